/*
 * Marshals CORBA calls by reflection over one interface, for both the client and the server side.
 * On the client, _call finds the method by name and argument count, writes each argument by its
 * declared parameter type, invokes the request and reads the result by the declared return type.
 * On the server, _invoke maps the wire name back to a method, reads the arguments in the same
 * order, calls the method on this object, and writes either the result or a user-exception reply.
 * Ints, booleans and references carry no type tag, so both ends must see the same interface
 * signatures.
 */
package oracle.ldap.admin.common;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Common part of the client stubs (_st_*) and server skeletons (_I*ImplBase) of the admin
 * interfaces. An operation is the interface method of that name and argument count; ints and
 * booleans go as such, admin objects as references (arrays of them element by element), and
 * every other value - Java objects included - by value.
 */
abstract class _IObjectImpl extends ObjectImpl
{
  /**
   * Operations and the repository id both come from this interface.
   */
  private final Class m_iface;
  private final String m_name;

  _IObjectImpl(Class iface, String name)
  {
    m_iface = iface;
    m_name = name;
  }

  public String[] _ids()
  {
    // For example, interface a.b.IX gives "IDL:a/b/IX:1.0", the only id the object reports.
    return new String[] { "IDL:" + m_iface.getName().replace('.', '/') + ":1.0" };
  }

  /** The name the object is made ready under (null: none). */
  public String _object_name()
  {
    return m_name;
  }

  // a server object keeps its hash and equality when the ORB connects it: proxies are the keys of
  // their tables
  public int hashCode()
  {
    return (this instanceof org.omg.CORBA.portable.InvokeHandler) ? System.identityHashCode(this) : super.hashCode();
  }

  public boolean equals(Object o)
  {
    return (this instanceof org.omg.CORBA.portable.InvokeHandler) ? o == this : super.equals(o);
  }

  // the method of the name with argc arguments (argc < 0: any)
  private Method operation(String op, int argc)
  {
    // The first method in getMethods order whose name and count match is used, and inherited
    // interface methods are included.
    Method[] ms = m_iface.getMethods();
    for (int i = 0; i < ms.length; i++)
      if (ms[i].getName().equals(op) && (argc < 0 || ms[i].getParameterTypes().length == argc))
        return ms[i];
    throw new org.omg.CORBA.BAD_OPERATION(op);
  }

  // the name sent: overloads (IDL attributes) go as _get_name and _set_name
  private String wireName(Method m)
  {
    // Any other method with the same name makes m part of an overload pair: the no-argument one
    // goes as the getter and the other as the setter; for example status() and status(int) become
    // "_get_status" and "_set_status", while a lone status() stays "status".
    Method[] ms = m_iface.getMethods();
    for (int i = 0; i < ms.length; i++)
      if (ms[i].getName().equals(m.getName()) && !ms[i].equals(m))
        return (m.getParameterTypes().length == 0 ? "_get_" : "_set_") + m.getName();
    return m.getName();
  }

  // client side ----------------------------------------------------------------------------

  /** Calls an operation that raises no user exception. */
  Object _call(String op, Object[] args)
  {
    try
    {
      return _callX(op, args);
    }
    catch (org.omg.CORBA.UserException e)
    {
      // An undeclared user exception reaches the caller as UNKNOWN carrying its text.
      throw new org.omg.CORBA.UNKNOWN(e.toString());
    }
  }

  /** Calls an operation that raises the user exception given. */
  <E extends org.omg.CORBA.UserException> Object _call(String op, Object[] args, Class<E> raises) throws E
  {
    try
    {
      return _callX(op, args);
    }
    catch (org.omg.CORBA.UserException e)
    {
      // Only the declared class or its subclasses pass through typed; any other user exception
      // becomes UNKNOWN.
      if (raises.isInstance(e))
        throw raises.cast(e);
      throw new org.omg.CORBA.UNKNOWN(e.toString());
    }
  }

  private Object _callX(String op, Object[] args) throws org.omg.CORBA.UserException
  {
    // The argument count picks the overload; values are written by declared type, so an int
    // parameter needs a non-null Integer in args.
    Method m = operation(op, args.length);
    Class[] types = m.getParameterTypes();
    InputStream in = null;
    try
    {
      OutputStream out = _request(wireName(m), true);
      for (int i = 0; i < args.length; i++)
        write(out, types[i], args[i]);
      in = _invoke(out);
      // A void operation reads nothing from the reply.
      return m.getReturnType() == void.class ? null : read(in, m.getReturnType());
    }
    catch (ApplicationException e)
    {
      // The server wrote the class name and fields; readException rebuilds the exception, which is
      // then thrown as itself.
      throw readException(e.getInputStream());
    }
    catch (RemarshalException e)
    {
      // The ORB asked for a resend, so the whole request is built again from the same arguments.
      return _callX(op, args);
    }
    finally
    {
      // in is still null when _invoke threw, including the ApplicationException path.
      _releaseReply(in);
    }
  }

  // server side ----------------------------------------------------------------------------

  public OutputStream _invoke(String op, InputStream in, ResponseHandler rh)
  {
    // This reverses wireName: "_set_status" finds status with one parameter, "_get_status" finds
    // it with none, and any other name takes the first method of that name whatever its count.
    Method m = op.startsWith("_get_") ? operation(op.substring(5), 0)
      : op.startsWith("_set_") ? operation(op.substring(5), 1) : operation(op, -1);
    Class[] types = m.getParameterTypes();
    Object[] args = new Object[types.length];
    for (int i = 0; i < args.length; i++)
      args[i] = read(in, types[i]);
    try
    {
      Object ret = m.invoke(this, args);
      // The reply is created only after the method returns normally, so a thrown exception never
      // leaves a half-written normal reply.
      OutputStream out = rh.createReply();
      if (m.getReturnType() != void.class)
        write(out, m.getReturnType(), ret);
      return out;
    }
    catch (InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      if (t instanceof org.omg.CORBA.UserException)
      {
        OutputStream out = rh.createExceptionReply();
        writeException(out, (org.omg.CORBA.UserException)t);
        return out;
      }
      // System exceptions go to the ORB unchanged; any other throwable becomes UNKNOWN with its
      // text.
      if (t instanceof org.omg.CORBA.SystemException)
        throw (org.omg.CORBA.SystemException)t;
      throw new org.omg.CORBA.UNKNOWN(t.toString());
    }
    catch (IllegalAccessException e)
    {
      throw new org.omg.CORBA.NO_PERMISSION(e.toString());
    }
  }

  // values ---------------------------------------------------------------------------------

  // a user exception goes as its class name and public fields
  private static void writeException(OutputStream out, org.omg.CORBA.UserException e)
  {
    out.write_string(e.getClass().getName());
    // getFields returns public fields only, inherited ones included; readException walks getFields
    // of the same class to read them back.
    java.lang.reflect.Field[] fs = e.getClass().getFields();
    try
    {
      for (int i = 0; i < fs.length; i++)
        write(out, fs[i].getType(), fs[i].get(e));
    }
    catch (IllegalAccessException x)
    {
      throw new org.omg.CORBA.MARSHAL(x.toString());
    }
  }

  private static org.omg.CORBA.UserException readException(InputStream in)
  {
    try
    {
      // The receiver needs the named class with a public no-argument constructor; otherwise the
      // reflective failure becomes MARSHAL.
      Class c = Class.forName(in.read_string());
      org.omg.CORBA.UserException e = (org.omg.CORBA.UserException)c.getConstructor().newInstance();
      java.lang.reflect.Field[] fs = c.getFields();
      for (int i = 0; i < fs.length; i++)
        fs[i].set(e, read(in, fs[i].getType()));
      return e;
    }
    catch (ReflectiveOperationException x)
    {
      throw new org.omg.CORBA.MARSHAL(x.toString());
    }
  }

  private static boolean isReference(Class t)
  {
    // This is recursive, so IListenerProxy[][] counts as a reference too.
    return org.omg.CORBA.Object.class.isAssignableFrom(t)
      || (t.isArray() && isReference(t.getComponentType()));
  }

  static void write(OutputStream out, Class t, Object v)
  {
    if (t == int.class)
      out.write_long(((Integer)v).intValue());
    else if (t == boolean.class)
      out.write_boolean(((Boolean)v).booleanValue());
    else if (t.isArray() && isReference(t))
    {
      // A length of -1 marks a null array, so read returns null rather than an empty array; for
      // example, a two-element array writes 2 and then two references.
      int n = (v == null) ? -1 : Array.getLength(v);
      out.write_long(n);
      for (int i = 0; i < n; i++)
        write(out, t.getComponentType(), Array.get(v, i));
    }
    else if (isReference(t))
      out.write_Object((org.omg.CORBA.Object)v);
    else
      Util.writeAny(out, v);
  }

  static Object read(InputStream in, Class t)
  {
    if (t == int.class)
      return Integer.valueOf(in.read_long());
    if (t == boolean.class)
      return Boolean.valueOf(in.read_boolean());
    if (t.isArray() && isReference(t))
    {
      int n = in.read_long();
      // This is the -1 that write sends for a null array.
      if (n < 0)
        return null;
      Object a = Array.newInstance(t.getComponentType(), n);
      for (int i = 0; i < n; i++)
        Array.set(a, i, read(in, t.getComponentType()));
      return a;
    }
    if (isReference(t))
    {
      org.omg.CORBA.Object o = in.read_Object();
      // A reference that already implements the interface, such as a local servant, is returned as
      // it is.
      if (o == null || t.isInstance(o))
        return o;
      // The helper class name is the interface's full name with "Helper" appended; a missing
      // class, a missing narrow or a failed narrow becomes MARSHAL.
      try
      {
        // the interface's helper makes the stub
        return Class.forName(t.getName() + "Helper").getMethod("narrow", org.omg.CORBA.Object.class)
          .invoke(null, o);
      }
      catch (Exception e)
      {
        throw new org.omg.CORBA.MARSHAL(e.toString());
      }
    }
    // This is the counterpart of writeAny for every non-reference, non-primitive type.
    return Util.readAny(in);
  }
}
