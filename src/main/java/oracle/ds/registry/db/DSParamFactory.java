/*
 * Builds an XML service descriptor for one registry service by loading a skeleton document and
 * filling it from rows that DS_REGISTRY stored functions return through REF CURSOR out parameters.
 * The public create(Connection, ...) runs populateService, which fills the header and body from a
 * single lookup row, and then populateResources, which appends namespaces, aliases and renderers.
 * Contacts take two steps: their keys are collected into m_vctContactKeys, then a second query
 * turns those keys into CONTACT elements. As a CustomDatumFactory, the class also turns Oracle
 * STRUCT, REF and ARRAY datums recursively into trees of DSParameterDatumImpl nodes, tracing each
 * level through the context's debugger.
 */
package oracle.ds.registry.db;

import java.io.IOException;
import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ds.context.Context;
import oracle.ds.context.ContextUser;
import oracle.ds.context.Debugger;
import oracle.ds.registry.DSParameterXMLImpl;
import oracle.ds.utils.IOUtils;
import oracle.ds.utils.OraErrorCode;
import oracle.ds.utils.XMLUtils;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleTypes;
import oracle.jdbc.driver.StructMetaData;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.REF;
import oracle.sql.STRUCT;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLCDATA;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNSNode;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XMLText;
import oracle.xml.parser.v2.XSLException;

import org.xml.sax.SAXException;

/**
 * The descriptor document and the contact key list are instance state that one build shares across
 * its helpers, so each public create is synchronized to keep two builds on the shared instance
 * from interleaving.
 */
public class DSParamFactory implements 
	CustomDatumFactory, ContextUser, DSParamFactoryConstants, OraErrorCode {

	/**
	 * Child key that holds an array's element list or a primitive attribute's value inside a
	 * DSParameterDatumImpl node, and the value key passed for contact resources.
	 */
	public final static String VALUE_KEY = "";
	
	/**
	 * Shared instance returned by getInstance; it has no context until getInstance or setContext
	 * supplies one.
	 */
	protected final static DSParamFactory ms_dspf = new DSParamFactory();
	
	protected Context m_ctx = null;
	protected Debugger m_dbg = null;
	/**
	 * Contact keys taken from the RSRCNAME of contact resources; populateContacts turns them into
	 * the argument of the getContacts query.
	 */
	protected Vector m_vctContactKeys = new Vector();
		
	//Service Descriptor
	private XMLDocument m_xmlSD = null;
	
	/**
	 * Leaves m_ctx and m_dbg null, so the datum methods and create need setContext before use.
	 */
	protected DSParamFactory() {
		super();
	}
	
	public DSParamFactory(Context ctx) {
		super();
		setContext(ctx);
	}
	
	private void addContactKey(String strKey) {		
		m_vctContactKeys.add(strKey);
	}
	
	/**
	 * Create the service descriptor for a service ID and version from the registry
	 * and return it as a DSParameterXMLImpl object
	 */
	public synchronized DSParameterXMLImpl create(Connection con, String strServiceID, String strVersion) 
		throws java.io.IOException, java.sql.SQLException, 
			XMLParseException, SAXException, XSLException {
		
		// Load Skeleton XML service descriptor
		initSkeleton();
		// Keys from an earlier build are dropped so the contact query covers only this service.
		m_vctContactKeys.clear();
		
		// Populate Service
		populateService(con, strServiceID, strVersion);
		populateResources(con, strServiceID, strVersion);

		// Wraps the filled document's root element, using the debugger of the current context.
		return new DSParameterXMLImpl((XMLElement)m_xmlSD.getDocumentElement(), m_ctx.getDebugger());
	}

	/**
	 * The element type comes from the array descriptor, not from the caller's sqlType. The
	 * elements are converted one by one and stored as a single list under VALUE_KEY. Each element
	 * goes through create(Datum, ...), so elements must be objects, refs or arrays. Any other
	 * element type raises SQLException, and null elements become null list entries.
	 */
	private CustomDatum create(ARRAY oracleDatum, int sqlType, int depth) throws SQLException {

		ArrayDescriptor oracleDesc = null;		
		Datum [] datarray = null;
		try{
			oracleDesc = oracleDatum.getDescriptor();
		}
		catch(NullPointerException npe) {
			// A null array reaches this method when a STRUCT attribute is SQL NULL; getDescriptor
			// then throws, and the attribute is mapped to null.
			m_dbg.trace(formatInfo("ARRAY", null, null, -1, null, depth));
			return null;
		}

		sqlType = oracleDesc.getBaseType();
		datarray = oracleDatum.getOracleArray();
		
		m_dbg.trace(
			formatInfo("ARRAY", oracleDesc.getBaseName(), null, sqlType, "size " + datarray.length,
				depth));

		// Each element is traced one level deeper than the array header, so the debugger output
		// indents nested content.
		ArrayList val = new ArrayList();
		for (int i = 0; i < datarray.length; i++) {
			val.add(create((Datum) datarray[i], sqlType, depth + 1));
		}
		
		DSParameterDatumImpl dpd = new DSParameterDatumImpl(m_ctx);
		dpd.addChild(VALUE_KEY, val);

		return dpd;
	}
	
	/**
	 * Entry point the Oracle JDBC driver calls through CustomDatumFactory; it starts the recursion
	 * at depth 0, which controls only the trace indentation.
	 */
	public synchronized CustomDatum create(Datum oraDatum, int sqlType) throws SQLException {
		m_dbg.trace("DSParamFactory.create: ...");
		
		CustomDatum cdatum = create(oraDatum, sqlType, 0);
		
		m_dbg.trace("DSParamFactory.create: ... Done");
		return cdatum;
	}
		
	/**
	 * Dispatches on the runtime class of the datum, so the sqlType argument affects only the
	 * exception message. A null datum maps to null.
	 */
	private CustomDatum create(Datum oraDatum, int sqlType, int depth) throws SQLException {
		if (oraDatum == null)
			return null;
			
		if (oraDatum instanceof STRUCT)
			return create((STRUCT) oraDatum, OracleTypes.STRUCT, depth);
		if (oraDatum instanceof REF)
			return create((REF) oraDatum, OracleTypes.REF, depth);
		else if (oraDatum instanceof ARRAY)
			return create((ARRAY) oraDatum, OracleTypes.ARRAY, depth);
		
		// Scalar datums such as numbers or strings reach here and are rejected; the STRUCT path
		// wraps scalar attributes itself instead of calling this method.
		throw new SQLException("Unsupported sqltype : " + sqlType);
	}

	/**
	 * A REF is dereferenced with getSTRUCT and converted like the referenced object, so the result
	 * has no node of its own for the reference.
	 */
	private CustomDatum create(REF oracleDatum, int sqlType, int depth) throws SQLException {
		try {
			STRUCT str = oracleDatum.getSTRUCT();
			CustomDatum tmp = create(str, OracleTypes.STRUCT, depth);
			m_dbg.trace(
				formatInfo("REF", oracleDatum.getBaseTypeName(), null, -1, "forward the call to the base type.", depth));
			return tmp;
		}
		catch(NullPointerException npe) {
			// A null REF, such as a SQL NULL attribute, throws NullPointerException on getSTRUCT
			// and yields a null child.
			m_dbg.trace(formatInfo("REF", null, null, -1, null, depth));
			return null;
		}
		
	}

	/**
	 * Turns each attribute into a named child of one DSParameterDatumImpl node, named by the
	 * column metadata. Nested objects, arrays and refs recurse at depth + 1, and every other
	 * attribute type is wrapped in a leaf node.
	 */
	private CustomDatum create(STRUCT oracleDatum, int sqlType, int depth) throws SQLException {

		Object[] structobj = null;
		try {
			structobj = oracleDatum.getAttributes();
		}
		catch(NullPointerException npe) {
			// A SQL NULL object attribute arrives here as a null STRUCT and becomes a null child
			// rather than an error.
			m_dbg.trace(formatInfo("STRUCT", null, null, sqlType, null, depth));
			return null;
		}
		Datum [] attrs = oracleDatum.getOracleAttributes();
		// Attribute metadata is read from the type descriptor; it supplies the column name, type
		// code and type name for each attribute.
		StructMetaData smd = (StructMetaData) (oracleDatum.getDescriptor().getMetaData());
		int[] sqltypeint = null;
		String typeNames[] = null;
		String[] colnames = null;

		m_dbg.trace(
			formatInfo("STRUCT", oracleDatum.getSQLTypeName(), null, sqlType, structobj.length + " attributes", depth));

		DSParameterDatumImpl dpd = new DSParameterDatumImpl(m_ctx);
		//Table of Complex type
		for (int i = 1; i <= structobj.length; i++) {
			// Metadata columns are numbered from 1 while the attribute arrays start at 0, hence
			// the i - 1 lookups below.
			String columnName = smd.getColumnName(i);
			int colType = smd.getColumnType(i);

			switch(colType) {
				case OracleTypes.STRUCT :
					m_dbg.trace(
					formatInfo("StructAttr", smd.getColumnTypeName(i), columnName, colType, "StructValue", depth + 1));
			
					DSParameterDatumImpl structelem =
						(DSParameterDatumImpl) create((STRUCT)attrs[i - 1], colType, depth + 1);
					// The recursive result is cast to DSParameterDatumImpl, which holds because
					// every non-null return of the create overloads is one.
					dpd.addChild(columnName, structelem);
					break;
				case OracleTypes.ARRAY:
					m_dbg.trace(
					formatInfo("StructAttr", smd.getColumnTypeName(i), columnName, colType, "ArrayValue", depth + 1));
			
					// create value as array.
					DSParameterDatumImpl arrayelem =
						(DSParameterDatumImpl) create((ARRAY) attrs[i - 1], colType, depth + 1);
						dpd.addChild(columnName, arrayelem);
					break;
				// logic for ref
				case OracleTypes.REF:
					m_dbg.trace(
						formatInfo("StructAttr", smd.getColumnTypeName(i), columnName, colType, "RefValue", depth + 1));
					DSParameterDatumImpl refvalueelem =
						(DSParameterDatumImpl) create((REF)attrs[i - 1], colType, depth + 1);
					dpd.addChild(columnName, refvalueelem);
					break;
				default:
					DSParameterDatumImpl dpdPrimitiveTypeNode = new DSParameterDatumImpl(m_ctx);
					// The leaf stores the Java object from getAttributes, not the Oracle Datum, so
					// callers see standard JDBC value types.
					dpdPrimitiveTypeNode.addChild(VALUE_KEY, structobj[i-1]);
					dpd.addChild(columnName, dpdPrimitiveTypeNode);
				
					m_dbg.trace(
						formatInfo("StructAttr",smd.getColumnTypeName(i), columnName, colType, structobj[i-1], depth + 1));
					break;
			}
			
		}
		return dpd;
	}
	
	////////////////////////////////////////////////////////////////////////////////////
	private static String formatInfo(
		String type,
		String typename,
		String name,
		int sqlType,
		Object value,
		int depth) {

		// Indents two spaces per depth level and leaves out the parts that are null or negative.
		// For example, type "STRUCT", typename "ADDR", name null, code 12, value "3 attributes"
		// and depth 1 gives "  STRUCT[ADDR] , code: 12, value[java.lang.String]: 3 attributes".
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < depth; i++)
			sb.append("  ");
		sb.append(type);
		if (typename != null)
			sb.append("[" + typename + "]");
		if (name != null)
			sb.append(" - name: " + name);
		if (sqlType >= 0)
			sb.append(" , code: " + sqlType);
		if (value != null) {
			sb.append(", value[" + value.getClass().getName() + "]: " + value.toString());
		}
		else
			sb.append(", value: null");
		return sb.toString();
	}
	
	/**
	 * Quotes each key and separates keys with commas; keys "a" and "b" give "( 'a', 'b')". With no
	 * keys the result is "( )". Keys are inserted as they are, with no escaping of quotes.
	 */
	private String getAllContactKeysInString() {

	// ( 'key1', 'key2' )
		StringBuffer xpath = new StringBuffer();
		xpath.append("( ");

		Enumeration vctElements = m_vctContactKeys.elements();
		String strElement = null;
		if ( vctElements.hasMoreElements() ) {
			strElement = (String) vctElements.nextElement();
			xpath.append("'").append(strElement).append("'");
		}
		while ( vctElements.hasMoreElements() ) {
			strElement = (String) vctElements.nextElement();
			xpath.append(", '").append(strElement).append("'");
		}
        xpath.append(")");	
		return xpath.toString();
	}

	/**
	 * Access the one and only Service record instance
	 */
	public static DSParamFactory getInstance(Context ctx) {
		// Rebinds the shared instance to the caller's context on every call, so the last caller's
		// context applies to later calls until it is changed again.
		ms_dspf.setContext(ctx);
		
		return ms_dspf;
	}
	
	/**
	 * The resource name is relative, so empty.xml is looked up in this class's package. Each build
	 * replaces m_xmlSD with a freshly parsed skeleton, and all XPath lookups later run against
	 * that skeleton.
	 */
	private void initSkeleton() 
		throws XMLParseException, SAXException, java.io.IOException {
			
		// Load the skeleton from the resources in the jar	
		InputStream inp = getClass().getResourceAsStream("empty.xml");
		DOMParser xmlparser = new DOMParser();
		xmlparser.setPreserveWhitespace(true);
		xmlparser.parse(inp);
		m_xmlSD = xmlparser.getDocument();	
		
		// The stream is closed only after a successful parse; if parse throws, this line is
		// skipped.
		IOUtils.closeInputStream(inp);
	}

	/**
	 * Skips the whole adaptor when the name column is null or only whitespace, so neither the name
	 * nor the parameters are written.
	 */
	private void populateAdaptor(ResultSet rs, 
			String strAdaptorNamePath, String strAdaptorNameField,
			String strAdaptorParamPath, String strAdaptorParamField
			) 
		throws SQLException, XSLException, IOException, SAXException, XMLParseException {

		String strAdaptorName = rs.getString( strAdaptorNameField );
		if ( strAdaptorName == null || strAdaptorName.trim().length() == 0 )
			return;
			
		setXMLValue( strAdaptorNamePath, strAdaptorName );
		
		populateParams( rs, strAdaptorParamPath, strAdaptorParamField );
	}
	
	/**
	 * Variant with a driver column. Here only a null name skips the adaptor; a blank name is still
	 * written, and a null driver is left out by setXMLValue.
	 */
	private void populateAdaptor(ResultSet rs, 
			String strAdaptorNamePath, String strAdaptorNameField, 
			String strAdaptorDriverPath, String strAdaptorDriverField,
			String strAdaptorParamPath, String strAdaptorParamField 
			) 
		throws SQLException, XSLException, IOException, SAXException, XMLParseException {
		
		String strAdaptorName = rs.getString( strAdaptorNameField );
		if ( strAdaptorName == null )
			return;

		setXMLValue( strAdaptorNamePath, strAdaptorName );

		String strAdaptorDriver= rs.getString( strAdaptorDriverField );
		setXMLValue( strAdaptorDriverPath, strAdaptorDriver );

		populateParams( rs, strAdaptorParamPath, strAdaptorParamField );

	}

	/**
	 * Reads every adaptor from the current row of the lookup cursor. The cursor must already be
	 * positioned by populateService, which calls populateHeader on the same row first.
	 */
	private void populateBody(ResultSet rs) 
		throws IOException, SQLException, XSLException, SAXException, XMLParseException {
	
		String 	strParams		= null;
		String 	strName 		= null;
		String 	strDriver 		= null;

		String 	strXPathBase 	= "SERVICE_DESCRIPTOR/SERVICE_BODY";


		// Input

			strXPathBase = "SERVICE_DESCRIPTOR/SERVICE_BODY/INPUT";

			populateAdaptor(rs,
				strXPathBase + "/ADAPTOR/NAME", "BDY_IN_ADAPTOR_NAME",
				strXPathBase + "/ADAPTOR/PARAMETERS", "BDY_IN_ADAPTOR_PARAM"
				);
		// Protocol
			strXPathBase = "SERVICE_DESCRIPTOR/SERVICE_BODY/PROTOCOL";
			// Only the protocol adaptor has a driver column, so it uses the six-argument overload.
			populateAdaptor(rs,
				strXPathBase + "/ADAPTOR/NAME", "BDY_PROT_ADAPTOR_NAME",
				strXPathBase + "/ADAPTOR/DRIVER", "BDY_PROT_ADAPTOR_DRIVER",
				strXPathBase + "/ADAPTOR/PARAMETERS", "BDY_PROT_ADAPTOR_PARAM"
				);

		// Execution
			strXPathBase = "SERVICE_DESCRIPTOR/SERVICE_BODY/EXECUTION";

			populateAdaptor(rs,
				strXPathBase + "/ADAPTOR/NAME", "BDY_EXEC_ADAPTOR_NAME",
				strXPathBase + "/ADAPTOR/PARAMETERS", "BDY_EXEC_ADAPTOR_PARAM"
				);

		// Output			
			strXPathBase = "SERVICE_DESCRIPTOR/SERVICE_BODY/OUTPUT";

			populateAdaptor(rs,
				strXPathBase + "/ADAPTOR/NAME", "BDY_OUT_ADAPTOR_NAME",
				strXPathBase + "/ADAPTOR/PARAMETERS", "BDY_OUT_ADAPTOR_PARAM"
				);
	}

	/**
	 * Appends a new CONTACT element under CONTACTS on each call, so every cursor row adds one
	 * contact, in row order.
	 */
	private void populateContact(ResultSet rs) 
			throws SQLException, XSLException {
		
			// Add to XML Document
			XMLElement xmlContact = null;
			String xpathBase = "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/CONTACTS";
			XMLNode rootNode = (XMLNode) ( (XMLNode) m_xmlSD).selectSingleNode( xpathBase );
			
			xmlContact = new XMLElement("CONTACT");
						
			rootNode.appendChild( xmlContact );
			XMLUtils.appendTextChild( xmlContact, "NAME", rs.getString("NAME") );
			XMLUtils.appendTextChild( xmlContact, "EMAIL", rs.getString("EMAIL") );
			XMLUtils.appendTextChild( xmlContact, "PHONE", rs.getString("PHONE") );
			XMLUtils.appendTextChild( xmlContact, "FAX", rs.getString("FAX") );
			XMLUtils.appendTextChild( xmlContact, "PAGER", rs.getString("PAGER") );
			XMLUtils.appendTextChild( xmlContact, "MOBILE", rs.getString("MOBILE") );
			
	}

	/**
	 * Needs m_vctContactKeys to be filled first by the contact pass of populateResourceType; the
	 * keys go to getContacts as one quoted, comma-separated string.
	 */
	private void populateContacts(Connection con) 
			throws SQLException, XSLException {
	
			OracleCallableStatement stmt = null;
			ResultSet rs = null;
			try{
				stmt = (OracleCallableStatement) con.prepareCall
				("BEGIN ? := DSSYS.DS_REGISTRY.getContacts(?); END;" );
			
				stmt.registerOutParameter(1, OracleTypes.CURSOR);
				stmt.setString(2, getAllContactKeysInString() );		

				stmt.execute();
		
				// Run service operation
				rs = stmt.getCursor(1);
				// Each returned row becomes one CONTACT element; an empty cursor adds none.
				while ( rs.next() ) {				
					populateContact(rs);
				}
			}
			finally{
				if(rs!=null)
					rs.close();
				if(stmt!=null)
					stmt.close();
			}
	}
	/**
	 * MAX_AGE is read with getInt, which gives 0 for SQL NULL, so it is always written. The other
	 * deployment values are left out when null.
	 */
	private void populateDeployment(ResultSet rs) 
		throws SQLException, XSLException {
	
		// Classification			
		setXMLValue( "SERVICE_DESCRIPTOR/SERVICE_HEADER/DEPLOYMENT/CLASSIFICATION/CATEGORY", 
			rs.getString( "HDR_DEP_CLASS_CATEGORY") );
		setXMLValue( "SERVICE_DESCRIPTOR/SERVICE_HEADER/DEPLOYMENT/CLASSIFICATION/KEYWORDS", 
			rs.getString( "HDR_DEP_CLASS_KEYWORDS") );
			
		// Caching
		setXMLValue( "SERVICE_DESCRIPTOR/SERVICE_HEADER/DEPLOYMENT/CACHING/MAX_AGE", 
			String.valueOf(rs.getInt( "HDR_DEP_CACHE_MAXAGE" )));

		setXMLValue( "SERVICE_DESCRIPTOR/SERVICE_HEADER/DEPLOYMENT/CACHING/SESSION_PRIVATE", 
			rs.getString( "HDR_DEP_CACHE_SESSPRIV" ) );

		setXMLValue( "SERVICE_DESCRIPTOR/SERVICE_HEADER/DEPLOYMENT/CACHING/USE_PROTOCOL", 
			rs.getString( "HDR_DEP_CACHE_USEPROT" ) );
	}

	/**
	 * The provider step runs a second query on the same connection while the lookup cursor is
	 * still open.
	 */
	private void populateHeader(ResultSet rs, Connection con)
		throws SQLException, XSLException {
		
		// Fill in basic header
		populateNaming(rs);
		populatePackage(rs);
		populateDeployment(rs);		
		populateProvider(rs, con);
		populateInterface(rs);
	}

	private void populateInterface(ResultSet rs) 
		throws SQLException, XSLException {
		
		// Fill in basic header
		setXMLValue("SERVICE_DESCRIPTOR/SERVICE_HEADER/INTERFACE/NAME", rs.getString("HDR_IF_NAME"));
		setXMLValue("SERVICE_DESCRIPTOR/SERVICE_HEADER/INTERFACE/INPUT_SCHEMA", rs.getString("HDR_IF_SCHEMAIN"));
		setXMLValue("SERVICE_DESCRIPTOR/SERVICE_HEADER/INTERFACE/OUTPUT_SCHEMA", rs.getString("HDR_IF_SCHEMAOUT"));
	}

	/**
	 * Unlike setXMLValue, this method does not check for null nodes or values, so the three NAMING
	 * nodes must exist in the skeleton.
	 */
	private void populateNaming(ResultSet rs ) 
		throws SQLException, XSLException {
		XMLNode xmlID = (XMLNode) ( (XMLNode) m_xmlSD).selectSingleNode("SERVICE_DESCRIPTOR/SERVICE_HEADER/NAMING/ID");
		XMLNode xmlName = (XMLNode) ( (XMLNode) m_xmlSD).selectSingleNode("SERVICE_DESCRIPTOR/SERVICE_HEADER/NAMING/NAME");
		XMLNode xmlDesc = (XMLNode) ( (XMLNode) m_xmlSD).selectSingleNode("SERVICE_DESCRIPTOR/SERVICE_HEADER/NAMING/DESCRIPTION");

		xmlID.appendChild( new XMLText( rs.getString("HDR_NAMING_ID" )));		
		xmlName.appendChild( new XMLText( rs.getString("HDR_NAMING_NAME" )));
		xmlDesc.appendChild( new XMLText( rs.getString("HDR_NAMING_DESC" )));
	}

	/**
	 * Uses only the first row for the given organization URL. When no row is found, it raises
	 * SQLException "Company Not Found" with vendor code 20091, which aborts the whole build.
	 */
	private void populateOrgInfo(Connection con, String strOrgUrl) 
		throws SQLException, XSLException {
		
			OracleCallableStatement stmt = null;
			ResultSet rs = null;
			try{
				stmt = (OracleCallableStatement) con.prepareCall
				("BEGIN ? := DSSYS.DS_REGISTRY.getOrganizationInfo(?); END;" );
						
				stmt.registerOutParameter(1, OracleTypes.CURSOR);
				stmt.setString(2, strOrgUrl );								
				stmt.execute();			
				// Run service operation
				rs = stmt.getCursor(1);
			
				// Complete the service descriptor
				if ( rs.next() ) {				
					// Values are written through setXMLValue, so null organization columns are
					// left out.
					setXMLValue("SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/ORGANIZATION/NAME", rs.getString("NAME"));
					setXMLValue("SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/ORGANIZATION/COPYRIGHT", rs.getString("COPYRIGHT"));		
					setXMLValue("SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/ORGANIZATION/LOGOURL", rs.getString("LOGOURL"));
				}
				else 
					throw new SQLException("Company Not Found", "", 20091);			
	
			}
			finally{
				if(rs!=null)
					rs.close();
				if(stmt!=null)
					stmt.close();
			}		
	}

	/**
	 * BINARY_RESOURCES is appended after the existing children of PACKAGE, and only when a jar
	 * pointer is present.
	 */
	private void populatePackage(ResultSet rs) 		
		throws SQLException, XSLException {
			
		setXMLValue("SERVICE_DESCRIPTOR/SERVICE_HEADER/PACKAGE/VERSION", rs.getString("HDR_PKG_VERSION") );
		setXMLValue("SERVICE_DESCRIPTOR/SERVICE_HEADER/PACKAGE/RELEASEDATE", rs.getString("HDR_PKG_RELEASEDATE") );		
		setXMLValue("SERVICE_DESCRIPTOR/SERVICE_HEADER/PACKAGE/UPDATEURL", rs.getString("HDR_PKG_UPDATEURL") );		
			
		// Binary Resources
		String jarPtr = rs.getString("HDR_PKG_BIN_JARPTR");
				
		if (jarPtr != null) 
		{
			XMLNSNode resourcesElem = new XMLElement("BINARY_RESOURCES");
									
			XMLNode xpackageelem = (XMLNode) 
				((XMLNode) m_xmlSD).selectSingleNode(
						"SERVICE_DESCRIPTOR/SERVICE_HEADER/PACKAGE");
			xpackageelem.appendChild(resourcesElem);
				
			XMLNSNode xmljarptr = new XMLElement("JAR_POINTER");
			xmljarptr.appendChild(new XMLText( jarPtr ));
			resourcesElem.appendChild(xmljarptr);
				
			String excRsrcBundle = rs.getString("HDR_PKG_BIN_EXCRSRCBUNDLE");

			// EXCEPTIONS is nested inside BINARY_RESOURCES, so an exception bundle without a jar
			// pointer is never written.
			if (excRsrcBundle != null)
			{
				XMLNSNode xmlExceptions = new XMLElement("EXCEPTIONS");
				XMLNSNode xmlMsgBundle = new XMLElement("EXCEPTION_MSG_BUNDLE");
				
				xmlMsgBundle.appendChild(new XMLText(excRsrcBundle));
				xmlExceptions.appendChild(xmlMsgBundle);
				resourcesElem.appendChild(xmlExceptions);
			}
		}	
	}
	
	/**
	 * Reads the whole CLOB column as text and appends it as CDATA to the node at strXPath. That
	 * node must exist, because the result of selectSingleNode is used without a check.
	 */
	private void populateParams(ResultSet rs, String strXPath, String strField)
			throws SQLException, XSLException, IOException, XMLParseException, SAXException {
		
			String strParams = null;
			//Retrieve the field as CLOB
			Clob clobVal = rs.getClob(strField);
			
			// A SQL NULL parameter column leaves the target node untouched.
			if(clobVal == null) return;
			
			java.io.Reader reader = clobVal.getCharacterStream();
			strParams = IOUtils.toString(reader);
			reader.close();
			
			// CDATA keeps any markup inside the stored parameters as literal text instead of
			// parsing it into the descriptor.
			XMLCDATA xmlParams = new XMLCDATA(strParams);
		
			((XMLNode) ((XMLNode) m_xmlSD).selectSingleNode( strXPath ))
				.appendChild(xmlParams);			
	}

	/**
	 * The URL goes into the descriptor before the organization lookup, and it is also the lookup
	 * key for that query.
	 */
	private void populateProvider(ResultSet rs, Connection con )
		throws SQLException, XSLException {
		
		// Fill in basic header
		String orgURL = rs.getString("HDR_PROV_ORGURL" );
		
		setXMLValue( "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/ORGANIZATION/URL", orgURL);

		// Retrieve Organizational Information
		populateOrgInfo(con, orgURL);
		
	}

	/**
	 * Null or empty name and value columns still produce their elements, only without text. For
	 * contacts (iType 2), nothing is appended and the name is recorded as a contact key instead.
	 */
	private void populateResource(ResultSet rs, XMLElement baseNode,
				String nameKey, String valueKey, int iType) 
			throws SQLException, XSLException {

			String strName = rs.getString("RSRCNAME");
			String strValue = rs.getString("RSRCVALUE");
		
			XMLNSNode xmlName = new XMLElement(nameKey);
			XMLNSNode xmlValue = new XMLElement(valueKey);

			if ( strName != null && strName.length() != 0 )
				xmlName.appendChild( new XMLText( strName ) );
			if ( strValue != null && strValue.length() != 0 )
				xmlValue.appendChild( new XMLText( strValue ) );
			
			// do not populate contact info in the skeleton of service descriptor.
			if (iType == 2)
			{
				// register a name of value field as a key for seeeking contact details
				//		when the type is "Contact"
				addContactKey( strName );
			}
			else
			{
				baseNode.appendChild(xmlName);
				baseNode.appendChild(xmlValue);
			}
	}

/*
 * Runs the statement for the given resource type and adds the resources
 * (RSRCNAME, RSRCVALUE) of the returned cursor to the service descriptor.
 * Contacts are only registered as keys for a later lookup.
 */
	public void populateResourceType(CallableStatement stmt, int iIndex, int iType, String strXPath )
			throws SQLException, XSLException {
			
		// The caller must register out parameter 1 as a cursor and bind every other input. This
		// method binds only the type at iIndex and re-executes the statement, so one prepared
		// statement can serve several types.
		ResultSet rs = null;

		try{
			stmt.setInt(iIndex, iType);      
	  		stmt.execute();
			
			rs = ((OracleCallableStatement) stmt).getCursor(1);
			
			String strStartNode = null;
			String strNodeType = null;
	 	 	String nameKey = null;
		 	String valueKey = null;
			
			// Only types 0 to 4 have a mapping to a start node, element name and child keys.
			switch( iType ) {
			case 0:		// Namespaces
				strStartNode = "SERVICE_DESCRIPTOR/SERVICE_BODY/INPUT/NAMESPACES";
				strNodeType = "NAMESPACE";
			 	nameKey = "PREFIX";
			 	valueKey = "VALUE";
				break;
			case 1:		// Aliases
				strStartNode = "SERVICE_DESCRIPTOR/SERVICE_BODY/INPUT/ALIASES";
				strNodeType = "ALIAS";
			 	nameKey = "NAME";
			 	valueKey = "VALUE";
				break;
			case 2:		// Contacts
				strStartNode = "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/CONTACTS";
				strNodeType = "CONTACT";
			 	nameKey = "EMAIL";
			 	valueKey = VALUE_KEY;
				break;
			case 3:		// Input Renderer
				strStartNode = "SERVICE_DESCRIPTOR/SERVICE_BODY/INPUT/RENDERERS";
				strNodeType = "RENDERER";
			 	nameKey = "TYPE";
			 	valueKey = "STYLESHEET";
				break;
			case 4:		// Output Renderer
				strStartNode = "SERVICE_DESCRIPTOR/SERVICE_BODY/OUTPUT/RENDERERS";
				strNodeType = "RENDERER";
			 	nameKey = "TYPE";
			 	valueKey = "STYLESHEET";
				break;
			}

			// Get the node to append resources to
			XMLNode node = (XMLNode) ((XMLNode) m_xmlSD).selectSingleNode( strStartNode );
			
			while( rs.next() ) {
				XMLElement xmlElem = new XMLElement( strNodeType );
				// Contact elements are never attached to the document, because contacts are filled
				// later by populateContacts.
				if ( iType != 2 )
					node.appendChild( xmlElem );
		
				populateResource( rs, xmlElem, nameKey, valueKey, iType );
			}
		}
		finally{
			if(rs!=null)
				rs.close();
		}
	}

	/**
	 * One statement is prepared and reused for all five resource types, with the type bound as
	 * parameter 3 and the service ID as parameter 2.
	 */
	private void populateResources(Connection con, String strServiceID, String strVersion) 
		throws IOException, SQLException, XSLException {

		OracleCallableStatement stmt = null;
		try{
			stmt = (OracleCallableStatement) con.prepareCall
				("BEGIN ? := DSSYS.DS_REGISTRY.getServiceResource(?, ?); END;");
			
			stmt.registerOutParameter(1, OracleTypes.CURSOR);
			stmt.setString(2, strServiceID);
			
			// set of functions to populate by different types.
			populateResourceType(stmt, 3,2, "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/CONTACTS");		
			// Must follow the contact pass above, because that pass fills the key list this query
			// uses.
			populateContacts( con);
			
			populateResourceType(stmt, 3,0, "SERVICE_DESCRIPTOR/SERVICE_BODY/INPUT/NAMESPACES");
			populateResourceType(stmt, 3,1, "SERVICE_DESCRIPTOR/SERVICE_BODY/INPUT/ALIASES");
			populateResourceType(stmt, 3,3, "SERVICE_DESCRIPTOR/SERVICE_BODY/INPUT/RENDERERS");
			populateResourceType(stmt, 3,4, "SERVICE_DESCRIPTOR/SERVICE_BODY/OUTPUT/RENDERERS");
		}
		finally{
			if(stmt!=null)
				stmt.close();
		}
	}

	/**
	 * Looks up the service by ID and version and uses only the first row. When none is found, it
	 * raises SQLException "Service Not Found" with vendor code 20091.
	 */
	private void populateService(Connection con, String strServiceID, String strVersion)
		throws IOException, SQLException, XSLException, SAXException, XMLParseException {
	
		// Get a service descriptor from the DSSYS.DS_REGISTRY
		// filling in the skeleton and then return it
		
		String query = "BEGIN ? := DSSYS.DS_REGISTRY.lookupByServiceID(?, ?); END;";
		OracleCallableStatement stmt = null;
		ResultSet rs = null; 
		try
		{			
			// Retrieve Data from the DB
			stmt = (OracleCallableStatement) con.prepareCall(query);
			
			// The stored function returns a REF CURSOR, which is read back with getCursor(1) after
			// execute.
			stmt.registerOutParameter(1, OracleTypes.CURSOR);
			stmt.setString(2, strServiceID);
			stmt.setString(3, strVersion);				
			
			stmt.execute();
		
			// Run service operation
			rs = stmt.getCursor(1);
				
			// Complete the service descriptor
			if ( rs.next() ) {
				// Fill in basic header
				populateHeader(rs, con);
			
				// Fill in body
				populateBody(rs);
			}
			else
				throw new SQLException("Service Not Found", "", 20091);
		}
		finally{
			if(rs!=null)
				rs.close();
			if(stmt!=null)
				stmt.close();
		}
	}

	public void setContext(Context ctx) {
		m_ctx = ctx;
		// A null context leaves the previous debugger in place while m_ctx becomes null.
		if (ctx != null) {
			m_dbg = ctx.getDebugger();
		}
	}

	/**
	 * Appends a text node instead of replacing existing text, so two calls on the same path add
	 * two text nodes.
	 */
	private void setXMLValue(String strXPath, String strValue) 
		throws XSLException {
	
		// A null value writes nothing, which lets callers pass nullable columns directly.
		if (strValue == null)
			return;
	
		XMLNode resultNode = (XMLNode) ((XMLNode) m_xmlSD).selectSingleNode( strXPath );
		
		// A path missing from the skeleton is reported on standard error and skipped, so the build
		// goes on.
		if ( resultNode != null )
			resultNode.appendChild( new XMLText( strValue ) );
		else 
			System.err.println("Couldn't find path "+strXPath);
	}
	
}
