package oracle.aurora.util;

/**
 * The walk state of one node of a GraphWalker: status 0 not reached,
 * 2 being traversed (its targets are under way), 3 done; userData is free
 * for the walker's user.
 */
public class NodeStat {
  public Object node;
  public int status;
  public Object userData;

  public NodeStat(Object node) {
    this.node = node;
  }
}
