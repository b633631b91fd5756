/*
 * Base for nodes with a single operand, right. Constant folding goes through eval(): when right is
 * a constant, its boxed value picks one of the typed eval overloads, which return this here and
 * are overridden by subclasses such as NegativeExpression to build a new literal. inlineValue
 * first inlines the operand, then folds and simplifies. selectType and codeOperation throw
 * CompilerError naming the operator unless a subclass overrides them.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/** A node with one operand, right. */
public class UnaryExpression extends Expression {
    protected Expression right;

    protected UnaryExpression(int op, int where, Type type, Expression right) {
        super(op, where, type);
        this.right = right;
    }

    public Expression getRight() {
        return right;
    }

    public void setRight(Expression right) {
        this.right = right;
    }

    Expression eval(int a) { return this; }
    Expression eval(long a) { return this; }
    Expression eval(float a) { return this; }
    Expression eval(double a) { return this; }
    Expression eval(boolean a) { return this; }

    /** Folds a constant operand through the typed eval methods. */
    Expression eval() {
        // A null or non-constant operand leaves the node unfolded.
        if (right == null || !right.isConstant()) {
            return this;
        }
        Object a = right.getValue();
        // The order matters: Boolean, Double, Float and Long are tested before the catch-all
        // Number, so Integer, Short and Byte values reach eval(int); any other value, such as a
        // Character, is left unfolded.
        if (a instanceof Boolean) return eval(((Boolean)a).booleanValue());
        if (a instanceof Double) return eval(((Double)a).doubleValue());
        if (a instanceof Float) return eval(((Float)a).floatValue());
        if (a instanceof Long) return eval(((Long)a).longValue());
        if (a instanceof Number) return eval(((Number)a).intValue());
        return this;
    }

    void selectType(Environment env, Context ctx, int tm) {
        throw new CompilerError("selectType: " + opNames[op]);
    }

    void codeOperation(Environment env, Context ctx, Assembler asm) {
        throw new CompilerError("codeOperation: " + opNames[op]);
    }

    public Expression inlineValue(Environment env, Context ctx) {
        // The operand is inlined first, so a constant it produces can be folded by eval.
        if (right != null) right = right.inlineValue(env, ctx);
        return eval().simplify();
    }

    public Expression copyInline(Context ctx) {
        UnaryExpression e = (UnaryExpression)clone();
        // The clone's operand is replaced by copyInline's copy, so the copy doesn't share this
        // node's operand.
        if (right != null) e.right = right.copyInline(ctx);
        return e;
    }

    public int costInline(int thresh) {
        // The cost is one for this node plus the operand's cost, and a missing operand adds
        // nothing; -x with x costing 1 gives 2.
        return 1 + (right != null ? right.costInline(thresh) : 0);
    }

    protected int computePrintLength() {
        return opNames[op].length() + printLength(right);
    }

    protected void print_unwrapped(SourcePrintStream out) {
        out.print(opNames[op]);
        Expression.print(out, right);
    }

    public void printStatistics(SourcePrintStream out) {
        if (right != null) right.printStatistics(out);
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        right = walker.follow(right);
    }
}
