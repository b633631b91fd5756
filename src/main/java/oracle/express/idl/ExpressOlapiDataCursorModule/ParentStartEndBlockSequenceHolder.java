/*
 * Carries a ParentStartEndBlockUnion array as a Streamable for out and inout CORBA arguments, with
 * all encoding done by ParentStartEndBlockSequenceHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class ParentStartEndBlockSequenceHolder
    implements Streamable {

  public ParentStartEndBlockUnion[] value;

  public ParentStartEndBlockSequenceHolder() {
  }

  public ParentStartEndBlockSequenceHolder(ParentStartEndBlockUnion[] value) {
    this.value = value;
  }

  public void _read(InputStream in) {
    // Discards the previous array and stores the one decoded from the stream, count first, then
    // each union.
    value = ParentStartEndBlockSequenceHelper.read(in);
  }

  public TypeCode _type() {
    return ParentStartEndBlockSequenceHelper.type();
  }

  public void _write(OutputStream out) {
    ParentStartEndBlockSequenceHelper.write(out, value);
  }

}
