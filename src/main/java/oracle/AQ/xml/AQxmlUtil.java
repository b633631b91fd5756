/*
 * Builds AQ XML request envelopes for commit, rollback, sequence-number and queue-type-info calls,
 * and decodes the matching XML responses into arrays supplied by the caller. Each request method
 * wraps an AQxml request object and passes it to generateDOMDocument. That method creates the
 * Envelope and Body elements, dispatches on the object's class to a gen...Xml helper, and the
 * finished DOM is printed to a string in req[0]. Each decode method parses the reply through
 * decode, which reuses one static parser and one converter, then reads the status from either an
 * AQxmlFault or the expected response type. Results come back through single-element arrays, so
 * callers read index 0 after the call.
 */
package oracle.AQ.xml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.driver.OracleDriver;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class AQxmlUtil
{
  /**
   * Error-type codes written into err_typ[0] by the decode methods: ORA_ERROR for SQLException,
   * AQXML_ERROR for a non-zero status or AQxmlException, XML_PARSE_ERROR for parse failures and
   * IO_ERROR for IOException.
   */
  static int ORA_ERROR = 1;
  static int QUEUE_TYPE_MISMATCH = 2;
  static int AQXML_ERROR = 3;
  static int AQJMS_ERROR = 4;
  static int XML_PARSE_ERROR = 5;
  static int HTTP_FAIL       = 6;
  static int  IO_ERROR       = 7;

  static String cookie = null;
  static HttpURLConnection urlConn = null;

  // Oracle Parser Specific Classes
  static DOMParser domP         = null;
  /**
   * Converter shared by every decode call; it holds the DOM set by setDocument until the next call
   * replaces it.
   */
  static AQxmlIdapRespConverter idapAdap = null;
  static FileOutputStream mylogstrm = null;

  static {
    // One parser instance, created when the class loads, serves all decode calls, so each parse
    // replaces the document left by the previous one.
    domP          = new DOMParser();
    idapAdap      = new AQxmlIdapRespConverter();
    try {
      mylogstrm = new FileOutputStream( "/tmp/servletout.log" );
    }
    catch ( Exception e ) {
    }
  }

  /**
   * Fills req[0] with the serialized commit envelope, Envelope > Body > AQXmlCommit. If building
   * or printing throws AQxmlException or IOException, the exception is swallowed and req[0] keeps
   * whatever it held before.
   */
  public static void commitRequest(String[] req)
  {
    AQxmlCommitRequest com_req   = null;
    XMLDocument        xml_doc   = new XMLDocument();
    StringWriter       sw        = new StringWriter(); 
    PrintWriter        pw        = new PrintWriter(sw);
    File               fhdl      = null;

    try
    {
      AQxmlDebug.println("commitRequest:Enter");
      com_req = new AQxmlCommitRequest();
      // The tag name and the request element are added by genCommitRequestXml through the dispatch
      // in generateDOMDocument.
      generateDOMDocument(xml_doc, com_req);
      xml_doc.print(pw);
      // req[0] is assigned only after print has finished, so a failed print never leaves a partial
      // envelope in it.
      req[0] = sw.toString();
      AQxmlDebug.println("commitRequest:Exit");
    }
    catch(AQxmlException aq_ex)
    {
    }
    catch(IOException io_ex)
    {
    }
  }

  /**
   * Same flow as commitRequest, but the Body holds a single AQXmlRollback element.
   */
  public static void rollbackRequest(String[] req)
  {
    AQxmlRollbackRequest roll_req = null;
    XMLDocument          xml_doc  = new XMLDocument();
    StringWriter         sw       = new StringWriter(); 
    PrintWriter          pw       = new PrintWriter(sw);
    File                 fhdl     = null;

    try
    {
      AQxmlDebug.println("rollbackRequest:Enter");
      roll_req = new AQxmlRollbackRequest();
      generateDOMDocument(xml_doc, roll_req);
      xml_doc.print(pw);
      req[0] = sw.toString();
      AQxmlDebug.println("rollbackRequest:Exit");
    }
    catch(AQxmlException aq_ex)
    {
    }
    catch(IOException io_ex)
    {
    }
  }

  /**
   * The qid is turned into its decimal text before it reaches the request object. For example, qid
   * 42 ends up as the text "42" inside source_qid, next to the destination and database_link
   * elements.
   */
  public static void seqNumRequest( String dblink,
                                       String queue,
                                       int qid,
                                       String[] req)
  {
    AQxmlSequenceNumRequest seq_req = null;
    XMLDocument xml_doc = new XMLDocument();
    StringWriter       sw = new StringWriter(); 
    PrintWriter        pw = new PrintWriter(sw);
    File               fhdl = null;

    try
    {
      AQxmlDebug.println("seqNumRequest:Enter");
      seq_req = new AQxmlSequenceNumRequest(dblink, queue, String.valueOf(qid));
      // Auto-commit makes genSequenceNumRequestXml append an empty AQXmlCommit element after
      // source_qid.
      seq_req.setAutoCommit(true); 
      generateDOMDocument(xml_doc, seq_req);
      xml_doc.print(pw);
      req[0] = sw.toString();
      AQxmlDebug.println("seqNumRequest:Exit");
    }
    catch(AQxmlException aq_ex)
    {
    }
    catch(IOException io_ex)
    {
    }
  }

  /**
   * Builds an AQXmlQueueTypeInfo request whose destination element holds remqueue; auto-commit
   * adds a trailing AQXmlCommit element.
   */
  public static void getTypeInfo(String remqueue, String[] req)
  {
    AQxmlTypeInfoRequest typ_req = null;
    XMLDocument xml_doc = new XMLDocument();
    StringWriter       sw = new StringWriter(); 
    PrintWriter        pw = new PrintWriter(sw);
    File               fhdl = null;

    try
    {
      AQxmlDebug.println("getTypeInfo:Enter");
      typ_req = new AQxmlTypeInfoRequest(remqueue);
      typ_req.setAutoCommit(true); 
      generateDOMDocument(xml_doc, typ_req);
      xml_doc.print(pw);
      req[0] = sw.toString();
      AQxmlDebug.println("getTypeInfo:Exit");
    }
    catch(AQxmlException aq_ex)
    {
    }
    catch(IOException io_ex)
    {
    }
  }

  /**
   * A status of 0 clears err_code and err_msg, and any other status copies them from the status
   * response. err_typ is never written here, and exceptions are swallowed, which leaves every out
   * array unchanged.
   */
  public static void decodeCommitResp(String response,
                       int[] status, int[] err_typ, int[] err_code,
                       String[] err_msg)
  {
    AQxmlDocument      resp      = null;
    AQxmlFault         fault_resp = null;
    AQxmlCommitResponse com_resp = null;

    try
    {
      AQxmlDebug.println("decodeCommitResp:Enter");
      resp = decode(response);
      // decode returns either an AQxmlFault or the response type matching the request, so the
      // class test picks which object supplies the status.
      if(resp instanceof AQxmlFault)
      {
        fault_resp = (AQxmlFault)resp;
        status[0] = fault_resp.getStatusResponse().getStatusCode();
      }
      else
      {
        com_resp = (AQxmlCommitResponse)resp;
        status[0] = com_resp.getStatusResponse().getStatusCode();
      }
      if(status[0] != 0)
      {
        // fault_resp is non-null only when the fault branch ran, so it selects the same object
        // that supplied status[0].
        AQxmlStatusResponse st_resp = (fault_resp != null) ? fault_resp.getStatusResponse()
                                      : com_resp.getStatusResponse();
        err_code[0] = st_resp.getErrorCode();
        err_msg[0] = st_resp.getErrorMessage();
      }
      else
      {
        err_code[0] = 0;
        err_msg[0] = null;
      }
    }
    catch(AQxmlException aq_ex)
    {
    }
    catch(IOException io_ex)
    {
    }
    catch(SAXException sax_ex)
    {
    }
    AQxmlDebug.println("decodeCommitResp:Exit");
  }
  
  /**
   * Mirrors decodeCommitResp but expects an AQxmlRollbackResponse when the reply is not a fault.
   */
  public static void decodeRollbackResp(String response, int[] status, int[] err_typ,
                                 int[] err_code, String[] err_msg)
  {
    AQxmlDocument        resp       = null;
    AQxmlRollbackResponse roll_resp = null;
    AQxmlFault           fault_resp = null;

    try
    {
      AQxmlDebug.println("decodeRollbackResp:Enter");
      resp = decode(response);
      if(resp instanceof AQxmlFault)
      {
        fault_resp = (AQxmlFault)resp;
        status[0] = fault_resp.getStatusResponse().getStatusCode();
      }
      else
      {
        roll_resp = (AQxmlRollbackResponse)resp;
        status[0] = roll_resp.getStatusResponse().getStatusCode();
      }
      if(status[0] != 0)
      {
        AQxmlStatusResponse st_resp = (fault_resp != null) ? fault_resp.getStatusResponse()
                                      : roll_resp.getStatusResponse();
        err_code[0] = st_resp.getErrorCode();
        err_msg[0] = st_resp.getErrorMessage();
      }
      else
      {
        err_code[0] = 0;
        err_msg[0] = null;
      }
    }
    catch(AQxmlException aq_ex)
    {
    }
    catch(IOException io_ex)
    {
    }
    catch(SAXException sax_ex)
    {
    }
    AQxmlDebug.println("decodeRollbackResp:Exit");
  }
  
  /**
   * Decodes an enqueue/push reply into mids[0], an Oracle ARRAY of message ids of type
   * SYS.AQ$_MIDARRAY. This is the only decode method that also writes err_typ[0] on success (0),
   * and it maps each exception type to its own error code.
   */
  public static void decodePushResp(String response,ARRAY[] mids, int[] status, int[] err_typ,
                                 int[] err_code, String[] err_msg)
  {
    OracleDriver        ora_drv = null;
    Connection          db_conn = null;
    AQxmlDocument       resp    = null;
    AQxmlPushResponse   push_resp = null;
    AQxmlFault          fault_resp = null;
    String[]            mid_arr = null;
    ArrayDescriptor     ads = null;

    AQxmlDebug.println("decodePushResp:Enter");
    // Create the ARRAY descriptor
    try
    {
      ora_drv = new OracleDriver();
      // The ARRAY descriptor and the ARRAY objects are both bound to the driver's default
      // connection, so this lookup has to succeed before any ARRAY is built.
      db_conn = ora_drv.defaultConnection();
      ads = ArrayDescriptor.createDescriptor("SYS.AQ$_MIDARRAY",db_conn);
    }
    catch(SQLException ex)
    {
      // A failed lookup is only traced; execution goes on with ads still null into the decoding
      // below.
      AQxmlDebug.traceEx(3,"AQxmlUtil.decodePushResp", ex);
    }
     
    try
    {
      resp = decode(response);
      if(resp instanceof AQxmlFault)
      {
        fault_resp = (AQxmlFault)resp;
        status[0] = fault_resp.getStatusResponse().getStatusCode();
      }
      else
      {
        push_resp = (AQxmlPushResponse)resp;
        status[0] = push_resp.getStatusResponse().getStatusCode();
      }
      // Status 0 means success, and message ids are read from push_resp, the non-fault branch.
      if(status[0] == 0)
      {
        AQxmlDebug.println("decodePushResp:Success");
        err_code[0] = 0;
        err_typ[0] = 0;
        err_msg[0] = "NO ERROR";
        // Populate the message array
        mid_arr = new String[push_resp.getMsgidCount()];
        for(int i = 0; i < push_resp.getMsgidCount(); i++)
        {
          mid_arr[i] = push_resp.getMessageId(i);
        }
        // Create the ARRAY datum object
        mids[0] = new ARRAY(ads, db_conn, mid_arr);
      }
      else
      {
        AQxmlDebug.println("decodePushResp:Error");
        // A non-zero status is reported as AQXML_ERROR, with the code and message taken from the
        // status response.
        err_typ[0] = AQXML_ERROR;
        AQxmlStatusResponse st_resp = (fault_resp != null) ? fault_resp.getStatusResponse()
                                      : push_resp.getStatusResponse();
        err_code[0] = st_resp.getErrorCode();
        err_msg[0] = st_resp.getErrorMessage();
        // On this path mid_arr was never allocated, so the ARRAY is built from a null element
        // array.
        mids[0] = new ARRAY(ads, db_conn, mid_arr);
      }
    }
    catch(AQxmlException ex)
    {
      AQxmlDebug.println("decodePushResp:Exp1");
      err_typ[0] = AQXML_ERROR;
    }
    catch(XMLParseException ex)
    {
      // Both XMLParseException and SAXException are reported as XML_PARSE_ERROR.
      err_typ[0] = XML_PARSE_ERROR;
    }
    catch(SAXException ex)
    {
      err_typ[0] = XML_PARSE_ERROR;
    }
    catch(IOException ex)
    {
      err_typ[0] = IO_ERROR;
    }
    catch(SQLException ex)
    {
      err_typ[0] = ORA_ERROR;
    }
    AQxmlDebug.println("decodePushResp:Exit");
  }
  
  /**
   * On success, fills rc, toid, version and tds from the queue type-info reply. The type id and
   * the type descriptor arrive as hex strings and are turned into byte arrays. On failure only
   * err_typ, err_code and err_msg are set.
   */
  public static void decodeQtypeResp(String response, byte[][] toid, int[] version, byte[][] tds,
                                 int[] rc, int[] status, int[] err_typ,
                                 int[] err_code, String[] err_msg)
  {
    AQxmlDocument           resp       = null;
    AQxmlTypeInfoResponse qtyp_resp = null;
    AQxmlFault              fault_resp = null;

    try
    {
      AQxmlDebug.println("decodeRollbackResp:Enter");
      resp = decode(response);
      if(resp instanceof AQxmlFault)
      {
        fault_resp = (AQxmlFault)resp;
        status[0] = fault_resp.getStatusResponse().getStatusCode();
      }
      else
      {
        qtyp_resp = (AQxmlTypeInfoResponse)resp;
        status[0] = qtyp_resp.getStatusResponse().getStatusCode();
      }
      if(status[0] != 0)
      {
        err_typ[0] = AQXML_ERROR;
        AQxmlStatusResponse st_resp = (fault_resp != null) ? fault_resp.getStatusResponse()
                                      : qtyp_resp.getStatusResponse();
        err_code[0] = st_resp.getErrorCode();
        err_msg[0] = st_resp.getErrorMessage();
      }
      else
      {
        err_code[0] = 0;
        err_msg[0] = null;
        // The Integer constructor takes the getter's result and intValue stores it as a plain int
        // in rc[0]; version is filled the same way below.
        Integer int_obj = new Integer(qtyp_resp.getReturnCode());
        rc[0] = int_obj.intValue();
        // AQxmlRespConverter.convertHexStringToByte turns the hex text of the type id into raw
        // bytes for toid[0].
        toid[0] = AQxmlRespConverter.convertHexStringToByte(qtyp_resp.getTypeId());
        int_obj = new Integer(qtyp_resp.getVersion());
        version[0] = int_obj.intValue();
        tds[0] = AQxmlRespConverter.convertHexStringToByte(qtyp_resp.getTypeDescriptor());
      }
    }
    catch(AQxmlException aq_ex)
    {
      err_typ[0] = AQXML_ERROR;
    }
    catch(IOException io_ex)
    {
      err_typ[0] = IO_ERROR;
    }
    catch(SAXException sax_ex)
    {
      err_typ[0] = XML_PARSE_ERROR;
    }
    AQxmlDebug.println("decodeQueueTypeResp:Exit");
  }
  
  /**
   * On status 0, stores the reply's sequence number in seqnum[0] and clears err_code and err_msg.
   * A non-zero status sets err_typ to AQXML_ERROR and copies the error details. Exceptions map to
   * AQXML_ERROR, IO_ERROR or XML_PARSE_ERROR.
   */
  public static void decodeSeqnumResp(String response, long[] seqnum, int[] status,
                                 int[] err_typ, int[] err_code, String[] err_msg)
  {
    AQxmlSequenceNumResponse seq_resp = null;
    AQxmlDocument            resp       = null;
    AQxmlFault               fault_resp = null;

    try
    {
      AQxmlDebug.println("decodeSeqnumResp:Enter");
      resp = decode(response);
      if(resp instanceof AQxmlFault)
      {
        fault_resp = (AQxmlFault)resp;
        status[0] = fault_resp.getStatusResponse().getStatusCode();
      }
      else
      {
        // This is what we should get in successful case
        seq_resp = (AQxmlSequenceNumResponse)resp;
        status[0] = seq_resp.getStatusResponse().getStatusCode();
      }
      if(status[0] != 0)
      {
        err_typ[0] = AQXML_ERROR;
        AQxmlStatusResponse st_resp = (fault_resp != null) ? fault_resp.getStatusResponse()
                                      : seq_resp.getStatusResponse();
        err_code[0] = st_resp.getErrorCode();
        err_msg[0] = st_resp.getErrorMessage();
      }
      else
      {
        err_code[0] = 0;
        err_msg[0] = null;
        // The Long constructor takes the getter's result and longValue stores it as a primitive in
        // seqnum[0].
        Long long_obj = new Long(seq_resp.getSequenceNumber());
        seqnum[0] = long_obj.longValue();
      }
    }
    catch(AQxmlException aq_ex)
    {
      err_typ[0] = AQXML_ERROR;
    }
    catch(IOException io_ex)
    {
      err_typ[0] = IO_ERROR;
    }
    catch(SAXException sax_ex)
    {
      err_typ[0] = XML_PARSE_ERROR;
    }
    AQxmlDebug.println("decodeSequenceNumResp:Exit");
  }

  /**
   * Parses the response text with the shared parser, hands the resulting DOM to the shared
   * converter and returns the typed AQxmlDocument it builds. Parse and IO errors propagate to the
   * caller, which maps them to error types.
   */
  static AQxmlDocument decode(String response)
                 throws XMLParseException,IOException,SAXException, AQxmlException
  {
    XMLDocument doc = null;
    AQxmlDocument retDoc = null;

    AQxmlDebug.println("decodeSequenceNumResp:Exit");
    StringReader data_stream = new StringReader(response);
    // getDocument must follow parse directly, because the parser keeps only the most recently
    // parsed document.
    domP.parse(data_stream);
    doc = domP.getDocument();
    // setDocument must come before generateAQxmlDocument, since the converter works from the
    // document it was last given.
    idapAdap.setDocument(doc);
    retDoc = idapAdap.generateAQxmlDocument();
    return retDoc;
  }
  
  /**
   * The caller must pass an empty XMLDocument; the cast fails for other Document implementations.
   * The method adds Envelope as the root element, puts Body inside it, and lets the matching
   * gen...Xml helper add the request element under Body. For a commit the result is Envelope >
   * Body > AQXmlCommit.
   */
  public static void generateDOMDocument(Document response_doc,
                                           AQxmlDocument aqxml_doc)
  throws AQxmlException
  {
    Element root_elem       = null;
    Node    body_node       = null;
    Node    root_node       = null;

    AQxmlDebug.trace(4,"AQxmlUtil.generateDOMDocument", "Entry");
    ((XMLDocument)response_doc).setVersion("1.0");


    // Setup the default namespace for Envelope tags
    root_elem = ((XMLDocument)response_doc).createElementNS("http://ns.oracle.com/AQ/schemas/envelope",
                                           "Envelope");
    // createElementNS alone does not emit a namespace declaration, so the explicit xmlns attribute
    // makes Envelope and its unprefixed children carry the envelope namespace when printed.
    root_elem.setAttribute("xmlns", "http://ns.oracle.com/AQ/schemas/envelope");

    response_doc.appendChild(root_elem);
  
    root_node = response_doc.getDocumentElement();
  
    // Create Body element and insert it inside Envelope.
    body_node = response_doc.createElement("Body");
  
    // Body is the first child of Envelope, and each helper later adds exactly one request element
    // to it.
    root_node.appendChild(body_node);
  
    // Identify Type of Document and Call appropriate function
    if(aqxml_doc instanceof AQxmlCommitRequest)
    {
      // The instanceof order matters only if one request class extends another; each branch casts
      // to its own type.
      genCommitRequestXml(response_doc, (AQxmlCommitRequest)aqxml_doc, body_node);
    }
    else if(aqxml_doc instanceof AQxmlRollbackRequest)
    {
      genRollbackRequestXml(response_doc, (AQxmlRollbackRequest)aqxml_doc, body_node);
    }
    else if(aqxml_doc instanceof AQxmlSequenceNumRequest)
    {
      genSequenceNumRequestXml(response_doc, (AQxmlSequenceNumRequest)aqxml_doc, body_node);
    }
    else if(aqxml_doc instanceof AQxmlTypeInfoRequest)
    {
      genTypeInfoRequestXml(response_doc, (AQxmlTypeInfoRequest)aqxml_doc, body_node);
    }
    else
    {
      // An unknown request type is only traced, so the caller gets an envelope with an empty Body
      // and no exception.
      AQxmlDebug.trace(3, "AQxmlUtil.generateDOMDocument",
           "Invalid class: "+ aqxml_doc.getClass().getName());
    }
    return;
  }

  /**
   * Sets the tag name and delegates; a commit request has no child elements.
   */
  static void genCommitRequestXml(Document doc, AQxmlCommitRequest aqxml_doc,
                                    Node idap_body_node)
  throws AQxmlException
  {
    AQxmlDebug.trace(4,"AQxmlUtil.genCommitRequestXml","entry");

    // The tag name must be set before genClientRequestXml, which throws a 401 error when it is
    // null.
    aqxml_doc.setTagName("AQXmlCommit");

    genClientRequestXml(doc, aqxml_doc, idap_body_node);

    AQxmlDebug.trace(4,"AQxmlUtil.genCommitRequestXml","exit");
  }

  static void genRollbackRequestXml(Document doc, AQxmlRollbackRequest aqxml_doc,
                                    Node idap_body_node)
  throws AQxmlException
  {
    AQxmlDebug.trace(4,"AQxmlUtil.genRollbackRequestXml","entry");
    aqxml_doc.setTagName("AQXmlRollback");

    genClientRequestXml(doc, aqxml_doc, idap_body_node);

    AQxmlDebug.trace(4,"AQxmlUtil.genRollbackRequestXml","exit");
  }
  
  /**
   * Adds destination, database_link and source_qid elements, in that order, under the
   * AQXmlSequenceNumber element, and appends AQXmlCommit last when auto-commit is on.
   */
  static void genSequenceNumRequestXml(Document doc, AQxmlSequenceNumRequest
                                    aqxml_doc, Node idap_body_node)
  throws AQxmlException
  {
    Element com_elem = null;

    AQxmlDebug.trace(4,"AQxmlUtil.genSequenceNumRequestXml","entry");
    aqxml_doc.setTagName("AQXmlSequenceNumber");

    genClientRequestXml(doc, aqxml_doc, idap_body_node);

    // Body is empty before genClientRequestXml runs, so its first child is the request element
    // that call just appended.
    Node seqNumNode = idap_body_node.getFirstChild();

    // Write the queue name in
    Node queueNode =
      doc.createElement("destination");
    seqNumNode.appendChild(queueNode);
    Node queueTextNode =
      doc.createTextNode(aqxml_doc.getDestination());
    queueNode.appendChild(queueTextNode);

    // Write the database link in
    Node dbNode =
      doc.createElement("database_link");
    seqNumNode.appendChild(dbNode);
    Node dbTextNode =
      doc.createTextNode(aqxml_doc.getDatabaseLink());
    dbNode.appendChild(dbTextNode);

    // Write the source qid in
    Node qidNode =
      doc.createElement("source_qid");
    seqNumNode.appendChild(qidNode);
    // getQid returns the String built in seqNumRequest; String.valueOf below turns a null qid into
    // the text "null".
    String qid = aqxml_doc.getQid();
    Node qidTextNode =
      doc.createTextNode(String.valueOf(qid));
    qidNode.appendChild(qidTextNode);

    // If auto commit flag set, write in commit flag
    if(aqxml_doc.getAutoCommit())
    {
      // Added after source_qid so that the commit marker comes last inside the request element.
      genAutoCommitXml(doc,seqNumNode);
    }

    AQxmlDebug.trace(4,"AQxmlUtil.genSequenceNumRequestXml","exit");
  }

  static void genTypeInfoRequestXml(Document doc, AQxmlTypeInfoRequest 
                                        aqxml_doc, Node idap_body_node)
  throws AQxmlException
  {
    Element com_elem = null;

    AQxmlDebug.trace(4,"AQxmlUtil.genTypeInfoRequestXml","entry");
    aqxml_doc.setTagName("AQXmlQueueTypeInfo");

    genClientRequestXml(doc, aqxml_doc, idap_body_node);

    // Same reliance on Body holding only the new request element as in genSequenceNumRequestXml.
    Node queueTypeReqNode = idap_body_node.getFirstChild();

    // Add the destination name here
    Node destinationNode =  
        doc.createElement("destination");
    queueTypeReqNode.appendChild(destinationNode);
    Node destTextNode = doc.createTextNode(aqxml_doc.getQueue());
    destinationNode.appendChild(destTextNode);

    if(aqxml_doc.getAutoCommit())
    {
      genAutoCommitXml(doc, queueTypeReqNode);
    }
    AQxmlDebug.trace(4,"AQxmlUtil.genTypeInfoRequestXml","exit");
  }

  /**
   * Creates the request element named by tag_name in the access namespace and appends it to Body.
   * A null tag name or a null body node raises AQxmlException 401.
   */
  static void genClientRequestXml(Document doc, AQxmlClientRequest aqxml_doc,
                                                   Node idap_body_node)
  throws AQxmlException
  {
    Element elem = null;

    AQxmlDebug.trace(4,"AQxmlUtil.genClientRequestXml","entry");
    // Create the request tag, bind the namespace and add it to Body.
    if(aqxml_doc.tag_name == null) {
      AQxmlError.throwAQEx(401, "Tag name: null");
    }
    // The xmlns attribute set below declares the access namespace as the default, so the child
    // elements the callers add without a namespace print under it.
    elem = new XMLElement(aqxml_doc.tag_name, "", "http://ns.oracle.com/AQ/schemas/access");
    elem.setAttribute("xmlns", "http://ns.oracle.com/AQ/schemas/access");

    if(idap_body_node == null) {
      AQxmlError.throwAQEx(401, "Idap Body Node: Null");
    }
    idap_body_node.appendChild(elem);

    AQxmlDebug.trace(4,"AQxmlUtil.genClientRequestXml","exit");
  }

  /**
   * Appends an empty AQXmlCommit element to the given request element as the auto-commit marker.
   */
  static void genAutoCommitXml(Document doc, Node node)
  {
    Node    com_node        = null;

    com_node = doc.createElement("AQXmlCommit");
    node.appendChild(com_node);
  }
}
