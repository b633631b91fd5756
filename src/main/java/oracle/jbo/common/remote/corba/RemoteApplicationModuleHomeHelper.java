/*
 * Does for RemoteApplicationModuleHome references what RemoteApplicationModuleHelper does for
 * application modules, with its own repository id and stub class _st_RemoteApplicationModuleHome.
 * Values travel as plain object references: write emits the reference, read and bind narrow it
 * without an _is_a query, and the public narrow does query. insert and extract wrap the same read
 * and write in an Any that is checked against the interface TypeCode, which type() builds on first
 * use and caches.
 */
package oracle.jbo.common.remote.corba;

public abstract class RemoteApplicationModuleHomeHelper
{
  private static String  _id = "IDL:oracle/jbo/common/remote/corba/RemoteApplicationModuleHome:1.0";

  public static void insert (org.omg.CORBA.Any a, RemoteApplicationModuleHome that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static RemoteApplicationModuleHome extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Built from the singleton ORB on first use and kept in _type, so later calls return the
      // same TypeCode that extract compares against.
      _type = org.omg.CORBA.ORB.init ().create_interface_tc (RemoteApplicationModuleHomeHelper.id (), "RemoteApplicationModuleHome");
    }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  public static RemoteApplicationModuleHome read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (), true);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, RemoteApplicationModuleHome value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static RemoteApplicationModuleHome narrow (org.omg.CORBA.Object obj)
  {
    return narrow (obj, false);
  }

  // skipCheck: do not ask the object whether it supports the repository id
  private static RemoteApplicationModuleHome narrow (org.omg.CORBA.Object obj, boolean skipCheck)
  {

    // A null reference narrows to null, and an object that already implements the interface is
    // returned as is, with no wrapping.
    if (obj == null)
      return null;
    else if (obj instanceof RemoteApplicationModuleHome)
      return (RemoteApplicationModuleHome)obj;
    else if (!skipCheck && !obj._is_a (id ()))
      return null;
    else
    {
      // The delegate of the incoming reference is set on both the new stub and the object that
      // stub._this() returns, and that object is what the caller receives.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _st_RemoteApplicationModuleHome stub = new _st_RemoteApplicationModuleHome ();
      ((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate (delegate);

      ((org.omg.CORBA.portable.ObjectImpl) stub._this ())._set_delegate (delegate);

      return stub._this ();
    }
  }

  public static RemoteApplicationModuleHome bind (org.omg.CORBA.ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static RemoteApplicationModuleHome bind (org.omg.CORBA.ORB orb, java.lang.String bindName)
  {
    return bind(orb, bindName, null, null);
  }

  public static RemoteApplicationModuleHome bind (org.omg.CORBA.ORB orb, java.lang.String bindName, java.lang.String bindAddress, org.omg.CORBA.BindOptions options)
  {
    // Works only with com.valrovio.vbroker.orb.ORB; any other ORB gets BAD_PARAM. The result
    // skips _is_a because bind already used this repository id.
    if (!(orb instanceof com.valrovio.vbroker.orb.ORB))
      throw new org.omg.CORBA.BAD_PARAM ();
    org.omg.CORBA.Object obj = ((com.valrovio.vbroker.orb.ORB) orb).bind (id (), bindName, bindAddress, options);
    return narrow (obj, true);
  }

}
