/*
 * Checks that ParseCheck.parseString turns each LIKE term of a compound condition into a translate
 * comparison and keeps the AND between the terms, and that it leaves a NOT LIKE term in its plain
 * form.
 */
package oracle.mtg.informix7.server;

import static org.junit.Assert.*;

import org.junit.Test;

/** LIKE conditions of a check constraint rewritten into translate comparisons. */
public class ParseCheckTest {
    @Test
    public void everyConditionIsKept() {
        String out = new ParseCheck().parseString("(a LIKE 'ab') AND (b LIKE 'cd')");
        assertTrue(out, out.contains("translate (a,'ab','ab') like 'ab'"));
        assertTrue(out, out.contains("AND"));
        assertTrue(out, out.contains("translate (b,'cd','cd') like 'cd'"));
        out = new ParseCheck().parseString("(a NOT LIKE 'x%')");
        assertTrue(out, out.contains("a NOT LIKE 'x%'"));
    }
}
