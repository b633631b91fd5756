/*
 * Exposes a request as its content type plus a character reader.
 */
package oracle.syndication.server.message;

import java.io.Reader;

public interface OSSRequest {
    public String getContentType();

    public Reader read();
}
