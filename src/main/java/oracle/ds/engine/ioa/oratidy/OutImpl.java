/*
 * Writes characters to an output stream through an OutputStreamWriter built in the inherited
 * encoding, and emits the platform line separator on newline. setOutStream must run first, since
 * outc and newline both use the writer it creates. I/O failures are printed to standard error
 * rather than thrown.
 */
package oracle.ds.engine.ioa.oratidy;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

public class OutImpl extends Out {

    protected OutputStreamWriter outWriter = null;

    private static final String nlString = System.getProperty("line.separator");

    public void newline() {
        try {
            // default platform line seperator
            outWriter.write(nlString);
            outWriter.flush();
        } catch (IOException e) {
            System.err.println("OutImpl.newline: "+e.toString());
        }
    }

    /**
     * Masking with 0xFF keeps bytes above 127 positive, so (byte)0xE9, which is -23, is written as
     * 233.
     */
    public void outc(byte c) {
        outc((int) (c & 0xFF));
    }

    public void outc(int c) {
        try {
            outWriter.write(c);
        } catch (IOException e) {
            System.err.println("OutImpl.outc: "+e.toString());
        } catch (NullPointerException e) {  // could be caused dt. UnsupportedEncod..
            System.err.println("OutImpl.outc: "+e.toString());
            System.err.println("Check for UnsupportedEncodingException.");
        }
    }

    public void setOutStream(OutputStream stream) {
        super.setOutStream(stream);

        try {
            outWriter = new OutputStreamWriter(this.getOutStream(), encoding);
        } catch (UnsupportedEncodingException e) {
            outWriter = null;
            e.printStackTrace();
        }
    }

}
