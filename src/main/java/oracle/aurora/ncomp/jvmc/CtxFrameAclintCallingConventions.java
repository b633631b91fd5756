/*
 * Extends the context-and-clint calling convention with a stack frame argument placed between
 * them, for both the parameters of generated methods and the arguments passed at call sites. Each
 * array is built on first request and cached in its field, so repeated calls return the same
 * instance. Names and types line up position by position: context, previous frame, clint.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;

class CtxFrameAclintCallingConventions extends CallingConventions {

	CtxFrameAclintCallingConventions(Translator translator) {
		super(translator);
	}

	// // /////////////////////////////////////////////////////////////////////////////////////////////
	//
	// INSTANCE DATA
	//
	// // /////////////////////////////////////////////////////////////////////////////////////////////

	private Expression[] jtcCallRequiredArguments = null;

	/**
	 * Cache calls keep the frame argument but replace the clint with actual_method_clint_cache.
	 */
	private Expression[] cacheCallRequiredArguments = null;

	/**
	 * Calls between generated methods pass this frame's address rather than the previous frame.
	 */
	private Expression[] jtcToJtcCallRequiredArguments = null;

	private Identifier[] methodRequiredArgumentNames = null;

	private Type[] methodRequiredArgumentTypes = null;

	// methods . . .

	private Expression[] computeCacheCallRequiredArguments() {
		final Expression[] arguments = { RuntimeNames.contextArgumentExpression,
				RuntimeNames.getPrevStackFrameExpression(),
				new IdentifierExpression(0, Identifier
						.lookup("actual_method_clint_cache")) };
		return arguments;
	}

	private Expression[] computeJtcCallRequiredArguments() {
		final Expression[] arguments = { RuntimeNames.contextArgumentExpression,
				RuntimeNames.getPrevStackFrameExpression(),
				RuntimeNames.getActiveClintVariableExpression() };
		return arguments;
	}

	private Expression[] computeJtcToJtcCallRequiredArguments() {
		// JTC_THIS_FRAME_ADDR() takes no arguments and lands in the callee's second parameter, the
		// previous-frame slot named by computeMethodRequiredArgumentNames.
		final Expression[] arguments = { RuntimeNames.contextArgumentExpression,
				new MethodExpression(0, null,
						Identifier.lookup("JTC_THIS_FRAME_ADDR"),
						new ExpressionStack(0).toArray()),
						RuntimeNames.getActiveClintVariableExpression() };

		return arguments;
	}

	private Identifier[] computeMethodRequiredArgumentNames() {
		final Identifier[] identifiers = { RuntimeNames.contextVariableName,
				RuntimeNames.getPrevStackFrameName(),
				RuntimeNames.getActiveClintVariableName() };
		return identifiers;
	}

	private Type[] computeMethodRequiredArgumentTypes() {
		// Order must match computeMethodRequiredArgumentNames: context, frame, clint.
		final Type[] types = { RuntimeType.context, RuntimeType.frame,
				RuntimeType.clint };
		return types;
	}

	// dispatch methods . . .

	public Expression[] getCacheCallRequiredArguments() {
		// The first call fills the cache; later calls return the stored array.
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
