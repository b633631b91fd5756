/*
 * Two-operand node that extends UnaryExpression, keeping the inherited right operand and adding
 * left. inlineValue first inlines both operands. eval then folds constant operands by dispatching
 * to the typed overloads that subclasses override, and the result is simplified. Copying, cost
 * estimation, printing, statistics and traversal all walk left and right the same way, skipping
 * either one when it is null.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/**
 * A node with two operands. Constant operands fold through the typed eval methods, which the
 * operator classes define; the others keep the node.
 */
public class BinaryExpression extends UnaryExpression {
    protected Expression left;

    protected BinaryExpression(int op, int where, Type type, Expression left, Expression right) {
        super(op, where, type, right);
        this.left = left;
    }

    public Expression getLeft() {
        return left;
    }

    public void setLeft(Expression left) {
        this.left = left;
    }

    /**
     * A binary node never reports itself constant; only the node that eval returns after folding
     * can be constant.
     */
    public boolean isConstant() {
        return false;
    }

    /**
     * These defaults return the node unfolded, so an operator with no overload for a kind, such as
     * a bitwise operator on doubles, keeps its tree.
     */
    Expression eval(int a, int b) { return this; }
    Expression eval(long a, long b) { return this; }
    Expression eval(float a, float b) { return this; }
    Expression eval(double a, double b) { return this; }
    Expression eval(boolean a, boolean b) { return this; }

    /** Folds two constant operands of the same kind; otherwise the node itself. */
    Expression eval() {
        if (left == null || right == null || !left.isConstant() || !right.isConstant()) {
            return this;
        }
        Object a = left.getValue(), b = right.getValue();
        if (a instanceof Boolean && b instanceof Boolean) {
            return eval(((Boolean)a).booleanValue(), ((Boolean)b).booleanValue());
        }
        if (!(a instanceof Number) || !(b instanceof Number)) {
            return this;
        }
        Number x = (Number)a, y = (Number)b;
        // Mixed kinds widen to the widest kind present, checked from double downward: Integer 2
        // and Long 3 call eval(2L, 3L), and any other Number pair falls to int.
        if (a instanceof Double || b instanceof Double) return eval(x.doubleValue(), y.doubleValue());
        if (a instanceof Float || b instanceof Float) return eval(x.floatValue(), y.floatValue());
        if (a instanceof Long || b instanceof Long) return eval(x.longValue(), y.longValue());
        return eval(x.intValue(), y.intValue());
    }

    public Expression inlineValue(Environment env, Context ctx) {
        if (left != null) left = left.inlineValue(env, ctx);
        if (right != null) right = right.inlineValue(env, ctx);
        // Operands are inlined first, so any operand that becomes a constant can fold here.
        return eval().simplify();
    }

    public Expression copyInline(Context ctx) {
        // The clone's operands are replaced by inline copies of their own, so changes to the copy
        // do not reach this node's children.
        BinaryExpression e = (BinaryExpression)clone();
        if (left != null) e.left = left.copyInline(ctx);
        if (right != null) e.right = right.copyInline(ctx);
        return e;
    }

    public int costInline(int thresh) {
        return 1 + (left != null ? left.costInline(thresh) : 0) + (right != null ? right.costInline(thresh) : 0);
    }

    protected int computePrintLength() {
        // The 2 counts the spaces printed on either side of the operator name.
        return printLength(left) + opNames[op].length() + 2 + printLength(right);
    }

    /** left op right; the right operand is parenthesized at equal precedence. */
    protected void print_unwrapped(SourcePrintStream out) {
        int prec = out.getPrecedenceLevel();
        Expression.print(out, left);
        out.print(" " + opNames[op] + " ");
        // After the right operand is printed, the caller's level is restored so later siblings
        // print as before.
        out.setPrecedenceLevel(prec + 1);
        Expression.print(out, right);
        out.setPrecedenceLevel(prec);
    }

    public void printStatistics(SourcePrintStream out) {
        if (left != null) left.printStatistics(out);
        if (right != null) right.printStatistics(out);
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        left = walker.follow(left);
    }
}
