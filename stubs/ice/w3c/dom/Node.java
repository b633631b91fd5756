// Stand-in for ICEbrowser's DOM (ice.w3c.dom): a node of a loaded page.
package ice.w3c.dom;

/**
 * Declares only getParentNode, where the W3C DOM Node interface has many more members.
 */
public interface Node
{
  Node getParentNode();
}
