/*
 * Wraps a CursorBlockStruct so CORBA operations can return it through a parameter, as
 * fetchBlocksAndSpecifiers and synchronize do with their cursorBlock argument. All streaming and
 * the TypeCode come from CursorBlockStructHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorBlockStructHolder
  implements org.omg.CORBA.portable.Streamable
{
  public oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct value;
  public CursorBlockStructHolder ()
  {
  }
  public CursorBlockStructHolder (oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct initial)
  {
    value = initial;
  }
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHelper.read (in);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHelper.type ();
  }
  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHelper.write (out, value);
  }

}
