/*
 * Checks that initializing a session-IIOP shell connection fails with a ToolsException naming the
 * absent server when no session server answers.
 */
package oracle.aurora.namespace.shell.sess_iiop;

import static org.junit.Assert.*;

import java.util.Hashtable;
import javax.naming.Context;

import oracle.aurora.namespace.shell.ToolsException;
import org.junit.Test;

public class SESS_IIOPShellConnectionTest
{
  @Test
  public void sessionFailsCleanlyWithoutSessionServer()
  {
    Hashtable env = new Hashtable();
    env.put("namespace.shell.service_url", "sess_iiop://localhost:2481:ORCL");
    env.put(Context.SECURITY_PRINCIPAL, "scott");
    env.put(Context.SECURITY_CREDENTIALS, "tiger");
    env.put(Context.SECURITY_AUTHENTICATION, "namespace.shell.non_ssl_login");
    try
    {
      new SESS_IIOPShellConnection().initialize(env);
      fail();
    }
    catch (ToolsException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("session-IIOP server absent"));
      // initialize changes the environment map in place, and the authentication entry ends up as
      // Login.
      assertEquals("Login", env.get(Context.SECURITY_AUTHENTICATION));
    }
  }
}
