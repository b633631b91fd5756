/*
 * Character source the SQL parser pulls from one char at a time.
 */
package oracle.qsma;

import java.io.IOException;

/**
 * A source of SQL characters for the parser; readChar throws IOException at the end.
 */
public interface CharStream
{
    public char readChar() throws IOException;
}
