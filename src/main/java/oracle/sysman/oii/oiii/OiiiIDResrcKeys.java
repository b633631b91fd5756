/*
 * Provides the Name and Description keys and builds a small in-memory ResourceBundle that holds
 * just those two entries.
 */
package oracle.sysman.oii.oiii;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Keys of the name and description of an inventory entry's resource bundle.
 */
public class OiiiIDResrcKeys
{
    public static final String NAME = "Name";
    public static final String DESCRIPTION = "Description";

    // a bundle holding just the given name and description
    public static ResourceBundle createNameDescRB(String name, String desc)
    {
        // Null arguments are stored as empty strings, so getString never returns null for these
        // keys.
        final Object[][] contents = { { NAME, name == null ? "" : name },
                                      { DESCRIPTION, desc == null ? "" : desc } };
        return new ListResourceBundle()
        {
            protected Object[][] getContents()
            {
                return contents;
            }
        };
    }
}
