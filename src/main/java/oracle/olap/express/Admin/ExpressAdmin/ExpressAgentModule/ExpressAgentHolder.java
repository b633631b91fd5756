/*
 * Keeps an ExpressAgent reference in a mutable value field for Streamable use, handing encoding,
 * decoding and the TypeCode to ExpressAgentHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/** Generated from IDL definition of interface "ExpressAgent" */

public final class ExpressAgentHolder implements Streamable{

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent value;

  public ExpressAgentHolder(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgent initial) {
    value = initial;
  }

  public ExpressAgentHolder() {
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    // The reference that is read is narrowed without a remote type check and may be null.
    value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentHelper.write(out,value);
  }

  public TypeCode _type() {return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ExpressAgentHelper.type();}

}
