/*
 * Models the % operator: code generation emits one instruction, a base code plus the result type's
 * offset, and each eval overload folds two constant operands of one numeric width with Java's own
 * %.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.java.Environment;

public class RemainderExpression extends DivRemExpression {
    public RemainderExpression(int where, Expression left, Expression right) {
        super(32, where, left, right);
    }
    
    void codeOperation(Environment env, Context ctx, Assembler asm) {
        asm.add(where, (112 + type.getTypeCodeOffset()));
    }
    Expression eval(double a, double b) {
        return new DoubleExpression(where, a % b);
    }
    Expression eval(float a, float b) {
        return new FloatExpression(where, a % b);
    }
    /**
     * Java's int % takes its sign from the dividend, so -7 % 3 folds to -1, and a zero divisor
     * throws ArithmeticException while folding.
     */
    Expression eval(int a, int b) {
        return new IntExpression(where, a % b);
    }
    Expression eval(long a, long b) {
        return new LongExpression(where, a % b);
    }
}
