/*
 * Carries a ValueObjectsNotUnique through CORBA out and inout parameters via
 * ValueObjectsNotUniqueHelper. Because the helper's write prefixes the repository id and its read
 * checks it, _read only accepts bytes in that form. value is null until it is set.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

public final class ValueObjectsNotUniqueHolder implements org.omg.CORBA.portable.Streamable {
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUnique value = null;

  public ValueObjectsNotUniqueHolder() {
  }

  public ValueObjectsNotUniqueHolder(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUnique initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUniqueHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUniqueHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUniqueHelper.type();
  }

}
