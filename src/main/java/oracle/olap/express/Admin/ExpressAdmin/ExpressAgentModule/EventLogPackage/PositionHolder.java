/*
 * Holds a Position for CORBA out and inout parameters, delegating marshalling and the TypeCode to
 * PositionHelper. value starts as null, so it must be set before _write, because
 * PositionHelper.write reads its line, column and offset fields directly.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage;

public final class PositionHolder implements org.omg.CORBA.portable.Streamable {
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position value = null;

  public PositionHolder() {
  }

  public PositionHolder(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.Position initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.PositionHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.PositionHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogPackage.PositionHelper.type();
  }

}
