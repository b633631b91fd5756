/*
 * Compares the two items' labels, ignoring case; String.valueOf turns a null label into "null",
 * and an argument that is not a TreeItemData throws ClassCastException.
 */
package oracle.security.admin.wltmgr.owmt;

import java.util.Comparator;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

/**
 * Trusted certificates in alphabetical order of their names (case ignored).
 */
public class OwmtItemComparator implements Comparator
{
  public int compare(Object a, Object b)
  {
    return String.valueOf(((TreeItemData)a).label).compareToIgnoreCase(String.valueOf(((TreeItemData)b).label));
  }
}
