/*
 * Builds a tree-table model whose unlabeled root holds two localized branches, Users and Roles,
 * and files each AclEntry from the given Vector under one of them. Rows answer two columns: the
 * entry's user name and its privilege. setEntries clears and refills both branches and can be
 * called again at any time. An edit writes a Privilege into the entry and appends the entry to a
 * change list that getPrivilegeChanges returns.
 */
package oracle.dss.persistence.gui;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.dss.bicontext.Group;
import oracle.dss.bicontext.Privilege;
import oracle.dss.persistence.security.common.AclEntry;

/**
 * This class is the model for user and roles. It has two top-level items:
 * user and roles. 
 * 
 */
public class UsersTreeTableModel  extends DefaultTreeModel implements TreeTableModel
{
    /**
     * These are bundle keys, not display text; getColumnName resolves them on each call, and the
     * array length gives the column count of 2.
     */
    protected static String[] s_colNames = 
    {
        "PROPDIALOG.USERROLE",
        "PROPDIALOG.PRIVILEGE"
    };
    
    /**
     * Indexes must line up with s_colNames: 0 is the user/role column, 1 the privilege column.
     */
    protected static Class[] s_colClass = 
    { 
        TreeTableModel.class,
        String.class
    };

    /**
     * Never cleared, not even by setEntries, and an entry edited twice is appended twice.
     */
    private Vector m_changes = new Vector(10);
    private Locale m_locale;

    /** 
     * Create userroletreenodes
     */
    public UsersTreeTableModel(Vector entries,Locale loc) {
      // The root is an empty node; both branches must be added before setEntries runs, since it
      // reads them by index.
      super(new DefaultMutableTreeNode());
      // After this, m_locale is never null, so later bundle lookups need no null check.
      if (loc==null)
          m_locale=Locale.getDefault();
      else
          m_locale=loc;
      
      ResourceBundle ui_strings=PersistenceUtilities.getUITextBundle(m_locale);
      String user=(String)ui_strings.getString("PROPDIALOG.USERS");	
      String role=(String)ui_strings.getString("PROPDIALOG.ROLES");	
      // Branch nodes hold plain Strings, so getValueAt returns null for their rows.
      DefaultMutableTreeNode root1=new DefaultMutableTreeNode(user);
      DefaultMutableTreeNode root2=new DefaultMutableTreeNode(role);
      ((DefaultMutableTreeNode)root).add(root1);  
      ((DefaultMutableTreeNode)root).add(root2);  
      setEntries(entries);
       
    }
  /**
  * Set the acl entries into the tree
  */
   public void setEntries (Vector entries)
   {
     // Index 0 is the Users branch and index 1 the Roles branch, matching the order of the adds in
     // the constructor.
     DefaultMutableTreeNode node=(DefaultMutableTreeNode)root.getChildAt(0);//user root
     DefaultMutableTreeNode node2=(DefaultMutableTreeNode)root.getChildAt(1);//role root
     // Clearing first makes a second call replace the rows rather than append to them.
     if (node.getChildCount()>0)
         node.removeAllChildren();
     if (node2.getChildCount()>0)
         node2.removeAllChildren();
   //add entries
     if (entries!=null)
     {
	// A null Vector leaves both branches empty.
	Enumeration elements=entries.elements();
	while (elements.hasMoreElements()) 
	{
	// Every element must be an AclEntry, or this cast throws ClassCastException.
	AclEntry acl=(AclEntry)elements.nextElement();
	DefaultMutableTreeNode child=new DefaultMutableTreeNode(acl);
	// A Group user goes under Roles; anything else goes under Users, including a null user, since
	// instanceof is false for null.
	if (acl.getUser() instanceof Group)
	 node2.add(child);
	else
	 node.add(child);
        
	}
      }	
     // A tree already showing the model rebuilds both branches; an expanded one stays expanded.
     nodeStructureChanged(node);
     nodeStructureChanged(node2);
  }
  /**
   * Every node passed in must be a DefaultMutableTreeNode, or the cast throws.
   */
  public int getChildCount(Object node)
  {
    return ((DefaultMutableTreeNode)node).getChildCount();
  }

  public Object getChild(Object node, int i) 
  {
    return ((DefaultMutableTreeNode)node).getChildAt(i);
  }

  public boolean isLeaf(Object node) 
  {
    return ((DefaultMutableTreeNode)node).isLeaf();
  }

  /**
   * Branch rows report editable too; setValueAt then ignores them because their user object is not
   * an AclEntry.
   */
  public boolean isCellEditable(Object node, int column)
  {
    return true;
  }

  public int getColumnCount()  
  {
    return s_colNames.length;
  }

  public String getColumnName(int column)
  {
    ResourceBundle ui_strings=PersistenceUtilities.getUITextBundle(m_locale);
    // A column outside 0..1 throws ArrayIndexOutOfBoundsException, and a missing key throws
    // MissingResourceException.
    return (String)ui_strings.getString(s_colNames[column]);
   
  }

  public Class getColumnClass(int column) 
  { 
    return s_colClass[column]; 
  }
  /**
   * When the privilege is changed it updates the node in the tree table
   * and adds the node to a set of changed nodes
   */
  public void setValueAt(Object aValue, Object node, int column) 
  {
    Object userObj;
    if(node instanceof DefaultMutableTreeNode)
      userObj = ((DefaultMutableTreeNode)node).getUserObject();
    else
      return;

    // The column is not checked, so an edit in either column is cast to Privilege; a non-Privilege
    // value throws before anything is recorded.
    if (userObj instanceof AclEntry) 
    {
       //user - role
      ((AclEntry)userObj).setPrivilege((Privilege)(aValue));
      m_changes.addElement(userObj);
   
    } 
   
  }

  public Object getValueAt(Object node, int column) 
  {
    Object userObj;
    if(node instanceof DefaultMutableTreeNode)
      userObj = ((DefaultMutableTreeNode)node).getUserObject();
    else
      return null;
   
     
    if (userObj instanceof AclEntry) 
    {
            AclEntry entry=(AclEntry)userObj;
	
    // Column 0 yields the name, column 1 the Privilege object; any other column falls through to
    // null.
    switch(column) 
    {
      case 0:
	return entry.getUser().getName();
      case 1:
        return entry.getPrivilege();
     }
   }
   return null;
    
  }
/**
 * Get a list of privileges that have been changed
 */
  Vector getPrivilegeChanges ()
  {
    // Returns the live Vector, so later edits show up in it and changes made by the caller alter
    // the model's own list.
    return m_changes;
  }

}
