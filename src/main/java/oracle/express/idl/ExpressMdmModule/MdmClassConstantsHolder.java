/*
 * Mutable box for an MdmClassConstants reference, used where CORBA needs an out or inout
 * parameter; the ORB fills or sends value through _read and _write, which delegate to
 * MdmClassConstantsHelper.
 */
package oracle.express.idl.ExpressMdmModule;

public final  class MdmClassConstantsHolder  implements org.omg.CORBA.portable.Streamable

{


  public MdmClassConstants value;



  public MdmClassConstantsHolder()

  {

  }



  public MdmClassConstantsHolder( MdmClassConstants initial)

  {

      value = initial;

  }



  public void _read(org.omg.CORBA.portable.InputStream in)

  {

      value = MdmClassConstantsHelper.read(in);

  }



  public org.omg.CORBA.TypeCode _type()

  {

      return MdmClassConstantsHelper.type();

  }



  public void _write(org.omg.CORBA.portable.OutputStream out)

  {

      MdmClassConstantsHelper.write(out, value);

  }

}
