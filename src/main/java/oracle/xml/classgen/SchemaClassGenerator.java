/*
 * Turns a parsed XML Schema into Java source files, one per global element, simple type and
 * complex type of each target namespace other than the schema-language ones. The generate method
 * first records a fully qualified class name for every global item in two name tables. It then
 * writes each file through CGUtil's static open, print and close calls. The print helpers call one
 * another recursively, with m_indent tracking the depth of the generated code and groupElemVector
 * remembering group members already emitted. The package, directory and comment setters must run
 * before generate, because the naming and writing steps read them.
 */
package oracle.xml.classgen;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.xml.parser.schema.XMLSchema;
import oracle.xml.parser.schema.XMLSchemaNode;
import oracle.xml.parser.schema.XSDComplexType;
import oracle.xml.parser.schema.XSDConstrainingFacet;
import oracle.xml.parser.schema.XSDElement;
import oracle.xml.parser.schema.XSDGroup;
import oracle.xml.parser.schema.XSDNode;
import oracle.xml.parser.schema.XSDSimpleType;
import oracle.xml.parser.schema.XSDTypeConstants;

/**
 * The SchemaClassGenerator creates the Java classes corresponding to the input schema.
 **/
public class SchemaClassGenerator
{
	/**
	 * When true, each print helper writes a Javadoc block ahead of the code it generates.
	 * setGenerateComments changes it, and the default is true.
	 */
	boolean  m_bComments   = true;
	/**
	 * Output directory handed to CGUtil.openFile for every generated file. It stays null until
	 * setOutputDirectory is called.
	 */
	String   m_dirName     = null;
	/**
	 * Holds the value last passed to setSerializationMode, and is false by default.
	 */
	boolean  m_bSerialize  = false;

	/** Java package names keyed by target namespace. */
	private Hashtable m_packages   = new Hashtable();

	/** HashTable containing the class names with the corresponding full
         * type names.
	 */
	private Hashtable elemClassTable  = new Hashtable();

	/** HashTable containing the class names with the corresponding full
         * type names.
	 */
	private Hashtable typeClassTable  = new Hashtable();


	/**
	 * Set only by the one-argument constructor. createSchemaClass passes CGUtil.openFile the
	 * directory, package and class name rather than this value.
	 */
	private String m_fileName;

	// current indent spaces
	private int m_indent = 0;
	/**
	 * Item kinds passed to generateClassNames and createSchemaClass: ELEMENT selects
	 * elemClassTable and TYPE selects typeClassTable.
	 */
	static final int ELEMENT = 1;
	static final int TYPE   = 2;
	/**
	 * Names of group members whose adder or inner class has already been printed by printAddGroup
	 * or printInnerClassGroup. Each name is checked before printing, so a member that appears in
	 * several groups yields one definition. Nothing in this class clears it, so entries persist
	 * across every class written by the same generator.
	 */
	private Vector groupElemVector = new Vector();


	/**
	 * Constructor
	 *
	 **/
	public SchemaClassGenerator()
	{
	}

	/**
	 * Constructor
	 * @param filename String The output file.
	 */
	public SchemaClassGenerator(String filename)
	{
		// Only records the name; all other settings keep their field defaults until the setters
		// are called.
		this.m_fileName = filename;
	}

	/*
	 * Create the class for the schema attached to the XSNODE
	 */
	private void createSchemaClass(XSDNode xsdinput, int itemType)
	{
		// Stays null when setJavaPackage registered no package for this node's namespace, and then
		// no package statement is written.
		String packageName = null;
		String className   = "";
		String targetNS = xsdinput.getNamespaceURI();
		if (m_packages.get(targetNS) != null){
			packageName = (String)m_packages.get(targetNS);
		}
		// Reads the full name that generateClassNames stored for this node, so generate must
		// register every item before any file is created. The lookup uses the local name only.
		if(itemType == ELEMENT){
			className   = CGUtil.getInnerClassName(
					(String)elemClassTable.get(xsdinput.getName()));
		}
		else if (itemType == TYPE){
			className   = CGUtil.getInnerClassName(
					(String)typeClassTable.get(xsdinput.getName()));
		}
		// A failure to open the file is only reported on standard output; the method goes on and
		// issues its print calls regardless.
		try{
			CGUtil.openFile(m_dirName, packageName, className);
		}
		catch (Exception ioe){
			System.out.println("Error in creating java class file");
		}
		if(packageName != null) {
			CGUtil.tabPrint(m_indent, "package " + packageName + ";");
			CGUtil.tabPrint();
		}
		//Imports
		CGUtil.tabPrint(m_indent, "import oracle.xml.parser.schema.*;");
		// These imports are written unconditionally into every generated file.
		CGUtil.tabPrint(m_indent, "import oracle.xml.parser.v2.*;");
		CGUtil.tabPrint(m_indent, "import oracle.xml.classgen.CGXSDElement;");
		CGUtil.tabPrint(m_indent, "import oracle.xml.classgen.InvalidContentException;");
		CGUtil.tabPrint();
		CGUtil.tabPrint(m_indent, "import java.io.*;");
		CGUtil.tabPrint(m_indent, "import java.net.*;");
		CGUtil.tabPrint(m_indent,	"import java.util.*;");
		CGUtil.tabPrint();
		// A complex type whose referenced type is not a built-in name (one accepted by
		// isDerivedDataType or isJavaDataType, or string) extends the class named from that
		// reference. For example, a reference to integer keeps CGXSDElement, while a reference to
		// a user type named address extends the class CGUtil.className gives for address.
		String superClass = "CGXSDElement";
		if(xsdinput instanceof XSDComplexType){
			String refLocalName =((XSDComplexType)xsdinput).getRefLocalname();
			if (refLocalName != null){
				if (!isDerivedDataType(refLocalName)
						&& !isJavaDataType(refLocalName)
						&& !refLocalName.equals("string")){
					superClass = CGUtil.className(refLocalName);
				}
			}
		}
		if(this.m_bComments){
			CGUtil.tabPrint(m_indent, "/**");
			CGUtil.tabPrint(m_indent, " * The class corresponding to "
					+"the top level schema node item (Element or ");
			CGUtil.tabPrint(m_indent,	" * SimpleType element or ComplexType element) ");
			CGUtil.tabPrint(m_indent, " */");
		}
		// The class line uses the simple name; the package, if any, comes from the package
		// statement written above.
		CGUtil.tabPrint(m_indent, "public class " + className + " extends "
				+ superClass);
		CGUtil.tabPrint(m_indent, "{");
		// Body members print one level deeper. The decrement before the closing brace keeps
		// m_indent balanced for the next file.
		m_indent++;
		// Constructor for the class
		if (xsdinput instanceof XSDSimpleType){
			// Simple types get only their value-checking constructors. Complex types get their
			// full body plus getChildElements and print. Any other node, such as a global element
			// from generate, goes to printElementClass.
			printConstructors(xsdinput, className);
		}
		else if(xsdinput instanceof XSDComplexType) {
			printComplexTypeClass(xsdinput, className);
			// printGetElements and printElements run after the complex-type body, so the generated
			// accessor and print method close out the class.
			printGetElements();
			printElements();
		}
		else {
			printElementClass(xsdinput, className);
		}
		m_indent--;
		CGUtil.tabPrint(m_indent, "}");
		// CGUtil's print calls take no file argument, so each file must be closed before the next
		// createSchemaClass call opens another.
		CGUtil.closeFile();
	}

	/**
	 * This function is the entry to the class generation.
	 * @param schema the XML Schema
	 */
	@SuppressWarnings("unchecked")
	public void generate(XMLSchema schema)
	{
		try{
			// The keys of the schema node table are target namespace URIs, each looked up again
			// below with getSchemaByTargetNS.
			Hashtable h = schema.getXMLSchemaNodeTable();
			Enumeration e = h.keys();
			String target = null;
			while(e.hasMoreElements()){
				target = (String) e.nextElement();
				// The schema-language namespaces themselves are skipped, so no classes are
				// generated for the built-in datatypes.
				if (target.equals("http://www.w3.org/1999/XMLSchema") ||
						target.equals("http://www.w3.org/2000/10/XMLSchema") ||
						target.equals("http://www.w3.org/2000/10/XMLSchema-datatypes") ||
						target.equals("http://www.w3.org/2000/10/XMLSchema-instance"))
				{
					continue;
				}
				//Generate class name
				XMLSchemaNode referNode = schema.getSchemaByTargetNS(target);
				// Each namespace contributes three arrays of global items, which both passes
				// process in the same order: elements, simple types, complex types.
				XSDNode elemset[]  = referNode.getElementSet();
				XSDNode simpletypeset[]  = referNode.getSimpleTypeSet();
				XSDNode complextypeset[]  = referNode.getComplexTypeSet();
				int i;
				// All names are registered before any file is written, and elements before types.
				// This lets generateClassNames see a same-named element and give the type a Type
				// suffix, and lets createSchemaClass find every entry it looks up.
				for(i = 0; i < elemset.length; i++){
					generateClassNames(elemset[i], ELEMENT); //Global elements
				}
				for(i = 0; i < simpletypeset.length; i++){
					generateClassNames(simpletypeset[i], TYPE); //Global SimpleType elements
				}
				for(i = 0; i < complextypeset.length; i++){
					generateClassNames(complextypeset[i], TYPE); //Global ComplexType elements
				}
				// Create Java Files
				for(i = 0; i < elemset.length; i++){
					createSchemaClass(elemset[i], ELEMENT); // Global elements
				}
				for(i = 0; i < simpletypeset.length; i++){
					createSchemaClass(simpletypeset[i], TYPE); // Global SimpleType elements
				}
				for(i = 0; i < complextypeset.length; i++){
					createSchemaClass(complextypeset[i], TYPE); // Global ComplexType elements
				}
			}
		}
		catch (Exception e){
			// Any exception, even one raised by a single node, ends the whole run here with only a
			// printed message; namespaces not yet reached are not generated.
			System.out.println("An error in generating class: " +e.toString());
		}
	}

	/*
	 * Generate full name for java class.
	 * @param - xsdinput  The input XSDNode item
	 * @param - itemType    The input node type Element or type
	 *
	 */
	@SuppressWarnings("unchecked")
	private void generateClassNames(XSDNode xsdinput, int itemType)
	{
		String packageName = null;
		XSDNode type = null;
		String className   = CGUtil.className( xsdinput.getName());
		String targetNS = xsdinput.getNamespaceURI();
		// A namespace without a registered package leaves the full name unqualified.
		packageName = (String)m_packages.get(targetNS);
		//Get the child node based on the type of the item node.
		if(itemType == ELEMENT){
			// For example, a global element named item in a namespace mapped to package po is
			// stored under key item as po, a dot, then CGUtil.className of item.
			String fullName = className;
			if(packageName != null) {
				fullName   = packageName + "." + className;
			}
			elemClassTable.put((String)xsdinput.getName(), fullName);
		}
		else{
			String fullName = className;
			if(packageName != null) {
				fullName   = packageName + "." + className;
			}
			// A type whose local name matches an element already registered gets Type appended, so
			// the element class and the type class do not collide. For a type named item in the
			// example above, the stored name becomes po, a dot, the class name, then Type. Both
			// tables are keyed by local name alone, so a same-named item from a later namespace
			// replaces the earlier entry.
			String elemname = (String)elemClassTable.get(xsdinput.getName());
			if(elemname != null){ //inner class with the same name as elem
				fullName = fullName + "Type";
			}
			typeClassTable.put((String)xsdinput.getName(), fullName);
		}
	}

	/**
	 *  Convert from a datatype to a Java Data type
	 **/
	private String getDataType(String xsddatatype)
	{
		// Maps an XML Schema built-in type name to the Java class name used in generated
		// declarations. The comparison is case-sensitive, and any name not listed, such as a
		// user-defined type, is returned unchanged.
		if(xsddatatype.equals("string")) {
			return "String";
		}
		else if (xsddatatype.equals("int")) {
			return "Integer";
		}
		else if (xsddatatype.equals("boolean")) {
			return "Boolean";
		}
		else if (xsddatatype.equals("float")) {
			return "Float";
		}
		else if (xsddatatype.equals("long")) {
			return "Long";
		}
		else if (xsddatatype.equals("double")) {
			return "Double";
		}
		else if (xsddatatype.equals("binary")) {
			return "Binary";
		}
		else if (xsddatatype.equals("byte")) {
			return "Byte";
		}
		else if (xsddatatype.equals("decimal")) {
			// decimal maps to Double, so generated code holds decimal values in a floating-point
			// wrapper.
			return "Double";
		}
		else if (xsddatatype.equals("timeDuration")) {
			// Duration, date and time style types, and the list and name types that follow, all
			// become String, so generated code carries their lexical form.
			return "String";
		}
		else if (xsddatatype.equals("language")) {
			return "String";
		}
		else if (xsddatatype.equals("IDREFS")) {
			return "String";
		}
		else if (xsddatatype.equals("ENTITIES")) {
			return "String";
		}
		else if (xsddatatype.equals("NMTOKEN")) {
			return "String";
		}
		else if (xsddatatype.equals("NMTOKENS")) {
			return "String";
		}
		else if (xsddatatype.equals("Name")) {
			return "String";
		}
		else if (xsddatatype.equals("NCName")) {
			return "String";
		}
		else if (xsddatatype.equals("integer")) {
			// The integer-derived names map by width: the unbounded and sign-restricted integers
			// and unsignedInt map to Integer, unsignedLong to Long, unsignedShort to Short and
			// unsignedByte to Byte.
			return "Integer";
		}
		else if (xsddatatype.equals("nonPositiveInteger")) {
			return "Integer";
		}
		else if (xsddatatype.equals("negativeInteger")) {
			return "Integer";
		}
		else if (xsddatatype.equals("long")) {
			return "Long";
		}
		else if (xsddatatype.equals("short")) {
			return "Short";
		}
		else if (xsddatatype.equals("nonNegativeInteger")) {
			return "Integer";
		}
		else if (xsddatatype.equals("unsignedLong")) {
			return "Long";
		}
		else if (xsddatatype.equals("unsignedInt")) {
			return "Integer";
		}
		else if (xsddatatype.equals("unsignedShort")) {
			return "Short";
		}
		else if (xsddatatype.equals("unsignedByte")) {
			return "Byte";
		}
		else if (xsddatatype.equals("positiveInteger")) {
			return "Integer";
		}
		else if (xsddatatype.equals("timeInstant")) {
			return "String";
		}
		else if (xsddatatype.equals("time")) {
			return "String";
		}
		else if (xsddatatype.equals("timePeriod")) {
			return "String";
		}

		else if (xsddatatype.equals("date")) {
			return "String";
		}

		else if (xsddatatype.equals("month")) {
			return "String";
		}

		else if (xsddatatype.equals("year")) {
			return "String";
		}

		else if (xsddatatype.equals("century")) {
			return "String";
		}

		else if (xsddatatype.equals("recurringDate")) {
			return "String";
		}

		else if (xsddatatype.equals("recurringDay")) {
			return "String";
		}
		else{
			// Unknown names pass through intact; for example, myType returns myType.
			return xsddatatype;
		}
	}

	/** Return list of elements in the group **/
	private Vector getGroupElements(XSDNode groupNode, Vector groupElemVector)
	{
		// Flattens a group depth-first into the given vector and returns that same vector. Nested
		// groups are expanded in place, so a group holding a, then a subgroup of b and c, then d
		// yields a, b, c, d. The parameter shadows the groupElemVector field, so only the caller's
		// vector is touched.
		Vector groupVector = ((XSDGroup)groupNode).getNodeVector();
		for(int i = 0; i < groupVector.size(); i++){
			XSDNode node = (XSDNode)groupVector.elementAt(i);
			if(node instanceof XSDGroup)
				groupElemVector = getGroupElements(node, groupElemVector);
			else
				groupElemVector.addElement(node);
		}
		return groupElemVector;
	}

	/** This method is used to check if the passed in typename is
	 * one of the derived datatypes in XML Schema.
	 **/
	private boolean isDerivedDataType(String typeName)
	{
		// Callers combine this with isJavaDataType and a separate test for string to decide
		// whether a complex type's reference names a built-in rather than a generated class.
		// string itself is not in this list.
		if (typeName.equals("decimal")) {
			return true;
		}
		else if (typeName.equals("timeDuration")) {
			return true;
		}
		else if (typeName.equals("language")) {
			return true;
		}
		else if (typeName.equals("IDREFS")) {
			return true;
		}
		else if (typeName.equals("ENTITIES")) {
			return true;
		}
		else if (typeName.equals("NMTOKEN")) {
			return true;
		}
		else if (typeName.equals("NMTOKENS")) {
			return true;
		}
		else if (typeName.equals("Name")) {
			return true;
		}
		else if (typeName.equals("NCName")) {
			return true;
		}
		else if (typeName.equals("integer")) {
			return true;
		}
		else if (typeName.equals("nonPositiveInteger")) {
			return true;
		}
		else if (typeName.equals("negativeInteger")) {
			return true;
		}
		else if (typeName.equals("long")) {
			return true;
		}
		else if (typeName.equals("short")) {
			return true;
		}
		else if (typeName.equals("nonNegativeInteger")) {
			return true;
		}
		else if (typeName.equals("unsignedLong")) {
			return true;
		}
		else if (typeName.equals("unsignedInt")) {
			return true;
		}
		else if (typeName.equals("unsignedShort")) {
			return true;
		}
		else if (typeName.equals("unsignedByte")) {
			return true;
		}
		else if (typeName.equals("positiveInteger")) {
			return true;
		}
		else if (typeName.equals("timeInstant")) {
			return true;
		}
		else if (typeName.equals("time")) {
			return true;
		}
		else if (typeName.equals("timePeriod")) {
			return true;
		}
		else if (typeName.equals("date")) {
			return true;
		}
		else if (typeName.equals("month")) {
			return true;
		}
		else if (typeName.equals("year")) {
			return true;
		}
		else if (typeName.equals("century")) {
			return true;
		}
		else if (typeName.equals("recurringDate")) {
			return true;
		}
		else if (typeName.equals("recurringDay")) {
			return true;
		}
		else {
			return false;
		}
	}

	/** This method is used to check if the passed in typename is
	 * one of the Java datatype.
	 **/
	private boolean isJavaDataType(String typeName)
	{
		// Only int, boolean and float count here, compared case-sensitively.
		if (typeName.equals("int")) {
			return true;
		}
		else if (typeName.equals("boolean")) {
			return true;
		}
		else if (typeName.equals("float")) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * This method prints the addElement method for the each local
	 * element of the complex Type.
	 * @param xsdnode XSDNode the xsdnode for the local element
	 * @param className String   className to which the node belongs
	 */
	private void printAddElement(XSDNode xsdnode, String className)
	{
		String  attVar = "";
		String elemType = "";
		String elemName = "";
		String fmethodToCall = "";
		String refLocalName = null;
		String methodParam="";
		// A node without a name leaves methodParam empty and skips the cast to XSDElement.
		String elementName = xsdnode.getName();
		if (elementName != null) {
			refLocalName =((XSDElement)xsdnode).getRefLocalname();
			methodParam = CGUtil.addFunctionName(elementName);
		}
		if(this.m_bComments){
			CGUtil.tabPrint(m_indent, "/**");
			CGUtil.tabPrint(m_indent, " * Adds the local element ");
			CGUtil.tabPrint(m_indent, " * @param " +elementName +" the element node");
			CGUtil.tabPrint(m_indent, " * @exception  InvalidContentException if the element is not valid. ");
			CGUtil.tabPrint(m_indent, " */");
		}
		// Emits a typed adder whose parameter type is the nested class formed from className and
		// the element's class name. This is the same class printInnerClassElement writes for this
		// child. The adder's body hands the value to the inherited addElement.
		CGUtil.tabPrint(m_indent,
				"public void " + methodParam +"("+ className+"."
				+CGUtil.className(elementName)+ " "
				+CGUtil.getMethodParam(elementName) + ")");
		CGUtil.tabPrint(m_indent + 2, "throws InvalidContentException");
		CGUtil.tabPrint(m_indent, "{");
		CGUtil.tabPrint(m_indent+1,
				"super.addElement(" + CGUtil.getMethodParam(elementName) +");");
		CGUtil.tabPrint(m_indent, "}");
		CGUtil.tabPrint();
		// When the node is a group, adders for its members follow via printAddGroup, which skips
		// names already in groupElemVector.
		if(xsdnode instanceof XSDGroup){
			printAddGroup(xsdnode, className);
		}
	}

	/**
	 * This method prints the addElement method for the each local
	 * element of the complex Type contained in the group. The recursion
	 * works till the group of groups are traversed.
	 * There are no attributes in the group.
	 * @param xsdnode XSDNode the xsdnode for the local element
	 * @param className String   className to which the node belongs
	 */

	private void printAddGroup(XSDNode xsdnode, String className)
	{
		// Walks nested groups recursively and prints each named member once before recording it.
		// Printing the same adder twice would give the generated class two methods with one
		// signature.
		Vector groupVector = ((XSDGroup)xsdnode).getNodeVector();
		for(int i = 0; i < groupVector.size(); i++){
			XSDNode node = (XSDNode)groupVector.elementAt(i);
			if(node instanceof XSDGroup)
				printAddGroup(node, className);
			else{
				boolean bshow = true;
				String nodename = node.getName();
				// The membership test compares names, so two different nodes sharing a name are
				// treated as the same member.
				if (groupElemVector.contains(nodename))
					bshow = false;
				if (bshow){
					printAddElement(node, className);
					groupElemVector.addElement(nodename);
				}
			}
		}
	}

	/**
	 * This method prints the complex Type class
	 * @param xsdnode XSDNode the xsdnode for the complextypw
	 * @param className String  The class name
	 */
	private void printComplexTypeClass(XSDNode xsdnode, String className)
	{
		// The name and namespace constants are written first in every complex-type class, ahead of
		// fields and constructors.
		String elemName = xsdnode.getName();
		String namespace = xsdnode.getNamespaceURI();
		CGUtil.tabPrint(m_indent,	"static final String name = " +
				CGUtil.quoteString(elemName) + ";");
		CGUtil.tabPrint(m_indent,	"static final String namespace = " +
				CGUtil.quoteString(namespace) + ";");

		/*Create the vector with union of derived & base class child elements */
		XSDNode child[] = ((XSDComplexType)xsdnode).getElementSet();
		// Children are flattened so that group members become direct adders and inner classes. The
		// derived type's own content model is collected first.
		Vector childVector = new Vector();
		for(int i=0;child !=null && i<child.length;i++){
			if(child[i] instanceof XSDGroup)
				childVector = getGroupElements(child[i], childVector);
			else
				childVector.addElement(child[i]);
		}
		XSDNode baseChild[] = null;
		// derivation method 1: extension
		if(((XSDComplexType)xsdnode).getDerivationMethod() == 1){
			// For extension, the base type's children are flattened the same way, and children
			// whose names the base also declares are removed. This leaves only the elements that
			// are new to this type.
			XSDNode base =  ((XSDComplexType)xsdnode).getBaseType();
			if((base != null) && (base instanceof XSDComplexType))
				baseChild = ((XSDComplexType)base).getElementSet();
			Vector baseChildVector = new Vector();
			for(int i=0;baseChild !=null && i<baseChild.length;i++){
				if(baseChild[i] instanceof XSDGroup)
					baseChildVector = getGroupElements(baseChild[i], baseChildVector);
				else
					baseChildVector.addElement(baseChild[i]);
			}
			//Remove the common elements
			for(int i=0;i<baseChildVector.size(); i++){
				XSDNode baseItem = (XSDNode) baseChildVector.elementAt(i);
				for(int j=0;j<childVector.size(); j++){
					XSDNode currItem = (XSDNode) childVector.elementAt(j);
					if(currItem.getName().equals(baseItem.getName()))
						childVector.removeElementAt(j);
				}
			}
		}
		// The filtered vector replaces the array, so the adder and inner-class loops at the end
		// see only the kept children.
		child = new XSDNode[childVector.size()];
		childVector.copyInto(child);

		/* Create the union of derived & base class attributes */
		XSDNode derivedAtt[] = null;
		// Attributes get the same treatment. Under extension, attributes whose names the base also
		// declares are dropped; with no base attribute set, or under any other derivation, all are
		// kept. For example, derived attributes a and b over a base with b leave only a.
		derivedAtt = ((XSDComplexType)xsdnode).getAttributeSet();
		Vector attVector = new Vector();
		// derivation method 1: extension
		if(((XSDComplexType)xsdnode).getDerivationMethod() == 1){
			XSDNode baseAtt[] = null;
			XSDNode base =  ((XSDComplexType)xsdnode).getBaseType();
			if((base != null) && (base instanceof XSDComplexType))
				baseAtt = ((XSDComplexType)base).getAttributeSet();
			if(baseAtt != null){
				for(int i=0;i<derivedAtt.length; i++){
					boolean bfound = false;
					for(int j=0;j<baseAtt.length; j++){
						if(derivedAtt[i].getName().equals(baseAtt[j].getName())){
							bfound = true;
							break;
						}
					}
					if(bfound != true){
						attVector.addElement(derivedAtt[i]);
					}
				}
			}
			else{
				for(int i=0;i<derivedAtt.length; i++)
					attVector.addElement(derivedAtt[i]);
			}
		}
		else{
			for(int i=0;i<derivedAtt.length; i++)
				attVector.addElement(derivedAtt[i]);
		}

		// Private Attributes
		for(int i=0;i<attVector.size(); i++){
			// Fields: an attribute with a referenced type gets its Java type from getDataType, so
			// int becomes Integer. An anonymous simple type instead gets the nested class that the
			// setter loop below generates for it.
			XSDNode xsdatt = (XSDNode) attVector.elementAt(i);
			String attname = xsdatt.getName();
			if(attname != null) {
				// Attribute nodes are cast to XSDElement to read the referenced type name; unnamed
				// entries are skipped.
				String refname =((XSDElement)xsdatt).getRefLocalname();
				if(refname != null){
					CGUtil.tabPrint(m_indent, "protected "+getDataType(
							refname) + "  " +attname + ";");
				}
				else{
					// type must be a XSDSimpleType
					CGUtil.tabPrint(m_indent, "protected " +className+ "." +
							CGUtil.className(xsdatt.getName())+ " " + attname + ";");
				}
			}
		}
		// Constructors follow the field declarations in the generated class.
		printConstructors(xsdnode, className);

		// Attributes
		for(int i=0;i<attVector.size(); i++){
			// Accessors: referenced-type attributes get a setter and a getter. Anonymous
			// simple-type attributes get a setter plus a nested static class, while an anonymous
			// type of any other node type produces no accessor.
			XSDNode xsdatt = (XSDNode) attVector.elementAt(i);
			String attname = xsdatt.getName();
			if(xsdatt.getName() != null) {
				String refname = ((XSDElement)xsdatt).getRefLocalname();
				if(refname != null){
					printSetAttribute(xsdatt);
					printGetAttribute(xsdatt);
				}
				else{
					XSDNode attType = (XSDNode)((XSDElement)xsdatt).getType();
					// node type 2: simple type
					if (attType.getNodeType() == 2){
						String typeName = CGUtil.className(xsdatt.getName());

						// The setter parameter is qualified by the outer class name so that it
						// names the nested class printed just below. The setter stores the object
						// in the field and registers its getNodeValue result as the attribute
						// value.
						String attClassName = className  +"."+typeName;
						CGUtil.tabPrint(m_indent,
								"public void " + CGUtil.setFunctionName(attname) +
								"(" +attClassName +" " + CGUtil.getMethodParam(attname)+")");
						CGUtil.tabPrint(m_indent+2, " throws IllegalArgumentException");
						CGUtil.tabPrint(m_indent, "{");
						CGUtil.tabPrint(m_indent+1,
								"this."+ attname + " =  "+ CGUtil.getMethodParam(attname) + ";");
						CGUtil.tabPrint(m_indent+1,
								"super.addAttribute(" + CGUtil.quoteString(attname)+" , "+
								CGUtil.getMethodParam(attname) + ".getNodeValue());");
						CGUtil.tabPrint(m_indent, "}");
						CGUtil.tabPrint();
						// The inner class for SImple Types
						if(m_bComments){
							CGUtil.tabPrint(m_indent, "/**");
							CGUtil.tabPrint(m_indent, " * Create the inner class");
							CGUtil.tabPrint(m_indent, " */");
						}
						CGUtil.tabPrint(m_indent,
								"public static class "+ typeName + " extends CGXSDElement");
						CGUtil.tabPrint(m_indent, "{");
						// The nested class body is indented one level and the indent is restored
						// afterward. printConstructors fills the body; for an XSDSimpleType this
						// means the String and XSDDataValue constructors that check values against
						// facets.
						m_indent++;
						printConstructors(attType, attClassName);
						m_indent--;
						CGUtil.tabPrint(m_indent, "}");
						CGUtil.tabPrint();
					}
				}
			}
		}

		// If mixed xsdtype then the xsdtext  and  cdata can be added
		int xsdcontent = ((XSDComplexType)xsdnode).getContent();
		// content 13: mixed
		if(xsdcontent == 13 ){
			// Both methods generated for mixed content, addText and addCDATA, add the text as an
			// ordinary child through addElement. The generated object therefore keeps no
			// distinction between text and CDATA.
			if(m_bComments){
				CGUtil.tabPrint(m_indent, "/**");
				CGUtil.tabPrint(m_indent, " * Add the text to the node. ");
				CGUtil.tabPrint(m_indent, " * @param text the node text ");
				CGUtil.tabPrint(m_indent, " */");
			}
			CGUtil.tabPrint(m_indent, "public void addText(String text)");
			CGUtil.tabPrint(m_indent, "{");
			CGUtil.tabPrint(m_indent+1,
					"super.addElement(new String(text));");
			CGUtil.tabPrint(m_indent, "}");
			CGUtil.tabPrint();
			if(m_bComments){
				CGUtil.tabPrint(m_indent, "/**");
				CGUtil.tabPrint(m_indent, " * Add CDATA to the node. ");
				CGUtil.tabPrint(m_indent, " * @param text the node CDATA ");
				CGUtil.tabPrint(m_indent, " */");
			}
			CGUtil.tabPrint(m_indent, "public void addCDATA(String text)");
			CGUtil.tabPrint(m_indent, "{");
			CGUtil.tabPrint(m_indent+1,
					"super.addElement(new String(text));");
			CGUtil.tabPrint(m_indent, "}");
			CGUtil.tabPrint();
		}

		// All adders are printed before all inner classes. Each inner class goes through
		// printElementClass, which may call back into this method for an anonymous complex type,
		// nesting classes deeper with m_indent.
		for(int i=0;child != null && i<child.length; i++){
			printAddElement(child[i], className);
		}
		for(int i=0;child != null && i<child.length; i++){
			printInnerClassElement(child[i], className);
		}
	}

	/**
	 * Print the elements having the xsdnode name.
	 * @param xsdnode   XSDNode for which the constructors are printed
	 * @param className   java class name for the the xsdnode
	 */
	private void printConstructors(XSDNode xsdnode, String className)
	{
		// If the node contains a simpletype then use the builtin type
		if (xsdnode instanceof XSDSimpleType) {
			// The simple type's built-in base name is looked up in XSDTypeConstants.sTypes by its
			// basic type index and embedded as a string literal in the generated code.
			int baseType = ((XSDSimpleType)xsdnode).getBasicType();
			String base = XSDTypeConstants.sTypes[baseType];
			// Both generated constructors rebuild the type at run time. They fetch the built-in
			// base, derive a new simple type from it, reapply this schema type's facets, validate
			// the input and store it with setNodeValue. Any exception becomes
			// InvalidContentException with a fixed message.
			XSDConstrainingFacet myFacet[] = ((XSDSimpleType)xsdnode).getFacets();
			if(m_bComments){
				CGUtil.tabPrint(m_indent, "/**");
				CGUtil.tabPrint(m_indent, " * Constructor taking XSDStringType and ");
				CGUtil.tabPrint(m_indent, " * XSDDataValue as parameters.");
				CGUtil.tabPrint(m_indent, " * @param elemType XSDStringType element node");
				CGUtil.tabPrint(m_indent, " * @param elemValue XSDDataValue of the ndoe");
				CGUtil.tabPrint(m_indent, " * @exception InvalidContentException");
				CGUtil.tabPrint(m_indent, " *       if the value is invalid");
				CGUtil.tabPrint(m_indent, " */");
			}
			CGUtil.tabPrint(m_indent, "public " +
					CGUtil.getInnerClassName(className) +
					"(XSDDataValue elemValue)");
			CGUtil.tabPrint(m_indent+2, "throws InvalidContentException ");
			CGUtil.tabPrint(m_indent, "{");
			CGUtil.tabPrint(m_indent+1,
					"try");
			CGUtil.tabPrint(m_indent+1,
					"{");
			CGUtil.tabPrint(m_indent+2,
					"Hashtable h = XSDSimpleType.getBuiltInDatatypes();");
			CGUtil.tabPrint(m_indent+2,
					"XSDSimpleType baseType = (XSDSimpleType)h.get(" +
					CGUtil.quoteString(base) + ");");
			CGUtil.tabPrint(m_indent+2,
					"type = XSDSimpleType.derivedFrom(baseType," +
					CGUtil.quoteString(base) +", \" \");");
			CGUtil.tabPrint(m_indent+2,
					"XSDSimpleType stype = (XSDSimpleType)type;");
			// Scans the first 14 slots of the facet array. An enumeration facet emits one setFacet
			// call per value; any other facet emits one call with its lexical value passed through
			// CGUtil.parseFacet. Values are placed between literal quotes exactly as produced.
			for( int i = 0; i < 14; i++){
				if(myFacet[i] != null){
					if( XSDTypeConstants.sFacets[i].equals("enumeration")){
						Vector enumvalue = myFacet[i].getLexicalEnumeration();
						for(int value = 0;  value < enumvalue.size(); value++){
							String astr= (String)enumvalue.elementAt(value);
							CGUtil.tabPrint(m_indent+2,
									"stype.setFacet("+
									CGUtil.quoteString(XSDTypeConstants.sFacets[i] )+","+
									"\""+astr+"\");");
						}
					}
					else{
						String fstr = CGUtil.parseFacet(myFacet[i].getLexicalValue());
						CGUtil.tabPrint(m_indent+2,
								"stype.setFacet("+
								CGUtil.quoteString(XSDTypeConstants.sFacets[i] )+","+
								"\""+fstr+"\");");
					}
				}
			}
			// The XSDDataValue constructor validates the lexical form of the value it receives.
			CGUtil.tabPrint(m_indent+2,
					"String nodeValue = elemValue.getLexicalValue();");
			CGUtil.tabPrint(m_indent+2,
					"stype.validateValue(nodeValue);");
			CGUtil.tabPrint(m_indent+2,
					"super.setNodeValue(nodeValue);");
			CGUtil.tabPrint(m_indent+1,
					"}");
			CGUtil.tabPrint(m_indent+1,
					"catch (Exception e)");
			CGUtil.tabPrint(m_indent+1,
					"{");
			CGUtil.tabPrint(m_indent+2,
					"throw new InvalidContentException("
					+ CGUtil.quoteString("Error: Invalid value.") + ");");
			CGUtil.tabPrint(m_indent+1,
					"}");
			CGUtil.tabPrint(m_indent, "}");
			// Constructor for String
			if(m_bComments){
				CGUtil.tabPrint(m_indent, "/**");
				CGUtil.tabPrint(m_indent, " * Constructor taking String as value of the ");
				CGUtil.tabPrint(m_indent, " * simpleType node data value.");
				CGUtil.tabPrint(m_indent, " * @param value data value of the node");
				CGUtil.tabPrint(m_indent, " * @exception InvalidContentException");
				CGUtil.tabPrint(m_indent, " *       if the value is invalid");
				CGUtil.tabPrint(m_indent, " */");
			}
			// The String constructor repeats the same steps with its argument. The facet loop is
			// duplicated, so a change to facet handling has to be made in both copies.
			CGUtil.tabPrint(m_indent, "public " +
					CGUtil.getInnerClassName(className) + "(String value)");
			CGUtil.tabPrint(m_indent+2, "throws InvalidContentException ");
			CGUtil.tabPrint(m_indent, "{");
			CGUtil.tabPrint(m_indent+1,
					"try");
			CGUtil.tabPrint(m_indent+1,
					"{");
			CGUtil.tabPrint(m_indent+2,
					"Hashtable h = XSDSimpleType.getBuiltInDatatypes();");
			CGUtil.tabPrint(m_indent+2,
					"XSDSimpleType baseType = (XSDSimpleType)h.get(" +
					CGUtil.quoteString(base) + ");");
			CGUtil.tabPrint(m_indent+2,
					"type = XSDSimpleType.derivedFrom(baseType," +
					CGUtil.quoteString(base) +", \" \");");
			CGUtil.tabPrint(m_indent+2,
					"XSDSimpleType stype = (XSDSimpleType)type;");
			for( int i = 0; i < 14; i++){
				if(myFacet[i] != null){
					if( XSDTypeConstants.sFacets[i].equals("enumeration")){
						Vector enumvalue = myFacet[i].getLexicalEnumeration();
						for(int value = 0;  value < enumvalue.size(); value++){
							String astr= (String)enumvalue.elementAt(value);
							CGUtil.tabPrint(m_indent+2,
									"stype.setFacet("+
									CGUtil.quoteString(XSDTypeConstants.sFacets[i] )+","+
									"\""+astr+"\");");
						}
					}
					else{
						String fstr = CGUtil.parseFacet(myFacet[i].getLexicalValue());
						CGUtil.tabPrint(m_indent+2,
								"stype.setFacet("+
								CGUtil.quoteString(XSDTypeConstants.sFacets[i] )+","+
								"\""+fstr+"\");");
					}
				}
			}
			CGUtil.tabPrint(m_indent+2,
					"stype.validateValue(value);");
			CGUtil.tabPrint(m_indent+2,
					"super.setNodeValue(value);");
			CGUtil.tabPrint(m_indent+1,
					"}");
			CGUtil.tabPrint(m_indent+1,
					"catch (Exception e)");
			CGUtil.tabPrint(m_indent+1,
					"{");
			CGUtil.tabPrint(m_indent+2,
					"throw new InvalidContentException("
					+ CGUtil.quoteString("Error: Invalid value.") + ");");
			CGUtil.tabPrint(m_indent+1,
					"}");
			CGUtil.tabPrint(m_indent, "}");
			CGUtil.tabPrint();
		}
		else if(xsdnode instanceof XSDComplexType){
			// A complex type gets a constructor here only when its reference names a built-in
			// type, and that String constructor stores the value with setNodeValue without facet
			// checks. Other complex types get no constructor from this method, so Java supplies
			// the implicit no-argument one.
			String refname =((XSDComplexType)xsdnode).getRefLocalname();
			if(refname != null){
				if (isDerivedDataType(refname)
						|| isJavaDataType(refname)
						|| refname.equals("string")){
					// Constructor for String
					CGUtil.tabPrint(m_indent, "public " +
							CGUtil.getInnerClassName(className) + "(String value)");
					CGUtil.tabPrint(m_indent+2, "throws InvalidContentException ");
					CGUtil.tabPrint(m_indent, "{");
					CGUtil.tabPrint(m_indent+1,
							"try");
					CGUtil.tabPrint(m_indent+1,
							"{");
					CGUtil.tabPrint(m_indent+2,
							"super.setNodeValue(value);");
					CGUtil.tabPrint(m_indent+1,
							"}");
					CGUtil.tabPrint(m_indent+1,
							"catch (Exception e)");
					CGUtil.tabPrint(m_indent+1,
							"{");
					CGUtil.tabPrint(m_indent+2,
							"throw new InvalidContentException("
							+ CGUtil.quoteString("Error: Invalid value.") + ");");
					CGUtil.tabPrint(m_indent+1,
							"}");
					CGUtil.tabPrint(m_indent, "}");
					CGUtil.tabPrint();
				}
			}
		}
		else{
			// Every other node, such as an element, gets a no-argument constructor that only calls
			// super().
			String typeName = CGUtil.getInnerClassName(className);
			if(m_bComments){
				CGUtil.tabPrint(m_indent, "/**");
				CGUtil.tabPrint(m_indent, " * Default constructor");
				CGUtil.tabPrint(m_indent, " */");
			}
			// Constructor
			CGUtil.tabPrint(m_indent, "public " +
					typeName + "()");
			CGUtil.tabPrint(m_indent, "{");
			CGUtil.tabPrint(m_indent+1,
					"super();");
			CGUtil.tabPrint(m_indent, "}");
			CGUtil.tabPrint();
		}
	}

	/**
	 * This method prints the element class
	 * @param xsdnode XSDNode the xsdnode top level element or
	 *        complextype
	 * @param className   java class name for the the xsdnode
	 */
	private void printElementClass(XSDNode xsdnode, String className)
	{
		// The node is read as an XSDElement, so callers must pass element nodes. Its referenced
		// type name decides the setType parameter type below.
		String elemName = xsdnode.getName();
		String methodToCall = "";
		String type = "";
		String nsURI = xsdnode.getNamespaceURI();
		String refname = ((XSDElement)xsdnode).getRefLocalname();

		// print constant name and namespace for use by validator
		CGUtil.tabPrint(m_indent,	"static final String name = " +
				CGUtil.quoteString(elemName) + ";");
		CGUtil.tabPrint(m_indent,	"static final String namespace = " +
				CGUtil.quoteString(nsURI) + ";");

		// For an element node, printConstructors takes its last branch and emits only the
		// no-argument constructor.
		printConstructors(xsdnode, className);

		/* print the data objects (used by print and addElement) */
		if (refname != null){
			// A referenced type in a namespace with a registered package names the generated class
			// in that package. A built-in Java type, string, or a namespace without a package
			// falls back to getDataType. For example, a reference to string yields String from
			// getDataType, which is then passed to CGUtil.className.
			String typeNSURI = ((XSDElement)xsdnode).getRefNamespace();
			String javapackage =(String) m_packages.get(typeNSURI);
			if (isJavaDataType(refname) || refname.equals("string")
					|| javapackage ==null)
			{
				methodToCall = getDataType(refname);
				type = CGUtil.className(methodToCall);
			}
			else{
				methodToCall = refname;
				type = javapackage+"."+CGUtil.className(methodToCall);
			}
		}
		else{
			// With no reference, the element has an anonymous type, and setType takes the nested
			// class this method prints further down, named from className plus _Type.
			type = className+"."+CGUtil.className(
					CGUtil.getInnerClassName(className))+ "_Type";
		}

		// setType function needs to be made so that elemtype is set
		if(m_bComments){
			CGUtil.tabPrint(m_indent, "/**");
			CGUtil.tabPrint(m_indent, " * Sets the type of the element node.");
			CGUtil.tabPrint(m_indent, " * @param "+ refname +
					" the type to which the element is set");
			CGUtil.tabPrint(m_indent, " * @exception   IllegalArgumentException if the type is not valid.");
			CGUtil.tabPrint(m_indent, " */");
		}
		// The generated setType assigns its argument to type, which the generated print then reads
		// for simple values.
		CGUtil.tabPrint(m_indent,
				"public void setType(" + type +"  elemtype)");
		CGUtil.tabPrint(m_indent + 2, " throws IllegalArgumentException");
		CGUtil.tabPrint(m_indent, "{");
		CGUtil.tabPrint(m_indent+1, "type = elemtype;");
		CGUtil.tabPrint(m_indent, "}");
		CGUtil.tabPrint();

		if(m_bComments){
			CGUtil.tabPrint(m_indent, "/**");
			CGUtil.tabPrint(m_indent, " * Prints in XML format the node. "
					+	"corresponding to the class.");
			CGUtil.tabPrint(m_indent, " * @param  out the Output Stream ");
			CGUtil.tabPrint(m_indent, " * @exception  IOException if there is an error in writing the output");
			CGUtil.tabPrint(m_indent, " */");
		}
		CGUtil.tabPrint(m_indent, "public void print(XMLOutputStream out)");
		CGUtil.tabPrint(m_indent + 3, "throws IOException");
		CGUtil.tabPrint(m_indent, "{");
		// When type names a Java data type or String, the generated print writes an opening tag
		// built from name, then the escaped value cast to that type, then the closing tag.
		// Otherwise it delegates to super.printAttributes with the element name.
		if(isJavaDataType(type) || type.equals("String")){
			CGUtil.tabPrint(m_indent+1, "out.writeNewLine();");
			CGUtil.tabPrint(m_indent+1,
					"out.writeChars("+ CGUtil.quoteString("<")+ "+ name +"+
					CGUtil.quoteString(">")+");");
			CGUtil.tabPrint(m_indent+1,"out.writeChars(escape(("+type+")type));");
			CGUtil.tabPrint(m_indent+1,
					"out.writeChars("+ CGUtil.quoteString("</")+ "+ name +"+
					CGUtil.quoteString(">")+");");

		}else{
			CGUtil.tabPrint(m_indent+1, "super.printAttributes(out, name);");
		}
		CGUtil.tabPrint(m_indent, "}");
		CGUtil.tabPrint();

		/* inner type class for element */
		if(refname == null){
			// Only an element with an anonymous type gets the nested _Type class. A complex local
			// type is printed through printComplexTypeClass; a simple local type goes through
			// printConstructors. Both branches also get getChildElements and print.
			XSDNode localtypenode = (XSDNode)((XSDElement)xsdnode).getType();
			//If a local type object use the inner inner class.
			// Inner class
			if(m_bComments){
				CGUtil.tabPrint(m_indent, "/** ");
				CGUtil.tabPrint(m_indent, " * The class corresponding to the local element ");
				CGUtil.tabPrint(m_indent, " */");
			}
			String superClass = "CGXSDElement";
			// node type 1: complex type
			if (localtypenode.getNodeType() == 1){
				String typeName = CGUtil.getInnerClassName(
						className) + "_Type";
				CGUtil.tabPrint(m_indent,
						"public static class "+typeName + " extends " + superClass);
				CGUtil.tabPrint(m_indent, "{");
				m_indent++;
				// Passing type rather than className qualifies the complex type's inner classes
				// and adder parameters under the _Type class.
				printComplexTypeClass(localtypenode, type);
				printGetElements();
				printElements();
				m_indent--;
			}
			// node type 2: simple type
			else if ((localtypenode.getNodeType() == 2)) {
				String typeName = CGUtil.getInnerClassName(
						className) + "_Type";
				CGUtil.tabPrint(m_indent,
						"public static class "+typeName + " extends " + superClass);
				CGUtil.tabPrint(m_indent, "{");
				m_indent++;
				printConstructors(localtypenode, typeName);
				printGetElements();
				printElements();
				m_indent--;
			}
			CGUtil.tabPrint(m_indent, "}");
			CGUtil.tabPrint();
		}
		// Every element class ends with the validate method.
		printValidateElement();
	}

	/** This mehod prints the prints the "print" method.
	 **/
	private void printElements()
	{
		// The generated print delegates entirely to super.print.
		if(m_bComments){
			CGUtil.tabPrint(m_indent, "/**");
			CGUtil.tabPrint(m_indent, " * Prints in XML format the node. "
					+	"corresponding to the class.");
			CGUtil.tabPrint(m_indent, " * @param  out the Output Stream ");
			CGUtil.tabPrint(m_indent, " * @exception  IOException if there is an error in writing the output");
			CGUtil.tabPrint(m_indent, " */");
		}
		CGUtil.tabPrint(m_indent, "public void print(XMLOutputStream out)");
		CGUtil.tabPrint(m_indent + 3, "throws IOException");
		CGUtil.tabPrint(m_indent, "{");
		CGUtil.tabPrint(m_indent+1, "super.print(out);");
		CGUtil.tabPrint(m_indent, "}");
		CGUtil.tabPrint();
	}

	/**
	 * This method returns the value of the attribute.
	 * @param xsdnode XSDNode the attribute node
	 */
	private void printGetAttribute(XSDNode xsdnode)
	{
		// The getter's return type mirrors printSetAttribute: getDataType of the referenced name,
		// or XSDSimpleType when there is no reference. Its body returns the field declared in
		// printComplexTypeClass.
		String elemName = xsdnode.getName();
		String methodToCall = "";
		String refname = ((XSDElement)xsdnode).getRefLocalname();
		if(m_bComments){
			CGUtil.tabPrint(m_indent, "/**");
			CGUtil.tabPrint(m_indent, " * Gets the value of attribute ");
			CGUtil.tabPrint(m_indent, " * @returns " +elemName +" the attribute ");
			CGUtil.tabPrint(m_indent, " * @exception IllegalArgumentException  if the attribute is not valid. ");
			CGUtil.tabPrint(m_indent, " */");
		}
		if (refname != null){
			methodToCall = getDataType(refname);
		}
		else
			methodToCall = "XSDSimpleType";
		CGUtil.tabPrint(m_indent,
				"public " +methodToCall+ " "+ CGUtil.getFunctionName(elemName) + "()");
		CGUtil.tabPrint(m_indent + 2, " throws IllegalArgumentException");
		CGUtil.tabPrint(m_indent, "{");
		CGUtil.tabPrint(m_indent+1,
				"return this." + elemName +";");
		CGUtil.tabPrint(m_indent, "}");
		CGUtil.tabPrint();
	}

	/** This method prints the getChildElements method, which returns the
	 * super objects getChildElements.
	 */
	private void printGetElements()
	{
		// Called after the complex-type body, so this accessor follows the adders and inner
		// classes in the generated class.
		if(m_bComments){
			CGUtil.tabPrint(m_indent, "/**");
			CGUtil.tabPrint(m_indent, " * Get the local elements");
			CGUtil.tabPrint(m_indent, " * @return elements stored in Vector");
			CGUtil.tabPrint(m_indent, " */");
		}

		CGUtil.tabPrint(m_indent, "public Vector getChildElements()");
		CGUtil.tabPrint(m_indent, "{");
		CGUtil.tabPrint(m_indent+1, "return super.getChildElements();");
		CGUtil.tabPrint(m_indent, "}");
		CGUtil.tabPrint();

	}

	/** Print the class for the inner element or inner simpletype and atributes
	 * @param xsdnode xsdnode XSDNode of the inner class
	 * @param outerClassName String  java class name of the class to which the node belond
	 */
	private void printInnerClassElement(XSDNode xsdnode, String outerClassName)
	{
		String superClass = "CGXSDElement";
		String typeName = "";
		String elemName = xsdnode.getName();
		// Unnamed nodes produce no class. For a named node, the nested static class's full name is
		// the outer name, a dot and the class name, and that full name is passed on so deeper
		// nested types are qualified under it.
		if(elemName != null){
			typeName = CGUtil.className(elemName);
			if(m_bComments){
				CGUtil.tabPrint(m_indent, "/**");
				CGUtil.tabPrint(m_indent, " * The class corresponding to the inner type or element ");
				CGUtil.tabPrint(m_indent, " */");
			}
			CGUtil.tabPrint(m_indent,
					"public static class "+typeName + " extends " + superClass);
			CGUtil.tabPrint(m_indent, "{");
			m_indent++;
			// Element class for inner element/type
			String className = outerClassName +"." + typeName;
			printElementClass(xsdnode, className);
			m_indent--;
			CGUtil.tabPrint(m_indent, "}");
			CGUtil.tabPrint();
		}
	}

	/** Print the inner class for the list of groups
	 * @param xsdnode xsdnode XSDNode of the inner class
	 * @param outerClassName String  java class name of the class to which the node belond
	 */
	private void printInnerClassGroup(XSDNode xsdnode, String outerClassName)
	{
		// Same recursive walk as printAddGroup, printing each named member's inner class once and
		// recording its name in groupElemVector.
		Vector groupVector = ((XSDGroup)xsdnode).getNodeVector();
		for(int i = 0; i < groupVector.size(); i++){
			XSDNode node = (XSDNode)groupVector.elementAt(i);
			if(node instanceof XSDGroup)
				printInnerClassGroup(node, outerClassName);
			else{
				boolean bshow = true;
				String nodename = node.getName();
				if (groupElemVector.contains(nodename))
					bshow = false;
				if (bshow){
					printInnerClassElement(node, outerClassName);
					groupElemVector.addElement(nodename);
				}
			}
		}
	}

	/**
	 * This method sets the value of the attribute.
	 * @param xsdnode XSDNode of the attribute node
	 */
	private void printSetAttribute(XSDNode xsdnode)
	{
		String elemName = xsdnode.getName();
		String methodParam = "";
		String methodToCall = "";
		// Only attributes with a referenced type get a setter. It stores the value in the field
		// and registers the value's toString form as the attribute through addAttribute.
		String refname =  ((XSDElement)xsdnode).getRefLocalname(); //simpletype name
		CGUtil.tabPrint();
		if(m_bComments){
			CGUtil.tabPrint(m_indent, "/**");
			CGUtil.tabPrint(m_indent, " * Sets the value of attribute ");
			CGUtil.tabPrint(m_indent, " * @param " + elemName +" "+
					" the value to which the attribute is set");
			CGUtil.tabPrint(m_indent, " * @exception IllegalArgumentException  if the attribute is not valid. ");
			CGUtil.tabPrint(m_indent, " */");
		}
		if(refname != null) {
			methodParam = getDataType(refname);
			CGUtil.tabPrint(m_indent,
					"public void " + CGUtil.setFunctionName(elemName) +"("+
					methodParam +" "+ CGUtil.getMethodParam(elemName)+")");
			CGUtil.tabPrint(m_indent + 2, " throws IllegalArgumentException");
			CGUtil.tabPrint(m_indent, "{");
			CGUtil.tabPrint(m_indent+1,
					"this." + elemName +" =  " + CGUtil.getMethodParam(elemName) +";");
			CGUtil.tabPrint(m_indent+1,
					"super.addAttribute("+CGUtil.quoteString(elemName) +" , "+
					CGUtil.getMethodParam(elemName) + ".toString());");
			CGUtil.tabPrint(m_indent, "}");
			CGUtil.tabPrint();
		}
	}
	/**This method prints the validate method to be called in the generated
	 * class.
	 */
	private void printValidateElement()
	{
		// The generated validate(XMLSchema) method is emitted with an empty body.
		if(m_bComments){
			CGUtil.tabPrint(m_indent, "/**");
			CGUtil.tabPrint(m_indent, " * Validate the element");
			CGUtil.tabPrint(m_indent, " * @param schema the XML Schema node");
			CGUtil.tabPrint(m_indent, " */");
		}
		CGUtil.tabPrint(m_indent, "public void validate(XMLSchema schema) ");
		CGUtil.tabPrint(m_indent, "{");
		CGUtil.tabPrint(m_indent, "}");
		CGUtil.tabPrint();
	}

	/**
	 * This method indicates whether comments are generated
	 * @param bcomment comments
	 */
	public void setGenerateComments(boolean bcomment)
	{
		// Affects only generate calls made afterward.
		this.m_bComments = bcomment;
	}
	/**
	 * This method indicates the java package names for the target
	 * name space. The default remains null
	 * @param schema the xml schema
	 * @param packageName  packagename
	 */
	public void setJavaPackage(XMLSchema schema, Vector packageName)
	{
		// Pairs target namespaces, in the order getAllTargetNS returns them and skipping the
		// schema-language ones, with package names in list order. For example, namespaces urn:a
		// and urn:b with packages pa and pb map urn:a to pa and urn:b to pb; extra package names
		// are ignored. This must run before generate, because generateClassNames and
		// createSchemaClass read m_packages.
		String nsURI[] = schema.getAllTargetNS();
		// With at most one namespace and an empty list, no mapping is stored and generated classes
		// get no package.
		if((nsURI.length == 0 || nsURI.length == 1) && packageName.size() == 0)
		{
			return;
		}
		else{
			int j=0;
			for (int i=0;  i<nsURI.length; i++) {
				if (nsURI[i].equals("") ||
						nsURI[i].equals("http://www.w3.org/1999/XMLSchema") ||
						nsURI[i].equals("http://www.w3.org/1999/XMLSchema-instance") ||
						nsURI[i].equals("http://www.w3.org/2000/10/XMLSchema") ||
						nsURI[i].equals("http://www.w3.org/2000/10/XMLSchema-datatypes") ||
						nsURI[i].equals("http://www.w3.org/2000/10/XMLSchema-instance"))
					continue;

				try{ //Check if the input java package names match the namespace
					// Fewer package names than namespaces makes elementAt throw. The message is
					// then printed and System.exit(0) ends the whole JVM, not just this call.
					String javaPackageName = (String) packageName.elementAt(j);
					m_packages.put(nsURI[i], javaPackageName);
					j++;
				}
				catch(ArrayIndexOutOfBoundsException aie){
					System.out.println("Error: The command line input "+
					"for the  schema packages do not match the number of "
					+" target  namespace");
					System.exit(0);
				}
			}
		}
	}

	/**
	 * Set the output dir name.
	 * @param directoryName String the directory name for the java class
	 */
	public void setOutputDirectory(String directoryName)
	{
		// Read by createSchemaClass for every file opened afterward.
		this.m_dirName = directoryName;
	}
	/**
	 * This should be called only when the seialization is to handled
	 * @param bserialize boolean
	 */
	void setSerializationMode(boolean bserialize)
	{
		this.m_bSerialize = bserialize;
	}

}
