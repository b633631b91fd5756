package oracle.xml.classgen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.xml.parser.v2.AttrDecl;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.ElementDecl;

import org.w3c.dom.NamedNodeMap;

/*
 * Class Generator implementation. Contains code to generate java class code
 * for all elements in a specified dtd
 */

public class DTDClassGenerator
{

  /**
   * Set by generate. createClass and the static-initializer printing read it.
   */
  private DTD m_dtd;

  private String m_doctype;

  /**
   * Defaults: the DTD is written as text, no comments are generated, and runtime checks are on.
   */
  boolean m_bSerialize = false; // means don't serialize

  boolean m_bComments = false;  // means don't put comments

  boolean m_bValidate = true;   // means validate input

  String m_dirName;

  String m_packageName;

  /**
   * m_className and m_elementName describe the class currently being generated and are read by all
   * the print methods.
   */
  String m_className;         // variables used during DTD element traversal

  String m_elementName;


  /**
   * Generate code for the specified class definition. Each element in the DTD
   * is at some point passed to this function, at which time it gets printed as
   * a separate class definition. Some parts of the class may be optionally
   * generated with #PCDATA support, document support and Access Methods for
   * attributes with content declared in the DTD
   *
   * @param elementName
   *          an Element decl in the DTD
   */
  private void createClass(String elementName) throws Exception {
    
    // Names reach here from the DTD's own element declarations in generate.
    ElementDecl elem = m_dtd.findElementDecl(elementName);
    Vector mandTextAs = null; // list of mandatory attributes
    NamedNodeMap elemList = null;
    Enumeration elemNamesList = null;
    int contentType = elem.getContentType();
    
    NamedNodeMap attrList = elem.getAttrDecls();
    this.m_elementName = elementName;
    m_className = CGUtil.className(elementName);
    // CGUtil prints into the file opened here until closeFile, so one class must be finished
    // before the next is opened. Every print call below writes into this class.
    CGUtil.openFile(m_dirName, m_packageName, m_className);
    printPackage();
    printImports();
    printClassDef();
    // walk through the attribute list and find the set of required attributes;
    // optional attributes will be excluded from the constructor and the user
    // will be provided Access Methods to set those attributes later
    if (attrList != null) {
      int numAttrs = attrList.getLength();
      for (int i = 0; i < numAttrs; i++) {
        
        AttrDecl attr = (AttrDecl)attrList.item(i);
        int attrhash = attr.getAttrPresence();
        int atype = attr.getAttrType();
        // Presence 1 marks #REQUIRED. These attributes are kept in declaration order, and both
        // constructors walk this same vector, so the PCDATA constructor's this(...) arguments line
        // up with the attribute constructor's parameters. The vector stays null when nothing is
        // required, which selects the no-argument constructors.
        if (attrhash == 1) { // #REQUIRED
          if (mandTextAs == null) {
            mandTextAs = new Vector();
          }
          mandTextAs.addElement(attr);
        }  // if
      }  // for loop
    }  // if
    // create constructors for the class
    printConstructors(mandTextAs);
    // Content type 3 is the one whose content list is scanned for PCDATA below, and only it gets a
    // constructor taking text.
    if (contentType == 3) {
      printPCDATAConstructors(mandTextAs);
    }
    // Add Document Housekeeping methods (for the <code>Document Class> only)
    if (m_className.equals(m_doctype)) {
      printDocumentMethods();
    }
    /* Add Access methods for the Child Tags only if the Class Node has
     * children. Don't generate them otherwise
     */
    switch (contentType) {
      // Type 2 gets an addNode overload for every element declared in the DTD, including this
      // element itself.
      case 2:
        // any element of the DTD may be added
        elemList = m_dtd.getElementDecls();
        int numElems = elemList.getLength();
        for (int i = 0; i < numElems; i++) {
          printAddNodeMethod(CGUtil.className(((ElementDecl)elemList.item(i))
                                              .getNodeName()));
        }
        break;
      case 3:
        elemNamesList = elem.getContentElements().elements();
        while (elemNamesList.hasMoreElements()) {
          String tname = (String)elemNamesList.nextElement();
          if (tname.equals("PCDATA")) {
            printAddDataMethod();
            printCDATASectionMethod();
          }
          else
            printAddNodeMethod(CGUtil.className(tname));
        }
        break;
      case 4:
        elemNamesList = elem.getContentElements().elements();
        while (elemNamesList.hasMoreElements()) {
          String tname = (String)elemNamesList.nextElement();
          printAddNodeMethod(CGUtil.className(tname));
        }  // while
        break;
      default:
        break;
    }  // switch
    // Add Attribute Level Access Methods, skipping #FIXED attributes
    if (attrList != null) {
      int numAttrs = attrList.getLength();
      for (int i = 0; i < numAttrs; i++) {
        AttrDecl attr = (AttrDecl)attrList.item(i);
        // Presence 3 marks #FIXED. These attributes get no setter, and they are never among the
        // required attributes gathered above.
        if (attr.getAttrPresence() != 3)
          printSetMethod(attr);
      }  // for
    }  // if attr list
    // Add MiscMethods (validateContent)
    printMiscMethods();
    // Closes the class body opened by printClassDef.
    CGUtil.tabPrint(0, "}");
    CGUtil.closeFile();
    // m_elementName only has meaning while a class is being generated.
    m_elementName = null;
  }


  /**
   * Generate class definition for the DTD specified. A class is generated
   * for every Element in the DTD, and the DTD is then written out either as a
   * Serialized DTD object or as plain text. The DTD Classes are
   * generated in the package name specified by the user and placed in the
   * directory name specified (if specified).
   *
   * @param dtd
   *          the DTD generated by the XMLParser
   * @param doctype
   *          name of the root element (Document Class)
   */
  public void generate(DTD dtd, String doctype) {
    m_dtd = dtd;
    // Passed through CGUtil.className like every element name, so m_className.equals(m_doctype)
    // picks out the root element's class.
    m_doctype = CGUtil.className(doctype);
    // Any exception stops generation of the remaining classes and skips writing the DTD file. It
    // is reported on standard output and not rethrown.
    try {
      // iterate through the element declarations and create classes for each
      NamedNodeMap elemDecls = m_dtd.getElementDecls();
      int numValues = elemDecls.getLength();
      // All classes are generated before the DTD file is written. The Document class's static
      // block expects that file under the name it prints.
      for (int i = 0; i < numValues; i++) {
        createClass(((ElementDecl)elemDecls.item(i)).getNodeName());
      }
      // serialize the DTD to the filename specified
      if (m_bSerialize)
        serializeDTD();
      else
        printDTD();
    }
    catch (Exception e) {
      System.out.println("A error occurred generating the classes: " +
                         e.toString());
      e.printStackTrace();
    }
  }


  /**
   * Add method for #PCDATA content
   */
  private void printAddDataMethod() {
    if (m_bComments) {
      CGUtil.tabPrint(1, "/**");
      CGUtil.tabPrint(1, " * Add  a text node to <code>" + m_elementName +
                      "</code>");
      CGUtil.tabPrint(1, " * @param theData value of the text node");
      CGUtil.tabPrint(1,
                      " * @exception InvalidContentException  if the value of the text node is invalid");
      CGUtil.tabPrint(1, " */");
    }  // if
    CGUtil.tabPrint(1,
                    "public void addData(String theData) throws InvalidContentException");
    CGUtil.tabPrint(1, "{");
    CGUtil.tabPrint(2, "super.addData(theData);");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
  }


  /**
   * Generate addNode() functions for the each of the possible children
   *
   * @param theClass
   *          the name of the Element to generate the node for
   */
  private void printAddNodeMethod(String theClass) {
    // The parameter is named after the first character of the class name, so Book gives B. A
    // one-character class name such as A would clash with its own type, so it becomes theA.
    String paramName = theClass.substring(0, 1);
    if (paramName.equals(theClass))
      paramName = "the" + paramName;
    if (m_bComments) {
      CGUtil.tabPrint(1, "/**");
      CGUtil.tabPrint(1, " * Add <code>" + theClass + "</code> to <code>" +
                      CGUtil.initCaps(m_elementName) + "</code>");
      CGUtil.tabPrint(1, " * @param " + paramName + " Node of type <code>" +
                      theClass + "</code>");
      CGUtil.tabPrint(1,
                      " * @exception InvalidContentException  if node cannot be added as per ");
      CGUtil.tabPrint(1, " *            the Content model of the element.");
      CGUtil.tabPrint(1, " */");
    }  // if
    CGUtil.tabPrint(1, "public void addNode(" + theClass + " " + paramName +
                    ") throws InvalidContentException");
    CGUtil.tabPrint(1, "{");
    CGUtil.tabPrint(2, "super.addNode(" + paramName + ");");
    // Only the Document class's addNode hands the child its document.
    if (m_className.equals(m_doctype))
      CGUtil.tabPrint(2, paramName + ".setDocument(this);");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
  }


  /**
   * Add method to Print CDATA
   */
  private void printCDATASectionMethod() {
    if (m_bComments) {
      CGUtil.tabPrint(1, "/**");
      CGUtil.tabPrint(1, " * Add  a CDATA node to <code>" + m_elementName +
                      "</code>");
      CGUtil.tabPrint(1, " * @param theData value of the CDATA node");
      CGUtil.tabPrint(1,
                      " * @exception InvalidContentException  if the value of the text node is invalid");
      CGUtil.tabPrint(1, " */");
    }  // if
    CGUtil.tabPrint(1,
                    "public void addCDATASection(String theData) throws InvalidContentException");
    CGUtil.tabPrint(1, "{");
    CGUtil.tabPrint(2, "super.addCDATASection(theData);");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
  }


  /**
   * Print the Java Class Definition Statement
   */
  private void printClassDef() {
    // The root element's class extends CGDocument and carries the static DTD loader; every other
    // class extends CGNode.
    if (m_className.equals(m_doctype)) {
      if (m_bComments) {
        CGUtil.tabPrint(0, "/**");
        CGUtil.tabPrint(0, " * The Document Class (for the root element " +
                        CGUtil.initCaps(m_doctype) + ")");
        CGUtil.tabPrint(0, " */");
      }
      CGUtil.tabPrint(1, "public class " + m_className +
                      " extends CGDocument");
      CGUtil.tabPrint(1, "{");
      CGUtil.tabPrint();
      printStaticInitializers();
    }
    else {
      if (m_bComments) {
        CGUtil.tabPrint(0, "/**");
        CGUtil.tabPrint(0, " * The Node Class (for the root element " +
                        CGUtil.initCaps(m_className) + ")");
        CGUtil.tabPrint(0, " */");
      }
      CGUtil.tabPrint(1, "public class " + m_className + " extends CGNode");
      CGUtil.tabPrint(1, "{");
    }
    CGUtil.tabPrint();
  }


  /**
   * Print Constructors for the particular class being generated. The
   * constructor takes the required attributes (if any) and sets them.
   *
   * @param classAtts
   *          list of mandatory attributes for the current class
   */
  private void printConstructors(Vector classAtts) {
    int numAttrs = 0;
    if (classAtts != null) {
      numAttrs = classAtts.size();
      int j = 0;
      if (m_bComments) {
        CGUtil.tabPrint(1, "/**");
        CGUtil.tabPrint(1, " * Constructor with the required Attributes");
        for (j = 0; j < numAttrs; j++) {
          String attName = (((AttrDecl)classAtts.elementAt(j)).getNodeName());
          CGUtil.tabPrint(1, " * @param " +
                          CGUtil.variableName(attName) + " for the Attribute " +
                          attName);
          CGUtil.tabPrint(1,
                          " * @exception InvalidContentException  if invalid value is specified for an attribute");
        }  // for
        CGUtil.tabPrint(1, " */");
      }  // if comments
      CGUtil.tabPrint(1, "public " + m_className + "(");
      for (j = 0; j < numAttrs; j++) {
        if (j > 0) {
          CGUtil.tabPrint(1, ", ");
        }
        AttrDecl currentAttr = ((AttrDecl)classAtts.elementAt(j));
        String attrName = currentAttr.getNodeName();
        // Parameter types must match the setters printSetMethod emits for the same attribute type,
        // because the body passes each parameter straight to its setter: String for single tokens,
        // String[] for token lists, int for enumerations.
        switch (currentAttr.getAttrType()) {
          case 0: // CDATA
          case 1: // ID
          case 2: // IDREF
          case 4: // ENTITY
          case 6: // NMTOKEN
            CGUtil.tabPrint(1, "String " + CGUtil.variableName(attrName));
            break;
          case 3: // IDREFS
          case 5: // ENTITIES
          case 7: // NMTOKENS
            CGUtil.tabPrint(1, "String[] " + CGUtil.variableName(attrName));
            break;
          case 8: // enumerated types
          case 9:
            CGUtil.tabPrint(1, "int " + CGUtil.variableName(attrName));
            break;
          default:
            break;
        }  // switch
      }  // for
      CGUtil.tabPrint(1, ") throws InvalidContentException");
    }
    else {
      if (m_bComments) {
        CGUtil.tabPrint(1, "/**");
        CGUtil.tabPrint(1, " * Default Constructor");
        CGUtil.tabPrint(1, " */");
      }
      CGUtil.tabPrint(1, "public " + m_className + "()");
    }  // if
    CGUtil.tabPrint(1, "{");
    // Only the Document class passes globalDTD up; the other classes reach the DTD through
    // getDTDNode.
    if (m_className.equals(m_doctype))
      CGUtil.tabPrint(2, "super(" + CGUtil.quoteString(m_elementName) +
                      ", globalDTD);");
    else
      CGUtil.tabPrint(2, "super(" + CGUtil.quoteString(m_elementName) + ");");
    if (classAtts != null) {
      CGUtil.tabPrint(2, "try");
      CGUtil.tabPrint(2, "{");
      for (int i = 0; i < numAttrs; i++) {
        String attName = (((AttrDecl)classAtts.elementAt(i)).getNodeName());
        // Setter names come from CGUtil.setFunctionName here and in the printSet methods, so these
        // calls resolve to the setters generated later in the same class.
        CGUtil.tabPrint(3, CGUtil.setFunctionName(attName) + "(" +
                        CGUtil.variableName(attName) + ");");
      }  // for
      CGUtil.tabPrint(2, "}");
      // Setters report bad values with IllegalArgumentException; the generated constructor turns
      // that into the InvalidContentException it declares.
      CGUtil.tabPrint(2,
                      "catch (IllegalArgumentException e) { ");
      CGUtil.tabPrint(3,
                      "throw new InvalidContentException(\"Invalid Attribute value specified\"); }");
    }
    // turn on/off validation
    if (m_bValidate)
      CGUtil.tabPrint(2, "isValidating = true;");
    else
      CGUtil.tabPrint(2, "isValidating = false;");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
  }


  private void printDTD() {
    try {
      // Same name the generated static block loads. The file goes under m_dirName when that is
      // set, otherwise relative to the working directory.
      String dtdName = m_doctype + "_dtd.txt";
      File outFile;
      if (m_dirName != null) {

        outFile = new File(m_dirName, dtdName);
      } else {
        outFile = new File(dtdName);
      }
      FileOutputStream dosOut = new FileOutputStream(outFile);
      m_dtd.printExternalDTD(dosOut);
      dosOut.flush();
      dosOut.close();

    } catch (IOException e) {
      System.out.println("XML Class Generator: Error writing DTD: " + e.toString());
    }
  }


  /**
   * Basic Class Methods for the Document class. Since the Document class is the
   * root class for the entire tree hierarchy, it must publish its methods so
   * that it can be accessed by anyone using it
   */
  protected void printDocumentMethods() {
    if (m_bComments) {

      CGUtil.tabPrint(1, "/**");
      CGUtil.tabPrint(1, " * Prints the document to the specified OutputStream");
      CGUtil.tabPrint(1, " * @param out Java outputstream.");
      CGUtil.tabPrint(1,
                      " * @exception InvalidContentException  if the document is not valid");
      CGUtil.tabPrint(1, " */");
    }
    CGUtil.tabPrint(1,
                    "public void print(OutputStream out) throws InvalidContentException");
    CGUtil.tabPrint(1, "{");
    CGUtil.tabPrint(2, "super.print(out);");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
    if (m_bComments) {
      CGUtil.tabPrint(1, "/**");
      CGUtil.tabPrint(1, " * Prints the document to the specified OutputStream");
      CGUtil.tabPrint(1, " * in the given encoding");
      CGUtil.tabPrint(1, " * @param out Java outputstream.");
      CGUtil.tabPrint(1,
                      " * @exception InvalidContentException  if the document is not valid");
      CGUtil.tabPrint(1, " */");
    }
    CGUtil.tabPrint(1,
                    "public void print(OutputStream out, String enc) throws InvalidContentException");
    CGUtil.tabPrint(1, "{");
    CGUtil.tabPrint(2, "super.print(out, enc);");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
  }


  /**
   * The generated code uses DOMParser, DTD and XMLDocument from the parser package, URL from
   * java.net and the stream classes from java.io.
   */
  private void printImports() {
    CGUtil.tabPrint(0, "import oracle.xml.parser.v2.*;");
    CGUtil.tabPrint(0, "import oracle.xml.classgen.CGNode;");
    CGUtil.tabPrint(0, "import oracle.xml.classgen.CGDocument;");
    CGUtil.tabPrint();
    CGUtil.tabPrint(0, "import oracle.xml.classgen.InvalidContentException;");
    CGUtil.tabPrint();
    CGUtil.tabPrint(0, "import java.io.*;");
    CGUtil.tabPrint(0, "import java.net.*;");
    CGUtil.tabPrint(0, "import java.util.*;");
    CGUtil.tabPrint();
  }


  /**
   * Print a list of Miscellaneous methods that deals with generating classes
   */
  private void printMiscMethods() {
    // add a getDTDNode() method
    if (m_bComments) {
      CGUtil.tabPrint(1, "/** ");
      CGUtil.tabPrint(1, " * Returns the " + CGUtil.initCaps(m_doctype) +
                      " DTD.");
      CGUtil.tabPrint(1, " * @return the DTD");
      CGUtil.tabPrint(1, " * @see oracle.xml.parser.v2.DTD");
      CGUtil.tabPrint(1, " */");
    }
    CGUtil.tabPrint(1, "public DTD getDTDNode()");
    CGUtil.tabPrint(1, "{");
    // Non-root classes read the DTD through the Document class's static field.
    if (m_className.equals(m_doctype)) {
      CGUtil.tabPrint(2, "return globalDTD;");
    }
    else {
      CGUtil.tabPrint(2, "return " + m_doctype + ".globalDTD;");
    }
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
    if (m_bComments) {
      CGUtil.tabPrint(1, "/**");
      CGUtil.tabPrint(1,
                      " * Validate contents of element <code>" + m_className +
                      "</code>");
      CGUtil.tabPrint(1, " * @return true if valid contents, else false");
      CGUtil.tabPrint(1,
                      " * @exception InvalidContentException  if the document is not valid");
      CGUtil.tabPrint(1, " */");
    }
    CGUtil.tabPrint(1,
                    "public void validateContent() throws InvalidContentException");
    CGUtil.tabPrint(1, "{");
    CGUtil.tabPrint(2, "super.validateContent();");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
    // Only node classes get getDocument(), and it is typed as the Document class.
    if (!m_className.equals(m_doctype)) {
      if (m_bComments) {
        CGUtil.tabPrint(1, "/**");
        CGUtil.tabPrint(1, " * Get Document Class <code>" +
                        CGUtil.initCaps(m_doctype) + "</code>");
        CGUtil.tabPrint(1, " * @return <code>" + CGUtil.initCaps(m_doctype) +
                        "</code> class");
        CGUtil.tabPrint(1, " */");
      }
      CGUtil.tabPrint(1, "public " + CGUtil.initCaps(m_doctype) +
                      " getDocument()");
      CGUtil.tabPrint(1, "{");
      CGUtil.tabPrint(2, "return (" + CGUtil.initCaps(m_doctype) +
                      ")super.getCGDocument();");
      CGUtil.tabPrint(1, "}");
    }
    CGUtil.tabPrint();
  }


  /**
   * Generate PCDATA Constructors for the particular class being generated.
   * The constructor takes the text for the Element and the required
   * attributes (if any)
   *
   * @param classAtts
   *          list of mandatory attributes for the current class
   */
  private void printPCDATAConstructors(Vector classAtts) {
    int numAttrs = 0;
    if (classAtts != null) {
      numAttrs = classAtts.size();
      if (m_bComments) {

        CGUtil.tabPrint(1, "/**");
        CGUtil.tabPrint(1,
                        " * Constructor with the required Attributes and <code>#PCDATA</code>");
        for (int i = 0; i < numAttrs; i++) {

          String attName = (((AttrDecl)classAtts.elementAt(i)).getNodeName());
          CGUtil.tabPrint(0, " * @param " + CGUtil.variableName(attName) +
                          " for the Attribute " + attName);
          CGUtil.tabPrint(0,
                          " * @exception InvalidContentException  if invalid value is specified for an attribute");
          CGUtil.tabPrint(0,
                          " *           or <code>theData</code> is invalid");
        }  // for
        CGUtil.tabPrint(1, " */");
      }  // if comments
      CGUtil.tabPrint(1, "public " + m_className + "(String theData");
      for (int j = 0; j < numAttrs; j++) {
        // theData is always the first parameter, so a comma precedes every attribute parameter
        // here, unlike printConstructors, which omits it before the first one.
        CGUtil.tabPrint(1, ",");
        AttrDecl currentAttr = ((AttrDecl)classAtts.elementAt(j));
        String attrName = currentAttr.getNodeName();
        switch (currentAttr.getAttrType()) {
          case 0: // CDATA
          case 1: // ID
          case 2: // IDREF
          case 4: // ENTITY
          case 6: // NMTOKEN
            CGUtil.tabPrint(0, "String " + CGUtil.variableName(attrName));
            break;
          case 3: // IDREFS
          case 5: // ENTITIES
          case 7: // NMTOKENS
            CGUtil.tabPrint(0, "String[] " + CGUtil.variableName(attrName));
            break;
          case 8: // enumerated types
          case 9:
            CGUtil.tabPrint(0, "int " + CGUtil.variableName(attrName));
            break;
          default:
            break;
        }  // switch
      }  // for
      CGUtil.tabPrint(1, ") throws InvalidContentException");
    }  // if
    else {
      if (m_bComments) {
        CGUtil.tabPrint(1, "/**");
        CGUtil.tabPrint(1, " * Constructor taking <code>#PCDATA</code>");
        CGUtil.tabPrint(1, " * @param theData  text for the Element");
        CGUtil.tabPrint(1,
                        " * @exception InvalidContentException  <code>theData</code> is invalid");
        CGUtil.tabPrint(1, " */");
      }
      CGUtil.tabPrint(1, "public " + m_className +
                      "(String theData) throws InvalidContentException");
    }
    CGUtil.tabPrint(1, "{");
    if (classAtts != null) {
      // A Java constructor may call this(...) only as its first statement, so the delegation is
      // printed before addData.
      CGUtil.tabPrint(2, "this(");
      for (int i = 0; i < numAttrs; i++) {
        if (i > 0) {
          CGUtil.tabPrint(0, ", ");
        }
        AttrDecl currentAttr = ((AttrDecl)classAtts.elementAt(i));
        CGUtil.tabPrint(0, CGUtil.variableName(currentAttr.getNodeName()));
      }  // for
      CGUtil.tabPrint(0, ");");
    }
    else
      CGUtil.tabPrint(2, "this();");
    CGUtil.tabPrint(2, "super.addData(theData);");
    if (classAtts != null) {
      CGUtil.tabPrint(2, "try");
      CGUtil.tabPrint(2, "{");
      for (int i = 0; i < numAttrs; i++) {
        String attName = (((AttrDecl)classAtts.elementAt(i)).getNodeName());
        CGUtil.tabPrint(3, CGUtil.setFunctionName(attName) + "(" +
                        CGUtil.variableName(attName) + ");");
      }
      CGUtil.tabPrint(2, "}");
      CGUtil.tabPrint(2,
                      "catch (IllegalArgumentException e) { ");
      CGUtil.tabPrint(3,
                      "throw new InvalidContentException(\"Invalid Attribute value specified\"); }");
    }
    if (m_bValidate)
      CGUtil.tabPrint(2, "isValidating = true;");
    else
      CGUtil.tabPrint(2, "isValidating = false;");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
  }


  /**
   * Print the Java Package Statement
   */
  private void printPackage() {
    // A null package leaves the generated classes in the default package.
    if (m_packageName != null) {
      CGUtil.tabPrint(1, "package " + m_packageName + ";");
      CGUtil.tabPrint();
    }
  }


  /**
   * Print the access method for CDATA attributes
   *
   * @param attName
   *          string name of the attribute
   * @param theAtt
   *          attribute decl object for generating comments
   */
  private void printSetCData(String attName, AttrDecl theAtt) {

    if (m_bComments) {
      CGUtil.tabPrint(0, "/**");
      CGUtil.tabPrint(0, " * Sets the value of attribute <code>" + attName +
                      "</code>");
      CGUtil.tabPrint(0, " * @param theData value of the attribute");
      CGUtil.tabPrint(0, " */");
    }  // if
    CGUtil.tabPrint(1,
                    "public void " + CGUtil.setFunctionName(attName) +
                    "(String theData) ");
    CGUtil.tabPrint();
    CGUtil.tabPrint(1, "{");
    CGUtil.tabPrint(2, "setAttribute(" + CGUtil.quoteString(attName) +
                    ", theData);");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
  }


  /**
   * Print the access method for ENTITIES attribute
   *
   * @param attName
   *          string name of the attribute
   * @param theAtt
   *          attribute decl object for generating comments
   */
  private void printSetEntities(String attName, AttrDecl theAtt) {
    if (m_bComments) {
      CGUtil.tabPrint(1, "/**");
      CGUtil.tabPrint(1, " * Sets the value of attribute <code>" + attName +
                      "</code>");
      CGUtil.tabPrint(1, " * @param theData value of the attribute");
      CGUtil.tabPrint(1,
                      " * @exception IllegalArgumentException  ");
      CGUtil.tabPrint(1,
                      " *           if the one of the entities in the attribute (ENTITIES) is not valid");
      CGUtil.tabPrint(1, " */");
    }
    CGUtil.tabPrint(1,
                    "public void " + CGUtil.setFunctionName(attName) +
                    "(String[] theData) throws IllegalArgumentException");
    CGUtil.tabPrint(1, "{");
    CGUtil.tabPrint(2, "String concatenatedData = new String();");
    CGUtil.tabPrint();
    CGUtil.tabPrint(2, "for (int i=0; i < theData.length; i++)");
    CGUtil.tabPrint(2, "{");
    // Validation is decided at generation time: with it off, the check is not emitted at all.
    if (m_bValidate) {
      CGUtil.tabPrint(3, "if (!validEntity(theData[i]))");
      CGUtil.tabPrint(4, "throw new IllegalArgumentException(" +
                      CGUtil.quoteString(
          "An entity has not been declared in the DTD.") + ");");
    } // if validate
    // Tokens are joined with single spaces and the trailing space is trimmed, so {"a","b"} becomes
    // "a b".
    CGUtil.tabPrint(3, "concatenatedData = concatenatedData.concat(theData[i] + \" \");");
    CGUtil.tabPrint(3, "}");
    CGUtil.tabPrint(2, "concatenatedData = concatenatedData.trim();");
    CGUtil.tabPrint(2, "setAttribute(" + CGUtil.quoteString(attName) +
                    ", concatenatedData);");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
  }


  /**
   * Print the access method for ENTITY attribute
   *
   * @param attName
   *          string name of the attribute
   * @param theAtt
   *          attribute decl object for generating comments
   */
  private void printSetEntity(String attName, AttrDecl theAtt) {

    if (m_bComments) {
      CGUtil.tabPrint(1, "/**");
      CGUtil.tabPrint(1, " * Sets the value of attribute <code>" + attName +
                      "</code>");
      CGUtil.tabPrint(1, " * @param theData value of the attribute");
      CGUtil.tabPrint(1,
                      " * @exception IllegalArgumentException  ");
      CGUtil.tabPrint(1,
                      " *           if the value of the attribute (ENTITY) is not a valid ENTITY");
      CGUtil.tabPrint(1, " */");
    }  // if
    CGUtil.tabPrint(1,
                    "public void " + CGUtil.setFunctionName(attName) +
                    "(String theData) throws IllegalArgumentException");
    CGUtil.tabPrint(1, "{");
    if (m_bValidate) {
      CGUtil.tabPrint(2, "if (!validEntity(theData))");
      CGUtil.tabPrint(3, "throw new IllegalArgumentException(" +
                      CGUtil.quoteString(
          "An entity has not been declared in the DTD.") + ");");
    } // if validation
    CGUtil.tabPrint(2, "setAttribute(" + CGUtil.quoteString(attName) +
                    ", theData);");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
  }


  /**
   * Print the access method for enumerated attributes
   *
   * @param attName
   *          string name of the attribute
   * @param theAtt
   *          attribute decl object to obtain enumerated tokens for
   */
  private void printSetEnumeration(String attName, AttrDecl theAtt) {
    // Constants are numbered from 1 in declaration order, so 0 is never a valid value for the
    // generated setter.
    int count = 1;
    // Generate static member variables for the enumerated values.  Create one
    // for each value in the enumarted list.
    Enumeration theEnum = theAtt.getEnumerationValues().elements();
    while (theEnum.hasMoreElements()) {
      String tollens = (String)theEnum.nextElement();
      if (m_bComments) {
        CGUtil.tabPrint(1, "/**");
        CGUtil.tabPrint(1, " * Constant for enumerated value <code>" +
                        tollens + "</code> for Attribute <code>" + attName +
                        "</code>");
        CGUtil.tabPrint(1, " */");
      }
      CGUtil.tabPrint(1, "public static final int " +
                      CGUtil.enumeratedName(attName, tollens) + " = " + count +
                      ";");
      count++;
    }
    CGUtil.tabPrint();
    String varName = CGUtil.variableName(attName);
    if (m_bComments) {
      CGUtil.tabPrint(1, "/**");
      CGUtil.tabPrint(1, " * Sets the value of attribute <code>" + attName +
                      "</code>");
      CGUtil.tabPrint(1, " * @param " + varName + " value of the attribute");
      CGUtil.tabPrint(1,
                      " * @exception IllegalArgumentException  ");
      CGUtil.tabPrint(1, " *           if the value is out of range");
      CGUtil.tabPrint(1, " */");
    }  // if
    // now generate class code to check for the value provided.
    CGUtil.tabPrint(1,
                    "public void " + CGUtil.setFunctionName(attName) +
                    "(int " + varName + ") throws IllegalArgumentException");
    CGUtil.tabPrint(1, "{");
    // After the first loop count is one past the last constant, so count - 1 is the number of
    // enumerated values. For (red|green|blue) the constants are 1, 2 and 3 and MAX_VALUE is 3, so
    // 0, 4 and negatives are rejected before the switch.
    CGUtil.tabPrint(2, "int MAX_VALUE = " + (count - 1) + ";");
    CGUtil.tabPrint(2, "if ((" + varName + ">MAX_VALUE) || (" + varName +
                    "<1))");
    CGUtil.tabPrint(3, "throw new IllegalArgumentException();");
    CGUtil.tabPrint();
    CGUtil.tabPrint(2, "switch (" + varName + ")");
    CGUtil.tabPrint(2, "{");
    count = 1;
    // The values are read a second time in the same order, and each case label uses the same
    // CGUtil.enumeratedName mapping, so every constant maps back to its own string.
    Enumeration theCaseEnum = theAtt.getEnumerationValues().elements();
    while (theCaseEnum.hasMoreElements()) {
      String caseName = (String)theCaseEnum.nextElement();
      CGUtil.tabPrint(3, "case(" + CGUtil.enumeratedName(attName, caseName) +
                      "):");
      CGUtil.tabPrint(4, "setAttribute(" + CGUtil.quoteString(attName) + ", " +
                      CGUtil.quoteString(caseName) + ");");
      CGUtil.tabPrint(4, "break;");
    }
    CGUtil.tabPrint(2, "}");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
  }


  /**
   * Print the access method for ID attribute
   *
   * @param attName
   *          string name of the attribute
   * @param theAtt
   *          attribute decl object for generating comments
   */

  private void printSetID(String attName, AttrDecl theAtt) {
    if (m_bComments) {
      CGUtil.tabPrint(1, "/**");
      CGUtil.tabPrint(1, " * Sets the value of attribute <code>" + attName +
                      "</code>");
      CGUtil.tabPrint(1, " * @param theData value of the attribute");
      CGUtil.tabPrint(1,
                      " * @exception IllegalArgumentException ");
      CGUtil.tabPrint(1,
                      " *            if the value of the attribute (ID) is invalid");
      CGUtil.tabPrint(1, " */");
    }  // if
    CGUtil.tabPrint(1,
                    "public void " + CGUtil.setFunctionName(attName) +
                    "(String theData) throws IllegalArgumentException");
    CGUtil.tabPrint(1, "{");
    // With validation off, storeID is skipped as well and the value is only set.
    if (m_bValidate) {
      CGUtil.tabPrint(2, "if (!validID(theData))");
      CGUtil.tabPrint(3, "throw new IllegalArgumentException();");
      CGUtil.tabPrint(2, "storeID(" + CGUtil.quoteString(attName) +
                      ", theData);");
    }
    CGUtil.tabPrint(2, "setAttribute(" + CGUtil.quoteString(attName) +
                    ", theData);");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
  }


  /**
   * Print the access method for IDREF attribute
   *
   * @param attName
   *          string name of the attribute
   * @param theAtt
   *          attribute decl object for generating comments
   */
  private void printSetIDREF(String attName, AttrDecl theAtt) {

    if (m_bComments) {
      CGUtil.tabPrint(1, "/**");
      CGUtil.tabPrint(1, " * Sets the value of attribute <code>" + attName +
                      "</code>");
      CGUtil.tabPrint(1, " * @param theData value of the attribute");
      CGUtil.tabPrint(1,
                      " * @exception IllegalArgumentException ");
      CGUtil.tabPrint(1,
                      " *           if the value of the attribute (IDREF) is not a valid ID");
      CGUtil.tabPrint(1, " */");
    }  // if
    CGUtil.tabPrint(1,
                    "public void " + CGUtil.setFunctionName(attName) +
                    "(String theData) throws IllegalArgumentException");
    CGUtil.tabPrint(1, "{");
    if (m_bValidate) {
      CGUtil.tabPrint(2, "if (!validID(theData))");
      CGUtil.tabPrint(3, "throw new IllegalArgumentException(" +
                      CGUtil.quoteString("Invalid ID has been specified") +
                      ");");
      CGUtil.tabPrint(2, "storeIDREF(" + CGUtil.quoteString(attName) +
                      ", theData);");
    }
    CGUtil.tabPrint(2, "setAttribute(" + CGUtil.quoteString(attName) +
                    ", theData);");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
  }


  /**
   * Print the access method for IDREFS attribute
   *
   * @param attName
   *          string name of the attribute
   * @param theAtt
   *          attribute decl object for generating comments
   */
  private void printSetIDREFS(String attName, AttrDecl theAtt) {
    if (m_bComments) {
      CGUtil.tabPrint(1, "/**");
      CGUtil.tabPrint(1, " * Sets the value of attribute <code>" + attName +
                      "</code>");
      CGUtil.tabPrint(1, " * @param theData value of the attribute");
      CGUtil.tabPrint(1,
                      " * @exception IllegalArgumentException ");
      CGUtil.tabPrint(1,
                      " *           if the one of the ids in the attribute (IDREFS) is not valid");
      CGUtil.tabPrint(1, " */");
    }  // if
    CGUtil.tabPrint(1,
                    "public void " + CGUtil.setFunctionName(attName) +
                    "(String[] theData) throws IllegalArgumentException");
    CGUtil.tabPrint(1, "{");
    CGUtil.tabPrint(2, "String concatenatedData = new String();");
    CGUtil.tabPrint();
    CGUtil.tabPrint(2, "for (int i=0; i < theData.length; i++)");
    CGUtil.tabPrint(2, "{");
    // Each token is stored as an IDREF once it passes. A failure on a later token therefore throws
    // after the earlier ones were stored and before setAttribute runs.
    if (m_bValidate) {
      CGUtil.tabPrint(3, "if (!validID(theData[i]))");
      CGUtil.tabPrint(4, "throw new IllegalArgumentException(" +
                      CGUtil.quoteString("Invalid ID has been specified") +
                      ");");
      CGUtil.tabPrint(3, "storeIDREF(" + CGUtil.quoteString(attName) +
                      ", theData[i]);");
    }
    CGUtil.tabPrint(3, "concatenatedData = concatenatedData.concat(theData[i] + \" \");");
    CGUtil.tabPrint(3, "}");
    CGUtil.tabPrint(2, "concatenatedData = concatenatedData.trim();");
    CGUtil.tabPrint(2, "setAttribute(" + CGUtil.quoteString(attName) +
                    ", concatenatedData);");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
  }


  /**
   * Print the set() access methods for an attribute
   *
   * @param theAtt
   *          attribute decl object for generating comments
   */
  private void printSetMethod(AttrDecl theAtt) {

    String attrName = theAtt.getNodeName();
    int attType = theAtt.getAttrType();
    // Generate method to set the value of the attribute represented by the
    // function, depending on the type of the attribute. This influences the
    // type
    // of the arguments and validation (if performed) to set the appropriate
    // value.
    String generateMethod = "set" + attrName;
    switch (attType) {
      case 0: // CDATA
        printSetCData(attrName, theAtt);
        break;
      case 1: // ID
        printSetID(attrName, theAtt);
        break;
      case 2: // IDREF
        printSetIDREF(attrName, theAtt);
        break;
      case 3: // IDREFS
        printSetIDREFS(attrName, theAtt);
        break;
      case 4: // ENTITY
        printSetEntity(attrName, theAtt);
        break;
      case 5: // ENTITIES
        printSetEntities(attrName, theAtt);
        break;
      case 6: // NMTOKEN
        printSetNMTOKEN(attrName, theAtt);
        break;
      case 7: // NMTOKENS
        printSetNMTOKENS(attrName, theAtt);
        break;
      case 8: // enumerated types
        printSetEnumeration(attrName, theAtt);
        break;
      case 9:
        printSetEnumeration(attrName, theAtt);
        break;
      default:
        break;
    }  // switch

  }


  /**
   * Print the access method for NMTOKEN attribute
   *
   * @param attName
   *          string name of the attribute
   * @param theAtt
   *          attribute decl object for generating comments
   */
  private void printSetNMTOKEN(String attName, AttrDecl theAtt) {
    if (m_bComments) {
      CGUtil.tabPrint(1, "/**");
      CGUtil.tabPrint(1, " * Sets the value of attribute <code>" + attName +
                      "</code>");
      CGUtil.tabPrint(1, " * @param theData value of the attribute");
      CGUtil.tabPrint(1,
                      " * @exception IllegalArgumentException  ");
      CGUtil.tabPrint(1,
                      " *           if the value of the attribute (NMTOKEN) is not a valid NMTOKEN");
      CGUtil.tabPrint(1, " */");
    }  // if
    CGUtil.tabPrint(1,
                    "public void " + CGUtil.setFunctionName(attName) +
                    "(String theData) throws IllegalArgumentException");
    CGUtil.tabPrint(1, "{");
    if (m_bValidate) {
      CGUtil.tabPrint(2, "if (!validNMTOKEN(theData))");
      CGUtil.tabPrint(3, "throw new IllegalArgumentException(" +
                      CGUtil.quoteString("Invalid NMTOKEN has" +
                                         "been specified") +
                      ");");
    } // if validation
    CGUtil.tabPrint(2, "setAttribute(" + CGUtil.quoteString(attName) +
                    ", theData);");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
  }


  /**
   * Print the access method for NMTOKENS attribute
   *
   * @param attName
   *          string name of the attribute
   * @param theAtt
   *          attribute decl object for generating comments
   */
  private void printSetNMTOKENS(String attName, AttrDecl theAtt) {
    if (m_bComments) {
      CGUtil.tabPrint(1, "/**");
      CGUtil.tabPrint(1, " * Sets the value of attribute <code>" + attName +
                      "</code>");
      CGUtil.tabPrint(1, " * @param theData value of the attribute");
      CGUtil.tabPrint(1,
                      " * @exception IllegalArgumentException  ");
      CGUtil.tabPrint(1,
                      " *           if the one of the entities in the  attribute (NMTOKENS) is not valid");
      CGUtil.tabPrint(1, " */");
    }  // if
    CGUtil.tabPrint(1,
                    "public void " + CGUtil.setFunctionName(attName) +
                    "(String[] theData) throws IllegalArgumentException");
    CGUtil.tabPrint(1, "{");
    CGUtil.tabPrint(2, "String concatenatedData = new String();");
    CGUtil.tabPrint();
    CGUtil.tabPrint(2, "for (int i=0; i < theData.length; i++)");
    CGUtil.tabPrint(2, "{");
    if (m_bValidate) {
      CGUtil.tabPrint(3, "if (!validNMTOKEN(theData[i]))");
      CGUtil.tabPrint(4, "throw new IllegalArgumentException(" +
                      CGUtil.quoteString("Invalid NMTOKEN has been specified") +
                      ");");
    } // if validation
    CGUtil.tabPrint(3, "concatenatedData = concatenatedData.concat(theData[i] + \" \");");
    CGUtil.tabPrint(3, "}");
    CGUtil.tabPrint(2, "concatenatedData = concatenatedData.trim();");
    CGUtil.tabPrint(2, "setAttribute(" + CGUtil.quoteString(attName) +
                    ", concatenatedData);");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
  }


  /**
   * Static class initializers containing the DTD loading code. This
   * initialization code is placed as a static block in the generated Document
   * class, so the DTD is loaded once when that class is loaded
   */
  private void printStaticInitializers() {
    // Shared by all generated classes: non-root classes read it as <Doctype>.globalDTD in
    // getDTDNode.
    CGUtil.tabPrint(1, "public static DTD globalDTD = null;");
    CGUtil.tabPrint();
    CGUtil.tabPrint(1, "static");
    CGUtil.tabPrint(1, "{");
    if (m_bSerialize) {
      // These names must match what serializeDTD and printDTD write: the doctype class name plus
      // _dtd.ser or _dtd.txt.
      CGUtil.tabPrint(2, "String dtdFile = \"" + m_doctype + "_dtd.ser\";");
    }
    else {
      CGUtil.tabPrint(2, "String dtdFile = \"" + m_doctype + "_dtd.txt\";");
    }
    CGUtil.tabPrint(2, "URL url = null;");
    CGUtil.tabPrint();
    CGUtil.tabPrint(2, "DOMParser parser = new DOMParser();");
    CGUtil.tabPrint();
    CGUtil.tabPrint(2, "try");
    CGUtil.tabPrint(2, "{");
    if (m_bSerialize) {
      CGUtil.tabPrint(3, "XMLDocument doc;");
      // At runtime the serialized DTD is opened as a plain file path relative to the working
      // directory.
      CGUtil.tabPrint(3, "InputStream is = new FileInputStream(dtdFile);");
      CGUtil.tabPrint(3, "ObjectInputStream ois = new ObjectInputStream(is);");
      CGUtil.tabPrint(3, "globalDTD = (DTD)ois.readObject();");
      CGUtil.tabPrint(3, "doc = (XMLDocument)globalDTD.getParentNode();");
      // The deserialized DTD comes back attached to a document; it is removed from that document,
      // and the removed node is kept.
      CGUtil.tabPrint(3, "globalDTD = (DTD)doc.removeChild(globalDTD);");
      CGUtil.tabPrint(3, "ois.close();");
    }
    else {
      // The text DTD is looked up on the system class path, so the file written by printDTD must
      // be reachable there.
      CGUtil.tabPrint(3, "url = ClassLoader.getSystemResource(dtdFile);");
      CGUtil.tabPrint(3, "parser.parseDTD(url, " +
                      CGUtil.quoteString(m_dtd.getNodeName()) + ");");
      CGUtil.tabPrint(3, "globalDTD = (DTD)parser.getDoctype();");
    }
    CGUtil.tabPrint(2, "}");
    // Any failure only prints a message. globalDTD then stays null, or keeps whatever was assigned
    // before the failure.
    CGUtil.tabPrint(2, "catch (Exception e)");
    CGUtil.tabPrint(2, "{");
    CGUtil.tabPrint(3, "System.out.println(\"Unexpected error opening DTD file\");");
    CGUtil.tabPrint(2, "}");
    CGUtil.tabPrint(1, "}");
    CGUtil.tabPrint();
  }


  /**
   * Write the DTD as a Serialized object to the file doctype_dtd.ser
   */
  private void serializeDTD() {
    try {
      // Same name the generated static block opens with FileInputStream.
      String dtdFileName = m_doctype + "_dtd.ser";
      // Output Streams to write the Serialized Object to the file
      FileOutputStream dosOutStream = new FileOutputStream(dtdFileName);
      ObjectOutputStream oostream = new ObjectOutputStream(dosOutStream);
      // writeObject needs the DTD's object graph to be Serializable. Otherwise it throws
      // NotSerializableException, an IOException, which is caught below and only reported.
      oostream.writeObject(m_dtd);
      oostream.flush();
      oostream.close();

    } catch (IOException e) {

      System.err.println("XML Class Generator: Error serializing DTD: " + e.toString());
    }
  }


  /**
   * Flag to indicate whether or not comments should be generated
   *
   * @param dosIsComment
   *          (true to generate comments)
   */
  public void setGenerateComments(boolean dosIsComment) {
    m_bComments = dosIsComment;
  }


  /**
   * Package name for generated classes
   *
   * @param packageName
   *          the Java Package Name (first element)
   */
  public void setJavaPackage(Vector packageName) {
    // Only the first element is used; an empty Vector makes elementAt throw
    // ArrayIndexOutOfBoundsException.
    m_packageName = (String)packageName.elementAt(0);
  }


  /**
   * Directory for generated classes to be created into (if specified,
   * otherwise, it defaults to the current directory
   *
   * @param dirName
   *          Directory Name
   */
  public void setOutputDirectory(String dirName) {
    // When this is null, printDTD writes to the working directory.
    m_dirName = dirName;
  }


  /**
   * Flag to indicate whether or not to serialize the DTD. If this is on, a
   * Serialized DTD object is written to a file which is then read into the
   * static block in the class being generated. Otherwise the DTD is written
   * as plain text and parsed in the static block
   *
   * @param dosSerialize
   *          (true/false)
   */
  public void setSerializationMode(boolean dosSerialize) {
    // Must be set before generate, because it decides both the DTD file written and the loader
    // code in the Document class.
    m_bSerialize = dosSerialize;
  }


  /**
   * Flag to indicate whether or not validation should be used at runtime (for
   * non-PCDATA attributes)
   *
   * @param dosOn
   *          (true to validate)
   */
  public void setValidationMode(boolean dosOn) {
    // Read at generation time. It sets isValidating in every generated constructor and decides
    // whether the setters emit their checks.
    m_bValidate = dosOn;
  }

}  // end of class
