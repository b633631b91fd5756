/*
 * Duplicates character output: each write goes first to the wrapped writer through PrintWriter and
 * then to a log file opened in append mode with a header. A failure in the log never throws; it
 * sets the PrintWriter error flag, which callers see through checkError. Flush and close act on
 * both writers.
 */
package oracle.sysman.oix.oixx;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

/**
 * Print writer that writes to another writer and copies all output to a log file.
 */
public class OixxLoggingPrintWriter extends PrintWriter
{
    private Writer m_log;

    public OixxLoggingPrintWriter( String fileName, String header, Writer out ) throws IOException
    {
        super( out );
        m_log = new FileWriter( fileName, true );
        m_log.write( "--- " + header + "\n" );
    }

    public void write( char[] buf, int off, int len )
    {
        super.write( buf, off, len );
        // The log copy happens even if super.write failed, since PrintWriter reports its own
        // IOException only through the flag.
        try { m_log.write( buf, off, len ); } catch ( IOException e ) { setError(); }
    }

    public void write( int c )
    {
        super.write( c );
        try { m_log.write( c ); } catch ( IOException e ) { setError(); }
    }

    public void write( String s, int off, int len )
    {
        super.write( s, off, len );
        try { m_log.write( s, off, len ); } catch ( IOException e ) { setError(); }
    }

    public void flush()
    {
        super.flush();
        // FileWriter buffers, so without this flush the log could lag behind the main output.
        try { m_log.flush(); } catch ( IOException e ) { setError(); }
    }

    public void close()
    {
        super.close();
        // This still runs if closing the main writer failed, because super.close reports failure
        // by flag, not by exception.
        try { m_log.close(); } catch ( IOException e ) { setError(); }
    }
}
