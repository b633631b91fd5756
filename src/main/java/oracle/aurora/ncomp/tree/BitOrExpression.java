/*
 * Bitwise-or node that folds int, long and boolean constants, for example 6 | 3 to 7 and false |
 * true to true; float and double operands keep the node.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Bitwise or: x|y */
public class BitOrExpression extends BinaryBitExpression {
    public BitOrExpression(int where, Expression left, Expression right) {
        super(16, where, left, right);
    }
    Expression eval(int a, int b) {
        return new IntExpression(where, a|b);
    }
    Expression eval(long a, long b) {
        return new LongExpression(where, a|b);
    }
    Expression eval(boolean a, boolean b) {
        return new BooleanExpression(where, a|b);
    }
}
