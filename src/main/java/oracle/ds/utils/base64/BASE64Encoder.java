/*
 * Two entry points over java.util.Base64. The byte-array form returns one unbroken string, and the
 * stream form copies the input in 4096-byte blocks through a MIME encoder.
 */
package oracle.ds.utils.base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;

/**
 * Base64 encoding: a byte array into one line (e.g. for an HTTP
 * Authorization header), a stream into MIME lines of 76 characters.
 */
public class BASE64Encoder
{
	public String encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	public void encode(InputStream in, OutputStream out) throws IOException {
		OutputStream enc = Base64.getMimeEncoder().wrap(new NonClosing(out));
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0; )
			enc.write(buf, 0, n);
		// Closing the wrapper writes the final padded group. NonClosing turns that close into a
		// flush, so the caller's stream stays open.
		enc.close();
	}

	/** Lets the encoder flush its last bytes without closing the caller's stream. */
	private static class NonClosing extends java.io.FilterOutputStream {
		NonClosing(OutputStream out) { super(out); }
		/**
		 * Forwards whole blocks instead of using FilterOutputStream's default, which writes one
		 * byte at a time.
		 */
		public void write(byte[] b, int off, int len) throws IOException { out.write(b, off, len); }
		public void close() throws IOException { flush(); }
	}
}
