// Stand-in for the session-IIOP JNDI client's session context: a session in the database
// server, in which published objects are activated by name. Never made here, as the server is
// absent (see ServiceCtx).
package oracle.aurora.jndi.sess_iiop;

import javax.naming.Context;
import javax.naming.NamingException;

public abstract class SessionCtx implements Context
{
  /** Logs in to the session with the environment's principal and credentials. */
  public abstract void login() throws NamingException;

  /** The object published under name, activated in this session. */
  public abstract Object activate(String name) throws NamingException;
}
