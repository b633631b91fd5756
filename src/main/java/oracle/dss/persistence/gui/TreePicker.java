package oracle.dss.persistence.gui;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.BevelBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.bali.ewt.shuttle.ItemPicker;
import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.bicontext.User;
import oracle.dss.persistence.security.common.AclEntry;
import oracle.dss.persistence.security.common.AclEntryImpl;

/**
 * Implementation of ItemPicker interface for tree component.
 */
public class TreePicker extends JScrollPane implements ItemPicker
{
	/**
	 * Created on the first addPropertyChangeListener call; until then a removal is a no-op.
	 */
	private PropertyChangeSupport m_changeSupport;
	private ActionListener m_actionListener;
    private JTree m_tree;
    
	// store users added and removed; need in order to keep track of diffs for Save operation
    private Hashtable m_usersAdded;
    private Hashtable m_usersRemoved;

    // store users that are in the dialog initially
    private Hashtable m_existingUsers;

        /**
         * Constructs a tree picker given tree.
         * @param tree     tree.
         */
    public TreePicker(JTree tree)
	{
		// The tree becomes this scroll pane's viewport view.
		super(tree);
        
        m_tree = tree;
        
        // Row 1 is expanded before row 0 because expanding row 0 first would insert its children
        // and push the second branch off row 1.
        m_tree.expandRow(1);
        m_tree.expandRow(0);
        
        // Both tables are keyed by User and hold the AclEntry for that user, so a user appears at
        // most once in each.
        m_usersAdded = new Hashtable(10, 5);
        m_usersRemoved = new Hashtable(10, 5);

        // Must run after m_tree is set. It takes a snapshot of the entries present now, so that
        // later adds and removes can be told apart from the starting state.
        populateExistingUsers();
        
        setBorder(new BevelBorder(BevelBorder.LOWERED));
	}
    
    /**
     * The model root must have at least two children: users at index 0 and roles at index 1. Only
     * AclEntry user objects are recorded, keyed by their User; a duplicate user keeps the later
     * entry.
     */
    private void populateExistingUsers()
    {
        TreeModel model = m_tree.getModel();
        TreeNode root = (TreeNode)model.getRoot();
        TreeNode usersNode = (TreeNode)model.getChild(root, 0);
        TreeNode rolesNode = (TreeNode)model.getChild(root, 1);

        // With no entries at all, m_existingUsers stays null, and isOriginalUser then treats every
        // user as new.
        if (usersNode.getChildCount() + rolesNode.getChildCount() == 0)
            return;
        
        // Capacity is the total child count of both branches.
        m_existingUsers = new Hashtable(usersNode.getChildCount() + rolesNode.getChildCount());
        
        //populate users table
        for (int i = 0; i < usersNode.getChildCount(); i++)
        {
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)usersNode.getChildAt(i);
            Object obj = childNode.getUserObject();
            if (obj instanceof AclEntry)
            {
                //grab the user
                User user = ((AclEntry)obj).getUser();
                
                m_existingUsers.put(user, obj);
            }
        }

        //populate roles table
        for (int i = 0; i < rolesNode.getChildCount(); i++)
        {
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)rolesNode.getChildAt(i);
            Object obj = childNode.getUserObject();
            if (obj instanceof AclEntry)
            {
                //grab the user
                User user = ((AclEntry)obj).getUser();
                
                m_existingUsers.put(user, obj);
            }
        }
    }
	/**
	 * Add listener to component.
	 */
	public void addPropertyChangeListener(PropertyChangeListener l)
	{
		if (m_changeSupport == null)
			m_changeSupport = new PropertyChangeSupport(this);
		m_changeSupport.addPropertyChangeListener(l);
	}
    
	/**
	 * Remove listener from component.
	 */
	public void removePropertyChangeListener(PropertyChangeListener l)
	{
		if (m_changeSupport != null)
			m_changeSupport.removePropertyChangeListener(l);
	}

	/**
	 * Add listener to component.
	 */
	public void addActionListener(ActionListener l)
	{
		// AWTEventMulticaster returns the other listener when one side is null, so the first add
		// needs no null check.
		m_actionListener = AWTEventMulticaster.add(m_actionListener, l);
	}

	/**
	 * Remove listener from component.
	 */
	public void removeActionListener(ActionListener l)
	{
		m_actionListener = AWTEventMulticaster.remove(m_actionListener, l);
	}

	/**
	 * Return the component having this item.
	 */
	public Component getComponent()
	{
		return this;
	}

	/**
	 * Are one or more items able to be selected.
	 */
	public boolean isSelectableItemPresent()
	{
		// Always true, whatever the tree's selection.
		return true;
	}

	/**
	 * Return if the item is selected.
	 */
	public boolean isItemSelected()
	{
		return true;
	}
    
    /**
        * Deselect items in the ItemPicker.  Note that either the component or
        * the ItemPicker may be responsible for selection clearing, so after
        * calling this method, you should always check that the selection model
        * is empty by calling isItemSelected().  
        */
	public void deselectAll()
	{
	}

    /** 
        * Add selected items to the ItemPicker.  
        * @see java.awt.datatransfer.Transferable Transferable
        */
	public boolean addSelectedItems(Transferable[] items)
	{
       	// Any failure, such as an empty array, data that is not a DefaultMutableTreeNode, or a
       	// model that is not a DefaultTreeModel, makes this return false.
       	try
		{                   
			// Get the DefaultMutableTreeNode we're adding
			DefaultMutableTreeNode nodeTransfer = (DefaultMutableTreeNode) items[0].getTransferData(null);

			// Get the userObject of the node to see if it's a User or Group
			Object userObject = nodeTransfer.getUserObject();
            
			DefaultTreeModel model = (DefaultTreeModel)m_tree.getModel();
			DefaultMutableTreeNode usersNode = (DefaultMutableTreeNode) model.getChild(model.getRoot(), 0);
			DefaultMutableTreeNode groupsNode = (DefaultMutableTreeNode) model.getChild(model.getRoot(), 1);
            
			// Only items[0] is used. A user object that is not a User is skipped, but the call
			// still returns true.
			if (userObject instanceof User)
			{  
                //check to see if user is already in the acl
				User newUser = (User) userObject;
				// isSelected scans both branches, so a user already listed under either branch is
				// ignored and the call still returns true.
				if (!isSelected(newUser))
				{
					// Make up a new tree node for the ACL entry
					AclEntry acl = new AclEntryImpl(newUser, Privilege.LIST);
					// New entries always start with Privilege.LIST.
					DefaultMutableTreeNode nodeToAdd = new DefaultMutableTreeNode(acl);

					// Check if it's a User or Group
					if (userObject instanceof oracle.dss.bicontext.Group)
					{
						//get the path to the groupsNode
						TreePath path = new TreePath(new Object[] { model.getRoot(), groupsNode});

						// It's a Group so insert the new node
						model.insertNodeInto(nodeToAdd, groupsNode, groupsNode.getChildCount());
						
						// Expand the group's node
						if ( ! m_tree.isExpanded(path))
							m_tree.expandPath(path);
					}
					else
					{
						//get the path to the usersNode
						TreePath path = new TreePath(new Object[] { model.getRoot(), usersNode});
						// It's a user so insert the new node
						model.insertNodeInto(nodeToAdd, usersNode, usersNode.getChildCount());
                        
						// Expand the users' node
						if ( ! m_tree.isExpanded(path))
							m_tree.expandPath(path);
					}

					//update state now that a user or group has been added
					if (!isOriginalUser(newUser))  //only keep track if not an original node
						m_usersAdded.put(newUser, acl);
					else //it was an original node -so just remove from remove state
						m_usersRemoved.remove(newUser);
				} 
			} 
  
			// Runs for every successful call, even when nothing was inserted.
			m_tree.validate();
			m_tree.repaint();
			return true;
	
		} 
		catch (Exception ex) 
		{
			return false;
		}
	}

	/**
	 * Remove selected items from the ItemPicker.
	 */
	public void removeSelectedItems()
	{		
        // Only the lead selection path is used; any other selected rows are left alone.
        User userToDelete = null;
		
		DefaultMutableTreeNode currentTreeNode = null; 
		TreePath selections = m_tree.getSelectionPath();

		if (selections == null) //no selections so just bail
			return;
        
		try
		{
			// Check whether the selection has a node
			currentTreeNode = (DefaultMutableTreeNode) selections.getLastPathComponent();
			if (currentTreeNode.getLevel() < 2) //root or branch node, nothing to remove
				return;

			Object userObject = currentTreeNode.getUserObject();
			
			// Removing an entry added in this session only cancels its add. Removing an original
			// entry records it for deletion. Re-adding an original in addSelectedItems undoes
			// this.
			if (userObject instanceof AclEntry)
			{
				userToDelete = ((AclEntry)userObject).getUser();
	            
				//update state now that the user or group has been removed
				if (!isOriginalUser(userToDelete)) 
					m_usersAdded.remove(userToDelete);
				else
					m_usersRemoved.put(userToDelete, userObject);
			}
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			return;
		}

		DefaultTreeModel treeModel = (DefaultTreeModel) m_tree.getModel();
		// Runs after the bookkeeping, so the node is detached whatever its user object was.
		treeModel.removeNodeFromParent(currentTreeNode);

	}

	/**
	 * Remove all selectable items from the ItemPicker.
	 */
	public void removeAllSelectableItems()
	{
	}

	/**
	 * Return currently selected items from the ItemPicker as they
	 * would be exported to the Transferable.
	 */
	public Transferable[] getSelectedItems()
	{
		// Returns null when nothing is selected; otherwise a one-element array wrapping the lead
		// selection node.
		DefaultMutableTreeNode selectedNode;
		
		TreePath selections = m_tree.getSelectionPath();

		if (selections == null) //no selections so just bail
			return null;
		try
		{
			// Check whether the selection has a node
			selectedNode = (DefaultMutableTreeNode) selections.getLastPathComponent();
		}
		catch (Exception exception)
		{
			// If the selection is not a tree node, do nothing
			return null;
		}
		
		return new Transferable[] { 
			new TreeNodeTransfer(selectedNode) };
    
    }

	/**
	 * Return currently selected items from the ItemPicker
	 * that are capable of being selected.
	 */
	public Transferable[] getAllSelectableItems()
	{
		return null;
	}

	/**
	 * Return transferable selection flavors.
	 */
	public java.awt.datatransfer.DataFlavor[] getSelectionDataFlavors()
	{
		return null;
	}

	/**
	 * Determine whether data flavors can be accepted.
	 */
	public boolean canAcceptFlavors(java.awt.datatransfer.DataFlavor[] flavors)
	{
		return false;
	}
    
    /**
     * Returns the AclEntry values, not the Users. Hashtable order is unspecified, so callers must
     * not rely on the order.
     */
    Vector getAddedUsers()
    {
        Vector added = new Vector(m_usersAdded.size());
        
        Enumeration e = m_usersAdded.elements();
        while (e.hasMoreElements())
            added.addElement(e.nextElement());
        
        return added;
    }
    
    /**
     * Returns the AclEntry objects of original entries that were removed and not re-added.
     */
    Vector getRemovedUsers()
    {
        Vector removed = new Vector(m_usersAdded.size());
        
        Enumeration e = m_usersRemoved.elements();
        while (e.hasMoreElements())
            removed.addElement(e.nextElement());
        
        return removed;
    }
    
    private boolean isOriginalUser(User user)
    {
        // A null table means the picker started empty, so no user is original.
        if (m_existingUsers == null) return false;
        
        return m_existingUsers.containsKey(user);
    }
    
    /**
     * Linear scan of both branches by User.equals; children whose user object is not an AclEntry
     * are skipped.
     */
    private boolean isSelected(User user)
    {
        TreeModel model = m_tree.getModel();
        TreeNode root = (TreeNode)model.getRoot();
        TreeNode usersNode = (TreeNode)model.getChild(root, 0);
        TreeNode rolesNode = (TreeNode)model.getChild(root, 1);
        
        //check if user is in users tree
        for (int i = 0; i < usersNode.getChildCount(); i++)
        {
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)usersNode.getChildAt(i);
            Object obj = childNode.getUserObject();
            if (obj instanceof AclEntry)
            {
                //grab the user
                User testUser = ((AclEntry)obj).getUser();
                if (testUser.equals(user)) return true;
            }
        }
        
        //check if user is in roles tree
        for (int i = 0; i < rolesNode.getChildCount(); i++)
        {
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)rolesNode.getChildAt(i);
            Object obj = childNode.getUserObject();
            if (obj instanceof AclEntry)
            {
                //grab the user
                User testUser = ((AclEntry)obj).getUser();
                if (testUser.equals(user)) return true;
            }
        }
        
        return false; 
    }

}
