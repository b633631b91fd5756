/*
 * Checks that asking the queue connection factory for a connection with a user but no password is
 * refused with a JMSException whose linked exception carries the expected logon error code.
 */
package oracle.jms;

import static org.junit.Assert.*;

import java.util.Properties;

import javax.jms.JMSException;

import org.junit.Test;

/** A JMS connection factory given a user and no password does not log on. */
public class AQjmsLogonTest
{
  @Test
  public void userWithoutPasswordIsRefused() throws Exception
  {
    // Installed before the factory is asked for a connection, as in AQjmsSessionTest.
    oracle.AQ.db.AQDatabase.install();
    Properties p = new Properties();
    p.put("user", "jmstest");
    try
    {
      AQjmsFactory.getQueueConnectionFactory("jdbc:oracle:thin:@localhost:1521:JMSLOGON", p).createQueueConnection();
      fail("logged on without a password");
    }
    catch (JMSException e)
    {
      // The linked exception's text doubles as the assertion message, so a failure shows what was
      // actually thrown.
      assertTrue(String.valueOf(e.getLinkedException()), String.valueOf(e.getLinkedException()).contains("ORA-01017"));
    }
  }
}
