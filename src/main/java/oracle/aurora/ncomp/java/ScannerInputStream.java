/*
 * Wraps a byte stream and hands the scanner one character per read, turning a Unicode escape into
 * the single character it names. A one-slot push-back buffer holds the character read ahead while
 * checking for an escape, and the next read returns it first. Lines and columns are counted as
 * characters go by, so the position of each escape is that of its backslash.
 */
package oracle.aurora.ncomp.java;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The scanner's source: reads characters (Latin-1 bytes, with \\uXXXX escapes decoded) and keeps
 * the position of the last one as line << 18 | offset in the line.
 */
public class ScannerInputStream extends FilterInputStream {
    private Environment env;
    private int line = 1;
    private int col = 0;
    /**
     * -2 marks the buffer empty, because -1 is a real value (end of input).
     */
    private int pushBack = -2;
    private int pos;
    private boolean lastSlash;

    public ScannerInputStream(Environment env, InputStream in) {
        super(in);
        this.env = env;
    }

    /** Position of the character last read. */
    public int getPos() {
        return pos;
    }

    private int raw() throws IOException {
        if (pushBack != -2) {
            int c = pushBack;
            pushBack = -2;
            return c;
        }
        return in.read();
    }

    public int read() throws IOException {
        int c = raw();
        boolean afterSlash = lastSlash;
        lastSlash = false;
        pos = (line << 18) | (col & 0x3ffff);
        col++;
        if (c == '\n') {
            line++;
            col = 0;
        } else if (c == '\\' && !afterSlash) {
            int d = raw();
            if (d != 'u') {
                pushBack = d;
                lastSlash = true;
                return c;
            }
            do {
                d = raw();
            } while (d == 'u');
            int v = 0;
            for (int i = 0; i < 4; i++, d = raw()) {
                int x = Character.digit((char)d, 16);
                if (x < 0) {
                    env.error(pos, "invalid.escape.char");
                    break;
                }
                v = (v << 4) | x;
            }
            // On a bad digit, the character that stopped the loop is read next and the partial
            // value is returned.
            pushBack = d;
            return v;
        }
        return c;
    }
}
