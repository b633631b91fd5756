package oracle.sysman.oii.oiic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiicSilentInstallTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static void write(File f, String s) throws Exception
    {
        FileWriter w = new FileWriter(f);
        w.write(s);
        w.close();
    }

    private Process installer(File root, String[] args) throws Exception
    {
        String lib = System.getProperty("oracle.installer.library_loc");
        Assume.assumeTrue(lib != null && new File(lib, "liboraInstaller.so").exists());
        Assume.assumeFalse("needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        new File(root, "scratch").mkdirs();
        write(new File(root, "oraInst.loc"), "inventory_loc=" + root + "/oraInventory\n");
        java.util.List cmd = new java.util.ArrayList(java.util.Arrays.asList(new String[] {
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Doracle.installer.library_loc=" + lib,
            "-Doracle.installer.startup_location=" + root,
            "-Doracle.installer.scratchPath=" + root + "/scratch",
            "-Dorg.xml.sax.parser=com.sun.org.apache.xerces.internal.parsers.SAXParser",
            "-cp", System.getProperty("java.class.path"), "oracle.sysman.oii.oiic.OiicInstaller",
            "-silent", "-invPtrLoc", root + "/oraInst.loc", "-nowelcome" }));
        cmd.addAll(java.util.Arrays.asList(args));
        return new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(new File(root, "out.txt")).start();
    }

    // job: a silent install (-silent -responseFile) from a stage into an ORACLE_HOME, started as a
    // user starts it; leaves the component's file in the home, the inventory and the logs
    @Test
    public void silentInstallFromStage() throws Exception
    {
        File root = tmp.getRoot();
        OiicTestStage.build(new File(root, "stage"));
        File inv = new File(root, "oraInventory");
        File home = new File(root, "home");
        write(new File(root, "r.rsp"), "[SESSION]\nFROM_LOCATION=\"" + root + "/stage/products.jar\"\n"
              + "ORACLE_HOME=\"" + home + "\"\nORACLE_HOME_NAME=\"OraTest\"\n"
              + "TOPLEVEL_COMPONENT={\"" + OiicTestStage.COMP + "\",\"" + OiicTestStage.VERSION + "\"}\n");
        Process p = installer(root, new String[] { "-responseFile", root + "/r.rsp" });
        assertEquals(0, p.waitFor());
        // the required component came with the top level one
        assertEquals(OiicTestStage.COMP.length(), new File(home, OiicTestStage.COMP + ".txt").length());
        assertEquals(OiicTestStage.LIB.length(), new File(home, OiicTestStage.LIB + ".txt").length());
        assertTrue(new File(inv, "Contents/CompsList1.ser").exists());
        assertTrue(new File(inv, "Components/" + OiicTestStage.COMP + "/" + OiicTestStage.VERSION + "/1/context.ser").exists());
        assertTrue(new File(inv, "logs/installActions.log").length() > 0);
    }

    // job: a stage session (-sessionType Stage) copies the chosen component into a new stage
    @Test
    public void stageSession() throws Exception
    {
        File root = tmp.getRoot();
        OiicTestStage.build(new File(root, "stage"));
        write(new File(root, "s.rsp"), "[SESSION]\nFROM_LOCATION=\"" + root + "/stage/products.jar\"\n"
              + "STAGE_TO_LOCATION=\"" + root + "/target/products.jar\"\nSELECTED_PLATFORMS={\"Linux\"}\n"
              + "TOPLEVEL_COMPONENT={\"" + OiicTestStage.COMP + "\",\"" + OiicTestStage.VERSION + "\"}\n");
        installer(root, new String[] { "-sessionType", "Stage", "-responseFile", root + "/s.rsp" }).waitFor();
        assertTrue(new File(root, "target/products.jar").exists());
        assertTrue(new File(root, "target/" + OiicTestStage.LOC + "/compIns.jar").exists());
        assertTrue(new File(root, "target/Components/" + OiicTestStage.LIB).isDirectory());
    }

    // job: an install whose source is a publishing server: the stage's files come over HTTP
    @Test
    public void installFromPublishingServer() throws Exception
    {
        File root = tmp.getRoot();
        OiicTestStage.build(new File(root, "stage"));
        ospub.OspubServer server = new ospub.OspubServer(new File(root, "stage"));
        try
        {
            File home = new File(root, "home");
            write(new File(root, "r.rsp"), "[SESSION]\nFROM_LOCATION=\"" + server.getFilesURL() + "/products.jar\"\n"
                  + "ORACLE_HOME=\"" + home + "\"\nORACLE_HOME_NAME=\"OraPub\"\n"
                  + "TOPLEVEL_COMPONENT={\"" + OiicTestStage.COMP + "\",\"" + OiicTestStage.VERSION + "\"}\n");
            assertEquals(0, installer(root, new String[] { "-responseFile", root + "/r.rsp" }).waitFor());
            assertTrue(new File(root, "oraInventory/Contents/CompsList1.ser").exists());
        }
        finally
        {
            server.stop();
        }
    }
}
