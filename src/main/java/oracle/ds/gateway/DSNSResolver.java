/*
 * Hashtable-backed namespace resolver: buildRequest fills it with prefix-to-URI pairs, skipping
 * null pairs, and XPath evaluation asks it for a prefix's URI, getting null for unknown or null
 * prefixes.
 */
package oracle.ds.gateway;

import java.util.Hashtable;

import oracle.xml.parser.v2.NSResolver;

public class DSNSResolver implements NSResolver {
    private Hashtable m_htNS = new Hashtable();

    public void addNamespacePrefix(String prefix, String blank) {
        if(prefix != null && blank != null)
            m_htNS.put(prefix, blank);
    }

    public String resolveNamespacePrefix(String prefix) {
        if(prefix != null) {
            String ns = (String)m_htNS.get(prefix);
            return ns != null ? ns.intern() : null;
        }
        else
            return null;
    }
}
