/*
 * Parent and child links for the search filter parse tree, with open and close hooks and indexed
 * access to children.
 */
package oracle.dss.persistence.persistencemanager.server;

/**
 * A node of the search filter parse tree.
 */
public interface Node
{
  public void jjtOpen();

  public void jjtClose();

  public void jjtSetParent(Node n);

  public Node jjtGetParent();

  public void jjtAddChild(Node n, int i);

  public Node jjtGetChild(int i);

  public int jjtGetNumChildren();
}
