/*
 * Event that carries only its source, fired for a page request on a view.
 */
package oracle.dss.dataView;

import java.util.EventObject;

/**
 * A page request of a view, told to its data listeners.
 */
public class PageEvent extends EventObject
{
  public PageEvent(Object source)
  {
    super(source);
  }
}
