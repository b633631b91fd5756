/*
 * Moves FunctionIdConstants object references through CORBA streams and Anys, and gives them an
 * interface TypeCode that is built once and cached. read takes a reference from the stream and
 * narrows it without a remote type check. write sends the value as a plain object reference. The
 * public narrow converts any CORBA object to this interface after confirming its type remotely.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

abstract public class FunctionIdConstantsHelper
{
  private static String  _id = "IDL:ExpressOlapiDataSourceModule/FunctionIdConstants:1.0";

  public static void insert (org.omg.CORBA.Any a, FunctionIdConstants that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static FunctionIdConstants extract (org.omg.CORBA.Any a)
  {
    if (!a.type ().equal (type ()))
    {
      throw new BAD_TYPECODE ();
    }
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      _type = _orb ().create_interface_tc (id (), "FunctionIdConstants");
    }
    return _type;
  }

  public static String id ()
  {
    return _id;
  }

  public static FunctionIdConstants read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (), true);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, FunctionIdConstants value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  private static ORB _orb ()
  {
    return ORB.init ();
  }

  /**
   * Narrow method to convert other CORBA.Objects to our type defined in
   * this package.
   */
  public static FunctionIdConstants narrow (org.omg.CORBA.Object obj)
  {
    return narrow (obj, false);
  } // narrow

  /**
   * Returns null for null input, the object itself when it already implements the interface, and
   * null when the remote _is_a check fails; passing is_a as true, as read does, skips that check.
   * Otherwise a new _portable_stub_FunctionIdConstants receives the object's delegate, as does the
   * object its _this() returns, and that _this() result is returned.
   */
  private static FunctionIdConstants narrow (org.omg.CORBA.Object obj, boolean is_a)
  {
    if (obj == null)
    {
      return null;
    }
    else if (obj instanceof FunctionIdConstants)
    {
      return (FunctionIdConstants) obj;
    }
    else if (!is_a && !obj._is_a (id ()))
    {
      return null;
    }
    else
    {
      _portable_stub_FunctionIdConstants result = new _portable_stub_FunctionIdConstants ();
      result._set_delegate (((ObjectImpl) obj)._get_delegate ());
      ((ObjectImpl) result._this ())._set_delegate (((ObjectImpl) obj)._get_delegate ());
      return (FunctionIdConstants) result._this ();
    }
  }

}
