/*
 * Holds a RemoteApplicationModule reference in a public value field so it can act as a Streamable,
 * for example as an out or inout parameter; all marshaling goes through
 * RemoteApplicationModuleHelper.
 */
package oracle.jbo.common.remote.corba;

public final class RemoteApplicationModuleHolder implements org.omg.CORBA.portable.Streamable
{
  public RemoteApplicationModule value = null;

  public RemoteApplicationModuleHolder ()
  {
  }

  public RemoteApplicationModuleHolder (RemoteApplicationModule initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = RemoteApplicationModuleHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    RemoteApplicationModuleHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RemoteApplicationModuleHelper.type ();
  }

}
