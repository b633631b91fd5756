/*
 * Holds a DuplicateValueObject in a mutable value field for Streamable use, with _read, _write and
 * _type passing straight to DuplicateValueObjectHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/** Generated from IDL definition of exception "DuplicateValueObject" */
  public final class DuplicateValueObjectHolder implements Streamable {
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateValueObject value;

  public DuplicateValueObjectHolder(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateValueObject value) {
    this.value = value;
  }

  public DuplicateValueObjectHolder() {}

  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Assigns a new instance on every read; because the helper reads only the repository id, the
    // instance carries no data beyond its type.
    value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateValueObjectHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateValueObjectHelper.write(out,value);
  }

  public TypeCode _type() {
    return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.DuplicateValueObjectHelper.type();
  }
  }
