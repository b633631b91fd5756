/*
 * Event that carries only its source, fired for a pivot request on a view.
 */
package oracle.dss.dataView;

import java.util.EventObject;

/**
 * A pivot request of a view, told to its data listeners.
 */
public class PivotEvent extends EventObject
{
  public PivotEvent(Object source)
  {
    super(source);
  }
}
