/*
 * Reads the envelope of another server's reply. It takes the first element inside Body and hands
 * any non-Fault element to AQxmlRespConverter. A Fault becomes an AQxmlFault built from its
 * faultcode, its faultstring and the status found in its optional detail.
 */
package oracle.AQ.xml;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads a response envelope (IDAP or SOAP) of another AQ XML server: a
 * Fault (faultcode, faultstring, detail with the status) or a response.
 */
class AQxmlIdapRespConverter
{
  XMLDocument doc;

  /**
   * Must be called before generateAQxmlDocument, which reads this document.
   */
  void setDocument(XMLDocument doc)
  {
    this.doc = doc;
  }

  AQxmlDocument generateAQxmlDocument() throws AQxmlException
  {
    Element body = AQxmlConverter.child(doc.getDocumentElement(), "Body", true);
    Element resp = null;
    // Text and comment nodes are skipped; only the first element child of Body is used.
    for (Node n = body.getFirstChild(); n != null && resp == null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE)
        resp = (Element) n;
    if (resp == null)
      AQxmlError.throwAQEx(401, "empty response body");
    if (!AQxmlConverter.name(resp).equals("Fault"))
      return new AQxmlRespConverter().generateAQxmlDocument(resp);
    Element detail = AQxmlConverter.child(resp, "detail", false);
    // Without a detail element the fault carries no status response.
    return new AQxmlFault(AQxmlConverter.number(resp, "faultcode", 0), AQxmlConverter.text(resp, "faultstring"),
                          detail == null ? null : AQxmlRespConverter.statusResponse(detail));
  }
}
