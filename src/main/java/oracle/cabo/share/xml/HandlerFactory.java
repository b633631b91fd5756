/*
 * Chooses the handler for an element by its namespace and local name.
 */
package oracle.cabo.share.xml;

/**
 * Gives NodeHandlers for the elements that build objects of one type.
 */
public interface HandlerFactory
{
  public NodeHandler getHandler(ParseContext context, String namespaceURI,
                                String localName);
}
