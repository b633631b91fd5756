package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Three octet sequences. The constructor keeps the caller's arrays rather than copying them, so
 * later edits to those arrays show through.
 */
public final class Credentials {
    public byte[] userid;
    public byte[] password;
    public byte[] domain;
    
    /**
     * Constructs a default instance of Credentials.
     */
    public Credentials() { }
    
    /**
     * Constructs an instance of Credentials with the given data.
     *
     */
    public Credentials(byte[] userid, byte[] password, byte[] domain) {
        this.userid = userid;
        this.password = password;
        this.domain = domain;
    }
    
    /**
     * Renders every field through an Any, including the password bytes.
     */
    public String toString() {
        Any any = ORB.init().create_any();
        CredentialsHelper.insert(any, this);
        return any.toString();
    }
}
