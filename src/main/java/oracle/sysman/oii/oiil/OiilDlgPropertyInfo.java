/*
 * Describes a dialog property: its internal name, type, an in/out flag, and resource keys for its
 * display name and description. getName and getDescription resolve those keys in a transient
 * bundle, so setBundle must run after construction and after deserialization before either getter
 * is used.
 */
package oracle.sysman.oii.oiil;

import java.io.Serializable;

import oracle.sysman.oii.oiix.OiixJarResourceBundle;

public class OiilDlgPropertyInfo  implements Serializable
{
    static final long       serialVersionUID   = 4548393387886110336L;
    private Class m_type;
    private boolean m_inOut;
    private String m_internalName;
    private String m_name;
    private String m_description;

    private transient OiixJarResourceBundle m_resBundle;

    public OiilDlgPropertyInfo( String internalName, String name,
                    Class type, boolean inOut, String description )
    {
        m_internalName = internalName;
        m_name = name;
        m_description = description;
        m_inOut = inOut;
        m_type = type;
    }

    public Class getType()
    {
        return m_type;
    }

    public boolean inOut()
    {
        return m_inOut;
    }

    public String getInternalName()
    {
               return m_internalName;
    }

    // ------------------------------------------
    // package-based
    public String getName()
    {
        // Throws MissingResourceException when the key is absent from the bundle.
        return m_resBundle.getString( m_name );
    }

    // ------------------------------------------
    // package-based
    public String getDescription()
    {
        return m_resBundle.getString( m_description );
    }

    // ------------------------------------------
    public void setBundle( OiixJarResourceBundle bund )
    {
        m_resBundle = bund;
    }

}
