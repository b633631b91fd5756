/*
 * Unsigned right shift node: it folds constant int and long operands, emits an opcode offset by
 * the result type, and simplifies a shift by zero to its left operand.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.java.Environment;

public
class UnsignedShiftRightExpression extends BinaryShiftExpression
{
    public UnsignedShiftRightExpression(int where, Expression left, Expression right)
    {
        super(28, where, left, right);
    }

    void codeOperation(Environment env, Context ctx, Assembler asm)
    {
        asm.add(where, (124 + type.getTypeCodeOffset()));
    }

    Expression eval(int left, int right)
    {
        // Example: -8 >>> 28 gives 15, since zeros fill in from the left.
        return new IntExpression(where, left >>> right);
    }

    Expression eval(long left, long right)
    {
        return new LongExpression(where, left >>> ((int) right)); 
    }

    Expression simplify() {
        if (!right.equals(0)) {
            return this;
        }
        /*
         * (x >>> 0) yields the left operand.
         */
        return left;
    }

}
