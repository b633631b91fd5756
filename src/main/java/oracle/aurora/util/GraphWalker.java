/*
 * Gives pull-style iteration: walkRoot sets the start, each next() advances one step, and get()
 * returns the node reached. It keeps an explicit stack of NodeTraversal frames instead of
 * recursing, asks the traverser for a cursor when a node is entered and tells it when that cursor
 * runs out. Node state lives in an identity map, so equal but distinct objects count as separate
 * nodes.
 */
package oracle.aurora.util;

import java.util.IdentityHashMap;

/**
 * Depth-first walk of a graph given by a NodeTraverser, one node per call
 * of next(). Each node is traversed once per reset(), whatever the number of
 * roots it is reached from; a NodeStat keeps its state.
 */
public class GraphWalker {

  private boolean keepAll;
  private NodeTraverser traverser;
  private NodeAssocFactory factory;
  private IdentityHashMap stats = new IdentityHashMap();
  /** Traversals under way, innermost first; the node last reached is not among them yet. */
  private OrderedCollection context = new OrderedCollection();
  /**
   * Frame of the node just entered; it is pushed on the next call of next(), which keeps that node
   * out of getContext while it is current.
   */
  private NodeTraversal pending;
  private Object current;
  /**
   * Set by walkRoot so that the following next() reports the root before stepping into it.
   */
  private boolean rootPending;

  public GraphWalker(boolean keepAll, NodeTraverser traverser, NodeAssocFactory factory) {
    this.keepAll = keepAll;
    this.traverser = traverser;
    this.factory = factory;
  }

  /** Forgets every node's state. */
  public void reset() {
    stats.clear();
    context.clear();
    pending = null;
    current = null;
  }

  /** A node's state, made (with the factory's data) when first asked for. */
  public NodeStat getNodeStat(Object node) {
    NodeStat s = (NodeStat)stats.get(node);
    if (s == null) {
      stats.put(node, s = new NodeStat(node));
      // Factory data is made once per node after each reset, when the node is first looked up.
      if (factory != null) s.userData = factory.create(node);
    }
    return s;
  }

  public NodeStat getStatus(Object node) {
    return getNodeStat(node);
  }

  /** The state of the node last returned by get(). */
  public NodeStat getStatus() {
    return getNodeStat(current);
  }

  /** The states of all nodes reached since the last reset(). */
  public Cursor getAllNodes() {
    return new OrderedCollection(stats.values().toArray()).enumerate();
  }

  /** The traversals the node last reached lies in, innermost first; empty for a root. */
  public OrderedCollection getContext() {
    return context;
  }

  /** The i-th traversal of getContext(): 0 is the node's parent, with its cursor on the node. */
  public NodeTraversal getTraversal(int i) {
    return (NodeTraversal)context.elementAt(i);
  }

  public void walkRoot(Object root, boolean keepStats) {
    walkRoot(root, traverser, keepStats);
  }

  /** Starts a walk from root, unless root was reached already. */
  public void walkRoot(Object root, NodeTraverser t, boolean keepStats) {
    traverser = t;
    // A root already reached from an earlier root is not walked again.
    if (getNodeStat(root).status != 0) return;
    enter(root);
    rootPending = true;
  }

  private void enter(Object node) {
    NodeStat s = getNodeStat(node);
    // Status 2 marks a node on the stack and 3 a finished one; only status 0 lets a node be
    // entered, which stops the walk from looping on cycles.
    s.status = 2;
    pending = new NodeTraversal(node, s, traverser.beginTraverse(node, s));
    current = node;
  }

  /**
   * Moves to the next node reached; false when the walk is over. Null targets are skipped; with
   * keepAll a node is also reported each time it is reached again.
   */
  public boolean next() {
    if (rootPending) {
      rootPending = false;
      return true;
    }
    if (pending != null) {
      context.push(pending);
      pending = null;
    }
    // For edges A→B, A→C and B→C from root A, next() returns A, then B, then C. C's frame pops
    // first, then B's; A's cursor then yields C again, which is reported only with keepAll.
    // Finally A pops and next() returns false.
    while (!context.isEmpty()) {
      NodeTraversal f = (NodeTraversal)context.peek();
      // A null cursor is treated as an exhausted one.
      if (f.cursor != null && f.cursor.next()) {
        Object t = f.cursor.get();
        // A null target, or one already reached when keepAll is off, is passed over and the loop
        // asks the same cursor again.
        if (t != null && getNodeStat(t).status == 0) {
          enter(t);
          return true;
        }
        if (t != null && keepAll) {
          // reached again: reported with its parent, not traversed again
          current = t;
          return true;
        }
      } else {
        context.pop();
        // endTraverse runs after the frame has left the context and before the status becomes 3.
        traverser.endTraverse(f.node, f.status);
        f.status.status = 3;
      }
    }
    // After the walk ends, get() returns null.
    current = null;
    return false;
  }

  /** The node last reached. */
  public Object get() {
    return current;
  }
}
