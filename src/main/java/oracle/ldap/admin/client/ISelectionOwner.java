package oracle.ldap.admin.client;

import oracle.ldap.admin.common.IAdminProp;

/**
 * Implemented by a component that can own the current selection in an IFrame.
 */
public interface ISelectionOwner {

	/**
	* This interface is used to search for the next 
	* owner of the selection after the current selection owner 
	* has issued the removeSelectionOwner call.
	*/
	public boolean hasSelection();
	public IAdminProp getSelection();
	public void setSelection(IAdminProp sel);
	public void clearSelection();

}
