/*
 * Forwards reads, skips and marks to the wrapped stream; only close is changed.
 */
package oracle.aurora.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Passes a resource stream on but keeps close() from closing it, so the
 * caller that opened it closes it (see JRIExtensions.loadProperties).
 */
class BogusInputStream extends FilterInputStream {
  BogusInputStream(InputStream in) {
    super(in);
  }

  /**
   * Does nothing, so the wrapped stream stays open and must be closed through the original
   * reference.
   */
  public void close() throws IOException {
  }
}
