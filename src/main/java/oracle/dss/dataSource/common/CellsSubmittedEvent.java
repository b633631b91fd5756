package oracle.dss.dataSource.common;

import java.util.List;

/**
* This event is fired after the commit of cell override(s).
*/
public class CellsSubmittedEvent extends CellsSubmitEvent
{
  /**
  * Create a new CellsSubmittedEvent object.
  * @param source The sender of this event.
  * @param qdrOverrideCollection QDR and value pairs
  */
  public CellsSubmittedEvent(Object source, List qdrOverrideCollection)
  {
    // Fired after the commit. This event is not consumable.
    super(source, qdrOverrideCollection);
  }
}
