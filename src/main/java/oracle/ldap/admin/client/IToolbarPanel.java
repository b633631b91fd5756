package oracle.ldap.admin.client;

import oracle.ldap.admin.common.IAdminProp;

/**
 * A panel whose toolbar is built from the IAdminProp it is given.
 */
public interface IToolbarPanel {

	/**
	* Add a toolbar using the object supplied. 
	* @param obj an Object the command provider will base 
	*			it's commands on.
	*/
	public void setToolbar(IAdminProp obj);

	/**
	* Get the toolbar. 
	*/
	public PropToolbar getToolbar();
}
