/*
 * Maps the ORDSYS.ORDDOC object type to Java. Its values sit in a MutableStruct laid out by the
 * parallel arrays below, and the inherited accessors in OrdMediaObject find them by name. A shared
 * prototype serves as the factory that wraps a fetched STRUCT and keeps its connection. The
 * server-side methods then send the object in a PL/SQL block and take its new attributes back.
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
 * The ORDSYS.ORDDoc object type: media of any kind.
 */
public class OrdDoc extends OrdMediaObject
{
  public static final String _SQL_NAME = "ORDSYS.ORDDOC";
  public static final int _SQL_TYPECODE = Types.STRUCT;

  /**
   * These arrays are parallel and follow the attribute order of the SQL type, so an attribute is
   * added or moved in all three and in the size used by the constructor.
   */
  static final String[] _attrNames = { "source", "format", "mimeType", "contentLength", "comments" };
  static int[] _sqlType = { Types.STRUCT, Types.VARCHAR, Types.VARCHAR, Types.INTEGER, Types.CLOB };
  /**
   * Only the source attribute has a factory, so it is read back as an OrdSource, which
   * getSourceObject casts to.
   */
  static CustomDatumFactory[] _factory = { OrdSource.getFactory(), null, null, null, null };
  static final OrdDoc _OrdDocFactory = new OrdDoc();

  public static CustomDatumFactory getFactory()
  {
    return _OrdDocFactory;
  }

  public OrdDoc()
  {
    _struct = new MutableStruct(new Object[5], _sqlType, _factory);
  }

  String sqlName()                 { return _SQL_NAME; }
  String[] attrNames()             { return _attrNames; }
  int[] sqlTypes()                 { return _sqlType; }
  CustomDatumFactory[] factories() { return _factory; }

  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    if (d == null)
      return null;
    OrdDoc o = new OrdDoc();
    o._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);
    o._ctx = new _Ctx(((STRUCT)d).getConnection());
    // Keeping the driver connection lets the server-side calls of this object run; an OrdDoc built
    // with new has no connection.
    o.conn = (oracle.jdbc.driver.OracleConnection)o._ctx.getConnection();
    return o;
  }

  public int getContentLength() throws SQLException { return intAttr("contentLength"); }
  public void setContentLength(int len) throws SQLException { setIntAttr("contentLength", len); }

  /** Reads the properties of the media from its data (on the server). */
  public void setProperties(byte[][] ctx, boolean setComments) throws SQLException
  { callProcedure("setProperties(?,?)", new Object[]{ctx, new Integer(setComments ? 1 : 0)}); }

  /**
   * The flag travels as the integer 1 or 0, and element 0 of ctx is sent in and then replaced with
   * the value the server returns.
   */
  public void importData(byte[][] ctx, boolean setProperties) throws SQLException
  { callProcedure("importData(?,?)", new Object[]{ctx, new Integer(setProperties ? 1 : 0)}); }

  public void importFrom(byte[][] ctx, String type, String location, String name,
                         boolean setProperties) throws SQLException
  {
    callProcedure("importFrom(?,?,?,?,?)",
                  new Object[]{ctx, type, location, name, new Integer(setProperties ? 1 : 0)});
  }

  public int openSource(byte[] userArg, byte[][] ctx) throws SQLException
  { return callOpenSource(userArg, ctx); }
}
