/*
 * Returns a fresh InitialContext built from env on every call; naming failures reach the caller as
 * NamingException.
 */
package oracle.jbo.server.xml.aurora;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Naming context for code running inside the database server's Java VM, where the server's own
 * namespace is the default initial context: it is opened with the given environment.
 */
public class AuroraJNDIContextHelper {
    public static Context createContext(Hashtable env) throws NamingException {
        return new InitialContext(env);
    }
}
