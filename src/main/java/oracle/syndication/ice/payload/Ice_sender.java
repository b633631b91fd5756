/*
 * Models the empty ice-sender element. Name, role and sender-id are set by the constructor, and an
 * optional location can be set afterwards through setLocation. The role is kept as one of the two
 * int constants and written to the node attribute as the matching DTD keyword, subscriber or
 * syndicator. Each setter updates both the CGNode attribute and a field, and print builds the tag
 * from the fields.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.DTD;

/**
 * <h3>Ice_sender - DTD Schema</h3> <blockquote>
 * 
 * <pre>
 * {@code &lt;!ELEMENT ice-sender EMPTY>
 * &lt;!ATTLIST ice-sender
 * 	name CDATA #REQUIRED
 * location CDATA #IMPLIED
 * 	role (subscriber | syndicator) #REQUIRED
 * 	sender-id CDATA #REQUIRED >
 * }
 * </pre>
 * 
 * </blockquote>
 * <p>
 * This class provides interface of XML tag <code>ice-sender</code> in subscription request. This is the
 * sender sending the subscription request.
 * </p>
 */
public class Ice_sender extends CGNode implements Printable {
    /** Denotes subscriber role in subscription. */
    public static final int ROLE_SUBSCRIBER = 1;
    /** Denotes syndicator role in subscription. */
    public static final int ROLE_SYNDICATOR = 2;

    /**
     * Attributes are set in the order id, name, role. A role outside 1..2, for example 3, makes
     * setRole throw IllegalArgumentException, which reaches the caller as InvalidContentException.
     */
    Ice_sender(String name, int role, String id) throws InvalidContentException {
        super("ice-sender");
        try {
            setSender_id(id);
            setSenderName(name);
            setRole(role);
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

    public String getSenderId() {
        return m_senderid;
    }

    public String getSenderLoc() {
        return m_senderloc;
    }

    public String getSenderName() {
        return m_sendername;
    }

    /**
     * @return the sender role, {@link #ROLE_SUBSCRIBER} or {@link #ROLE_SYNDICATOR}
     */
    public int getSenderRole() {
        return m_role;
    }

    @Override
    public void print(String prefix, Writer out) throws IOException {
        StringBuffer tmp = new StringBuffer();
        tmp.append(prefix);
        tmp.append("<ice-sender");
        tmp.append("\n");
        tmp.append(prefix);
        tmp.append("  ");
        tmp.append("name=");
        tmp.append("\"");
        tmp.append(m_sendername);
        tmp.append("\"");
        tmp.append("\n");
        tmp.append(prefix);
        tmp.append("  ");
        tmp.append("role=");
        tmp.append("\"");
        // Maps the int back to its keyword: only ROLE_SYNDICATOR gives syndicator, and every other
        // value gives subscriber. The initial -1 would also print as subscriber, but construction
        // succeeds only with 1 or 2.
        tmp.append(m_role == ROLE_SYNDICATOR ? "syndicator" : "subscriber");
        tmp.append("\"");
        tmp.append("\n");
        tmp.append(prefix);
        tmp.append("  ");
        tmp.append("sender-id=");
        tmp.append("\"");
        tmp.append(m_senderid);
        tmp.append("\"");

        // location is optional in the DTD and is written only once setLocation has stored a
        // non-null value.
        if (m_senderloc != null) {
            tmp.append(prefix);
            tmp.append("  ");
            tmp.append("location=");
            tmp.append("\"");
            tmp.append(m_senderloc);
            tmp.append("\"");
        }

        tmp.append("/>\n");
        out.write(tmp.toString());
    }

    void setLocation(String location) {
        setAttribute("location", location);
        m_senderloc = location;
    }

    void setRole(int role) throws IllegalArgumentException {
        // The range check runs before any state changes, so a rejected role leaves m_role and the
        // attribute as they were. 1 stores subscriber and 2 stores syndicator.
        if (role > 2 || role < 1) {
            throw new IllegalArgumentException();
        }

        // m_role keeps the numeric form for getSenderRole, while the node attribute gets the
        // keyword.
        m_role = role;
        switch (role) {
        case ROLE_SUBSCRIBER:
            setAttribute("role", "subscriber");
            break;
        case ROLE_SYNDICATOR:
            setAttribute("role", "syndicator");
            break;
        }
    }

    void setSenderName(String name) {
        setAttribute("name", name);
        m_sendername = name;
    }

    // Attributes
    void setSender_id(String sender_id) {
        setAttribute("sender-id", sender_id);
        m_senderid = sender_id;
    }

    protected String m_senderid = null;
    protected int m_role = -1;
    protected String m_sendername = null;
    protected String m_senderloc = null;
    // end of attributes
}
