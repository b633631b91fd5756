/*
 * Resolves a CORBA object reference from a parameter table, trying three routes in order: convert
 * an IOR string with the supplied ORB, look up a URL through a JNDI context, or bind through
 * VisiConnection with the connection string. Every failure, including wrong value types in the
 * table, surfaces as BISecurityException. disconnect releases a reference that connect returned.
 */
package oracle.dss.connection.server.drivers.mdm;

import java.util.Hashtable;

import javax.naming.InitialContext;

import oracle.dss.connection.server.drivers.VisiConnection;
import oracle.dss.security.BISecurityException;
import oracle.dss.security.ConnectionProvider;

import org.omg.CORBA.ORB;

public class MDMPluggableConnectionDriverImpl implements ConnectionProvider {

    public MDMPluggableConnectionDriverImpl() {
    }

    public Object connect(Hashtable params) throws BISecurityException {

        org.omg.CORBA.Object bindObjectInstance = null;

        try {
            ORB orb = (ORB) params.get("Orb Reference");
            String ior = (String) params.get("ior");
            String url = (String) params.get("url");
            Boolean session = (Boolean) params.get("session");

            // An ior wins over a url, and a url wins over the connection string, even when several
            // are present; an ior with no "Orb Reference" entry fails and is wrapped below.
            if (ior != null) {
                // Connect to the server using the ior string
                bindObjectInstance = orb.string_to_object(ior);

            }
            else if (url != null) {
                // Connect to the server using the url string
                Hashtable env = new Hashtable(5);
                env.put(javax.naming.Context.URL_PKG_PREFIXES, "oracle.aurora.jndi");
                // Credentials go into the JNDI environment only when "session" is absent or false.
                if (session == null || session.booleanValue() == false) {
                    if (params.get("user_name") != null) {
                        env.put(javax.naming.Context.SECURITY_PRINCIPAL, params.get("user_name"));
                    }
                    if (params.get("password") != null) {
                        env.put(javax.naming.Context.SECURITY_CREDENTIALS, params.get("password"));
                    }
                    // "UserID" and "Password" are the keys MDMConnectionDriverImpl.connect writes;
                    // placing them after "user_name" and "password" makes them override those when
                    // both are present.
                    if (params.get("UserID") != null) {
                        env.put(javax.naming.Context.SECURITY_PRINCIPAL, params.get("UserID"));
                    }
                    if (params.get("Password") != null) {
                        env.put(javax.naming.Context.SECURITY_CREDENTIALS, params.get("Password"));
                    }
                    env.put(javax.naming.Context.SECURITY_AUTHENTICATION, "Login");
                }
                InitialContext ctx = new InitialContext(env);
                bindObjectInstance = (org.omg.CORBA.Object) ctx.lookup(url);
            }
            else {
                // Connect to the server using the connection string.
                String serverRef = (String) params.get("Connection String");

                // Without both values the method returns null, which
                // MDMConnectionDriverImpl.connect treats as a bind failure and reports as status
                // 4.
                if (orb != null && serverRef != null) {
                    bindObjectInstance = VisiConnection.connect(orb, serverRef);
                }
            }
            return bindObjectInstance;
        }
        catch (Exception ex) {
            throw new BISecurityException(ex.getMessage(), ex);
        }

    }

    /**
     * The argument must be a CORBA object; any other type raises a ClassCastException, which is
     * wrapped.
     */
    public void disconnect(Object connection) throws BISecurityException {
        try {
            ((org.omg.CORBA.Object) connection)._release();
        }
        catch (Exception ex) {
            throw new BISecurityException(ex.getMessage(), ex);
        }
    }
}
