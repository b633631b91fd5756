/*
 * Node for x-=y that hands its fixed operator code and both operands to AssignOpExpression.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Compound assignment: x-=y */
public class AssignSubtractExpression extends AssignOpExpression {
    public AssignSubtractExpression(int where, Expression left, Expression right) {
        super(6, where, left, right);
    }
}
