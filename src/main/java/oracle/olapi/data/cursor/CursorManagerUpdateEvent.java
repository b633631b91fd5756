/*
 * Event object carrying the cursor manager whose change is being reported.
 */
package oracle.olapi.data.cursor;

import java.util.EventObject;

public class CursorManagerUpdateEvent extends EventObject
{
  public CursorManagerUpdateEvent(AbstractCursorManager source)
  {
    super(source);
  }
}
