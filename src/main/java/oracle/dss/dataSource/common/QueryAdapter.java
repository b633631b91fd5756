/*
 * Gives empty bodies for the query listener callbacks, covering data, layout, selection, drill,
 * state, rule, null-status, undo and cell-editing events, so a subclass overrides only the events
 * it cares about and every other event is silently ignored. Being abstract, it is meant only as a
 * base for such subclasses.
 */
package oracle.dss.dataSource.common;

/**
 * An implementation of a "no-op" query listener that avoids implementing
 * all of the methods of QueryListener when you do not require them all.
 */
public abstract class QueryAdapter  implements QueryListener
{

  public void dataAvailable(DataAvailableEvent dataavailableevent) {}

  public void dataChanged(DataChangedEvent datachangedevent) {}

  public void dataChanging(DataChangingEvent datachangingevent) {}

  public void dimensionalityChanged(DimensionalityChangedEvent dimensionalitychangedevent) {}

  public void drillRequested(DrillRequestedEvent drillrequestedevent) {}

  public void drillRequesting(DrillRequestingEvent drillrequestingevent) {}

  public void layoutChanged(LayoutChangedEvent layoutchangedevent) {}

  public void layoutChanging(LayoutChangingEvent layoutchangingevent) {}

  public void nullStatus(NullStatusEvent nullstatusevent) {}

  public void ruleChanged(RuleChangedEvent rulechangedevent) {}

  public void selectionChanged(SelectionChangedEvent selectionchangedevent) {}

  public void selectionChanging(SelectionChangingEvent selectionchangingevent) { }

  public void stateChanging(StateChangingEvent statechangingevent) {}

  public void stateChanged(StateChangedEvent statechangedevent) {}

  public void undoAvailable(UndoAvailableEvent undoableevent) {}

  
  /**
   * The four cell-editing callbacks below also do nothing.
   */
  public void cellOverriding(CellOverridingEvent cellOverridingEvent) {}

  
  public void cellOverriden(CellOverridenEvent cellOverridenEvent) {}

  
  public void cellsSubmitting(CellsSubmittingEvent cellsSubmittingEvent) {}

  
  public void cellsSubmitted(CellsSubmittedEvent cellsSubmittedEvent) {}
}
