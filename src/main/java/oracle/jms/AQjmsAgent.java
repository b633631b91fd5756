/*
 * Wraps a three-attribute MutableStruct (name, address, protocol) so an agent can move between
 * Java and the database object type: create builds one from a fetched STRUCT, and toDatum turns
 * one back into a STRUCT for a connection. The instance getFactory returns serves only as the
 * CustomDatumFactory.
 */
package oracle.jms;

import java.sql.SQLException;

import javax.jms.Destination;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

/**
 * AQjmsAgent is a JMS destination naming an agent (name, address,
 * protocol); it maps the database type SYS.AQ$_AGENT and is used for the
 * sender, the reply-to and remote subscribers.
 */
public class AQjmsAgent implements Destination, CustomDatum, CustomDatumFactory
{
  public static final String _SQL_NAME = "SYS.AQ$_AGENT";
  public static final int _SQL_TYPECODE = 2002;

  /**
   * One type code per struct attribute, in the order name, address, protocol.
   */
  static int[] _sqlType = { 12, 12, 2 };
  /**
   * All slots stay null, so no attribute is built through a nested factory.
   */
  static CustomDatumFactory[] _factory = new CustomDatumFactory[3];
  /**
   * Declared after _sqlType and _factory because static fields initialise in text order and this
   * constructor uses both.
   */
  static final AQjmsAgent _AQjmsAgentFactory = new AQjmsAgent();

  MutableStruct _struct;

  public AQjmsAgent()
  {
    // All three attributes start null.
    _struct = new MutableStruct(new Object[3], _sqlType, _factory);
  }

  public AQjmsAgent(String name, String address) throws SQLException
  {
    this(name, address, 0);
  }

  public AQjmsAgent(String name, String address, int protocol) throws SQLException
  {
    this();
    setName(name);
    setAddress(address);
    setProtocol(protocol);
  }

  public static CustomDatumFactory getFactory()
  {
    return _AQjmsAgentFactory;
  }

  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL object maps to a null agent rather than an empty one.
    if (d == null)
      return null;
    AQjmsAgent o = new AQjmsAgent();
    // The fetched value must be a STRUCT; the new agent reads its attributes through the shared
    // type arrays.
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  public Datum toDatum(OracleConnection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }

  public String getName() throws SQLException { return (String) _struct.getAttribute(0); }
  public void setName(String name) throws SQLException { _struct.setAttribute(0, name); }
  public String getAddress() throws SQLException { return (String) _struct.getAttribute(1); }
  public void setAddress(String address) throws SQLException { _struct.setAttribute(1, address); }

  public int getProtocol() throws SQLException
  {
    Object p = _struct.getAttribute(2);
    // An unset protocol reads as 0; any Number works since only intValue is used.
    return p == null ? 0 : ((Number) p).intValue();
  }

  public void setProtocol(int protocol) throws SQLException
  {
    // Stored as a BigDecimal; getProtocol reads it back through intValue.
    _struct.setAttribute(2, new java.math.BigDecimal(protocol));
  }

  public String toString()
  {
    try
    {
      // Example: name "sub1", address "q1" and protocol 0 give "sub1@q1:0"; unset names print as
      // null.
      return getName() + "@" + getAddress() + ":" + getProtocol();
    }
    catch (SQLException e)
    {
      // toString cannot throw SQLException, so the error's text is returned instead.
      return e.toString();
    }
  }
}
