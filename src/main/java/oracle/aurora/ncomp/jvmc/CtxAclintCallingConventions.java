/*
 * Supplies a calling convention in which generated methods take a context and the active clint
 * variable as their leading parameters. Each getter builds its array on first use and caches it in
 * a field, so later calls return that same array instance and any change a caller makes is seen by
 * all. Method names and types are parallel arrays: position 0 is the context, position 1 the
 * clint.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;

class CtxAclintCallingConventions extends CallingConventions {

	CtxAclintCallingConventions(Translator translator) {
		super(translator);
	}

	// /////////////////////////////////////////////////////////////////////////////////////////////
	//
	// INSTANCE DATA
	//
	// /////////////////////////////////////////////////////////////////////////////////////////////

	private Expression[] jtcCallRequiredArguments = null;

	/**
	 * Same two expressions as jtc calls, but held in a separate cache and built by its own method.
	 */
	private Expression[] jtcToJtcCallRequiredArguments = null;

	/**
	 * Cache calls pass the actual_method_clint_cache variable in the clint position.
	 */
	private Expression[] cacheCallRequiredArguments = null;

	/**
	 * Lines up with methodRequiredArgumentTypes entry by entry.
	 */
	private Identifier[] methodRequiredArgumentNames = null;

	private Type[] methodRequiredArgumentTypes = null;

	// methods . . .

	private Expression[] computeCacheCallRequiredArguments() {
		// The second argument is a fixed variable name rather than the active clint expression
		// used by the other call kinds.
		final Expression[] arguments = { RuntimeNames.contextArgumentExpression,
				new IdentifierExpression(0, Identifier
						.lookup("actual_method_clint_cache")) };
		return arguments;
	}

	private Expression[] computeJtcCallRequiredArguments() {
		final Expression[] arguments = { RuntimeNames.contextArgumentExpression,
				RuntimeNames.getActiveClintVariableExpression() };
		return arguments;
	}

	private Expression[] computeJtcToJtcCallRequiredArguments() {
		final Expression[] arguments = { RuntimeNames.contextArgumentExpression,
				RuntimeNames.getActiveClintVariableExpression() };
		return arguments;
	}

	private Identifier[] computeMethodRequiredArgumentNames() {
		final Identifier[] identifiers = { RuntimeNames.contextVariableName,
				RuntimeNames.getActiveClintVariableName() };
		return identifiers;
	}

	private Type[] computeMethodRequiredArgumentTypes() {
		final Type[] types = { RuntimeType.context, RuntimeType.clint };
		return types;
	}

	// dispatch methods . . .

	public Expression[] getCacheCallRequiredArguments() {
		// Null means not yet computed; the compute methods return non-null arrays, so after the
		// first call the cached array is reused.
		if (cacheCallRequiredArguments == null) {
			cacheCallRequiredArguments = computeCacheCallRequiredArguments();
		}
		return cacheCallRequiredArguments;
	}

	public Expression[] getJtcCallRequiredArguments() {
		if (jtcCallRequiredArguments == null) {
			jtcCallRequiredArguments = computeJtcCallRequiredArguments();
		}
		return jtcCallRequiredArguments;
	}

	public Expression[] getJtcToJtcCallRequiredArguments() {
		if (jtcToJtcCallRequiredArguments == null) {
			jtcToJtcCallRequiredArguments = computeJtcToJtcCallRequiredArguments();
		}
		return jtcToJtcCallRequiredArguments;
	}

	public Identifier[] getMethodRequiredArgumentNames() {
		if (methodRequiredArgumentNames == null) {
			methodRequiredArgumentNames = computeMethodRequiredArgumentNames();
		}
		return methodRequiredArgumentNames;
	}

	public Type[] getMethodRequiredArgumentTypes() {
		if (methodRequiredArgumentTypes == null) {
			methodRequiredArgumentTypes = computeMethodRequiredArgumentTypes();
		}
		return methodRequiredArgumentTypes;
	}

}
