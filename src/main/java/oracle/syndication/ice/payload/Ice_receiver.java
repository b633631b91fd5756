/*
 * Models the empty ice-receiver element, whose two attributes, name and receiver-id, are set by
 * the package-private constructor. Each setter writes the attribute into the underlying CGNode and
 * keeps a copy in a field. print builds the output from those fields rather than from the node's
 * attribute table.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.DTD;

/**
 * <h3>Ice_receiver - DTD Schema</h3> <blockquote>
 * 
 * <pre>
 * {@code &lt;!ELEMENT ice-receiver EMPTY>
 * &lt;!ATTLIST ice-receiver
 * name CDATA #REQUIRED
 * receiver-id CDATA #REQUIRED >
 * }
 * </pre>
 * 
 * </blockquote>
 * 
 */

public class Ice_receiver extends CGNode implements Printable {
    /**
     * receiver-id is stored before name. An IllegalArgumentException from either setter is
     * rethrown as InvalidContentException, so callers see only the checked exception.
     */
    Ice_receiver(String receiver_id, String name) throws InvalidContentException {
        super("ice-receiver");
        try {
            setReceiver_id(receiver_id);
            setName(name);
        } catch (IllegalArgumentException e) {
            throw new InvalidContentException("Invalid Attribute value specified");
        }
        isValidating = true;
    }

    // Accessors
    public DTD getDTDNode() {
        return Ice_payload.ms_globalDTD;
    }

    public Ice_payload getDocument() {
        return (Ice_payload) getCGDocument();
    }

    public String getReceiverId() {
        return m_szReceiverId;
    }

    public String getReceiverName() {
        return m_szReceiverName;
    }

    /**
     * Writes a self-closing tag in a single write call: the opening line sits at prefix and each
     * attribute is indented two spaces further.
     */
    @Override
    public void print(String prefix, Writer out) throws IOException {
        StringBuffer tmp = new StringBuffer();
        tmp.append(prefix);
        tmp.append("<ice-receiver");
        tmp.append("\n");
        tmp.append(prefix);
        tmp.append("  ");
        tmp.append("name=");
        tmp.append("\"");
        tmp.append(m_szReceiverName);
        tmp.append("\"");

        tmp.append(prefix);
        tmp.append("  ");
        tmp.append("receiver-id=");
        tmp.append("\"");
        tmp.append(m_szReceiverId);
        tmp.append("\"");

        tmp.append("/>\n");

        out.write(tmp.toString());
    }

    void setName(String name) {
        // The field is assigned only after setAttribute returns, so a rejected value leaves the
        // earlier copy in place.
        setAttribute("name", name);
        m_szReceiverName = name;
    }

    // Attributes
    void setReceiver_id(String receiver_id) {
        setAttribute("receiver-id", receiver_id);
        m_szReceiverId = receiver_id;
    }

    protected String m_szReceiverId;
    protected String m_szReceiverName;
    // end of attributes
}
