/*
 * Holds one MetadataPropertyBagUnion in a public field so it can be passed wherever a CORBA
 * Streamable is needed. _read replaces the field with a freshly read union, _write sends the
 * current one, and both, like _type, defer to MetadataPropertyBagUnionHelper.
 */
package oracle.express.idl.ExpressMdmModule;

public final class MetadataPropertyBagUnionHolder implements org.omg.CORBA.portable.Streamable
{
  public oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion value = null;

  public MetadataPropertyBagUnionHolder ()
  {
  }

  public MetadataPropertyBagUnionHolder (oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnionHelper.type ();
  }

}
