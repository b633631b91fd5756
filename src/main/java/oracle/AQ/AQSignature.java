/*
 * Maps a six-attribute database object type, named in _SQL_NAME, to a Java object whose values sit
 * in a MutableStruct at slots 0 to 5. The JDBC driver gets the shared instance from getFactory and
 * calls create to wrap each fetched STRUCT, and toDatum turns the values back into a datum. Each
 * getter and setter reads or writes one fixed slot, so slots 0 and 5 hold byte arrays and slots 1
 * to 4 hold strings.
 */
package oracle.AQ;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

public class AQSignature implements CustomDatum, CustomDatumFactory
{


  public static final String _SQL_NAME = "SYS.AQ$_SIG_PROP";
  public static final int _SQL_TYPECODE = 2002;

  MutableStruct _struct;

  /**
   * One type code per attribute slot, in slot order, so it must stay aligned with the casts in the
   * accessors.
   */
  static int[] _sqlType =
  {
    -2, 12, 12, 12, 12, -2
  };
  /**
   * Entries are left null here, and the array length matches the six attribute slots.
   */
  static CustomDatumFactory[] _factory = new CustomDatumFactory[6];
  static final AQSignature _AQSignatureFactory = new AQSignature();

  public static CustomDatumFactory getFactory()
  {
    return _AQSignatureFactory;
  }

  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL arrives as a null datum and yields null rather than an empty signature.
    if (d == null)
      return null;
    AQSignature o = new AQSignature();
    o._struct = new MutableStruct ( (STRUCT)d, _sqlType, _factory);
    return o;
  }

    public AQSignature()
    {
	// A new instance starts with six null attribute values, which the setters fill in.
	_struct=new MutableStruct(new Object[6], _sqlType, _factory);
    }



  public byte[] getSignature() throws SQLException
  {
    return (byte[])_struct.getAttribute(0);
  }

  public String getCanalgo() throws SQLException
  {
    return (String)_struct.getAttribute(1);
  }

  public String getCertificate() throws SQLException
  {
    return (String)_struct.getAttribute(4);
  }

  public String getDigalgo() throws SQLException
  {
    return (String)_struct.getAttribute(2);
  }

  public byte[] getDigval() throws SQLException
  {
    return (byte[])_struct.getAttribute(5);
  }

  public String getSigalgo() throws SQLException
  {
    return (String)_struct.getAttribute(3);
  }

  public void setSignature(byte[] signature) throws SQLException
  {
    _struct.setAttribute(0, signature);
  }

  public void setCanalgo(String canalgo) throws SQLException
  {
    _struct.setAttribute(1, canalgo);
  }

  public void setCertificate(String certificate) throws SQLException
  {
    _struct.setAttribute(4, certificate);
  }

  public void setDigalgo(String digalgo) throws SQLException
  {
    _struct.setAttribute(2, digalgo);
  }

  public void setDigval(byte[] digval) throws SQLException
  {
    _struct.setAttribute(5, digval);
  }

  public void setSigalgo(String sigalgo) throws SQLException
  {
    _struct.setAttribute(3, sigalgo);
  }

  public Datum toDatum(OracleConnection c) throws SQLException
  {
    // This literal repeats _SQL_NAME, so the two must change together.
    return _struct.toDatum(c, "SYS.AQ$_SIG_PROP");
  }
}
