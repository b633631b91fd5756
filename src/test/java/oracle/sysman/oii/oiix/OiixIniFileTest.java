/*
 * Checks several small helpers of the oiix package, each on its own input: the ini file's main and
 * reader, a sorted set, string replacement, a character buffer and a jar modifier.
 */
package oracle.sysman.oii.oiix;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OiixIniFileTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // job: OiixIniFile <ini> writes <ini>.copy and <ini>.copy.preserveFormat holding the same values
    @Test
    public void mainCopiesIniFile() throws Exception
    {
        File ini = new File(tmp.getRoot(), "r.rsp");
        FileWriter w = new FileWriter(ini);
        // The sample covers a quoted value, a comment line, a section name with dots and an
        // underscore, and a value holding a colon; the assertions show that spaces around = are
        // dropped while the quotes and the spaces inside "Forced : 3" are kept.
        w.write("[SESSION]\nFROM_LOCATION = \"/s/products.jar\"\n; note\n[oracle.a_1.0]\nV=Forced : 3\n");
        w.close();
        OiixIniFile.main(new String[] { ini.getPath() });
        for (String suffix : new String[] { ".copy", ".copy.preserveFormat" })
        {
            OiixIniFile copy = new OiixIniFile(ini.getPath() + suffix);
            copy.readFile();
            assertEquals("\"/s/products.jar\"", copy.getProfileString("SESSION", "FROM_LOCATION", null));
            assertEquals("Forced : 3", copy.getProfileString("oracle.a_1.0", "V", null));
        }
    }

    // a sorted set keeps one element per value, in order (OiixSearch)
    @Test
    public void sortedSet() throws Exception
    {
        OiixSet set = new OiixSet("java.lang.String", oracle.bali.share.sort.LexiComparator.getComparator());
        String[] in = { "c", "a", "b", "a" };
        for (int i = 0; i < in.length; i++)
            set.addElement(in[i]);
        StringBuffer sb = new StringBuffer();
        for (java.util.Enumeration e = set.elements(); e.hasMoreElements(); )
            sb.append(e.nextElement());
        // The duplicate "a" is dropped and the rest come out in lexical order: c, a, b, a gives
        // abc.
        assertEquals("abc", sb.toString());
    }

    // an empty search string leaves the text as it is (it looped, appending, for ever)
    @Test(timeout = 5000)
    public void replaceEmptySearchString()
    {
        assertEquals("abc", OiixFunctionOps.replaceStr("abc", "", "x"));
    }

    // the range asked for includes its stop index (config tool output read by OiifmStreamTextAreaListener)
    @Test
    public void bufferCharsUpToStopIndex() throws Exception
    {
        OiixBufferOutputStream bos = new OiixBufferOutputStream();
        bos.write("hello");
        // getChars(1, 3) on "hello" returns indices 1, 2 and 3: e, l, l.
        assertEquals("ell", new String(bos.getChars(1, 3)));
    }

    // an empty file goes into a jar as an empty entry
    @Test
    public void jarTakesEmptyFile() throws Exception
    {
        File jar = new File(tmp.getRoot(), "a.jar");
        File empty = tmp.newFile("empty.txt");
        OiixJarModifier mod = new OiixJarModifier(jar.getPath());
        // The modifier is opened before inserting and committed after; the ZipFile is read only
        // once COMMIT has written the jar.
        mod.setState(OiixJarModifier.OPEN);
        mod.insertEntryFromStream(empty, "empty.txt");
        mod.setState(OiixJarModifier.COMMIT);
        java.util.zip.ZipFile z = new java.util.zip.ZipFile(jar);
        assertEquals(0, z.getEntry("empty.txt").getSize());
        z.close();
    }
}
