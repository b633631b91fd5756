/*
 * Checks OiiiVersion through its main sample output, its ordering, its hashing of equal versions
 * and its rejection of a malformed string. In main's output and in laterThan, trailing zero parts
 * do not make a version later.
 */
package oracle.sysman.oii.oiii;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;

import org.junit.Test;

public class OiiiVersionTest
{
    // job: OiiiVersion 3 prints the comparison samples
    @Test
    public void mainComparesSamples()
    {
        // System.out is swapped for a buffer and put back in finally, so a throwing main cannot
        // leave the output captured.
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try
        {
            OiiiVersion.main(new String[] { "3" });
        }
        finally
        {
            System.setOut(old);
        }
        assertTrue(out.toString().contains("5.100.0(5.100.0) .laterThan 5.1.05(5.1.05) returned true"));
    }

    @Test
    public void ordering()
    {
        assertTrue(new OiiiVersion("8.1.7").laterThan(new OiiiVersion("8.1.6.2")));
        assertFalse(new OiiiVersion("8.1.6").laterThan(new OiiiVersion("8.1.6.0")));
    }

    // versions equal but for trailing zero parts are found in a hash set
    @Test
    public void equalVersionsFoundInHashSet()
    {
        HashSet versions = new HashSet();
        versions.add(new OiiiVersion("8.1.6"));
        // For contains to succeed, the two versions must be equal and must also have the same
        // hashCode.
        assertTrue(versions.contains(new OiiiVersion("8.1.6.0")));
    }

    @Test(expected = OiiiVersionFormatException.class)
    public void badVersionRejected() throws OiiiVersionFormatException
    {
        // validate must return false without throwing, and then the strict constructor must throw
        // the expected exception.
        assertFalse(OiiiVersion.validate("1.x.3"));
        new OiiiVersion("1.x.3", true);
    }
}
