/*
 * Defines the layout of the ORDSYS.ORDVIDEO object type: its SQL name and its fourteen attributes
 * with their types and factories. OrdVideo extends it with the accessors and methods. The shared
 * prototype acts as the driver's factory, and it always builds OrdVideo instances, so fetched
 * videos have the full method set. Each fetched instance also keeps the connection needed for
 * server calls.
 */
package oracle.ord.im;

import java.sql.SQLException;
import java.sql.Types;

import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

/**
 * The ORDSYS.ORDVideo object type: its attributes (OrdVideo adds the
 * methods).
 */
public class OrdVideoBase extends OrdMediaObject
{
  public static final String _SQL_NAME = "ORDSYS.ORDVIDEO";
  public static final int _SQL_TYPECODE = Types.STRUCT;

  /**
   * The order must match the SQL type, since values are bound and read by position; here source is
   * second, not first.
   */
  static final String[] _attrNames = { "description", "source", "format", "mimeType", "comments", "width", "height", "frameResolution", "frameRate", "videoDuration", "numberOfFrames", "compressionType", "numberOfColors", "bitRate" };
  static int[] _sqlType = { Types.VARCHAR, Types.STRUCT, Types.VARCHAR, Types.VARCHAR, Types.CLOB, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.INTEGER, Types.VARCHAR, Types.INTEGER, Types.INTEGER };
  /**
   * Only the source slot, at index 1, has a factory, so it comes back as an OrdSource.
   */
  static CustomDatumFactory[] _factory = { null, OrdSource.getFactory(), null, null, null, null, null, null, null, null, null, null, null, null };
  static final OrdVideoBase _OrdVideoBaseFactory = new OrdVideoBase();

  public static CustomDatumFactory getFactory()
  {
    return _OrdVideoBaseFactory;
  }

  public OrdVideoBase()
  {
    // All fourteen slots start as null.
    _struct = new MutableStruct(new Object[14], _sqlType, _factory);
  }

  String sqlName()                 { return _SQL_NAME; }
  String[] attrNames()             { return _attrNames; }
  int[] sqlTypes()                 { return _sqlType; }
  CustomDatumFactory[] factories() { return _factory; }

  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    if (d == null)
      return null;
    // The factory builds the subclass on purpose, so code reading videos gets OrdVideo's methods.
    OrdVideo o = new OrdVideo();
    o._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);
    o._ctx = new _Ctx(((STRUCT)d).getConnection());
    o.conn = (oracle.jdbc.driver.OracleConnection)o._ctx.getConnection();
    return o;
  }

  /**
   * The call runs on the server and replaces ctx's element 0 with the returned context.
   */
  public int openSource(byte[] userArg, byte[][] ctx) throws SQLException
  { return callOpenSource(userArg, ctx); }
}
