/*
 * Index-based access for ordering: read a key, swap two positions, get the length.
 */
package oracle.ldap.admin.common;

interface Sortable
{
  Object getKey (int index);
  void   swap   (int i, int j);
  int    getLength();
}
