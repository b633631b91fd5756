/*
 * Declares remove, called with the tree and the item of the object to remove.
 */
package oracle.mtg.plugin.ui;

/** A tree node that offers Object / Remove. */
public interface RemoveTreeNode {

    public void remove(Tree tree, TreeItem item);
}
