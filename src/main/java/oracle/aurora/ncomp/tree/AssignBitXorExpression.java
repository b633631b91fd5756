/*
 * Node for x^=y that passes its operator code and both operands to AssignOpExpression.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Compound assignment: x^=y */
public class AssignBitXorExpression extends AssignOpExpression {
    public AssignBitXorExpression(int where, Expression left, Expression right) {
        super(12, where, left, right);
    }
}
