/*
 * Lets a CursorSpecifierStruct array be returned through a parameter, as the cursorSpecifiers
 * argument of fetchBlocksAndSpecifiers and synchronize does. _read replaces value with a freshly
 * read array, and _write sends the current one, both through CursorSpecifierSequenceHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorSpecifierSequenceHolder
  implements org.omg.CORBA.portable.Streamable
{
  public oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] value;
  public CursorSpecifierSequenceHolder () {
  }
  public CursorSpecifierSequenceHolder (oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] initial) {
    value = initial;
  }
  public void _read (org.omg.CORBA.portable.InputStream in) {
    value = oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.read (in);
  }
  public org.omg.CORBA.TypeCode _type () {
    return oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.type ();
  }
  public void _write (org.omg.CORBA.portable.OutputStream out) {
    oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.write (out, value);
  }
}
