/*
 * Extends a directory node with a boolean reset flag, registered and set to false on construction.
 * When the flag is true, saving clears one property and discards all child entries, after the
 * inherited save has run.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class EntrySelector extends Directory {

    public static final int PR_RESET_RESULTS = 8409088;

    public EntrySelector(Root root) {
        super(root);
        try {
            registerProp(PR_RESET_RESULTS,"","");
            setProp(PR_RESET_RESULTS, new Boolean(false));
        } 
        catch (Exception e) { }
    }

    public Object getProp(int propId) throws PropertyException {
        switch (propId) {
        case 273613313:
            return null;
        }
        return super.getProp(propId);
    }

    public void saveChanges(int options) throws SaveChangeException {
        super.saveChanges(options);
        try {
            // Runs only after super.saveChanges returns normally, and any failure here, including
            // a flag that cannot be read as a Boolean, is rethrown wrapped in SaveChangeException.
            if ((Boolean)getProp(PR_RESET_RESULTS) ) {
                setProp(273220105, null);
                removeAllChildren();
            }
        } 
        catch (Exception e) {
            throw new SaveChangeException(e);
        }
    }
}
