/*
 * Abstract character sink: subclasses implement outc and newline. The target stream is set through
 * setOutStream, and the encoding name is available in the public encoding field.
 */
package oracle.ds.engine.ioa.oratidy;

import java.io.OutputStream;

/**
 * Output sink of the tidier: characters written in an encoding to a stream.
 */
public abstract class Out {

    public String encoding = "ISO8859_1";
    private OutputStream out;

    public abstract void outc(int c);
    public abstract void outc(byte c);
    public abstract void newline();

    public void setOutStream(OutputStream stream) {
        out = stream;
    }

    public OutputStream getOutStream() {
        return out;
    }
}
