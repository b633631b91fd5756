/*
 * Plain assignment node that extends BinaryAssignExpression directly and takes the left side's
 * type.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** Assignment: x=y */
public class AssignExpression extends BinaryAssignExpression {
    public AssignExpression(int where, Expression left, Expression right) {
        super(1, where, left, right);
    }
}
