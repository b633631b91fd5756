/*
 * Holds its fields as public data in the shape of an IDL struct, which IDLEntity marks for CORBA
 * marshalling; it has no logic.
 */
package oracle.aurora.sess_iiop.orb_dep;

/**
 * The session component of a session-IIOP object reference: the database service and session
 * the reference belongs to, with the server's address and the session's creation time.
 */
public final class ComponentBody implements org.omg.CORBA.portable.IDLEntity
{
    public String service;
    public int session;
    public String ipAddr;
    public byte[] createTime;

    /**
     * Leaves the strings and the array null and session 0, to be filled in field by field.
     */
    public ComponentBody()
    {
    }

    public ComponentBody(String service, int session, String ipAddr, byte[] createTime)
    {
        this.service = service;
        this.session = session;
        this.ipAddr = ipAddr;
        // Stores the caller's array itself and not a copy, so later changes to that array show
        // here.
        this.createTime = createTime;
    }
}
