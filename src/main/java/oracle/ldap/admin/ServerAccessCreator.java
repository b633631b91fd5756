/*
 * Adapts the generic server access interface to the sumatra LDAP client. It builds the client's
 * attribute and modification objects from text, byte and stream values, converts operation codes,
 * and unwraps entries and events by casting Object arguments to the client types. Because the
 * status flags are volatile, each write by a callback is visible to the polling request without
 * locking.
 */
package oracle.ldap.admin;

import java.io.ByteArrayOutputStream;

import oracle.sumatra.net.ldap.LDAPAttribute;
import oracle.sumatra.net.ldap.LDAPEvent;
import oracle.sumatra.net.ldap.LDAPModification;
import oracle.sumatra.net.ldap.LDAPSearchEntry;

/**
 * Builds and reads the LDAP client's attribute, modification and entry objects for the
 * directory model, and holds the flags the callbacks use to report the state of a request.
 */
abstract class ServerAccessCreator extends ServerAccessGlobals implements IServerAccessCreator
{
    // set by the callbacks, polled by the requests waiting for them
    volatile boolean m_bConnecting;
    volatile boolean m_bConnectionOk;
    volatile boolean m_bBindFailed;
    volatile boolean m_bDataReady;
    volatile boolean m_searchStarted;
    volatile boolean m_bAddOk;
    volatile boolean m_bAddDone;
    volatile boolean m_bDeleteOk;
    volatile boolean m_bDeleteDone;
    volatile boolean m_bModifyOk;
    volatile boolean m_bModifyDone;

    public ServerAccessCreator() { }

    /** ADD, REPLACE, DELETE of IServerAccessGlobals to the client's 0 add, 2 replace, 1 delete. */
    static int clientOperation(int op)
    {
        switch (op)
        {
        case REPLACE: return 2;
        case DELETE: return 1;
        // Any other code, ADD included, maps to 0 (add).
        default: return 0;
        }
    }

    /**
     * Typed as the client's class, so a caller can cast the result back to LDAPModification[].
     */
    public Object[] createModificationArray(int modIndex) { return new LDAPModification[modIndex]; }

    public Object createModification(int op, String attrName)
    {
        // No values: in LDAP a delete with no values removes the whole attribute, and a replace
        // with none clears it.
        return new LDAPModification(clientOperation(op), new LDAPAttribute(attrName, new String[0]));
    }

    public Object createModification(int op, String attrName, String attrValue)
    {
        return new LDAPModification(clientOperation(op), new LDAPAttribute(attrName, attrValue));
    }

    public Object createModification(int op, String attrName, Object attrValue)
    {
        // An Object value goes through createAttribute, so byte and stream values stay binary.
        return new LDAPModification(clientOperation(op), (LDAPAttribute)createAttribute(attrName, attrValue));
    }

    public Object createModification(int op, String attrName, String[] attrValue)
    {
        return new LDAPModification(clientOperation(op), new LDAPAttribute(attrName, attrValue));
    }

    public Object createModification(int op, Object attr)
    {
        return new LDAPModification(clientOperation(op), (LDAPAttribute)attr);
    }

    public Object[] createAttributeArray(int attrIndex) { return new LDAPAttribute[attrIndex]; }

    public Object createAttribute(String name, String value) { return new LDAPAttribute(name, value); }

    public Object createAttribute(String name, String[] values) { return new LDAPAttribute(name, values); }

    /** Values given as text, text array, bytes or a byte stream (binary values such as photos). */
    public Object createAttribute(String name, Object values)
    {
        // Checked in order: a String[] gives text values, one stream or byte array gives one
        // binary value, and a stream array gives one binary value per stream.
        if (values instanceof String[])
            return new LDAPAttribute(name, (String[])values);
        if (values instanceof ByteArrayOutputStream)
            return new LDAPAttribute(name, new byte[][] { ((ByteArrayOutputStream)values).toByteArray() });
        if (values instanceof byte[])
            return new LDAPAttribute(name, new byte[][] { (byte[])values });
        if (values instanceof ByteArrayOutputStream[])
        {
            ByteArrayOutputStream[] s = (ByteArrayOutputStream[])values;
            byte[][] b = new byte[s.length][];
            for (int i = 0; i < s.length; i++)
                b[i] = s[i].toByteArray();
            return new LDAPAttribute(name, b);
        }
        // Anything else becomes its text, so Integer 5 gives "5" and null gives the text "null".
        return new LDAPAttribute(name, String.valueOf(values));
    }

    public String getType(Object attr) { return ((LDAPAttribute)attr).getType(); }

    public String[] getValues(Object attr) { return ((LDAPAttribute)attr).getValues(); }

    public ByteArrayOutputStream[] getNoUTF8Values(Object attr)
    {
        // Each raw value is copied into a stream sized to it, so the caller gets the bytes with no
        // text decoding.
        byte[][] b = ((LDAPAttribute)attr).getByteValues();
        ByteArrayOutputStream[] r = new ByteArrayOutputStream[b.length];
        for (int i = 0; i < b.length; i++)
        {
            r[i] = new ByteArrayOutputStream(b[i].length);
            r[i].write(b[i], 0, b[i].length);
        }
        return r;
    }

    public String getName(Object entry) { return ((LDAPSearchEntry)entry).getName(); }

    /**
     * Callbacks receive LDAPEvent objects, and these casts throw ClassCastException for any other
     * type.
     */
    public Object getUserParm(Object listener) { return ((LDAPEvent)listener).getUserParm(); }

    public Object getSearchEntry(Object listener) { return ((LDAPEvent)listener).getSearchEntry(); }

    public Object[] getAttributes(Object entry) { return ((LDAPSearchEntry)entry).getAttributes(); }
}
