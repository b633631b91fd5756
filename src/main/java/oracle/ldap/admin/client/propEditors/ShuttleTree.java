/*
 * Lets a tree view stand in as one shuttle side for a tree-valued property. The constructor loads
 * the tree from the property; if that fails it shows a single node labelled with the exception
 * text instead. Only the current selection is exposed, as one item at index 0, and the add and
 * remove calls do nothing.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;

class ShuttleTree
    extends TreeView
    implements IShuttleList
{
  IAdminProp m_ap;
  int m_propId;

  public ShuttleTree(IAdminProp ap, int propId)
  {
    super();

    m_ap = ap;
    m_propId = propId;

    try
    {
      IAdminProp tree = (IAdminProp)m_ap.getProp(m_propId);
      this.init(tree);
    }
    catch(Exception e)
    {
      AdminProp prop = new AdminProp();
      try
      {
        prop.setProp(1114113,e.toString());
      }
      catch(Exception ex) { }
      this.init(prop);
    }
  }

  //------------------------------------------------------
  // IShuttleList methods
  public Object[] getSelectedObjectItems()
  {
    IAdminProp selected = getSelectedItem();

    if(selected != null)
    {
      try
      {
        return new Object[] {selected};
      }
      catch(Exception e) { }
    }

    return new Object[0];
  }


  public int[] getSelectedIndexes()
  {
    IAdminProp selected = getSelectedItem();

    if(selected != null)
    {
      try
      {
        return new int[1];
      }
      catch(Exception e) { }
    }

    return new int[0];
  }


  public void removeObject(Object obj) { }
  public void removeAll() { }
  /**
   * One item is reported whatever the selection, consistent with getObjectItem ignoring its index.
   */
  public int getItemCount() { return 1; }
  public Object[] getObjectItems()
  {
    return getSelectedObjectItems();
  }


  public Object getObjectItem(int index)
  {
    return getSelectedItem();
  }


  public void addObject(Object o, int index) { }
  public void addObject(Object o) { }
}
