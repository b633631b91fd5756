/*
 * Wraps one MultiplierBlockStruct in a mutable Streamable so a CORBA call can pass it as an out or
 * inout argument, delegating reads, writes and the TypeCode to MultiplierBlockStructHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class MultiplierBlockStructHolder
    implements Streamable {

  public MultiplierBlockStruct value;

  public MultiplierBlockStructHolder() {
  }

  public MultiplierBlockStructHolder(MultiplierBlockStruct value) {
    this.value = value;
  }

  public void _read(InputStream in) {
    // Replaces value with a newly decoded struct.
    value = MultiplierBlockStructHelper.read(in);
  }

  public TypeCode _type() {
    return MultiplierBlockStructHelper.type();
  }

  public void _write(OutputStream out) {
    MultiplierBlockStructHelper.write(out, value);
  }

}
