package oracle.ldap.admin.client;

import oracle.ldap.admin.common.IAdminProp;

/**
 * Supplies the commands an editor offers, each as an IAdminProp.
 */
public interface ICommandEditor {

	/**
	* Get the commands in this list. 
	*/
	public IAdminProp[] getCommandList();
}
