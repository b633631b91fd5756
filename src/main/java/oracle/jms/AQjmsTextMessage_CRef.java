/*
 * Wraps a database REF to a SYS.AQ$_JMS_TEXT_MESSAGE object: create stores the REF, getValue
 * dereferences it into an AQjmsTextMessage_C, and setValue writes one back through it.
 */
package oracle.jms;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class AQjmsTextMessage_CRef implements CustomDatum, CustomDatumFactory 
{
  public static final String _SQL_BASETYPE = "SYS.AQ$_JMS_TEXT_MESSAGE";
  public static final int _SQL_TYPECODE = 2006;
  REF _ref;
  static final AQjmsTextMessage_CRef _AQjmsTextMessage_CRefFactory = new AQjmsTextMessage_CRef();

  public static CustomDatumFactory getFactory()
  {
    return _AQjmsTextMessage_CRefFactory;
  }

  public CustomDatum create(Datum d, int sqlType) throws SQLException {
    if (d == null)
      return null;
    AQjmsTextMessage_CRef r = new AQjmsTextMessage_CRef();
    r._ref = (REF) d;
    return  r;
  }

  public AQjmsTextMessage_C getValue() throws SQLException
  {
    // AQjmsTextMessage_C.create ignores the 2006 code and simply wraps the fetched STRUCT.
    return (AQjmsTextMessage_C) AQjmsTextMessage_C.getFactory().create( (Datum) _ref.getValue(), 2006);
  }

  public void setValue(AQjmsTextMessage_C c) throws SQLException {
    // Builds the STRUCT on the REF's own connection, then stores it at the referenced object.
    _ref.setValue((STRUCT) c.toDatum(_ref.getConnection()));
  }

  public Datum toDatum(OracleConnection c) throws SQLException {
     return  _ref;
  }

}
