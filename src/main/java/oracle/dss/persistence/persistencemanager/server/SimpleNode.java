/*
 * Stores a parse node's kind and, for items, its attribute, operator and value, with children kept
 * in an array that grows on demand. toString gives the kind alone when there is no attribute,
 * otherwise kind plus attribute, operator and value; dump prints that string for every node.
 */
package oracle.dss.persistence.persistencemanager.server;

/**
 * Search filter node: its kind ("Start", "And", "Or", "Not" or "Item") and,
 * for an item, the attribute, operator and value.
 */
public class SimpleNode implements Node
{
  protected Node parent;
  protected Node[] children;
  protected String m_kind;
  protected String m_attribute;
  protected String m_operator;
  protected String m_value;

  public SimpleNode(String kind)
  {
    m_kind = kind;
  }

  public void jjtOpen() { }

  public void jjtClose() { }

  public void jjtSetParent(Node n) { parent = n; }

  public Node jjtGetParent() { return parent; }

  /**
   * Grows the array to exactly i + 1 slots and copies the existing children. Adding at index 2
   * first leaves slots 0 and 1 null until they are filled.
   */
  public void jjtAddChild(Node n, int i)
  {
    if (children == null)
      children = new Node[i + 1];
    else if (i >= children.length)
    {
      Node[] c = new Node[i + 1];
      System.arraycopy(children, 0, c, 0, children.length);
      children = c;
    }
    children[i] = n;
  }

  public Node jjtGetChild(int i) { return children[i]; }

  /**
   * The count is the array length, which includes any null slots left by out-of-order adds.
   */
  public int jjtGetNumChildren() { return children == null ? 0 : children.length; }

  public String getKind() { return m_kind; }
  public String getAttribute() { return m_attribute; }
  public String getOperator() { return m_operator; }
  public String getValue() { return m_value; }

  public String toString()
  {
    return m_attribute == null ? m_kind : m_kind + " " + m_attribute + m_operator + m_value;
  }

  /** Prints the tree, one node a line, indented by depth. */
  public void dump(String prefix)
  {
    System.out.println(prefix + toString());
    for (int i = 0; i < jjtGetNumChildren(); i++)
      if (children[i] instanceof SimpleNode)
        ((SimpleNode)children[i]).dump(prefix + " ");
  }
}
