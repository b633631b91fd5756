/*
 * Abstract base for a translator's calling conventions. Subclasses supply a generated method's
 * required argument names and types, and the argument expressions for cache calls, JTC calls and
 * JTC-to-JTC calls. The base class derives two values from these on first request and keeps them:
 * the count of required argument names, and the required argument types recast as identifier
 * expressions.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;

abstract class CallingConventions  {


    //
    // Constructor.
    //

    CallingConventions(Translator t) {
        super();
    }


    //
    // Calling convention methods.
    //

    /* 
     * The number of arguments a JTC method takes, determined by the
     * required argument names of the method.  Computed once and cached.
     */
    private int jtcCallNumberOfRequiredArguments = 0;
    private int computeJtcCallNumberOfRequiredArguments() {
	return getMethodRequiredArgumentNames().length;
    }
    public int getJtcCallNumberOfRequiredArguments() { 
	// Zero doubles as the not-yet-computed marker, so when a subclass reports no required argument
	// names the count is recomputed on every call.
	if (jtcCallNumberOfRequiredArguments == 0) {
	    jtcCallNumberOfRequiredArguments = 
                computeJtcCallNumberOfRequiredArguments();
	}
	return jtcCallNumberOfRequiredArguments;
    }

    public abstract Expression[] getCacheCallRequiredArguments();
    public abstract Expression[] getJtcCallRequiredArguments();
    public abstract Expression[] getJtcToJtcCallRequiredArguments();

    public abstract Identifier[] getMethodRequiredArgumentNames();

    private Expression[] methodRequiredArgumentTypesAsExpressions = null;
    private Expression[] computeMethodRequiredArgumentTypesAsExpressions() {
	getMethodRequiredArgumentTypes();
	Type[] types = getMethodRequiredArgumentTypes();
	return typeArrayToExpressionArray(types);
    }
    public  Expression[] getMethodRequiredArgumentTypesAsExpressions() {
	// Null marks not yet computed; once set, the same array is handed to every caller.
	if (methodRequiredArgumentTypesAsExpressions == null)  {
	    methodRequiredArgumentTypesAsExpressions =
	    computeMethodRequiredArgumentTypesAsExpressions();
	}
	return methodRequiredArgumentTypesAsExpressions;
    }
    public abstract Type[] getMethodRequiredArgumentTypes();

    /**
     * Maps each type, in order, to an identifier expression naming it; for example two types give
     * a two-element array, and an empty array gives an empty result.
     */
    private static Expression[] typeArrayToExpressionArray(Type[] typearray) {
        int count = typearray.length;
	ExpressionStack params = new ExpressionStack(count);
	for (int i = 0; i < count; i++) {
	    params.push(new IdentifierExpression(0, typearray[i].getName()));
	}
	return params.toArray();
    }

}
