/*
 * Holds a MetadataPropertyBagUnion array as an out or inout argument; _read replaces value with a
 * newly read array, and _write sends the current value through the sequence helper, so value must
 * be set before writing.
 */
package oracle.express.idl.ExpressMdmModule;

public final  class MetadataPropertyBagSequenceHolder  implements org.omg.CORBA.portable.Streamable

{


  public MetadataPropertyBagUnion [] value;



  public MetadataPropertyBagSequenceHolder()

  {

  }



  public MetadataPropertyBagSequenceHolder( MetadataPropertyBagUnion [] initial)

  {

      value = initial;

  }



  public void _read(org.omg.CORBA.portable.InputStream in)

  {

      value = MetadataPropertyBagSequenceHelper.read(in);

  }



  public org.omg.CORBA.TypeCode _type()

  {

      return MetadataPropertyBagSequenceHelper.type();

  }



  public void _write(org.omg.CORBA.portable.OutputStream out)

  {

      MetadataPropertyBagSequenceHelper.write(out, value);

  }

}
