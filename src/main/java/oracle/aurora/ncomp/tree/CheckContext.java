/*
 * Context used during checking that records, as long bit sets, the variables reaching its breaks
 * and its continues; both sets start at Statement.DEAD_END.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.*;

/** A context while checking: the variable sets reaching its breaks and continues. */
public class CheckContext extends Context {
    public long vsBreak = Statement.DEAD_END;
    public long vsContinue = Statement.DEAD_END;

    public CheckContext(Context ctx, Statement stat) {
        super(ctx, stat);
    }
}
