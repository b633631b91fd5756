/*
 * Carries nothing but its source, so a data listener has to ask the source view what was drilled.
 */
package oracle.dss.dataView;

import java.util.EventObject;

/**
 * A drill request of a view, told to its data listeners.
 */
public class DrillEvent extends EventObject
{
  public DrillEvent(Object source)
  {
    super(source);
  }
}
