/*
 * Checks that Cons.read parses operator-like symbols and a 600-character identifier, printing all
 * forms read as one list.
 */
package oracle.aurora.util;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import org.junit.Test;

public class ConsTest {
    @Test
    public void operatorSymbolsAreRead() throws Exception {
	// The two top-level forms come back wrapped in one outer list.
	assertEquals("((* x x) (<= a b))", Cons.read(new StringReader("(* x x) (<= a b)"), null).toString());
    }

    @Test
    public void longIdentifierIsRead() throws Exception {
	StringBuffer name = new StringBuffer();
	// Builds a 600-character name so the reader must take an identifier far longer than the others
	// here.
	for (int i = 0; i < 600; i++) name.append('x');
	assertEquals("((" + name + " y))", Cons.read(new StringReader("(" + name + " y)"), null).toString());
    }
}
