/*
 * Carries one MetadataPropertyStruct array in a public field, null until set, for use where a
 * CORBA Streamable is expected. _read overwrites the field with an array read by
 * MetadataPropertySequenceHelper, _write sends the current array through it, and _type reports the
 * sequence's alias TypeCode.
 */
package oracle.express.idl.ExpressMdmModule;

public final class MetadataPropertySequenceHolder implements org.omg.CORBA.portable.Streamable
{
  public oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct[] value = null;

  public MetadataPropertySequenceHolder ()
  {
  }

  public MetadataPropertySequenceHolder (oracle.express.idl.ExpressMdmModule.MetadataPropertyStruct[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.express.idl.ExpressMdmModule.MetadataPropertySequenceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.express.idl.ExpressMdmModule.MetadataPropertySequenceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.express.idl.ExpressMdmModule.MetadataPropertySequenceHelper.type ();
  }

}
