/*
 * Records how each dimension's cube outputs are split by metadata type, as an ordered list of
 * types with output counts. setType builds the list, and getPositions turns it into output
 * positions by adding up the counts of earlier types. clone gives the copy its own lists and
 * entries, so later changes to one map never reach the other.
 */
package oracle.dss.dataSource.common;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Which outputs of a cube belong to each dimension: per dimension, the
 * metadata types in the order their outputs were added, each with its number
 * of outputs.
 */
public class OutputMap implements Cloneable, java.io.Serializable
{
  // dimension -> Vector of Object[] {type, Integer count}
  private Hashtable m_dims = new Hashtable();

  public void clearDimension(String dimension) {
    m_dims.remove(dimension);
  }

  /**
   * An existing type keeps its place and only gets the new count, so positions of later types move
   * by the difference. A new type is added at the end, after every output counted so far.
   */
  public void setType(String dimension, String type, int count) {
    Vector v = (Vector)m_dims.get(dimension);
    if (v == null) {
      v = new Vector();
      m_dims.put(dimension, v);
    }
    for (int i = 0; i < v.size(); i++) {
      Object[] entry = (Object[])v.elementAt(i);
      // Entries are changed in place here, which is why clone copies each entry array.
      if (entry[0].equals(type)) {
        entry[1] = new Integer(count);
        return;
      }
    }
    v.addElement(new Object[] {type, new Integer(count)});
  }

  /** Positions of the type's outputs among the dimension's outputs, or null. */
  public int[] getPositions(String dimension, String type) {
    Vector v = (Vector)m_dims.get(dimension);
    int offset = 0;
    for (int i = 0; v != null && i < v.size(); i++) {
      Object[] entry = (Object[])v.elementAt(i);
      int count = ((Integer)entry[1]).intValue();
      if (entry[0].equals(type)) {
        int[] positions = new int[count];
        for (int j = 0; j < count; j++)
          positions[j] = offset + j;
        return positions;
      }
      offset += count;
    }
    return null;
  }

  /**
   * The clone copies each Vector and each entry array. Sharing them would let setType on one map
   * change the counts of the other.
   */
  public Object clone() {
    OutputMap om = new OutputMap();
    java.util.Enumeration keys = m_dims.keys();
    while (keys.hasMoreElements()) {
      Object k = keys.nextElement();
      Vector v = (Vector)m_dims.get(k);
      Vector c = new Vector();
      for (int i = 0; i < v.size(); i++)
        c.addElement(((Object[])v.elementAt(i)).clone());
      om.m_dims.put(k, c);
    }
    return om;
  }
}
