package oracle.xml.classgen;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.ElementDecl;
import oracle.xml.parser.v2.XMLCDATA;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLText;

import org.w3c.dom.Element;

/**
 * CGNode represents the base content modeling class of XML Class Generator.
 * The root of the XML Class Generator content model is a
 * CGDocument. Each of these classes has the ability to
 * add children and ensure that the children added can indeed be added at that
 * time.  There are also add and set methods for each of the forms an element
 * an display in an XML document (List, ID, IDREF, etc.)
 */

public abstract class CGNode {
  Element theElement;      // reference to the XML element this represents
  Vector children = null;  // reference to this nodes children
  CGNode parent;          // containment hierarchy
  Hashtable m_ids;         // reference to the ID for this CGNode
  Hashtable m_idrefs;      // reference to the IDREFS for this CGNode

  CGDocument theDocument = null;   // ref to the document node we are in
  protected boolean isValidating = true;

  /**
   * protected constructor - Should only be called by subclasses
   */
  protected CGNode() { }

  /**
   * creates a CGNode of the specific tagName for the XML
   * element
   * @param theTagName the specific tagName of the element to create
   */
  protected CGNode(String theTagName) {
    // Created detached; addNode attaches it to the parent's element, or CGDocument appends it to
    // the document.
    theElement = new XMLElement(theTagName);
  }

  /**
   * Adds a CDATA section to the XML Element
   * The CGNode must be able to accept CDATA in its DTD
   *
   * @param theValue a reference to the data to add to this CDATA section
   *
   * @exception thrown if the added CDATA has no meaning in the context
   *    of this elements content
   */
  protected void addCDATASection(String theValue) throws InvalidContentException {
    // Appended without consulting the DTD; ordering is checked only in validateContent.
    XMLCDATA theData = new XMLCDATA(theValue);
    theElement.appendChild(theData);
  }

  /**
   * if the node that is to be added is a child of this node
   * then the added node becomes a child of this node
   * and is added to the hierarchy as such
   *
   * This method will only succeed if the added node is a valid extension of
   * the current node
   *
   * @param theNode the node to add
   * @exception throws InvalidContentException if the added node is not a valid
   *   type for this node
   */
  void addChild(CGNode theNode) throws InvalidContentException {
    // now let's just make sure we are fairly safe to add a child
    // the child tagName should be a part of the contentModel for
    // the parent node
    if (isValidating) {
      // expectedElements is asked about this element's current content; when it returns null, any
      // child is accepted.
      ElementDecl anElement = (getDTDNode()).findElementDecl(theElement.getNodeName());
        Vector expectedElements = anElement.expectedElements(theElement);
        if (expectedElements != null) {
          String subtypeName = theNode.theElement.getNodeName();
            // The message lists names only up to the match, but it is thrown only when nothing
            // matched, so it then lists them all.
            String expected = "Invalid element '" + subtypeName + "', expected elements are [";
            boolean foundIt = false;
            int nSize = expectedElements.size();
            for (int i=0;i<nSize;i++) {
              String nextElem = (String) expectedElements.elementAt(i);
              expected += nextElem;
              if (i<(nSize-1))
                expected += ",";
              if (nextElem.equals(subtypeName)) {
                foundIt = true;
                break;
              }
            }
            expected += "]";
            if (foundIt == false)
              throw new InvalidContentException (expected);
        }
    }
    // add element to my vector
    if (children == null)
      children = new Vector();
    // Records the child only in the CGNode tree; addNode also attaches the DOM element.
    children.addElement(theNode);
    // Lets getCGDocument walk up to the document.
    theNode.parent = this;
  }

  /**
   * Adds data to the XML Element
   * The CGNode must be able to accept a String in its DTD
   *
   * @param theValue a reference to the String to add to this CDATA section
   *
   * @exception thrown if the added data has no meaning in the context
   *    of this elements content
   */
  protected void addData(String theValue) throws InvalidContentException {
    XMLText theData = new XMLText(theValue);
    theElement.appendChild(theData);
  }

  /**
   * if the node that is to be added is a child of this node
   * then the added node becomes a child of this node
   * and is added to the hierarchy as such
   *
   * @param theNode the node to add
   * @exception throws InvalidContentException if the added node is not a valid
   *   type for this node
   */
  protected void addNode(CGNode theNode) throws InvalidContentException {
    Element anElement = theNode.theElement;
    // addChild runs first, so a rejected child is never attached to the DOM.
    addChild(theNode);
    theElement.appendChild(anElement);
  }

  /**
   * Gets the document containing this node
   */
  protected CGDocument getCGDocument() {
    // Looks upward once and caches the result; returns null if no ancestor has a document.
    if (theDocument == null) {
      if (parent != null) {
        theDocument = parent.getCGDocument();
       }
    }
    return theDocument;
  }

  /**
   * returns the DTDNode for this node
   */
  protected abstract DTD getDTDNode();

  /**
   * set the value of a particular attribute
   *
   * @param attName the name of the attribute
   * @param theValue the new Value of the attribute
   */
  protected void setAttribute(String attName, String theValue) {
    theElement.setAttribute(attName, theValue);
  }

  /**
   * Sets the document node which is at the top of the hierarchical containments
   *
   * @param doc reference to the CGDocument
   */
  public void setDocument(CGDocument doc) {
    // Pushed down the whole subtree recursively; verifyIDREFS needs every node's document set
    // first.
    this.theDocument = doc;

    // pass the document on to the children

    if (children != null) {
      Enumeration enm = children.elements();
      while (enm.hasMoreElements()) {
        CGNode nextNode = (CGNode) enm.nextElement();
        nextNode.setDocument(doc);
      }
    }
  }

  /**
   * storeID stores a particular ID for an element
   * in the appropriate data structure for checking
   * against IDREF values
   *
   * @param attrName name of the ID
   * @param idStr String value of the ID
   */
  protected void storeID(String attrName, String idStr)
  {
    if (m_ids == null)
      m_ids = new Hashtable();

    // Keyed by attribute name, so a second ID under the same name replaces the first; only the
    // values are checked later.
    m_ids.put(attrName,idStr);
  }


  /**
   * storeIDREF stores a particular IDREF for an element
   * in the Hashtable.
   *
   * @param attrName name of the IDREF
   * @param idStr String value of the IDREF
   */
  protected void storeIDREF(String attrName, String idStr)
  {
    if (m_idrefs == null)
      m_idrefs = new Hashtable();

    m_idrefs.put(attrName,idStr);
  }

  protected boolean validEntity(String theEntity) {
    return verifyEntity(theEntity, getDTDNode());
  }

  /**
   * First char must be a letter, '_' or ':', and the rest letters, digits, '_', ':', '-' or '.'.
   * "_a-1" passes, "1a" fails. An empty string throws at charAt(0).
   */
  protected boolean validID(String theID) {
    // lets' determine if this is a valid ID

    char firstChar = theID.charAt(0);
    if (Character.isLetter(firstChar) == false)
      if ((firstChar != '_') && (firstChar != ':'))
        return false;

    int myLen = theID.length();

    for (int i=1;i<myLen;i++) {
      char nextChar = theID.charAt(i);
      if (Character.isLetterOrDigit(nextChar) == false)
        if ((nextChar != '_') && (nextChar != ':') && (nextChar != '-')
            && (nextChar != '.'))
          return false;

    }
    return true;
  }

  /**
   * Same character set as the tail of an ID, with no rule for the first char; an empty token
   * passes because the loop never runs.
   */
  protected boolean validNMTOKEN(String theToken) {
    // lets' determine if this is a valid NMTOKEN
    int myLen = theToken.length();

    for (int i=0;i<myLen;i++) {
      char nextChar = theToken.charAt(i);
      if (Character.isLetterOrDigit(nextChar) == false)
        if ((nextChar != '_') && (nextChar != ':') && (nextChar != '-')
            && (nextChar != '.'))
          return false;

    }
    return true;
  }

  /**
   * validateContent is a method which is called by subclasses
   * This method verifies that the ordering of the children
   * is correct according the XML specification
   */
  protected void validateContent() throws InvalidContentException {
    ElementDecl eNode = (getDTDNode()).findElementDecl(theElement.getNodeName());
      if (eNode.validateContent(theElement) == false) {
        Vector buffer = eNode.expectedElements(theElement);
        String msg;
        if (buffer != null) {
          msg  = "Expected elements are [";
          // Vector.toString already adds brackets, giving e.g. "Expected elements are [[a, b]]".
          msg += buffer.toString();
          msg += "]";
        }
        else
          msg  = "Invalid Content";
        throw new InvalidContentException(msg);
      }
  }

  /**
   * verifyEntity verifies that a particular entity is declared in the DTD
   *
   */
  boolean verifyEntity(String entity, DTD theDTD) {
    if (theDTD.findEntity(entity, false) != null) {
      return true;
    }
    return false;
  }

  /**
   * verifyIDREFS will verify that the IDREFs have a matching
   * ID within the containing CGDocument
   */
  boolean verifyIDREFS() {
    // Order matters: own IDs, then children, then own IDREFs. An IDREF to an ID stored earlier in
    // this walk is settled at once; the others are left for CGDocument's final pass.
    String nextKey;

    if (m_ids != null) {

      Enumeration enm = m_ids.elements();

      while (enm.hasMoreElements()) {
        nextKey = (String) enm.nextElement();
        theDocument.storeID(nextKey);
      }
    }

    // collect the IDs and IDREFs of the children

    if (children != null) {
      Enumeration enm = children.elements();
      while (enm.hasMoreElements()) {
        CGNode nextNode = (CGNode) enm.nextElement();
        nextNode.verifyIDREFS();
      }
    }

    if (m_idrefs != null) {
      Enumeration enm = m_idrefs.elements();

      while (enm.hasMoreElements()) {
        nextKey = (String) enm.nextElement();
        if (theDocument.verifyIDREF(nextKey) == false)
          theDocument.storeIDREF(nextKey);
      }
    }

    // Always true; the verdict comes from CGDocument.verifyIDREFS.
    return true;
  }

}
