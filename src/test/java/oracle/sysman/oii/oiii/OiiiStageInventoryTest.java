/*
 * Checks the stage inventory in three ways. The first test drives main twice on one serialized
 * file and reads it back with OiiiObjectInputStream. The second reads component names from a built
 * stage through OiiiSourceAccess. The third checks that install IDs are shared through
 * OiiiCompIDPool and that patch set IDs are created once per component ID.
 */
package oracle.sysman.oii.oiii;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiiiStageInventoryTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // job: OiiiStageInventory <invObj> <compLoc> creates, then extends, a stage inventory
    @Test
    public void mainCreatesAndExtendsInventory() throws Exception
    {
        String inv = new File(tmp.getRoot(), "stageInventory.ser").getPath();
        // The first call creates the inventory file, and the second adds the /b location to the
        // same file.
        OiiiStageInventory.main(new String[] { inv, tmp.getRoot().getPath() + "/a" });
        OiiiStageInventory.main(new String[] { inv, tmp.getRoot().getPath() + "/b" });
        FileInputStream in = new FileInputStream(inv);
        OiiiStageInventory read = (OiiiStageInventory) new OiiiObjectInputStream(in).readObject();
        in.close();
        Vector comps = read.getAllCompsVect(0);
        assertEquals(2, comps.size());
        OiiiCompInstallID id = ((OiiiStageCompInvEntry) comps.elementAt(1)).getCompInstallID();
        assertEquals("a", id.getName());
        // The second entry, added by the second call, keeps /b as its jar contents location.
        assertEquals(tmp.getRoot().getPath() + "/b",
                     ((OiiiStageCompInvEntry) comps.elementAt(1)).getJarContentsLoc());
    }

    // a stage's components are named by the resources/CompID.properties under their location in
    // products.jar (a stage before installer 2.0, as the tests' stage builder makes)
    @Test
    public void componentNamesFromStage() throws Exception
    {
        File stage = tmp.newFolder("stage");
        oracle.sysman.oii.oiic.OiicTestStage.build(stage);
        // The temporary root is passed as the second argument, alongside the stage's products.jar.
        OiiiSourceAccess access = new OiiiSourceAccess(new File(stage, "products.jar").getPath(), tmp.getRoot().getPath());
        Vector comps = access.getStageInventory().getAllCompsVect(0);
        assertEquals(oracle.sysman.oii.oiic.OiicTestStage.LIB_NAME, ((OiiiStageCompInvEntry) comps.elementAt(0)).getName());
        // The order is fixed: the library component comes first and the main component second.
        assertEquals(oracle.sysman.oii.oiic.OiicTestStage.COMP_NAME, ((OiiiStageCompInvEntry) comps.elementAt(1)).getName());
        access.dispose();
    }

    // install IDs are pooled: equal IDs give the same object, a patch set ID keeps its type
    @Test
    public void poolAndPatchSetIDs()
    {
        OiiiCompInstallID a = new OiiiCompInstallID("x", new OiiiVersion("1.0"), new Vector(), new OiiiVersion("0.0"), 1);
        OiiiCompInstallID b = new OiiiCompInstallID("X", new OiiiVersion("1.0"), new Vector(), new OiiiVersion("0.0"), 1);
        // The two IDs differ only in the letter case of the name, and the pool must return the
        // same object for both.
        assertEquals(true, OiiiCompIDPool.getInstance().get(a) == OiiiCompIDPool.getInstance().get(b));
        OiiiCompInstallID ps = new OiiiCompInstallID("ps", new OiiiVersion("2.0"), new Vector(), new OiiiVersion("0.0"), 4);
        OiiiPatchSetInstallID p = OiiiPatchSetInstallID.createInstallID(ps, null);
        // Type 4, given to the component ID, carries over to the patch set ID.
        assertEquals(4, p.getCompType());
        // A second creation from the same ID must return the very same object, not an equal copy.
        assertEquals(true, p == OiiiPatchSetInstallID.createInstallID(ps, null));
    }
}
