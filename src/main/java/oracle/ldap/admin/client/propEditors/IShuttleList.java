/*
 * Operations on a list that holds objects rather than strings: add at an index or at the end,
 * remove one or all, count, and read by index, all at once or only the selected ones.
 */
package oracle.ldap.admin.client.propEditors;

interface IShuttleList
{
  public Object []getSelectedObjectItems();
  public int []getSelectedIndexes();
  public void removeObject(Object object);
  public void removeAll();
  public int getItemCount();
  public Object getObjectItem(int index);
  public Object []getObjectItems();
  public void addObject(Object object, int index);
  public void addObject(Object object);
}
