/*
 * Wraps one CursorValuesUnion in a mutable value field for CORBA out or inout parameters,
 * delegating streaming and TypeCode lookup to CursorValuesUnionHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

final public class CursorValuesUnionHolder implements org.omg.CORBA.portable.Streamable
{
  public CursorValuesUnion value;

  public CursorValuesUnionHolder () {
  }
  public CursorValuesUnionHolder (CursorValuesUnion value){
    this.value = value;
  }
  public void _read(org.omg.CORBA.portable.InputStream in){
     value = CursorValuesUnionHelper.read(in);
  }
  public org.omg.CORBA.TypeCode _type(){
    return CursorValuesUnionHelper.type();
  }
  public void _write(org.omg.CORBA.portable.OutputStream out){
    CursorValuesUnionHelper.write(out,value);
  }
}
