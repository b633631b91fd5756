/*
 * Opens a session through VboDBServer with an empty user and password, and expects the refusal as
 * a VdbLostConnectionException whose reason carries the database's error code.
 */
package oracle.sysman.vbo;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vxx.VxxTargetCredentials;
import org.junit.Test;

/** The database service's sessions, as a logon dialog's credentials open them. */
public class VboDBServerTest
{
  // rule: a logon with an empty user and password is refused with the database's logon error
  @Test
  public void emptyLogonIsRefused() throws Exception
  {
    try
    {
      new VboDBServer().getSession(new VxxTargetCredentials("", "", "VBOLOGON", "", "en"));
      fail("empty logon accepted");
    }
    catch (VdbLostConnectionException e)
    {
      // reason doubles as the assertion message, so a different error shows up in the failure.
      assertTrue(e.reason, e.reason.startsWith("ORA-01017"));
    }
  }
}
