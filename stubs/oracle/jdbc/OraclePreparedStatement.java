// Stand-in for the database maker's JDBC driver interface oracle.jdbc.OraclePreparedStatement:
// binds of the oracle.sql value types and update batching.
package oracle.jdbc;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import oracle.sql.*;

public interface OraclePreparedStatement extends OracleStatement, PreparedStatement
{
  void setARRAY(int i, ARRAY x) throws SQLException;
  void setBFILE(int i, BFILE x) throws SQLException;
  void setBLOB(int i, BLOB x) throws SQLException;
  void setCHAR(int i, CHAR x) throws SQLException;
  void setCLOB(int i, CLOB x) throws SQLException;
  void setCursor(int i, ResultSet x) throws SQLException;
  void setCustomDatum(int i, CustomDatum x) throws SQLException;
  void setORAData(int i, ORAData x) throws SQLException;
  void setDATE(int i, DATE x) throws SQLException;
  void setNUMBER(int i, NUMBER x) throws SQLException;
  void setRAW(int i, RAW x) throws SQLException;
  void setREF(int i, REF x) throws SQLException;
  void setROWID(int i, ROWID x) throws SQLException;
  void setSTRUCT(int i, STRUCT x) throws SQLException;
  void setFormOfUse(int i, short form);
  void setCheckBindTypes(boolean check);
  /** Size hint for a bind; H2 sizes binds itself, so it is only taken. */
  void defineParameterType(int i, int type, int maxSize) throws SQLException;
  /** Rows queued before an update batch is sent. */
  void setExecuteBatch(int rows) throws SQLException;
  int sendBatch() throws SQLException;
}
