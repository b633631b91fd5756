package oracle.aurora.util;

import java.io.IOException;

/** An input stream that can be set to any position from its start. */
public interface SeekableInputStream {
  void seek(long position) throws IOException;
}
