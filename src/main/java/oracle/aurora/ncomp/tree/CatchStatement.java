/*
 * Catch clause node holding the caught type expression, the variable name and the body; the
 * constructor leaves field unset.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** catch (T id) body */
public class CatchStatement extends Statement {
    public Expression texpr;
    public Identifier id;
    public Statement body;
    public LocalField field;

    public CatchStatement(int where, Expression texpr, Identifier id, Statement body) {
        super(102, where);
        this.texpr = texpr;
        this.id = id;
        this.body = body;
    }

    public void print(SourcePrintStream out) {
        super.print(out);
        Expression.print(out, texpr, "catch (", " " + id + ")");
        CompoundStatement.printBody(out, body);
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        texpr = walker.follow(texpr);
        id = walker.follow(id);
        // The walker visits the type, the name and the body in that order, and each is replaced by
        // the walker's result; field is not traversed.
        body = walker.follow(body);
    }
}
