/*
 * Per-name record of a free variable. FindFreeVariables creates it with count 1 and the lvalue
 * flag of the first use. ClosureDefinitionScopeResolvingWalker later sets isLocal and type; type
 * stays null if the name resolves to nothing.
 */
package oracle.aurora.ncomp.lexical.closures;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;

class FindFreeVariablesInfo
{
    Identifier id;
    Type type;
    int count;
    boolean isLvalue;
    boolean isLocal;

    FindFreeVariablesInfo (Identifier id, boolean isLvalue)
    {
        this.id = id;
        this.count = 1;
        this.isLvalue = isLvalue;
        this.isLocal = false;
    }

    // -------------------------------------------------------------------------

    public String toString()
    {
        return "{FreeInfo: " +
            "id=" + this.id +
            " count=" + this.count +
            " isLvalue=" + this.isLvalue +
            " isLocal=" + this.isLocal +
            " type=" + this.type +
            " }";
    }
}
