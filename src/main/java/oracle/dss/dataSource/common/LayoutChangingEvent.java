package oracle.dss.dataSource.common;

/**
 * A layout changing event. This is the event fired by the dataSource just before the layout is actually changed. You can trap this 
 * event and react accordingly by registering a callback instance of type LayoutListener to the appropriate instance of Dataset.
 */
public class LayoutChangingEvent extends LayoutEvent implements Consumable
{

 /**
  * Instantiates this event object.
  */ 
  public LayoutChangingEvent(Object source
                            ,int i
                            ,int j
                            )
  {
    // Fired before the change, so no layout is passed.
    super(source, i, j, null);
  }

  /**
   * Instantiates this event object.
   */ 
  public LayoutChangingEvent(Object source 
                               ,String axis
                               ,String v
                               ,int i
                               ,boolean ge
                               )
  {
    // Bit set and layout are both null at this stage, unlike the matching LayoutChangedEvent
    // constructor.
    super(source, null, axis, v, null, i, ge);
  }

  /**
   * Instantiates this event object.
   */ 
  public LayoutChangingEvent(Object source 
                               ,String axis
                               ,String v
                               ,boolean ge
                               )
  {
    // Same as the previous constructor, but without the int argument.
    super(source, null, axis, v, null, ge);
  }

  /**
   * Instantiates this event object.
   */ 
  public LayoutChangingEvent(Object source, String[][] layout)
  {
    // Only the bit set is null; the given layout still reaches LayoutEvent.
    super(source, null, layout);
  }

  /**
   * This method marks the event as "consumed".
   */
  public void consume()
  {
    // Delegates to LayoutEvent, so the Consumable methods and the base event share one consumed
    // state.
    super.consume();
  }

  /**
   * This method is used in conjunction with consume() to find if consume()
   * has been called.
   */
  public boolean isConsumed()
  {
    return super.isConsumed();
  }
}
