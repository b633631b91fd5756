package oracle.aurora.util;

/** Tells a GraphWalker the targets of a node, and hears when a node's traversal ends. */
public interface NodeTraverser {
  /** How the node's targets are scanned; 0 is the plain depth-first order. */
  int scanMode(Object userNode);

  /** Called when the walk reaches a node; returns the cursor over its targets. */
  Cursor beginTraverse(Object userNode, NodeStat status);

  /** Called when all of the node's targets have been traversed. */
  void endTraverse(Object userNode, NodeStat status);
}
