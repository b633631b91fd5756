/*
 * Adds no behavior to CompoundStatement; only its class sets it apart from a plain block.
 */
package oracle.aurora.ncomp.tree;

/** A block whose statements are spliced into the enclosing statement list instead of nesting. */
public class CompoundStatementSplicer extends CompoundStatement {
    public CompoundStatementSplicer(int where, Statement args[]) {
        super(where, args);
    }
}
