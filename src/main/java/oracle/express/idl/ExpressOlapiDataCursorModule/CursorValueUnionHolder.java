/*
 * Wraps one CursorValueUnion in a mutable value field for CORBA out or inout parameters,
 * delegating reading, writing and the TypeCode to CursorValueUnionHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

final public class CursorValueUnionHolder implements org.omg.CORBA.portable.Streamable
{
  public CursorValueUnion value;

  public CursorValueUnionHolder () {
  }
  public CursorValueUnionHolder (CursorValueUnion value){
    this.value = value;
  }
  public void _read(org.omg.CORBA.portable.InputStream in){
     value = CursorValueUnionHelper.read(in);
  }
  public org.omg.CORBA.TypeCode _type(){
    return CursorValueUnionHelper.type();
  }
  public void _write(org.omg.CORBA.portable.OutputStream out){
    CursorValueUnionHelper.write(out,value);
  }
}
