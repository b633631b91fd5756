/*
 * Builds a small action-library jar on the fly and drives the loader over it. The jar holds a
 * serialized action table under library.map, two classes compiled at test time against the
 * installer's own classpath, the bundle's properties and a native file. The main is run with
 * System.out captured, and its printed texts are matched. OiisActionLibLoader is then asked for
 * the library's name, its per-platform availability and its actions, with
 * oracle.installer.scratchPath pointing at a temporary folder so the extracted files can be found.
 * Each test builds a fresh jar, and every scratch property it sets is cleared again in a finally
 * block.
 */
package oracle.sysman.oii.oiis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.tools.ToolProvider;

import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilActionInfo;
import oracle.sysman.oii.oiil.OiilActionTable;
import oracle.sysman.oii.oiix.OiixBaseResourceBundle;
import oracle.sysman.oii.oiix.OiixJarClassLoader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiisLibraryLoaderTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // an action library jar: library.map (a serialized action table), the bundle class
    // OiJarResourceLoader (on the packed base bundle) with its properties, an action class and a native library for Linux (46)
    private File libraryJar() throws Exception
    {
        OiilActionTable table = new OiilActionTable(new OiiiLibraryID("fileActions", new OiiiVersion("1.0.0.0.0"), new Vector(), null));
        OiilActionInfo ai = table.createNewActionInfo("mkdir", "mkdir_DESC");
        // Maps mkdir, for platform 46 only, to class MkDirAction and names the jar entry
        // native/libmk.so as its native library; the last argument, the native classes, is left
        // null here and set per action in nativeClassesAfterOneAlreadyExtracted.
        table.setPlatSpecificActionName(ai, "MkDirAction", 46, new String[] {"native/libmk.so"}, null);
        // isActionAvailable answers from these platforms: with only 46 listed, the same action
        // asked for platform 2 is reported unavailable.
        ai.setPlatforms(new int[] {46});
        // The argument and exception keys are looked up in the bundle by the main, which prints
        // dir_NAME's text as "Argdir is Directory" and the exception's key and its text.
        table.addArgument(ai, "dir", String.class, "dir_NAME", "dir_DESC");
        table.addException(ai, "java.io.IOException", "mkdir_FAILED");
        table.addActionInfoToTable(ai);

        File src = tmp.newFolder("src");
        Files.write(new File(src, "OiJarResourceLoader.java").toPath(), ("public class OiJarResourceLoader extends"
            + " oracle.sysman.oii.oiix.OiixBaseResourceBundle { public OiJarResourceLoader() { super(\"resources.Lib\", null); } }").getBytes());
        Files.write(new File(src, "MkDirAction.java").toPath(), ("import java.util.Vector; public class MkDirAction implements oracle.sysman.oii.oiil.OiilAction {"
            + " public void installAction(Vector i, Vector l) {} public void saveAndInstallAction(Vector i, Vector l, Vector r) {}"
            + " public void deinstallAction(Vector i, Vector l) {} public void saveAndDeinstallAction(Vector i, Vector l, Vector a, Vector b) {}"
            + " public String getDescription(Vector i) { return \"mkdir\"; } }").getBytes());
        // Resolves the jar or directory that holds OiixBaseResourceBundle, so javac can find the
        // superclass and the interface the two sources name.
        String cp = new File(OiixBaseResourceBundle.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        // javac returns 0 only when both files compiled; the class files land next to the sources
        // in src, from where the loop below packs them, and -proc:none keeps annotation processors
        // on the test classpath out of the compile.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", "-cp", cp, "-d", src.getPath(),
            new File(src, "OiJarResourceLoader.java").getPath(), new File(src, "MkDirAction.java").getPath()));

        File jar = new File(tmp.getRoot(), "fileActions.jar");
        ZipOutputStream z = new ZipOutputStream(new FileOutputStream(jar));
        z.putNextEntry(new ZipEntry("library.map"));
        // The object stream writes through the zip stream into the current entry; it is flushed,
        // not closed, because closing it would close the zip stream and end the jar before the
        // other entries are written.
        ObjectOutputStream oos = new ObjectOutputStream(z);
        oos.writeObject(table);
        oos.flush();
        String[] classes = {"OiJarResourceLoader", "MkDirAction"};
        for (int i = 0; i < classes.length; i++)
        {
            z.putNextEntry(new ZipEntry(classes[i] + ".class"));
            z.write(Files.readAllBytes(new File(src, classes[i] + ".class").toPath()));
        }
        // the base bundle class is always read from the jar that packs it
        String base = OiixBaseResourceBundle.class.getName().replace('.', '/') + ".class";
        z.putNextEntry(new ZipEntry(base));
        // Copies the class bytes from the test's own classpath into the jar at its package path.
        z.write(getClass().getClassLoader().getResourceAsStream(base).readAllBytes());
        z.putNextEntry(new ZipEntry("resources/Lib.properties"));
        z.write("mkdir=Make directory\nmkdir_DESC=Creates a directory\ndir_NAME=Directory\ndir_DESC=The directory to create\nmkdir_FAILED=Could not create it\n".getBytes("ISO-8859-1"));
        z.putNextEntry(new ZipEntry("native/libmk.so"));
        // Three arbitrary bytes; the tests only check that this entry is copied out to the scratch
        // folder as libmk.so.
        z.write(new byte[] {1, 2, 3});
        z.close();
        return jar;
    }

    // job: the main lists the actions of the library with their texts from the library's bundle
    @Test
    public void mainListsActions() throws Exception
    {
        File jar = libraryJar();
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Output is captured with autoflush into a buffer; the finally block puts the real stream
        // back even when main throws, so later tests print normally.
        System.setOut(new PrintStream(buf, true));
        try
        {
            OiisLibraryLoader.main(new String[] {jar.getPath()});
        }
        finally
        {
            System.setOut(out);
        }
        String s = buf.toString();
        // Each expected line pairs a key from library.map with its text from
        // resources/Lib.properties, e.g. action mkdir with "Make directory".
        assertTrue(s, s.contains("mkdir is Make directory"));
        assertTrue(s, s.contains("Argdir is Directory"));
        assertTrue(s, s.contains("Arg Description is The directory to create"));
        assertTrue(s, s.contains("Exception NAME: mkdir_FAILED"));
        assertTrue(s, s.contains("Exception STRING: Could not create it"));
    }

    // the install path: an action is given only for its platforms, from the jar, with its native
    // library extracted to the scratch path first
    @Test
    public void actionOfPlatformWithNativeLibrary() throws Exception
    {
        OiisActionLibLoader lib = new OiisActionLibLoader(libraryJar().getPath());
        assertEquals("fileActions", lib.getLibraryID().getName());
        assertTrue(lib.isActionAvailable("mkdir", 46));
        assertFalse(lib.isActionAvailable("mkdir", 2));
        assertFalse(lib.isActionAvailable("rmdir", 46));
        // getDescription returns the bundle text of mkdir_DESC, not the key itself.
        assertEquals("Creates a directory", ((OiilActionInfo)lib.getLibraryMap().getTableElement("mkdir")).getDescription());
        File scratch = tmp.newFolder("scratch");
        System.setProperty("oracle.installer.scratchPath", scratch.getPath());
        try
        {
            // getAction must run after the scratch property is set: it extracts native/libmk.so
            // under its bare file name into that folder, sets oracle.installer.NatLibDir to the
            // folder with a trailing separator, and hands back an action whose class came through
            // an OiixJarClassLoader.
            assertTrue(lib.getAction("mkdir", 46).getClass().getClassLoader() instanceof OiixJarClassLoader);
            assertTrue(new File(scratch, "libmk.so").isFile());
            assertEquals(scratch.getPath() + File.separator, System.getProperty("oracle.installer.NatLibDir"));
            assertNull(lib.getAction("rmdir", 46));
        }
        finally
        {
            System.clearProperty("oracle.installer.scratchPath");
        }
    }

    // two actions sharing a native class: the second still gets the native classes after the
    // one the first already extracted
    @Test
    public void nativeClassesAfterOneAlreadyExtracted() throws Exception
    {
        // extracting a class checks free space through the native library
        org.junit.Assume.assumeTrue(oracle.sysman.oii.oiic.OiicTestStage.libraryLoc() != null);
        OiisActionLibLoader lib = new OiisActionLibLoader(libraryJar().getPath());
        OiilActionTable table = (OiilActionTable) lib.getLibraryMap();
        // act0 needs MkDirAction; act1 needs MkDirAction again, which act0 has already extracted,
        // plus OiJarResourceLoader, which only the second call can bring out.
        String[][] natives = { {"MkDirAction"}, {"MkDirAction", "OiJarResourceLoader"} };
        for (int i = 0; i < natives.length; i++)
        {
            OiilActionInfo ai = table.createNewActionInfo("act" + i, "mkdir_DESC");
            // No native library this time, only the native classes, which getAction copies into
            // the scratch folder as class files.
            table.setPlatSpecificActionName(ai, "MkDirAction", 46, null, natives[i]);
            table.addActionInfoToTable(ai);
        }
        File scratch = tmp.newFolder("scratch");
        System.setProperty("oracle.installer.scratchPath", scratch.getPath());
        try
        {
            lib.getAction("act0", 46);
            lib.getAction("act1", 46);
            assertTrue(new File(scratch, "MkDirAction.class").isFile());
            assertTrue(new File(scratch, "OiJarResourceLoader.class").isFile());
        }
        finally
        {
            System.clearProperty("oracle.installer.scratchPath");
        }
    }
}
