/*
 * Event a QueryAccess fires when its dimensions change. It holds the Vector it is given, not a
 * copy, and getDimensions returns that same Vector.
 */
package oracle.dss.datautil;

import java.util.EventObject;
import java.util.Vector;

/**
 * The dimensions of a QueryAccess changed; carries the new list.
 */
public class DimensionsChangedEvent extends EventObject
{
  public DimensionsChangedEvent(Object source, Vector dimensions)
  {
    super(source);
    m_dimensions = dimensions;
  }

  public Vector getDimensions() { return m_dimensions; }

  private Vector m_dimensions;
}
