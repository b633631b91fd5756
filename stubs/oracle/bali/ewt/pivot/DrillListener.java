// Stand-in for oracle.bali.ewt.pivot.DrillListener of the Swing toolkit.
package oracle.bali.ewt.pivot;

public interface DrillListener extends java.util.EventListener
{
  /** Asked before a drill; may veto by consuming. */
  public void headerCellDrillRequest(DrillEvent e);
  public void headerCellDrill(DrillEvent e);
}
