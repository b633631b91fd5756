/*
 * Contract that every parse tree node meets so the tree-building state can attach it to a parent
 * and collect its children. informix7 opens a node before parsing a construct and closes it
 * afterwards. Its emit methods then read the result back only through jjtGetNumChildren and
 * jjtGetChild, visiting children in index order.
 */
package oracle.mtg.informix7.parser;

/* All AST nodes must implement this interface.  It provides basic
   machinery for constructing the parent and child relationships
   between nodes. */

public interface Node {

  /** This method is called after the node has been made the current
    node.  It indicates that child nodes can now be added to it. */
  public void jjtOpen();

  /** This method is called after all the child nodes have been
    added. */
  public void jjtClose();

  /** This pair of methods are used to inform the node of its
    parent. */
  public void jjtSetParent(Node n);
  /**
   * Returns the node given to jjtSetParent.
   */
  public Node jjtGetParent();

  /** This method tells the node to add its argument to the node's
    list of children.  */
  public void jjtAddChild(Node n, int i);

  /** This method returns a child node.  The children are numbered
     from zero, left to right. */
  public Node jjtGetChild(int i);

  /** Return the number of children the node has. */
  public int jjtGetNumChildren();
}
