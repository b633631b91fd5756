/*
 * Given the string of an Identifier.lookup call, returns the Expression to put in its place.
 */
package oracle.aurora.ncomp.tree.walkers;

import oracle.aurora.ncomp.tree.Expression;

/** Makes the expression that replaces an Identifier.lookup("name") call. */
public interface IdentifierLookupStringExprProcessor {
    Expression run(String name);
}
