/*
 * Base for every message in a document. It holds the header, an optional signature set separately,
 * and the node where the generator places the payload.
 */
package oracle.AQ.xml;

import org.w3c.dom.Node;

/** A message of an AQ XML document: its header, signature and payload. */
public abstract class AQxmlMessage
{
  AQxmlMessageHeader header;
  AQxmlSignature     signature;
  /** where the generator puts the payload of this message */
  Node               payload_node;

  /**
   * Used by the single-argument JMS constructors; the header stays null.
   */
  AQxmlMessage()
  {
  }

  AQxmlMessage(AQxmlMessageHeader header)
  {
    this.header = header;
  }

  public AQxmlMessageHeader getHeader() { return header; }
  public AQxmlSignature getSignature() { return signature; }
  public void setSignature(AQxmlSignature sig) { signature = sig; }
}
