/*
 * Base of && and ||, always typed Type.tBoolean; folding comes from the subclasses' boolean eval.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** The conditional operators && and ||; the type is boolean. */
public class BinaryLogicalExpression extends BinaryExpression {
    public BinaryLogicalExpression(int op, int where, Expression left, Expression right) {
        super(op, where, Type.tBoolean, left, right);
    }
}
