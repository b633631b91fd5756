/*
 * Runs SQL on a connection owned by the caller and copies each result row by row into string
 * arrays; the user and role lookups go through executeQueryOneColumn, which takes column one of
 * executeQuery's rows.
 */
package oracle.olap.express.AdminCommon;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * Runs catalog queries for the admin tools and returns the rows as text.
 */
public class DatabaseQuery
{
  private Connection m_connection;

  public DatabaseQuery(Connection connection)
  {
    m_connection = connection;
  }

  /** All rows, each column as text (null stays null). */
  public String[][] executeQuery(String sql) throws SQLException
  {
    // One statement per call, closed in finally, which also closes its result set even when
    // reading a row fails.
    Statement statement = m_connection.createStatement();
    try
    {
      ResultSet rs = statement.executeQuery(sql);
      ResultSetMetaData md = rs.getMetaData();
      int columns = md.getColumnCount();
      Vector rows = new Vector();
      while (rs.next())
      {
        String[] row = new String[columns];
        for (int i = 0; i < columns; i++)
          row[i] = rs.getString(i + 1);
        rows.addElement(row);
      }
      // With no rows, the result is an empty array, not null.
      String[][] result = new String[rows.size()][];
      rows.copyInto(result);
      return result;
    }
    finally
    {
      statement.close();
    }
  }

  /** The first column of all rows. */
  public String[] executeQueryOneColumn(String sql) throws SQLException
  {
    String[][] rows = executeQuery(sql);
    String[] column = new String[rows.length];
    for (int i = 0; i < rows.length; i++)
      column[i] = rows[i][0];
    return column;
  }

  public String[] getAllUsers() throws SQLException
  {
    // The names come back sorted by the database.
    return executeQueryOneColumn("select username from all_users order by username");
  }

  public String[] getAllRoles() throws SQLException
  {
    return executeQueryOneColumn("select role from dba_roles order by role");
  }

  /** The roles granted to the connected user. */
  public String[] getRolesForUser() throws SQLException
  {
    return executeQueryOneColumn("select granted_role from user_role_privs order by granted_role");
  }
}
