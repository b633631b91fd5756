/*
 * Plain event holder: a type id and an event-specific data object, both protected for subclasses,
 * while the source goes to EventObject.
 */
package oracle.jdeveloper.cm;

import java.util.EventObject;

/**
 * Event fired by the <code>ConnectionManager</code>.
 * Ids: 0 = added, 1 = modified, 2 = opened, 3 = closed, 4 = removed.
 */
public class ConnectionEvent extends EventObject
{
  protected int    _id;
  protected Object _data;

  public ConnectionEvent(int id, Object source, Object data)
  {
    super(source);
    _id = id;
    _data = data;
  }
}
