/*
 * Carries a change notice with an out-of-date flag, an optional per-edge change set and the
 * DataAccess to read from; the type is derived from the set, never stored.
 */
package oracle.dss.util;

import java.util.BitSet;
import java.util.EventObject;

/**
 * Tells DataDirector listeners that the data changed. The changes set has a bit
 * for each edge whose layout changed; getType is LAYOUT_CHANGED when any edge
 * changed and DATA_CHANGED when only the values did.
 */
public class DataChangedEvent extends EventObject
{
  public static final int DATA_CHANGED = 0;
  public static final int LAYOUT_CHANGED = 1;

  private boolean m_outOfDate;
  private BitSet m_changes;
  private DataAccess m_dataAccess;

  public DataChangedEvent(Object source, boolean outOfDate, BitSet changes, DataAccess dataAccess)
  {
    super(source);
    m_outOfDate = outOfDate;
    m_changes = changes;
    m_dataAccess = dataAccess;
  }

  public DataChangedEvent(Object source, DataAccess dataAccess)
  {
    // The short form means values changed only: no change set and not out of date, so getType
    // gives DATA_CHANGED.
    this(source, false, null, dataAccess);
  }

  public int getType()
  {
    // A set with bit 1 gives LAYOUT_CHANGED; a null or empty set gives DATA_CHANGED.
    return m_changes != null && !m_changes.isEmpty() ? LAYOUT_CHANGED : DATA_CHANGED;
  }

  /** True if the edge's layout changed. */
  public boolean isEdgeChanged(int edge)
  {
    return m_changes != null && m_changes.get(edge);
  }

  public BitSet getChanges()
  {
    // May be null; the field is returned as passed in.
    return m_changes;
  }

  public boolean isOutOfDate()
  {
    return m_outOfDate;
  }

  public DataAccess getDataAccess()
  {
    return m_dataAccess;
  }
}
