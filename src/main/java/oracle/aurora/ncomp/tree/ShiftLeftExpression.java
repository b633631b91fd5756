package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.java.Environment;

/**
 * Left-shift node; only int and long operands are folded.
 */
public class ShiftLeftExpression extends BinaryShiftExpression {
    public ShiftLeftExpression(int where, Expression left, Expression right) {
        super(26, where, left, right);
    }
    
    void codeOperation(Environment env, Context ctx, Assembler asm) {
        asm.add(where, (120 + type.getTypeCodeOffset()));
    }
    Expression eval(int a, int b) {
        // Java uses only the low 5 bits of b for int (1 << 33 is 2) and 6 bits for long.
        return new IntExpression(where, a << b);
    }
    Expression eval(long a, long b) {
        return new LongExpression(where, a << b);
    }
    Expression simplify() {
        // A zero shift count, or a zero left operand shifted by a constant count, leaves the left operand as the result.
        if ((left.equals(0) && (right instanceof IntExpression || right instanceof LongExpression)) || right.equals(0)) {
            return left;
        }
        return this;
    }
}
