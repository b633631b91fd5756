/*
 * Node for x+=y that passes its operator code and both operands to AssignOpExpression.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Compound assignment: x+=y */
public class AssignAddExpression extends AssignOpExpression {
    public AssignAddExpression(int where, Expression left, Expression right) {
        super(5, where, left, right);
    }
}
