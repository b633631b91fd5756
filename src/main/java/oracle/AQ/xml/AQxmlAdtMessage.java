/*
 * Holds an ADT message, built on AQxmlMessage, whose body is kept either as a string or as a DOM
 * node. Each constructor and setter fills only one of the two fields and leaves the other as it
 * was. The setters reject a null body with error 411.
 */
package oracle.AQ.xml;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class AQxmlAdtMessage extends AQxmlMessage
{
  String      body;
  Node        body_node;

  AQxmlAdtMessage()
  {
  }

  public AQxmlAdtMessage(AQxmlMessageHeader header, String m_body)
    throws AQxmlException
  {
    super(header);
    body = m_body;
  }

  AQxmlAdtMessage(AQxmlMessageHeader header, Node m_body)
    throws AQxmlException
  {
    super(header);
    body_node = m_body;
  }

  public String getBody()
  {
    return body;
  }

  public void setBody(String m_body)
    throws AQxmlException
  {
    if (m_body != null)
      body = m_body;
    else
      AQxmlError.throwAQEx(411);
  }

  public void setBody(Document body_doc) throws AQxmlException
  {
    Node tmp_node = null;
    Document clone_doc = null;

    if (body_doc != null){
      // Stores the document's root element rather than the document itself, so getBodyNode later
      // returns that element.
      body_node = (Node)(body_doc.getDocumentElement());
    }else
      AQxmlError.throwAQEx(411);
  }

  Node getBodyNode()
  {
    return body_node;
  }

  void setBodyNode(Node body)
    throws AQxmlException
  {
    if (body != null)
      body_node = body;
    else
      AQxmlError.throwAQEx(411);
  }
}
