/*
 * Node for x>>>=y that hands its fixed operator code and both operands to AssignOpExpression
 * unchanged.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Compound assignment: x>>>=y */
public class AssignUnsignedShiftRightExpression extends AssignOpExpression {
    public AssignUnsignedShiftRightExpression(int where, Expression left, Expression right) {
        super(9, where, left, right);
    }
}
