package oracle.aurora.util;

/** Makes the data a GraphWalker keeps with a node (NodeStat.userData) when the node is first reached. */
public interface NodeAssocFactory {
  Object create(Object node);
}
