/*
 * Streamable holder for one PersistentSourceIdStruct, letting a CORBA call fill or replace it as
 * an out or inout argument via PersistentSourceIdStructHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class PersistentSourceIdStructHolder
    implements Streamable {

  public PersistentSourceIdStruct value;

  public PersistentSourceIdStructHolder() {
  }

  public PersistentSourceIdStructHolder(PersistentSourceIdStruct value) {
    this.value = value;
  }

  public void _read(InputStream in) {
    // Replaces value with a new struct built from two wide strings read from the stream.
    value = PersistentSourceIdStructHelper.read(in);
  }

  public TypeCode _type() {
    return PersistentSourceIdStructHelper.type();
  }

  public void _write(OutputStream out) {
    PersistentSourceIdStructHelper.write(out, value);
  }

}
