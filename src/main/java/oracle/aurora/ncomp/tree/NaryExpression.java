/*
 * Holds an operator node with an optional right operand and an array of argument expressions. It
 * supplies the array-aware parts of cloning, inline copying, inline cost, pretty-printing and tree
 * walking, each visiting right before the args in order. The args array is handed out and taken in
 * by reference through getArgs and setArgs, so a caller editing it edits this node.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourcePrintStream;

/**
 * Nary expression.
 * <p>An expression has an operator, an optional right operand,
 * and an array of args.
 */

public
class NaryExpression extends UnaryExpression {
    protected Expression args[] = null;

    NaryExpression(int op, int where, Type type, Expression right, Expression args[]) {
	super(op, where, type, right);
	this.args = args;
    }

    /**
     * Clone this expression with a shallow copy of the args array.
     */
    public Object clone() {
	if (args == null) {
	   return super.clone();
	}
	// The array is copied so the clone can replace slots without touching this node, but the
	// argument expressions themselves stay shared.
	NaryExpression e = (NaryExpression) super.clone();
	Expression cargs[] = null;
	try { cargs = args.clone(); } catch (Exception ex) {}
	e.args = cargs;
	return e;
    }

    protected int computePrintLength() {
	// The base 2 covers the parentheses, and each arg after the first adds 2 for the separator, so
	// three args of length 1 add 1+2+1+2+1 = 7 to it.
	int len = 2 + Expression.printLengthOptional(right);
	for (int i = 0; i < args.length; i++) {
	    if (i > 0) len += 2;
	    len += Expression.printLength(args[i]);
	}
	return len;
    }

    public Expression constructor() {
	return Syntax.make(args);
    }

    public Expression copyInline(Context ctx) {
	NaryExpression c = (NaryExpression)clone();

	if (right != null)
	    c.right = right.copyInline(ctx);
	// A fresh array is used so null slots stay null instead of keeping the clone's shared
	// references.
	c.args = new Expression[args.length];
	for (int i = 0 ; i < args.length; i++)
	    if (args[i] != null)
		c.args[i] = args[i].copyInline(ctx);
	return c;
    }

    public int costInline(int thresh) {
	int icost = 3 + (right != null ? right.costInline(thresh) : 0);

	// Summing stops once the running cost reaches the threshold, so the result can overshoot it:
	// with thresh 10 and arg costs 4, 5, 6 it returns 3+4+5 = 12.
	for (int i = 0; i < args.length; i++) {
	    if (icost >= thresh)
		break;
	    if (args[i] != null)
		icost += args[i].costInline(thresh);
	}
	return icost;
    }
    
    Expression eval() {
	return this;
    }

    public Expression[] getArgs() {
	return args;
    }

    /**
     * Statistics printer.
     */
    public void printStatistics(SourcePrintStream out) {
	if (right != null) right.printStatistics(out);
	printStatisticsArgs(out);
    }
    public void printStatisticsArgs(SourcePrintStream out) {
	for (int i = 0; i < args.length; i++) if (args[i] != null) args[i].printStatistics(out);
    }

    /**
     * Print args while pretty-printing.
     * Prints them in line if they fit, otherwise
     * breaks at every comma.
     */
    protected void print_arguments(SourcePrintStream out, int width) {
	if (args == null) {
	    out.print("(/*?*/)");
	    return;
	}
	out.print("(");
	// Precedence and indent are changed only for the arguments and restored afterwards, leaving
	// the caller's printing state unchanged. Setting the indent to the point lets lined-up args
	// align under the first one.
	int save = out.getPrecedenceLevel();
	out.setPrecedenceLevel(0);
	int indent = out.getIndent();
	out.setIndentToPoint();
	if (out.fits(width)) {
	    print_argumentsInLine(out);
	} else {
	    print_argumentsLineUp(out);
	}
	out.setIndent(indent);
	out.setPrecedenceLevel(save);
	out.print(")");
    }

    /**
     * Print args starting at point.
     */
    private void print_argumentsInLine(SourcePrintStream out) {
	for (int i = 0; i < args.length; i++) {
	    if (i > 0) out.print(", ");
	    Expression.print(out, args[i]);
	}
    }

    /**
     * Print args lined up below point, one per line.
     */
    private void print_argumentsLineUp(SourcePrintStream out) {
	for (int i = 0; i < args.length; i++) {
	    if (i > 0) {
		out.print(",");
		out.indent();
	    }
	    Expression.print(out, args[i]);
	}
    }

    /**
     * Pretty-print me unwrapped.
     */
    protected void print_unwrapped(SourcePrintStream out) {
 	out.print("{N-ary " + Constants.opNames[op] + "#" + hashCode());
	if (right != null) {
	    out.print(" ");
	    right.print(out);
	}
	for (int i = 0; i < args.length; i++) {
	    out.print(" ");
	    if (args[i] != null) {
		args[i].print(out);
	    } else {
		out.print("{null}");
	    }
	}
	out.print(" }");
    }

    public void setArgs(Expression a[]) {
	args = a;
    }

    public void traverse(SyntaxWalker walker) {
	super.traverse(walker);
        // follow may hand back a different array, so the result is stored back into args.
        args = walker.follow(args);
    }

    public Syntax traverseInstance(SyntaxWalker walker) {
	Syntax si = walker.instanceToTraverse(this);
	si.traverse(walker);
	return si;
    }
}
