/*
 * Models binary subtraction: it emits a subtract instruction chosen by the type offset, folds
 * constant operands with Java's - for each numeric width, and rewrites subtraction involving a
 * zero operand.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.java.Environment;

/**
 * This class represents an expression which is a subtraction.
 */
public
class SubtractExpression extends BinaryArithmeticExpression {

	public SubtractExpression(int where, Expression left, Expression right) {
	    super(SUB, where, left, right);
	}
	void codeOperation(Environment env, Context ctx, Assembler asm) {
		asm.add(where, (opc_isub + type.getTypeCodeOffset()));
	}
	Expression eval(double a, double b) {
	    return new DoubleExpression(where, a - b);
	}
	Expression eval(float a, float b) {
	    return new FloatExpression(where, a - b);
	}
	Expression eval(int a, int b) {
	    return new IntExpression(where, a - b);
	}
	Expression eval(long a, long b) {
	    return new LongExpression(where, a - b);
	}
	Expression simplify() {
	    // The rewrites apply only to types in this mask; for others the node stays as it is.
	    if (type.inMask(62)) {
		// 0 - x becomes the negation of x, and x - 0 returns x itself.
		if (left.equals(0))
		    return new NegativeExpression(where, right);
		if (right.equals(0))
		    return left;
	    }
	    return this;
	}
}
