/*
 * Turns a service's XML request schema into an HTML input form, then turns posted form values back
 * into an XML request document. schemaToHTMLForm parses the schema once and reads its namespace
 * declarations, enumeration simple types and element declarations. It picks the top declaration
 * and builds a skeleton request document whose leaf elements carry HTMLParameter path attributes,
 * then caches that skeleton and writes a form whose input names are those paths. createRequest
 * clones the cached skeleton, fills each leaf with the posted value found under its path, strips
 * the helper attributes, serializes the result and passes it to the DSConnection. schemaToHTMLForm
 * must therefore succeed before createRequest is called.
 */
package oracle.ds.consumer;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.driver.DSConnection;
import oracle.ds.registry.DService;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLAttr;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XMLText;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class
DefaultSchemaHandler extends SchemaHandler
        implements CommunicationMessageConstants,
                   DSClientRequestConstants,
                   SchemaHandlerConstants
{
    /**
     * Cached skeleton request document; it stays null until schemaToHTMLForm finishes building it,
     * and a non-null value is what makes later calls skip schema parsing.
     */
    private XMLDocument                  m_xmlDocRequest;
    private XMLDocument                  m_xmlDocSchema;

    /**
     * Parallel to m_vctNodesWithChild: entry i stays true while declaration i has not been found
     * as a ref inside another declaration, and m_iNumRoots counts the true entries.
     */
    private boolean[]                    m_baIsRoot;
    private int                          m_iNumRoots;

    private String                       m_szXMLNamespace;
    private String                       m_szRootName;
    private Node                         m_nodeRoot;
    /**
     * Declarations with child nodes, each stamped with a NodeIndex equal to its position here; the
     * sibling vector holds named declarations without children, searched by name when a ref points
     * at one.
     */
    private Vector                       m_vctNodesWithChild;
    private Vector                       m_vctNodesWithoutChild;

    /**
     * Maps a default-prefixed simple type name to a Vector of its enumeration values; a leaf whose
     * type attribute is a key here is rendered as a select list.
     */
    private Hashtable                    m_htTypes;
    private String                       m_szFormURL;

    /**
     * Prefix to namespace URI for every xmlns:prefix attribute on the schema root, copied onto the
     * request root so prefixed element names stay bound.
     */
    private Hashtable                    m_htNameSpaces = new Hashtable();

    /**
     * Set from the schema's elementFormDefault and attributeFormDefault; only the element flag
     * affects naming in this class.
     */
    private boolean                      m_bElemFormQualified = false;
    private boolean                      m_bAttrFormQualified = false;

    /**
     * Prefix whose declared URI equals targetNamespace; when element form is qualified it is
     * prepended to unprefixed names.
     */
    private String                       m_szDefaultNS;

    /**
     * Without a DService, setService must be called before schemaToHTMLForm, which reads the
     * schema from m_service.
     */
    DefaultSchemaHandler(String szServiceID,
                         String szFormURL)
    {
        m_szServiceID = szServiceID;
        m_szFormURL   = szFormURL;
        init();
    }

    DefaultSchemaHandler(String     szServiceID,
                         String     szFormURL,
                         DService   dService)
    {
        m_szServiceID = szServiceID;
        setService(dService);
        m_szFormURL   = szFormURL;
        init();
    }

    /**
     * Prefixes a bare name with the default namespace prefix only when one was found and element
     * form is qualified; for example, with prefix "tns", "Order" becomes "tns:Order", while
     * "x:Order" is left unchanged.
     */
    private String
    addDefaultNSToElemName(String    szNodeName)
    {
        String     szModNodeName = szNodeName;

        if (m_szDefaultNS != null &&
            m_bElemFormQualified  &&
            szNodeName.indexOf(":") < 0){

            szModNodeName = m_szDefaultNS + ":" + szNodeName;
        }
        return szModNodeName;
    }

    /**
     * Copies declarations under a schema node into the request document below elemParent.
     * Non-element nodes such as sequence or complexType wrappers are walked through recursively,
     * so they add no level of their own to the request, and comments are skipped.
     */
    private void
    addNode(Element elemParent,
            Node    node)
    {
        int i;
        int iLen;

        NodeList nodeList     = node.getChildNodes();
        iLen                  = nodeList.getLength();

        for(i=0;i<iLen;i++)
        {
            Node nodeItem   = nodeList.item(i);
            String szNodeType = nodeItem.getNodeName();

            if (szNodeType.equals("#comment") == true)
            {
                continue;
            }

            if (!szNodeType.equals("element"))
            {
                addNode(elemParent, nodeItem);
            }
            else
            {
                // A ref declaration yields an element named after the referenced name. If isChild
                // stamped a RefNodeIndex on it, the target is a declaration with children and its
                // content is expanded beneath the new element; otherwise the target is looked up
                // among the childless declarations for its hint attributes.
                String szRefValue = getAttributeValue(nodeItem, "ref");

                if (szRefValue != null)
                {

                    Element refItem = m_xmlDocRequest.
                        createElement(addDefaultNSToElemName(szRefValue));

                    elemParent.appendChild(refItem);

                    String szRefNodeIndex = getAttributeValue(nodeItem,
                                                        "RefNodeIndex");
                    if (szRefNodeIndex == null)
                    {
                        Node nodeWithoutChild = getNodeWithoutChild(szRefValue);

                        if (nodeWithoutChild == null)
                        {
                            System.err.println("**** Something wrong here **** ");
                        }
                        else
                        {
                            processAttributes(refItem, nodeWithoutChild);
                        }
                    }
                    else
                    {
                        // RefNodeIndex holds the target's NodeIndex, which is its position in
                        // m_vctNodesWithChild.
                        int iRefNodeIndex = Integer.valueOf(szRefNodeIndex).intValue();

                        Node refNode = (Node)m_vctNodesWithChild.
                            elementAt(iRefNodeIndex);

                        addNode(refItem, refNode);
                    }
                }

                // A named declaration becomes an element carrying the copied hint attributes; its
                // own content is not walked here, so nested structure reaches the request only
                // through ref declarations.
                String  szName = getAttributeValue(nodeItem, "name");

                if (szName != null)
                {
                    Element element =
                        m_xmlDocRequest.
                            createElement(addDefaultNSToElemName(szName));

                    elemParent.appendChild(element);

                    processAttributes(element, nodeItem);
                }
            }

        }
    }

    /**
     * Treats two names as equal if they match directly or after either side is given the default
     * prefix; for example, with prefix "tns" and qualified form, "Name" and "tns:Name" match.
     * Otherwise the comparison reduces to plain equality.
     */
    private boolean
    compareNamesWithDefaultNS(String    szName1,
                              String    szName2)
    {
        String      szName1WithNS = addDefaultNSToElemName(szName1);
        String      szName2WithNS = addDefaultNSToElemName(szName2);

        boolean     bSame  = false;

        if (szName1.equals(szName2)         ||
            szName1.equals(szName2WithNS)   ||
            szName2.equals(szName1WithNS)   ||
            szName1WithNS.equals(szName2WithNS)){

            bSame = true;
        }

        return bSame;
    }


    /**
     * Keeps one value per parameter name, as returned by getParameter, and logs each name.
     */
    public Hashtable
    createHashtableFromRequest(HttpServletRequest    req)
    {

        Hashtable   ht = new Hashtable();

        Enumeration enumNames = req.getParameterNames();
        while (enumNames.hasMoreElements())
        {
            String  szName = (String)enumNames.nextElement();

            String  szValue = req.getParameter(szName);

            System.err.println("name = " + szName);

            ht.put(szName, szValue);
        }

        return ht;
    }

    /**
     * Requires the skeleton built by schemaToHTMLForm. The service id is read from the SERVICE_ID
     * entry of htRequest, and null is returned if creating the request throws.
     */
    public DSRequest
    createRequest(DSConnection      DSConn,
                  Hashtable         htRequest)
    {
        DSRequest   dsReq;

        // Deep clone, so filling values and stripping attributes leaves the cached skeleton and
        // its HTMLParameter paths intact for the next request.
        XMLDocument     doc = (XMLDocument)m_xmlDocRequest.cloneNode(true);

        Element element = doc.getDocumentElement();

        insertHTMLParameters(element, htRequest);

        try{
            doc.print(System.err);
        }
        catch (IOException ioe) {
            ioe.printStackTrace();
        }

        // The filled document is printed to a string and passed to the connection as a reader.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        try {
            doc.print(pw);
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        StringReader    sr = new StringReader(
            sw.toString());

        try
        {
            dsReq = DSConn.createDSRequest(
                (String)htRequest.get("SERVICE_ID"),
                sr);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            dsReq = null;
        }
        return dsReq;

    }
    /**
     * Flattens the servlet parameters first; form input names are HTMLParameter paths, so they
     * arrive as the lookup keys.
     */
    public DSRequest
    createRequest(DSConnection       DSConn,
                  HttpServletRequest req)
    {
        return createRequest(DSConn,
                             createHashtableFromRequest(req));
    }

    /**
     * Needs processNamespaces and processRootElement to have run. It builds the root element from
     * the chosen root name, sets the default xmlns to targetNamespace and adds one xmlns:prefix
     * per collected namespace, then expands the root declaration's content through addNode.
     */
    private void
    createXMLRequestDoc()
    {
        Attr    attr;

        Element rootItem    = m_xmlDocRequest.
            createElement(addDefaultNSToElemName(m_szRootName));

        attr = m_xmlDocRequest.createAttribute("xmlns");
        attr.setValue(m_szXMLNamespace);
        rootItem.setAttributeNode(attr);

        Enumeration enumKeys = m_htNameSpaces.keys();
        while(enumKeys.hasMoreElements()){

            String  szKey           = (String)enumKeys.nextElement();
            String  szNS            = (String)m_htNameSpaces.get(szKey);
            Attr    nsAttr          = m_xmlDocRequest.
                createAttribute("xmlns:" + szKey);
            nsAttr.setValue(szNS);
            rootItem.setAttributeNode(nsAttr);
        }

        m_xmlDocRequest.appendChild(rootItem);

        addNode(rootItem, getRootNode());
    }

    /**
     * Narrows the candidate declarations to the one not referenced by any other by comparing pairs
     * of flagged candidates and clearing whichever is referenced. Passes repeat until one
     * candidate remains or a pass clears none, in which case the first still-flagged entry wins.
     * As a side effect, the isChild calls stamp the RefNodeIndex attributes that addNode uses.
     * Example: A refs B, so the flags start as {A,B}; isChild(A,B) clears B and the count drops to
     * 1, and A is returned.
     */
    private Node
    findRootElement()
    {
        int     iSize = m_vctNodesWithChild.size();

        if (m_iNumRoots == 1)
        {
            return getRootNode();
        }
        else while (m_iNumRoots > 1)
        {
            int     i;
            int     j;
            int     iPrevRoots = m_iNumRoots;

            for (i=0;i<iSize-1;i++)
            {
                Node    node1 = (Node)m_vctNodesWithChild.elementAt(i);

                if (m_baIsRoot[i] == true)
                {
                    for (j=i+1; j < iSize; j++)
                    {
                        Node    node2 = (Node)m_vctNodesWithChild.elementAt(j);

                        if (m_baIsRoot[j] == true)
                        {
                            if (isChild(node1, node2) == true)
                            {
                                m_baIsRoot[j] = false;
                                m_iNumRoots--;
                            }
                            else if (isChild(node2, node1) == true)
                            {
                                // Decrement only while i is still flagged, because i may already
                                // have been cleared earlier in this same inner loop.
                                if (m_baIsRoot[i] == true)
                                {
                                    m_iNumRoots--;
                                }
                                m_baIsRoot[i] = false;
                            }
                        }
                    }
                }
            }

            if (m_iNumRoots == iPrevRoots)
            {
                break;
            }
        }
        return getRootNode();
    }

    /**
     * Linear scan by exact node name, so a prefixed attribute name does not match an unprefixed
     * request; null (with a log line) means the attribute is absent.
     */
    private String
    getAttributeValue(Node node,
                      String szWantedName)
    {
        NamedNodeMap    attrList = node.getAttributes();

        int     i;
        int     iLen = attrList.getLength();

        for(i=0;i<iLen;i++)
        {
            Node    item        = attrList.item(i);
            String  szName      = item.getNodeName();
            String  szValue     = item.getNodeValue();

            if (szName.equals(szWantedName))
            {
                return szValue;
            }
        }

        System.err.println("Node <" + node.getNodeName() + "> does not have" +
            " attribute " + szWantedName);

        return null;
    }

    /**
     * Returns the first childless declaration whose name matches under the default-prefix rules,
     * or null when none does.
     */
    private Node
    getNodeWithoutChild(String    szName)
    {
        Node    ndRet = null;
        Enumeration enumNodes;

        enumNodes = m_vctNodesWithoutChild.elements();

        while (enumNodes.hasMoreElements())
        {
            Node    ndTemp = (Node)enumNodes.nextElement();

            String  szTempName = getAttributeValue(ndTemp, "name");

            if (compareNamesWithDefaultNS(szTempName, szName))
            {
                ndRet = ndTemp;
                break;
            }
        }
        return ndRet;
    }

    /**
     * Index of the first declaration still flagged as root.
     */
    private Node
    getRootNode()
    {
        int     iSize = m_vctNodesWithChild.size();

        int     i;

        for (i=0;i<iSize;i++)
        {
            if (m_baIsRoot[i] == true)
            {
                break;
            }
        }

        return (Node)m_vctNodesWithChild.elementAt(i);
    }

    public String
    getServiceID()
    {
        return m_szServiceID;
    }

    /**
     * Clears the cached skeleton and the schema-derived state so the first schemaToHTMLForm call
     * parses the schema.
     */
    private void
    init()
    {
        m_xmlDocRequest     = null;
        m_szXMLNamespace    = null;
        m_szRootName        = null;
        m_vctNodesWithoutChild  = new Vector();
        m_vctNodesWithChild     = new Vector();
        m_htTypes               = new Hashtable();
    }

    /**
     * Stamps each leaf with its slash-separated element path, built from the path handed down by
     * the caller. Example: root "tns:Order" containing "tns:Customer" with leaf "tns:Name" gives
     * "/tns:Order/tns:Customer/tns:Name". The casts hold because the skeleton contains only
     * elements.
     */
    private void
    insertHTMLParameterAttributes(Element     elemParent,
                                  String      szPath)
    {
        int         i;
        int         iLen;

        XMLElement  nd;

        NodeList    nodeList        = elemParent.getChildNodes();
        iLen                        = nodeList.getLength();

        for(i=0;i<iLen;i++)
        {
            nd                  = (XMLElement)nodeList.item(i);

            String  szNodeName  = nd.getNodeName();

            String  szNewPath   = szPath + "/" + szNodeName;

            if (nd.hasChildNodes() == true)
            {
                insertHTMLParameterAttributes(nd, szNewPath);
            }
            else
            {
                Attr attr = new XMLAttr("HTMLParameter", szNewPath);
                nd.setAttributeNode(attr);
            }
        }
    }

    /**
     * Walks the cloned skeleton; each leaf's HTMLParameter path is the key for its posted value,
     * which is appended as text. A missing value leaves the element empty. In both cases the
     * helper attributes are removed so the sent XML carries no form hints.
     */
    private void
    insertHTMLParameters(Element        elemParent,
                         Hashtable      htRequest)
    {
        int     i;
        int     iLen;

        XMLElement     nd;

        NodeList    nodeList        = elemParent.getChildNodes();
        iLen                        = nodeList.getLength();

        for(i=0;i<iLen;i++)
        {
            nd                  = (XMLElement)nodeList.item(i);

            if (nd.hasChildNodes() == true)
            {
                insertHTMLParameters(nd, htRequest);
            }
            else
            {

                String  szHTMLParam =
                    getAttributeValue(nd, "HTMLParameter");

                String  szValue = (String)htRequest.get(szHTMLParam);
                try
                {
                    if (nd == null)
                    {
                        System.err.println("nd is null");
                    }

                    if (szValue == null)
                    {
                        System.err.println("value is null");
                    }
                    else
                    {
                        XMLText    ndText = new XMLText(szValue);
                        nd.appendChild(ndText);
                    }

                    removeAllAttributes(nd);

                    System.err.println("Done");
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Looks through pNode's content, descending only through non-element wrappers, for a ref
     * declaration naming cNode. On a match it stamps that ref with RefNodeIndex set to cNode's
     * NodeIndex and returns true. Element declarations nested inside pNode are not searched.
     */
    private boolean
    isChild(Node    pNode, Node    cNode)
    {
        String  pszName = getAttributeValue(pNode, "name");
        String  cszName = getAttributeValue(cNode, "name");
        System.err.println("==> Compare two nodes: " + pszName +
                                         " vs " + cszName);

        boolean bRet = false;

        NodeList    nodeList = pNode.getChildNodes();

        int     i;
        int     iLen    = nodeList.getLength();

        for(i=0;i<iLen;i++)
        {
            Node    nd = nodeList.item(i);

            String  szNodeType = nd.getNodeName();

            if (szNodeType.equals("#comment") == true)
            {
                continue;
            }

            if (!szNodeType.equals("element"))
            {
                if (isChild(nd, cNode) == true)
                {
                    return true;
                }
                continue;
            }

            {
                String  szRefValue = getAttributeValue(nd, "ref");

                if (szRefValue != null &&
                    compareNamesWithDefaultNS(szRefValue,
                                              getAttributeValue(cNode, "name")))
                {

                    XMLAttr refNodeIndex =
                        new XMLAttr("RefNodeIndex",
                        getAttributeValue(cNode, "NodeIndex"));

                    ((XMLElement)nd).setAttributeNode(refNodeIndex);

                    return true;
                }
            }
        }

        return bRet;
    }

    /**
     * Copies form hints from a schema declaration onto the request element. A type attribute is
     * copied unless it is exactly string, decimal or text, which render as plain text inputs.
     * minOccurs, maxOccurs and default are copied when present.
     */
    private void
    processAttributes(Element        elemNew,
                      Node           nodeOld)
    {
        // Elements named "Password" get a password type
        if (elemNew.getNodeName().equalsIgnoreCase("Password"))
        {
          System.err.println("==> We have a password, add the type = password ");
          XMLAttr attrType = new XMLAttr("type","password");
          ((XMLElement)elemNew).setAttributeNode(attrType);
        }

        // A declared type attribute replaces the password type set just above, because
        // setAttributeNode swaps an attribute of the same name; a string-typed Password keeps
        // password.
        String szType = getAttributeValue(nodeOld, "type");

        if (szType != null &&
            szType.equals("string") == false &&
            szType.equals("decimal") == false &&
            szType.equals("text") == false)
        {
            XMLAttr attrType = new XMLAttr("type", szType);
            ((XMLElement)elemNew).setAttributeNode(attrType);
        }

        // minOccurs && maxOccurs

        String szAttr = getAttributeValue(nodeOld, "minOccurs");
        if (szAttr != null)
        {
            XMLAttr attr = new XMLAttr("minOccurs", szAttr);
            ((XMLElement)elemNew).setAttributeNode(attr);
        }

        szAttr = getAttributeValue(nodeOld, "maxOccurs");
        if (szAttr != null)
        {
            XMLAttr attr = new XMLAttr("maxOccurs", szAttr);
            ((XMLElement)elemNew).setAttributeNode(attr);
        }

        // Default values

        szAttr = getAttributeValue(nodeOld, "default");
        if (szAttr != null)
        {
            XMLAttr defaultValueAttr = new XMLAttr("default", szAttr);
            ((XMLElement)elemNew).setAttributeNode(defaultValueAttr);
        }
    }

    /**
     * Must run before processSimpleTypes and processRootElement, because both name things through
     * the default prefix found here. Example: xmlns:tns="urn:x" with targetNamespace="urn:x" makes
     * "tns" the default prefix.
     */
    private void
    processNamespaces(XMLElement    rootElement)
    {
        m_htNameSpaces = new Hashtable();

        m_szXMLNamespace = rootElement.getAttribute("targetNamespace");

        NamedNodeMap list = rootElement.getAttributes();
        for (int i=0; i < list.getLength(); i++)
        {
            XMLAttr item = (XMLAttr) list.item(i);

            //Find out the schema forms
            if (item.getName().equals("elementFormDefault") &&
                item.getValue().equals("qualified"))
            {

                System.err.println("==> elementFormDefault = qualified");

                m_bElemFormQualified = true;
            }

            if (item.getName().equals("attributeFormDefault") &&
                item.getValue().equals("qualified"))
            {
                System.err.println("==> attributeFormDefault = qualified");

                m_bAttrFormQualified = true;
            }

            if ( (item.getPrefix()).equals("xmlns"))
            {
                m_htNameSpaces.put(item.getLocalName(),item.getValue());

                //If the item.getValue() (namespace) matched the
                //targetNamespace given in the schema, this must
                //be the default namespace.

                if (item.getValue().equals(m_szXMLNamespace))
                {
                    String szKey = item.getName();

                    // Takes the text after the colon of the xmlns:prefix attribute name, which is
                    // the prefix itself.
                    m_szDefaultNS =
                        szKey.substring(szKey.indexOf(":")+1);

                    System.err.println("==> Default NS = " + m_szDefaultNS);
                }
            }
        }
    }

    /**
     * Collects every element declaration in the schema. Those with children get a NodeIndex and
     * become root candidates, named childless ones go to the lookup list, and unnamed childless
     * ones are ignored. All candidates start flagged; findRootElement narrows them, and the
     * survivor's name, with the default prefix added, becomes the request root name.
     */
    private void
    processRootElement(XMLElement    rootElement)
    {
        m_szRootName = null;

        m_vctNodesWithoutChild = new Vector();
        m_vctNodesWithChild = new Vector();

        NodeList    nodeList;

        nodeList        = rootElement.getElementsByTagName("element");

        int i;
        int iLen = nodeList.getLength();

        m_iNumRoots = 0;

        for (i=0; i < iLen; i++)
        {
            Node nd = (Node) nodeList.item(i);
            nd.getNodeName();

            if (nd.hasChildNodes() == true)
            {
                Attr nodeIndex = new XMLAttr("NodeIndex",
                    Integer.toString(m_vctNodesWithChild.size()));
                ((XMLElement)nd).setAttributeNode(nodeIndex);
                m_iNumRoots++;
                m_vctNodesWithChild.addElement(nd);
            }
            else if (getAttributeValue(nd, "name") != null)
            {
                m_vctNodesWithoutChild.addElement(nd);
            }
        }

        m_baIsRoot = new boolean[m_iNumRoots];

        for (i=0; i < m_iNumRoots; i++)
        {
            m_baIsRoot[i] = true;
        }

        m_nodeRoot = findRootElement();
        m_szRootName = addDefaultNSToElemName
            (getAttributeValue(m_nodeRoot, "name"));

        System.err.println("RootName = " + m_szRootName);
    }

    /**
     * Records only simpleTypes that have children and at least one direct child tagged exactly
     * "enumeration". The default prefix is added to the key so it equals a prefixed type attribute
     * copied onto a leaf.
     */
    private void
    processSimpleTypes(XMLElement     rootElement)
    {
        m_htTypes = new Hashtable();

        //
        //Find all enumeration simple types and put them in the Hashtable.
        //

        NodeList enumNodeList   = rootElement.getElementsByTagName("simpleType");
        int i = 0;
        int iLen = enumNodeList.getLength();

        for (i=0; i < iLen; i++)
        {
            XMLElement nd = (XMLElement) enumNodeList.item(i);

            if (nd.hasChildNodes() != true)
                continue;

            String typeName = getAttributeValue(nd, "name");

            typeName = addDefaultNSToElemName(typeName);

            NodeList restrictionNodeList = nd.getChildNodes();
            int      rIan = restrictionNodeList.getLength();
            int      t = 0;

            Vector   values = new Vector();

            for (t = 0; t < rIan; t++)
            {
                XMLElement restrictionElem =
                    (XMLElement)restrictionNodeList.item(t);

                if (restrictionElem.getTagName().equals("enumeration"))
                {
                    values.addElement
                        (getAttributeValue(restrictionElem, "value"));
                }
            }

            if (values.size() > 0)
                m_htTypes.put(typeName, values);

        }
    }

    /**
     * Each helper attribute is removed in its own try, so an exception on one does not stop the
     * rest from being removed.
     */
    private void
    removeAllAttributes(XMLElement     elem)
    {
        try{
            elem.removeAttribute("type");
        }
        catch(Exception e){
        }

        try{
            elem.removeAttribute("HTMLParameter");
        }
        catch(Exception e2){
        }

        try{
            elem.removeAttribute("default");
        }
        catch(Exception e2){
        }


        try{
            elem.removeAttribute("minOccurs");
        }
        catch(Exception e2){
        }

        try{
            elem.removeAttribute("maxOccurs");
        }
        catch(Exception e2){
        }
    }

    /**
     * The first call parses, analyses and caches; later calls only write the form from the cache.
     * On a parse error the collected messages are logged and nothing is written or cached.
     */
    public void
    schemaToHTMLForm(PrintWriter   out)
    {
        int     i;
        int     iSize;

        if (m_xmlDocRequest != null)
        {
            System.err.println("**************************************");
            System.err.println("****  Schema has been cached  ********");
            System.err.println("**************************************");
            writeToHTMLForm (out);
            return;
        }
        else
        {
            System.err.println("**************************************");
            System.err.println("****  Schema is being processed ******");
            System.err.println("**************************************");

            DOMParser   parser = new DOMParser();
            // Dropping whitespace-only text keeps hasChildNodes meaningful, since it is used
            // throughout to tell declarations and leaves apart.
            parser.setPreserveWhitespace(false);
            try
            {
                parser.parse(m_service.getRequestSchema());
            }
            catch (XMLParseException    parseErr)
            {
                String  szErr = new String("\t{XMLParseException} \n");

                iSize = parseErr.getNumMessages();

                for(i=0; i<iSize; i++)
                {
                    szErr += new String("\t\t l:");
                    szErr += parseErr.getLineNumber(i);
                    szErr += new String(" c:");
                    szErr += parseErr.getColumnNumber(i);
                    szErr += new String(" msg:");
                    szErr += parseErr.getMessage(i);
                    szErr += new String("\n");
                }
                System.err.println(szErr);
                return;
            }
            catch (Exception    ex){
                ex.printStackTrace();
            }

            XMLDocument     doc  = parser.getDocument();

            try
            {
                doc.print(System.err);
            }
            catch (IOException ioe) {
                ioe.printStackTrace();
            }

            XMLElement rootElement =  (XMLElement)doc.getDocumentElement();

            // Order matters: namespaces set the default prefix used by the simple-type keys and by
            // root naming.
            processNamespaces(rootElement);

            processSimpleTypes(rootElement);

            processRootElement(rootElement);

            m_xmlDocRequest = new XMLDocument();

            try
            {
                createXMLRequestDoc();

                // The leading "/" plus root name matches the start of every path built under it.
                String  szHTMLParam = "/" + m_szRootName;

                Element    elemRoot =
                    m_xmlDocRequest.getDocumentElement();

                insertHTMLParameterAttributes(elemRoot, szHTMLParam);
            }
            catch (RuntimeException e)
            {
                // A failed build clears the cache so the next call retries instead of reusing a
                // half-built skeleton.
                m_xmlDocRequest = null;
                throw e;
            }

            try
            {
                m_xmlDocRequest.print(System.err);
            }
            catch (IOException ioe) {
                ioe.printStackTrace();
            }
            writeToHTMLForm (out);
        }
        return;

    }

    public void
    setService(DService     dSvc)
    {
        m_service = dSvc;
    }

    /**
     * Wraps the rows in a form that posts to m_szFormURL and shows the service id; it assumes a
     * cached skeleton.
     */
    private void
    writeToHTMLForm(PrintWriter    out)
    {
        out.println("<FORM METHOD=\"POST\" ACTION=\"" +
            m_szFormURL + "\">");


        out.println("<CENTER>");
        out.println("<TABLE BORDER=0>");
        out.println("<TR><TD CLOSPAN=2>");
        out.println("<P ALIGN = CENTER> Please enter the field of the request " +
                    "</TD></TR>");
        out.println("<TR><TD><P ALIGN=center><B>ServiceID:</B></TD>");
        out.println("<TD><P>" + m_szServiceID + "</TD></TR>");


        Element rootElement = m_xmlDocRequest.getDocumentElement();
        writeToHTMLForm(rootElement, out);

        out.println("<TR><TD COLSPAN=2>");
        out.println("<CENTER>");
        out.println("<input type=\"submit\" border=0 value=\" Execute \">");
        out.println("</CENTER>");
        out.println("</TD></TR>");

        out.println("</TABLE></CENTER></FORM>");
    }

    /**
     * Emits one table row per leaf, with the input named by the leaf's HTMLParameter path so the
     * posted names are exactly the keys insertHTMLParameters looks up. A type found in m_htTypes
     * gives a select list whose first option is selected, a type of password gives a password
     * input, and anything else gives a text input. A leaf without a path ends the rows for the
     * rest of that parent.
     */
    private void
    writeToHTMLForm(Element             elemParent,
                    PrintWriter         out)
    {
        int     iLen;

        XMLElement  nd;


        NodeList    nodeList        = elemParent.getChildNodes();
        iLen                        = nodeList.getLength();

        for(int i=0;i<iLen;i++)
        {
            nd                  = (XMLElement)nodeList.item(i);

            if (nd.hasChildNodes() == true)
            {
                writeToHTMLForm(nd, out);
            }
            else
            {
                String  szHTMLParam =
                    getAttributeValue(nd, "HTMLParameter");

                if (szHTMLParam == null)
                {
                    System.err.println("XML missing HTMLparameter");
                    return;
                }
                String szDefault = getAttributeValue(nd, "default");
                if (szDefault == null)
                {
                    // With no default, VALUE becomes an empty quoted string; a schema default is
                    // inserted as given.
                    szDefault = "\"\" ";
                }

                Vector      enumValues = null;
                Enumeration enumValueList = null;
                String      szTemp = getAttributeValue(nd, "type");

                if (szTemp != null)
                    enumValues = (Vector)m_htTypes.get(szTemp);

                if (enumValues != null)
                    enumValueList = enumValues.elements();

                if (enumValueList != null)
                {
                    out.println("<TR><TD><P ALIGN=center><B>" +
                        szHTMLParam + ":</B></TD>");
                    out.println("<TD> <select name=\"" + szHTMLParam + "\">") ;
                    int index = 0;
                    while (enumValueList.hasMoreElements())
                    {
                        String value = (String)enumValueList.nextElement();
                        if (index == 0)
                        {
                            out.println("<font size=+0><option value=\""+value+"\" selected>"
                                       + value);
                            index++;
                        }
                        else
                            out.println("<font size=+0><option value=\""+value+"\">" + value);
                    }
                    out.println("</select></TD></TR>");

                }
                else if (szTemp != null && szTemp.equalsIgnoreCase("password")){
                    out.println("<TR><TD><P ALIGN=center><B>" +
                       szHTMLParam + ":</B></TD>");
                          out.println("<TD><P><INPUT TYPE=\"PASSWORD\" NAME=\"" +
                                       szHTMLParam + "\"" + " VALUE=" +
                                       szDefault  + " SIZE=15></TD></TR>");
                }
                else
                {
                    out.println("<TR><TD><P ALIGN=center><B>" +
                       szHTMLParam + ":</B></TD>");
                          out.println("<TD><P><INPUT TYPE=\"text\" NAME=\"" +
                                       szHTMLParam + "\"" + " VALUE=" +
                                       szDefault  + " SIZE=15></TD></TR>");
                }
            }
        }
        return ;
    }

}
