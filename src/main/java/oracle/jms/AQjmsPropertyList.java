/*
 * Maps the database collection type named in _SQL_NAME to Java as an array of AQjmsProperty
 * elements. A MutableArray holds the elements and each accessor forwards to it. Every element is
 * converted through AQjmsProperty's factory, with STRUCT as the element type code. The static
 * factory instance wraps a fetched ARRAY through create, and toDatum builds an ARRAY again for
 * binding.
 */
package oracle.jms;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;

public class AQjmsPropertyList implements CustomDatum, CustomDatumFactory{

  static final AQjmsPropertyList _AQjmsPropertyListFactory 
    = new AQjmsPropertyList(); 
  public static final String _SQL_NAME = "SYS.AQ$_JMS_USERPROPARRAY";
  public static final int _SQL_TYPECODE = 2003;

  MutableArray _array;

  /**
   * Starts with a null element array, which is the same as passing null to the array constructor.
   */
  public AQjmsPropertyList()
  {
    this((AQjmsProperty[])null);

  }
  public static CustomDatumFactory getFactory()
  { 
    return _AQjmsPropertyListFactory;
  }

  public CustomDatum create(Datum d, int sqlType) throws SQLException 
  { 
    if (d == null) return null;
    AQjmsPropertyList a = new AQjmsPropertyList();
    // Replaces the array made by the constructor with a wrapper around the fetched ARRAY. Element
    // code 2002 is java.sql.Types.STRUCT.
    a._array = new MutableArray((ARRAY) d, 2002, 
                                AQjmsProperty.getFactory());
    return a;
  }

  public String getBaseTypeName() throws SQLException 
  { 
    return _array.getBaseTypeName(); 
  }
  public ArrayDescriptor getDescriptor() throws SQLException 
  { 
    return _array.getDescriptor(); 
  }

  public AQjmsPropertyList(AQjmsProperty[] a)
  {
    _array = new MutableArray(a, 2002, AQjmsProperty.getFactory());
  }

  public void setArray(AQjmsProperty[] a) throws SQLException 
  { 
    _array.setObjectArray(a); 
  }

  public void setArray(AQjmsProperty[] a, long index) throws SQLException 
  { 
    _array.setObjectArray(a, index); 
  }

  /**
   * Sizes the result to the full length first, so a list of three properties returns a three-slot
   * AQjmsProperty array for MutableArray to fill.
   */
  public AQjmsProperty[] getArray() throws SQLException 
  { 
    return (AQjmsProperty[]) _array.getObjectArray(
      new AQjmsProperty[_array.length()]); 
  }

  /**
   * The result array is sized by MutableArray.sliceLength for the given start and count before it
   * is filled.
   */
  public AQjmsProperty[] getArray(long index, int count) throws SQLException 
  { 
    return (AQjmsProperty[]) _array.getObjectArray(index, 
        new AQjmsProperty[_array.sliceLength(index, count)]); 
  }

  public int getBaseType() throws SQLException 
  { 
    return _array.getBaseType(); 
  }

  public AQjmsProperty getElement(long index) throws SQLException 
  { 
    return (AQjmsProperty) _array.getObjectElement(index); 
  }

  public int length() throws SQLException 
  { 
    return _array.length(); 
  }

  public void setElement(AQjmsProperty element, long index) 
        throws SQLException 
  { 
    _array.setObjectElement(element, index); 
  }

  public Datum toDatum(OracleConnection c) throws SQLException 
  { 
    return _array.toDatum(c, _SQL_NAME); 
  }
}
