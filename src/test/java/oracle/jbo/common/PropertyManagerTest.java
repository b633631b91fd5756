/*
 * Runs PropertyManager.main with standard output captured in a buffer. It checks that the printed
 * table includes a property with its default, description and marker, and the entry for the
 * default language.
 */
package oracle.jbo.common;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class PropertyManagerTest {
    /** java oracle.jbo.common.PropertyManager prints the property table with defaults and owners. */
    @Test
    public void printsPropertyTable() throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // The stream flushes automatically, so everything printed is in the buffer when it is
        // read. Restoring System.out in finally keeps later output going to the console even if
        // main throws.
        System.setOut(new PrintStream(buf, true));
        try {
            PropertyManager.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        String out = buf.toString();
        assertTrue(out, out.contains("DeployPlatform['LOCAL'] - Application deployment platform. (S)"));
        assertTrue(out, out.contains("jbo.default.language['en']"));
    }
}
