package oracle.syndication.util;

import java.io.PrintWriter;

/**
 * Provides a common interface to shell components for
 * outputting to the console.
 */
public interface ShellOutputWriter {

    /**
     * Will print the specified string to STDOUT if the
     * <code>silent</code> option is not set.
     *
     * @param s
     */
    public void print ( String s );
    /**
     * Details counterpart of print; the interface does not fix which stream it reaches.
     */
    public void printDetails( String s );

    /**
     * Will print the specified string followed by a line break
     * to STDOUT if the <code>silent</code> option is not set.
     */
    public void println ( String s );
    public void printlnDetails ( String s );

    /**
     * Will print the specified exception if the <code>debug</code> 
     * option is set, and the exception message if the 
     * <code>debug</code> option is not set. 
     *
     * @param exc
     */
    public void printException ( Exception exc );
    /**
     * Variants that add a message, and extra info, alongside the exception.
     */
    public void printException( String s, Exception exc );
    public void printException( String s, Exception exc, String info );

    /**
     * Indicates that the implementation provides
     * interactive content. Implementations should use
     * the System.err stream, in order to provide a
     * testable data stream via STDOUT, if appropriate.
     */
    public boolean isInteractive();

    /**
     * Indicates that the implementation should print minimal
     * results to STDOUT.
     */
    public boolean isSilent();
  
    /**
     * Main output writer, separate from getDetailsOutputWriter so callers can write either stream
     * directly.
     */
    public PrintWriter getOutputWriter();

    public PrintWriter getDetailsOutputWriter();
}
