/*
 * Represents int literals. A shared zero sits at position 0, and the one-argument constructor also
 * defaults the position to 0.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** A int literal. */
public class IntExpression extends IntegerExpression {
    public static final IntExpression zero = new IntExpression(0, 0);

    public IntExpression(int where, int value) {
        super(INTVAL, where, Type.tInt, value);
    }

    public IntExpression(int value) {
        this(0, value);
    }
}
