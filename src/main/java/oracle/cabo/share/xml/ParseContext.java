/*
 * Lets handlers reach the error log, look up handlers for child elements by expected type, and
 * resolve the prefixes in scope.
 */
package oracle.cabo.share.xml;

import oracle.cabo.share.error.ErrorLog;

/**
 * State of one parse, seen by the NodeHandlers.
 */
public interface ParseContext
{
  /**
   * Recoverable parse errors are also written to this log.
   */
  public ErrorLog getErrorLog();

  /**
   * The handler for an element expected to build an object of
   * expectedType, or null when none is registered.
   */
  public NodeHandler getHandler(Class expectedType, String namespaceURI,
                                String localName);

  /**
   * The namespace URI bound to prefix at the current element, or null.
   */
  public String getNamespaceURI(String prefix);
}
