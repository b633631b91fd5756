/*
 * Buffered dialog whose content helpers add components to, and set the layout on, the dialog
 * itself. Callers can therefore use the same addContentComponent and setContentLayout calls as on
 * AdminFrame, where these calls go to an inner panel instead.
 */
package oracle.ldap.admin.client.common;

import java.awt.Component;
import java.awt.Frame;
import java.awt.LayoutManager;

import oracle.ewt.lwAWT.BufferedDialog;

/**
 * Dialog wrapper with helpers for the content layout
 * and content components.
 */
public class AdminDialog extends BufferedDialog
{
    public AdminDialog()
    {
        super();
    }
    
    public AdminDialog( Frame frame )
    {
        super( frame );
    }
    
    public AdminDialog( Frame frame,
                            String title)
    {
        super( frame, title );
    }

    public AdminDialog( Frame frame, boolean modal )
    {
        super( frame, modal );
    }    
    
    public AdminDialog( Frame frame,
                         String title, boolean modal )
    {
        super( frame, title, modal );
    }

    public void addContentComponent( Component comp )
    {
        add( comp );
    }

    /**
     * The constraint string goes to the dialog's current layout, e.g. "Center" under BorderLayout.
     */
    public void addContentComponent( String constraint, Component comp )
    {
        add( constraint, comp );
    }

    public void setContentLayout( LayoutManager manager )
    {
        setLayout( manager );
    }
}
