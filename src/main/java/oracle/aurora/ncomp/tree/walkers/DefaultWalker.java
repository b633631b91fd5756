/*
 * Base SyntaxWalker that visits a whole tree: each follow for a node type calls traverse on the
 * node with this walker, and primitives and plain Objects come back unchanged. Subclasses override
 * the overloads they care about and defer to super for the rest. The overload that runs depends on
 * the argument's static type, so an override of follow(Expression) sees only calls made with an
 * Expression-typed argument, not with a Syntax one.
 */
package oracle.aurora.ncomp.tree.walkers;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.SyntaxWalker;

public class DefaultWalker implements SyntaxWalker
{
    /**
     * Empty hooks; subclasses may override them.
     */
    public void enter(Syntax s) {
    }

    public void exit(Syntax s) {
    }

    public double follow(double a)
    {
        return a;
    }

    public float follow(float a)
    {
        return a;
    }

    public int follow(int a)
    {
        return a;
    }

    public long follow(long a)
    {
        return a;
    }

    public Object follow(Object o) {
        return o;
    }

    public ClassDeclaration follow(ClassDeclaration a)
    {
        if (a != null) {
            a.traverse(this);
        }
        return a;
    }

    public ClassDefinition follow(ClassDefinition a)
    {
        if (a != null) {
            a.traverse(this);
        }
        return a;
    }

    public FieldDefinition follow(FieldDefinition a)
    {
        if (a != null) {
            a.traverse(this);
        }
        return a;
    }

    public Identifier follow(Identifier a)
    {
        if (a != null) {
            a.traverse(this);
        }
        return a;
    }

    public Type follow(Type a)
    {
        if (a != null) {
            a.traverse(this);
        }
        return a;
    }

    public oracle.aurora.ncomp.tree.Expression follow(oracle.aurora.ncomp.tree.Expression a)
    {
        if (a != null) {
            a.traverse(this);
        }
        return a;
    }

    public oracle.aurora.ncomp.tree.Statement follow(oracle.aurora.ncomp.tree.Statement a)
    {
        if (a != null) {
            a.traverse(this);
        }
        return a;
    }

    public Syntax follow(Syntax a)
    {
        if (a != null) {
            a.traverse(this);
        }
        return a;
    }

    public boolean follow(boolean a)
    {
        return a;
    }

    /**
     * Each result is written back into the array, so a subclass that returns a different
     * expression rewrites the tree in place; a null array and null elements are skipped.
     */
    public oracle.aurora.ncomp.tree.Expression[] follow(oracle.aurora.ncomp.tree.Expression[] a)
    {
        if (a != null) {
            for (int i = 0; i < a.length; i++) {
                if (a[i] != null) {
                    a[i] = follow(a[i]);
                }
            }
        }
        return a;
    }

    /**
     * Uses the same write-back as the Expression array form, and null elements are left as they
     * are.
     */
    public oracle.aurora.ncomp.tree.Statement[] follow(oracle.aurora.ncomp.tree.Statement[] a)
    {
        for (int i = 0; i < a.length; i++) {
            if (a[i] != null) {
                a[i] = follow(a[i]);
            }
        }
        return a;
    }

    /**
     * Returns the result of Syntax.clone for the node.
     */
    public Syntax instanceToTraverse(Syntax a) {
      return Syntax.clone(a);
    }

}
