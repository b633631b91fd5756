/*
 * Turns an HTTP request body into a DOM, picks a converter from the root element, and later writes
 * the response in the same envelope form. generateAQxmlDocument stores the chosen converter in the
 * driver, and generateDOMDocument reads it back. The two calls must therefore run in that order on
 * the same driver instance, and the response follows the envelope form of the last request parsed.
 */
package oracle.AQ.xml;

import java.io.IOException;
import java.io.Reader;

import javax.servlet.http.HttpServletRequest;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reads AQ XML requests and writes the responses in the same form: a SOAP
 * envelope, an IDAP envelope (namespace .../AQ/schemas/envelope) or a bare
 * AQ XML request document.
 */
class AQxmlDriver
{
  static final String IDAP_NS = "http://ns.oracle.com/AQ/schemas/envelope";

  /** The converter of the envelope of the last request; null for a bare request */
  AQxmlGenConverter converter;

  Document parseDocument(HttpServletRequest request, AQxmlServContext serv_ctx)
    throws AQxmlException
  {
    try
    {
      // Reads the request body as characters through the servlet's reader.
      return parseDocument(request.getReader(), serv_ctx);
    }
    catch (IOException e)
    {
      // An I/O failure on the body becomes AQ XML error 401.
      AQxmlError.throwAQEx(401, e);
      return null;
    }
  }

  Document parseDocument(Reader in, AQxmlServContext serv_ctx) throws AQxmlException
  {
    try
    {
      DOMParser parser = new DOMParser();
      // Ignorable whitespace is dropped, so indentation text does not appear among the children
      // the converters walk.
      parser.setPreserveWhitespace(false);
      parser.parse(in);
      return parser.getDocument();
    }
    catch (Exception e)
    {
      AQxmlError.throwAQEx(401, "request is no XML document", e);
      return null;
    }
  }

  AQxmlDocument generateAQxmlDocument(Document doc, AQxmlServContext serv_ctx)
    throws AQxmlException
  {
    Element root = doc.getDocumentElement();
    String name = AQxmlConverter.name(root);
    // The namespace decides between the two envelope forms: an Envelope in the IDAP namespace is
    // IDAP, and an Envelope in any other namespace, or none, is read as SOAP.
    if (name.equals("Envelope") && IDAP_NS.equals(root.getNamespaceURI()))
      converter = new AQxmlIdapConverter(doc);
    else if (name.equals("Envelope"))
      converter = new AQxmlSoapConverter(doc);
    else
    {
      // A null converter marks a bare request, which generateDOMDocument then writes without an
      // envelope.
      converter = null;
      return new AQxmlConverter().generateAQxmlDocument(doc.getChildNodes());
    }
    return converter.generateAQxmlDocument(doc);
  }

  void generateDOMDocument(AQxmlDocument aqxml_doc, Document response_doc, AQxmlServContext serv_ctx)
    throws AQxmlException
  {
    // A bare request's response is written plainly, except that a fault is always written inside a
    // SOAP envelope.
    if (converter != null)
      converter.generateDOMDocument(response_doc, aqxml_doc);
    else if (aqxml_doc instanceof AQxmlFault)
      new AQxmlSoapConverter().generateDOMDocument(response_doc, aqxml_doc);
    else
      new AQxmlGenerator().generateDOMDocument(response_doc, aqxml_doc, response_doc);
  }
}
