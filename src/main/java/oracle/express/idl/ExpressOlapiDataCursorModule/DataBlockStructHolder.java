/*
 * Wraps one DataBlockStruct in a mutable value field for CORBA out or inout parameters, delegating
 * streaming and TypeCode lookup to DataBlockStructHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

final public class DataBlockStructHolder implements org.omg.CORBA.portable.Streamable
{
  public DataBlockStruct value;

  public DataBlockStructHolder () {
  }
  public DataBlockStructHolder (DataBlockStruct value){
    this.value = value;
  }
  public void _read(org.omg.CORBA.portable.InputStream in){
     value = DataBlockStructHelper.read(in);
  }
  public org.omg.CORBA.TypeCode _type(){
    return DataBlockStructHelper.type();
  }
  public void _write(org.omg.CORBA.portable.OutputStream out){
    DataBlockStructHelper.write(out,value);
  }
}
