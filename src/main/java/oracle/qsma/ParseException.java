/*
 * Checked parse error with an optional source position.
 */
package oracle.qsma;

/**
 * A statement the parser cannot read, with the line and column where it stopped.
 */
public class ParseException extends Exception
{
    private int m_line;
    private int m_column;

    /**
     * Without a position, getLine and getColumn both return 0.
     */
    public ParseException(String message) {
        super(message);
    }

    public ParseException(String message, int line, int column) {
        super(message);
        m_line = line;
        m_column = column;
    }

    public int getLine() { return m_line; }
    public int getColumn() { return m_column; }
}
