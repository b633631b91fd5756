/*
 * Wraps one CursorSpecifierStruct in a public mutable value field so it can be passed as a CORBA
 * out or inout argument, with streaming and TypeCode lookup delegated to
 * CursorSpecifierStructHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

final public class CursorSpecifierStructHolder implements org.omg.CORBA.portable.Streamable
{
  public CursorSpecifierStruct value;

  public CursorSpecifierStructHolder () {
  }
  public CursorSpecifierStructHolder (CursorSpecifierStruct value){
    this.value = value;
  }
  public void _read(org.omg.CORBA.portable.InputStream in){
     value = CursorSpecifierStructHelper.read(in);
  }
  public org.omg.CORBA.TypeCode _type(){
    return CursorSpecifierStructHelper.type();
  }
  public void _write(org.omg.CORBA.portable.OutputStream out){
    CursorSpecifierStructHelper.write(out,value);
  }
}
