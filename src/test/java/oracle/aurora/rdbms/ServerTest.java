/*
 * Sets up a startup-class table holding one row and makes further inserts fail. It then calls
 * Server.notify_at_startup and counts the rows to show that the failed call left the table as it
 * was.
 */
package oracle.aurora.rdbms;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import oracle.jdbc.driver.OracleDriver;

import org.junit.Test;

public class ServerTest
{
  @Test
  public void aFailedRegistrationKeepsTheOldOne() throws Exception
  {
    Connection c = new OracleDriver().defaultConnection();
    // Saved so that finally can restore the session's setting after the test.
    boolean autoCommit = c.getAutoCommit();
    // inside the server the session's connection does not commit by itself
    c.setAutoCommit(false);
    try (Statement s = c.createStatement())
    {
      s.execute("create table aurora$startup$classes$ (schema number, classname varchar2(100))");
      s.execute("insert into aurora$startup$classes$ values (0, 'Hook')");
      // rows written from now on are refused
      s.execute("alter table aurora$startup$classes$ add constraint refuse check (classname is null) nocheck");
      c.commit();
      Server.notify_at_startup("sys", "Hook");
      // Commits whatever the call left pending, so the count sees its lasting effect: still only
      // the row inserted above.
      c.commit();
      try (ResultSet rs = s.executeQuery("select count(*) from aurora$startup$classes$"))
      {
        rs.next();
        assertEquals(1, rs.getInt(1));
      }
    }
    finally
    {
      // The table is dropped and committed even when an assertion fails, so a later run can create
      // it again.
      try (Statement s = c.createStatement())
      {
        s.execute("drop table aurora$startup$classes$");
      }
      c.commit();
      c.setAutoCommit(autoCommit);
    }
  }
}
