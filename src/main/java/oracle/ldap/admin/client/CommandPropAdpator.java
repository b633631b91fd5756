/*
 * Adapts an ICommandParent into an AdminProp by forwarding doCommand unchanged to the wrapped
 * object, so its result or PropertyException reaches the caller as is.
 */
package oracle.ldap.admin.client;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

class CommandPropAdpator extends AdminProp implements ICommandParent {
	ICommandParent m_icp;

	public CommandPropAdpator(ICommandParent p) {
		m_icp = p;
	}

	public IAdminProp doCommand(IAdminProp prop) throws PropertyException {
		return m_icp.doCommand(prop);
	}

}
