/*
 * A subtype of IOException, so callers that handle read failures catch it too.
 */
package oracle.aurora.compiler;

import java.io.IOException;

/** An external source could not be read or translated into Java. */
public class ExternalSourceException extends IOException {
  public ExternalSourceException(String msg) {
    super(msg);
  }
}
