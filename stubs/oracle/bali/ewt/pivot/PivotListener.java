// Stand-in for oracle.bali.ewt.pivot.PivotListener of the Swing toolkit.
package oracle.bali.ewt.pivot;

public interface PivotListener extends java.util.EventListener
{
  public void pivot(PivotEvent e);
  public void swap(PivotEvent e);
}
