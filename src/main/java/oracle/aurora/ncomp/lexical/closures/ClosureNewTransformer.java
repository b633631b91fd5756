package oracle.aurora.ncomp.lexical.closures;

import oracle.aurora.ncomp.jasper.FieldInspector;
import oracle.aurora.ncomp.jasper.FieldTransformer;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.javac.SourceField;

// -------------------------------------------------------------------------

/**
 * A FieldTransformer that walks a field to find NewClosureExpressions
 * and rewrites the local variables they share.
 */

public 
class ClosureNewTransformer
implements FieldTransformer
{
    private Environment env = null;

    /*
     * the environment passed down to the walkers.
     */
    public Environment getEnv ()
    {
        return this.env;
    }


    /**
     * Stores the environment the walkers will use.
     */
    public FieldInspector init (Environment env)
    {
        this.env = env;

        return this;
    }


    /**
     * Resolves the closures in the field, then rewrites the shared locals.
     **/
    public void run (SourceField field)
    { 
        // A null field is ignored.
        if (field != null)
        {
            ClosureDefinitionScopeResolvingWalker walker = 
                new ClosureDefinitionScopeResolvingWalker (this.getEnv(), field); 

            // The scope walk must come first. It fills sharedLvalues, which the second walker
            // needs in order to rewrite the shared locals' declarations and uses.
            walker.inspect (field);

            new IndirectSharedLocalVariablesWalker
                (this.getEnv(), field, walker.sharedLvalues).inspect (field);
        }
    }


    // -------------------------------------------------------------------------

    public void setEnv (Environment env)
    {
        this.env = env;
    }

}
