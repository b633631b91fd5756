/*
 * Reads and writes Unicode streams. setObject unpacks a StreamWrapper into its stream and length.
 * Both getObject overloads fetch the raw stream and pass it to a constructor of the requested type
 * t. They return null when the value is null.
 */
package oracle.sqlj.runtime;

import java.io.InputStream;
import java.sql.SQLException;

import sqlj.runtime.StreamWrapper;
import sqlj.runtime.profile.ref.IterConvertProfile;

public class OraNcharUnicodeStreamClosure extends OraStreamClosure
{
  OraNcharUnicodeStreamClosure()
  {
    super("getUnicodeStream", -1);
  }

  public void setObject(OraRTStatement stmt, int idx, Object data, OraTypeInfo info)
    throws SQLException
  {
    // data must be a StreamWrapper, or the cast throws ClassCastException.
    StreamWrapper sw = (StreamWrapper)data;
    stmt.getOraclePreparedStatement().setUnicodeStream(idx, sw.getInputStream(), sw.getLength());
  }

  public Object getObject(OraRTStatement stmt, int idx, Class t, OraTypeInfo info)
    throws SQLException
  {
    Object[] param = new Object[] { toInteger(idx) };
    Object data = invoke(m_stmtGetter, stmt.getOracleCallableStatement(), param);
    if (data == null)
      return null;
    // The index array is reused as the one-element constructor argument array.
    param[0] = data;
    return IterConvertProfile.IterConvertStatement.construct(t, STREAM_CONSTRUCTOR_PARAMS, param);
  }

  public Object getObject(OraRTResultSet rs, int idx, Class t, OraTypeInfo info)
    throws SQLException
  {
    // The result-set path calls getUnicodeStream directly instead of going through reflection.
    InputStream data = rs.getOracleResultSet().getUnicodeStream(idx);
    if (data == null)
      return null;
    return IterConvertProfile.IterConvertStatement.construct(t, STREAM_CONSTRUCTOR_PARAMS, new Object[] { data });
  }
}
