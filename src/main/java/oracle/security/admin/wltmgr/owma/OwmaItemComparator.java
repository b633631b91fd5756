/*
 * Maps each tree item's type to a rank and orders items by rank alone, so a sort groups a wallet's
 * children by kind.
 */
package oracle.security.admin.wltmgr.owma;

import java.util.Comparator;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

/**
 * Order of a wallet's tree nodes: the certificates (CERT), then the trusted certificates (TC),
 * then the enterprise trusted lists (ETC); nodes of one kind keep their order, which is the
 * client's index order.
 */
public class OwmaItemComparator implements Comparator
{
  static int rank(Object o)
  {
    String type = o instanceof TreeItemData ? ((TreeItemData)o).type : null;
    if ("CERT".equals(type)) return 0;
    if ("TC".equals(type)) return 1;
    if ("ETC".equals(type)) return 2;
    return 3;
  }

  public int compare(Object a, Object b)
  {
    // Ranks lie in 0..3, so the difference cannot overflow; unknown types and objects that are not
    // TreeItemData rank 3 and go last.
    return rank(a) - rank(b);
  }
}
