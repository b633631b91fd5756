/*
 * Declares one print operation that writes to a Writer and may throw IOException.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;

public interface Printable {
    public abstract void print(
        String szURI,
        Writer wr) throws IOException;
}
