/*
 * Does for the Net8 classes what ServerAccessCreator does for the sumatra client. It maps
 * operation codes, builds LDAPAttributeNet8 and LDAPModificationNet8 objects, and unwraps Net8
 * entries and events by casting. Binary values are turned into text here rather than kept as
 * bytes. It also keeps the user, host, port and SSL settings of the NNFL session, and it formats
 * failure messages that include the host.
 */
package oracle.ldap.admin;

import java.io.ByteArrayOutputStream;

import oracle.net.ldap.NNFLWrapper;

/**
 * Builds and reads the attribute, modification and entry objects of the Net8 server access
 * (the synchronous LDAP session used for SSL), and holds its connection settings.
 */
abstract class ServerAccessCreatorNet8 extends ServerAccessGlobals implements IServerAccessCreator
{
    String m_user;
    String m_password;
    String m_host;
    int m_port;
    boolean m_sslEnabled;
    String m_sslLocation;
    String m_sslPassword;
    /** NNFL authentication level: 0 none, 1 simple, 5-7 SSL (see initInstance). */
    int m_sslLevel;
    /** Connection attributes handed to openBindConn; none are set. */
    Object m_connAttr;
    Root m_root;
    boolean debug;
    NNFLWrapper m_session;

    /** ADD, REPLACE, DELETE of IServerAccessGlobals to the LDAPModificationNet8 codes. */
    static int net8Operation(int op)
    {
        switch (op)
        {
        case REPLACE: return LDAPModificationNet8.REPLACE;
        case DELETE: return LDAPModificationNet8.DELETE;
        // Any other code, ADD included, maps to ADD.
        default: return LDAPModificationNet8.ADD;
        }
    }

    public Object[] createModificationArray(int modIndex) { return new LDAPModificationNet8[modIndex]; }

    public Object createModification(int op, String attrName)
    {
        // Passes a null value array here, where ServerAccessCreator uses an empty one.
        return new LDAPModificationNet8(net8Operation(op), new LDAPAttributeNet8(attrName, (String[])null));
    }

    public Object createModification(int op, String attrName, String attrValue)
    {
        return new LDAPModificationNet8(net8Operation(op), new LDAPAttributeNet8(attrName, attrValue));
    }

    public Object createModification(int op, String attrName, Object attrValue)
    {
        return new LDAPModificationNet8(net8Operation(op), (LDAPAttributeNet8)createAttribute(attrName, attrValue));
    }

    public Object createModification(int op, String attrName, String[] attrValue)
    {
        return new LDAPModificationNet8(net8Operation(op), new LDAPAttributeNet8(attrName, attrValue));
    }

    public Object createModification(int op, Object attr)
    {
        return new LDAPModificationNet8(net8Operation(op), (LDAPAttributeNet8)attr);
    }

    public Object[] createAttributeArray(int attrIndex) { return new LDAPAttributeNet8[attrIndex]; }

    public Object createAttribute(String name, String value) { return new LDAPAttributeNet8(name, value); }

    public Object createAttribute(String name, String[] values) { return new LDAPAttributeNet8(name, values); }

    /** Binary values (a byte stream or bytes, such as a photo) travel as text of their bytes. */
    public Object createAttribute(String name, Object values)
    {
        // Checked in order: String[], one stream, a stream array, a byte array, then anything
        // else.
        if (values instanceof String[])
            return new LDAPAttributeNet8(name, (String[])values);
        if (values instanceof ByteArrayOutputStream)
            return new LDAPAttributeNet8(name, new String(((ByteArrayOutputStream)values).toByteArray()));
        if (values instanceof ByteArrayOutputStream[])
        {
            ByteArrayOutputStream[] streams = (ByteArrayOutputStream[])values;
            String[] texts = new String[streams.length];
            for (int i = 0; i < streams.length; i++)
                texts[i] = new String(streams[i].toByteArray());
            return new LDAPAttributeNet8(name, texts);
        }
        if (values instanceof byte[])
            return new LDAPAttributeNet8(name, new String((byte[])values));
        // A null value stays null rather than becoming the text "null", and other objects use
        // their toString text.
        return new LDAPAttributeNet8(name, values == null ? null : String.valueOf(values));
    }

    public String getType(Object attr) { return ((LDAPAttributeNet8)attr).getType(); }

    public String[] getValues(Object attr) { return ((LDAPAttributeNet8)attr).getValues(); }

    /**
     * Conversion back to streams is left to LDAPAttributeNet8.
     */
    public ByteArrayOutputStream[] getNoUTF8Values(Object attr) { return ((LDAPAttributeNet8)attr).getNoUTF8Values(); }

    public String getName(Object entry) { return ((LDAPSearchEntryNet8)entry).getName(); }

    public Object getUserParm(Object listener) { return ((LDAPEventNet8)listener).getUserParm(); }

    public Object getSearchEntry(Object listener) { return ((LDAPEventNet8)listener).getSearchEntry(); }

    public Object[] getAttributes(Object entry) { return ((LDAPSearchEntryNet8)entry).getAttributes(); }

    /** Text of a failed operation, in the form the other server access gives. */
    public String getErrorMessage(String operation, int errorCode, String errorMessage)
    {
        // For operation "Add", host ldap1 and code 68, the lines are: the operation with the
        // failed label, the host label with ='ldap1', the code label with =68, a blank line, then
        // the details label and the message. A null message leaves nothing after the details
        // label.
        return operation + " " + LDAPLang.getStrFailed() + ".\n"
            + LDAPLang.getStrHost() + "='" + m_host + "'\n"
            + LDAPLang.getStrErrorCode() + "=" + errorCode + "\n\n"
            + LDAPLang.getStrDetails() + ":\n" + (errorMessage == null ? "" : errorMessage);
    }
}
