/*
 * Models the signed right shift: code generation emits a base code plus the type offset, constant
 * int or long operands fold with Java's >>, and a zero shift count simplifies away to the left
 * operand.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.java.Environment;

public class ShiftRightExpression extends BinaryShiftExpression {
    public ShiftRightExpression(int where, Expression left, Expression right) {
        super(27, where, left, right);
    }
    
    void codeOperation(Environment env, Context ctx, Assembler asm) {
        asm.add(where, (122 + type.getTypeCodeOffset()));
    }
    Expression eval(int a, int b) {
        // Java keeps the sign and masks the int count to its low five bits, so -8 >> 1 folds to -4
        // and 1 >> 33 folds to 0.
        return new IntExpression(where, a >> b);
    }
    Expression eval(long a, long b) {
        return new LongExpression(where, a >> b);
    }
    Expression simplify() {
        // A zero shift count leaves the left operand as the result.
        if (right.equals(0)) {
            return left;
        }
        return this;
    }
}
