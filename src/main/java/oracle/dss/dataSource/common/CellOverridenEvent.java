package oracle.dss.dataSource.common;

import oracle.dss.util.QDR;

/**
* This event is fired after an override is applied to this dataset.
*/
public class CellOverridenEvent extends CellOverrideEvent
{

  /**
  * Create a new CellOverridenEvent object.
  * @param source The sender of this event.
  * @param start The start of the range(s) of data being overriden.
  * @param end The end of the range(s) of data being overriden.
  * @param end2 Additional end of the range(s) of data being overriden.
  * @param newValue Override value.
  * @param type QDR value type.
  */
  public CellOverridenEvent(Object source, long start, long end,
    long end2,
    Object newValue,
    QDR type)
  {
    // Fired after the override. Unlike CellOverridingEvent, this event does not implement
    // Consumable.
    super(source, start, end, end2, newValue, type);
  }
}
