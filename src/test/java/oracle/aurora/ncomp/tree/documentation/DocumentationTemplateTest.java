/*
 * Builds the expression for a documentation text that opens _{ without closing it, and checks that
 * the text survives in its printed form.
 */
package oracle.aurora.ncomp.tree.documentation;

import static org.junit.Assert.*;

import oracle.aurora.ncomp.tree.Expression;
import org.junit.Test;

/** A documentation text whose escape is never closed is kept as plain text. */
public class DocumentationTemplateTest {
    @Test
    public void unterminatedEscapeStaysText() {
        Expression e = new DocumentationTemplate("a _{ b").constructor();
        assertTrue(e.toString(), e.toString().contains("a _{ b"));
    }
}
