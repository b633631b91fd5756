/*
 * Converts between envelope-wrapped DOM documents and AQxmlDocument objects. On input,
 * generateAQxmlDocument walks the root element's children and classifies each one by local name
 * through a static table. The Body's children are handed to AQxmlConverter, Header and Envelope
 * are passed over, and names not in the table are skipped. On output, generateDOMDocument builds
 * Envelope and Body, then fills Body with a Fault structure or through AQxmlGenerator. The schema
 * object is built on demand, from a set location or a bundled file, then cached, and clones share
 * that cache.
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

class AQxmlIdapConverter
  extends AQxmlGenConverter
{
  /**
   * Maps upper-cased local names to codes: BODY 1000, HEADER 1010, ENVELOPE 1020; filled once when
   * the class loads.
   */
  static Hashtable      envelopeHashtable;
  /**
   * Document read by the no-argument generateAQxmlDocument; set by the constructor, by setDocument
   * or by the one-argument overload.
   */
  Document              doc;
  String                schema_loc;
  /**
   * Cached result of getSchemaObject; null until the first successful build.
   */
  Object                schema_obj;

  static { 
           initEnvelopeHashtable() ;
         }


  AQxmlIdapConverter()
  {
    // Starts with no document, so one must be set before the no-argument generateAQxmlDocument
    // runs, since getRootNodeList reads it.
    this(null); 
  }

  AQxmlIdapConverter(Document document)
  {
    AQxmlDebug.trace(4, "AQxmlIdapConverter.constructor", "Entry");
    doc = document;
    schema_loc = null;
    schema_obj = null;
  }

  public String getNamespace()
  {
	  return "http://ns.oracle.com/AQ/schemas/envelope";
  }
  public String getSchemaLocation()
  {
	  return schema_loc;
  }

  /**
   * The cached schema_obj is not cleared here, so a new location takes effect only if set before
   * the first successful getSchemaObject call.
   */
  public void setSchemaLocation(String schema_location) throws AQxmlException
  {
    schema_loc = schema_location;
  }

  // A mutex ensures that only one thread can build the schema file
  // at a time
  public synchronized Object getSchemaObject() throws AQxmlException
  {
    XSDBuilder bd = null;

    URL sch_url = null;

    Object curr_sch_obj = null;
    EntityResolver rs = null;
    InputStream istream = null;

    AQxmlDebug.trace(4, "AQxmlIdapConverter.createSchemaBuilder",
           "entry");

    // Once built, the cached object is returned as is; because the method is synchronized,
    // concurrent first callers build it only once.
    if(schema_obj != null)
    {
      AQxmlDebug.trace(4, "AQxmlIdapConverter.createSchemaBuilder",
             "exit returning current sch_obj=" + curr_sch_obj);
      return schema_obj;
    }

    try
    {
        bd = new XSDBuilder();
        if(schema_loc != null)
        {
          AQxmlDebug.trace(4, "AQxmlIdapConverter.createSchemaBuilder",
                 "schema loc: " + schema_loc);
          // A location that cannot form a URL raises MalformedURLException, which is reported as
          // INVALID_SCHEMA_LOC rather than INVALID_SCHEMA.
          sch_url = AQxmlConverter.createURL(schema_loc);
          curr_sch_obj = bd.build(sch_url); //throws

          AQxmlDebug.trace(4, "AQxmlIdapConverter.createSchemaBuilder",
                 "build with url successful");
        }
        else
        {
          // no location given: build the bundled default schema
          rs = new AQxmlIdapResolver();

          bd.setEntityResolver(rs);

          // The resource name is relative, so it is resolved against this class's package on the
          // classpath.
          istream = this.getClass().getResourceAsStream("aqxml.xsd");

          curr_sch_obj = bd.build(istream, null);

          AQxmlDebug.trace(4, "AQxmlIdapConverter.createSchemaBuilder",
                 "default build successful");
        }
    }
    catch (MalformedURLException mf_ex)
    {
      AQxmlDebug.traceEx(3,
         "AQxmlIdapConverter.createSchemaBuilder-mf-ex", mf_ex);
      AQxmlError.throwAQEx(AQxmlError.INVALID_SCHEMA_LOC, mf_ex);
    }
    catch(Exception ex)
    {
      //could be a XSDException for now.
      AQxmlDebug.traceEx(3,
         "AQxmlIdapConverter.createSchemaBuilder-ex", ex);
      // Any other failure is reported as INVALID_SCHEMA, with the original exception linked as its
      // cause.
      AQxmlError.throwAQEx(AQxmlError.INVALID_SCHEMA, ex);
    }

    AQxmlDebug.trace(4, "AQxmlIdapConverter.createSchemaBuilder",
           "exit returning new sch_obj="+curr_sch_obj);
    // Reached only after a successful build, since both catch branches throw; a failed build
    // leaves the cache null, so the next call tries again.
    schema_obj = curr_sch_obj;
    return schema_obj;
  }

  public AQxmlDocument generateAQxmlDocument(Document dom_doc)
              throws AQxmlException
  {
    // Replaces the stored document, so later calls to the no-argument form also read this one.
    doc = dom_doc;

    return generateAQxmlDocument();
  } 

  AQxmlDocument generateAQxmlDocument()
              throws AQxmlException
  {
    // go through the children of the envelope root; the Body content
    // is converted into the returned AQxmlDocument

    NodeList root_cnl = null;
    Node n = null;
    Integer xmlElement = null;
    NodeList cnl = null;
    AQxmlConverter conv = null;

    // Stays null when the root has no Body child, and that null is what the caller receives.
    AQxmlDocument retDoc = null;

    AQxmlDebug.trace(4, "AQxmlIdapConverter.generateAQxmlDocument", "Entry");

    if(doc == null)
    {
      AQxmlDebug.trace(4, "AQxmlIdapConverter.generateAQxmlDocument", "Null doc");
    }

    root_cnl = getRootNodeList();

    try {

      // Iterate over the NodeList 
      AQxmlDebug.trace(5, "AQxmlIdapConverter.generateAQxmlDocument", 
                      "NL: "+root_cnl.getLength()); 

      // Children are handled in document order; text, comment and other non-element nodes are
      // skipped.
      for(int i=0; i<root_cnl.getLength(); i++){

        n = root_cnl.item(i);
        if(n.getNodeType() != Node.ELEMENT_NODE)
          continue;
	xmlElement = getNextIdapElement(n);

        if(xmlElement == null)
        {
          AQxmlDebug.trace(4, "AQxmlIdapConverter.generateAQxmlDocument", 
                          "Null Element"); 
          // Nested XML: skip this tag and continue
          continue;
        }

        switch(xmlElement.intValue())
        {
          // Body: a fresh AQxmlConverter converts its children. If several Body elements appear,
          // the result of the last one is returned.
          case 1000:
          {
            // encountered the body tag
            cnl = n.getChildNodes();
            conv = new AQxmlConverter();
            retDoc = conv.generateAQxmlDocument(cnl);
            break;
          }
          case 1010:
          {
            break;
          }
          case 1020:
          {
            AQxmlDebug.trace(5, "AQxmlIdapConverter.generateAQxmlDocument", "ENVELOPE");
            break;
          }
          default:
          {
            AQxmlError.throwAQEx(AQxmlError.INVALID_TAG, n.getNodeName());
          }
        }
      }
    }
    catch (AQxmlException aqxml_ex)
    {
      AQxmlDebug.traceEx(3, "AQxmlIdapConverter.generateAQxmlDocument-aqxml_ex",
         aqxml_ex);
      // Traced and rethrown unchanged; runtime exceptions from the conversion pass through without
      // tracing.
      throw aqxml_ex;
    }
    // return AQxmlDocument
    return retDoc;
  }

  /**
   * The casts require the response document to be the parser's XMLDocument, and it should have no
   * root yet, because DOM rejects a second document element.
   */
  public void generateDOMDocument(Document response_doc, AQxmlDocument aqxml_doc)
             throws AQxmlException
  {
    Element root_elem = null;
    Node body_node = null;
    Node root_node = null;
    AQxmlGenerator aqgen = null;

    AQxmlDebug.trace(4, "AQxmlIdapConverter.generateDOMDocument", "entry");

    ((XMLDocument)response_doc).setVersion("1.0");

    // Create the root node using the NS prefix
    root_elem
      = (Element)((XMLDocument)response_doc).createElementNS
         ("http://ns.oracle.com/AQ/schemas/envelope", "Envelope");
    // Writes the namespace as a default xmlns declaration on the root, so serialized output
    // carries it.
    root_elem.setAttribute("xmlns", "http://ns.oracle.com/AQ/schemas/envelope");

    // Add root element and its members
    response_doc.appendChild(root_elem);

    // Create Body element
    root_node = response_doc.getDocumentElement();
    // Unlike Envelope, Body is created through createElement and so carries no namespace.
    body_node = response_doc.createElement("Body");
    root_node.appendChild(body_node);

    // generate the output xml
    aqgen = new AQxmlGenerator();
    // A fault gets the envelope-specific Fault layout; every other document goes to
    // AQxmlGenerator, which writes it under Body.
    if(aqxml_doc instanceof AQxmlFault)
      genFaultXml(response_doc, (AQxmlFault)aqxml_doc, body_node, aqgen);
    else
      aqgen.generateDOMDocument(response_doc, aqxml_doc, body_node); 
    AQxmlDebug.trace(4, "AQxmlIdapConverter.generateDOMDocument", "exit");
  }

  /**
   * Copies the location and the cached schema object into a converter that has no document, so
   * clones share the built schema instead of rebuilding it. Because this method and
   * getSchemaObject lock the same object, the copy is never taken while a build is in progress.
   */
  public synchronized AQxmlGenConverter cloneConverter()
        throws AQxmlException
  {
    AQxmlIdapConverter cl_conv = null;

    cl_conv = new AQxmlIdapConverter();
    cl_conv.schema_loc = schema_loc;
    cl_conv.schema_obj = schema_obj;

    return cl_conv;
  }

  void setDocument(Document document)
  {
    doc = document;
  }

  NodeList getRootNodeList()
  {
    NodeList root_nl = null;
    Node root_node = null;
    String nodename = null;
    NodeList root_cnl = null;


    // Get Root node:
    // first element '*' is get all the nodes of doc
    // 0 element of nodes of doc is the root
    root_nl = doc.getElementsByTagName("*");
    root_node = root_nl.item(0);
    nodename = root_node.getNodeName();
    AQxmlDebug.trace(5, "AQxmlIdapConverter.getRootNodeList",
       "Root Node name: " + nodename);
    root_cnl = root_node.getChildNodes(); 
    return root_cnl; 
  }

  // look up the envelope element code for the node's local name
  Integer getNextIdapElement(Node n)
           throws AQxmlException
  {
    Integer xmlElement = null;
    String nodename = null;
    String local_name = null;
    String namespace = null;
    // Get Node name
    nodename = n.getNodeName();
    AQxmlDebug.trace(5, "AQxmlIdapConverter.genNextIdapElement",
         "Node name: " + nodename);

    // get local name. if prefix is null and ns is null then lname could be
    // null
    local_name = ((XMLElement)n).getLocalName();
    AQxmlDebug.trace(5, "AQxmlIdapConverter.genNextIdapElement",
                     "Node Local Name: " + local_name);

    // Matching ignores case: "body", "Body" and "BODY" all map to 1000. A name not in the table
    // yields null, and the caller then skips that node.
    xmlElement = (Integer)envelopeHashtable.get(local_name.toUpperCase());

    AQxmlDebug.trace(5, "AQxmlIdapConverter.genProducerOption",
                     "XML ELEMENT: " + xmlElement);

    return xmlElement;
  } 
  
  void genFaultXml(Document doc, AQxmlFault aqxml_doc,
       Node idap_body_node, AQxmlGenerator aqgen)
       throws AQxmlException
  {
    AQxmlDebug.trace(4, "AQxmlIdapConverter.genFaultXml", "entry");
    Element fault_elem = null;
    Text fc_text = null;
    Node fc_node = null;
    Text fs_text = null;
    Node fs_node = null;
    Node detail_node = null;

    // Create the root node using the NS prefix
    fault_elem
      = (Element)new XMLElement("Fault", "",
         "http://ns.oracle.com/AQ/schemas/envelope");
    fault_elem.setAttribute("xmlns", "http://ns.oracle.com/AQ/schemas/envelope");

    if(idap_body_node == null)
      AQxmlError.throwAQEx(AQxmlError.INTERNAL_ERROR,
        "Idap Body Node: Null");

    idap_body_node.appendChild(fault_elem);

    // Children follow a fixed order: faultcode holds the code as decimal text (401 gives "401"),
    // then faultstring, then detail, which holds the status response that AQxmlGenerator writes.
    fc_node = doc.createElement("faultcode");
    fault_elem.appendChild(fc_node);
    fc_text = doc.createTextNode(String.valueOf(aqxml_doc.getFaultCode()));
    fc_node.appendChild(fc_text);

    fs_node = doc.createElement("faultstring");
    fault_elem.appendChild(fs_node);
    fs_text = doc.createTextNode(aqxml_doc.getFaultString());
    fs_node.appendChild(fs_text);

    detail_node = doc.createElement("detail");
    fault_elem.appendChild(detail_node);

    aqgen.genStatusResponseXml(doc, aqxml_doc.getStatusResponse(), detail_node);

    AQxmlDebug.trace(4, "AQxmlIdapConverter.genFaultXml", "exit");
  }

  /**
   * Keys are upper case because getNextIdapElement upper-cases each local name before the lookup.
   */
  private static void initEnvelopeHashtable()
  {
    //Initialize the hashtable
    envelopeHashtable = new Hashtable();

    envelopeHashtable.put("BODY", new Integer(1000));
    envelopeHashtable.put("HEADER", new Integer(1010));
    envelopeHashtable.put("ENVELOPE", new Integer(1020));
  }
}
