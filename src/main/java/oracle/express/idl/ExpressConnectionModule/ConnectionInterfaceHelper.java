/*
 * Converts ConnectionInterface references to and from CORBA streams and Any values, and narrows
 * generic object references to the interface. It also supplies the repository id and a lazily
 * built interface TypeCode. extract and insert go through read and write, which use read_Object
 * and write_Object.
 */
package oracle.express.idl.ExpressConnectionModule;

public abstract class ConnectionInterfaceHelper {
  /**
   * Cached TypeCode, built on the first type() call and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode  _type;
  /**
   * ORB.init() with no arguments returns the singleton ORB, which this class uses only as a
   * TypeCode factory.
   */
  private static org.omg.CORBA.ORB  _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  public static oracle.express.idl.ExpressConnectionModule.ConnectionInterface extract( org.omg.CORBA.Any a ) {
    // Rejects an Any whose TypeCode differs from this interface's with BAD_TYPECODE before any
    // reading.
    if ( !a.type().equal( type() ) )
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read( a.create_input_stream() );
  }
  public static String id() {
    return "IDL:ExpressConnectionModule/ConnectionInterface:1.0";
  }
  public static void insert( org.omg.CORBA.Any a, oracle.express.idl.ExpressConnectionModule.ConnectionInterface that ) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out,that);
    // Writing to a scratch stream and reading it back sets both the Any's value and its TypeCode.
    a.read_value(out.create_input_stream(),type());
  }
  public static oracle.express.idl.ExpressConnectionModule.ConnectionInterface narrow( org.omg.CORBA.Object obj ) {
    return narrow( obj, false );
  }
  /**
   * A null reference yields null, and an object that already implements the interface is just
   * cast. Otherwise its delegate is wrapped in a new portable stub. With is_a true, as read
   * passes, the remote _is_a check is skipped; with false, an object reporting another type yields
   * null.
   */
  static private oracle.express.idl.ExpressConnectionModule.ConnectionInterface narrow( org.omg.CORBA.Object obj, boolean is_a ) {
    if (obj == null) return null;
    if (obj instanceof oracle.express.idl.ExpressConnectionModule.ConnectionInterface)
      return (oracle.express.idl.ExpressConnectionModule.ConnectionInterface) obj;
    if (!is_a && !obj._is_a(id())) return null;
    oracle.express.idl.ExpressConnectionModule._portable_stub_ConnectionInterface stub = new oracle.express.idl.ExpressConnectionModule._portable_stub_ConnectionInterface();
    stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    ((org.omg.CORBA.portable.ObjectImpl) stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return (oracle.express.idl.ExpressConnectionModule.ConnectionInterface) stub._this();
  }
  public static oracle.express.idl.ExpressConnectionModule.ConnectionInterface read( org.omg.CORBA.portable.InputStream in ) {
    return narrow(in.read_Object(),true);
  }
  public static org.omg.CORBA.TypeCode type() {
    if ( _type == null ) {
      _type = _orb().create_interface_tc(id(),"ConnectionInterface");
    }
    return _type;
  }
  public static void write( org.omg.CORBA.portable.OutputStream out, oracle.express.idl.ExpressConnectionModule.ConnectionInterface that ) {
    out.write_Object(that);
  }
}
