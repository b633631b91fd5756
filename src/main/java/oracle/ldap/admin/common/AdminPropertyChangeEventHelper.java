/*
 * Moves AdminPropertyChangeEvent objects through CORBA streams. read and write pass the event as a
 * CORBA 2.3 value of that class. insert and extract route the event through an Any. type builds
 * the TypeCode that extract checks, once, and caches it in a static field.
 */
package oracle.ldap.admin.common;

import org.omg.CORBA.ObjectHelper;

/**
 * The IDL helper for AdminPropertyChangeEvent.
 */
abstract public class AdminPropertyChangeEventHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb() {
    return org.omg.CORBA.ORB.init();
  }

  public static oracle.ldap.admin.common.AdminPropertyChangeEvent read (org.omg.CORBA.portable.InputStream _in)
  {
     // The cast requires a CORBA 2.3 portable stream; any other stream fails with a
     // ClassCastException before anything is read.
     return (oracle.ldap.admin.common.AdminPropertyChangeEvent)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(oracle.ldap.admin.common.AdminPropertyChangeEvent.class);
  }

  public static void write (org.omg.CORBA.portable.OutputStream _out, oracle.ldap.admin.common.AdminPropertyChangeEvent event)
  {
    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(event, oracle.ldap.admin.common.AdminPropertyChangeEvent.class);
  }

  public static void insert (final org.omg.CORBA.Any any,
                             final oracle.ldap.admin.common
                                .AdminPropertyChangeEvent that
                            )
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, that);
    // Reading the bytes just written back into the Any sets its value and its TypeCode together,
    // so a later extract on it passes the type check.
    any.read_value(out.create_input_stream (), type ());
  }

  public static oracle.ldap.admin.common.AdminPropertyChangeEvent extract
    (
      final org.omg.CORBA.Any any
    )
  {
    // An Any holding any other type is rejected before its stream is read.
    if ( any.type().equal(type()) == false)
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // The five members mirror the event's fields, with the old and new values typed as CORBA
    // objects.
    if (_type == null)
    {
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [5];

      _members[0] = new org.omg.CORBA.StructMember (
        "m_propertyName",
        _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
        null);
      _members[1] = new org.omg.CORBA.StructMember (
        "m_oldValue",
        ObjectHelper.type (),
        null);
      _members[2] = new org.omg.CORBA.StructMember (
        "m_newValue",
        ObjectHelper.type (),
        null);
      _members[3] = new org.omg.CORBA.StructMember (
        "m_propId",
        _orb().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
        null);
      // m_next refers back to this same type through its repository id, so the TypeCode can
      // describe a chain of events.
      _members[4] = new org.omg.CORBA.StructMember (
        "m_next",
        _orb().create_recursive_tc (id ()),
        null);
      _type = _orb().create_struct_tc (id (), "AdminPropertyChangeEvent", _members);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:oracle/ldap/admin/common/AdminPropertyChangeEvent:1.0";
  }

}
