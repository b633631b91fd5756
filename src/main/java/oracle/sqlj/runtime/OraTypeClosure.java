/*
 * The four operations each closure kind supplies. OraProfile.getTypeClosure picks an
 * implementation by slot, and OraRTResultSet.getObject calls the row reader with the column index
 * and the requested Java class.
 */
package oracle.sqlj.runtime;

import java.sql.SQLException;

/**
 * How values of one kind of type are read from rows and OUT parameters, bound, and registered.
 */
public interface OraTypeClosure
{
  public Object getObject(OraRTResultSet rs, int i, Class type, OraTypeInfo typeInfo)
    throws SQLException;

  public void registerParameter(OraRTStatement stmt, int i, OraTypeInfo typeInfo)
    throws SQLException;

  public void setObject(OraRTStatement stmt, int i, Object value, OraTypeInfo typeInfo)
    throws SQLException;

  public Object getObject(OraRTStatement stmt, int i, Class type, OraTypeInfo typeInfo)
    throws SQLException;
}
