/*
 * Carries an MdmPropertyIdConstants reference as an out or inout argument; the no-argument
 * constructor leaves value null until it is set or read, and stream work is delegated to
 * MdmPropertyIdConstantsHelper.
 */
package oracle.express.idl.ExpressMdmModule;

public final  class MdmPropertyIdConstantsHolder  implements org.omg.CORBA.portable.Streamable

{


  public MdmPropertyIdConstants value;



  public MdmPropertyIdConstantsHolder()

  {

  }



  public MdmPropertyIdConstantsHolder( MdmPropertyIdConstants initial)

  {

      value = initial;

  }



  public void _read(org.omg.CORBA.portable.InputStream in)

  {

      value = MdmPropertyIdConstantsHelper.read(in);

  }



  public org.omg.CORBA.TypeCode _type()

  {

      return MdmPropertyIdConstantsHelper.type();

  }



  public void _write(org.omg.CORBA.portable.OutputStream out)

  {

      MdmPropertyIdConstantsHelper.write(out, value);

  }

}
