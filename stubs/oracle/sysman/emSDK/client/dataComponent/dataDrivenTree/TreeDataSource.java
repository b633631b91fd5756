// Stand-in for the management console SDK (client.dataComponent.dataDrivenTree): data source of the navigator tree.
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

/**
 * Children of a tree node. The data (TreeItemData by default) is filled by populateData on
 * first use and again after refreshData; createItem makes the tree item of each entry.
 */
public class TreeDataSource implements OneDDataSource, DTreeItemFactory
{
  private DataDrivenTree m_tree;
  private TreeItem       m_node;
  private Vector         m_data = new Vector();
  private Vector         m_added = new Vector();   // Integer: each entry's place in the order added
  private boolean        m_filled;
  private boolean        m_filling;     // populateData is running
  private Vector         m_listeners = new Vector();
  private Image[]        m_images;
  private java.util.Comparator m_comparator;

  public TreeDataSource()
  {
  }

  public TreeDataSource(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  public void setTree(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  /**
   * The node whose children this source gives.
   */
  public TreeItem getNode()
  {
    return m_node;
  }

  public void setNode(TreeItem node)
  {
    m_node = node;
  }

  protected void populateData()
  {
  }

  private void fill()
  {
    if (!m_filled)
    {
      m_filled = true;
      m_filling = true;
      try
      {
        populateData();
      }
      finally
      {
        m_filling = false;
      }
    }
  }

  /**
   * Keeps the data in this order (null: in the order added).
   */
  public void setComparator(java.util.Comparator comparator)
  {
    m_comparator = comparator;
  }

  public void addData(Object data)
  {
    int at = m_data.size();
    Integer added = Integer.valueOf(at);
    while (m_comparator != null && at > 0 && m_comparator.compare(m_data.elementAt(at - 1), data) > 0)
      at--;
    m_data.insertElementAt(data, at);
    m_added.insertElementAt(added, at);
    // data given outside a fill (a refresh) fills the source
    if (!m_filling)
    {
      m_filled = true;
      processEvent(new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_ADDED, at, 1));
    }
  }

  protected int internal_getItemCount()
  {
    fill();
    return m_data.size();
  }

  protected Object internal_getData(int index)
  {
    fill();
    return index < m_data.size() ? m_data.elementAt(index) : null;
  }

  protected void internal_setData(int index, Object value)
  {
    m_data.setElementAt(value, index);
  }

  protected void internal_clearData()
  {
    int n = m_data.size();
    m_data.removeAllElements();
    m_added.removeAllElements();
    // cleared by populateData itself: it stays filled (a fill tells no listener)
    m_filled = m_filling;
    if (n > 0 && !m_filling)
      processEvent(new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_REMOVED, 0, n));
  }

  protected void internal_refreshData()
  {
    internal_clearData();
    fill();
    if (m_data.size() > 0)
      processEvent(new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_ADDED, 0, m_data.size()));
  }

  /**
   * The factory a node makes its children with: the child shown at a place is made from the
   * index its entry was added at, which sorting does not change.
   */
  DTreeItemFactory itemFactory()
  {
    return m_comparator == null ? this : new DTreeItemFactory()
    {
      public DTreeItem createItem(DTreeDeferringParent parent, int index)
      {
        return TreeDataSource.this.createItem(parent, ((Integer)m_added.elementAt(index)).intValue());
      }
    };
  }

  /**
   * A leaf node of the type, label, id and icon of the entry added at the index.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    int at = m_comparator == null ? index : m_added.indexOf(Integer.valueOf(index));
    Object o = at < 0 ? null : internal_getData(at);
    TreeChildNode node = new TreeChildNode(null, null);
    if (o instanceof TreeItemData)
    {
      TreeItemData d = (TreeItemData)o;
      node = new TreeChildNode(null, d.type);
      node.setID(d.id);
      node.setLabel(d.label);
      node.setIcon(d.icon);
    }
    else if (o != null)
      node.setLabel(o.toString());
    return node;
  }

  public int getItemCount()
  {
    return internal_getItemCount();
  }

  public Object getData(int index)
  {
    return internal_getData(index);
  }

  public void setData(int index, Object value)
  {
    internal_setData(index, value);
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    return internal_createItem(parent, index);
  }

  public void clearData()
  {
    internal_clearData();
  }

  public void refreshData()
  {
    internal_refreshData();
  }

  public void addDataSourceListener(OneDDataSourceListener l)
  {
    if (!m_listeners.contains(l))
      m_listeners.addElement(l);
  }

  public void removeDataSourceListener(OneDDataSourceListener l)
  {
    m_listeners.removeElement(l);
  }

  protected void processEvent(OneDDataSourceEvent event)
  {
    Object[] ls = m_listeners.toArray();
    for (int i = 0; i < ls.length; i++)
    {
      OneDDataSourceListener l = (OneDDataSourceListener)ls[i];
      switch (event.getID())
      {
        case OneDDataSourceEvent.ITEMS_ADDED:
          l.itemsAdded(event);
          break;
        case OneDDataSourceEvent.ITEMS_REMOVED:
          l.itemsRemoved(event);
          break;
        default:
          l.invalidateItems(event);
      }
    }
  }

  protected void setImageList(Image[] images)
  {
    m_images = images;
  }

  protected Image[] getImageList()
  {
    return m_images;
  }
}
