/*
 * A reader is set first; readString then collects every character in 4096-char chunks until read
 * stops returning a positive count. The reader is not closed here, and a second call returns only
 * what remains after the first.
 */
package oracle.qsma;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads the whole text of a character stream, such as a CLOB column.
 */
public class QsmaUnicodeReader
{
    private Reader m_reader;

    public void setReader(Reader reader) {
        m_reader = reader;
    }

    /**
     * The rest of the stream; empty when there is no stream.
     */
    public String readString() throws IOException {
        StringBuffer sb = new StringBuffer();
        if (m_reader == null)
            return "";
        char[] buf = new char[4096];
        int n;
        while ((n = m_reader.read(buf)) > 0)
            sb.append(buf, 0, n);
        return sb.toString();
    }
}
