/*
 * Holds a CursorManagerInterface reference for use as a CORBA out or inout parameter. _read goes
 * through CursorManagerInterfaceHelper.read, so incoming references are narrowed exactly as that
 * method narrows them.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorManagerInterfaceHolder
  implements org.omg.CORBA.portable.Streamable
{
  public oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface value;
  public CursorManagerInterfaceHolder ()
  {
  }
  public CursorManagerInterfaceHolder (oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface initial)
  {
    value = initial;
  }
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterfaceHelper.read (in);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterfaceHelper.type ();
  }
  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterfaceHelper.write (out,value);
  }

}
