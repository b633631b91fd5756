/*
 * Signals a failed zip read; being an IOException, it is caught by any handler for IOException.
 */
package oracle.aurora.ncomp.zip;

import java.io.IOException;

/** A zip file is damaged, or uses a feature this reader does not support. */
public class ZipFormatException extends IOException {
  public ZipFormatException(String msg) {
    super(msg);
  }
}
