/*
 * Orders an array of IAdminProp items by one property, read with getProp(propId); an item whose
 * getProp throws gets a null key.
 */
package oracle.ldap.admin.common;

class SortableAdminArray extends SortableSimpleArray
{
  public SortableAdminArray (IAdminProp[] items, int propId)
  {
    super(items);
    this.propId = propId;
  }

  public Object getKey (int index)
  {
    IAdminProp mp = (IAdminProp)items[index];
    try { return mp.getProp(propId); }
    catch (Exception e) {
      // no key available for this item
    }

    return null;
  }

  int propId;
}
