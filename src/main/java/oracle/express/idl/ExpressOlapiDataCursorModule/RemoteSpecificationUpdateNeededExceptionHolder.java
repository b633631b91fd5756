/*
 * Streamable holder that lets a RemoteSpecificationUpdateNeededException be read, written and
 * typed as a CORBA value through its helper, for use as an out or inout argument.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class RemoteSpecificationUpdateNeededExceptionHolder
    implements Streamable {

  public RemoteSpecificationUpdateNeededException value;

  public RemoteSpecificationUpdateNeededExceptionHolder() {
  }

  public RemoteSpecificationUpdateNeededExceptionHolder(
      RemoteSpecificationUpdateNeededException value) {
    this.value = value;
  }

  public void _read(InputStream in) {
    // Decoding succeeds only when the stream starts with this exception's repository id; otherwise
    // the helper throws MARSHAL and value stays unchanged.
    value = RemoteSpecificationUpdateNeededExceptionHelper.read(in);
  }

  public TypeCode _type() {
    return RemoteSpecificationUpdateNeededExceptionHelper.type();
  }

  public void _write(OutputStream out) {
    RemoteSpecificationUpdateNeededExceptionHelper.write(out, value);
  }

}
