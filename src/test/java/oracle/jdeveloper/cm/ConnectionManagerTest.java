package oracle.jdeveloper.cm;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.ResultSet;
import org.junit.Test;

public class ConnectionManagerTest
{
  private static ConnectionDescriptor h2(String name)
  {
    ConnectionDescriptor d = new ConnectionDescriptor();
    d.put(ConnectionDescriptor.CONNECTION_NAME, name);
    d.put(ConnectionDescriptor.CONNECTION_TYPE, ConnectionDescriptor.CONN_OTHER_JDBC);
    d.put(ConnectionDescriptor.JDBC_DRIVER, "org.h2.Driver");
    d.put(ConnectionDescriptor.URL, "jdbc:h2:mem:cm");
    d.put(ConnectionDescriptor.USERNAME, "sa");
    d.put(ConnectionDescriptor.PASSWORD, "");
    return d;
  }

  @Test
  public void namedConnectionOpensJdbcConnection() throws Exception
  {
    ConnectionManager cm = ConnectionManager.getPrivateInstance();
    cm.setDefaultPrompter(null);   // the descriptor has the password: no Connect dialog
    cm.putConnectionDescriptor("h2", h2("h2"));
    assertTrue(java.util.Arrays.asList(cm.getConnectionNames()).contains("h2"));

    Connection c = (Connection) cm.getConnection("h2")
      .getPresentation(ConnectionDescriptor.PRESENTATION_JDBC);
    ResultSet rs = c.createStatement().executeQuery("select 6 * 7");
    assertTrue(rs.next());
    assertEquals(42, rs.getInt(1));
    c.close();

    assertNotNull(cm.removeConnectionDescriptor("h2"));
    assertNull(cm.getConnection("h2"));
  }

  @Test(expected = CMException.class)
  public void unknownConnectionTypeIsRefused() throws Exception
  {
    ConnectionManager cm = ConnectionManager.getPrivateInstance();
    ConnectionDescriptor d = h2("x");
    d.put(ConnectionDescriptor.CONNECTION_TYPE, "NO_SUCH_TYPE");
    cm.getConnection(d);
  }
}
