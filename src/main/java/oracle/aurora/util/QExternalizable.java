package oracle.aurora.util;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** An object that writes and reads its own fields (see QObjectOutputStream/QObjectInputStream). */
public interface QExternalizable {
  void qWrite(DataOutput out) throws IOException;
  void qRead(DataInput in) throws IOException;
}
