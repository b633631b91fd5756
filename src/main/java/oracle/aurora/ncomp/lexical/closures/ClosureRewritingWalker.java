/*
 * Rewrites a closure body so that its free names are reached the way the generated closure can
 * reach them. The usage table, filled by FindFreeVariables and typed by
 * ClosureDefinitionScopeResolvingWalker, decides each name. A local that the closure assigns
 * becomes name[0], and a read-only local stays as it is. Other names become fields of context,
 * unless they start with an upper-case letter. Unqualified method calls and fields, and fields on
 * this, are redirected to context as well. rewrite() declares the body's parameters before
 * walking, so that they shadow free names.
 */
package oracle.aurora.ncomp.lexical.closures;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.lexical.scope.LexicalScopeResolvingWalker;
import oracle.aurora.ncomp.tree.ArrayAccessExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.FieldExpression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.LocalField;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Node;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.ThisExpression;
import oracle.aurora.ncomp.tree.VarDeclarationStatement;

// ---------------------------------------------------------------------------

public class ClosureRewritingWalker 
    extends LexicalScopeResolvingWalker
{

    // ---------------------------------------------------------------------------

    /**
     * Free variable info of the closure, keyed by identifier.
     **/
    Hashtable usage = null;


    // ---------------------------------------------------------------------------

  public ClosureRewritingWalker (Environment env, 
                                 FieldDefinition field,
                                 Hashtable usage)
  {
      super (env, field);
      // The table is the closure's own free-variable table, not a copy; spawned walkers use it
      // too.
      this.usage = usage;
  }

  // -------------------------------------------------------------------------

    protected ClosureRewritingWalker (ClosureRewritingWalker original, 
                                      Statement statement)
    {
        super (original, statement);
        this.usage = original.usage;
	
    }


    // ---------------------------------------------------------------------------

    private Expression asContextFieldExpression (Identifier id)
    {
        System.out.println ("-- got name as field: " + id);
        // Builds the expression context.id with no source position (0).
        FieldExpression fe = new FieldExpression 
            (0, new IdentifierExpression (0, Identifier.lookup ("context")), id);
        return fe;
    }


    // -------------------------------------------------------------------------

    private Expression closeOver (Identifier id)
    {
        System.out.println ("-- got name to close over: " + id);

        // Builds id[0], which matches the array type that the resolver gave to locals assigned
        // inside the closure.
        return new ArrayAccessExpression
            (0, new IdentifierExpression (0, id), new IntExpression (0));
    }


    // ---------------------------------------------------------------------------

    /**
     * Helper Method.
     **/
    protected LocalField declare (Expression src, 
                                  VarDeclarationStatement st)
    {
        // Unlike the resolver's declare, this one does not link the new local to its statement;
        // only its scope matters here.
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


    public Expression follow (Expression p)
    {
        if ((p != null) && (p instanceof IdentifierExpression))
        {

            IdentifierExpression ie = (IdentifierExpression) p;
            Identifier name = ie.getId();
            // A name with a binding inside the closure, such as a parameter or a local declared in
            // the body, is left alone even if it appears in usage. Only unbound names found in
            // usage are transformed.
            LocalField lf = lookupLocal (name);
            FindFreeVariablesInfo info = lookupInfo (name);
            if ((lf == null) && (info != null))
            {
                System.out.println ("-- got free name: " + name);
                return maybeTransform (ie, info);
            }
            else
            {
                return ie;
            }
        }

        if ((p != null) && (p instanceof MethodExpression))
        {
            MethodExpression me = (MethodExpression) p;
            Expression rhs = me.getRight();

            if (rhs == null)
            {
                // unqualified calls go to 'context'
                rhs = new IdentifierExpression (0, Identifier.lookup ("context"));
            }

            // The receiver is detached while super.follow runs, so the name or field it holds is
            // not itself rewritten, and it is put back afterwards. For an unqualified call this
            // leaves context as the receiver, e.g. foo() becomes context.foo().
            if ((rhs instanceof IdentifierExpression) || 
                (rhs instanceof FieldExpression))
            {
                me.setRight (null);
                Expression tmp = super.follow (p);
                me.setRight (rhs);
                return tmp;
            }
            else
            {
                // Other receivers are walked and rewritten together with the call.
                me.setRight (rhs);
                return super.follow (p);
            }
        }

        // -------------------------------------------------------------------------

        if ((p != null) && (p instanceof FieldExpression))
        {
            FieldExpression fe = (FieldExpression) p;
            System.out.println ("-- fe: " + fe);
            Expression thisp = fe.getRight();

            if (fe.getRight() == null)
            {
                // this will be in 'context', not 'this'
                return asContextFieldExpression (fe.getId());
            }

            if ((thisp != null) && (thisp instanceof ThisExpression))
            {
                ThisExpression te = (ThisExpression) thisp;

                // this will be in 'context', not 'this'
                return asContextFieldExpression (fe.getId());
            }
            else
            {
                // Fields on any other receiver are walked normally.
                return super.follow (p);
            }
        }
        else
        {
            return super.follow (p);
        }
    }


    // -------------------------------------------------------------------------

    private FindFreeVariablesInfo lookupInfo (Identifier name)
    {
        // Returns null for a name that is not free in the closure.
        return (FindFreeVariablesInfo) this.usage.get (name);
    }


    // -------------------------------------------------------------------------

    private Expression maybeTransform (IdentifierExpression nameExpr, 
                                       FindFreeVariablesInfo info)
    {
        // Local here means bound in the enclosing method, as the resolver decided before this
        // walk.
        if (info.isLocal)
        {
            if (info.isLvalue)
            {
                // foo -> foo[0]
                return closeOver (nameExpr.getId());
            }
            else 
            {
                return nameExpr;
            }
        }
        else
        {
            Identifier id = nameExpr.getId();
            System.out.println ("-- id: " + id);

            // names starting in upper case are taken as class names
            String s = id.toString();
            char car = s.charAt (0);
            if (Character.isUpperCase (car))
            {
                return nameExpr;
            }
            else
            {
                // e.g. a free count becomes context.count, while a free String is left alone as a
                // class name.
                return asContextFieldExpression (id);
            }
        }
    }


    // -------------------------------------------------------------------------

    public FieldDefinition rewrite (FieldDefinition f)
    {
        if ((f != null) && (f instanceof SourceField))
        {
            SourceField sf = (SourceField) f;
            Node body = f.getValue();

            if ((body != null) && (body instanceof Statement))
            {
                Statement st = (Statement) body;

                // Parameters are declared first, so references to them are found by lookupLocal
                // and are not treated as free.
                for (Enumeration e = sf.getArgs().elements(); 
                     e.hasMoreElements(); )
                {
                    LocalField lf = (LocalField) e.nextElement();
                    getCtx().declare (getEnv(), lf); 
                }

                // Only a statement body is walked; any other field is returned untouched.
                follow (st);
                return f;
            }
            else
            {
                return f;
            }
        }
        else
        {
            return f;
        }

    }


    // ---------------------------------------------------------------------------

    public LexicalScopeResolvingWalker spawn (Statement p) 
    {
        // Child walkers for nested statements keep the same usage table.
        return new ClosureRewritingWalker (this, p);
    }


    // ---------------------------------------------------------------------------

}
