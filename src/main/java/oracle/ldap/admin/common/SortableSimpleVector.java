/*
 * Exposes a Vector for ordering, with its elements as keys; swap exchanges two positions in place
 * with setElementAt, so the Vector's size never changes.
 */
package oracle.ldap.admin.common;

import java.util.Vector;

class SortableSimpleVector implements Sortable
{
  public SortableSimpleVector (Vector vector)
  {
    this.vector = vector;
  }

  public Object getKey (int index)
  {
    return vector.elementAt(index);
  }
  public int getLength ()
  {
    return vector.size();
  }
  public void swap (int index0, int index1)
  {
    Object tmp = vector.elementAt(index0);
    vector.setElementAt(vector.elementAt(index1), index0);
    vector.setElementAt(tmp, index1);
  }

  Vector vector;
}
