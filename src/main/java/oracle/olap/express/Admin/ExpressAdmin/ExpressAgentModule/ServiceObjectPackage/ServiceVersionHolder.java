/*
 * Streamable wrapper for passing a ServiceVersion as a CORBA out or inout argument. _read swaps in
 * a newly decoded struct, _write marshals value, and _type reports ServiceVersionHelper's cached
 * TypeCode.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage;

public final class ServiceVersionHolder implements
  org.omg.CORBA.portable.Streamable {

  public ServiceVersion value = null;

  public ServiceVersionHolder () {

  } // ctor

  public ServiceVersionHolder (ServiceVersion initialValue) {
    value = initialValue;
  } // ctor


  public void _read (org.omg.CORBA.portable.InputStream i)
  {

    value = ServiceVersionHelper.read (i);

  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {

    ServiceVersionHelper.write (o, value);

  }

  public org.omg.CORBA.TypeCode _type ()
  {

    return ServiceVersionHelper.type ();

  } // _type

} // class ServiceVersionHolder
