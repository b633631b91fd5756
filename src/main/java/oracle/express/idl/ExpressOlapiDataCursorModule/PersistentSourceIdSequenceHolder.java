/*
 * Streamable holder for a PersistentSourceIdStruct array, used to pass the sequence as an out or
 * inout CORBA argument through PersistentSourceIdSequenceHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class PersistentSourceIdSequenceHolder
    implements Streamable {

  public PersistentSourceIdStruct[] value;

  public PersistentSourceIdSequenceHolder() {
  }

  public PersistentSourceIdSequenceHolder(PersistentSourceIdStruct[] value) {
    this.value = value;
  }

  public void _read(InputStream in) {
    // Replaces value with a freshly read array whose length is the stream's leading count.
    value = PersistentSourceIdSequenceHelper.read(in);
  }

  public TypeCode _type() {
    return PersistentSourceIdSequenceHelper.type();
  }

  public void _write(OutputStream out) {
    PersistentSourceIdSequenceHelper.write(out, value);
  }

}
