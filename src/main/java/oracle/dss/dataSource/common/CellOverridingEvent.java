package oracle.dss.dataSource.common;

import oracle.dss.util.QDR;

/**
* This event is fired before an override is applied to the dataset. 
*/
public class CellOverridingEvent extends CellOverrideEvent implements Consumable
{

  /**
  * Create a new CellOverridingEvent object.
  * @param source The sender of this event.
  * @param start The start of the range(s) of data being overriden.
  * @param end The end of the range(s) of data being overriden.
  * @param end2 Additional end of the range(s) of data being overriden.
  * @param newValue Override value.
  * @param type QDR value type.
  */
  public CellOverridingEvent(Object source,
    long start,
    long end,
    long end2,
    Object newValue,
    QDR type)
  {
    // Fired before the override is applied. The event implements Consumable so listeners can
    // consume it.
    super(source, start, end, end2, newValue, type);
  }

  /**
  * Consumes the CellOverridingEvent.
  */
  public void consume()
  {
    // Consumed state is kept by the base class. This override only exposes it through Consumable.
    super.consume();
  }

  /**
  * Checks if the CellOverridingEvent is consumed.
  * @return if the CellOverridingEvent is consumed.
  */
  public boolean isConsumed()
  {
    return super.isConsumed();
  }
}
