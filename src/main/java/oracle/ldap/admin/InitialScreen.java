/*
 * Supplies fixed values for the start screen: help file locations from RootList, a localized
 * description and title from LDAPLang, a server list and a few constant flags. Any other id goes
 * to the base class, and saving does nothing.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class InitialScreen extends AdminProp {

    public void registerMessages() {
        super.registerMessages();
    }
    
    public void saveChanges(int options) throws SaveChangeException {
    }
    
    /**
     * Return the content, flags, etc. values that fill in the data
     * supplier.
     */
    public Object getProp(int type) throws PropertyException {
        switch (type) {

        case 1048745:
            return "logging_on";

        // Help file locations
        case 1049370:
            return RootList.getHelpBaseFileName();

        case 1049873:
            return RootList.getEMHelpBaseFileName();

            // Dialog pane contents
        case 1638914:
            return LDAPLang.getStrDescription();
        case 2031768:
            return LDAPLang.getStrEditorTitle13();
        case 4784294:
            // A new ServerList is built on every read of this property, so two reads return
            // different instances.
            return new ServerList();
        case 3080204:
            return new Integer(8194);
        case 8978950:
            return Boolean.TRUE;
        case 2687386:
            return new Integer(48);
        default:
            return super.getProp(type);
        }
    }
}
