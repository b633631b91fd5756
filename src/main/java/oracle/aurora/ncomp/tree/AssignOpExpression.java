/*
 * Shared base for compound assignments; it adds nothing and forwards the operator code it is
 * given.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Compound assignments such as +=. */
public class AssignOpExpression extends BinaryAssignExpression {
    public AssignOpExpression(int op, int where, Expression left, Expression right) {
        super(op, where, left, right);
    }
}
