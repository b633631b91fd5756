/*
 * Wraps a CursorValueUnion array in a mutable value field for CORBA out or inout parameters, with
 * streaming and TypeCode lookup delegated to CursorValueUnionSequenceHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

final public class CursorValueUnionSequenceHolder implements org.omg.CORBA.portable.Streamable
{
  public CursorValueUnion[] value;

  public CursorValueUnionSequenceHolder () {
  }
  public CursorValueUnionSequenceHolder (CursorValueUnion[] value){
    this.value = value;
  }
  public void _read(org.omg.CORBA.portable.InputStream in){
     value = CursorValueUnionSequenceHelper.read(in);
  }
  public org.omg.CORBA.TypeCode _type(){
    return CursorValueUnionSequenceHelper.type();
  }
  public void _write(org.omg.CORBA.portable.OutputStream out){
    CursorValueUnionSequenceHelper.write(out,value);
  }
}
