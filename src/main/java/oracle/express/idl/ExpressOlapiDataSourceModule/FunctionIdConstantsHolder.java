/*
 * Streamable holder for a FunctionIdConstants reference, used for out and inout arguments; _read
 * narrows the incoming reference through FunctionIdConstantsHelper.read, and _write sends value as
 * an object reference.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class FunctionIdConstantsHolder implements org.omg.CORBA.portable.Streamable
{
  public FunctionIdConstants value;

  public FunctionIdConstantsHolder ()
  {
  }

  public FunctionIdConstantsHolder (FunctionIdConstants initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = FunctionIdConstantsHelper.read (in);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return FunctionIdConstantsHelper.type ();
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    FunctionIdConstantsHelper.write (out, value);
  }

}
