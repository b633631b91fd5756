/*
 * Wraps one byte array in a public value field for use as a CORBA out or inout argument, with all
 * marshaling done by OctetSequenceHelper.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class OctetSequenceHolder implements org.omg.CORBA.portable.Streamable
{
  public byte value[] = null;

  public OctetSequenceHolder ()
  {
  }

  public OctetSequenceHolder (byte[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = oracle.express.idl.ExpressConnectionModule.OctetSequenceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    oracle.express.idl.ExpressConnectionModule.OctetSequenceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return oracle.express.idl.ExpressConnectionModule.OctetSequenceHelper.type ();
  }

}
