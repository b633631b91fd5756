/*
 * Carries a sequence of strings across a CORBA call. The stub fills it with _read from the reply,
 * and the skeleton sends it with _write. Both use a long count followed by that many strings.
 */
package oracle.repapi.joint;

/** IDL holder of string_buf (sequence<string>): the out parameter of list_groups. */
public final class string_bufHolder implements org.omg.CORBA.portable.Streamable
{
  public String[] value;

  public string_bufHolder()
  {
  }

  public string_bufHolder(String[] value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // The count comes first on the stream, so the array is sized before any string is read; a
    // count of 0 gives an empty array, not null.
    value = new String[in.read_long()];
    for (int i = 0; i < value.length; i++)
      value[i] = in.read_string();
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    // A null array goes out as an empty sequence with count 0, so the reader gets an empty array
    // back.
    out.write_long(value == null ? 0 : value.length);
    for (int i = 0; value != null && i < value.length; i++)
      out.write_string(value[i]);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    // An unbounded sequence of string, bound 0.
    return orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
  }
}
