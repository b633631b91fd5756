/*
 * Calls the Unix operations of OiipuUnixOps through the native library and checks the results
 * against the real file system. The class is skipped when OiicTestStage.libraryLoc finds no
 * library. The copy tests cover a successful copy, a missing source, and a destination where every
 * write fails.
 */
package oracle.sysman.oii.oiip.osd.unix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oracle.sysman.oii.oiil.OiilNativeException;

public class OiipuUnixOpsTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // the native library (stubs/native) is found through oracle.installer.library_loc
    @BeforeClass
    public static void needLibrary()
    {
        // The check runs once for the whole class, so without a library every test is skipped.
        Assume.assumeTrue(oracle.sysman.oii.oiic.OiicTestStage.libraryLoc() != null);
    }

    // job: the OSD calls of OiipuUnixOps (-chmod, -df, -getUserID) through the native library
    @Test
    public void nativeCalls() throws Exception
    {
        File f = tmp.newFile("f");
        // 0640 gives no execute permission to anyone, so canExecute is false.
        OiipuUnixOps.chmod(f.getPath(), 0640);
        assertEquals(false, f.canExecute());
        // main takes the mode as a decimal string: 493 = 7·64 + 5·8 + 5, which is 0755 in octal.
        OiipuUnixOps.main(new String[] { "-chmod", f.getPath(), "493" });   // 0755
        assertTrue(f.canExecute());
        assertTrue(OiipuUnixOps.ssGetVolumeTotalSpace("/") > 0);
        assertEquals(System.getenv("PATH"), OiipuUnixOps.getenv("PATH"));
        // The test expects 1 for a directory that already exists and 0 for a new one.
        assertEquals(1, OiipuUnixOps.ssMkDir(tmp.getRoot().getPath(), false, null, false, null));
        assertEquals(0, OiipuUnixOps.ssMkDir(tmp.getRoot().getPath() + "/d", false, null, false, null));
    }

    @Test
    public void copyFileAndErrorKey() throws Exception
    {
        File src = tmp.newFile("src");
        FileWriter w = new FileWriter(src);
        w.write("data");
        w.close();
        File dest = new File(tmp.getRoot(), "dest");
        OiipuUnixOps.copyFile(src.getPath(), dest.getPath(), 0, true, 0600, false, "", false, "",
                              false, 0, 0, 0, 0, 0, 0, 0);
        // The source holds the 4 bytes "data", so the destination length must be 4.
        assertEquals(4, dest.length());
        try
        {
            OiipuUnixOps.copyFile(tmp.getRoot() + "/none", dest.getPath(), 0, false, 0, false, "", false, "",
                                  false, 0, 0, 0, 0, 0, 0, 0);
        }
        catch (OiilNativeException e)
        {
            // The exception's message is the resource key S_ERROR_FILE_READ_STRING, not translated
            // text.
            assertEquals("S_ERROR_FILE_READ_STRING", e.getMessage());
            return;
        }
        // This is reached only if copying a missing source raised no exception.
        throw new AssertionError("missing source copied");
    }

    // job: the installer's file copy (OiipgFileSystem.copyFile): a write error at the destination,
    // with room on its volume, fails the copy instead of passing as copied
    @Test
    public void copyFileWriteErrorFails() throws Exception
    {
        // On Linux every write to /dev/full fails, so the copy cannot finish; the test is skipped
        // where the device is absent.
        Assume.assumeTrue(new File("/dev/full").exists());
        File src = tmp.newFile("src");
        FileWriter w = new FileWriter(src);
        w.write("data");
        w.close();
        try
        {
            oracle.sysman.oii.oiip.oiipg.OiipgFileSystem.copyFile(src.getPath(), "/dev/full");
        }
        catch (java.io.IOException e)
        {
            // The IOException message must name the destination, and it is also the failure
            // message.
            assertTrue(e.getMessage(), e.getMessage().contains("/dev/full"));
            return;
        }
        throw new AssertionError("failed write reported as copied");
    }
}
