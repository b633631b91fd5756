package oracle.aurora.compiler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * This object represents a destination for the compiler's output.
 * A Destination can be asked for a pathname, an OutputStream or a
 * Writer.  It is up to the agent that performs the compilation to
 * determine what kind to ask for, but it is up to the interrogated
 * Destination to decide what to return.
 */

public interface Destination {

  /**
   * What pathname should I use to create a file?
   */
  public String getPath();

  /**
   * The caller chooses which of path, stream or writer to ask for; what comes back is up to the
   * implementation.
   */
  public OutputStream getStream() throws IOException;

  public Writer getWriter() throws IOException;
}
