/*
 * Wraps a database REF to a SYS.AQ$_JMS_USERPROPERTY object. getValue reads the referenced STRUCT
 * and builds an AQjmsProperty from it. setValue writes a property back through the REF using the
 * REF's own connection.
 */
package oracle.jms;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class AQjmsPropertyRef implements CustomDatum, CustomDatumFactory{

  static final AQjmsPropertyRef _AQjmsPropertyRefFactory 
    = new AQjmsPropertyRef(); 
  public static final String _SQL_BASETYPE 
    = "SYS.AQ$_JMS_USERPROPERTY";
  public static final int _SQL_TYPECODE = 2006;

  /**
   * This is null on the static factory instance; only objects made by create hold a REF, so
   * getValue and setValue need such an object.
   */
  REF _ref;

  public static CustomDatumFactory getFactory()
  { 
    return _AQjmsPropertyRefFactory;
  }

  public CustomDatum create(Datum d, int sqlType) throws SQLException 
  { 
    if (d == null) return null;
    AQjmsPropertyRef r = new AQjmsPropertyRef();
    r._ref = (REF) d;
    return r;
  }

  public AQjmsProperty getValue() throws SQLException 
  { 
    return (AQjmsProperty) AQjmsProperty.getFactory().create((Datum) _ref.getValue(), 2006); 
  }

  public void setValue(AQjmsProperty c) throws SQLException 
  { 
    _ref.setValue((STRUCT) c.toDatum(_ref.getConnection())); 
  }

  /**
   * Returns the wrapped REF itself; the connection argument is not used.
   */
  public Datum toDatum(OracleConnection c) throws SQLException 
  { 
    return _ref; 
  }
}
