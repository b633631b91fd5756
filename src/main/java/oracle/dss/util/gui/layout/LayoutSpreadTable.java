/*
 * Built without a Crosstab, it overrides firePivot so drags go to its own listener list as
 * PivotEvents, and turns selection into "selection" property changes: the selected index as an
 * Integer, or an empty two-dimensional selection when cleared. cleanup empties the listener list
 * before the base class detaches its mouse listener.
 */
package oracle.dss.util.gui.layout;

import java.util.Vector;

import oracle.bali.ewt.pivot.PivotEvent;
import oracle.bali.ewt.pivot.PivotListener;
import oracle.bali.ewt.selection.TwoDSelection;

/**
 * The column area of the table layout page; it sends its pivots to its own
 * listeners and reports selection as the "selection" property.
 */
public class LayoutSpreadTable extends LayoutComponent
{
  public LayoutSpreadTable()
  {
    super(null, 0, 0);
  }

  public void addPivotListener(PivotListener l)
  {
    m_listeners.addElement(l);
  }

  public void removePivotListener(PivotListener l)
  {
    m_listeners.removeElement(l);
  }

  public void clearSelection()
  {
    super.clearSelection();
    firePropertyChange("selection", null, TwoDSelection.getEmptySelection());
  }

  protected void selectionChanged()
  {
    // With a null old value the property change is always fired, even when the index has not
    // changed.
    firePropertyChange("selection", null, Integer.valueOf(getSelectedIndex()));
  }

  protected void firePivot(int from, Object target, int to)
  {
    // The event takes the source index before the destination index; listeners are called from an
    // array copy, so one may remove itself during the call.
    PivotEvent e = new PivotEvent(this, PivotEvent.PIVOT, target, from, to);
    Object[] ls = m_listeners.toArray();
    for (int i = 0; i < ls.length; i++)
      ((PivotListener)ls[i]).pivot(e);
  }

  public void cleanup()
  {
    m_listeners.removeAllElements();
    super.cleanup();
  }

  private final Vector m_listeners = new Vector();
}
