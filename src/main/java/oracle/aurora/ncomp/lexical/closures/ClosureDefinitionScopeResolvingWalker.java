/*
 * Walks a method body resolving scopes, and at each NewClosureExpression works out what every free
 * variable of the closure refers to, then rewrites the closure body. A free name bound to an
 * enclosing local gets that local's type, and if the closure assigns it, an array of that type.
 * Such locals are collected in sharedLvalues, keyed by their declaration statement. Child walkers
 * made by spawn share the same table, so one table gathers results from all nested scopes;
 * ClosureNewTransformer passes it to IndirectSharedLocalVariablesWalker after the walk.
 */
package oracle.aurora.ncomp.lexical.closures;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.lexical.scope.LexicalScopeResolvingWalker;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.LocalField;
import oracle.aurora.ncomp.tree.Node;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.VarDeclarationStatement;
import oracle.aurora.ncomp.tree.documentation.Documentation;

/**
 * A walker that resolves the free variables of closure definitions
 * and rewrites the closure bodies.
 **/

// ---------------------------------------------------------------------------

public 
class ClosureDefinitionScopeResolvingWalker 
extends LexicalScopeResolvingWalker
{
    // ---------------------------------------------------------------------------

    /**
     * Local variables assigned inside closures, keyed by their declaration.
     **/
    Hashtable sharedLvalues = null;

    // ---------------------------------------------------------------------------

    public ClosureDefinitionScopeResolvingWalker (Environment env, 
                                                  FieldDefinition field)
    {
        super (env, field);
        sharedLvalues = new Hashtable ();
    }


    // ---------------------------------------------------------------------------

    protected ClosureDefinitionScopeResolvingWalker (
        ClosureDefinitionScopeResolvingWalker original, 
        Statement statement)
    {
        super (original, statement);
        // The table is shared rather than copied, so entries found in nested statements reach the
        // top-level walker.
        sharedLvalues = original.sharedLvalues;
	
    }


    // ---------------------------------------------------------------------------

    /**
     * Helper Method.
     **/
    protected LocalField declare (Expression src, 
                                  VarDeclarationStatement st)
    {
        Expression lhs = declarator (src, st);
        // Only a simple-name declarator produces a local; any other declarator yields null.
        if ((lhs != null) && (lhs instanceof IdentifierExpression))
        {
            Identifier nm = ((IdentifierExpression)lhs).getId();
            LocalField lf = makeLocalField (src, nm);
            getCtx().declare (getEnv(), lf); 
            // Linking the local to its declaration statement is what lets
            // rememberLocalVarNeedsCloseOverRewrite key sharedLvalues by that statement later.
            lf.setValue (st);
            return lf;
        } 
        else
        {
            return null;
        }
    }


    // -------------------------------------------------------------------------

    /** 
     * For a NewClosureExpression, get the original type for this variable from 
     * the env. then, if this was an lvalue, make it an array of that type.
     **/
    private void findVariableMeanings (NewClosureExpression clos)
    {
        for (Enumeration e = clos.freeVariables.elements(); 
             e.hasMoreElements(); )
        {
            Object obj = e.nextElement();
            if ((obj != null) && (obj instanceof FindFreeVariablesInfo))
            {
                FindFreeVariablesInfo info = (FindFreeVariablesInfo) obj;
                Identifier id = info.id;

                // A name bound to an enclosing local at the closure's position is marked local.
                // Otherwise a global field is tried. A name that matches neither keeps a null type
                // and isLocal false.
                LocalField lf = lookupLocal (id);
                if (lf != null)
                {
                    info.isLocal = true;
                    info.type = lf.getType ();

                    if (info.isLvalue)
                    {
                        // a local written inside the closure is coded
                        // as an array and remembered for rewriting.

                        info.type = Type.tArray (info.type);

                        rememberLocalVarNeedsCloseOverRewrite (lf);
                    }
                }
                else
                {
                    FieldDefinition fd = lookupGlobal (id);
                    if (fd != null)
                    {
                        info.type = fd.getType();
                    }
                }
            }
        }
    }


    // ---------------------------------------------------------------------------

    public Expression follow (Expression expr)
    {
        // Closures are handled here without calling super.follow, so the walk does not descend
        // into the closure body as ordinary code.
        if ((expr != null) && (expr instanceof NewClosureExpression))
        {
            NewClosureExpression clos = (NewClosureExpression) expr;
            // Meanings must be filled in first, because the body rewrite chooses each replacement
            // from isLocal and isLvalue.
            findVariableMeanings (clos);
            rewriteClosureBody (clos);
            return clos;
        }
        else
        {
            return super.follow (expr);
        }
    }


    // ---------------------------------------------------------------------------

    private void rememberLocalVarNeedsCloseOverRewrite (LocalField lf)
    {
        // Each call counts one write on the local. If two closures assign the same local, it is
        // counted twice but stored once, since both use the same declaration as key.
        lf.countWrite();

        Node value = lf.getValue();

        // Hashtable rejects null keys, so the local must carry its declaration as its value, as
        // declare arranges.
        sharedLvalues.put (value, lf);
    }


    // -------------------------------------------------------------------------

    /**
     * Rewrites the free variable references in the closure body.
     **/
    private void rewriteClosureBody (NewClosureExpression clos)
    {
        SourceField f = clos.body;

        // The rewriter is seeded with the closure's own free-variable table. Its return value is
        // not kept because rewrite hands back the same field it was given.
        new ClosureRewritingWalker (getEnv(), 
                                    f,
                                    clos.freeVariables).rewrite (f);
    }


    // ---------------------------------------------------------------------------

    public LexicalScopeResolvingWalker spawn (Statement p) 
    {
        return new ClosureDefinitionScopeResolvingWalker (this, p);
    }


    // ---------------------------------------------------------------------------

    /**
     * Format in a nice way...
     **/
    public String toString()
    {
        // Lists each local that needs rewriting, one per line, wrapped in a Documentation node so
        // that Syntax formats it.
        StringBuffer sb = new StringBuffer ("variables to rewrite:");

        if (sharedLvalues != null)
        {
            for (Enumeration e = sharedLvalues.elements(); 
                 e.hasMoreElements(); )
            {
                Object o = e.nextElement();
                sb.append ("\n" + o);
            }
        }

        String str = sb.toString();

        Documentation doc = new Documentation (str);

        return Syntax.toString (doc);
    }


    // ---------------------------------------------------------------------------

}
