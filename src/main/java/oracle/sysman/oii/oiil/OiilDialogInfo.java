/*
 * Describes one dialog of a dialog library: its internal name, kept by OiilLibElemInfo, and the
 * name of the class implementing the dialog.
 */
package oracle.sysman.oii.oiil;

import java.io.Serializable;

/**
 * A dialog of a dialog library: the class implementing it.
 */
public class OiilDialogInfo extends OiilLibElemInfo implements Serializable
{
    static final long serialVersionUID = 1L;

    private String m_dialogClassName;

    public OiilDialogInfo( String internalName, String dialogClassName )
    {
        super( internalName );
        m_dialogClassName = dialogClassName;
    }

    public String getDialogClassName()
    {
        return m_dialogClassName;
    }
}
