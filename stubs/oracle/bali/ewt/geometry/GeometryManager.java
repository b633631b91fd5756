// Stand-in for oracle.bali.ewt.geometry.GeometryManager of the Swing toolkit: sizes and positions
// of the items (rows or columns) of a grid or header.
package oracle.bali.ewt.geometry;

public interface GeometryManager
{
  public int getItemCount();
  public int getItemSize(int item);
  public void setItemSize(int item, int size);
  /** Start of the item, counting the items before it. */
  public int getItemPosition(int item);
  /** The item at the position, or -1. */
  public int getItemAt(int position);
  public int getTotalSize();
  public boolean isItemVisible(int item);
  public void setItemVisible(int item, boolean visible);
  /** True while the user drags an item's edge; the stand-in managers do not, so false. */
  public default boolean isResizing() { return false; }
}
