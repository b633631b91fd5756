/*
 * Checks that a parser from OixpXmlParserFactory reads XML from a stream and reports each element
 * to an OixpIHandler through start, text and end callbacks. Both tests pick the JDK SAX parser by
 * system property, attach a handler, feed a byte stream, call readXML and compare the trace string
 * the callbacks built.
 */
package oracle.sysman.oix.oixp;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class OixpXmlParserFactoryTest
{
    // the OIX parser runs on the JDK's SAX parser named by org.xml.sax.parser; a multi handler
    // sends each element tree to the handler registered for its outer tag
    @Test
    public void parsesWithJdkSaxParser() throws Exception
    {
        // Set before the parser is created and run, so the named JDK class does the parsing.
        System.setProperty("org.xml.sax.parser", "com.sun.org.apache.xerces.internal.parsers.SAXParser");
        final StringBuffer seen = new StringBuffer();
        OixpMultiHandler multi = new OixpMultiHandler();
        multi.registerHandler("Result", new OixpIHandler()
        {
            public boolean doStartTag(OixpIElement e)
            {
                // Code is appended only when the attribute exists, so Result gives "<Result0" and
                // Value gives just "<Value".
                seen.append("<").append(e.getType()).append(e.getAttribValue("Code") == null ? "" : e.getAttribValue("Code"));
                return false;
            }

            public boolean doText(OixpIElement e, String text)
            {
                // Trimming drops whitespace between tags; the "x" inside Other never shows up, as
                // only Result has a handler.
                seen.append(text.trim());
                return false;
            }

            public boolean doEndTag(OixpIElement e)
            {
                seen.append(">");
                return false;
            }
        });
        OixpIXmlParser parser = OixpXmlParserFactory.createXmlParser(true);
        parser.setHandler(multi);
        parser.setInputStream(new ByteArrayInputStream(
            "<OSPublisher><Other>x</Other><Result Code=\"0\"><Value>ok</Value></Result></OSPublisher>".getBytes()));
        parser.readXML();
        // Trace: Result start "<Result0", Value start "<Value", text "ok", Value end ">", Result
        // end ">".
        assertEquals("<Result0<Valueok>>", seen.toString());
    }

    // an element read with nested elements lists them as its children and is not empty
    @Test
    public void elementListsNestedChildren() throws Exception
    {
        System.setProperty("org.xml.sax.parser", "com.sun.org.apache.xerces.internal.parsers.SAXParser");
        final StringBuffer seen = new StringBuffer();
        OixpIXmlParser parser = OixpXmlParserFactory.createXmlParser(true);
        parser.setHandler(new OixpIHandler()
        {
            public boolean doStartTag(OixpIElement e) { return false; }

            public boolean doText(OixpIElement e, String text) { return false; }

            public boolean doEndTag(OixpIElement e)
            {
                // End tags fire innermost first; each Value holds only text, counts as empty and
                // adds no number, while Result, with two Value children, adds 2.
                seen.append(e.getType()).append(e.isEmpty() ? "" : e.getChildren().size()).append(" ");
                return false;
            }
        });
        parser.setInputStream(new ByteArrayInputStream("<Result><Value>a</Value><Value>b</Value></Result>".getBytes()));
        parser.readXML();
        assertEquals("Value Value Result2 ", seen.toString());
    }
}
