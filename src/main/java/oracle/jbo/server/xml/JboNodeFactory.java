/*
 * Overrides element creation so every element the parser builds is a JboElementImpl, whatever its
 * tag name.
 */
package oracle.jbo.server.xml;

import oracle.xml.parser.v2.NodeFactory;
import oracle.xml.parser.v2.XMLElement;

/** Makes the parser build JboElementImpl elements, which read the definition attributes. */
public class JboNodeFactory extends NodeFactory implements java.io.Serializable {
    public XMLElement createElement(String tag) {
        return new JboElementImpl(tag);
    }
}
