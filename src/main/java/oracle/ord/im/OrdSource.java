/*
 * Maps the ORDSYS.ORDSOURCE object type, which records where a media object's data is held. Its
 * six attributes are reached by fixed positions, not by name. Media objects reach it through their
 * source attribute and change it in place. It is converted and rebuilt together with the object
 * that contains it.
 */
package oracle.ord.im;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

/**
 * The ORDSYS.ORDSource object type: where the data of a media object is,
 * in the database (local, in localData) or outside (type, location, name).
 */
public class OrdSource implements CustomDatum, CustomDatumFactory
{
  public static final String _SQL_NAME = "ORDSYS.ORDSOURCE";
  public static final int _SQL_TYPECODE = Types.STRUCT;

  /**
   * These positions must follow the attribute order of the SQL type and the entries of _sqlType.
   */
  static final int LOCAL_DATA = 0, SRC_TYPE = 1, SRC_LOCATION = 2, SRC_NAME = 3,
                   UPDATE_TIME = 4, LOCAL = 5;

  protected MutableStruct _struct;
  /**
   * LOCAL is NUMERIC, so the flag is written as a BigDecimal and read back as any Number.
   */
  static int[] _sqlType = { Types.BLOB, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
                            Types.TIMESTAMP, Types.NUMERIC };
  static CustomDatumFactory[] _factory = new CustomDatumFactory[6];
  static final OrdSource _OrdSourceFactory = new OrdSource();

  public static CustomDatumFactory getFactory()
  {
    return _OrdSourceFactory;
  }

  public OrdSource()
  {
    // All six attributes start as null: no data, no location, no time, and not local.
    _struct = new MutableStruct(new Object[6], _sqlType, _factory);
  }

  public Datum toDatum(OracleConnection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }

  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    if (d == null)
      return null;
    OrdSource o = new OrdSource();
    // Unlike the media objects, a source keeps no connection; server calls go through the object
    // that contains it.
    o._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);
    return o;
  }

  public BLOB getLocalData() throws SQLException
  { return (BLOB)_struct.getAttribute(LOCAL_DATA); }

  public void setLocalData(BLOB localData) throws SQLException
  { _struct.setAttribute(LOCAL_DATA, localData); }

  public String getSrcType() throws SQLException
  { return (String)_struct.getAttribute(SRC_TYPE); }

  public void setSrcType(String srcType) throws SQLException
  { _struct.setAttribute(SRC_TYPE, srcType); }

  public String getSrcLocation() throws SQLException
  { return (String)_struct.getAttribute(SRC_LOCATION); }

  public void setSrcLocation(String srcLocation) throws SQLException
  { _struct.setAttribute(SRC_LOCATION, srcLocation); }

  public String getSrcName() throws SQLException
  { return (String)_struct.getAttribute(SRC_NAME); }

  public void setSrcName(String srcName) throws SQLException
  { _struct.setAttribute(SRC_NAME, srcName); }

  public Timestamp getUpdateTime() throws SQLException
  { return (Timestamp)_struct.getAttribute(UPDATE_TIME); }

  /** null sets the current time. */
  public void setUpdateTime(Timestamp updateTime) throws SQLException
  {
    // A null argument stamps the current time of the JVM.
    _struct.setAttribute(UPDATE_TIME,
      (updateTime == null) ? new Timestamp(System.currentTimeMillis()) : updateTime);
  }

  /** Whether the data is in localData (the local flag is 1). */
  public boolean isLocal() throws SQLException
  {
    Object local = _struct.getAttribute(LOCAL);
    // Only the value 1 counts as local; null, 0 or any other number count as not local.
    return (local instanceof Number) && ((Number)local).intValue() == 1;
  }

  public void setLocal(boolean local) throws SQLException
  { _struct.setAttribute(LOCAL, new java.math.BigDecimal(local ? 1 : 0)); }
}
