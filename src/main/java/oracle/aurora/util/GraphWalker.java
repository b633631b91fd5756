package oracle.aurora.util;

import java.util.IdentityHashMap;
import java.util.Stack;

/**
 * Depth-first walk of a graph given by a NodeTraverser, one node per call
 * of next(). Each node is reached once per reset(), whatever the number of
 * roots it is reached from; a NodeStat keeps its state.
 */
public class GraphWalker {

  private boolean keepAll;
  private NodeTraverser traverser;
  private Object factory;
  private IdentityHashMap stats = new IdentityHashMap();
  private Stack frames = new Stack();
  private Object current;
  private boolean rootPending;

  public GraphWalker(boolean keepAll, NodeTraverser traverser, Object factory) {
    this.keepAll = keepAll;
    this.traverser = traverser;
    this.factory = factory;
  }

  /** Forgets every node's state. */
  public void reset() {
    stats.clear();
    frames.clear();
    current = null;
  }

  public NodeStat getNodeStat(Object node) {
    NodeStat s = (NodeStat)stats.get(node);
    if (s == null) stats.put(node, s = new NodeStat(node));
    return s;
  }

  public NodeStat getStatus(Object node) {
    return getNodeStat(node);
  }

  /** The state of the node last returned by get(). */
  public NodeStat getStatus() {
    return getNodeStat(current);
  }

  public void walkRoot(Object root, boolean keepStats) {
    walkRoot(root, traverser, keepStats);
  }

  /** Starts a walk from root, unless root was reached already. */
  public void walkRoot(Object root, NodeTraverser t, boolean keepStats) {
    traverser = t;
    if (getNodeStat(root).status != 0) return;
    enter(root);
    rootPending = true;
  }

  private void enter(Object node) {
    NodeStat s = getNodeStat(node);
    s.status = 2;
    Cursor targets = traverser.beginTraverse(node, s);
    frames.push(new Object[] { node, s, targets });
    current = node;
  }

  /** Moves to the next node reached; false when the walk is over. */
  public boolean next() {
    if (rootPending) {
      rootPending = false;
      return true;
    }
    while (!frames.isEmpty()) {
      Object[] f = (Object[])frames.peek();
      Cursor targets = (Cursor)f[2];
      if (targets != null && targets.next()) {
        Object t = targets.get();
        if (getNodeStat(t).status == 0) {
          enter(t);
          return true;
        }
      } else {
        frames.pop();
        traverser.endTraverse(f[0], (NodeStat)f[1]);
        ((NodeStat)f[1]).status = 3;
      }
    }
    current = null;
    return false;
  }

  /** The node last reached. */
  public Object get() {
    return current;
  }
}
