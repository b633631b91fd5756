/*
 * Holds the two logon texts keyed "3151" and "3152"; getContents returns the static table, from
 * which ListResourceBundle builds its lookup, so a key absent here and in any parent makes
 * getString throw MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the Vth messages, found through ResourceBundle.getBundle under the name
 * oracle.sysman.resources.VthMsg: the texts of the database logon.
 */
public class VthMsg extends ListResourceBundle implements VthMsgID
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is {key, text}. Keys match as exact strings.
     */
    static final Object[][] contents =
        {
        {"3151", "Enter the user name and password to connect to this database."},
        {"3152", "These credentials will be saved as the database's preferred credentials in a file on this computer. Click OK to save them, or Cancel to go back."}
        };
}
