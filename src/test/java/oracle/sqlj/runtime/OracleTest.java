/*
 * Runs a hand-built SQLJ profile of four statements through the runtime: create table, insert,
 * commit and select. It runs once with an OraCustomization loaded from a serialized .ser file, and
 * once uncustomized over plain JDBC on an in-memory H2 database. run is shared by both paths and
 * drives the execution context statement by statement. Oracle.connect installs a default context
 * that Oracle.close closes. Other tests check that close commits, that a wrong password fails, and
 * that a properties file without the URL key is refused.
 */
package oracle.sqlj.runtime;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Types;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sqlj.runtime.ExecutionContext;
import sqlj.runtime.profile.DefaultLoader;
import sqlj.runtime.profile.EntryInfo;
import sqlj.runtime.profile.Loader;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.profile.RTStatement;
import sqlj.runtime.profile.TypeInfo;
import sqlj.runtime.profile.ref.DefaultProfile;
import sqlj.runtime.ref.DefaultContext;

public class OracleTest
{
  /**
   * A fresh folder per test holds the .ser and properties files; JUnit deletes it afterwards.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The single IN VARCHAR type serves both the bind parameters and the query's one result column.
   */
  private static final TypeInfo NAME = new DefaultProfile.Param("name", "java.lang.String", Types.VARCHAR, null, TypeInfo.IN);

  private static EntryInfo entry(String sql, int exec, int role, int rsType, TypeInfo[] params, TypeInfo[] results)
  {
    // Every entry is a prepared statement; only the SQL, execution kind, role, result kind and
    // types differ.
    return new DefaultProfile.Entry(sql, EntryInfo.PREPARED_STATEMENT, exec, role, rsType, params, results, null, null, 1);
  }

  // the profile a translated Prog.sqlj would have: create, insert, commit, select
  private static DefaultProfile profile(String name)
  {
    TypeInfo[] one = { NAME };
    // Entry indexes matter, because run asks for them as 0 to 3 in this order.
    return new DefaultProfile(null, name, "sqlj.runtime.ref.DefaultContext", 0L, "Prog.sqlj", new EntryInfo[] {
      entry("CREATE TABLE SQLJ_T (NAME VARCHAR(30))", EntryInfo.EXECUTE_UPDATE, EntryInfo.STATEMENT, EntryInfo.NO_RESULT, null, null),
      entry("INSERT INTO SQLJ_T (NAME) VALUES (?)", EntryInfo.EXECUTE_UPDATE, EntryInfo.STATEMENT, EntryInfo.NO_RESULT, one, null),
      entry("COMMIT", EntryInfo.EXECUTE_UPDATE, EntryInfo.COMMIT, EntryInfo.NO_RESULT, null, null),
      entry("SELECT NAME FROM SQLJ_T WHERE NAME = ?", EntryInfo.EXECUTE_QUERY, EntryInfo.QUERY, EntryInfo.POSITIONED_RESULT, one, one) });
  }

  // runs the four entries on the context and returns the name the query fetched
  private static String run(DefaultContext ctx, Object key) throws SQLException
  {
    ExecutionContext ec = ctx.getExecutionContext();
    // Each step registers an entry by index, executes it, and releases it before the next
    // registration.
    ec.registerStatement(ctx, key, 0);
    // The table must exist before the insert, so entry 0 runs first.
    ec.executeUpdate();
    ec.releaseStatement();
    RTStatement insert = ec.registerStatement(ctx, key, 1);
    insert.setString(1, "ada");
    // The insert must report exactly one row.
    assertEquals(1, ec.executeUpdate());
    ec.releaseStatement();
    ec.registerStatement(ctx, key, 2);
    ec.executeUpdate();
    ec.releaseStatement();
    RTStatement select = ec.registerStatement(ctx, key, 3);
    select.setString(1, "ada");
    RTResultSet rs = ec.executeQuery();
    // Released straight after the query; the result set stays readable below.
    ec.releaseStatement();
    try
    {
      // Exactly one row must match: next is true once, then false.
      assertTrue(rs.next());
      String name = (String)rs.getObject(1, String.class);
      assertFalse(rs.next());
      return name;
    }
    finally
    {
      // Closed even when an assertion fails.
      rs.close();
    }
  }

  @Test
  public void connectRunsCustomizedProfileFromSerFile() throws Exception
  {
    DefaultProfile profile = profile("app.Prog_SJProfile0");
    // one types the name parameter; none stands for an entry without parameters or results.
    OraTypeInfo[] one = { new OraTypeInfo(NAME, OraConsts.DEFAULT_TYPE, 0, null, null) }, none = {};
    OraEntryInfo[] entries = new OraEntryInfo[4];
    for (int i = 0; i < 4; i++)
    {
      EntryInfo e = profile.getProfileData().getEntryInfo(i);
      // Result types go only to entry 3, the query. Parameter types go to entries 1 and 3, the two
      // with one parameter.
      entries[i] = new OraEntryInfo(e, null, i == 3 ? one : none, e.getParamCount() == 1 ? one : none, null, null, false);
    }
    profile.registerCustomization(new OraCustomization(new OraProfileData(profile.getProfileData(), entries), 1, false, 5));
    new File(tmp.getRoot(), "app").mkdir();
    // The file path mirrors the profile name app.Prog_SJProfile0, with dots as slashes plus .ser,
    // which is where the loader looks.
    Files.write(new File(tmp.getRoot(), "app/Prog_SJProfile0.ser").toPath(), serialize(profile));
    // The class loader is rooted at the temporary folder, so the resource app/Prog_SJProfile0.ser
    // resolves there.
    Loader loader = new DefaultLoader(new URLClassLoader(new URL[] { tmp.getRoot().toURI().toURL() }, getClass().getClassLoader()));

    DefaultContext ctx = Oracle.connect("jdbc:oracle:thin:@localhost:1521:SQLJTEST", "scott", "tiger");
    try
    {
      // The first connect installs its context as the default.
      assertSame(ctx, DefaultContext.getDefaultContext());
      // While a default context is installed, a second connect returns null.
      assertNull(Oracle.connect("jdbc:oracle:thin:@localhost:1521:SQLJTEST", "scott", "tiger"));
      Object key = DefaultContext.getProfileKey(loader, "app.Prog_SJProfile0");
      // Looking the profile up twice gives the same key.
      assertSame(key, DefaultContext.getProfileKey(loader, "app.Prog_SJProfile0"));
      // An OraRTStatement shows that the customization, not the plain profile, is in use.
      assertTrue(ctx.getExecutionContext().registerStatement(ctx, key, 0) instanceof OraRTStatement);
      ctx.getExecutionContext().releaseStatement();
      assertEquals("ada", run(ctx, key));
    }
    finally
    {
      Oracle.close();
    }
    // Oracle.close closed the context it installed.
    assertTrue(ctx.isClosed());
  }

  @Test
  public void uncustomizedProfileRunsOnPlainJdbc() throws Exception
  {
    final byte[] ser = serialize(profile("app.Plain"));
    // A loader with a null parent that serves only app/Plain.ser from memory; every other resource
    // is null.
    Loader loader = new DefaultLoader(null)
    {
      public InputStream getResourceAsStream(String name)
      {
        return name.equals("app/Plain.ser") ? new ByteArrayInputStream(ser) : null;
      }
    };
    DefaultContext ctx = new DefaultContext(DriverManager.getConnection("jdbc:h2:mem:sqljplain"));
    // Autocommit is off, so the COMMIT entry is what makes the insert durable.
    ctx.getConnection().setAutoCommit(false);
    try
    {
      assertEquals("ada", run(ctx, DefaultContext.getProfileKey(loader, "app.Plain")));
    }
    finally
    {
      ctx.close();
    }
  }

  private static byte[] serialize(Object o) throws Exception
  {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(b);
    out.writeObject(o);
    // Closing flushes the buffered stream before the bytes are taken.
    out.close();
    return b.toByteArray();
  }

  /** Closing the default context commits its work; a wrong password is refused. */
  @Test
  public void closeCommitsAndWrongPasswordIsRefused() throws Exception
  {
    String url = "jdbc:oracle:thin:@localhost:1521:SQLJCLOSE";
    DefaultContext ctx = Oracle.connect(url, "scott", "tiger");
    // Plain JDBC work on the default context, with no explicit commit.
    ctx.getConnection().createStatement().execute("CREATE TABLE SQLJ_C (N NUMBER)");
    ctx.getConnection().createStatement().executeUpdate("INSERT INTO SQLJ_C VALUES (1)");
    Oracle.close();
    // A new connection to the same URL sees the row only if close committed it.
    ctx = Oracle.connect(url, "scott", "tiger");
    try
    {
      java.sql.ResultSet rs = ctx.getConnection().createStatement().executeQuery("SELECT COUNT(*) FROM SQLJ_C");
      rs.next();
      assertEquals(1, rs.getInt(1));
    }
    finally
    {
      Oracle.close();
    }
    try
    {
      Oracle.connect(url, "scott", "wrong");
      fail();
    }
    catch (SQLException e)
    {
      // The refusal is expected to carry vendor error code 1017.
      assertEquals(1017, e.getErrorCode());
    }
  }

  @Test
  public void connectPropertiesNeedUrlKey() throws Exception
  {
    File props = tmp.newFile("connect.properties");
    // The file names a user and a password but no URL.
    Files.write(props.toPath(), "sqlj.user=scott\nsqlj.password=tiger\n".getBytes());
    try
    {
      Oracle.getConnection(null, props.getPath());
      fail();
    }
    catch (SQLException e)
    {
      // The message must name the missing key.
      assertTrue(e.getMessage(), e.getMessage().contains(Oracle.URL_KEY));
    }
  }
}
