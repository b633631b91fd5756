package oracle.sysman.vdb;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * A PL/SQL call: binds and out parameters take the placeholders in the order they are given;
 * out values are read by placeholder position after the call.
 */
public class VdbCallableStatement extends VdbStatement
{
  private static final Object OUT = new Object();

  public VdbCallableStatement(String sql)
  {
    super(sql);
  }

  /** An out parameter of the java.sql.Types type at the next placeholder. */
  public void registerOutParameter(int sqlType)
  {
    m_binds.addElement(new int[] { sqlType });
  }

  PreparedStatement prepare(Connection conn) throws SQLException
  {
    CallableStatement cs = conn.prepareCall(m_sql);
    for (int i = 0; i < m_binds.size(); i++)
    {
      Object b = m_binds.elementAt(i);
      if (b instanceof int[])
        cs.registerOutParameter(i + 1, ((int[])b)[0]);
      else
        cs.setObject(i + 1, b);
    }
    m_stmt = cs;
    return cs;
  }

  public long getLong(int position) throws VdbSQLException
  {
    try
    {
      return ((CallableStatement)m_stmt).getLong(position);
    }
    catch (SQLException e)
    {
      throw new VdbSQLException(e.getMessage(), e.getErrorCode());
    }
  }

  public int getInt(int position) throws VdbSQLException
  {
    return (int)getLong(position);
  }

  public String getString(int position) throws VdbSQLException
  {
    try
    {
      return ((CallableStatement)m_stmt).getString(position);
    }
    catch (SQLException e)
    {
      throw new VdbSQLException(e.getMessage(), e.getErrorCode());
    }
  }
}
