/*
 * Maps a numeric type id to its display name from a resource bundle.
 */
package oracle.jbo.common;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Names of the object types (ids 1..161, message codes 01001..01161 of CSMessageBundle). */
public class ObjectTypeHelper {
    public static String getTypeNameFromId(int typeID) {
        // Example: id 5 gives "01005"; that code itself is returned when the bundle or the key is
        // missing.
        String code = "0" + (1000 + typeID); //$NON-NLS-1$
        try {
            return ResourceBundle.getBundle("oracle.jbo.CSMessageBundle").getString(code); //$NON-NLS-1$
        } catch (MissingResourceException e) {
            return code;
        }
    }
}
