/*
 * Streamable wrapper that holds a byte array in a mutable slot for CORBA out or inout arguments,
 * with _read, _write and _type delegating to sequence_of_octetHelper.
 */
package oracle.dss.appmodule.common;

public final class sequence_of_octetHolder implements org.omg.CORBA.portable.Streamable
{
  public byte[] value = null;

  public sequence_of_octetHolder()
  {
  }

  public sequence_of_octetHolder(byte[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream istr)
  {
    value = sequence_of_octetHelper.read(istr);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostr)
  {
    sequence_of_octetHelper.write(ostr, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return sequence_of_octetHelper.type();
  }
}
