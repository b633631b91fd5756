package oracle.dss.dataSource.common;

import java.util.List;

/**
* This event is fired just before the commit of cell override(s).
*/
public class CellsSubmittingEvent extends CellsSubmitEvent implements Consumable
{
  /**
  * Create a new CellsSubmittingEvent object.
  * @param source The sender of this event.
  * @param qdrOverrideCollection QDR and value pairs
  */
  public CellsSubmittingEvent(Object source, List qdrOverrideCollection)
  {
    // Fired before the commit. The event implements Consumable so listeners can consume it.
    super(source, qdrOverrideCollection);
  }

  /**
  * Consumes the CellsSubmittingEvent.
  */
  public void consume()
  {
    // Consumed state is kept by the base class.
    super.consume();
  }

  /**
  * Checks if the CellsSubmittingEvent is consumed.
  * @return if the CellsSubmittingEvent is consumed.
  */
  public boolean isConsumed()
  {
    return super.isConsumed();
  }
}
