package oracle.aurora.util;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import org.junit.Test;

public class ConsTest {
    @Test
    public void operatorSymbolsAreRead() throws Exception {
	assertEquals("((* x x) (<= a b))", Cons.read(new StringReader("(* x x) (<= a b)"), null).toString());
    }
}
