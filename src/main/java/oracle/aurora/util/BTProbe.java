/*
 * Plain result holder with no logic; its fields are open to subclasses and to this package.
 */
package oracle.aurora.util;

/**
 * Where a search in a BTree ended: the node and the element index in it,
 * and how the sought element compared with the element there.
 */
public class BTProbe {
  protected BTreeNode node;
  protected int index;
  protected int comparison;
}
