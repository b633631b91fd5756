/*
 * Sends every byte written to the wrapped stream to a second aux stream as well, while writeAux is
 * true. Flush and close act on both streams.
 */
package oracle.aurora.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TeeOutputStream extends FilterOutputStream {
  public OutputStream aux; 
  public boolean writeAux; // whether writes also go to aux

  public TeeOutputStream(OutputStream out, OutputStream aux) {
    super(out);
    this.aux = aux;
    writeAux = true;
  }

    public void close() throws IOException {
	out.flush();
	aux.flush();
	out.close();
	aux.close();
    }

    public void flush() throws IOException {
	out.flush();
	// Flush accepts a null aux.
	if (aux != null) aux.flush();
    }

    public void write(int b) throws IOException {
	out.write(b);
	// The main stream gets the byte first, and aux gets it only while writeAux is set.
	if (writeAux) aux.write(b);
    }

   public void write(byte[] b) throws IOException {
	out.write(b);
	if (writeAux) aux.write(b);
    }

    public void write(byte[] b, int off, int len) throws IOException {
	out.write(b, off, len);
	if (writeAux) aux.write(b, off, len);
    }
}
