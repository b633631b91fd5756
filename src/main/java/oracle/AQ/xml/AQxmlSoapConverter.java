/*
 * Converts between SOAP 1.1 envelope DOM documents and AQxmlDocument objects. On input,
 * generateAQxmlDocument(Document) stores the document in the shared doc field, takes the children
 * of its first element, and classifies each child element by its upper-cased local name through
 * the static lookup table; only the Body's children are handed to AQxmlConverter. On output,
 * generateDOMDocument builds an Envelope with a Body and fills it either with a SOAP Fault or
 * through AQxmlGenerator. getSchemaObject builds a schema once per instance and caches it, and
 * cloneConverter passes that cache on to its clones.
 */
package oracle.AQ.xml;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

import oracle.xml.parser.schema.XSDBuilder;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.EntityResolver;

/** This converter is specific to a SOAP 1.1 Envelope.
    The actual body of the request/response document
    is dealt with using the AQxmlConverter.
    It assumes the following namespace for the Envelope:

         xmlns="http://schemas.xmlsoap.org/soap/envelope/"
    
 *
 * 
 * Some pre-existing classes are used in the org.xml... hierarchy
 * 
 *
 */

class AQxmlSoapConverter extends AQxmlGenConverter 
{
  /**
   * Used both for the Envelope and Fault elements this class creates and as the value of
   * getNamespace.
   */
  final static String SOAP_ENV_NS = "http://schemas.xmlsoap.org/soap/envelope/"; 
  
  /**
   * Codes stored in envelopeHashtable and switched on in generateAQxmlDocument; they only need to
   * be distinct from each other.
   */
  final static int ELM_SOAP_BODY = 1000;
  final static int ELM_SOAP_HEADER = 1010;
  final static int ELM_SOAP_ENVELOPE = 1020;
  
  /**
   * Filled once by the static initializer below. Its keys are upper-case, so lookups of
   * upper-cased names are case-insensitive.
   */
  static Hashtable envelopeHashtable;
  
  /**
   * Document read by getRootNodeList; each generateAQxmlDocument(Document) call overwrites it
   * before parsing.
   */
  Document doc;
  String schema_loc;
  /**
   * Null until the first getSchemaObject call, then reused; setSchemaLocation does not clear it,
   * so a location set after the first build does not change this instance's schema.
   */
  Object schema_obj;
  
  static 
  {
    initEnvelopeHashtable();
  }

  /******************************* PUBLIC METHODS BEGIN **************************/
  AQxmlSoapConverter()
  {
    // No document yet; one is supplied later through setDocument or
    // generateAQxmlDocument(Document).
    this(null);
  }
  
  AQxmlSoapConverter(Document document)
  {
    AQxmlDebug.trace(4, "AQxmlSoapConverter.constructor", 
                     "Entry");
    doc = document;
    schema_loc = null;
    schema_obj = null;
  }
  
  public String getNamespace() { return SOAP_ENV_NS;}
  
  public String getSchemaLocation()
  {
    return schema_loc;
  }
  
  public void setSchemaLocation(String schema_location) 
    throws AQxmlException 
  {
    schema_loc = schema_location;
  }

  /**
   * Synchronized so that concurrent first calls on one instance build the schema only once. It
   * builds from schema_loc as a URL when one is set, and otherwise from the bundled aqxml.xsd
   * resource. A malformed URL is reported as error 435 and any other failure as error 439.
   */
  public synchronized Object getSchemaObject()
  throws AQxmlException  
  {
    XSDBuilder bd = null;
    URL sch_url = null;       // on-shot url
    Object curr_sch_obj = null;   // new schema 
    EntityResolver rs = null;
    
    AQxmlDebug.trace(4, 
                     "AQxmlSoapConverter.createSchemaBuilder", "entry");
    // If the schema object is not null, return that

    if (schema_obj != null)
    {
      AQxmlDebug.trace(4, 
                       "AQxmlSoapConverter.createSchemaBuilder", 
                       "exit returning current sch_obj=" + curr_sch_obj);
      return schema_obj;
    }
    
    InputStream istream= null;
    try
    {
        bd = new XSDBuilder();
        if (schema_loc != null)
        {
          AQxmlDebug.trace(4, 
                           "AQxmlSoapConverter.createSchemaBuilder",
                           "schema loc: " + schema_loc);
          // createURL can raise MalformedURLException, which the first catch below turns into
          // error 435.
          sch_url = AQxmlConverter.createURL(schema_loc);
          curr_sch_obj = bd.build(sch_url);
          AQxmlDebug.trace(4, 
                           "AQxmlSoapConverter.createSchemaBuilder",
                           "build with url successful");

        }
        else  // schema location is null, use the default one 
        {
          // The resolver is installed only for the default build; the URL build uses the builder's
          // own resolution.
          rs = new AQxmlSoapResolver();
          bd.setEntityResolver(rs);
          // Class.getResourceAsStream resolves the name relative to this class's package and
          // returns null when the resource is absent; any exception the builder then raises ends
          // up as error 439.
          istream = getClass().getResourceAsStream("aqxml.xsd");
          curr_sch_obj = bd.build(istream, null);
          AQxmlDebug.trace(4, 
                           "AQxmlSoapConverter.createSchemaBuilder",
                           "default build successful");
        }
    }
    catch (MalformedURLException mf_ex)
    {
      // This catch must come before the general one, because Java rejects a subclass catch placed
      // after its superclass.
      AQxmlDebug.traceEx(3, 
                     "AQxmlSoapConverter.createSchemaBuilder-mf-ex", mf_ex);
     AQxmlError.throwAQEx(435, mf_ex);
    }
    catch (Exception ex)
    {
      AQxmlDebug.traceEx(3,  
                     "AQxmlSoapConverter.createSchemaBuilder-ex", ex);
      AQxmlError.throwAQEx(439, ex);
    }
      
    AQxmlDebug.trace(4, 
                     "AQxmlSoapConverter.createSchemaBuilder", 
                     "exit returning new sch_obj=" + curr_sch_obj);
    // set the current schema object as the one that was created 
    schema_obj = curr_sch_obj;
    
    // Later calls return this object without rebuilding it, and clones made from now on share it.
    return schema_obj;
  }

  /** This will generate a AQxml doc out of the supplied dom doc.
   *
   * The dom doc contains the soap envelope. This routine will
   * strip out the envelope itself and create the AQxmlDocument
   * using node scanning.
   * 
   * @param dom_doc the input document
   * @return the AQxmlDocument created in the process 
   * @exception AQxmlException
   */
  public AQxmlDocument generateAQxmlDocument(Document dom_doc)
  throws AQxmlException 
  {
    AQxmlDocument aqx_doc = null;
    // The internal no-argument overload reads the document from this field, so it must be stored
    // first.
    doc = dom_doc;

    // Generate the document
    aqx_doc = generateAQxmlDocument();
    return aqx_doc;
  }

  /** AQxmlDocument generateAQxmlDocument()
   * this is the internal implementation that generates
   * the document using node scanning
   */
  AQxmlDocument generateAQxmlDocument()
  throws AQxmlException 
  {
    NodeList root_cnl = null;
    Node n = null;
    Integer xmlElement = null;
    NodeList cnl = null;
    AQxmlConverter conv = null;
    AQxmlDocument retDoc = null;

    AQxmlDebug.trace(4, 
                     "AQxmlSoapConverter.generateAQxmlDocument",
                             "Entry");
    // Precondition check 
    if (doc == null)
      AQxmlDebug.trace(4, 
                       "AQxmlSoapConverter.generateAQxmlDocument", "Null doc");
    // The null check above only traces; getRootNodeList dereferences doc, so a null doc fails here
    // with a NullPointerException rather than an AQxmlException.
    root_cnl = getRootNodeList();
 
    try
    {
      AQxmlDebug.trace(5, 
                       "AQxmlSoapConverter.generateAQxmlDocument",
                       "NL: " + root_cnl.getLength());
      // Iterate over the NL and parse each piece 
      for (int i=0; i < root_cnl.getLength(); i ++)
      {
        n = root_cnl.item(i);
        // Returns null for non-element nodes (whitespace text, comments) and for element names not
        // in the table; both are skipped below.
        xmlElement = getNextSoapElement(n);

        // If null get next one 
        if (xmlElement == null)
        {
          AQxmlDebug.trace(4, 
                           "AQxmlSoapConverter.generateAQxmlDocument", 
                           "Null Element");
          continue;
        }
        switch (xmlElement.intValue())
        {
          case ELM_SOAP_BODY:
            // The Body's child nodes, including whitespace text nodes, go to AQxmlConverter, which
            // builds the request document. If several Body elements appear, the last one's result
            // is returned, and with none the method returns null.
            cnl = n.getChildNodes();
            conv = new AQxmlConverter();
            retDoc = conv.generateAQxmlDocument(cnl);
            break;
          case ELM_SOAP_ENVELOPE:
            AQxmlDebug.trace(5, 
                             "AQxmlSoapConverter.generateAQxmlDocument", 
                             "ENVELOPE");
            break;
          // Header content is accepted but ignored.
          case ELM_SOAP_HEADER:
            break;
          default:
            AQxmlError.throwAQEx(422,
                                 n.getNodeName());
            break;
        } 
      }
      return retDoc;
    }
    catch (AQxmlException aqxml_ex)
    {

      // Only AQxmlException is traced and rethrown here; runtime exceptions pass through without a
      // trace.
      AQxmlDebug.traceEx(3,  
                     "AQxmlSoapConverter.generateAQxmlDocument-aqxml_ex", 
                     aqxml_ex);
      throw aqxml_ex;
    }
  }
  
  /**
   * response_doc is cast to the Oracle XMLDocument, so another DOM implementation fails here. It
   * must have no document element yet, since DOM rejects a second root element in appendChild.
   */
  public void generateDOMDocument(Document response_doc,
                                  AQxmlDocument aqxml_doc)
  throws AQxmlException
  {
    Element root_elem = null;
    Node body_node = null;
    Node root_node = null;
    AQxmlGenerator aqgen = null;

    AQxmlDebug.trace(4, 
                     "AQxmlSoapConverter.generateDOMDocument", 
                     "entry");

    ((XMLDocument) response_doc).setVersion("1.0");

    //Generate the SOAP Envelope
    root_elem = 
      ((XMLDocument) response_doc).createElementNS(SOAP_ENV_NS, 
                                                 "Envelope");
    // The explicit xmlns attribute makes the serialized Envelope declare the SOAP namespace as the
    // default. The unprefixed Body and Fault children then fall under it when written out.
    root_elem.setAttribute("xmlns", SOAP_ENV_NS);
    response_doc.appendChild(root_elem);
    //get the document element
    root_node = response_doc.getDocumentElement();

    //Generate the Body part 
    body_node = response_doc.createElement("Body");
    // The Body is created without a namespace, through createElement rather than createElementNS.
    root_node.appendChild(body_node);
    
    // now the actual body content is added by the AQxmlGenerator
    aqgen = new AQxmlGenerator();
    // A fault is rendered as a SOAP Fault element; any other document is written under the Body by
    // AQxmlGenerator.
    if (aqxml_doc instanceof AQxmlFault)
      genFaultXml(response_doc, (AQxmlFault) aqxml_doc, body_node, aqgen);
    else 
      aqgen.generateDOMDocument(response_doc, aqxml_doc, body_node);
    
    AQxmlDebug.trace(4, 
                     "AQxmlSoapConverter.generateDOMDocument", 
                     "exit");
  }

  /**
   * Copies the schema location and the reference to the cached schema object, so clones share one
   * built schema. The document is not copied, and synchronized keeps the copy consistent with
   * getSchemaObject's write.
   */
  public synchronized AQxmlGenConverter cloneConverter() 
  throws AQxmlException
  {
    AQxmlSoapConverter cl_conv = null;
    cl_conv = new AQxmlSoapConverter();
    cl_conv.schema_loc = schema_loc;
    cl_conv.schema_obj = schema_obj;

    return cl_conv;
  }
  /******************************* PUBLIC METHODS END **************************/

  void setDocument(Document document)
  {
    doc = document;
  }

  /**
   * getElementsByTagName("*") lists elements in document order, so item 0 is the document element,
   * taken as the Envelope without checking its name. An empty document gives a null item and a
   * NullPointerException.
   */
  NodeList getRootNodeList()
  {
    NodeList root_nl = null;
    Node root_node = null;
    String nodename = null;
    NodeList root_cnl = null;

    root_nl= doc.getElementsByTagName("*");
    root_node = root_nl.item(0);
    nodename = root_node.getNodeName();

    AQxmlDebug.trace(5, 
                     "AQxmlSoapConverter.getRootNodeList",
                     "Root Node name: " + nodename); 
    
    root_cnl = root_node.getChildNodes();
    return  root_cnl; 
  }

  Integer getNextSoapElement(Node n)
  throws AQxmlException
  {
    Integer xmlElement = null;
    String nodename = null;
    String local_name = null;
    String namespace = null;

    nodename = n.getNodeName();

    AQxmlDebug.trace(5, 
                     "AQxmlSoapConverter.genNextSoapElement",
                     "Node name: " + nodename); 

    if (n.getNodeType() != Node.ELEMENT_NODE)
      return null;

    // The cast requires the Oracle parser's element class. The lookup uses only the local name, so
    // namespace and prefix are ignored: for example, "soap:Body" and "body" both map to
    // ELM_SOAP_BODY.
    local_name = ((XMLElement)n).getLocalName();

    AQxmlDebug.trace(5, 
                     "AQxmlSoapConverter.genNextSoapElement",
                     "Node Local Name: " + local_name); 
        
    // Look up the hash table with the name 
    xmlElement = (Integer) (envelopeHashtable.get(local_name.toUpperCase()));
    AQxmlDebug.trace(5, 
                     "AQxmlSoapConverter.genProducerOption",
                     "XML ELEMENT: " + xmlElement );

    return xmlElement;
  }

  /**
   * Builds a Fault element with faultcode, faultstring and detail children under the Body. The
   * detail is filled from the fault's status response. A null body node is rejected with error
   * 401.
   */
  void genFaultXml(Document doc, 
                  AQxmlFault aqxml_doc, 
                  Node soap_body_node, 
                  AQxmlGenerator aqgen) 
  throws AQxmlException
  {
    AQxmlDebug.trace(4, 
                     "AQxmlSoapConverter.genFaultXml", 
                     "entry");
    Element fault_elem = null;
    Text fc_text = null;
    Node fc_node = null;
    Text fs_text = null;
    Node fs_node = null;
    Node detail_node = null;
    fault_elem = new XMLElement("Fault", "", SOAP_ENV_NS);
    fault_elem.setAttribute("xmlns", SOAP_ENV_NS);

    if (soap_body_node == null)
      AQxmlError.throwAQEx(401, 
                           "Soap Body Node: Null");

    soap_body_node.appendChild(fault_elem);
    fc_node = doc.createElement("faultcode");
    fault_elem.appendChild(fc_node);
    // The numeric fault code is written as its decimal text.
    fc_text =  doc.createTextNode(String.valueOf(aqxml_doc.getFaultCode()));
    fc_node.appendChild(fc_text);
  
    fs_node = doc.createElement("faultstring");
    fault_elem.appendChild(fs_node);
    fs_text =  doc.createTextNode(aqxml_doc.getFaultString());
    fs_node.appendChild(fs_text);
  
    detail_node = doc.createElement("detail");
    fault_elem.appendChild(detail_node);

    aqgen.genStatusResponseXml(doc, aqxml_doc.getStatusResponse(), 
                               detail_node, "http://ns.oracle.com/AQ/schemas/access");

    AQxmlDebug.trace(4, 
                     "AQxmlSoapConverter.genFaultXml", 
                     "exit");
  }

  /**
   * Keys are upper-case to match the upper-cased local names used in getNextSoapElement.
   */
  private static void initEnvelopeHashtable()
  {
    envelopeHashtable = new Hashtable();

    envelopeHashtable.put("BODY", new Integer(ELM_SOAP_BODY));
    envelopeHashtable.put("HEADER", new Integer(ELM_SOAP_HEADER));
    envelopeHashtable.put("ENVELOPE", new Integer(ELM_SOAP_ENVELOPE));
  }
}
//endclass AQxmlSoapConverter
