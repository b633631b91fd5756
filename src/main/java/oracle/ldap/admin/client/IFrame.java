/*
 * Contract for a window that shows and removes SB and SB exec messages, hosts the editor with its
 * title and toolbars, exposes the root property and NavHTree, and tracks the current
 * ISelectionOwner.
 */
package oracle.ldap.admin.client;

import java.awt.Component;

import oracle.ldap.admin.common.IAdminProp;

public interface IFrame  {

	public void removeSBMessage(String message);

	public void showSBMessage(String message);

	public void removeSBExecMessage(String message);

	public void showSBExecMessage(String message);

	public IAdminProp getRoot();

	public NavHTree getTree();

	public Component getEditor();

	public void showEditor (Component editor, IAdminProp prop);

	public void removeSelectionOwner(ISelectionOwner owner);

	public void setSelectionOwner(ISelectionOwner p);

	public void addEditorToolbar(PropToolbar toolbar);
	
	public void removeEditorToolbar(PropToolbar toolbar);	

	public void setEditorTitle(String title);

	public boolean displayObject (IAdminProp prop);

	public void setEditorToolbar (int nBlocks, PropToolbar toolbar);
}
