package oracle.express.idl.ExpressConnectionModule;

/**
* Holder class for : VersionInfoStruct
* @see oracle.express.idl.ExpressConnectionModule
**/
public final class VersionInfoStructHolder implements org.omg.CORBA.portable.Streamable
{
  public VersionInfoStruct value = null;

  public VersionInfoStructHolder()
  {
  }

  public VersionInfoStructHolder(VersionInfoStruct initial)
  {
    value = initial;
  }

  /**
   * Lets a VersionInfoStruct travel as an out or inout argument. Reading and writing go through
   * the helper, so the two shorts keep the same order.
   */
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = VersionInfoStructHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return VersionInfoStructHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    VersionInfoStructHelper.write(out,value);
  }

}
