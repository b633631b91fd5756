/*
 * Maps each dimension name to a Vector indexed by step position, where each slot is an Object[] of
 * step ID and drillable flag. addDimStep fills slots, getStepID reads by position, isDrillable
 * searches by ID, and clone gives a copy whose vectors can change independently.
 */
package oracle.dss.dataSource.common;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The steps each dimension's list source is built of: per dimension, the ID
 * of the source of each step and whether members of that step can be drilled.
 */
public class SourceStepMap implements Cloneable, java.io.Serializable
{
  // dimension -> Vector of Object[] {stepID, Boolean drillable}, by step index
  private Hashtable m_dims = new Hashtable();

  public void removeDimension(String dimension) {
    m_dims.remove(dimension);
  }

  public void addDimStep(String dimension, int index, String stepID, boolean drillable) {
    Vector v = (Vector)m_dims.get(dimension);
    if (v == null) {
      v = new Vector();
      m_dims.put(dimension, v);
    }
    // Grows the vector with null slots as needed: index 3 on a new dimension gives size 4 with
    // slots 0 to 2 null, which getStepID reports as null.
    if (index >= v.size())
      v.setSize(index + 1);
    v.setElementAt(new Object[] {stepID, Boolean.valueOf(drillable)}, index);
  }

  public String getStepID(String dimension, int index) {
    Vector v = (Vector)m_dims.get(dimension);
    if (v == null || index < 0 || index >= v.size() || v.elementAt(index) == null)
      return null;
    return (String)((Object[])v.elementAt(index))[0];
  }

  /** False only for a known step marked as not drillable. */
  public boolean isDrillable(String dimension, String stepID) {
    Vector v = (Vector)m_dims.get(dimension);
    for (int i = 0; v != null && i < v.size(); i++) {
      Object[] entry = (Object[])v.elementAt(i);
      // The first slot holding the ID decides; null gaps are skipped.
      if (entry != null && entry[0] != null && entry[0].equals(stepID))
        return ((Boolean)entry[1]).booleanValue();
    }
    return true;
  }

  /** Whether the dimension's list is built of a single step. */
  public boolean isOneStep(String dimension) {
    Vector v = (Vector)m_dims.get(dimension);
    // Gap slots count toward the size, so a single step added at index 2 makes the dimension not
    // one-step.
    return v == null || v.size() <= 1;
  }

  public Object clone() {
    SourceStepMap m = new SourceStepMap();
    java.util.Enumeration keys = m_dims.keys();
    while (keys.hasMoreElements()) {
      Object k = keys.nextElement();
      // Vector.clone is shallow, so the Object[] entries are shared. The copies stay independent
      // only because this class replaces entries and never changes one in place.
      m.m_dims.put(k, ((Vector)m_dims.get(k)).clone());
    }
    return m;
  }
}
