/*
 * A panel that shows one IAdminProp as the single top-level folder of a navigation tree inside a
 * scroll box, and acts as the IFrame and IEditor for that tree. It does not display editors.
 * Instead, showEditor stores the chosen prop on the root and passes it to every registered
 * ItemListener, and m_selection keeps the last one passed. Editing calls mostly do nothing, and
 * commit saves the root's pending changes.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.IFrame;
import oracle.ldap.admin.client.ISelectionOwner;
import oracle.ldap.admin.client.NavFolderItem;
import oracle.ldap.admin.client.NavHTree;
import oracle.ldap.admin.client.NavRootItem;
import oracle.ldap.admin.client.PropToolbar;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.common.AdminScrollBox;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;

/**
 * This view editor displays a tree.
 *
 * @see oracle.ldap.admin.client.EditorFactory
 */

public class TreeView extends AdminPanel implements IFrame, IEditor, ItemSelectable {
    /**
     * Last prop passed to fireItemListener. It is null until the first notification, and
     * getSelectedItem and getSelectedObjects read it.
     */
    IAdminProp m_selection;
    NavHTree m_htree;
    /**
     * Prop given to init. It is the tree's only folder, the object this editor reports, and the
     * target of showEditor and commit.
     */
    IAdminProp _root;

	/**
	 * used in EditorFactory lookup to instantiate the Editor
	 */
    public static Component createTreeView(IAdminProp p_ap, EditorOwner owner) {
	    TreeView et = new TreeView(p_ap, owner);
	    return et;
    }
    /**
     * Leaves _root and m_htree null, so init must be called before the panel is used.
     */
    public TreeView() {}

    public TreeView(IAdminProp p_ap, EditorOwner owner) {
	    init(p_ap);
    }

    /**
     * @param p_ap  a IAdminProp object
     */
    public void init(IAdminProp p_ap) {
	    // Must be assigned before populateTree, which builds the folder item from _root.
	    _root = p_ap;
	    m_htree = new NavHTree(new NavRootItem());
	    m_htree.setUsingTreeView(true);
	    AdminScrollBox sb = new AdminScrollBox(m_htree);
	    populateTree(m_htree);

	    setLayout(new BorderLayout());
	    // BorderLayout "Center" lets the scroll box take all of the panel's space.
	    add("Center", sb);
    }

	/**
	 * @param htree tree to add the root folder to
	 */
    private void populateTree(NavHTree htree) {
	// The root prop becomes one folder item added with a null parent, so it sits at the top level
	// of the tree and starts collapsed.
	NavFolderItem item = new NavFolderItem(this, _root);
	htree.addFolderItem(null, item);
	item.setExpanded(false);
    }

    // methods for notifying listeners on "selection"... which really
    // means to want to display a particular item so someone else can edit it
    public IAdminProp getSelectedItem() {
	return m_selection;
    }
    public void removeSBMessage(String message) {}
    public void showSBMessage(String message) {}

    public void removeSBExecMessage(String message) {}
    public void showSBExecMessage(String message) {}

    public IAdminProp getRoot() {
    	return _root;
    }

    public NavHTree getTree() {
    	return m_htree;
    }

    //
    // TreeView does NOT support an Editor...
    // and so the following methods are not implemented...
    //
    public Component getEditor() { return null; }
    public void setEditorTitle(String title) {}
    /**
     * With an argument whose static type is IAdminProp, Java picks this overload and gets false,
     * while the Object overload below compares identity.
     */
    public boolean displayObject(IAdminProp p_ap) {return false;}
    /**
     * The editor argument is ignored. If setProp throws, the exception is reported and listeners
     * are not notified, so m_selection keeps its old value.
     */
    public void showEditor(Component editor, IAdminProp p_ap) { 
	    try {
		_root.setProp(4194830, p_ap);
		fireItemListener(p_ap);
	    } catch (Exception e) {
		AdminProp.sUnexpectedException(e);
	    }
    }

    public void removeSelectionOwner(ISelectionOwner owner)	{}
    public void setSelectionOwner(ISelectionOwner owner){}
    public void addEditorToolbar(PropToolbar toolbar) {}
    public void removeEditorToolbar(PropToolbar toolbar) {}
    public IAdminProp[] getCommandList() {return null;}
    public void setEditorToolbar(int p_nCaller, PropToolbar toolbar) {}

    //
    // IEditor implementation
    //
    public boolean displayObject(Object p_ap) {
	// Identity test, not equals: true only when p_ap is the very same object as the root.
	return (getObject() != p_ap) ? false : true;
    }
    public Object getHelpObject() {
	return getObject();
    }
    public Object getObject() {
	return _root;
    }
    public boolean isModified(StringBuffer sb) { return false; }
    public void revert() {}
    /**
     * Returns true even when saveChanges throws; the failure is only shown in an ErrorAlert.
     */
    public boolean commit() {
	try {
	    _root.saveChanges(0);
	} catch (Exception e) {
	    new ErrorAlert(AdminUtil.getFrame(this), e);
	}
	return true;
    }
    public void update() {}
    public void shutdown() {}
    public IAdminProp properties() { return null; }

    public boolean setObject(Object p_ap) {return false;}
    public int getEditorType() { return 32; }
    public void setupToolbar(int editor_type) {}

    /**
     * A Vector accepts duplicates, so a listener added twice gets two events per notification, and
     * removeElement drops only its first entry.
     */
    Vector m_itemListeners = new Vector();
    public void addItemListener(ItemListener l) {
	m_itemListeners.addElement(l);
    }
    public void removeItemListener(ItemListener l) {
	m_itemListeners.removeElement(l);
    }
    public void fireItemListener(IAdminProp p_ap) {
        IAdminProp old = m_selection;
        m_selection = p_ap;
	// The size is read once before dispatch, so a listener added during dispatch is not called in
	// this round.
	int j = m_itemListeners.size();
	for (int i = 0; i < j; ++i) {
	    ItemListener l =
	        (ItemListener) m_itemListeners.elementAt(i);
	    // Each listener gets its own ItemEvent with id 0, the new prop as the item, and state
	    // SELECTED.
	    l.itemStateChanged(new ItemEvent(this,
		0, p_ap, ItemEvent.SELECTED));
	}
    }
    /**
     * Returns null with no selection, otherwise a one-element array holding m_selection.
     */
    public Object[] getSelectedObjects() {
	if (m_selection == null)
	    return null;
	return new Object[] { m_selection };
    }

}
