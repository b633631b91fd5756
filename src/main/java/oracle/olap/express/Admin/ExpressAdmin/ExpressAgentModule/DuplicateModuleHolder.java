/*
 * Wraps a DuplicateModule in a public, mutable value field so it can travel as a Streamable,
 * passing reading, writing and the TypeCode on to DuplicateModuleHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/** Generated from IDL definition of exception "DuplicateModule" */
  public final class DuplicateModuleHolder implements Streamable {
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModule value;

  public DuplicateModuleHolder(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModule value) {
    this.value = value;
  }

  public DuplicateModuleHolder() {}

  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Replaces value with a newly decoded instance rather than filling in the one already held; a
    // mismatched repository id fails here with MARSHAL.
    value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModuleHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModuleHelper.write(out,value);
  }

  public TypeCode _type() {
    return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateModuleHelper.type();
  }
  }
