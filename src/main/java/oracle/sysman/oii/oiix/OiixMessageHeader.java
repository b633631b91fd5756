/*
 * Stores pairs in two parallel vectors kept index-aligned by add; duplicate keys are kept, not
 * replaced.
 */
package oracle.sysman.oii.oiix;

import java.util.Vector;

/**
 * One section of a manifest: ordered "key: value" pairs.
 */
public class OiixMessageHeader
{
    private Vector m_keys = new Vector();
    private Vector m_values = new Vector();

    public void add( String key, String value )
    {
        m_keys.addElement( key );
        m_values.addElement( value );
    }

    // value of the last pair with this key (case ignored), or null
    public String findValue( String key )
    {
        // Scanning from the end makes the latest duplicate win: after add("A","1") and
        // add("a","2"), findValue("A") gives "2".
        for ( int i = m_keys.size() - 1; i >= 0; i-- )
            if ( ((String) m_keys.elementAt( i )).equalsIgnoreCase( key ) )
                return (String) m_values.elementAt( i );
        return null;
    }

    public boolean isEmpty()
    {
        return m_keys.isEmpty();
    }
}
