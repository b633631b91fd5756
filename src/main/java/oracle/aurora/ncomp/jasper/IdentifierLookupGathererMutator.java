package oracle.aurora.ncomp.jasper;

import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.walkers.IdentifierLookupStringExprProcessor;

/**
 * Convert Identifier.lookup with string expr
 * into identifier references which cache the identifiers.
 */


/*package*/ // called from walker
class IdentifierLookupGathererMutator 
	    implements IdentifierLookupStringExprProcessor 
{
    /**
     * The transformer owns the constant table. This mutator only forwards to it.
     */
    IdentifierLookupGathererClassTransformer  classTransformer;

    IdentifierLookupGathererMutator(IdentifierLookupGathererClassTransformer _classTransformer) 
    {
	classTransformer = _classTransformer;
    }


    // Substitute by constant reference
    public Expression run(String value) {
	// The returned reference replaces the lookup call, and the same string always maps to the same
	// constant.
	return classTransformer.substituteByStaticConstant(value);
    }

}
