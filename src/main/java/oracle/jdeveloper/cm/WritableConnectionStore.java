package oracle.jdeveloper.cm;

import java.util.List;

/**
 * A storage place for instances of <code>ConnectionDescriptor</code>.
 * This enhances ConnectionStore by allowing implementers to define their own
 * mechanism for serializing a List of ConnectionDescriptors to a file.
 */
public interface WritableConnectionStore
    extends ConnectionStore {
  /**
   * The target file is given per call and is independent of where the store reads from;
   * stripPasswords controls whether passwords are removed before writing.
   */
  public void write(String file, List descriptors, boolean stripPasswords)
      throws CMException;
}
