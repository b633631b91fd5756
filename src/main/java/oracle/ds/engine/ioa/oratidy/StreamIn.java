/*
 * Holds the state that a character source shares with its subclass: the stream, one pushed-back
 * character, pending tab spaces, and line and column counters. It also declares the read and unget
 * operations that use this state.
 */
package oracle.ds.engine.ioa.oratidy;

import java.io.InputStream;

/**
 * StreamIn abstract class
 */

public abstract class StreamIn {

    public static final int EndOfStream = -1;
    public InputStream stream;
    public boolean pushed;
    public int c;
    public int tabs;
    public int tabsize;
    public int lastcol;
    public int curcol;
    public int curline;
    public String encoding;
    public boolean endOfStream;
    public Object lexer;    // classes Lexer

    public abstract boolean isEndOfStream();
    public abstract int readChar();
    public abstract int readCharFromStream();
    public abstract void ungetChar(int c);

}
