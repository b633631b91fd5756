// Stand-in for oracle.bali.ewt.geometry.GeneralGeometryManager of the Swing toolkit: item sizes
// with a default size, per-item overrides and hidden items.
package oracle.bali.ewt.geometry;

import java.util.HashMap;
import java.util.HashSet;

public class GeneralGeometryManager implements GeometryManager
{
  public GeneralGeometryManager(int defaultSize)
  {
    _defaultSize = defaultSize;
  }

  public void setItemCount(int count) { _count = count; }

  public int getItemCount() { return _count; }

  public int getDefaultItemSize() { return _defaultSize; }

  public void setDefaultItemSize(int size) { _defaultSize = size; }

  public int getDefaultMinimumItemSize() { return _minSize; }

  public void setDefaultMinimumItemSize(int size) { _minSize = size; }

  public int getItemSize(int item)
  {
    if (_hidden.contains(Integer.valueOf(item))) return 0;
    Integer s = (Integer)_sizes.get(Integer.valueOf(item));
    return (s == null) ? _defaultSize : s.intValue();
  }

  public void setItemSize(int item, int size)
  {
    _sizes.put(Integer.valueOf(item), Integer.valueOf(Math.max(size, _minSize)));
  }

  public int getItemPosition(int item)
  {
    int pos = 0;
    for (int i = 0; i < item; i++) pos += getItemSize(i);
    return pos;
  }

  public int getItemAt(int position)
  {
    if (position < 0) return -1;
    int pos = 0;
    for (int i = 0; i < _count; i++)
    {
      pos += getItemSize(i);
      if (position < pos) return i;
    }
    return -1;
  }

  public int getTotalSize() { return getItemPosition(_count); }

  public boolean isItemVisible(int item) { return !_hidden.contains(Integer.valueOf(item)); }

  public void setItemVisible(int item, boolean visible)
  {
    if (visible) _hidden.remove(Integer.valueOf(item));
    else _hidden.add(Integer.valueOf(item));
  }

  private int _count;
  private int _defaultSize;
  private int _minSize = 1;
  private final HashMap _sizes = new HashMap();
  private final HashSet _hidden = new HashSet();
}
