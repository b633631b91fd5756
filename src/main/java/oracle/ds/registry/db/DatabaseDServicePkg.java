package oracle.ds.registry.db;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Hashtable;

import oracle.ds.context.DebugControlConstants;
import oracle.ds.context.Debugger;
import oracle.ds.registry.DSRInternalErrorException;
import oracle.ds.registry.DSRInvalidObjectException;
import oracle.ds.registry.DSRegistryException;
import oracle.ds.registry.DSRegistryExceptionConstants;
import oracle.ds.registry.DService;
import oracle.ds.registry.DServicePkg;
import oracle.ds.registry.DServicePkgConstants;
import oracle.ds.registry.DocAndDocID;
import oracle.ds.utils.IOUtils;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XSLException;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.w3c.dom.DOMException;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.xml.sax.SAXException;

public class DatabaseDServicePkg extends DServicePkg implements DServicePkgConstants,
    DebugControlConstants, DSRegistryExceptionConstants{

        // Members -----------------------------------------------------------
        protected Debugger                 m_dbg   = null;

        protected DSRegistryDBProvider     m_drp   = null;

        protected String                   m_szServiceid = null;

        private XMLDocument                m_xmlRawSD = null;

        protected DocAndDocID              m_dadSD = null;  //service descriptor

        protected DocAndDocID              m_dadCL = null;  //Classification

        protected DocAndDocID              m_dadIS = null;  //input schema

        protected DocAndDocID              m_dadOS = null;  //output schema

        protected DocAndDocID              m_dadOrg = null; //Organization

        protected DocAndDocID []           m_dadContacts = null;  //contact List

        protected DocAndDocID []           m_dadIRs = null;       //Input Renderers

        protected DocAndDocID []           m_dadORs = null;       //Output Renderers

        protected byte[]                   m_bsClassesJar = null;  //binary content of the classes jar input stream

        // DB Provider property: key of the Database provider in the init properties
        public static final  String        DB_PROV = "orclDynsDBProvider";

        // DB Service property: the DB ServiceID
        public static final  String        DB_SERVICE = "orclDynsServiceID";




        // Methods -----------------------------------------------------------

        // add a layer of name space to document doc

        private XMLDocument addDSNamingSpace(XMLDocument doc, String sUserPrefix,
                                             String[] aUNS) throws DSRInvalidObjectException{
                Node oldRoot = doc.getDocumentElement();
                String sNodeName = oldRoot.getNodeName();
                // Drops any prefix from the root name, e.g. "ds:SERVICE_DESCRIPTOR" gives
                // "SERVICE_DESCRIPTOR". Without a colon, indexOf is -1, so the whole name is kept.
                String sOldRootX = sNodeName.substring(sNodeName.indexOf(":") + 1);

                String sNewRootUNS =
                    XMLUtils.getSystemNSResolver().resolveNamespacePrefix(sUserPrefix);

                XMLDocument newDoc = new XMLDocument();
                newDoc.setVersion("1.0");

                XMLElement newRoot =
                    new XMLElement(sOldRootX, sUserPrefix, sNewRootUNS);

                // Each prefix in aUNS is declared on the new root, e.g. {"ds", "xlink"} adds
                // xmlns:ds and xmlns:xlink. An empty array adds no declarations.
                int l = aUNS.length;
                for (int i=0; i<l; i++){
                        String sKey = "xmlns:" + aUNS[i];
                        String sVal =
                            XMLUtils.getSystemNSResolver().resolveNamespacePrefix(aUNS[i]);
                        newRoot.setAttribute(sKey, sVal);
                }

                // The new root is attached to newDoc before conversion, so the nodes built by
                // convertNode belong to a document tree.
                newDoc.appendChild(newRoot);
                // All copied elements are placed in the sUserPrefix namespace, whatever prefix
                // they had in the source.
                convertNode(newDoc, oldRoot, newRoot,  sUserPrefix,  sNewRootUNS);
                return newDoc;
        }

        private XMLDocument applyTransformation(XMLDocument doc,
                                                XSLStylesheet xsl)
                                                throws  DSRegistryException
        {

                XMLDocument result = new XMLDocument();

                try {
                    XSLProcessor xslpros = new XSLProcessor();
                    // Processor warnings and errors are written to System.err; XSL and IO failures
                    // are rethrown as internal errors.
                    xslpros.showWarnings(true);
                    xslpros.setErrorStream(System.err);

                    Node tmpResult = xslpros.processXSL(xsl, doc);

                    XMLUtils.moveNode(result, tmpResult);

                } catch (XSLException ex){
                    throw new DSRInternalErrorException(ex);
                } catch (java.io.IOException ex){
                    throw new DSRInternalErrorException(ex);
                }

                return result;

        }

        /**
         * generates a XMLElement like <ds:xxx xlink:href="value"/> and appends
         * it to the single node of the raw service descriptor reached by the xpath.
         *
         * @param element: the DS element
         * @param xpath:  the xpath to the node the element is appended to
         * @param value:  the attribute value
         */
        private void assignXLinkAttribute(String element,
                                          String xpath,
                                          String value)
                                          throws DSRegistryException
        {
            String QUAL = null;
            String nsuri = null;
            String pathToRoot = null;

            try {

                QUAL = "ds";

                nsuri = XMLUtils.getSystemNSResolver().
                            resolveNamespacePrefix(QUAL);

                XMLElement el = new XMLElement(element, QUAL, nsuri);

                // Only the qualified name is set here. The xlink prefix is declared on the
                // descriptor root by initServiceDescriptor.
                el.setAttribute("xlink:href", value);

                pathToRoot = xpath;
                NodeList nl = m_xmlRawSD.selectNodes(pathToRoot,
                                                     XMLUtils.getSystemNSResolver());
                // Exactly one anchor node is required; zero or several matches are an internal
                // error.
                if (nl.getLength() != 1)
                        throw new DSRInternalErrorException();

                Node node = nl.item(0);

                node.appendChild(el);

            } catch (XSLException ex){
                throw new DSRInternalErrorException(ex);
            }
        }

        /**
         * builds an empty copy of srcNode for the target document; element
         * nodes are put into the given namespace. Node types that are not
         * mapped return null.
         *
         * @param target : the document upon which this node is built
         * @param srcNode: source DOM node based on which this node is built
         * @param childNSPrefix: namespace prefix for element nodes
         * @param childNSUri: namespace uri for element nodes
         */
        private Node  buildNode(XMLDocument target,
                                  Node    srcNode,
                                  String  childNSPrefix,
                                  String  childNSUri){

          Node oriNode = null;

          short type = srcNode.getNodeType();
          switch(type)
          {
              //element node
              case Node.ELEMENT_NODE:
                  String localName = srcNode.getNodeName();
                  localName = localName.substring(localName.indexOf(":") + 1);
                  oriNode = new XMLElement(localName, childNSPrefix, childNSUri);
                  break;
              //Text node
              case Node.TEXT_NODE:
                  // Text-like nodes are created empty; convertNode then copies the value through
                  // setNodeValue.
                  oriNode = target.createTextNode("");
                  break;
              //CDATA
              case Node.CDATA_SECTION_NODE:
                  oriNode = target.createCDATASection("");
                  break;
              //ProcessInstruction
              case Node.PROCESSING_INSTRUCTION_NODE:
                  {
                    // The xml declaration is not copied, because the new document has its version
                    // set directly. Other processing instructions keep their target and get their
                    // data from convertNode.
                    ProcessingInstruction pin = (ProcessingInstruction)srcNode;
                    String target_string = pin.getTarget();
                    if(target_string.equalsIgnoreCase("xml"))//the xml declaration is not copied
                    {
                      return null;
                    }
                    oriNode = target.createProcessingInstruction(target_string, "");
                    break;
                  }
              //Comment
              case Node.COMMENT_NODE:
                  {
                    oriNode = target.createComment("");
                    break;
                  }
              // Attribute nodes never arrive here from convertNode, since they are copied through
              // getAttributes instead of getChildNodes.
              default:
                  m_dbg.terse("Warning: DatabaseDServicePkg. buildNode skipping mapping node of type: " + type);
                  return null;
          }
          return oriNode;
        }

        /**
         * do nothing by default.
         */
        protected void close() throws DSRegistryException{
                return;
        }

        /**
         * this method help building the XMLDocument for ds namespace
         * from the cloned xml service descritpor which is in the format
         * of No namspaces.
         *
         * @throws DSRInvalidObjectException: if src has attributes and dest is not an XMLElement
         */
        private void convertNode(XMLDocument target, Node src, Node dest,
                                 String NSPrefix, String NSUri)
                                    throws DSRInvalidObjectException
        {
            // Attributes are copied by their qualified source name and value, so prefixed
            // attributes such as xlink:href keep their prefix.
            NamedNodeMap nnm = src.getAttributes();
            if(nnm != null)
            {
                    for(int i = 0; i < nnm.getLength(); ++i)
                    {
                            Node attNode = nnm.item(i);
                            String key = attNode.getNodeName();
                            String val = attNode.getNodeValue();
                            // In DOM, only elements carry attribute maps. Because buildNode turns
                            // every element into an XMLElement, this exception is reached only
                            // when dest is not an XMLElement.
                            if(dest instanceof XMLElement)
                            {
                                    ((XMLElement)dest).setAttribute(key,val);
                            }else{
                              throw new DSRInvalidObjectException();
                            }
                    }
            }

            //copy the node value of first-level/level-wise named node if it is not null
            //the "mixed" of CDATA and element like <a>aa<bb>cc</bb>dd</a> will be lost
            //with this simplified model.
            String val = src.getNodeValue();
            // For elements the node value is null, so only text, CDATA, comment and
            // processing-instruction nodes receive a value here.
            if(val != null)
                    dest.setNodeValue(val);

            NodeList nl = src.getChildNodes();
            if(nl != null)
            {
                    for(int i = 0; i < nl.getLength(); ++i)
                    {
                            Node oriChild = nl.item(i);
                            // The child is appended before recursion, so the copy keeps the order
                            // of the source children.
                            Node target_child = this.buildNode(target, oriChild, NSPrefix, NSUri);
                            if(target_child != null)
                                dest.appendChild(target_child);
                            convertNode(target, oriChild, target_child, NSPrefix, NSUri);
                    }
            }
            return;
        }


        public DocAndDocID getClassification(){
                return m_dadCL;
        }

        public DocAndDocID[] getContacts(){
                return m_dadContacts;
        }

        public String getDescriptorLocation() throws DSRegistryException{
                // Returns the service id from the init properties; it is used as the lookup key,
                // not as a file path.
                return m_szServiceid;
        }

        public DocAndDocID[] getInputRenderes(){
                return  m_dadIRs;
        }

        public DocAndDocID getInputSchema(){
                return m_dadIS;
        }


        private InputStream getInputStream(String szLoc) throws DSRegistryException{
                return m_drp.getBinaryAsStream(szLoc);
        }

        public InputStream getJavaClassesJar() throws DSRegistryException{
                // null means the descriptor had no jar pointer. Each call returns a fresh stream
                // over the same bytes.
                if(m_bsClassesJar == null)
                {
                  return null;
                }
                return new ByteArrayInputStream(m_bsClassesJar);
        }

        /**
         * returns the jar pointer of the classes jar from the service descriptor
         * instead of its raw content.
         */
        public String getJavaClassesJarLocation() throws DSRegistryException{

                try {

                   return XMLUtils.getNonEmptyXPathValue(m_dadSD.getDoc(),
                               "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PACKAGE/ds:BINARY_RESOURCES/ds:JAR_POINTER");

                } catch (XSLException ex){
                  throw new DSRInternalErrorException(ex);
                }
        }

        /**
         * use xml handle xPath and location of the linked document from service descriptor m_dadSD.getDoc().
         * Then get the linked document using the location and set the key attribute of xml element designated by
         * xPath
         *
         * @param xPath
         * @return docandID pair
         */
        protected DocAndDocID getLinkedDocumentAndSetKey(String xPath)
                                  throws DSRegistryException{
                try {
                        // The text value at xPath is both the location to fetch and the key stored
                        // back on the descriptor node.
                        String location = ((XMLNode)(m_dadSD.getDoc())).valueOf(xPath,
                                                     XMLUtils.getSystemNSResolver());
                        Reader r = getReader(location);

                        DOMParser parser = new DOMParser();
                        XMLUtils.initDOMParserWithDefaults(parser, new java.io.StringWriter());
                        parser.parse(r);
                        XMLDocument doc = parser.getDocument();

                        DocAndDocID res = new DocAndDocID (doc, location);

                        // assign location to the node
                        setKey(  (XMLElement)  (((XMLNode)(m_dadSD.getDoc())).selectSingleNode (xPath,
                            XMLUtils.getSystemNSResolver())), location);
                        return res;
                } catch (NullPointerException ex){
                        throw new DSRInternalErrorException(ex);
                } catch (java.lang.ClassCastException ex){
                        throw new DSRInternalErrorException(ex);
                }catch (java.io.IOException ex){
                        throw new DSRInternalErrorException(ex);
                }catch (org.xml.sax.SAXException ex){
                        throw new DSRInternalErrorException(ex);
                }catch (oracle.xml.parser.v2.XSLException ex){
                        throw new DSRInternalErrorException(ex);
                }
        }

        public DocAndDocID getOrganization(){
                return m_dadOrg;
        }


        public DocAndDocID[] getOutputRenderes(){
                return m_dadORs;
        }

        public DocAndDocID getOutputSchema(){
                return m_dadOS;
        }

        /**
         * returns a reader for the specified location. Delegates the
         * calls to the data provider implementation class.
         * @param szLoc the location string
         * @return the reader
         */
        private Reader getReader(String szLoc) throws DSRegistryException{
                return m_drp.getDocumentAsReader(szLoc);
        }



        public DocAndDocID getServiceDescriptor(){
                return m_dadSD;
        }


        /**
         * fetch the xml service descriptor identified by szDescriptorFile(equals to service_id)
         * from the database.
         * @param szDescriptorFile: the unique object ID of the service.
         * @return the service
         */
        private DService getXMLServiceDescriptor(String szDescriptorFile)
                    throws DSRegistryException{
                m_dbg.trace("DatabaseDServicePkg.getXMLServiceDescriptor():  szDescriptorFile="+szDescriptorFile);
                return m_drp.lookupByServiceID(szDescriptorFile);
        }

        /**
         * init the package by using the property hashtable.
         * props holds the DB provider and the service id
         * @param props
         * @param dbg
         * @throws oracle.ds.registry.DSRegistryException
         */
        public void init(Object props, Debugger dbg)  throws DSRegistryException{
                m_dbg = dbg;
                initProlog(props);

                // The order matters: the descriptor is loaded first because every later step reads
                // it. Classification, organization and contacts are moved out of it and replaced
                // by xlink references. Parameters are reparsed last, after the linked documents
                // have been keyed.
                initServiceDescriptor();
                initClassification();
                initOrganization();
                initContacts();
                initInputSchema();
                initOutputSchema();
                initInputRenderers();
                initOutputRenderers();
                initClassesJar();
                initParameter();
        }

        protected void initClassesJar() throws DSRegistryException{
                String xPath = "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PACKAGE/ds:BINARY_RESOURCES/ds:JAR_POINTER";
                try {
                                NodeList nl = ((XMLNode)(m_dadSD.getDoc())).selectNodes(xPath,
                                                        XMLUtils.getSystemNSResolver());
                                // A descriptor without a jar pointer is allowed and leaves no jar
                                // content, so getJavaClassesJar returns null.
                                if(nl.getLength() == 0)
                                {
                                  m_bsClassesJar = null;
                                  return;
                                }else if (nl.getLength() != 1)
                                  throw new DSRInternalErrorException();

                                XMLElement xmle = (XMLElement)(nl.item(0));
                                XMLNode xmlNode = (XMLNode)(xmle);
                                String szLoc = xmlNode.valueOf(".", XMLUtils.getSystemNSResolver());
                                setKey(xmle, szLoc);
                                m_bsClassesJar = IOUtils.toByteArray(getInputStream(szLoc), 1024);
                } catch (DSRegistryException ex){
                        throw ex;
                } catch (Exception ex){
                        throw new DSRInternalErrorException(ex);
                }
        }


        protected void initClassification() throws DSRegistryException{

                String szFileRef = "ds:dService/ds:dClassification.xml";
                String xPath =
                        "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:DEPLOYMENT";
                String xPath_el = xPath + "/ds:CLASSIFICATION";
                // The split must run before assignXLinkAttribute below. Otherwise the newly
                // appended ds:CLASSIFICATION link would also match xPath_el, and splitElement
                // would find two nodes and throw.
                m_dadCL = splitElement(m_xmlRawSD, szFileRef, xPath_el);

                //now, add the ds namespace for the classification doc
                //xlink namespace is needed.
                String[] aszUNS = {"dscl", "xlink"};

                XMLDocument dsSD = addDSNamingSpace(m_dadCL.getDoc(), "dscl", aszUNS);
                m_dadCL = new DocAndDocID(dsSD, szFileRef);

                //link "CLASSIFICATION" under "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:DEPLOYMENT"
                assignXLinkAttribute("CLASSIFICATION", xPath, szFileRef);
        }

        protected void initContacts() throws DSRegistryException{

                String szFileRef = "ds:dService/ds:dContacts.xml";
                //assign attribute to this node
                String xPath =
                        "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER/ds:CONTACTS";

                // in xpath, CONTACT is treated with main root DS namespace
                String xPath_el = xPath + "/ds:CONTACT";

                //xlink namespace is needed as well
                String[] aszUNS = {"dsct", "xlink"};

                try{
                        NodeList nl = ((XMLNode)m_xmlRawSD).selectNodes(xPath_el,
                                                        XMLUtils.getSystemNSResolver());

                        int iNo = nl.getLength();
                        DocAndDocID[] ret = new DocAndDocID[iNo];
                        for (int i = 0; i < iNo; i++) {
                                //move each contact out
                                XMLDocument tmpDoc = new XMLDocument();
                                XMLUtils.moveNode(tmpDoc, nl.item(i));

                                //namespace and assign attribute
                                XMLDocument ssDoc = addDSNamingSpace(tmpDoc, "dsct", aszUNS);
                                ret[i] = new DocAndDocID(ssDoc,  szFileRef );
                        }
                        // With no CONTACT elements this is an empty array, not null, and the
                        // CONTACT link is still appended. Every entry shares the same szFileRef.
                        m_dadContacts = ret;
                        //link "CONTACT" under "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER/ds:CONTACTS"
                        assignXLinkAttribute("CONTACT", xPath, szFileRef);

                }catch (oracle.xml.parser.v2.XSLException ex){
                        throw new DSRInternalErrorException(ex);
                }
        }

        protected void initInputRenderers() throws DSRegistryException{

                String xPath =
                "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:INPUT/ds:RENDERERS/ds:RENDERER/ds:STYLESHEET" ;
                m_dadIRs = initRenderers(xPath);
        }

        protected void initInputSchema() throws DSRegistryException{
                String xPath =
                 "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:INTERFACE/ds:INPUT_SCHEMA";
                m_dadIS = initSchema(xPath);
        }

        protected void initOrganization() throws DSRegistryException{
                String szFileRef = "ds:dService/ds:dOrganization.xml";
                String xPath =
                        "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER";
                String xPath_el = xPath + "/ds:ORGANIZATION";
                m_dadOrg = splitElement(m_xmlRawSD, szFileRef, xPath_el);
                //the organization doc gets its own namespace, xlink namespace is needed as well
                String[] aszUNS = {"dsorg", "xlink"};
                XMLDocument ssDoc = addDSNamingSpace(m_dadOrg.getDoc(), "dsorg", aszUNS);
                m_dadOrg = new DocAndDocID(ssDoc,  szFileRef );

                //link "ORGANIZATION" under "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER"
                assignXLinkAttribute("ORGANIZATION", xPath, szFileRef);
        }

        protected void initOutputRenderers() throws DSRegistryException{
                String xPath =  "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:OUTPUT/ds:RENDERERS/ds:RENDERER/ds:STYLESHEET" ;
                m_dadORs = initRenderers(xPath);
        }

        protected void initOutputSchema() throws DSRegistryException{
                String xPath =
                "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:INTERFACE/ds:OUTPUT_SCHEMA";
                m_dadOS = initSchema(xPath);
        }

        protected void initParameter() throws DSRegistryException{
                try{
                        //reformat the node. The parameers does not contain mixed content
                        String xPath = "//ds:PARAMETERS";
                        NodeList nl = ((XMLNode)(m_dadSD.getDoc())).
                                        selectNodes(xPath, XMLUtils.getSystemNSResolver());
                        int l = nl.getLength();


                        //processing each parameters node
                        for (int i = 0; i < l; i++) {
                          // A PARAMETERS node with no children is left as it is.
                          if(nl.item(i).hasChildNodes() == false)
                            continue;
                          XMLNode param = (XMLNode)nl.item(i);
                          NodeList pl = param.getChildNodes();
                          //the parameters node must contain exactly one child node
                          int pl_l = pl.getLength();
                          // The parameter text must arrive as a single child. Anything else, such
                          // as text split around an element, is an internal error.
                          if(pl_l != 1)
                            throw new DSRInternalErrorException();
                          XMLNode cdataNode =   (XMLNode)(param.getChildNodes()).item(0);
                          short nodeType = cdataNode.getNodeType();
                          String nodeValue = cdataNode.getNodeValue();
                          // An element child has a null node value, so a PARAMETERS node that
                          // already holds parsed XML is skipped rather than parsed twice.
                          if( nodeValue == null)//may be attribute node, or non sense node
                          {
                            continue;
                          }

                          // Only a blank CDATA section is dropped. Blank plain text still goes to
                          // the parser below.
                          if((nodeType == Node.CDATA_SECTION_NODE) && (nodeValue.trim().length() == 0)){
                            param.removeChild(cdataNode);
                          }
                          else{
                            //parse the value as xml and replace the child with it
                            DOMParser parser = new DOMParser();
                            XMLUtils.initDOMParserWithDefaults(parser, new java.io.StringWriter());
                            Reader paramReader = new java.io.StringReader(nodeValue);
                            // The text must be a well-formed XML document; for example, "<p
                            // a=\"1\"/>" becomes a p child of PARAMETERS. A parse failure surfaces
                            // as DSRInternalErrorException.
                            parser.parse(paramReader);
                            XMLDocument parsedDoc = parser.getDocument();
                            // The old text child is removed before the parsed content is added,
                            // keeping the parsed XML as the only content.
                            param.removeChild(cdataNode);
                            XMLUtils.moveDoc(param, parsedDoc);
                          }
                        }//end of "for" processing each parameters node
                }catch(oracle.xml.parser.v2.XSLException ex){
                    throw new DSRInternalErrorException(ex);
                }catch(java.io.IOException ex){
                    throw new DSRInternalErrorException(ex);
                }catch(org.xml.sax.SAXException ex){
                    throw new DSRInternalErrorException(ex);
                 }


        }

        protected void initProlog(Object props) throws DSRegistryException{
                // props must be a Hashtable holding a DSRegistryDBProvider under DB_PROV and a
                // String under DB_SERVICE. Other types throw ClassCastException, and missing keys
                // leave the fields null.
                Hashtable hash = (Hashtable)props;
                m_drp = (DSRegistryDBProvider)hash.get(DB_PROV);
                m_szServiceid    = (String)hash.get(DB_SERVICE);
        }

        /**
         * renderer:
         * assume the structure of the renderers is
         * RENDERERS/RENDERER/STYLESHEET
         *
         * and input below is string up to ds:STYLESHEET
         * @param szTmp
         * @return the linked renderer documents, or null if there are no renderers
         * @throws oracle.ds.registry.DSRegistryException
         */
        protected DocAndDocID[] initRenderers(String szTmp) throws DSRegistryException{

                Object o = null;
                try {
                        //renderere could have multiple number from EMPTY or 1-N
                        //consider the plural case, just add index for each ds:STYLESHEET
                        int iTmp = szTmp.indexOf("/ds:RENDERER/ds:STYLESHEET");
                        // Strips the renderer suffix to reach the RENDERERS node, e.g.
                        // ".../ds:INPUT/ds:RENDERERS/ds:RENDERER/ds:STYLESHEET" becomes
                        // ".../ds:INPUT/ds:RENDERERS". The argument must contain
                        // "/ds:RENDERER/ds:STYLESHEET", otherwise indexOf gives -1 and substring
                        // throws.
                        szTmp = szTmp.substring(0, iTmp);
                        NodeList nl = ((XMLNode)(m_dadSD.getDoc())).selectNodes(szTmp,
                                                        XMLUtils.getSystemNSResolver());
                        int n = nl.getLength();
                        DocAndDocID[] res = null;
                        // No RENDERERS node means null rather than an empty array; more than one
                        // is an internal error.
                        if (n == 0)
                        {
                                return null;
                        }
                        else if (n != 1)
                                throw new DSRInternalErrorException();
                        else
                        {
                                XMLElement xmle = (XMLElement) nl.item(0);

                                nl = xmle.getChildNodes();
                                int l = nl.getLength();

                                // The array length is the number of child nodes of RENDERERS, and
                                // entry i is looked up by position.
                                res = new DocAndDocID[l];
                                for (int i = 0; i < l; i++) {
                                        XMLNode n1 = (XMLNode)(nl.item(i));

                                        // XPath positions start at 1, so the third child (i = 2)
                                        // is fetched as
                                        // ".../ds:RENDERERS/ds:RENDERER[3]/ds:STYLESHEET".
                                        o =
                                        getLinkedDocumentAndSetKey(
                                                        szTmp
                                                            + "/ds:RENDERER["
                                                            + (i + 1)
                                                            + "]/ds:STYLESHEET");

                                        res[i] = (DocAndDocID)o;

                                }
                        }

                        return res;
                } catch (oracle.xml.parser.v2.XSLException ex){
                throw new DSRInternalErrorException(ex);
                }
        }

        /**
         * @param szPath : schema path
         * @return docId_doc pair
         */
        protected DocAndDocID  initSchema(String szPath) throws DSRegistryException{
                Object o = null;
                DocAndDocID did = null;
                try {
                        NodeList nl1 =
                                ((XMLNode)(m_dadSD.getDoc())).selectNodes(szPath,
                                                                          XMLUtils.getSystemNSResolver());
                        // The schema reference is mandatory: a missing or repeated schema element
                        // is an internal error.
                        if(nl1.getLength() != 1)
                                throw new DSRInternalErrorException();

                        o = getLinkedDocumentAndSetKey(szPath);
                        did = (DocAndDocID)o;
                } catch (oracle.xml.parser.v2.XSLException ex){
                        throw new DSRInternalErrorException(ex);
                }
                return did;
        }

        protected void initServiceDescriptor() throws DSRegistryException{

                String szDescriptorFile = getDescriptorLocation();
                m_dbg.trace(
                        "DatabaseDServicePkg.initServiceDescriptor()  szDescriptorFile="
                            + szDescriptorFile);

                m_xmlRawSD = new XMLDocument();
                XMLElement applicationIdRoot =
                        (getXMLServiceDescriptor(szDescriptorFile)).toXML();
                XMLUtils.moveNode(m_xmlRawSD, applicationIdRoot);

                //now, add the base namespaces for m_xmlRawSD
                String[] aszUNS = {"ds", "xlink"};
                m_xmlRawSD = addDSNamingSpace(m_xmlRawSD, "ds", aszUNS);

                // --- setup the docId_doc instance varibles ---
                // the docId is at /ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:NAMING/ds:ID
                try {
                        // The document id comes from NAMING/ID in the descriptor, not from the
                        // service id used for the lookup.
                        String locationId =
                        XMLUtils.getNonEmptyXPathValue(m_xmlRawSD,
                                                       "/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:NAMING/ds:ID");

                        // The document id is read from the ds-namespaced copy, since the ds:
                        // prefixes in the path only resolve after addDSNamingSpace.
                        m_dadSD = new DocAndDocID (m_xmlRawSD, locationId);
                } catch (oracle.xml.parser.v2.XSLException ex){
                        throw new DSRInternalErrorException(ex);
                }
        }


        /**
         * add the key info as an attribute to the Element that
         * has an attribute with node value of location, e.g.:
         * <Render key="screen.xsl">./screen.xsl<Render>
         * @param start_node
         * @param location
         */
        protected void setKey(XMLElement start_node, String location) throws DSRegistryException{
                // A null location leaves the element without a key attribute.
                if(location == null)
                {
                    m_dbg.trace("DatabaseDServicePkg.setKey: key value is null, do nothing");
                    return;
                }

                try{
                  ((XMLElement)start_node).setAttribute("key", location);
                }catch(org.w3c.dom.DOMException ex){
                  throw new DSRInternalErrorException(ex);
                }
                return;
        }

        /**
         * @param xml_sd: the document the element is split from
         * @param szFileRef: where to store the document string
         * @param xPath: the path to the element + namespace. The element becomes the only sub element
         *               in system namespace
         */
        private DocAndDocID splitElement(XMLDocument xml_sd,
                              String szFileRef,
                              String xPath)  throws DSRegistryException
        {
                try {

                        NodeList nl1 = xml_sd.selectNodes(xPath,
                                                              XMLUtils.getSystemNSResolver());
                        int n = nl1.getLength();
                        // Exactly one element must match; it becomes the root of a new document.
                        if(n != 1)
                                throw new DSRInternalErrorException();

                        XMLDocument _doc_clas = new XMLDocument();

                        XMLUtils.moveNode(_doc_clas, nl1.item(0));
                        DocAndDocID res = new DocAndDocID(_doc_clas, szFileRef);

                        return res;
                } catch (oracle.xml.parser.v2.XSLException ex){
                        throw new DSRInternalErrorException(ex);
                }
        }


}
