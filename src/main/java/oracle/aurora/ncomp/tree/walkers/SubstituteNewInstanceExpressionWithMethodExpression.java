/*
 * Rewrites each object creation into a factory call: new X(args) becomes a method call on the
 * object to call, named "new" followed by the text of the created type, and its arguments are
 * rewritten first. If getRight() prints as Foo and no object was supplied, new Foo(a) becomes
 * syntaxFactory.newFoo(a).
 */
package oracle.aurora.ncomp.tree.walkers;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.NewInstanceExpression;

public class SubstituteNewInstanceExpressionWithMethodExpression extends DefaultWalker
{
    public Expression      objectToCall = null;

    public SubstituteNewInstanceExpressionWithMethodExpression(Expression e) {
        setObjectToCall(e);
    }

    public Expression computeObjectToCall() {
        return new IdentifierExpression(0, Identifier.lookup("syntaxFactory"));
    }

    public oracle.aurora.ncomp.tree.Expression follow(oracle.aurora.ncomp.tree.Expression a)
    {
        if (a != null                                            &&
            a instanceof NewInstanceExpression                  ) {
            NewInstanceExpression newie = (NewInstanceExpression) a;
            return new MethodExpression(newie.getWhere(), 
                getObjectToCall(), 
                makeMethodName(newie),
                follow(newie.getArgs()));
        } else {
            return super.follow(a);
        }
    }

    /**
     * When the constructor got null, the receiver is built on first use and then cached, so every
     * rewritten call shares one receiver expression.
     */
    public Expression getObjectToCall() {
        if (objectToCall == null) {
            objectToCall = computeObjectToCall();
        }
        return objectToCall;
    }

    public Identifier makeMethodName(NewInstanceExpression nie) {
        return Identifier.lookup("new" + nie.getRight());
    }

    public void setObjectToCall(Expression argObjectToCall) {
        objectToCall = argObjectToCall;
    }
}
