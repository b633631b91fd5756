/*
 * Maps the ORDSYS.ORDIMAGESIGNATURE object type, whose only attribute is a BLOB. generateSignature
 * sends the given OrdImage to the server as an input argument, and only this object is refreshed
 * afterwards. The server fills the signature, which then shows through getSignature because call
 * replaces this object's struct with the returned one.
 */
package oracle.ord.im;

import java.sql.SQLException;
import java.sql.Types;

import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

/**
 * The ORDSYS.ORDImageSignature object type: the signature of an image,
 * for content-based comparison, computed by the database server.
 */
public class OrdImageSignature extends OrdMediaObject
{
  public static final String _SQL_NAME = "ORDSYS.ORDIMAGESIGNATURE";
  public static final int _SQL_TYPECODE = Types.STRUCT;

  static final String[] _attrNames = { "signature" };
  static int[] _sqlType = { Types.BLOB };
  /**
   * The signature is a BLOB, so it needs no custom factory and the single entry stays null.
   */
  static CustomDatumFactory[] _factory = new CustomDatumFactory[1];
  static final OrdImageSignature _OrdImageSignatureFactory = new OrdImageSignature();

  public static CustomDatumFactory getFactory()
  {
    return _OrdImageSignatureFactory;
  }

  public OrdImageSignature()
  {
    _struct = new MutableStruct(new Object[1], _sqlType, _factory);
  }

  String sqlName()                 { return _SQL_NAME; }
  String[] attrNames()             { return _attrNames; }
  int[] sqlTypes()                 { return _sqlType; }
  CustomDatumFactory[] factories() { return _factory; }

  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    if (d == null)
      return null;
    OrdImageSignature o = new OrdImageSignature();
    o._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);
    o._ctx = new _Ctx(((STRUCT)d).getConnection());
    o.conn = (oracle.jdbc.driver.OracleConnection)o._ctx.getConnection();
    return o;
  }

  /**
   * Returns null until a signature has been set or generated.
   */
  public BLOB getSignature() throws SQLException { return (BLOB)attr("signature"); }

  public void setSignature(BLOB signature) throws SQLException { setAttr("signature", signature); }

  /** Computes the signature of image (on the server). */
  public void generateSignature(OrdImage image) throws SQLException
  { callProcedure("generateSignature(?)", new Object[]{image}); }
}
