// Stand-in for oracle.bali.ewt.pivot.PagingPivotListener of the Swing toolkit.
package oracle.bali.ewt.pivot;

public interface PagingPivotListener extends java.util.EventListener
{
  public void pivot(PagingPivotEvent e);
  public void swap(PagingPivotEvent e);
}
