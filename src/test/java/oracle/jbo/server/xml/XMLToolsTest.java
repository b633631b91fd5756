/*
 * Exercises two command-line tools by calling their main methods directly. run swaps System.out
 * for an in-memory buffer while a tool runs, so VerifyXML's messages can be checked as text.
 * JboXMLUtil writes a serialized element to a file, which the test reads back with Java
 * serialization.
 */
package oracle.jbo.server.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.ObjectInputStream;
import java.io.PrintStream;

import org.junit.Test;

public class XMLToolsTest {
    /**
     * Captures everything r prints; the finally restores the original stream even if r throws, so
     * later tests still print normally.
     */
    private static String run(Runnable r) {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            r.run();
        } finally {
            System.setOut(old);
        }
        return buf.toString();
    }

    /** java oracle.jbo.server.xml.VerifyXML file.xml: "Valid: ..." or the parse error with line and column. */
    @Test
    public void verifyXml() throws Exception {
        System.setProperty("jbo.debugoutput", "silent");
        final File bad = File.createTempFile("Bad", ".xml");
        FileWriter w = new FileWriter(bad);
        w.write("<Entity Name=\"Bad\">\n  <Attribute Name=\"X\">\n</Entity>\n");
        w.close();
        // A relative path, so the test must run from the project root, where src/test/resources
        // lives.
        final String good = new File("src/test/resources/jbotest/Dept.xml").getAbsolutePath();
        String out = run(new Runnable() { public void run() { VerifyXML.main(new String[] { good }); } });
        assertTrue(out, out.contains("Valid: " + good));
        out = run(new Runnable() { public void run() { VerifyXML.main(new String[] { bad.getPath() }); } });
        assertTrue(out, out.contains("at line 3, character 3"));
        bad.delete();
    }

    /** java oracle.jbo.server.xml.JboXMLUtil pkg.Name out: the definition element serialized, readable again. */
    @Test
    public void jboXmlUtil() throws Exception {
        File ser = File.createTempFile("Dept", ".ser");
        JboXMLUtil.main(new String[] { "jbotest.Dept", ser.getPath() });
        ObjectInputStream in = new ObjectInputStream(new FileInputStream(ser));
        JboElementImpl e = (JboElementImpl) in.readObject();
        in.close();
        assertEquals("Dept", e.readString("Name"));
        // The Dept definition is expected to have two Attribute children in the serialized
        // element.
        assertEquals(2, e.getChildrenList("Attribute").size());
        ser.delete();
    }
}
