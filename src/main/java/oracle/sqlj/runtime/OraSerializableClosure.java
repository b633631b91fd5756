/*
 * Type closure that stores Java objects in BLOB or BINARY columns and parameters through Java
 * serialization. Writes serialize the object to a byte array and bind it either as a stream or as
 * bytes. Reads take the bytes of the column or out parameter and deserialize one object from them.
 * Only the BLOB and BINARY SQL types are accepted; any other type is reported through
 * OraCustomizationErrors. BLOB writes depend on m_blobsStreamable, which is set once at
 * construction from the JDBC driver version.
 */
package oracle.sqlj.runtime;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import oracle.sql.BLOB;
import oracle.sqlj.runtime.error.OraCustomizationErrors;

///////////////////////////////////////////////////
// OraSerializableClosure
///////////////////////////////////////////////////

// The one field, m_blobsStreamable, is set once at construction time from
// the JDBC driver version and is not modified afterwards.
//
// ATTENTION CUSTOMIZATION WRITERS -- A truly reentrant closure MUST treat
// its fields as 'final', i.e. never modifying them.

public class OraSerializableClosure implements OraTypeClosure
{
  OraSerializableClosure(Connection conn)
  {
    m_blobsStreamable = false;
    try {
      DatabaseMetaData sdmd = conn.getMetaData();
      // BLOB streaming counts as available for driver versions above 8.0: 8.1 or 9.0 give true,
      // while 8.0 gives false. If reading the metadata fails, the flag stays false.
      int ymaj = sdmd.getDriverMajorVersion();
      int ymin = sdmd.getDriverMinorVersion();
      m_blobsStreamable = (   (ymaj > 8)
                           || ((ymaj == 8) && (ymin > 0)));
    }
    catch (SQLException e) {
    }
  }

  private boolean m_blobsStreamable;

  public Object getObject(OraRTResultSet rs, int idx, Class cls, 
                          OraTypeInfo typeInfo) throws SQLException {
    int SQLType = typeInfo.getSQLType();
    switch (SQLType)
      {
      case Types.BLOB:
        // streamable interface, good for any size blob
        BLOB b = rs.getOracleResultSet().getBLOB(idx);
        // A SQL NULL BLOB reads as null rather than being deserialized.
        return((b == null)
               ?null
               :stream2Object(b.getBinaryStream()));
      case Types.BINARY:
        byte[] bytes = ((ResultSet)rs.getOracleResultSet()).getBytes(idx);
        // A SQL NULL value reads as null rather than being deserialized.
        return((bytes == null)
               ?null
               :stream2Object(new ByteArrayInputStream(bytes)));
      default:
        OraCustomizationErrors.raise_INVALID_SQL_SERIALIZATION_TYPE(SQLType);
      }
    return null;
  }

  public Object getObject(OraRTStatement stmt, int pos, Class cls,
                          OraTypeInfo typeInfo) throws SQLException {
    int SQLType = typeInfo.getSQLType();
    switch (SQLType) {
    case Types.BLOB :
      BLOB b = stmt.getOracleCallableStatement().getBLOB(pos);
      // A SQL NULL out parameter reads as null; otherwise the BLOB's stream is deserialized.
      return (b == null) ? null : stream2Object(b.getBinaryStream());
    case Types.BINARY :
      byte[] bytes = ((CallableStatement)stmt.getOracleCallableStatement())
                      .getBytes(pos);
      return (bytes == null)
              ? null
              : stream2Object(new ByteArrayInputStream(bytes));
    default :
      OraCustomizationErrors.raise_INVALID_SQL_SERIALIZATION_TYPE(SQLType);
    }
    return null;
  }

  public void registerParameter(OraRTStatement stmt, int pos, 
                                OraTypeInfo typeInfo) throws SQLException
  {
    // Out parameters are registered with just the SQL type; no type name is passed.
    stmt.getRTCallableStatement()
      .registerOutParameter(pos, typeInfo.getSQLType());
  }

  public void setObject(OraRTStatement stmt, int pos, Object obj, 
                        OraTypeInfo typeInfo) throws SQLException
  {
    int SQLType = typeInfo.getSQLType();
    switch (SQLType)
      {
      case Types.BLOB:
        // A null value binds a typed null. A non-null value is serialized and streamed with its
        // exact length. Without streaming support the write is reported as an error instead.
        if (obj == null)
          stmt.getOraclePreparedStatement().setNull(pos, Types.BLOB);
        else if (m_blobsStreamable)
          {
            byte[] b = object2Bytes(obj);
            stmt.getOraclePreparedStatement().setBinaryStream(pos,
                                                          new ByteArrayInputStream(b),
                                                          b.length);
          }
        else OraCustomizationErrors.raise_NO_BLOB_STREAMING();
        break;
      case Types.BINARY:
        // object2Bytes returns null for a null object, and that case binds a typed null.
        byte[] b = object2Bytes(obj);
        if (b == null)
          stmt.getOraclePreparedStatement().setNull(pos, Types.BINARY);
        else stmt.getOraclePreparedStatement().setBytes(pos, b);
        break;
      default:
        OraCustomizationErrors.raise_INVALID_SQL_SERIALIZATION_TYPE(SQLType);
      }
  }

  private Object stream2Object(InputStream is) 
          throws SQLException
  {
    try {
      // Reads exactly one object. Any failure, including a class that cannot be found, becomes an
      // SQLException that carries only the message text.
      ObjectInputStream ois = new ObjectInputStream(is);
      Object o = ois.readObject();
      ois.close();
      return o;
    }
    catch (Exception e) {
      throw new SQLException(e.toString());
    }
  }

  private byte[] object2Bytes(Object obj) 
          throws SQLException
  {
    if (obj == null) return null;
    try {
      // Serialization failures, such as an object that is not Serializable, surface as an
      // SQLException.
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(baos);
      oos.writeObject(obj);
      oos.close();
      return baos.toByteArray();
    }
    catch (Exception e) {
      throw new SQLException(e.toString());
    }
  }
}
