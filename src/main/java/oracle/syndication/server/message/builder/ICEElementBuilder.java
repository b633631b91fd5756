/*
 * Base SAX document handler for element builders, where every callback is a no-op except
 * endElement, and subclasses supply startElement. A builder knows its version, the parser feeding
 * it and an optional parent handler, and on an end tag it forwards the event to the parent and
 * registers the parent back on the parser.
 */
package oracle.syndication.server.message.builder;

import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.Locator;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

public abstract class ICEElementBuilder implements XMLObjectBuilder {
    protected float m_fVersion;
    protected String m_szCurrentElementName;
    protected DocumentHandler m_parentHdlr;
    protected Parser m_curParser;

    public ICEElementBuilder() {
        // Holds until init supplies the version the caller asks for.
        m_fVersion = 1.1f; // default to 1.1
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
    }

    public void endDocument() throws SAXException {
    }

    /**
     * A builder with no parent only clears its state; otherwise the end tag goes to the parent
     * first, and then the parent becomes the parser's handler so later events reach it.
     */
    public void endElement(String name) throws SAXException {
        m_szCurrentElementName = null;
        // take over control back to the parent builder.
        if (m_parentHdlr != null) {
            m_parentHdlr.endElement(name);
            m_curParser.setDocumentHandler(m_parentHdlr);
        }
    }

    public void ignorableWhitespace(char[] ch, int start, int length)
            throws SAXException {
    }

    /**
     * A non-null parent handler must come with a non-null parser, since endElement calls
     * setDocumentHandler on it.
     */
    public void init(float fICEVer, DocumentHandler parentHdlr,
                     Parser parser) {
        m_fVersion = fICEVer;
        m_curParser = parser;
        m_parentHdlr = parentHdlr;
        m_szCurrentElementName = null;
    }

    public void processingInstruction(String target, String data)
            throws SAXException {
    }

    /**
     * Keeps the parent handler and version, so a builder can be reused for a new parse on the
     * given parser.
     */
    public void reInit(Parser parser) {
        m_curParser = parser;
        // m_parentHdlr is unchanged
        m_szCurrentElementName = null;
    }

    public void setDocumentLocator(Locator locator) {
    }

    public void startDocument() throws SAXException {
    }

    public abstract void startElement(String name, AttributeList atts) throws SAXException;
}
