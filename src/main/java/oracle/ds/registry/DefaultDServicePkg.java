package oracle.ds.registry;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URL;

import oracle.ds.context.Debugger;
import oracle.ds.registry.utils.CategoryUtils;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.schema.XSDBuilder;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.DOMException;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public abstract class DefaultDServicePkg
		extends DServicePkg
		implements DServicePkgConstants, DSRegistryExceptionConstants {

	/**
	 * All fields stay null until init fills them. m_dadSD is the descriptor that every lookup
	 * queries.
	 */
	protected Debugger m_dbg = null;
	protected DocAndDocID m_dadSD = null;
	protected DocAndDocID m_dadCL = null;
	protected DocAndDocID m_dadIS = null;
	protected DocAndDocID m_dadOS = null;
	protected DocAndDocID m_dadOrg = null;
	protected DocAndDocID[] m_dadContacts = null;
	protected DocAndDocID[] m_dadIRs = null;
	protected DocAndDocID[] m_dadORs = null;

	/**
	 * Hook that init always calls last, including after a failure. It does nothing by default.
	 */
	protected void close() throws DSRegistryException {
	}

	public DocAndDocID getClassification() {
		return m_dadCL;
	}

	/**
	 * Returns the field itself, so callers share the array with this object.
	 */
	public DocAndDocID[] getContacts() {
		return m_dadContacts;
	}

	protected String getDTDAsString(String szLocation)
			throws DSRegistryException {
		InputStream is = getInputStream(szLocation);

		try {
			StringWriter stringWriter = new StringWriter();
			PrintWriter out = new PrintWriter(stringWriter);
			DOMParser domParser = new DOMParser();

			domParser.parseDTD(is, null);
			domParser.getDoctype().printExternalDTD(out);

			out.flush();
			stringWriter.flush();

			out.close();
			stringWriter.close();

			return stringWriter.toString();
		} catch (IOException e) {
			throw new DSRInternalErrorException(e);
		} catch (SAXException e) {
			throw new DSRInvalidObjectException(62, szLocation);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					throw new DSRInternalErrorException(e);
				}
			}
		}
	}

	/**
	 * Returns the service descriptor file location.
	 * Parameters are known only to concrete subclasses.
	 * Throws an DSRegistryException from all problems.
	 *
	 * @return the service descriptor file location
	 * @throws DSRegistryException to enforce error handling
	 */
	protected abstract String getDescriptorLocation()
			throws DSRegistryException;

	protected String getDocumentAsString(String szLocation)
			throws DSRegistryException {
		// DTDs go through the parser, and what comes back is the external DTD as the parser prints
		// it. All other documents are copied verbatim.
		if (XMLUtils.isDTD(szLocation)) {
			return getDTDAsString(szLocation);
		}

		Reader is = getReader(szLocation);

		try {
			StringWriter writer;
			char[] buff;
			int charsRead;

			writer = new StringWriter();
			buff = new char[64 * 1024];

			// read returns -1 only at end of stream. A read of 0 characters writes nothing and
			// continues. An empty source yields "".
			charsRead = is.read(buff);
			while (charsRead >= 0) {
				writer.write(buff, 0, charsRead);
				charsRead = is.read(buff);
			}

			writer.flush();
			writer.close();

			return writer.toString();
		} catch (IOException e) {
			throw new DSRInternalErrorException(e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					throw new DSRInternalErrorException(e);
				}
			}
		}
	}

	public DocAndDocID[] getInputRenderes() {
		return m_dadIRs;
	}

	public DocAndDocID getInputSchema() {
		return m_dadIS;
	}

	protected abstract InputStream getInputStream(String filePath)
			throws DSRegistryException;

	public InputStream getJavaClassesJar() throws DSRegistryException {
		String szLoc = getJavaClassesJarLocation();

		// Returns null when the descriptor has no jar pointer or an empty href.
		if (szLoc != null && szLoc.length() > 0) {
			return getInputStream(szLoc);
		} else {
			return null;
		}
	}

	public String getJavaClassesJarLocation() throws DSRegistryException {
		String szLoc;

		try {
			// XSLException is wrapped, but a null m_dadSD is not caught here. Calling this before
			// init completes fails with a plain NullPointerException.
			szLoc =
					XMLUtils.getNonEmptyXPathValue(m_dadSD.getDoc(), 
				"/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PACKAGE/ds:BINARY_RESOURCES/ds:JAR_POINTER/@"
				+"xlink:href");
		} catch (XSLException e) {
			throw new DSRInternalErrorException(e);
		}

		return szLoc;
	}

	protected DocAndDocID getLinkedDocumentAndSetKey(String szElementXPath)
			throws DSRegistryException {
		try {
			// If no element matches, xe is null and valueOf throws a NullPointerException. That is
			// reported as an internal error, not as the invalid-object 62 that setKey(String,
			// boolean) gives.
			XMLElement xe =
			(XMLElement)((XMLNode)m_dadSD.getDoc()).selectSingleNode(szElementXPath,
					XMLUtils.getSystemNSResolver());
			String szID = ((XMLNode)xe).valueOf("@xlink:href", XMLUtils.getSystemNSResolver());
			String szDoc = getDocumentAsString(szID);
			DocAndDocID dad = new DocAndDocID(szDoc, szID);

			setKey(xe, szID);

			return dad;
		} catch (XSLException e) {
			throw new DSRInternalErrorException(e);
		} catch (NullPointerException e) {
			throw new DSRInternalErrorException(e);
		} catch (ClassCastException e) {
			throw new DSRInternalErrorException(e);
		}
	}

	/**
	 * Documents are kept as raw strings, not parsed. Each one's href serves as both its id and its
	 * key. An empty query result gives an empty array.
	 */
	protected DocAndDocID[] getLinkedDocumentsAndSetKeys(String szQuery)
			throws DSRegistryException {
		try {
			NodeList nl = ((XMLNode)m_dadSD.getDoc()).selectNodes(szQuery,
					XMLUtils.getSystemNSResolver());
			int nLen = nl.getLength();
			DocAndDocID[] dads = new DocAndDocID[nLen];
			XMLElement xe = null;
			String szID = null;
			String szDoc = null;

			for (int i = 0; i < nLen; i++) {
				xe = (XMLElement)nl.item(i);
				szID = ((XMLNode)xe).valueOf("@xlink:href",XMLUtils.getSystemNSResolver());
				szDoc = getDocumentAsString(szID);
				dads[i] = new DocAndDocID(szDoc, szID);

				setKey(xe, szID);
			}

			return dads;
		} catch (XSLException e) {
			throw new DSRInternalErrorException(e);
		} catch (NullPointerException e) {
			throw new DSRInternalErrorException(e);
		} catch (ClassCastException e) {
			throw new DSRInternalErrorException(e);
		}
	}

	/**
	 * Gets and parses the document linked by the @xlink:href attribute
	 * of the element matching szElementXPath in the service descriptor.
	 *
	 * If schemaBaseURL is not null, it is used as the parser base URL and,
	 * if szSchemaFileName is not null too, the document is validated
	 * against that schema.
	 *
	 * If szIDXPathExpr is null, the link location is used as the document id.
	 * Otherwise the value of this XPath expression in the parsed document
	 * is used as the document id.
	 *
	 * Throws a DSRInvalidObjectException if the XPath expr. evals to null
	 * for the id.
	 *
	 * @param szElementXPath XPath of the linking element
	 * @param schemaBaseURL URL where a possible schema file would be searched for
	 * @param szSchemaFileName name of the schema file
	 * @param szIDXPathExpr XPath expression to derive a doc id from XML
	 * @return the parsed document and its id
	 * @throws DSRegistryException to enforce error handling
	 */
	protected DocAndDocID getLinkedXMLDocument(String szElementXPath,
	                                           URL schemaBaseURL,
	                                           String szSchemaFileName,
	                                           String szIDXPathExpr)
			throws DSRegistryException {
		return getLinkedXMLDocument(szElementXPath, schemaBaseURL, 
			szSchemaFileName, szIDXPathExpr, false);
	}

	/**
	 * An empty or missing href is not rejected here. getNonEmptyXPathValue's result goes straight
	 * to getXMLDocument.
	 */
	protected DocAndDocID getLinkedXMLDocument(String szElementXPath, 
		URL schemaBaseURL, String szSchemaFileName, String szIDXPathExpr, 
		boolean bOptional) throws DSRegistryException {
		try {
			String szLoc = 
				XMLUtils.getNonEmptyXPathValue(m_dadSD.getDoc(), 
				szElementXPath + "/@xlink:href");
			XMLDocument parsedDoc = getXMLDocument(szLoc, schemaBaseURL, 
				szSchemaFileName);
			String szDocID = null;
			
			if (szIDXPathExpr == null) {
				szDocID = szLoc;
			} else {
				szDocID = XMLUtils.getNonEmptyXPathValue(parsedDoc, szIDXPathExpr);

				// When bOptional is true and the id expression finds nothing, the link location
				// becomes the id. initSchema relies on this so that a schema without a
				// targetNamespace still gets a key.
				if (szDocID == null) {
					if (!bOptional) {
						throw new DSRInvalidObjectException(63, 
							szDocID, szIDXPathExpr);
					} else {
						szDocID = szLoc;
					}
				}
			}

			return new DocAndDocID(parsedDoc, szDocID);
		} catch (XSLException e) {
			throw new DSRInternalErrorException(e);
		}
	}

	protected DocAndDocID getLinkedXMLDocumentAndSetKey(String szRootElement,
	                                                    URL schemaBaseURL,
	                                                    String szSchemaFileName,
	                                                    String szIDXPathExpr)
			throws DSRegistryException {
		return getLinkedXMLDocumentAndSetKey(szRootElement, schemaBaseURL, 
			szSchemaFileName, szIDXPathExpr, false);
	}

	protected DocAndDocID getLinkedXMLDocumentAndSetKey(String szRootElement,
	                                                    URL schemaBaseURL,
	                                                    String szSchemaFileName,
	                                                    String szIDXPathExpr,
	                                                    boolean bOptional)
			throws DSRegistryException {
		DocAndDocID dad = getLinkedXMLDocument(szRootElement, schemaBaseURL, 
			szSchemaFileName, szIDXPathExpr, bOptional);

		// The key is set from the resolved id, not from the href, so it follows the fallback rules
		// of getLinkedXMLDocument.
		setKey(szRootElement, dad.getDocID());

		return dad;
	}

	/**
	 * No schema validation is done here. Each document's href is its id and its key.
	 */
	protected DocAndDocID[] getLinkedXMLDocumentsAndSetKeys(String szQuery)
			throws DSRegistryException {
		return getLinkedXMLDocumentsAndSetKeys(szQuery, null, null, null);
	}

	/**
	 * Returns the referenced XML documents and sets the key attributes.
	 * If szIDXPathExpr is not null, the result of its evaluation
	 * in each parsed document is taken for the (key) id of this doc.
	 * If szIDXPathExpr is null, the node's @xlink:href value is taken
	 * for the (key) id of this node.
	 *
	 * @param szQuery string the XPath query to get referenced documents
	 * @param schemaBaseURL base URL to create a full doc schema URL
	 * @param szSchemaFileName name of a local XML schema for validation
	 * @param szIDXPathExpr XPath expression to derive a doc id from XML
	 * @return an array of DocAndDocID objects
	 * @throws DSRegistryException to enforce error handling
	 */
	protected DocAndDocID[] getLinkedXMLDocumentsAndSetKeys(String szQuery,
	                                                        URL schemaBaseURL,
	                                                        String szSchemaFileName,
	                                                        String szIDXPathExpr)
			throws DSRegistryException {

		try {
			NodeList nl = ((XMLNode)(m_dadSD.getDoc())).selectNodes(szQuery,
					XMLUtils.getSystemNSResolver());
			int nLen = nl.getLength();
			DocAndDocID[] dads = new DocAndDocID[nLen];
			XMLElement xe = null;

			for (int i=0; i<nLen; i++) {
				xe = (XMLElement)nl.item(i);

				String szLoc = ((XMLNode)xe).valueOf("@xlink:href", XMLUtils.getSystemNSResolver());

				// An empty href is turned into null. With no id expression, the key is then null,
				// and setKey leaves the element without a key attribute.
				if (szLoc.length() == 0) {
					szLoc = null;
				}

				XMLDocument parsedDoc = getXMLDocument(szLoc, schemaBaseURL,
						szSchemaFileName);
				String szDocID = null;

				if (szIDXPathExpr == null) {
					szDocID = szLoc;
				} else {
					// Unlike getLinkedXMLDocument, there is no non-empty check and no fallback
					// here. Whatever valueOf returns is used as both the id and the key.
					szDocID = ((XMLNode)parsedDoc).valueOf(szIDXPathExpr, XMLUtils.getSystemNSResolver());
				}

				dads[i] = new DocAndDocID(parsedDoc, szDocID);

				setKey(xe, szDocID);
			}

			return dads;
		} catch (XSLException e) {
			throw new DSRInternalErrorException(e);
		} catch (NullPointerException e) {
			throw new DSRInternalErrorException(e);
		} catch (ClassCastException e) {
			throw new DSRInternalErrorException(e);
		}
	}

	public DocAndDocID getOrganization() {
		return m_dadOrg;
	}

	public DocAndDocID[] getOutputRenderes() {
		return m_dadORs;
	}

	public DocAndDocID getOutputSchema() {
		return m_dadOS;
	}

	protected abstract Reader getReader(String filePath)
			throws DSRegistryException;

	public DocAndDocID getServiceDescriptor() {
		return m_dadSD;
	}

	protected XMLDocument getXMLDocument(String szFileLocation,
	                                     URL schemaBaseURL,
	                                     String szSchemaFileName)
			throws DSRegistryException {
		InputStream is = null;
		StringWriter sw;
		Object schemaObject = null;
		DOMParser domParser;

		try {
			m_dbg.trace("DefaultDServicePkg.getXMLDocument(), "
					+" szFileLocation=<"+szFileLocation+">");

			is = getInputStream(szFileLocation);
			domParser = new DOMParser();

			sw = new StringWriter();

			XMLUtils.initDOMParserWithDefaults(domParser, sw);

			// The base URL is set even without a schema file. Validation happens only when both
			// schemaBaseURL and szSchemaFileName are non-null.
			if (schemaBaseURL != null) {
				domParser.setBaseURL(schemaBaseURL);

				if (szSchemaFileName != null) {
					XSDBuilder builder = new XSDBuilder();

					try {
						// The schema URL is built by plain concatenation, so schemaBaseURL must
						// end with a separator. For example, a package directory URL ending in "/"
						// plus "sd.xsd" gives that directory's sd.xsd.
						schemaObject = builder.build(schemaBaseURL.toString()+
								szSchemaFileName);
					} catch (Exception e) {
						// The text collected in sw so far is appended to the message.
						throw new DSRInternalErrorException(93, e,
								szSchemaFileName+"\n\r"+sw.toString());
					}

					domParser.setXMLSchema(schemaObject);
					// schema validation mode
					domParser.setValidationMode(3);
				}
			} //end schema initialization

			domParser.parse(is);

			return domParser.getDocument();
		} catch (XMLParseException e) {
			throw new DSRInvalidObjectException(61, e, szFileLocation);
		} catch (SAXException e) {
			throw new DSRInvalidObjectException(61, e, szFileLocation);
		} catch (IOException e) {
			throw new DSRInternalErrorException(e);
		} finally {
			// An IOException from close is thrown from finally, so it replaces any exception
			// already propagating from the try block.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					throw new DSRInternalErrorException(e);
				}
			}
		}
	}

	/**
	 * Inititalizes from the prolog.
	 * @param oProlog Object Prolog object with type and location of the D.Service pkg.
	 * @param dbg Dubugger Debugger object
	 * @throws DSRegistryException to enforce error handling
	 */
	public void init(Object oProlog, Debugger dbg)
			throws DSRegistryException {
		// Order matters: initProlog must run first because getDescriptorLocation depends on what
		// it reads, and initServiceDescriptor must run before every later step because they all
		// query m_dadSD. m_dbg is set before anything else because getXMLDocument traces through
		// it.
		try {
			m_dbg = dbg;
			initProlog(oProlog);
			initServiceDescriptor();
			initClassification();
			initInputSchema();
			initOutputSchema();
			initOrganization();
			initContacts();
			initClassesJar();
			initInputRenderers();
			initOutputRenderers();

		} finally {
			// close runs whether init succeeds or throws. An exception from close replaces any
			// exception already in flight.
			close();
		}
	}

	protected void initClassesJar() throws DSRegistryException {
		String szRootElement = "ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PACKAGE/ds:BINARY_RESOURCES/ds:JAR_POINTER";
		// The jar pointer is optional: if the element is absent, nothing is keyed and no error is
		// raised.
		setKey(szRootElement, false);
	}

	/**
	 * The folder of the registry's schemas, the one holding sd.xsd beside this class, even when
	 * another classpath entry has a folder of the same package.
	 */
	static URL schemaBase() {
		String s = String.valueOf(DefaultDServicePkg.class.getResource("sd.xsd"));
		try {
			return new URL(s.substring(0, s.lastIndexOf('/') + 1));
		} catch (java.net.MalformedURLException e) {
			return null;
		}
	}

	protected void initClassification() throws DSRegistryException {
		String szRootElement = "ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:DEPLOYMENT/ds:CLASSIFICATION";
		URL schemaBaseURL = schemaBase();
		String szSchemaFileName = "sd_classification.xsd";
		String szIDXPathExpr = null;

		m_dadCL = getLinkedXMLDocument(szRootElement, schemaBaseURL,
				szSchemaFileName, szIDXPathExpr);
		// Category text is normalized in the parsed classification document before any caller can
		// read it.
		normalizeCategory(m_dadCL.getDoc());
	}

	protected void initContacts() throws DSRegistryException {
		String szRootElement = "ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER/ds:CONTACTS/ds:CONTACT";
		URL schemaBaseURL = schemaBase();
		String szSchemaFileName = "sd_contact.xsd";
		// Each contact's id, and so its key, is the email found in that contact's own document.
		String szIDXPathExpr = "dsct:CONTACT/dsct:EMAIL";

		m_dadContacts = getLinkedXMLDocumentsAndSetKeys(szRootElement,
				schemaBaseURL, szSchemaFileName, szIDXPathExpr);
	}

	protected void initInputRenderers() throws DSRegistryException {
		String szRootElement = "ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:INPUT/ds:RENDERERS/ds:RENDERER/ds:STYLESHEET";

		m_dadIRs = getLinkedXMLDocumentsAndSetKeys(szRootElement);
	}

	protected void initInputSchema() throws DSRegistryException {
		String szRootElement = "ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:INTERFACE/ds:INPUT_SCHEMA";

		m_dadIS = initSchema(szRootElement);
	}

	protected void initOrganization() throws DSRegistryException {
		String szRootElement = "ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER/ds:ORGANIZATION";
		URL schemaBaseURL = schemaBase();
		String szSchemaFileName = "sd_organization.xsd";
		// The organization id is its URL. This call is not optional, so a missing or empty URL
		// raises invalid object 63.
		String szIDXPathExpr = "/dsorg:ORGANIZATION/dsorg:URL";

		m_dadOrg = getLinkedXMLDocumentAndSetKey(szRootElement,
				schemaBaseURL, szSchemaFileName, szIDXPathExpr);
	}

	protected void initOutputRenderers() throws DSRegistryException {
		String szRootElement = "ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:OUTPUT/ds:RENDERERS/ds:RENDERER/ds:STYLESHEET";

		m_dadORs = getLinkedXMLDocumentsAndSetKeys(szRootElement);
	}

	protected void initOutputSchema() throws DSRegistryException {
		String szRootElement = "ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:INTERFACE/ds:OUTPUT_SCHEMA";

		m_dadOS = initSchema(szRootElement);
	}

	/**
	 * Concrete subclasses read known prolog data.
	 * Promises to read whatever needed to allow getDescriptorLocation()
	 * to return the D.Service package primary descriptor file.
	 *
	 * @param oProlog Object
	 * @throws DSRegistryException to enforce error handling
	 */
	protected abstract void initProlog(Object oProlog)
			throws DSRegistryException;

	protected DocAndDocID initSchema(String szElementXPath)
			throws DSRegistryException {
		String szLoc = null;

		try {
			szLoc = ((XMLNode)m_dadSD.getDoc()).valueOf(
					szElementXPath + "/@xlink:href", XMLUtils.getSystemNSResolver());
		} catch (XSLException e) {
			throw new DSRInternalErrorException(e);
		}

		DocAndDocID dad;

		// A DTD link is read as raw text and is never validated. Any other link is parsed as XML
		// without schema validation, because schemaBaseURL is null. Its id is taken from
		// targetNamespace, or from the location if that is missing.
		if (XMLUtils.isDTD(szLoc)) {
			dad = getLinkedDocumentAndSetKey(szElementXPath);
		} else {
			URL schemaBaseURL = null;
			String szSchemaFileName = null;
			String szIDXPathExpr = "/xsd:schema/@targetNamespace";

			dad = getLinkedXMLDocumentAndSetKey(szElementXPath, schemaBaseURL,
					szSchemaFileName, szIDXPathExpr, true);
		}

		return dad;
	}

	protected void initServiceDescriptor() throws DSRegistryException {
		try {
			String szDescriptorFile = getDescriptorLocation();

			m_dbg.trace("DefaultDServicePkg.initServiceDescriptor() "
					+" szDescriptorFile="+szDescriptorFile);

			URL schemaBaseURL = schemaBase();
			String szSD_schemaFileName = "sd.xsd";

			XMLDocument sdDoc = getXMLDocument(szDescriptorFile,
					schemaBaseURL, szSD_schemaFileName);
			// The descriptor id is the NAMING/ID value. Everything here is parsed and validated
			// against sd.xsd beside this class.
			String szSDID = XMLUtils.getNonEmptyXPathValue(sdDoc,
					"/ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:NAMING/ds:ID");

			m_dadSD = new DocAndDocID(sdDoc, szSDID);
		} catch (XSLException e) {
			throw new DSRInternalErrorException(e);
		}
	}

	private void normalizeCategory(XMLDocument xd) throws DSRegistryException {
		try {
			// The query is relative to the document node. If there is no category text node, xn is
			// null, and the NullPointerException below becomes an internal error.
			String szQuery = "dscl:CLASSIFICATION/dscl:CATEGORY/text()";
			XMLNode xn = (XMLNode)(((XMLNode)xd).selectSingleNode(szQuery,
					XMLUtils.getSystemNSResolver()));
			String szCat = null;

			try {
				szCat = xn.valueOf(".", XMLUtils.getSystemNSResolver());
			} catch (NullPointerException e) {
				throw new DSRInternalErrorException(e);
			}

			String szCatNorm = null;

			try {
				szCatNorm = CategoryUtils.normalizeCat(szCat);
			} catch (NullPointerException e) {
				throw new DSRInternalErrorException(e);
			}

			// The text node is changed in place in the document passed in.
			xn.setNodeValue(szCatNorm);

			m_dbg.trace("DefaultDServicePkg.normalizeCategory:"
					+" normalized category = "+xn.valueOf(".", XMLUtils.getSystemNSResolver()));
		} catch (DOMException e) {
			throw new DSRInternalErrorException(e);
		} catch (XSLException e) {
			throw new DSRInternalErrorException(e);
		}
	}

	protected void printResult(String szName, String szResult, PrintWriter out) {
		out.println("========================================================");
		out.println(szName+":");
		out.println(szResult);
		out.println("========================================================");
		out.println("");
		out.flush();
	}

	protected void printResult(String szName, AdaptorNameParamPair anpp,
	                           PrintWriter out) {
		// A null adaptor is printed as "No adaptor specified." rather than throwing.
		String szRes = "No adaptor specified.";

		if (anpp != null) {
			szRes = "Adaptor ["+anpp.getName()+"] parameters: \n\r"+
					anpp.getParameters();
		}

		printResult(szName, szRes, out);
	}

	protected void printResult(String szName, DocAndDocID dad, PrintWriter out)
			throws DSRegistryException {
		// dad must be non-null.
		String szRes = "Document with id ["+dad.getDocID()+"]: \n\r"+dad.getDocAsString();

		printResult(szName, szRes, out);
	}

	/**
	 * Sets key attribute of element matching the specified XPath expr.
	 * Throws a DSRInvalidObjectException if there is no matching element.
	 *
	 * @param szElementXPath String
	 * @throws DSRegistryException to enforce error handling
	 */
	protected void setKey(String szElementXPath) throws DSRegistryException {
		setKey(szElementXPath, true);
	}

	/**
	 * Sets key attribute of element matching the specified XPath expr.
	 * Throws a DSRInvalidObjectException if there is no matching element.
	 * Does nothing to the element if szKey is null.
	 *
	 * @param szElementXPath String
	 * @param szKey String
	 * @throws DSRegistryException to enforce error handling
	 */
	protected void setKey(String szElementXPath, String szKey)
			throws DSRegistryException {
		setKey(szElementXPath, szKey, true);
	}

	/**
	 * Sets key attribute to the specified value of element matching the XPath expr.
	 * If the element is not found, then throw or does not throw
	 * a DSRInvalidObjectException depending on bMandatory.
	 * Does nothing to the element if szKey is null.
	 *
	 * @param szElementXPath String
	 * @param szKey String
	 * @param bMandatory boolean
	 * @throws DSRegistryException to enforce error handling
	 */
	protected void setKey(String szElementXPath, String szKey, boolean bMandatory)
			throws DSRegistryException {
		try {
			XMLElement xe = (XMLElement)((XMLNode)m_dadSD.getDoc()).selectSingleNode(szElementXPath,
					XMLUtils.getSystemNSResolver());

			// A missing element raises invalid object 62 only when bMandatory is true; otherwise
			// the call silently does nothing.
			if (xe == null && bMandatory) {
				throw new DSRInvalidObjectException(62, szElementXPath);
			} else if (xe == null && !bMandatory) {
				return;
			}

			setKey(xe, szKey);
		} catch (XSLException e) {
			throw new DSRInternalErrorException(e);
		} catch (NullPointerException e) {
			throw new DSRInternalErrorException(e);
		} catch (ClassCastException e) {
			throw new DSRInternalErrorException(e);
		}
	}

	/**
	 * Sets key attribute from @xlink:href of element matching the XPath expr.
	 * If the element is not found, then throw or does not throw
	 * a DSRInvalidObjectException depending on bMandatory.
	 *
	 * @param szElementXPath String
	 * @param bMandatory boolean
	 * @throws DSRegistryException to enforce error handling
	 */
	protected void setKey(String szElementXPath, boolean bMandatory)
			throws DSRegistryException {
		try {
			XMLElement xe = (XMLElement)((XMLNode)m_dadSD.getDoc()).selectSingleNode(szElementXPath,
					XMLUtils.getSystemNSResolver());

			if (xe == null && bMandatory) {
				throw new DSRInvalidObjectException(62, szElementXPath);
			} else if (xe == null && !bMandatory) {
				return;
			}

			//set key from @xlink:href
			setKey(xe, ((XMLNode)xe).valueOf("@xlink:href",
					XMLUtils.getSystemNSResolver()));
		} catch (XSLException e) {
			throw new DSRInternalErrorException(e);
		} catch (NullPointerException e) {
			throw new DSRInternalErrorException(e);
		} catch (ClassCastException e) {
			throw new DSRInternalErrorException(e);
		}
	}

	/**
	 * Sets key attribute to the specified value of the given element.
	 * Does nothing if szKey is null.
	 *
	 * @param xe XMLElement
	 * @param szKey String
	 * @throws DSRegistryException to enforce error handling
	 */
	protected void setKey(XMLElement xe, String szKey)
			throws DSRegistryException {
		// A null key leaves any existing key attribute unchanged. A non-null key overwrites it.
		if (szKey == null) {
			m_dbg.trace("DefaultDServicePkg.setKey: key value is null, do nothing");

			return;
		}

		try {
			xe.setAttribute("key", szKey);
		} catch (DOMException e) {
			throw new DSRInternalErrorException(e);
		}
	}

	/**
	 * This must be called after init. The array getters must return non-null arrays, and every
	 * single-document getter must be non-null, or printResult throws a NullPointerException.
	 */
	protected void testCommonMethods() throws DSRegistryException {
		PrintWriter out = new PrintWriter(System.out, true);
		String szName = null;

		szName = "getServiceDescriptor()";
		printResult(szName, getServiceDescriptor(), out);

		szName = "getClassification()";
		printResult(szName, getClassification(), out);

		szName = "getInputSchema()";
		printResult(szName, getInputSchema(), out);

		szName = "getOutputSchema()";
		printResult(szName, getOutputSchema(), out);

		szName = "getOrganization()";
		printResult(szName, getOrganization(), out);

		DocAndDocID[] dads = getContacts();

		for (int i = 0; i < dads.length; i++) {
			printResult("getContacts() ["+i+"]", dads[i], out);
		}

		dads = getInputRenderes();

		for (int i = 0; i < dads.length; i++) {
			printResult("getInputRenderes() ["+i+"]", dads[i], out);
		}

		dads = getOutputRenderes();

		for (int i = 0; i < dads.length; i++) {
			printResult("getOutputRenderes() ["+i+"]", dads[i], out);
		}

		String szRes = getJavaClassesJarLocation();

		printResult("getJavaClassesJarLocation()", szRes, out);

		printResult("getJavaClassesJar()", "todo: no testing", out);
	}

}
