/*
 * Tees an input stream into a log file opened in append mode. The constructor first writes a
 * header line to the log, and after that every byte a read call hands back is also written to the
 * log within that same call. The log therefore matches exactly what the caller has read.
 */
package oracle.sysman.oix.oixx;

import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Input stream that copies everything read through it to a log file, after a header line.
 */
public class OixxLoggingInputStream extends FilterInputStream
{
    private OutputStream m_log;

    public OixxLoggingInputStream( String fileName, String header, InputStream in ) throws IOException
    {
        super( in );
        m_log = new FileOutputStream( fileName, true );
        // The PrintStream is not kept; println writes through to m_log, so the header comes before
        // any logged data.
        new PrintStream( m_log ).println( "--- " + header );
    }

    public int read() throws IOException
    {
        int c = super.read();
        // Only a real byte is logged; the -1 returned at end of stream is not.
        if ( c >= 0 )  m_log.write( c );
        return ( c );
    }

    /**
     * FilterInputStream.read(byte[]) calls this method, so reads into a whole array are logged
     * too.
     */
    public int read( byte[] b, int off, int len ) throws IOException
    {
        int n = super.read( b, off, len );
        // Logs only the n bytes actually read; for example, asking for 100 and getting 40 logs 40,
        // and a return of -1 or 0 logs nothing.
        if ( n > 0 )  m_log.write( b, off, n );
        return ( n );
    }

    public void close() throws IOException
    {
        // The log is closed before the wrapped stream; an IOException here propagates before
        // super.close runs.
        m_log.close();
        super.close();
    }
}
