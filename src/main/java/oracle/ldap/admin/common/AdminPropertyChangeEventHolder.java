/*
 * Carries one event in a public value field so it can be passed where CORBA needs a Streamable;
 * _read, _write and _type all delegate to AdminPropertyChangeEventHelper.
 */
package oracle.ldap.admin.common;

/**
 * The IDL holder for AdminPropertyChangeEvent.
 */
public final class AdminPropertyChangeEventHolder
  implements org.omg.CORBA.portable.Streamable
{
  public oracle.ldap.admin.common.AdminPropertyChangeEvent value;

  public AdminPropertyChangeEventHolder()
  {
  }

  public AdminPropertyChangeEventHolder(final oracle.ldap.admin.common
                                          .AdminPropertyChangeEvent event)
  {
    value = event;
  }


  public void _read(final org.omg.CORBA.portable.InputStream _in)
  {
    // Replaces any earlier value with the event read from the stream.
    value = oracle.ldap.admin.common.AdminPropertyChangeEventHelper.read (_in);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream _out)
  {
     oracle.ldap.admin.common.AdminPropertyChangeEventHelper.write (_out,
                                                                    value
                                                                   );
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return oracle.ldap.admin.common.AdminPropertyChangeEventHelper.type ();
  }

}
