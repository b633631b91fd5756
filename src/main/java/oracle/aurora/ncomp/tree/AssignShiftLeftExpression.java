/*
 * Node for x<<=y that hands its fixed operator code and both operands to AssignOpExpression.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Compound assignment: x<<=y */
public class AssignShiftLeftExpression extends AssignOpExpression {
    public AssignShiftLeftExpression(int where, Expression left, Expression right) {
        super(7, where, left, right);
    }
}
