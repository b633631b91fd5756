// Stand-in for the database maker's JDBC driver interface oracle.jdbc.OracleResultSet:
// columns read as oracle.sql values.
package oracle.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;
import oracle.sql.*;

public interface OracleResultSet extends ResultSet
{
  ARRAY getARRAY(int i) throws SQLException;
  BFILE getBFILE(int i) throws SQLException;
  BLOB getBLOB(int i) throws SQLException;
  BLOB getBLOB(String c) throws SQLException;
  CHAR getCHAR(int i) throws SQLException;
  CLOB getCLOB(int i) throws SQLException;
  CLOB getCLOB(String c) throws SQLException;
  DATE getDATE(int i) throws SQLException;
  NUMBER getNUMBER(int i) throws SQLException;
  RAW getRAW(int i) throws SQLException;
  REF getREF(int i) throws SQLException;
  ROWID getROWID(int i) throws SQLException;
  STRUCT getSTRUCT(int i) throws SQLException;
  ResultSet getCursor(int i) throws SQLException;
  CustomDatum getCustomDatum(int i, CustomDatumFactory f) throws SQLException;
  ORAData getORAData(int i, ORADataFactory f) throws SQLException;
  Datum getOracleObject(int i) throws SQLException;
  /** The column with SQL object types mapped to classes by the dictionary. */
  Object getObject(int i, java.util.Dictionary map) throws SQLException;
}
