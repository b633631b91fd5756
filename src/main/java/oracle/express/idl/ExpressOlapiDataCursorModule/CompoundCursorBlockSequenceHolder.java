/*
 * Carries a CompoundCursorBlockStruct array in a public value field so it can serve as a CORBA out
 * or inout parameter. _read, _write and _type all delegate to CompoundCursorBlockSequenceHelper,
 * so its wire format and TypeCode always match that helper's.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CompoundCursorBlockSequenceHolder
  implements org.omg.CORBA.portable.Streamable
{
  public oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct[] value;
  public CompoundCursorBlockSequenceHolder () {
  }
  public CompoundCursorBlockSequenceHolder (oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct[] initial) {
    value = initial;
  }
  public void _read (org.omg.CORBA.portable.InputStream in) {
    value = oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockSequenceHelper.read (in);
  }
  public org.omg.CORBA.TypeCode _type () {
    return oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockSequenceHelper.type ();
  }
  public void _write (org.omg.CORBA.portable.OutputStream out) {
    oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockSequenceHelper.write (out, value);
  }
}
