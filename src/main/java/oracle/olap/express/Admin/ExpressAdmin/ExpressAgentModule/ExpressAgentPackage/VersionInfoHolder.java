/*
 * Carries a VersionInfo through CORBA out and inout parameters, with _read, _write and _type all
 * delegating to VersionInfoHelper. value starts as null and must be assigned, with non-null
 * strings, before _write runs, since the helper reads every field.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage;

public final class VersionInfoHolder implements org.omg.CORBA.portable.Streamable {
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfo value = null;

  public VersionInfoHolder() {
  }

  public VersionInfoHolder(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfo initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfoHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfoHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentPackage.VersionInfoHelper.type();
  }

}
