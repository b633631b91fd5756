/*
 * Streamable wrapper that lets a ParentStartEndBlockUnion travel as an out or inout CORBA
 * argument, delegating to ParentStartEndBlockUnionHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class ParentStartEndBlockUnionHolder
    implements Streamable {

  public ParentStartEndBlockUnion value;

  public ParentStartEndBlockUnionHolder() {
  }

  public ParentStartEndBlockUnionHolder(ParentStartEndBlockUnion value) {
    this.value = value;
  }

  public void _read(InputStream in) {
    // Overwrites value with a new union decoded from its tag and the selected member.
    value = ParentStartEndBlockUnionHelper.read(in);
  }

  public TypeCode _type() {
    return ParentStartEndBlockUnionHelper.type();
  }

  public void _write(OutputStream out) {
    ParentStartEndBlockUnionHelper.write(out, value);
  }

}
