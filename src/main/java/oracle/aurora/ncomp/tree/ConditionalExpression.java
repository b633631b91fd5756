/*
 * Conditional node that adds cond to the inherited left and right operands and takes its type from
 * left.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** The conditional operator: c ? x : y */
public class ConditionalExpression extends BinaryExpression {
    public Expression cond;

    public ConditionalExpression(int where, Expression cond, Expression left, Expression right) {
        super(13, where, left != null ? left.type : Type.tError, left, right);
        this.cond = cond;
    }

    protected void print_unwrapped(SourcePrintStream out) {
        int prec = out.getPrecedenceLevel();
        // cond and left print one level above the operator's precedence, so a nested conditional
        // in either of them is parenthesized.
        out.setPrecedenceLevel(opPrecedence[op] + 1);
        Expression.print(out, cond);
        out.print(" ? ");
        Expression.print(out, left);
        out.print(" : ");
        // The right branch prints at the operator's own level, so a ? b : c ? d : e needs no
        // parentheses.
        out.setPrecedenceLevel(opPrecedence[op]);
        Expression.print(out, right);
        out.setPrecedenceLevel(prec);
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        cond = walker.follow(cond);
    }

    Expression eval() {
        // A constant true condition folds to left and a constant false one to right, so true ? x :
        // y becomes x; any other condition keeps the node.
        if (cond != null && cond.equals(true)) return left;
        if (cond != null && cond.equals(false)) return right;
        return this;
    }
}
