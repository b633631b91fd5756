/*
 * Node for x*=y that hands its fixed operator code and both operands to AssignOpExpression.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Compound assignment: x*=y */
public class AssignMultiplyExpression extends AssignOpExpression {
    public AssignMultiplyExpression(int where, Expression left, Expression right) {
        super(2, where, left, right);
    }
}
