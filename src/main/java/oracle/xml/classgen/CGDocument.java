package oracle.xml.classgen;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.XMLDocument;

/**
 * CGDocument represents an CGNode DOM document
 */

public abstract class CGDocument extends CGNode {

  /**
   * DOM that print writes out; the constructor appends the root element to it, and nodes added
   * later reach it through that element.
   */
  XMLDocument xmlDocument = new XMLDocument();
  /**
   * IDs and unmatched IDREFs gathered during one verifyIDREFS pass; both are emptied again before
   * verifyIDREFS returns.
   */
  Vector all_ids = new Vector();
  Vector all_idrefs = new Vector();

  /**
   *  constructor - creates a Document for a particular type of element
   *
   *  protected since only extensions of this class should use it.
   */
  protected CGDocument() {
  }

  /**
   *  constructor - creates a Document for a particular type of element
   *
   *  @param defaultRootElement a reference to the name of the default root element of the
   *             document.
   *  @param dtdNode a reference to the dtdNode that should verify
   *                 the contents of this document
   *
   *  protected since only extensions of this class should use it
   */
  protected CGDocument(String defaultRootElement, DTD dtdNode) {
    super(defaultRootElement);

    // Makes this document its own theDocument, so the ID and IDREF collection in
    // CGNode.verifyIDREFS stores into these vectors.
    setDocument(this);
    // dtdNode must not be null; only its name, system ID and public ID are copied into the
    // doctype.
    xmlDocument.setDoctype(dtdNode.getName(), dtdNode.getSystemId(), dtdNode.getPublicId());
    xmlDocument.appendChild(theElement);
  }

  /**
   *  Allows a  user to print a document.  This method throws an exception
   *  if the document cannot be verified, either because it is not formed correctly
   *  or because there is a problem with the  XML file it is being output to
   *
   *  @param theOutputFile the XML file to output the document to
   *
   *  @exception thrown if an I/O error occurs or if there is a Document verification problem
   */
  protected void print(OutputStream theOutputFile) throws InvalidContentException {
    // Sets the document again on every node added since construction; verifyIDREFS calls
    // theDocument on each node and needs it set.
    setDocument(this);
    // With validation off, neither the IDREF check nor the content check runs and the tree is
    // printed as it stands.
    if (isValidating) {
      if (verifyIDREFS() == false)
        throw new InvalidContentException("Invalid IDREF specified");
      // Checks only the root element's children against its declaration; deeper elements are not
      // checked here.
      validateContent();
    }

    try {
      xmlDocument.print(theOutputFile);
    } catch (IOException e) {
      // Only the IOException message is kept.
      throw new InvalidContentException(e.getMessage());
    }
  }

  /**
   *  Allows a  user to print a document.  This method throws an exception
   *  if the document cannot be verified, either because it is not formed correctly
   *  or because there is a problem with the  XML file it is being output to
   *
   *  @param theOutputFile the XML file to output the document to
   *  @param encoding the encoding to print the document with
   *
   *  @exception thrown if an I/O error occurs or if there is a Document verification problem
   */
  protected void print(OutputStream theOutputFile, String encoding) throws InvalidContentException {
    setDocument(this);
    if (isValidating) {
      if (verifyIDREFS() == false)
        throw new InvalidContentException("Invalid IDREF specified");
      validateContent();
    }

    try {
      xmlDocument.print(theOutputFile, encoding);
    } catch (IOException e) {
      throw new InvalidContentException(e.getMessage());
    }
  }

  void storeID(String nextKey) {
    all_ids.addElement(nextKey);
  }

  void storeIDREF(String nextKey) {
    all_idrefs.addElement(nextKey);
  }

  /**
   * Matches against the IDs collected so far, so an IDREF that points to an ID met later in the
   * walk fails here and is deferred.
   */
  boolean verifyIDREF(String key) {
    if (all_ids.contains(key))
      return true;
    return false;
  }

  /**
   * Two phases: the tree walk stores every ID and only the IDREFs not already matched, then each
   * deferred IDREF is checked against the full ID list.
   */
  boolean verifyIDREFS() {
    String nextKey;

    // before we verify - transfer all the IDREF's and ID's
    // and on down
    super.verifyIDREFS();

    // do the verification
    int nRefs = all_idrefs.size();
    for (int i=0;i<nRefs;i++) {
      nextKey = (String)  all_idrefs.elementAt(i);
      if (all_ids.contains(nextKey) == false) {
        // invalid idref lets erase and return false
        all_ids = new Vector();
        all_idrefs = new Vector();
        return false;
      }
    }
    // erase and return success
    all_ids = new Vector();
    all_idrefs = new Vector();
    return true;
  }
}
