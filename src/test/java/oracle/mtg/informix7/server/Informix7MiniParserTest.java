/*
 * Checks how Informix7MiniParser and Default turn a source-model default type code and text into
 * an Oracle default: L gives a quoted literal, N gives NULL and U gives USER.
 */
package oracle.mtg.informix7.server;

import static org.junit.Assert.*;

import org.junit.Test;

/** Column defaults of the source model turned into Oracle default expressions. */
public class Informix7MiniParserTest {
    @Test
    public void defaultsByKind() {
        Informix7MiniParser p = new Informix7MiniParser();
        // The stored text "hello12" is expected to yield the literal 'hello'.
        assertEquals("'hello'", p.parseDefaultText(null, 0, 0, 0, "VARCHAR", "L", "hello12"));
        assertEquals("NULL", p.parseDefaultText(null, 0, 0, 0, "VARCHAR", "N", null));
        assertEquals("USER", p.parseDefaultText(null, 0, 0, 0, "NVARCHAR", "U", "x"));
        assertEquals("'a b'", p.parseDefaultText(null, 0, 0, 0, "NCHAR", "L", "a b"));
        assertEquals("NULL", new Default(1, "o", "t", 1, "c", 13, "N", null).getDefaultText());
    }
}
