/*
 * The Vector counterpart of the array form: each key is the element's propId property, or null
 * when getProp throws.
 */
package oracle.ldap.admin.common;

import java.util.Vector;

class SortableAdminVector extends SortableSimpleVector
{
  public SortableAdminVector (Vector vector, int propId)
  {
    super(vector);
    this.propId = propId;
  }

  public Object getKey (int index)
  {
    IAdminProp mp = (IAdminProp)vector.elementAt(index);
    try { return mp.getProp(propId); }
    catch (Exception e) {
      // no key available for this item
    }

    return null;
  }

  int propId;
}
