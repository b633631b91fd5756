// Stand-in for oracle.bali.ewt.pivot.PivotHeaderResListener of the Swing toolkit: resizing of the
// columns and rows of a pivot header.
package oracle.bali.ewt.pivot;

public interface PivotHeaderResListener extends java.util.EventListener
{
  public void headerColumnResizing(PivotHeaderEvent e);
  public void headerColumnResized(PivotHeaderEvent e);
  public void headerRowResizing(PivotHeaderEvent e);
  public void headerRowResized(PivotHeaderEvent e);
}
