/*
 * Keeps an EventLog reference in a mutable value field so it can be passed as a Streamable,
 * leaving encoding and the TypeCode to EventLogHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/** Generated from IDL definition of interface "EventLog" */

public final class EventLogHolder implements Streamable{

  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog value;

  public EventLogHolder(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLog initial) {
    value = initial;
  }

  public EventLogHolder() {
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Reads an object reference and narrows it without a remote type check, so value may end up
    // null.
    value = oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogHelper.write(out,value);
  }

  public TypeCode _type() {return oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.EventLogHelper.type();}

}
