/*
 * Boxes a PrmAccess value so it can be passed as a CORBA out or inout parameter. _read and _write
 * delegate to PrmAccessHelper, so the holder and helper share one wire form, and _type reports the
 * helper's alias TypeCode.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigurationAgentFactoryPackage;

public final class PrmAccessHolder implements org.omg.CORBA.portable.Streamable {
  public int value = (int)0;

  public PrmAccessHolder() {
  }

  public PrmAccessHolder(int initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigurationAgentFactoryPackage.PrmAccessHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigurationAgentFactoryPackage.PrmAccessHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigurationAgentFactoryPackage.PrmAccessHelper.type();
  }

}
