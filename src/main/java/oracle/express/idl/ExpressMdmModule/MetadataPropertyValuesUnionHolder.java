/*
 * Lets a MetadataPropertyValuesUnion travel as a CORBA Streamable by holding it in a public field.
 * _read swaps in a union decoded by MetadataPropertyValuesUnionHelper, _write encodes whatever the
 * field holds, and _type returns the union TypeCode from the same helper.
 */
package oracle.express.idl.ExpressMdmModule;

public final class MetadataPropertyValuesUnionHolder implements org.omg.CORBA.portable.Streamable
{
  public oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnion value = null;

  public MetadataPropertyValuesUnionHolder ()
  {
  }

  public MetadataPropertyValuesUnionHolder (oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnion initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnionHelper.type ();
  }

}
