/*
 * Runs ParseTest.main with the single argument x while System.out points at a buffer, then checks
 * that the echoed input rule and its converted output appear in what was printed.
 */
package oracle.mtg.msaccess.parser;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ParseTestTest {
    /** java oracle.mtg.msaccess.parser.ParseTest x converts an Access validation rule to the target form. */
    @Test
    public void convertsValidationRule() {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // The old stream is restored in finally, so an exception from main does not leave later
        // output going into the buffer.
        System.setOut(new PrintStream(buf, true));
        try {
            ParseTest.main(new String[] { "x" });
        } finally {
            System.setOut(old);
        }
        String out = buf.toString();
        assertTrue(out, out.contains("input = (>=43000 And <=43999) Or Is Null"));
        assertTrue(out, out.contains("output = TO_NUMBER((ANDN(43000,43999)))"));
    }

}
