/*
 * Wraps a single MetadataPropertyStruct as a CORBA Streamable. The public value field starts null,
 * _read replaces it with a struct decoded by MetadataPropertyStructHelper, _write encodes the
 * current one, and _type returns that helper's struct TypeCode.
 */
package oracle.express.idl.ExpressMdmModule;

public final class MetadataPropertyStructHolder implements org.omg.CORBA.portable.Streamable
{
  public oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct value = null;

  public MetadataPropertyStructHolder ()
  {
  }

  public MetadataPropertyStructHolder (oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.express.idl.ExpressMdmModule.MetadataPropertyStructHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.express.idl.ExpressMdmModule.MetadataPropertyStructHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.express.idl.ExpressMdmModule.MetadataPropertyStructHelper.type ();
  }

}
