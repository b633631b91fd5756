/*
 * Exposes an Object array for ordering, with the elements themselves as keys; an optional second
 * array is swapped in step, so parallel data keeps its pairing with each item.
 */
package oracle.ldap.admin.common;

class SortableSimpleArray implements Sortable
{
  public SortableSimpleArray (Object[] items)
  {
    this.items = items;
  }
  public SortableSimpleArray (Object[] items, Object[] secondaryItems)
  {
    this.items = items;
    this.secondaryItems = secondaryItems;
  }

  public Object getKey (int index)
  {
    return items[index];
  }
  public int    getLength ()
  {
    return items.length;
  }
  public void   swap (int index0, int index1)
  {
    Object item                 = items[index0];
    items[index0]               = items[index1];
    items[index1]               = item;

    // With no secondary array only items moves; with one, index0 and index1 must also be valid
    // indexes into it.
    if (secondaryItems != null) {
      Object secondaryItem        = secondaryItems[index0];
      secondaryItems[index0]      = secondaryItems[index1];
      secondaryItems[index1]      = secondaryItem;
    }
  }

  Object[] items;
  Object[] secondaryItems;
}
