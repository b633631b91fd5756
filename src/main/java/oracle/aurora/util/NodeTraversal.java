package oracle.aurora.util;

/** A node whose targets a GraphWalker is going through, with the cursor over them. */
public class NodeTraversal {
  public Object node;
  public NodeStat status;
  public Cursor cursor;

  public NodeTraversal(Object node, NodeStat status, Cursor cursor) {
    this.node = node;
    this.status = status;
    this.cursor = cursor;
  }
}
