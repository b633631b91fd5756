/*
 * Out and inout parameter box for an MdmObjectIdConstants reference: _read overwrites value from
 * the stream, _write sends it, and _type reports the TypeCode, all via MdmObjectIdConstantsHelper.
 */
package oracle.express.idl.ExpressMdmModule;

public final  class MdmObjectIdConstantsHolder  implements org.omg.CORBA.portable.Streamable

{


  public MdmObjectIdConstants value;



  public MdmObjectIdConstantsHolder()

  {

  }



  public MdmObjectIdConstantsHolder( MdmObjectIdConstants initial)

  {

      value = initial;

  }



  public void _read(org.omg.CORBA.portable.InputStream in)

  {

      value = MdmObjectIdConstantsHelper.read(in);

  }



  public org.omg.CORBA.TypeCode _type()

  {

      return MdmObjectIdConstantsHelper.type();

  }



  public void _write(org.omg.CORBA.portable.OutputStream out)

  {

      MdmObjectIdConstantsHelper.write(out, value);

  }

}
