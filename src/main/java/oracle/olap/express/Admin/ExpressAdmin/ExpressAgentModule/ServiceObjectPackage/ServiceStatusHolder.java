/*
 * Streamable wrapper that lets a ServiceStatus serve as a CORBA out or inout argument. _read
 * replaces value with a newly decoded instance, and _write marshals the current one through
 * ServiceStatusHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ServiceObjectPackage;

public final class ServiceStatusHolder implements org.omg.CORBA.portable.Streamable {

  public ServiceStatus value = null;

  public ServiceStatusHolder () {

  } // ctor

  public ServiceStatusHolder (ServiceStatus initialValue) {
    value = initialValue;
  } // ctor

  public void _read (org.omg.CORBA.portable.InputStream i) {
    value = ServiceStatusHelper.read (i);
  } // read

  public void _write (org.omg.CORBA.portable.OutputStream o) {
    ServiceStatusHelper.write (o, value);
  } // write

  public org.omg.CORBA.TypeCode _type () {
    return ServiceStatusHelper.type ();
  } // type()

} // class ServiceStatusHolder
