// Stand-in for oracle.bali.ewt.pivot.PagingComponent of the Swing toolkit: a row of PageItems for
// the page edge; one item may be selected for pivoting, and items may be swapped.
package oracle.bali.ewt.pivot;

import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.util.Dictionary;
import java.util.Vector;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.painter.PaintContext;

public class PagingComponent extends LWComponent
{
  public PagingComponent()
  {
    setLayout(new FlowLayout(FlowLayout.LEFT, 4, 2));
  }

  public int getItemCount() { return getComponentCount(); }

  public PageItem getItem(int index) { return (PageItem)getComponent(index); }

  public int getIndex(PageItem item)
  {
    for (int i = 0; i < getComponentCount(); i++)
      if (getComponent(i) == item) return i;
    return -1;
  }

  public void addItem(PageItem item) { add(item); revalidate(); }

  public PageItem getSelectedItem() { return _selected; }

  public void setSelectedItem(PageItem item) { _selected = item; repaint(); }

  public boolean isSwapAllowed() { return _swap; }

  public void setSwapAllowed(boolean swap) { _swap = swap; }

  public void addPivotListener(PagingPivotListener l) { _listeners.addElement(l); }

  public void removePivotListener(PagingPivotListener l) { _listeners.removeElement(l); }

  /** Moves item from to position to and tells the listeners (id 2002 when swapping). */
  public void firePivot(int id, Object destination, int from, int to)
  {
    PagingPivotEvent e = new PagingPivotEvent(this, id, destination, from, to);
    Object[] ls = _listeners.toArray();
    for (int i = 0; i < ls.length; i++)
      if (id == PagingPivotEvent.SWAP) ((PagingPivotListener)ls[i]).swap(e);
      else ((PagingPivotListener)ls[i]).pivot(e);
  }

  /**
   * Printed at (x, y) on a page of width by height, the control takes its preferred height across
   * the page: that is both the advance and the extent.
   */
  public Rectangle getPageBounds(PaintContext pc, Dictionary settings, int x, int y, int width, int height)
  {
    int h = Math.min(getPreferredSize().height, height);
    return new Rectangle(width, h, width, h);
  }

  private PageItem _selected;
  private boolean _swap = true;
  private final Vector _listeners = new Vector();
}
