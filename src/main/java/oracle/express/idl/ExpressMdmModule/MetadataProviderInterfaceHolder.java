/*
 * Holds one MetadataProviderInterface reference as a CORBA Streamable. _read replaces it with a
 * reference read and narrowed by MetadataProviderInterfaceHelper, and _write and _type also
 * delegate there.
 */
package oracle.express.idl.ExpressMdmModule;

public final class MetadataProviderInterfaceHolder implements org.omg.CORBA.portable.Streamable
{
  public MetadataProviderInterface value = null;

  public MetadataProviderInterfaceHolder ()
  {
  }

  public MetadataProviderInterfaceHolder (MetadataProviderInterface initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MetadataProviderInterfaceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MetadataProviderInterfaceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MetadataProviderInterfaceHelper.type ();
  }

}
