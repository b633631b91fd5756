package oracle.sysman.vdb;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Rows of a query; columns by 1-based position.
 */
public class VdbResultSet
{
  private ResultSet m_rs;

  public VdbResultSet(ResultSet rs)
  {
    m_rs = rs;
  }

  private static VdbSQLException fail(SQLException e)
  {
    return new VdbSQLException(e.getMessage(), e.getErrorCode());
  }

  /** The next row; the connection may be lost while rows are fetched. */
  public boolean next() throws VdbSQLException, VdbLostConnectionException
  {
    try
    {
      return m_rs != null && m_rs.next();
    }
    catch (SQLException e)
    {
      throw fail(e);
    }
  }

  public String getString(int col) throws VdbSQLException
  {
    try
    {
      return m_rs.getString(col);
    }
    catch (SQLException e)
    {
      throw fail(e);
    }
  }

  public int getInt(int col) throws VdbSQLException
  {
    try
    {
      return m_rs.getInt(col);
    }
    catch (SQLException e)
    {
      throw fail(e);
    }
  }

  public long getLong(int col) throws VdbSQLException
  {
    try
    {
      return m_rs.getLong(col);
    }
    catch (SQLException e)
    {
      throw fail(e);
    }
  }

  public boolean getBoolean(int col) throws VdbSQLException
  {
    try
    {
      return m_rs.getBoolean(col);
    }
    catch (SQLException e)
    {
      throw fail(e);
    }
  }

  public byte[] getBytes(int col) throws VdbSQLException
  {
    try
    {
      return m_rs.getBytes(col);
    }
    catch (SQLException e)
    {
      throw fail(e);
    }
  }

  public void close()
  {
    try
    {
      if (m_rs != null)
        m_rs.close();
    }
    catch (SQLException e)
    {
      // already closed
    }
  }
}
