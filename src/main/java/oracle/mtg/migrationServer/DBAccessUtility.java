/*
 * Runs ad hoc SQL against the repository of MigrationServer.SERVER and returns rows as Hashtables
 * keyed by upper-cased column label. query is the core method: simpleQuery and getNextSequence
 * take its first row, and convertColumnToJavaObject deserializes a byte[] column in place through
 * DataUtilities.
 */
package oracle.mtg.migrationServer;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Small queries on the repository of the running MigrationServer. Rows come back as Hashtables of
 * column name to value; whole numbers as Integer, null columns left out.
 */
public class DBAccessUtility
{
  /** The next value of a repository sequence (MTG_LOG_SEQUENCE ...). */
  public int getNextSequence(String sequence) throws SQLException
  {
    Vector rows = query("SELECT " + sequence + ".NEXTVAL FROM DUAL");
    if (rows.size() == 0)
      throw new SQLException("No value read from sequence " + sequence);
    Hashtable row = (Hashtable)rows.elementAt(0);
    // Takes whatever value the single-column row holds; query has already turned a whole-number
    // NEXTVAL into an Integer, and Number covers it either way.
    return ((Number)row.elements().nextElement()).intValue();
  }

  /** @return the rows of the query; empty when it fails */
  public Vector query(String sql)
  {
    Vector rows = new Vector();
    DatabaseAccess dba = MigrationServer.SERVER.getDatabaseAccess();
    Connection conn = null;
    try
    {
      // The connection is released in finally even when the query fails. Errors, including failure
      // to get a connection, are only printed, so callers get an empty Vector or the rows read so
      // far.
      conn = dba.getRepositoryConnection();
      Statement stmt = conn.createStatement();
      ResultSet rs = stmt.executeQuery(sql);
      ResultSetMetaData md = rs.getMetaData();
      while (rs.next())
      {
        Hashtable row = new Hashtable();
        for (int i = 1; i <= md.getColumnCount(); i++)
        {
          Object value = rs.getObject(i);
          // A scale of 0 or less marks a whole number: for example, 42 becomes Integer 42 while
          // 4.2 (scale 1) stays a BigDecimal; Long and Short values are also narrowed to Integer.
          if (value instanceof BigDecimal && ((BigDecimal)value).scale() <= 0)
            value = Integer.valueOf(((BigDecimal)value).intValue());
          else if (value instanceof Long || value instanceof Short)
            value = Integer.valueOf(((Number)value).intValue());
          // Null columns are left out because a Hashtable rejects null values; a row whose columns
          // are all null is still added, empty.
          if (value != null)
            row.put(md.getColumnLabel(i).toUpperCase(), value);
        }
        rows.addElement(row);
      }
      rs.close();
      stmt.close();
    }
    catch (SQLException | oracle.mtg.migration.MigrationSQLException e)
    {
      System.out.println("EXCEPTION : DBAccessUtility.query() " + e.getMessage());
    }
    finally
    {
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
    return rows;
  }

  /** Turns the serialized value of a column of a row back into its object. */
  public void convertColumnToJavaObject(String column, Hashtable row)
  {
    Object value = row.get(column);
    if (value instanceof byte[])
      row.put(column, oracle.mtg.migration.DataUtilities.deserialize((byte[])value));
  }

  /** @return the first row of the query; empty when there is none */
  public Hashtable simpleQuery(String sql)
  {
    Vector rows = query(sql);
    // Returns a fresh empty Hashtable when there are no rows, so callers can call get without a
    // null check.
    return rows.size() == 0 ? new Hashtable() : (Hashtable)rows.elementAt(0);
  }
}
