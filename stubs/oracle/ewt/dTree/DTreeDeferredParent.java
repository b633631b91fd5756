// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a parent whose children are made on demand by its item factory
// (by default its data source) from the items of a OneDDataSource.
package oracle.ewt.dTree;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

public class DTreeDeferredParent extends DTreeBaseItem implements DTreeDeferringParent
{
  public DTreeDeferredParent(OneDDataSource data)
  {
    _data = data;
    if (data != null)
      data.addDataSourceListener(_listener);
  }

  public OneDDataSource getDataSource()
  {
    return _data;
  }

  public DTreeDeferredParent(String label, Image icon, OneDDataSource data, DTreeItemFactory factory)
  {
    this(data);
    _label = label;
    _icon = icon;
    _factory = factory;
  }

  public String getLabel()
  {
    return _label;
  }

  public Image getIcon()
  {
    return _icon;
  }

  public Object getChildData(int index)
  {
    return _data.getData(index);
  }

  public DTreeItemFactory getItemFactory()
  {
    if (_factory != null)
      return _factory;
    return (_data instanceof DTreeItemFactory) ? (DTreeItemFactory)_data : null;
  }

  public DTreeDeferringParent getDeferringParent()
  {
    return (getParent() instanceof DTreeDeferringParent) ? (DTreeDeferringParent)getParent() : null;
  }

  public int getItemCount()
  {
    return (_data == null) ? 0 : _data.getItemCount();
  }

  public boolean isExpandable()
  {
    return true;
  }

  public DTreeItem getItem(int index)
  {
    if (index < 0 || index >= getItemCount())
      throw new IndexOutOfBoundsException("item " + index + " of " + getItemCount());
    if (_cache.size() < getItemCount())
      _cache.setSize(getItemCount());
    DTreeItem item = (DTreeItem)_cache.elementAt(index);
    if (item == null)
    {
      DTreeItemFactory f = getItemFactory();
      if (f == null)
        throw new IllegalStateException("no item factory for " + this);
      item = f.createItem(this, index);
      if (item instanceof DTreeBaseItem)
        ((DTreeBaseItem)item).setParent(this, index);
      _cache.setElementAt(item, index);
    }
    return item;
  }

  private OneDDataSourceListener _listener = new OneDDataSourceListener()
  {
    public void itemsAdded(OneDDataSourceEvent e)
    {
      for (int i = 0; i < e.getCount() && e.getStart() <= _cache.size(); i++)
        _cache.insertElementAt(null, e.getStart());
      _changed(e);
    }

    public void itemsRemoved(OneDDataSourceEvent e)
    {
      for (int i = 0; i < e.getCount() && e.getStart() < _cache.size(); i++)
        _cache.removeElementAt(e.getStart());
      _changed(e);
    }

    public void invalidateItems(OneDDataSourceEvent e)
    {
      for (int i = e.getStart(); i < e.getStart() + e.getCount() && i < _cache.size(); i++)
        _cache.setElementAt(null, i);
      _changed(e);
    }
  };

  private void _changed(OneDDataSourceEvent e)
  {
    DTree t = getTree();
    if (t != null)
      t.itemsInvalidated(this, e.getStart(), e.getCount());
  }

  private OneDDataSource _data;
  private String _label;
  private Image _icon;
  private DTreeItemFactory _factory;
  private Vector _cache = new Vector();
}
