/*
 * Plain holder of two long variable sets, filled in by its users.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** The definitely-assigned variable sets after a condition, when it is true and when false. */
public class ConditionVars {
    public long vsTrue;
    public long vsFalse;
}
