/*
 * Default processor: prints each looked-up name and returns null as the replacement expression.
 */
package oracle.aurora.ncomp.tree.walkers;

import oracle.aurora.ncomp.tree.Expression;

class IdentifierLookupStringExprTrivialProcessor implements IdentifierLookupStringExprProcessor
{
    public Expression run(String anArg) {
        System.out.println("-- seen name: " + anArg);
        return null;
    }
};
