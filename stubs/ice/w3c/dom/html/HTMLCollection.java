// Stand-in for ICEbrowser's DOM (ice.w3c.dom.html): an ordered list of nodes of a page.
package ice.w3c.dom.html;

import ice.w3c.dom.Node;

/**
 * Lacks namedItem, which the W3C DOM HTMLCollection interface also declares.
 */
public interface HTMLCollection
{
  int getLength();

  Node item(int index);
}
