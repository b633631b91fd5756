/*
 * Adapts an OutputStream and a path to Destination. getStream returns the stream itself, and
 * getWriter wraps it once in an OutputStreamWriter using the platform default charset. That writer
 * is cached, so later calls share its buffer.
 */
package oracle.aurora.compiler;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class StreamDestination
    implements Destination
    {
    public StreamDestination(OutputStream out, String path)
        {
        super();
        this.out = out;
        this.path = path;
        }

    public String getPath()
        {
        return path;
        }

    public OutputStream getStream()
        {
        return out;
        }

    public Writer getWriter()
        {
        if (writer == null)
            {
            writer = new OutputStreamWriter(out);
            }
        return writer;
        }

    OutputStream out;
    Writer writer;
    String path;
    }
