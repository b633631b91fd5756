/*
 * Callback interface a query calls for each kind of event it sends, with one method per event
 * class. An implementer must define all nineteen methods, even those it ignores.
 */
package oracle.dss.dataSource.common;

import java.util.EventListener;

/**
 * Hears the events of a query.
 */
public interface QueryListener extends EventListener
{
  /**
   * Several events come in pairs, a changing method and a changed one, and each has its own event
   * class.
   */
  public void dataAvailable(DataAvailableEvent e);
  public void dataChanged(DataChangedEvent e);
  public void dataChanging(DataChangingEvent e);
  public void dimensionalityChanged(DimensionalityChangedEvent e);
  public void drillRequested(DrillRequestedEvent e);
  public void drillRequesting(DrillRequestingEvent e);
  public void layoutChanged(LayoutChangedEvent e);
  public void layoutChanging(LayoutChangingEvent e);
  public void nullStatus(NullStatusEvent e);
  public void ruleChanged(RuleChangedEvent e);
  public void selectionChanged(SelectionChangedEvent e);
  public void selectionChanging(SelectionChangingEvent e);
  public void stateChanging(StateChangingEvent e);
  public void stateChanged(StateChangedEvent e);
  public void undoAvailable(UndoAvailableEvent e);
  public void cellOverriding(CellOverridingEvent e);
  public void cellOverriden(CellOverridenEvent e);
  public void cellsSubmitting(CellsSubmittingEvent e);
  public void cellsSubmitted(CellsSubmittedEvent e);
}
