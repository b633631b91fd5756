package oracle.syndication.ice.payload;

/**
 * Defines the root element name, header names and internal message types
 * for an ice-payload. The internal versions are prefixed by "ICEPLD".
 *
 */
public interface ICEPayloadConstants
{
    /**
     * Compared with == against interned element names. This works because a compile-time constant
     * is itself interned.
     */
    public static final String ICEPLD_ROOTELEMENT = "ice-payload";

    // Header names for the sender
    public static final String ICEPLD_HEADER_SENDERID = "ice-senderid";
    public static final String ICEPLD_HEADER_SENDERROLE = "ice-senderrole";


    // internal definitions of all Message types

    public static final int ICEPLD_MESSAGE_REQUEST = 0;
    /**
     * Message type codes are distinct ints from 0 to 4.
     */
    public static final int ICEPLD_MESSAGE_RESPONSE = 1;
    public static final int ICEPLD_MESSAGE_UNSNOW = 2;
    public static final int ICEPLD_MESSAGE_UNSREQ = 3;
    public static final int ICEPLD_MESSAGE_UNSRESP = 4;
}
