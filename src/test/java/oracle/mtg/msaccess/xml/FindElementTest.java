/*
 * Runs FindElement's main with System.out captured in a buffer and checks that exactly two lines
 * were printed, the last being Widget.
 */
package oracle.mtg.msaccess.xml;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class FindElementTest {
    /** java oracle.mtg.msaccess.xml.FindElement prints Desc of the /Sample.xml items with Qty > 0 and Discount > 5. */
    @Test
    public void printsMatchingItems() throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            FindElement.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        // trim removes blank output at either end so only printed lines are counted, and \\R
        // splits on any kind of line break.
        String[] lines = buf.toString().trim().split("\\R");
        assertEquals("Widget", lines[lines.length - 1]);
        assertEquals(2, lines.length);
    }
}
