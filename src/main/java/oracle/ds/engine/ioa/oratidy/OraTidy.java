/*
 * A Tidy subclass that sets the input and output encodings together, so reading and writing use
 * the same one; the getter reports the input encoding.
 */
package oracle.ds.engine.ioa.oratidy;

import org.w3c.tidy.Tidy;

/**
 * The HTML tidier of the output adaptors: HTML in, an XHTML DOM out. The
 * character encoding is named as in Java (ISO-8859-1, UTF-8, ...).
 */
public class OraTidy extends Tidy
{
    public void setCharEncoding(String enc) {
        setInputEncoding(enc);
        setOutputEncoding(enc);
    }

    public String getCharEncoding() {
        return getInputEncoding();
    }
}
