/*
 * Checks the Informix 7 SPL parser's conversions to Oracle text: a row trigger, a view, a
 * counting-down FOR loop, and the error reported for an IF without END IF.
 */
package oracle.mtg.informix7.parser;

import static org.junit.Assert.*;

import org.junit.Test;

public class Informix7ParserTest {
    /** A row trigger's correlation names take a colon in the body, not in WHEN; TODAY and MATCHES are converted. */
    @Test
    public void triggerAndView() throws Exception {
        // The trigger's WHEN clause keeps n.sal and o.sal bare, while the procedure arguments in
        // the body gain a colon, as the expected text shows.
        String trigger = new Informix7Parser(null).parseTriggerText(1,
            "CREATE TRIGGER t_upd UPDATE OF sal ON emp REFERENCING OLD AS o NEW AS n FOR EACH ROW"
            + " WHEN (n.sal > o.sal) (EXECUTE PROCEDURE audit(o.sal, n.sal))", 1, "t_upd", "informix", 1).getPvt().getText();
        assertEquals("CREATE OR REPLACE TRIGGER t_upd\nAFTER UPDATE OF sal ON emp\nREFERENCING OLD AS o NEW AS n\nFOR EACH ROW\n"
            + "WHEN (n.sal > o.sal)\nBEGIN\n  audit(:o.sal, :n.sal);\nEND;", trigger);
        // TODAY becomes TRUNC(SYSDATE), and MATCHES "A*" becomes LIKE 'A%' with single quotes.
        assertEquals("CREATE OR REPLACE VIEW late AS SELECT id FROM emp WHERE due < TRUNC(SYSDATE) AND name LIKE 'A%'",
            new Informix7Parser(null).parseViewText(1, "CREATE VIEW late AS SELECT id FROM emp WHERE due < TODAY AND name MATCHES \"A*\"", 1, "late", "o", 1));
    }

    /** A FOR loop counting down by one becomes a REVERSE loop. */
    @Test
    public void forLoopDownByOne() throws Exception {
        // FOR i = 10 TO 1 STEP -1 is expected to become REVERSE 1..10, with the bounds swapped so
        // the lower one comes first.
        assertTrue(new Informix7Parser(null).parseStoredProcedure(1, "CREATE PROCEDURE p()\n DEFINE i INT;\n FOR i = 10 TO 1 STEP -1\n LET x = i;\n END FOR;\nEND PROCEDURE;".getBytes(),
            1, "p", "o", 1).getPvt().getText().contains("FOR i IN REVERSE 1..10 LOOP"));
    }

    /** A statement without its closing END IF is reported with its place. */
    @Test
    public void missingEndIf() throws Exception {
        try {
            new Informix7Parser(null).parseStoredProcedure(1, "CREATE PROCEDURE p()\n IF 1 = 1 THEN\n LET x = 1;\nEND PROCEDURE;".getBytes(), 1, "p", "o", 1);
            fail();
        } catch (ParseException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Encountered \"PROCEDURE\" at line 4, column 5. Was expecting: IF"));
        }
    }
}
