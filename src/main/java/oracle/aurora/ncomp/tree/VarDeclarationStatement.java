/*
 * Represents one declared variable: expr is either the bare name or an assignment giving its
 * initial value, and field is the LocalField when the second constructor supplies it. print writes
 * the variable and a semicolon. Traversal visits expr only, so the walker never sees field.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** One variable of a declaration: the name, or an assignment giving its initial value. */
public class VarDeclarationStatement extends Statement {
    public Expression expr;
    public LocalField field;

    public VarDeclarationStatement(int where, Expression expr) {
        super(108, where);
        this.expr = expr;
    }

    public void print(SourcePrintStream out) {
        super.print(out);
        printVariable(out);
        out.print(";");
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        expr = walker.follow(expr);
    }

    public VarDeclarationStatement(int where, LocalField field, Expression expr) {
        this(where, expr);
        this.field = field;
    }

    void printVariable(SourcePrintStream out) {
        // The precedence level is set to that of ASSIGN while expr prints and restored afterwards,
        // so the caller's level is left unchanged.
        int save = out.getPrecedenceLevel();
        out.setPrecedenceLevel(opPrecedence[ASSIGN]);
        Expression.print(out, expr);
        out.setPrecedenceLevel(save);
    }

    public Expression getExpression() {
        return expr;
    }

    public Expression getExpr() {
        return expr;
    }

    public void setExpr(Expression expr) {
        this.expr = expr;
    }
}
