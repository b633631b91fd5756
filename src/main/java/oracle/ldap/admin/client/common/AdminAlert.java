package oracle.ldap.admin.client.common;

import java.awt.Frame;

import oracle.ewt.alert.Alert;

/**
 * Creates a alert
 */
public class AdminAlert extends Alert
{
    /**
     * Alert types are plain values passed straight to the EWT Alert.
     */
    public final static int TYPE_CAUTION = 1;
    public final static int TYPE_NOTE    = 2;
    /**
     * Buttons are bit flags and can be combined with |, e.g. BUTTON_YES | BUTTON_NO = 0x003.
     */
    public final static int BUTTON_YES   = 0x001;
    public final static int BUTTON_NO    = 0x002;
    public final static int BUTTON_CANCEL= 0x004;
    public final static int BUTTON_HELP  = 0x008;

    /*
     *@param frame     the parent frame
     *@param message   the error message
     *@param type      can be caution or note or derivative
     *@param buttons   any of the above buttons or their combination
     */
    public AdminAlert( Frame frame, String message, int type, int buttons )
    {
        super( frame, message, type, buttons );
    }

    /*
     * Set default button 
     * @param defButton default button id
     */    
    public void setDefaultButton( int defButton ) 
    {
        super.setDefaultButton(defButton);
    }
    
    public int runAlert()
    {
        // Returns the superclass result unchanged.
        return( super.runAlert() );
    }

    public void setTitle( String title )
    {
        super.setTitle( title );
    }
}
