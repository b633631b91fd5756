/*
 * Holds one of two forms of the document and derives the other. getDoc parses the text once and
 * keeps the result, while getDocAsString prints the parsed document again on every call. If
 * neither form was given, both getters return null.
 */
package oracle.ds.registry;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

/**
 * A registry document with its id (file reference or key). The document is
 * kept as given, text or parsed, and turned into the other form on demand.
 */
public class DocAndDocID
{
	private String m_szDoc;
	private XMLDocument m_doc;
	private String m_szDocID;

	public DocAndDocID(String szDoc, String szDocID) {
		m_szDoc = szDoc;
		m_szDocID = szDocID;
	}

	public DocAndDocID(XMLDocument doc, String szDocID) {
		m_doc = doc;
		m_szDocID = szDocID;
	}

	public String getDocID() {
		return m_szDocID;
	}

	/** The parsed document; text that is no XML is an internal error. */
	public XMLDocument getDoc() throws DSRegistryException {
		if (m_doc == null && m_szDoc != null) {
			try {
				DOMParser parser = new DOMParser();
				// Whitespace-only text nodes are dropped, so printing the parsed document can
				// differ in layout from the text it came from.
				parser.setPreserveWhitespace(false);
				parser.parse(new StringReader(m_szDoc));
				m_doc = parser.getDocument();
			} catch (Exception e) {
				throw new DSRInternalErrorException(e);
			}
		}
		return m_doc;
	}

	/** The document as text; a parsed document is printed. */
	public String getDocAsString() throws DSRegistryException {
		// Stored text always wins, so a document built from text returns exactly that text rather
		// than a reprint.
		if (m_szDoc == null && m_doc != null) {
			try {
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw);
				m_doc.print(pw);
				pw.flush();
				return sw.toString();
			} catch (IOException e) {
				throw new DSRInternalErrorException(e);
			}
		}
		return m_szDoc;
	}
}
