/*
 * Prints a conditional directive: after Directive's own output, one line holds #if and the
 * condition, the next holds the body if there is one, and #endif ends on a line of its own.
 */
package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.Syntax;

/** #if condition, the guarded text, #endif. */
public class PoundIf extends Directive {
    private Expression condition;
    private Syntax body;

    public PoundIf(String documentation, Expression condition, Syntax body) {
        super(documentation);
        this.condition = condition;
        this.body = body;
    }

    public void print(SourcePrintStream out) {
        super.print(out);
        out.indent();
        out.print("#if ");
        condition.print(out);
        // A null body gives #if followed directly by #endif, while condition must not be null
        // because it is printed without a check.
        if (body != null) {
            out.indent();
            body.print(out);
        }
        out.indent();
        out.print("#endif");
    }
}
