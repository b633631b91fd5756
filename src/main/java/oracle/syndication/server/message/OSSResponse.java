/*
 * Exposes a response by content type, as a character reader, or written to a writer.
 */
package oracle.syndication.server.message;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

public interface OSSResponse {
    public String getContentType();

    public Reader getResponse();

    public void write(Writer out) throws IOException;
}
