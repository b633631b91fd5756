/*
 * Turns a service's raw response of any supported Java type into XML, applies the parameter
 * stylesheet to it, and stores the result on the response message. Typed streams are routed by
 * content type: HTML is cleaned by OraTidy in XHTML mode and then copied node by node into a new
 * XMLDocument under an xhtml prefix, while XML is parsed directly. Strings, readers and input
 * streams are parsed, and documents or communication messages are used as they are. process fills
 * the shared registry and alias fields before the inherited transform reads them.
 */
package oracle.ds.engine.ioa;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;

import oracle.ds.comm.message.CommunicationMessage;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.engine.DSAdaptorException;
import oracle.ds.engine.InputAliases;
import oracle.ds.engine.OutputAdaptor;
import oracle.ds.engine.ServiceProviderException;
import oracle.ds.engine.ioa.oratidy.OraTidy;
import oracle.ds.registry.DService;
import oracle.ds.registry.DServiceRegistry;
import oracle.ds.utils.DSTypedInputStream;
import oracle.ds.utils.IOUtils;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.NodeFactory;
import oracle.xml.parser.v2.XMLAttr;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;

public class DSXSLTOutputAdaptor extends DSXSLTAdaptor
                                 implements OutputAdaptor {

  private static final String  XSLT_OA_XSD = "xslt_oa_params.xsd";

  /**
   * Factory for the non-element nodes created during the HTML copy; this one instance serves every
   * conversion made by the adaptor.
   */
  private NodeFactory          m_nf        = new NodeFactory();

  /**
   * Creates an empty counterpart of a DOM node, whose content convertNode fills in later. Elements
   * get the given prefix and namespace, and the xml declaration processing instruction is dropped.
   * Any other unhandled node type is logged and returned as null, so the caller skips it.
   */
  private XMLNode buildXMLNode(Node nh, String prefix, String namespaceURI) {
    
    switch (nh.getNodeType()) {
    case Node.CDATA_SECTION_NODE:
      return (XMLNode)m_nf.createCDATASection("");
    case Node.ELEMENT_NODE:
      String s = nh.getNodeName();
      return (XMLNode)new XMLElement(s, prefix, namespaceURI);
    case Node.TEXT_NODE:
      return (XMLNode)m_nf.createTextNode("");
    case Node.COMMENT_NODE:
      return (XMLNode)m_nf.createComment("");
    case Node.DOCUMENT_NODE:
      return (XMLNode)m_nf.createDocument();
    case Node.PROCESSING_INSTRUCTION_NODE:
      s = ((ProcessingInstruction)nh).getTarget();
      if (s.equalsIgnoreCase("xml"))
        return null;
      return (XMLNode)m_nf.createProcessingInstruction(s, "");
    default:
      m_dbg.terse("Warning: DSXSLTOA. buildXMLNode " +
                  "HTML->XHTML. skipping mapping node of type: " +
                  nh.getNodeType());
    }

    return null;
  }

  /**
   * Copies the attributes, the node value and, recursively, every child onto xh, rebuilding the
   * whole subtree below nh. Each child element gets the same prefix and namespace as the root; a
   * child mapped to null by buildXMLNode is skipped together with its subtree.
   */
  private void convertNode(Node nh, XMLNode xh, String prefix, String namespaceURI) {
    NamedNodeMap attrNodeMap = nh.getAttributes();
    if (attrNodeMap != null) {
      for (int k = 0; k < attrNodeMap.getLength(); k++) {
        Node fakeNode = attrNodeMap.item(k);
        String nodeName = fakeNode.getNodeName();
        String nodeValue = fakeNode.getNodeValue();
        ((XMLElement)xh).setAttribute(nodeName, nodeValue);
      }
    }
    String s = nh.getNodeValue();
    if (s != null)
      xh.setNodeValue(s);
    NodeList nl = nh.getChildNodes();
    if (nl != null) {
      for (int i = 0; i < nl.getLength(); i++) {
         Node nh1 = nl.item(i);
         XMLNode xh1 = buildXMLNode(nh1, prefix, namespaceURI);
         if (xh1 != null) {
           convertNode(nh1, xh1, prefix, namespaceURI);
           xh.appendChild(xh1);
         }
      }
    }
  }

  /**
   * Parses the typed stream as HTML with OraTidy and returns it as an XMLDocument; any failure
   * becomes error 3.
   */
  protected XMLDocument convertToXHTML(DSTypedInputStream dstis) throws
                                                             DSAdaptorException {
    Document d = null;
    InputStream in = null;
    try {
      in = dstis.getInputStream();

      OraTidy tidy = new OraTidy();
      tidy.setXHTML(true);

      // Tidy diagnostics are shown only when the debug output level is 2.
      if (m_dbg.getOutputLevel() == 2) {
        tidy.setQuiet(false);
        tidy.setShowWarnings(true);
      } else {
        tidy.setQuiet(true);
        tidy.setShowWarnings(false);
      }

      // The encoding is derived from the stream's content type, with ISO-8859-1 passed as the
      // fallback.
      String enc = IOUtils.parseCharacterEncoding(dstis.getContentType(),
                                                  "ISO-8859-1" );
      tidy.setCharEncoding(enc);
      m_dbg.trace( "DSXSLTOA.convertToXHTML. Tidy character encoding = " +
                   tidy.getCharEncoding() );

      m_dbg.trace("DSXSLTOA.convertToXHTML. Tidy parsing....");
      profile(true,  "DSXSLTOA.convertToXHTML");
      d = tidy.parseDOM(in,null);
      profile(false, "DSXSLTOA.convertToXHTML");
      m_dbg.trace("DSXSLTOA.convertToXHTML. Tidy parsing.... Done.");
      profile(true, "DSXSLTOA.convertDoc2XMLDoc");
      XMLDocument xd = convertToXMLDocument(d);
      profile(false, "DSXSLTOA.convertDoc2XMLDoc");
      m_dbg.trace( "DSXSLTOA.convertToXHTML. Encoding of " +
                   "XMLDocument : "  + xd.getEncoding() );
      return xd;
    } catch (Exception e) {
      throw new DSAdaptorException(3,
                                   m_ctx, e);
    }
  }

  /**
   * Rebuilds the Tidy DOM as an XMLDocument: the root keeps its name, gets the xhtml prefix, and
   * takes its namespace URI from its own xmlns attribute, which the rest of the tree then shares.
   */
  private XMLDocument convertToXMLDocument(Document d) {
    Element e = d.getDocumentElement();
    String s = e.getNodeName();
    String ns = "xhtml";
    String nsURI = e.getAttribute("xmlns");
    XMLDocument xd = new XMLDocument();
    XMLElement xe = new XMLElement(s, ns, nsURI);
    xd.appendChild((Node)xe);
    convertNode(e, xe, ns, nsURI);
    return xd;
  }


  public String getAdaptorXSD() {
    return XSLT_OA_XSD;
  }


  /**
   * Selects the stylesheet container in the output-adaptor parameter namespace.
   */
  protected String getXSLTXPath() {
    return "//dsxsltoa:XSLT";
  }


  /**
   * Routes a typed stream by its media type, meaning the content type before any ';' parameters. A
   * missing, empty or text/html type goes to the HTML path, text/xml and application/xml go to the
   * XML parser, and any other type fails with error 3; the finally block closes the stream however
   * the branch ends.
   */
  public XMLDocument handleDSTypedInputStream(DSTypedInputStream dstis) throws
                                                                   DSAdaptorException {
    m_dbg.verbose("DSXSLTOA.handleDSTypedInputStream...");
    InputStream     is          = null;
    XMLDocument     xd          = null;

    String contentType = dstis.getContentType();
    m_dbg.trace("DSXSLTOA.handleDSTypedInputStream. Content-Type : "
                + contentType );
    if (contentType != null) {
      // For example, 'text/html; charset=UTF-8' becomes 'text/html', while a value without ';' is
      // only trimmed.
      int i = contentType.indexOf(";");
      if (i == -1) {
        contentType = contentType.trim();
      } else {
        contentType = contentType.substring(0,i);
      }
    }


    try {
      if (contentType == null || contentType.length() < 1 ||
          contentType.equalsIgnoreCase("text/html")) {
        xd = convertToXHTML(dstis);
          
        } else if (contentType.equalsIgnoreCase("text/xml") ||
                 contentType.equalsIgnoreCase("application/xml")) {
        xd = openXMLReader(dstis);
        } else {
            throw new DSAdaptorException(3,
                                         m_ctx, contentType);
        }
    } finally {
        is = dstis.getInputStream();
        IOUtils.closeInputStream(is);
    }
    m_dbg.verbose("DSXSLTOA.handleDSTypedInputStream... Done.");
    return xd;
  }


  public boolean isCompliantToOutputSchema() {
    return true;
  }

  private boolean isResponseEmpty(XMLNode node) {
    if (node == null)
      return true;

    if (node.hasChildNodes())
      return false;

    NamedNodeMap nodeMap =  ((XMLElement)node).getAttributes();

    if (nodeMap == null || nodeMap.getLength() == 0)
      return true;


    for (int i = 0; i < nodeMap.getLength(); i++) {
      XMLAttr attr = (XMLAttr)nodeMap.item(i);
      if (!attr.getPrefix().equalsIgnoreCase("xmlns")) {
        return false;
      }
    }

    return true;
  }


  /**
   * Parses an XML typed stream, using a Reader built from the content type when createReader
   * returns one and the raw stream otherwise; errors become error 3.
   */
  protected XMLDocument openXMLReader(DSTypedInputStream dstis) throws
                                                               DSAdaptorException {

    XMLDocument   xmldoc   = null;
    Reader        r   = null;
    InputStream   is    = null;
    try {
      is = dstis.getInputStream();
      r = IOUtils.createReader(is, dstis.getContentType(), null);
      if (r != null) {
        xmldoc = getDocument(r, null, null, null);
      } else {
        xmldoc = getDocument(is, null, null, null);
      }
    } catch (Exception e) {
      throw new DSAdaptorException(3,
                                   m_ctx, e);
    }
    return xmldoc;
  }


  /**
   * Converts the response into an XMLDocument according to its runtime type, runs the inherited
   * transform, and stores the result in dsResponse. Any failure while obtaining the XML, including
   * an unsupported type, is reported as error 3 together with the response's class name.
   */
  public void process(DServiceRegistry dsr,
                      DService serv, Object response,
                      DSResponseMessage dsResponse,
                      DSRequestMessage  dsRequest,
                      InputAliases aliases, Reader encodedParams) throws
                                                          ServiceProviderException {

    m_dbg.verbose("DSXSLTOA.process...");

    sanityCheck(dsr, response, dsResponse, dsRequest);
    XMLDocument xmlDisconnected = null;
    m_dsr = dsr;
    m_aliases = aliases;

    try {
      if (response instanceof DSTypedInputStream) {
        xmlDisconnected = handleDSTypedInputStream
          ((DSTypedInputStream)response);
      } else if (response instanceof XMLDocument) {
        xmlDisconnected = ((XMLDocument)response);
       } else if (response instanceof CommunicationMessage) {
        xmlDisconnected =
          ((CommunicationMessage)response).getXML();
      } else if (response instanceof Reader) {
        xmlDisconnected = getDocument( (Reader)response, null, null, null );
      } else if (response instanceof String) {
        xmlDisconnected = getDocument(new StringReader((String)response), null, null, null);
      } else if (response instanceof InputStream) {
        xmlDisconnected = getDocument(((InputStream)response), null, null, null);
      } else {
        throw new DSAdaptorException(3,
                    m_ctx, response.getClass().getName());
      }
    } catch(Exception e) {
      throw new DSAdaptorException(3,
                                   m_ctx, e, response.getClass().getName());
    }

    // A null document ends processing without touching dsResponse.
    if (xmlDisconnected == null)
      return;

    IOUtils.traceXMLDocument(m_dbg, xmlDisconnected, "DSXSLOA.process Raw Response");


    XMLNode xNode =
      applyXSLT(xmlDisconnected, encodedParams, null, null, null);

    // The fragment from applyXSLT must sit in a document before it can be stored: with no owner, a
    // new document receives it, and with an owner that has no root yet, it is appended there.
    XMLDocument xmlDoc = (XMLDocument)xNode.getOwnerDocument();
    if (xmlDoc == null) {
      xmlDoc = new XMLDocument();
      XMLUtils.moveNode(xmlDoc, xNode);
    } else if (xmlDoc.getDocumentElement() == null) {
      // a result fragment is not yet in its owner document
      xmlDoc.appendChild(xNode);
    }


    try {
      // I/O failures in setXML are reported as error 4, a different code from the conversion steps
      // above.
      dsResponse.setXML(xmlDoc);
    }catch(IOException ioe) {
      throw new DSAdaptorException(4, m_ctx, ioe);
    }
    m_dbg.verbose("DSXSLTOA.process... Done.");
  }

  /**
   * Checks the registry, the request and the response message, reporting each missing one as error
   * 99.
   */
  private void sanityCheck(DServiceRegistry dsr,
                           Object response,
                           DSResponseMessage dsResponse,
                           DSRequestMessage  dsRequest) throws
                                                        DSAdaptorException {
    if (dsr == null)
      throw new DSAdaptorException(99,
                                   m_ctx, "null Service Registry");

    if (dsRequest == null)
      throw new DSAdaptorException(99,
                                   m_ctx, "null DSRequest");

    if (dsResponse == null)
      throw new DSAdaptorException(99,
                                   m_ctx, "null DSResponse");

  }


}
