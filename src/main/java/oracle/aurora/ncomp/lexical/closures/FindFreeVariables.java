/*
 * Walks a subtree and records every simple name that is not a global field, with how often it
 * appears and whether it is ever assigned. Results collect in the usage table, keyed by
 * Identifier. The table is shared with every child walker made by spawn, so nested scopes add to
 * one table, and freeVariableTable returns it live. Only lookupGlobal is consulted, so the names
 * of locals are recorded too; later passes decide which names are locals.
 */
package oracle.aurora.ncomp.lexical.closures;

import java.util.Hashtable;

import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.lexical.scope.LexicalScopeResolvingWalker;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.LocalField;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.VarDeclarationStatement;

/**
 * A subtree walker that finds free variable references.
 **/

// ---------------------------------------------------------------------------

public 
class FindFreeVariables 
extends LexicalScopeResolvingWalker
{
    // ---------------------------------------------------------------------------

    /**
     * Usage info of the free variables, keyed by identifier.
     **/
    Hashtable usage = null;


    // ---------------------------------------------------------------------------

    public FindFreeVariables (Environment env, 
                              FieldDefinition field)
    {
        super (env, field);
        // Initial capacity 10; the table grows as more names are found.
        this.usage = new Hashtable (10);
    }


    // -------------------------------------------------------------------------

    protected FindFreeVariables (FindFreeVariables original, 
                                 Statement statement)
    {
        super (original, statement);
        // The table is shared with the parent, so names found in nested statements land in the
        // same table.
        this.usage = original.usage;
	
    }


    // ---------------------------------------------------------------------------

    /**
     * Helper Method.
     **/
    protected LocalField declare (Expression src, 
                                  VarDeclarationStatement st)
    {
        Expression lhs = declarator (src, st);
        if ((lhs != null) && (lhs instanceof IdentifierExpression))
        {
            Identifier nm = ((IdentifierExpression)lhs).getId();
            LocalField lf = makeLocalField (src, nm);
            getCtx().declare (getEnv(), lf); 
            return lf;
        } 
        else
        {
            return null;
        }
    }


    // -------------------------------------------------------------------------

    public Expression follow (Expression p)
    {
        // A simple-name target is recorded as an lvalue and only the right side is followed, so
        // the target is not also counted as a read. For example, x = y records x as an lvalue and
        // y as an rvalue.
        if ((p != null) &&  (p instanceof AssignExpression))
        {
            AssignExpression assign = (AssignExpression)p;
            Expression left = assign.getLeft ();
		
            if ((left != null) && (left instanceof IdentifierExpression))
            {
                Identifier i = ((IdentifierExpression) left).getId ();
                FieldDefinition fd = lookupGlobal (i);

                if (fd == null)
                {
                    // not a global.
                    foundLvalue (i);
                }

                follow (assign.getRight());
            
                return assign;
            }
            else
            {
                // Assignments to other targets, such as a field or an array element, are traversed
                // whole, so names inside the target count as reads.
                assign.traverse (this);
                return assign;
            }
        }
        else if ((p != null) && (p instanceof IdentifierExpression))
        {
            IdentifierExpression ie = (IdentifierExpression) p;
            Identifier i = ie.getId ();
            FieldDefinition fd = lookupGlobal (i);
            // Every sighting that is not a global field is recorded, including repeats of the same
            // name.
            if (fd == null)
            {
                // not a global.
                foundRvalue (i);
            }
            return ie;
        }
        else
        {
            return super.follow (p);
        }
    }


    // ---------------------------------------------------------------------------

    private void foundLvalue (Identifier name)
    {
        System.out.println ("-- got free lvalue id: " + name);
        foundUsage (name, true);
    }


    // ---------------------------------------------------------------------------

    private void foundRvalue (Identifier name)
    {
        System.out.println ("-- got free rvalue id: " + name);
        foundUsage (name, false);
    }


    // ---------------------------------------------------------------------------

    private void foundUsage (Identifier name, boolean isLvalue)
    {
        // The first sighting creates an entry with count 1. Later sightings add one and keep
        // isLvalue once it is set. For example, reading x, assigning it, then reading it again
        // gives count 3 and isLvalue true.
        Object ret = this.usage.get (name);
        if ((ret != null) && (ret instanceof FindFreeVariablesInfo))
        {
            FindFreeVariablesInfo info = (FindFreeVariablesInfo) ret;
            info.count = info.count + 1;
            info.isLvalue = info.isLvalue || isLvalue;
        }
        else
        {
            this.usage.put (name, new FindFreeVariablesInfo (name, isLvalue));
        }
    }


    // ---------------------------------------------------------------------------

    public Hashtable freeVariableTable()
    {
        // Returns the walker's own table rather than a copy.
        return this.usage;
    }


    // ---------------------------------------------------------------------------

    public LexicalScopeResolvingWalker spawn (Statement p) 
    {
        // Child walkers for nested statements add to the same usage table.
        return new FindFreeVariables (this, p);
    }


    // ---------------------------------------------------------------------------

}
