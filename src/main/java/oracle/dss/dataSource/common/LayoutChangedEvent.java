package oracle.dss.dataSource.common;

import java.util.BitSet;

/**
 * A layout changed event. When the layout does actually change, this event is fired by the QueryManager interface. You can trap this
 * event and react accordingly by registering a callback instance of type LayoutListener to the appropriate instance of QueryManager.
 */
public class LayoutChangedEvent extends LayoutEvent
{

  /**
   * Instantiates this event object.
   */ 
  public LayoutChangedEvent(Object source, BitSet bits, String[][] layout)
  {
    // Arguments pass unchanged to LayoutEvent; unlike the changing event, the bit set and layout
    // are not forced to null.
    super(source, bits, layout);
  }

 /**
  * Instantiates this event object.
  */ 
  public LayoutChangedEvent(Object source
                           ,int i
                           ,int j
                           ,String[][] la
                           )
  {
    // The layout array goes to LayoutEvent, where the matching LayoutChangingEvent constructor
    // passes null.
    super(source, i, j, la);
  }

  /**
   * Instantiates this event object.
   */ 
  public LayoutChangedEvent(Object source
                              , BitSet bits
                              ,String axis
                              ,String v
                              ,String[][] la
                              ,int i
                              ,boolean ge
                              )
  {
    // Bit set and layout pass through here, while LayoutChangingEvent sends null for both.
    super(source, bits, axis, v, la, i, ge);
  }

  /**
   * Instantiates this event object.
   */ 
  public LayoutChangedEvent(Object source
                              , BitSet bits
                              ,String axis
                              ,String v
                              ,String[][] la
                              ,boolean ge
                              )
  {
    super(source, bits, axis, v, la, ge);
  }
}
