/*
 * Parses manifest text line by line as UTF-8, collecting "key: value" pairs into the current
 * OiixMessageHeader and closing a section at each blank line; the sections are kept in reading
 * order.
 */
package oracle.sysman.oii.oiix;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A jar manifest read as a list of sections separated by blank lines; each
 * section is an OiixMessageHeader.
 */
public class OiixManifest
{
    private Vector m_entries = new Vector();

    public OiixManifest( InputStream is ) throws IOException
    {
        BufferedReader r = new BufferedReader( new InputStreamReader( is, "UTF-8" ) );
        OiixMessageHeader cur = new OiixMessageHeader();
        // key and value hold the pair being read; it is stored only when the next non-continuation
        // line or the end arrives, so continuations can still extend it.
        String key = null, value = null, line;
        while ( ( line = r.readLine() ) != null )
        {
            if ( line.startsWith( " " ) && key != null )
            {
                // "Name: a/b" followed by " c" gives the value "a/bc"; only the single leading
                // space is dropped.
                value += line.substring( 1 );   // continuation line
                continue;
            }
            if ( key != null )
                cur.add( key, value );
            key = null;
            if ( line.length() == 0 )
            {
                // Runs of blank lines add no empty sections.
                if ( !cur.isEmpty() )
                    m_entries.addElement( cur );
                cur = new OiixMessageHeader();
                continue;
            }
            int colon = line.indexOf( ':' );
            // Lines without a colon, or starting with one, add no pair.
            if ( colon > 0 )
            {
                key = line.substring( 0, colon ).trim();
                value = line.substring( colon + 1 ).trim();
            }
        }
        // The stream may end without a blank line, so the last pair and section are flushed here.
        if ( key != null )
            cur.add( key, value );
        if ( !cur.isEmpty() )
            m_entries.addElement( cur );
    }

    public Enumeration entries()
    {
        return m_entries.elements();
    }
}
