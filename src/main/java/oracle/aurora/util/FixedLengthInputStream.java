package oracle.aurora.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

/**
 * This class implements an input stream that delivers no more
 * than a declared number of bytes from the underlying stream.
 **/

public class FixedLengthInputStream extends FilterInputStream {

    // Content size
    protected int expect;

    // Number of bytes read so far
    protected int read;

    /**
     * Creates a new instance of <code>FixedLengthInputStream</code>.
     **/
    public FixedLengthInputStream(InputStream in, int expect) {
	super(in);
	this.expect = expect;
	this.read = 0;
    }

    /**
     * Same as <code>FilterInputStream:@available</code> except
     * we don't return an expected size bigger than we've got
     * left in the stream.
     **/
    public int available() throws IOException {
	// Never reports more than remains in the declared length. Example: with expect 100, read 90
	// and 50 available underneath, this returns 10.
	return Math.min(expect - read, in.available());
    }

    /**
     * The underlying stream is left open so the caller can keep reading from it past this declared
     * length.
     */
    public void close() {
	// don't close() the underlying stream
    }

    /**
     * Always rethrows. attempt is the requested length, or 1 for a single-byte read, not a retry
     * count. fillInStackTrace runs after printing, so the rethrown trace starts here.
     */
    protected void handleTimeOut(final InterruptedIOException e, final long attempt)
        throws InterruptedIOException {
        System.out.println("\nSocket timeout! [expect: " + expect 
                           + ", read: " + read 
                           + ", attempt: " + attempt + "]");
        e.printStackTrace();
        e.fillInStackTrace();
        throw e;
    }

    public int read() throws IOException {
        int result = 0;

        try {
            // Once expect bytes have been delivered, -1 is returned without touching the
            // underlying stream.
            result = (read >= expect) ? -1 : in.read();
        } catch (InterruptedIOException e) {
            handleTimeOut(e, 1);
        }

        if(result != -1) {
	    read += 1;
        }
        return result;
    }

    public int read(byte[] buf, int off, int len) throws IOException {
        int result = 0;

        try {
            // The request is clipped to what remains. Example: with expect 100 and read 95, a len
            // of 50 asks for only 5. An earlier end of the underlying stream returns -1 before
            // expect is reached.
            result = (read >= expect) ? -1 : in.read(buf, off, Math.min(expect - read, len));
        } catch (InterruptedIOException e) {
            handleTimeOut(e, len);
        }

        if(result != -1) {
	    read += result;
        }
        return result;
    }

    public long skip(long len) throws IOException {
        long result = 0;

       try {
            // Clipped like read. Whatever the underlying skip reports is added to the count.
            result = (read >= expect) ? 0 : in.skip(Math.min(expect - read, len));
        } catch (InterruptedIOException e) {
            handleTimeOut(e, len);
        }

        read += result;
        return result;
    }
}
