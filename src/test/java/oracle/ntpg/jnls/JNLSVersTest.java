/*
 * Checks that JNLSVers' two lookups chain from a server version to an NLS version to a class
 * indicator, for example 7.3.3 to 3.2.3 to 32. 8.1.7 has no NLS version, and every version that
 * oracleVersions enumerates must reach an indicator.
 */
package oracle.ntpg.jnls;

import static org.junit.Assert.*;

import java.util.Enumeration;
import org.junit.Test;

public class JNLSVersTest
{
    @Test
    public void serverVersionGivesNlsVersionAndClassIndicator()
    {
        JNLSVers vers = new JNLSVers();
        assertEquals("3.2.3", vers.getNlsVers("7.3.3"));
        assertEquals("32", vers.getNlsClsIndicator(vers.getNlsVers("7.3.3")));
        assertNull(vers.getNlsVers("8.1.7"));
    }

    @Test
    public void everyServerVersionChainsToAClassIndicator()
    {
        JNLSVers vers = new JNLSVers();
        for (Enumeration e = vers.oracleVersions(); e.hasMoreElements(); )
        {
            String v = (String) e.nextElement();
            assertNotNull(v, vers.getNlsClsIndicator(vers.getNlsVers(v)));
        }
    }
}
