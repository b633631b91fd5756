/*
 * Runs a fresh FindFreeVariables walker over each method field it is given; null fields and fields
 * that are not methods are skipped.
 */
package oracle.aurora.ncomp.lexical.closures;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.lexical.scope.LexicalScopeInspector;

// ---------------------------------------------------------------------------

public class FindFreeVariablesInspector 
extends LexicalScopeInspector 
{
    // ---------------------------------------------------------------------------

    public void run (FieldDefinition field)
    {
        if ((field != null) && field.isMethod())
        {
            (new FindFreeVariables(getEnv(), field)).inspect (field);
        }
    }


    // ---------------------------------------------------------------------------

}
