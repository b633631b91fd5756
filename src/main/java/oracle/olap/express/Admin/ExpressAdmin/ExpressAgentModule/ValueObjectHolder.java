/*
 * Wraps a ValueObject for CORBA out and inout parameters. Reading, writing and the reported
 * TypeCode all come from ValueObjectHelper, so this holder's wire form is whatever that helper
 * defines. value stays null until a constructor argument or _read sets it.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

public final class ValueObjectHolder implements org.omg.CORBA.portable.Streamable {
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject value = null;

  public ValueObjectHolder() {
  }

  public ValueObjectHolder(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectHelper.type();
  }

}
