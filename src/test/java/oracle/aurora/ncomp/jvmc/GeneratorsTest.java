/*
 * Runs each generator's main with System.out captured and compares the printed text.
 */
package oracle.aurora.ncomp.jvmc;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

/** The build-time generators that print: the runtime header from prefixed lines, and the C types of Java signatures. */
public class GeneratorsTest {
    /**
     * Restores the previous System.out in finally, so a throwing r does not leave the capture
     * installed.
     */
    static String out(Runnable r) {
        PrintStream old = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b, true));
        try {
            r.run();
        } finally {
            System.setOut(old);
        }
        return b.toString();
    }

    @Test
    public void headerAndTypeForms() throws Exception {
        File src = File.createTempFile("ncomp", ".src");
        // Three input forms: a line with the JTCX_ prefix becomes a #define of the rest, an
        // unprefixed line passes through, and a JTC_DEFCPP line split on | becomes #define TWO 2.
        // The output ends with #endif.
        Files.write(src.toPath(), "JTCX_ONE 1\nother line\nJTC_DEFCPP|define|TWO|2\n".getBytes());
        String h = out(() -> MakeNcompHeaderFile.main(new String[] { src.getPath(), "JTCX_" }));
        assertTrue(h, h.contains("#define ONE 1\nother line\n#define TWO 2\n#endif"));
        String t = out(() -> Moss.main(new String[] { "I", "Ljava/lang/String;", "[J" }));
        assertEquals("eosb4\njtcstruct_java_lang_String*\neosb8array*\n", t);
    }
}
