/*
 * Gets in-process connections from DSDriverManager by database URL, registers the resource package
 * and runs its service, then checks that an unknown service ID gives an error inside the response.
 * The second test adds a user over an admin connection and checks that this user's register call
 * throws DSRSecurityException. Each test uses its own database URL.
 */
package oracle.ds.driver;

import static org.junit.Assert.*;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;

import oracle.ds.registry.DSAdministrator;
import oracle.ds.registry.DSRSecurityException;
import oracle.ds.registry.DirDServicePkg;
import org.junit.Test;

/** The client library with the in-process driver: a registered service runs its adaptors and answers; only an
    administrator registers. */
public class DSDirectDriverTest
{
  /**
   * Returns the directory holding the test package's MANIFEST, as the path string
   * DirDServicePkg.init takes.
   */
  static String pkg() throws Exception
  {
    return new File(DSDirectDriverTest.class.getResource("/oracle/ds/pkg/MANIFEST").toURI()).getParent();
  }

  @Test
  public void runsARegisteredService() throws Exception
  {
    // The connection is cast to DSAdministrator below, so the manager has to return the in-process
    // driver for this URL form.
    DSConnection conn = DSDriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:DSDRIVER");
    conn.connect("DSSYS", "dssys");
    DirDServicePkg p = new DirDServicePkg();
    p.init(pkg(), ((DSAdministrator)conn).getConnectionContext().getDebugger());
    ((DSAdministrator)conn).getServiceRegistry().register(p);

    StringWriter w = new StringWriter();
    conn.executeSynch(conn.createDSRequest("urn:shop:items", new StringReader("<ITEMS xmlns=\"urn:shop:items:in\"/>")))
      .writeResponse(w);
    assertTrue(w.toString(), w.toString().contains("<ITEMS xmlns=\"urn:shop:items:out\"><ITEM>pencil</ITEM></ITEMS>"));

    w = new StringWriter();
    // An unknown service ID does not make executeSynch throw; the error code comes back inside the
    // written response.
    conn.executeSynch(conn.createDSRequest("urn:shop:none", new StringReader("<ITEMS/>"))).writeResponse(w);
    assertTrue(w.toString(), w.toString().contains("DS-231"));
    conn.close();
  }

  @Test
  public void onlyAnAdministratorRegisters() throws Exception
  {
    DSConnection admin = DSDriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:DSRIGHTS");
    admin.connect("DSSYS", "dssys");
    ((DSAdministrator)admin).getServiceRegistry().addUser("SCOTT");
    admin.close();
    DSConnection conn = DSDriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:DSRIGHTS");
    conn.connect("SCOTT", "tiger");
    DirDServicePkg p = new DirDServicePkg();
    p.init(pkg(), ((DSAdministrator)conn).getConnectionContext().getDebugger());
    try
    {
      ((DSAdministrator)conn).getServiceRegistry().register(p);
      fail("registered without the administrator's privilege");
    }
    catch (DSRSecurityException e)
    {
      // The refusal is recognised by the error code at the start of the message.
      assertTrue(e.getMessage(), e.getMessage().startsWith("DS-222"));
    }
    conn.close();
  }
}
