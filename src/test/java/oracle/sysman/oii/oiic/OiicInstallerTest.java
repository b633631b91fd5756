/*
 * Checks two installer behaviours: running main with -help writes usage text to standard output,
 * captured here by swapping System.out for a buffer, and the installer version ranks later than
 * the version used for deinstall.
 */
package oracle.sysman.oii.oiic;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class OiicInstallerTest
{
    // job: the installer started with -help prints its usage and returns
    @Test
    public void helpPrintsUsage()
    {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try
        {
            OiicInstaller.main(new String[] { "-help" });
        }
        finally
        {
            // Restored in finally so a failing main does not leave later tests writing into the
            // buffer.
            System.setOut(old);
        }
        String s = out.toString();
        assertTrue(s, s.startsWith("Usage: java oracle.sysman.oii.oiic.OiicInstaller"));
        assertTrue(s, s.contains("-sessionType  Install  | Stage"));
    }

    // the installer's version comes from the OUIVersion bundle
    @Test
    public void versionBundle()
    {
        assertTrue(OiicInstVersion.getInstallerVersion().laterThan(OiicInstVersion.getInstallerVersionForDeInstall()));
    }
}
