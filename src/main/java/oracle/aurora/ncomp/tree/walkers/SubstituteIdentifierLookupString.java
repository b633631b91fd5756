/*
 * Replaces each call of the form Identifier.lookup("name") with whatever the processor returns for
 * the string name. A call matches when its method is lookup, its receiver is an identifier
 * expression named Identifier and its first argument is a string literal; further arguments are
 * ignored. Any other expression, including a method call that does not match, gets the default
 * traversal, so matching calls nested inside it are still found.
 */
package oracle.aurora.ncomp.tree.walkers;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.StringExpression;

public class SubstituteIdentifierLookupString extends DefaultWalker
{
    private IdentifierLookupStringExprProcessor        processor;

    public SubstituteIdentifierLookupString() {
        this(new IdentifierLookupStringExprTrivialProcessor());
    }

    public SubstituteIdentifierLookupString(IdentifierLookupStringExprProcessor newProcessor) {
        super();
        this.processor = newProcessor;
    }

    /**
     * These are compared by reference below, so a match relies on Identifier.lookup giving the
     * same instance for the same name.
     */
    private Identifier idLookup      = Identifier.lookup("lookup");
    private Identifier idIdentifier  = Identifier.lookup("Identifier");

    
    public oracle.aurora.ncomp.tree.Expression follow(oracle.aurora.ncomp.tree.Expression a)
    {
        if (a != null                                            &&
            a instanceof MethodExpression                        ) {
            MethodExpression mex = (MethodExpression) a;
            if (mex.getId() == idLookup) {
                Expression receiver = mex.getRight();
                if (receiver != null                                  &&
                    receiver instanceof IdentifierExpression          &&
                    ((IdentifierExpression) receiver).getIdentidier() == idIdentifier) {
                    Expression[] args = mex.getArgs();
                    if (args                  != null &&
                        args.length           >  0    &&
                        args[0]               != null &&
                        args[0] instanceof StringExpression) {
                        StringExpression name = (StringExpression) args[0];
                        // The whole call is replaced and its arguments are not walked; the default
                        // processor returns null here.
                        return processor.run(name.getString());
                    }
                }
            }
            return super.follow(mex);
        } else {
            return super.follow(a);
        }
    }
}
