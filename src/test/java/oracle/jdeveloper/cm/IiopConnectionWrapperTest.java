/*
 * Checks that a JServer-type descriptor offers an IIOP presentation, and that asking for it with
 * no session server listening fails with a CMException whose unwrapped cause is a
 * ServiceUnavailableException.
 */
package oracle.jdeveloper.cm;

import static org.junit.Assert.*;

import javax.naming.ServiceUnavailableException;
import org.junit.Test;

public class IiopConnectionWrapperTest
{
  @Test
  public void iiopSessionFailsCleanlyWithoutSessionServer() throws Exception
  {
    ConnectionDescriptor d = new ConnectionDescriptor();
    d.put(ConnectionDescriptor.CONNECTION_NAME, "jserver");
    d.put(ConnectionDescriptor.CONNECTION_TYPE, ConnectionDescriptor.CONN_ORACLE_JSERVER);
    d.put(ConnectionDescriptor.HOSTNAME, "localhost");
    // Host, IIOP port and SID name a server the test expects not to be running.
    d.put(ConnectionDescriptor.IIOP_PORT, "2481");
    d.put(ConnectionDescriptor.SID, "ORCL");
    d.put(ConnectionDescriptor.USERNAME, "scott");
    d.put(ConnectionDescriptor.PASSWORD, "tiger");
    ConnectionWrapper w = ConnectionManager.getPrivateInstance().getConnection(d, null);
    // The presentation is listed before any connection attempt; only getPresentation tries the
    // lookup and fails.
    assertTrue(w.containsPresentation(ConnectionDescriptor.PRESENTATION_IIOP));
    try
    {
      w.getPresentation(ConnectionDescriptor.PRESENTATION_IIOP);
      fail();
    }
    catch (CMException e)
    {
      // the sess_iiop: lookup reaches the URL context factory, which reports the server absent
      assertTrue(e.unwrap() instanceof ServiceUnavailableException);
    }
  }
}
