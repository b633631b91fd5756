package oracle.ds.comm.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;

import oracle.ds.comm.CommExceptionConstants;
import oracle.ds.comm.DSCommMsgNotValidException;
import oracle.ds.comm.Serializable;
import oracle.ds.comm.Validatable;
import oracle.ds.context.DebugControlConstants;
import oracle.ds.registry.DSRegistryException;
import oracle.ds.registry.DService;
import oracle.ds.registry.DServiceRegistry;
import oracle.ds.utils.IOUtils;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.NSResolver;
import oracle.xml.parser.v2.XMLAttr;
import oracle.xml.parser.v2.XMLCDATA;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNSNode;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Base for messages that carry a header table and a text body. The body travels either inside a
 * <DSMessage> XML envelope with <Headers> and <Payload> children, or as the text of a JMS
 * TextMessage whose properties hold the headers.
 */
abstract public class CommunicationMessage
  implements Validatable, Serializable, CommExceptionConstants,
             DSMessage, CommunicationMessageConstants,
             DebugControlConstants {
  /**
   * Parsed form of m_szBody. Null means not parsed yet, and validate() returns at once when it is
   * non-null, so every change to m_szBody must reset it to null.
   */
  protected XMLDocument m_xmlPayload = null;
  protected String      m_szBody     = "";
  private Hashtable     m_htHeaders  = new Hashtable();
  protected Reader      m_rSDPayload = null;

  /**
   * m_dpMessage parses the whole envelope; m_dpPayload parses only the body and is the one
   * setSchema turns into a schema-validating parser.
   */
  private DOMParser m_dpMessage = null;
  private DOMParser m_dpPayload = null;


  /**
   * init() calls the abstract getMessageType() from the constructor, before subclass fields are
   * set, so subclasses must return a constant there.
   */
  protected CommunicationMessage() {
    init();
  }

  /**
   * A null service id is simply not stored, because setHeaderValue drops nulls.
   */
  protected CommunicationMessage( String szServiceId ) {
    setHeaderValue(TAG_SERVICE_ID, szServiceId);
    init();
  }

  private void addHeader( XMLDocument xmlDoc,
                          Element elementParent,
                          String szName,
                          String szType,
                          String szValue ) {
    Element elem = xmlDoc.createElement(COMM_TAG_HEADER);
    elem.setAttribute(COMM_ATTR_NAME, szName);
    elem.setAttribute(COMM_ATTR_TYPE, szType);
    elem.setAttribute(COMM_ATTR_VALUE, szValue);
    elementParent.appendChild(elem);
  }

  /**
   * You should override this method for specific message types.
   * <P>
   * @param xmlDoc
   * @param elementParent
   */
  protected void addPayload( XMLDocument xmlDoc, Element elementParent ) {
    // CDATA keeps markup in the body as text; readPayload(XMLNode) reads it back as the first
    // child's node value.
    XMLCDATA cdData = new XMLCDATA(m_szBody);
    elementParent.appendChild(cdData);
  }

  /**
   * Copy the header values of a DSMessage into this comm message
   */
  public void copyHeaderValue( String szTag, DSMessage dsMsg ) {
    // If the source has no value for the tag, the header here is left as it was.
    setHeaderValue(szTag, dsMsg.getHeaderValue(szTag));
  }

  public void copyHeaders( CommunicationMessage commMsg ) {
    this.readHeaders(commMsg);
  }

  public Object getHeaderValue( String szTag ) {
    return m_htHeaders.get(szTag);
  }

  public Enumeration getHeaders() {
    return m_htHeaders.keys();
  }

  abstract protected String getMessageType();

  protected String getPayload() {
    return m_szBody;
  }

  /**
   * Override this method if you have a customized name space for
   * the initial content of the comm message.
   */
  abstract protected String getPayloadNameSpaceTag();

  /**
   * Always the full body, XML declaration included.
   */
  public Reader getReader() throws IOException {
    Writer w = new StringWriter();
    this.writePayload(w);
    Reader r = new StringReader(w.toString());
    return r;
  }

  Reader getSchema() {
    return m_rSDPayload;
  }

  /**
   * selects a single XMLNode by full path.  validates the message
   * first if the payload has not been parsed yet.
   *
   * @param szPath full XML path to the desired node
   * @exception DSCommMsgNotValidException failure
   * @return selected XMLNode.  may be null.
   */
  public XMLNode getValue( String szPath ) throws DSCommMsgNotValidException {
    return this.getValue(szPath, null);
  }

  /**
   * selects a single XMLNode by full path.  validates the message
   * first if the payload has not been parsed yet.
   * <P>
   * @param szPath full XML path to the desired node
   * @param nsr name space resolver
   * @exception DSCommMsgNotValidException failure
   * @return selected XMLNode.  may be null.
   */
  public XMLNode getValue( String szPath, NSResolver nsr )
    throws DSCommMsgNotValidException {
    // Lazy parse on first lookup. A blank body passes validate() without being parsed.
    if (m_xmlPayload == null)
      this.validate();
    if (m_xmlPayload == null)
      return null;

    try {
      XMLNode xmlnRet = null;
      if (nsr == null)
        xmlnRet = (XMLNode)((XMLNode)m_xmlPayload).selectSingleNode(szPath);
      else
        xmlnRet = (XMLNode)((XMLNode)m_xmlPayload).selectSingleNode(szPath,
                                                                    nsr);
      if (xmlnRet == null) {
        try {
          StringWriter sw1 = new StringWriter();
          PrintWriter pw1 = new PrintWriter(sw1);
          m_xmlPayload.print(pw1);

        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      return xmlnRet;
    } catch (XSLException xe) {
      // Malformed or unresolvable XPath expressions are reported as code 7.
      throw new DSCommMsgNotValidException(7, szPath, xe);
    }
  }

  public XMLDocument getXML() {
    return m_xmlPayload;
  }

  /**
   * Instance initialization.
   */
  private void init() {
    try {
      m_dpMessage = new DOMParser();
      m_dpMessage.setValidationMode(false);
      m_dpMessage.setPreserveWhitespace(false);
      m_dpMessage.showWarnings(true);
      // External entities and DTDs resolve to empty, so parsing never reads files or the network.
      ignoreExternalEntities(m_dpMessage);

      m_dpPayload = new DOMParser();
      m_dpPayload.setValidationMode(false);
      m_dpPayload.setPreserveWhitespace(false);
      m_dpPayload.showWarnings(true);
      ignoreExternalEntities(m_dpPayload);

    } catch (Exception e) {
    }

    // Set last so the subclass type overrides any MSG_TYPE set before; a null type is not stored.
    this.setHeaderValue(TAG_MSG_TYPE, this.getMessageType());
  }

  /**
   * Resolves every external entity and external DTD to empty content.
   */
  private static void ignoreExternalEntities( DOMParser dp ) {
    dp.setEntityResolver(new EntityResolver() {
      public InputSource resolveEntity( String publicId, String systemId ) {
        // Empty content makes a DOCTYPE or entity reference parse as if it declared nothing.
        return new InputSource(new StringReader(""));
      }
    });
  }

  /**
   * override me if you care about the payload.  called after the
   * payload has been validated.
   */
  protected void interpretPayload()
    throws DSCommMsgNotValidException, XSLException {
  }

  /**
   * Empty when there is no parsed document, no root, or a childless root whose attributes are all
   * namespace declarations. <a xmlns="u" xmlns:p="v"/> is empty; <a id="1"/> is not. An unparsed
   * body also reports empty until validate() runs.
   */
  public boolean isEmpty() {
    if (m_xmlPayload == null)
      return true;
    XMLElement xmle = (XMLElement)m_xmlPayload.getDocumentElement();
    if (xmle == null)
      return true;
    if (xmle.hasChildNodes() == true)
      return false;
    else {
      //Check if it has any attributes. If it has, check whether they are
      //name space attributes.
      NamedNodeMap nnmAtt = xmle.getAttributes();
      if ((nnmAtt != null) && (nnmAtt.getLength() != 0)) {
        //doc element has attributes. See whether they are all namespace
        //attributes.
        for (int i = 0; i < nnmAtt.getLength(); i++) {
          XMLAttr item = (XMLAttr)nnmAtt.item(i);
          String prifix = item.getPrefix();
          String name = item.getQualifiedName();
          // Covers prefixed declarations (xmlns:p) by prefix or by qualified name, and the default
          // declaration (xmlns) by name.
          if (!"xmlns".equalsIgnoreCase(prifix) &&
              !name.startsWith("xmlns:") &&
              !name.equalsIgnoreCase("xmlns"))
            return false;
        }
        return true;
      } else
        return true;
    }
  }

  /**
   * Any parse failure, including I/O, is reported as code 3.
   */
  protected XMLDocument parseDocument( InputStream is )
    throws DSCommMsgNotValidException {
    try {
      m_dpMessage.parse(is);

    } catch (Exception e) {
      throw new DSCommMsgNotValidException(3, e);
    }

    return m_dpMessage.getDocument();
  }

  protected XMLDocument parseDocument( Reader r )
    throws DSCommMsgNotValidException {
    try {
      m_dpMessage.parse(r);

    } catch (Exception e) {
      throw new DSCommMsgNotValidException(3, e);
    }

    return m_dpMessage.getDocument();
  }

  protected void readHeaders( TextMessage tMsg )
    throws DSCommMsgNotValidException {
    try {
      Enumeration eProps = tMsg.getPropertyNames();
      while (eProps.hasMoreElements()) {
        String szProp = (String)eProps.nextElement();

        // only process non-JMS fields
        if (!szProp.startsWith("JMS")) {
          // Null-valued properties are skipped, and an existing header with the same name is
          // overwritten.
          Object oValue = tMsg.getObjectProperty(szProp);
          if (oValue != null)
            m_htHeaders.put(szProp, oValue);
        }
      }

    } catch (JMSException jmse) {
      throw new DSCommMsgNotValidException(6, jmse);
    }
  }

  void readHeaders( DSMessage dsMsg ) {
    Enumeration eProps = dsMsg.getHeaders();
    while (eProps.hasMoreElements()) {
      Object objectTemp = eProps.nextElement();
      Object objectValue = dsMsg.getHeaderValue((String)objectTemp);
      m_htHeaders.put(objectTemp, objectValue);
    }
  }

  protected void readHeaders( XMLNode xmlnData ) throws XSLException {
    // read headers
    Element elementHeaders =
        (Element)xmlnData.selectSingleNode("/DSMessage/Headers");
    // Only String and Integer types are restored; other Type values are ignored. A non-numeric
    // Integer value throws NumberFormatException, which is unchecked and not wrapped.
    NodeList nlChildren = elementHeaders.getElementsByTagName(COMM_TAG_HEADER);
    int iNumChildren = nlChildren.getLength();
    for (int i = 0; i < iNumChildren; i++) {
      // read header information
      Element elem = (Element)nlChildren.item(i);
      String szName = elem.getAttribute(COMM_ATTR_NAME);
      String szType = elem.getAttribute(COMM_ATTR_TYPE);
      String szValue = elem.getAttribute(COMM_ATTR_VALUE);

      // convert header value to correct type
      if (szType.equalsIgnoreCase("java.lang.String"))
        // string
        m_htHeaders.put(szName, szValue);
      else if (szType.equalsIgnoreCase("java.lang.Integer"))
        // integer
        m_htHeaders.put(szName, Integer.valueOf(szValue));
    }
  }

  /**
   * reads a message either as a entire string or as
   * input stream and parses it
   * <P>
   * @param rdr input stream or string
   * @exception DSCommMsgNotValidException thrown on an error
   */
  public void readMessage( Reader rdr ) throws DSCommMsgNotValidException {
    // Envelope parse failures give code 3, XPath failures code 8.
    XMLDocument xmlDoc = this.parseDocument(rdr);

    try {
      this.readHeaders(xmlDoc);
      this.readPayload(xmlDoc);
      this.validate();

    } catch (XSLException xe) {
      throw new DSCommMsgNotValidException(8, xe);
    }
  }

  /**
   * Read message from JMS: first the headers, then the payload.
   * <P>
   * @param tMsg
   * @throws DSCommMsgNotValidException
   */
  public void readMessage( TextMessage tMsg )
    throws DSCommMsgNotValidException {
    // Headers are read first so interpretPayload(), called from readPayload, already sees them.
    this.readHeaders(tMsg);
    this.readPayload(tMsg);
  }

  void readPayload( InputStream is ) throws DSCommMsgNotValidException {
    try {
      m_dpPayload.parse(is);
      // setXML re-serializes the document into m_szBody so the body and the parsed form match. No
      // interpretPayload() call on this path.
      this.setXML(m_dpPayload.getDocument());

    } catch (Exception e) {
      throw new DSCommMsgNotValidException(3, e);
    }
  }

  void readPayload( Reader rdr ) throws DSCommMsgNotValidException {
    char buff[] = new char[READ_BUFF_SIZE];
    int iRead = -1;
    StringBuffer sbTemp = new StringBuffer();

    /**
     * read the whole message into a string
     */
    try {
      do {
        // Reads 1024-char chunks until end of stream; the total body size has no limit.
        iRead = rdr.read(buff, 0, READ_BUFF_SIZE);
        if (iRead > 0)
          sbTemp.append(buff, 0, iRead);

      } while (iRead > 0);

    } catch (IOException ioe) {
      throw new DSCommMsgNotValidException(4, ioe);
    }
    m_szBody = sbTemp.toString();

    // Clearing the cache forces validate() to parse the new body.
    m_xmlPayload = null;
    this.validate();
  }

  protected void readPayload( TextMessage tMsg )
    throws DSCommMsgNotValidException {
    try {
      m_szBody = tMsg.getText();
      // A message without text becomes a blank body, which validates without parsing.
      if (m_szBody == null)
        m_szBody = "";
      m_xmlPayload = null;
      this.validate();
      this.interpretPayload();

    } catch (JMSException jmse) {
      throw new DSCommMsgNotValidException(6, jmse);

    } catch (XSLException xe) {
      throw new DSCommMsgNotValidException(8, xe);
    }
  }

  protected void readPayload( XMLNode xmlnData )
    throws DSCommMsgNotValidException, XSLException {
    Element elementPayload = (Element)xmlnData.selectSingleNode("/" + this.COMM_TAG_ROOT +
                                                                "/" + this.COMM_TAG_PAYLOAD);
    // Only the first child is read. An empty Payload element leaves the current body unchanged.
    Node nodeChild = elementPayload.getFirstChild();
    if (nodeChild != null)
      readPayloadProtected(nodeChild);
  }

  protected void readPayloadProtected( Node nodeChild )
    throws DSCommMsgNotValidException, XSLException {
    // An element child has a null node value, so validate() then fails with code 2.
    m_szBody = nodeChild.getNodeValue();
    m_xmlPayload = null;
    this.validate();
    this.interpretPayload();
  }

  public void removeHeader( String szTag ) {
    m_htHeaders.remove(szTag);
  }

  /**
   * sets the value of a header field
   */
  public void setHeaderValue( String szTag, Object oValue ) {
    // Null values are ignored; use removeHeader to clear a header.
    if (oValue != null)
      m_htHeaders.put(szTag, oValue);
  }

  /**
   * Affects only later payload parses; the envelope parser never validates against a schema.
   */
  public void setSchema( Object schema ) {
    m_dpPayload.setXMLSchema(schema);
    m_dpPayload.setSchemaValidationMode(true);
  }

  /**
   * sets the value of an object field.  not valid for this type
   * of message.
   */
  public void setValue( String szPath, String szValue ) {
  }

  /**
   * sets the XML document for this payload.  the payload will be
   * serialized as a string
   * @param xmlDoc payload in xml format
   */
  public void setXML( XMLDocument xmlDoc ) throws IOException {
    // Both fields are set together so validate() will not reparse this document.
    m_xmlPayload = xmlDoc;
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    xmlDoc.print(pw);
    m_szBody = sw.toString();
  }

  public void setupSchema( DService dsSch, DServiceRegistry dsreg )
    throws DSRegistryException {

    String sprop = "http://www.oracle.com/ds/2000/SERVICE_DESCRIPTOR";
    // Keeps the document named by the subclass's namespace-tag parameter as a reader, returned by
    // getSchema().
    m_rSDPayload =
        dsreg.getDocumentAsReader(dsSch.getChildParameterStringValue(
            getPayloadNameSpaceTag()));
    InputStream in =
        getClass().getResourceAsStream("comm_msg.xsd");
    IOUtils.closeInputStream(in);
  }

  /**
   * Valid when a valid XML format. This is subclass implemented method
   * Basically, isValid of a subclass only make sense when the payload is
   * not void and well formatted.
   *
   * @exception DSCommMsgNotValidException thrown when invalid message
   */
  public void validate() throws DSCommMsgNotValidException {
    /**
     * already parsed, nothing to do.
     */
    if (m_xmlPayload != null)
      return;

    // A null body is code 2. A blank one is accepted and stays unparsed, so isEmpty() reports
    // true.
    if (m_szBody == null)
      throw new DSCommMsgNotValidException(2);
    else if ((m_szBody.trim().length() == 0))
      return;

    StringReader sr = new StringReader(m_szBody);
    try {
      m_dpPayload.parse(sr);

    } catch (Exception e) {
      throw new DSCommMsgNotValidException(3, e);
    }
    m_xmlPayload = m_dpPayload.getDocument();
  }

  public void writeMessage( Writer pw ) throws IOException {
    // Builds a fresh envelope document on every call.
    XMLDocument xmlDoc = new XMLDocument();
    this.writeMessage(xmlDoc);
    xmlDoc.print(new PrintWriter(pw));
  }

  public void writeMessage( TextMessage tMsg ) throws JMSException {
    for (Enumeration e = m_htHeaders.keys(); e.hasMoreElements(); ) {
      String szTag = (String)e.nextElement();
      // JMS accepts only String and primitive wrapper objects as property values; other header
      // values make this throw.
      tMsg.setObjectProperty(szTag, m_htHeaders.get(szTag));
    }
    tMsg.setText(this.getPayload());
  }

  public void writeMessage( XMLDocument xmlDoc ) {
    // add the root tag, header tag and payload tag
    Node elementRoot = (Node)xmlDoc.createElement(this.COMM_TAG_ROOT);
    Element elementHeaders = xmlDoc.createElement(this.COMM_TAG_HEADERS);
    Element elementPayload = xmlDoc.createElement(this.COMM_TAG_PAYLOAD);
    xmlDoc.appendChild(elementRoot);
    elementRoot.appendChild(elementHeaders);
    elementRoot.appendChild(elementPayload);

    // add headers
    for (Enumeration e = m_htHeaders.keys(); e.hasMoreElements(); ) {
      Object oKey = e.nextElement();
      // Values are written with toString(); reading back restores only String and Integer types.
      this.addHeader(xmlDoc, elementHeaders, oKey.toString(),
                     (m_htHeaders.get(oKey) instanceof Integer
                      ? Integer.class : String.class).getName(),
                     m_htHeaders.get(oKey).toString());
    }

    // add payload
    this.addPayload(xmlDoc, elementPayload);
  }

  void writePayload( Writer wr ) throws IOException {
    this.writePayload(wr, true);
  }

  /**
   * Write the full body of the message to the target stream or
   * the body from the after initial standard body declaration.
   *
   * @param wr writer
   * @param bStandardBodyDeclaration true to get full string, false to trim
   *        ahead standard string on standard XML format
   * @exception IOException writer failure
   */
  void writePayload( Writer wr, boolean bStandardBodyDeclaration )
    throws IOException {
    int iStartIndex = 0;

    // With false, "<?xml version=\"1.0\"?><a/>" finds "?>" at 19, starts at 21 and writes "<a/>".
    // Any whitespace after the declaration is kept.
    if (m_szBody.startsWith("<?xml") && !bStandardBodyDeclaration) {
      iStartIndex = m_szBody.indexOf("?>") + 2;
    }

    wr.write(m_szBody, iStartIndex, m_szBody.length() - iStartIndex);
    wr.flush();
  }

}
