/*
 * Node for x&=y that passes its operator code and both operands to AssignOpExpression.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Compound assignment: x&=y */
public class AssignBitAndExpression extends AssignOpExpression {
    public AssignBitAndExpression(int where, Expression left, Expression right) {
        super(10, where, left, right);
    }
}
