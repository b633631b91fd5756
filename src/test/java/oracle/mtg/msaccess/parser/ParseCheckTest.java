/*
 * Checks that convert turns the rule "Is Null Or >0" on column price into a :new-based condition
 * that keeps both the null test and the comparison.
 */
package oracle.mtg.msaccess.parser;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Conversion of Access validation rules and defaults to Oracle expressions. */
public class ParseCheckTest {
    @Test
    public void isNullOrComparisonKeepsBothTests() throws Exception {
        assertEquals(":new.[price] is Null OR :new.[price] > 0",
                     new ParseCheck().convert("Is Null Or >0", false, "price", 4, true).trim());
    }
}
