/*
 * Declares no methods; it serves only as a type that a node can implement and be tested for.
 */
package oracle.mtg.plugin.ui;

public interface RenameTreeNode {

}
