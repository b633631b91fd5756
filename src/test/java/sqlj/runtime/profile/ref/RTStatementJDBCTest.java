/*
 * Checks with an in-memory H2 database that executeComplete still closes RTStatementJDBC's
 * PreparedStatement after executeRTQuery has thrown.
 */
package sqlj.runtime.profile.ref;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.junit.Test;

public class RTStatementJDBCTest
{
  /** A query that fails leaves its statement to executeComplete, which closes it. */
  @Test
  public void failedQueryStatementClosedOnComplete() throws Exception
  {
    Connection conn = DriverManager.getConnection("jdbc:h2:mem:rtstmt");
    try
    {
      conn.createStatement().execute("CREATE TABLE RT_T (NAME VARCHAR(30))");
      PreparedStatement ps = conn.prepareStatement("SELECT NAME FROM RT_T");
      // The table is dropped after preparing, so executing the prepared query throws SQLException.
      conn.createStatement().execute("DROP TABLE RT_T");
      RTStatementJDBC stmt = new RTStatementJDBC(ps, null);
      try
      {
        stmt.executeRTQuery();
        fail();
      }
      catch (SQLException e)
      {
      }
      // Called after the failure; ps must be closed by it.
      stmt.executeComplete();
      assertTrue(ps.isClosed());
    }
    finally
    {
      conn.close();
    }
  }
}
