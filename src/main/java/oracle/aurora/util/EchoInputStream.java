/*
 * Wraps an input stream and copies every byte actually read to a second output stream while
 * writeEcho is true; close flushes the echo and then closes both streams.
 */
package oracle.aurora.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Input stream that echoes everything it reads to an output stream.
 **/

public class EchoInputStream extends FilterInputStream {

    public OutputStream echo;
    /**
     * Can be cleared at any time to stop echoing without removing the wrapper.
     */
    public boolean writeEcho;

    public EchoInputStream(InputStream in, OutputStream echo) {
        super(in);
        this.echo = echo;
        writeEcho = true;
    }
   
    public void close() throws IOException {
        echo.flush();
        in.close();
        echo.close();
    }

    public int read() throws IOException {
        int val = in.read();
        if (writeEcho && val != -1)
            echo.write(val);
        return val;
    }

    public int read(byte[] b) throws IOException {
        int val = in.read(b);
        // Only the count actually read is echoed. For example, a read into an 8-byte array that
        // returns 5 echoes b[0..4]; a return of 0 or -1 writes nothing.
        if (writeEcho && val > 0)
            echo.write(b, 0, val);
        return val;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        int val = in.read(b, off, len); 
        // The echo starts at off, so only the newly filled slice is copied.
        if (writeEcho && val > 0)
            echo.write(b, off, val);
	    return val;
    }

}
