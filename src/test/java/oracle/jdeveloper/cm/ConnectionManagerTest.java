/*
 * Tests of the connection manager against in-memory H2. h2 builds a generic-JDBC descriptor; the
 * tests register it, open it, close and reopen it, and write it through the properties and XML
 * stores to check that awkward values survive. Each test takes its own instance from
 * getPrivateInstance rather than a shared one.
 */
package oracle.jdeveloper.cm;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.io.File;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ConnectionManagerTest
{
  /**
   * A descriptor of the generic JDBC type for the in-memory database named cm; the password sits
   * in the descriptor, so opening needs no prompt.
   */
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
    // getConnectionNames returns an array, wrapped in a list here so contains can be used.
    assertTrue(java.util.Arrays.asList(cm.getConnectionNames()).contains("h2"));

    // The JDBC presentation of the named connection is a java.sql.Connection; the query returning
    // 42 proves that connection works.
    Connection c = (Connection) cm.getConnection("h2")
      .getPresentation(ConnectionDescriptor.PRESENTATION_JDBC);
    ResultSet rs = c.createStatement().executeQuery("select 6 * 7");
    assertTrue(rs.next());
    assertEquals(42, rs.getInt(1));
    c.close();

    // Removal returns the removed descriptor; afterwards the name gives null rather than an
    // exception.
    assertNotNull(cm.removeConnectionDescriptor("h2"));
    assertNull(cm.getConnection("h2"));
  }

  @Test(expected = CMException.class)
  public void unknownConnectionTypeIsRefused() throws Exception
  {
    ConnectionManager cm = ConnectionManager.getPrivateInstance();
    ConnectionDescriptor d = h2("x");
    // Only the type of an otherwise valid descriptor is changed, so the expected CMException can
    // only come from the unknown type.
    d.put(ConnectionDescriptor.CONNECTION_TYPE, "NO_SUCH_TYPE");
    cm.getConnection(d);
  }

  @Test
  public void jdbcPresentationReconnectsAfterClose() throws Exception
  {
    ConnectionWrapper w = ConnectionManager.getPrivateInstance().getConnection(h2("h2"), null);
    Connection c = (Connection) w.getPresentation(ConnectionDescriptor.PRESENTATION_JDBC);
    // After closeConnection the earlier Connection must be closed, and asking for the presentation
    // again must hand out a new, open one.
    w.closeConnection();
    assertTrue(c.isClosed());
    c = (Connection) w.getPresentation(ConnectionDescriptor.PRESENTATION_JDBC);
    assertFalse(c.isClosed());
    c.close();
  }

  @Test
  public void deployToFileListsStoredConnectionsWithCommas() throws Exception
  {
    File dir = java.nio.file.Files.createTempDirectory("cm").toFile();
    String stored = new File(dir, "stored.properties").getPath();
    String out = new File(dir, "out.properties").getPath();
    ConnectionDescriptor d = h2("h2");
    // A comma in the URL is the case under test: the descriptor is written to stored.properties,
    // deployed from that store to out.properties, and read back as one descriptor whose URL is not
    // split at the comma.
    d.put(ConnectionDescriptor.URL, "jdbc:h2:mem:a,b");
    new PropertiesConnectionStore(stored, true).write(stored, Arrays.asList(d), false);

    ConnectionManager cm = ConnectionManager.getPrivateInstance();
    cm.setConnectionStore(new PropertiesConnectionStore(stored, true));
    cm.deployToFile(out);
    List l = new PropertiesConnectionStore(out, true).read();
    assertEquals(1, l.size());
    assertEquals("jdbc:h2:mem:a,b", ((ConnectionDescriptor) l.get(0)).getProperty(ConnectionDescriptor.URL));
  }

  @Test
  public void xmlStoreKeepsValuesWithEntities() throws Exception
  {
    String f = new File(java.nio.file.Files.createTempDirectory("cm").toFile(), "c.xml").getPath();
    ConnectionDescriptor d = h2("h2");
    // Less-than, greater-than and ampersand in the URL must be escaped by the XML store on write
    // and come back unchanged on read.
    d.put(ConnectionDescriptor.URL, "jdbc:h2:mem:a;X=<1>&b");
    new DefaultConnectionStore(f, true).write(f, Arrays.asList(d), false);
    List l = new DefaultConnectionStore(f, true).read();
    assertEquals("jdbc:h2:mem:a;X=<1>&b", ((ConnectionDescriptor) l.get(0)).getProperty(ConnectionDescriptor.URL));
  }
}
