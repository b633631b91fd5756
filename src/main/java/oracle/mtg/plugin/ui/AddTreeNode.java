/*
 * Declares add, called with the tree and the parent item under which a new object goes.
 */
package oracle.mtg.plugin.ui;

/** A tree node that offers Object / Create. */
public interface AddTreeNode {

    public void add(Tree tree, TreeItem parent);
}
