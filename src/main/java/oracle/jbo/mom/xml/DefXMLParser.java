/*
 * Builds a DOM parser whose node factory creates a DefElementImpl for every element tag. It keeps
 * the definition manager it was made for, and validation is switched off in the constructor, so
 * documents are not checked against a DTD while parsing.
 */
package oracle.jbo.mom.xml;

import oracle.jbo.mom.DefinitionManager;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.NodeFactory;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLParseException;

/** Parser of the definition files whose elements are DefElementImpl. */
public class DefXMLParser extends DOMParser {
    private DefinitionManager mMgr;

    public DefXMLParser(DefinitionManager mgr) throws XMLParseException {
        super();
        mMgr = mgr;
        // The factory must be installed before any parse call; elements parsed earlier would not
        // be DefElementImpl.
        setNodeFactory(new NodeFactory() {
            public XMLElement createElement(String tag) {
                return new DefElementImpl(tag);
            }
        });
        setValidationMode(false);
    }
}
