/*
 * Wraps a DataBlockStruct array in a mutable value field for CORBA out or inout parameters,
 * delegating streaming and TypeCode lookup to DataBlockSequenceHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

final public class DataBlockSequenceHolder implements org.omg.CORBA.portable.Streamable
{
  public DataBlockStruct[] value;

  public DataBlockSequenceHolder () {
  }
  public DataBlockSequenceHolder (DataBlockStruct[] value){
    this.value = value;
  }
  public void _read(org.omg.CORBA.portable.InputStream in){
     value = DataBlockSequenceHelper.read(in);
  }
  public org.omg.CORBA.TypeCode _type(){
    return DataBlockSequenceHelper.type();
  }
  public void _write(org.omg.CORBA.portable.OutputStream out){
    DataBlockSequenceHelper.write(out,value);
  }
}
