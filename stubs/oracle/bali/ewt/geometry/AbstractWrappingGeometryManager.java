// Stand-in for oracle.bali.ewt.geometry.AbstractWrappingGeometryManager of the Swing toolkit: a
// GeometryManager forwarding to another one.
package oracle.bali.ewt.geometry;

public abstract class AbstractWrappingGeometryManager implements GeometryManager
{
  protected AbstractWrappingGeometryManager(GeometryManager wrapped)
  {
    _wrapped = wrapped;
  }

  public GeometryManager getWrappedGeometryManager() { return _wrapped; }

  public int getItemCount() { return _wrapped.getItemCount(); }
  public int getItemSize(int item) { return _wrapped.getItemSize(item); }
  public void setItemSize(int item, int size) { _wrapped.setItemSize(item, size); }
  public int getItemPosition(int item) { return _wrapped.getItemPosition(item); }
  public int getItemAt(int position) { return _wrapped.getItemAt(position); }
  public int getTotalSize() { return _wrapped.getTotalSize(); }
  public boolean isItemVisible(int item) { return _wrapped.isItemVisible(item); }
  public void setItemVisible(int item, boolean visible) { _wrapped.setItemVisible(item, visible); }

  private final GeometryManager _wrapped;
}
