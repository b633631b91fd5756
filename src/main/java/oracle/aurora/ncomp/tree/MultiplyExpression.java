/*
 * Represents a multiplication node. It folds constant operands through the typed eval overloads,
 * emits a typed multiply instruction during code generation, and in simplify drops a factor for
 * which equals(1) holds.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.java.Environment;

/**
 * Multiplication operator: x*y
 *
 * @see oracle.aurora.ncomp.tree.BinaryArithmeticExpression
 */

public class MultiplyExpression extends BinaryArithmeticExpression {
    public MultiplyExpression(int where, Expression left, Expression right) {
        super(33, where, left, right);
    }
    
    void codeOperation(Environment env, Context ctx, Assembler asm) {
        // 104 is the int multiply opcode; the type offset selects the typed variant
        asm.add(where, (104 + type.getTypeCodeOffset()));
    }
    
    /**
     * Folding uses Java int arithmetic, so an overflowing product wraps silently: 65536*65536
     * folds to 0. The long overload wraps the same way.
     */
    Expression eval(int a, int b) {
        return new IntExpression(where, a*b);
    }
    Expression eval(long a, long b) {
        return new LongExpression(where, a*b);
    }
    Expression eval(float a, float b) {
        return new FloatExpression(where, a*b);
    }
    Expression eval(double a, double b) {
        return new DoubleExpression(where, a*b);
    }
    
    Expression simplify() {
        if (left.equals(1)) {
            return right;
        }
	if (right.equals(1)) {
            return left;
        }
	return this;
    }
}
