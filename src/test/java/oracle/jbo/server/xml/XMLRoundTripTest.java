/*
 * Round-trip tests for the XML persistence of named data. writeAndParse serializes a JboNamedData
 * through XMLOutputStream into a string, parses that string with the shared parser and returns the
 * root element. The tests read values back either straight from that element or through
 * JTStorageInput and readObject.
 */
package oracle.jbo.server.xml;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Vector;

import oracle.jbo.server.MetaObjectManager;
import oracle.jbo.server.util.JboNamedData;

import org.junit.Test;

public class XMLRoundTripTest {
    /** Writes a named data entry (plus one design-time value) with XMLOutputStream and parses it back. */
    private static JboElementImpl writeAndParse(JboNamedData nd) throws Exception {
        System.setProperty("jbo.debugoutput", "silent");
        XMLOutputStream out = new XMLOutputStream();
        out.openConnection("jbotest");
        nd.writeObject(out);
        StringWriter w = new StringWriter();
        out.saveToOutputStream(w);
        JboXMLDoc p = MetaObjectManager.getParser();
        p.parse(new StringReader(w.toString()));
        return (JboElementImpl) p.getDocument().getDocumentElement();
    }

    /** A design-time value with a quote, an ampersand and a less-than reads back unchanged. */
    @Test
    public void designTimeValueRoundTrip() throws Exception {
        // An anonymous subclass writes one extra string after the normal contents; the quote,
        // ampersand and less-than must be escaped on write and unescaped on parse to come back
        // equal.
        JboNamedData nd = new JboNamedData("N", "java.lang.String", "v") {
            public void writeContents(JTStorageOutput o) throws JTPersistenceException {
                super.writeContents(o);
                o.writeString("_Hint", "say \"hi\" & <bye>", 3);
            }
        };
        assertEquals("say \"hi\" & <bye>", writeAndParse(nd).readString("_Hint"));
    }

    /** A Vector entry written by writeContents is read back by readObject as the same Vector. */
    @Test
    public void vectorEntryRoundTrip() throws Exception {
        Vector v = new Vector();
        v.add("a");
        v.add("b");
        JboNamedData back = new JboNamedData();
        // readObject reads through a JTStorageInput over the parsed element; the assertion holds
        // only if the stored type name leads it to rebuild a Vector holding "a" then "b" in that
        // order.
        back.readObject(new JTStorageInput(writeAndParse(new JboNamedData("N", "java.util.Vector", v))));
        assertEquals(v, back.getValue());
    }
}
