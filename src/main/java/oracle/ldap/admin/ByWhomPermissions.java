/*
 * Holds the by-whom permission rows of one access item and carries out its create and delete
 * commands. getProp publishes the command sets and the two table columns, doCommand changes the
 * list and sets m_change, and hasEntryPermissions and hasAttrPermissions scan the children for
 * each permission kind. Nothing is persisted here, since saveChanges is empty.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

class ByWhomPermissions extends AdminList implements ICommandParent {
    AccessItem         m_aci;
    boolean            m_change = false;

    public ByWhomPermissions(Root parent, AccessItem acientry) {
        super(parent);
        m_aci = acientry;
        // The sample child comes from the no-arg constructor, so it has no by-whom or permission
        // editors.
        setSampleChild(new ByWhomPermission());
    }

    public Object getProp(int id) throws PropertyException {

        switch (id) {
            case 1048745:
                return "adding_and_modifying_user_permissions";
            case 1049370:
                return RootList.getHelpBaseFileName();
            case 1114113:
                return LDAPLang.getStrUserGroupsPerm();
            case 2032706:
                return LDAPLang.getStrUsersGroupsPerm();
            case 2032708:
                return LDAPLang.getStrAllAccessRules();

	    // Offers a single command, id -42, labelled Show LDIF; doCommand has no branch for that id
	    // and returns null for it.
	    case 273613891: { 
		   int cnt = 1;  
		   IAdminProp myProps[] = new IAdminProp[cnt]; 
		   int j= 0; 
		   myProps[j++] = new CommandProp(this, -42, 
			"Show LDIF", " ", "images/context.gif"); 
		 return myProps;        
        	} 

            // Create is -8 and delete is -9, the ids doCommand switches on; the confirmation text
            // is set on myProps[j - 1], which at this point is the delete command.
            case 273220108: {
                int cnt = 2; // number of commands
                IAdminProp myProps[] = new IAdminProp[cnt];
                int j = 0;
                myProps[j++] = new CommandProp(this,
                                 -8,
                                 LDAPLang.getStrCreateLabel1(),
                                 LDAPLang.getStrCreateDesc1(),
                                 "images/create.gif");
                myProps[j++] = new CommandProp(this,
                                 -9,
                                 LDAPLang.getStrDeleteLabel3(),
                                 LDAPLang.getStrDeleteDesc2(),
                                 "images/delete.gif");
                myProps[j - 1].setProp(1639168,
                                       LDAPLang.getStrConfirmDelete());
                return myProps;
            }
            case 282001424:
                // Table columns, by-whom first and then permission.
                return new int[] { ByWhomPermission.PR_BYWHOM, ByWhomPermission.PR_PERMISSION };
            default:
                return super.getProp(id);
        }
    }

    /**
     * Create marks the list changed and returns a NewByWhomPermission editor for m_aci before
     * anything is added. Delete removes each selected child, refreshes with update and sends a
     * change event on the access item; with no selection it returns null and leaves m_change as it
     * was. Any other id returns null.
     */
    public IAdminProp doCommand(IAdminProp cmd) throws
        PropertyException  {
        int action = ((Integer) cmd.getProp(2687496)).
            intValue();
        IAdminProp ret = null;
        switch (action) {
            case -8: { // create
                m_change = true;
                ret = new NewByWhomPermission(m_aci, this);
                break;
            }
            case -9: { // delete
                IAdminProp myChildren[] = (IAdminProp []) cmd.getProp(
                    273220105);
                if (myChildren == null || myChildren.length == 0) {
                    return null;
                }
                for (int i = 0; i < myChildren.length; i++) {
                    removeChild(myChildren[i]);
                }
                update();
                m_change = true;
                m_aci.sendAdminPropertyChangeEvents(12006149, null);
                break;
            }
        }

        return ret;
    }
    
    boolean isChanged() {
        return m_change;
    }

    /**
     * Every child is cast to ByWhomPermission, so the list must hold only that type; the result is
     * true as soon as one child carries entry permissions and false for an empty list.
     */
    boolean hasEntryPermissions() {        
        int size = countChildren();
        if (size <= 0)
            return false;
        
        for (int i=0; i<size; i++) 
            if ((((ByWhomPermission)nthChild(i)).isEntryPermission()))
                return true;
        
        return false;
    }
    
    /**
     * Same scan as hasEntryPermissions, looking for attribute permissions instead.
     */
    boolean hasAttrPermissions() {        
        int size = countChildren();
        if (size <= 0)
            return false;
        
        for (int i=0; i<size; i++) 
            if ((((ByWhomPermission)nthChild(i)).isAttrPermission()))
                return true;
        
        return false;
    }
    
    public void saveChanges(int type) throws SaveChangeException {
            // do nothing
    }

}
