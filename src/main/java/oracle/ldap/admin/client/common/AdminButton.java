/*
 * Button that chooses its keyboard mnemonic from two parallel tables. Each time a label is set
 * through the constructor or setLabel, the label is compared without case against every entry of
 * btnLabels, and the character at the same index of shortCutChars is applied.
 */
package oracle.ldap.admin.client.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.LWButton;

/**
 *  admin button is a wrapper class for LWButton
 */
public class AdminButton extends LWButton
    implements ActionListener
{
    // match the shortcut chars with lables
    static String[] btnLabels =
    {
        "Create",           "Create Like",   "Delete",       "Edit",
        "Ok",               "Cancel",        "Apply",        "Revert",
        "Help",             "Browse",        "Add",          "Refresh Entry",
        "Refresh Subentries","Search",        "Find Object Classes",
        "Find Attributes",  "View Properties","OK",          "Details",
        "Login",            "New",            "And",           "Or",
        "Not",              "Refresh",        "Connect",       "Disconnect"
    };
    
    /**
     * Both tables have 27 entries and index i belongs to btnLabels[i]; for example, "Cancel" at
     * index 5 gets 'a'.
     */
    static char[]  shortCutChars =
    {
        'C',  'L',  'D',  'E',
        'O',  'a',  'A',  'R',
        'H',  'B',  'A',  'n',
        'u',  'S',  'F',  'F',
        'V',  'O',  'D',  'L',
        'N',  'n',  'r',  't',
        'R',  'o',  'D'
    };
    
    public AdminButton()
    {
        super();
    }

    public AdminButton(String label)
    {
        super(label);
        setMnemonicChar();
    }
    
    public void setLabel( String label )
    {
        super.setLabel( label );
        setMnemonicChar();
    }

    public String getLabel()
    {
        return( super.getLabel() );
    }

    /**
     *  Wrap class for setmnemonic char ...
     */
    public void setMnemonicChar()
    {
        int i;
        String label = getLabel();
        // The loop does not stop at a match, so the last match wins: "ok" matches both index 4 and
        // index 17, and both give 'O'. A label found in neither table leaves the mnemonic as it
        // was.
        for ( i=0;i<btnLabels.length;i++ )
        {
            if( label.equalsIgnoreCase(btnLabels[i]) )
            {
                super.setMnemonicChar(shortCutChars[i]);
            }
        }
    }    
    
    public void actionPerformed( ActionEvent e )
    {        
    }
}
