/*
 * Adapts an existing Writer and path to Destination for character output only. getStream returns
 * null, so callers must use getWriter.
 */
package oracle.aurora.compiler;

import java.io.OutputStream;
import java.io.Writer;

public class WriterDestination
    implements Destination
    {
    public WriterDestination(Writer writer, String path)
        {
        super();
        this.writer = writer;
        this.path = path;
        }

    public String getPath()
        {
        return path;
        }

    public OutputStream getStream()
        {
        return null;
        }

    public Writer getWriter()
        {
        return writer;
        }

    Writer writer;
    String path;
    }
