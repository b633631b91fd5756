/*
 * Builds the output statement list for one instruction flow by turning JVM instructions into
 * syntax-tree statements: macro calls, assignments, casts, labels, conditional gotos, switches and
 * increments. Most inflate methods build one statement and push it onto the shared code stack, so
 * the order of calls is the order of the emitted code. The flow supplies the method, translator,
 * temporaries and subroutine call targets that some statements depend on. The static helpers build
 * chunked macro calls and the returning-value wrapper macro name without needing an instance.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.runtime.JTCRuntime;
import oracle.aurora.ncomp.tree.AssignAddExpression;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CaseStatement;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.ExprExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IfStatement;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.PostIncExpression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.SwitchStatement;
import oracle.aurora.ncomp.tree.Syntax;

public class CodeGenerator {
	/**
	 * Enclosing generator; null until setOuter is called, and in this class it is only stored and
	 * returned.
	 */
	private CodeGenerator outer = null;
	/**
	 * Source of the method, translator, temporaries and subroutine call data read while inflating.
	 */
	private InstructionFlow flow = null;
	/**
	 * Output statements in emission order; the inflate methods and push append here.
	 */
	private StatementStack code = null;

	/**
	 * Macro names interned once; the throw, finally dispatch and branch statements call them
	 * through these identifiers.
	 */
	private static final Identifier _genId_JTC_ATHROW = Identifier.lookup(
			"JTC_ATHROW");
	private static final Identifier _genId_JTC_FINALLY_RET = Identifier
			.lookup("JTC_FINALLY_RET");
	private static final Identifier _genId_JTC_GOTO = Identifier.lookup(
			"JTC_GOTO");

	/**
	 * Each generator gets its own code stack, so statements emitted by one never mix into
	 * another's output.
	 */
	public CodeGenerator(final InstructionFlow flow) {
		setFlow(flow);
		setCode(new StatementStack(10));
	}

	public StatementStack getCode() {
		return code;
	}

	/**
	 * Builds the dispatch cases for one finally-return variable. Each subroutine call whose
	 * PC-holder local equals localNumber yields two statements: a case labelled with the return
	 * target's PC, then a goto to that target's label. For example, matching calls returning to
	 * PCs 12 and 30 give "case 12: goto ...; case 30: goto ...". If no call matches, the array is
	 * empty.
	 */
	public Statement[] getFinallyDispatchStatements(final int localNumber) {
		// Every element is cast to AlwaysBranch below, so this vector must hold only AlwaysBranch
		// calls.
		final Vector calls = getFlow().getCode().getMethodTranslator()
				.getSubroutineCallReturnTargets();
		final int count = calls.size();
		final StatementStack statements = new StatementStack(count);
		final Enumeration c = calls.elements();
		// The loop count is fixed from size() before iterating, and the enumeration supplies the
		// elements in vector order.
		for (int i = 0; i < count; ++i) {
			final AlwaysBranch call = (AlwaysBranch) c.nextElement();
			// Only calls that keep their return PC in the requested local take part; the rest
			// belong to a different finally variable.
			if (JumpSubroutine.findPCHolderLocalVarIndex(call.where) == localNumber) {
				final Instruction target = call.getJumpHandler()
						.getSubroutineReturnTarget();
				final int pc = target.getPC();
				statements.push(new CaseStatement(0, Syntax.make(pc)));
				// The goto names the target by makeLabelName, so the emitted code must carry a
				// label of that name at the target.
				statements.push(makeGoto(target.makeLabelName(),
						target.getPC()));
			}
		}
		return statements.toArray();
	}

	public InstructionFlow getFlow() {
		return flow;
	}

	public CodeGenerator getOuter() {
		return outer;
	}

	/**
	 * Inflate pointgive jvm instruction as statement which invoke
	 * a macro_name and store result to destination_expression.
	 */
	public void inflateAssignCallStatement(
			final Expression destinationExpression,
			final Identifier macroName, final Expression[] arguments) {
		// Builds destination = macroName(arguments...); the stack size 1 is only an initial
		// capacity, and the whole arguments array is pushed in order.
		final Statement statement = new ExpressionStatement(0,
				new AssignExpression(0, destinationExpression,
						new MethodExpression(0, null, macroName,
								new ExpressionStack(1).push(arguments)
								.toArray())));
		getCode().push(statement);
	}

	void inflateCast(final Identifier type, final Identifier destination,
			final Expression source) {
		// Emits destination = (type)(source), with the source and the cast each wrapped in
		// ExprExpression nodes.
		final Statement statement = new ExpressionStatement(0,
				new AssignExpression(0, new IdentifierExpression(0,
						destination),
						new ExprExpression(
								0,
								new CastExpression(
										0,
										new IdentifierExpression(0, type),
										new ExprExpression(0, source)))));
		getCode().push(statement);
	}

	/**
	 * Inflate pointgive jvm instruction as statement which invoke
	 * a macro_name with arguments, and store result to destination_name.
	 */
	public void inflateInstruction(final String destinationName,
			final Identifier macroName, final Expression[] arguments) {
		Expression destinationExpression = null;
		// A null name discards the macro result and emits a plain call statement instead of an
		// assignment.
		if (destinationName == null) {
			inflateVoidCallStatement(macroName, arguments);
		} else {
			// The name is interned through Identifier.lookup and used as a plain variable on the
			// left of the assignment.
			final Identifier destination = Identifier.lookup(String
					.valueOf(destinationName));
			destinationExpression = new IdentifierExpression(0, destination);
			inflateAssignCallStatement(destinationExpression, macroName,
					arguments);
		}
	}

	/**
	 * Inflate pointgive jvm instruction as statement which invoke
	 * a macro_name with arguments, and store result to result_expression.
	 * If result_expression is null result of evaluation macro is ignored.
	 */
	public void inflateInstruction(Expression result_expression,
			final Identifier macroName, final Expression[] arguments) {
		if (result_expression == null) {
			inflateVoidCallStatement(macroName, arguments);
		} else {
			inflateAssignCallStatement(result_expression, macroName, arguments);
		}
	}

	void inflateInstructionAsLabel(final String label) {
		// An empty expression statement exists only to carry the label, giving gotos a place to
		// land.
		final Statement statement = new ExpressionStatement(0, null)
		.addLabels(new IdentifierStack(1).push(Identifier.lookup(String
				.valueOf(label))).toArray());
		getCode().push(statement);
	}

	void inflateInstructionBranch(final Identifier macroName,
			final Expression[] arguments, final Expression label, final int pc) {
		// Emits if (macroName(arguments)) JTC_GOTO(label); with no else branch, so when the macro
		// yields false control falls through to the next statement.
		final IfStatement statement = new IfStatement(0,
				new MethodExpression(0, null, macroName,
						new ExpressionStack(1).push(arguments).toArray()),
						new ExpressionStatement(0, new MethodExpression(0, null,
								_genId_JTC_GOTO,
								new ExpressionStack(1).push(label)
								.toArray())), null);
		getCode().push(statement);
	}

	void inflateInstructionFinally(final Expression[] arguments,
			final Statement[] cases) {
		// The selector is the JTC_FINALLY_RET macro applied to arguments; cases such as those from
		// getFinallyDispatchStatements then jump to the matching return target.
		final SwitchStatement statement = new SwitchStatement(0,
				new MethodExpression(0, null, _genId_JTC_FINALLY_RET,
						new ExpressionStack(1).push(arguments).toArray()),
						new StatementStack(1).push(cases).toArray());
		getCode().push(statement);
	}

	void inflateInstructionIncrement(String target_name, int delta) {
		final Identifier target = Identifier.lookup(String
				.valueOf(target_name));
		final Expression delta_expression = Syntax.make(delta);

		final Expression expression;

		// A delta of exactly 1 becomes target++; any other value becomes target += delta, e.g. a
		// delta of 5 gives target += 5 and -1 gives target += -1.
		if (delta == 1) {
			expression = new PostIncExpression(0, new IdentifierExpression(0,
					target));
		} else {
			expression = new AssignAddExpression(0, new IdentifierExpression(0,
					target), delta_expression);
		}

		final Statement statement = new ExpressionStatement(0, expression);

		getCode().push(statement);
	}

	void inflateInstructionLoad(final String target, final String source) {
		final Identifier target_name = Identifier
		.lookup(String.valueOf(target));
		final Identifier source_name = Identifier
		.lookup(String.valueOf(source));
		// Emits target = source between two named variables.
		final Statement statement = new ExpressionStatement(
				0,
				new AssignExpression(0, new IdentifierExpression(0,
						target_name), new IdentifierExpression(0, source_name)));
		getCode().push(statement);
	}

	void inflateInstructionReturn(final Identifier macroName,
			final Expression[] arguments) {
		// Cleanup calls come before the return macro, each only when the temps ask for it, in this
		// order: definers frame, synchronized this, synchronized class, then dynamic state.
		final LocalCVariables temps = getFlow().getTemps();
		if (temps.needDefinersId()) {
			inflateVoidCallStatement(JTCRuntime.make("POP_DEFINERS_FRAME"),
					null);
		}
		if (temps.needSyncronizedThis()) {
			inflateVoidCallStatement(JTCRuntime.make("POP_SYNCHRONIZED_THIS"),
					null);
		}
		if (temps.needSyncronizedClass()) {
			inflateVoidCallStatement(JTCRuntime
					.make("POP_SYNCHRONIZED_CLASS"), null);
		}
		if (temps.requireDynamicState()) {
			inflateVoidCallStatement(RuntimeNames.RESTORE_DYNAMIC_STATE, null);
		}
		inflateVoidCallStatement(macroName, arguments);
	}

	void inflateInstructionShift(final InstructionTargetForm target,
			final ExpressionStack arguments, final Expression right) {
		final Identifier macroName = target.getMacroName();
		// An expression target receives the result as right = macro(arguments); otherwise right
		// joins the arguments as the last one and the macro is called for effect.
		if (target.isExpression()) {
			inflateAssignCallStatement(right, macroName, arguments.toArray());
		} else {
			// This push also changes the caller's arguments stack, since it is the same object.
			arguments.push(right);
			inflateVoidCallStatement(macroName, arguments.toArray());
		}
	}

	void inflateInstructionSwitch(final Expression selector, final Statement[] cases) {
		// Unlike the finally switch, the selector is used as given rather than wrapped in a macro.
		final SwitchStatement statement = new SwitchStatement(0, selector, new StatementStack(
				1).push(cases).toArray());
		getCode().push(statement);

	}

	/**
	 * Inflate pointgive instruction as C code.
	 */
	public void inflateInstructionThrow(final Expression[] arguments) {
		// Emits RETURNING_<type>(JTC_ATHROW(arguments)), where the outer macro name comes from the
		// method's C return type via withReturningValueWrapperMacroName.
		final Statement statement = new ExpressionStatement(0, new MethodExpression(
				0, null, CodeGenerator.withReturningValueWrapperMacroName(
						getFlow().getMethod(), getFlow().getTranslator()),
						new ExpressionStack(1).push(
								new MethodExpression(0, null, _genId_JTC_ATHROW,
										new ExpressionStack(1).push(arguments)
										.toArray())).toArray()));

		getCode().push(statement);
	}

	void inflateTryBlock(final Statement[] inner, final TryBlockBegin begin) {
		new TryBlockBuilder(this, inner, begin).build();
	}

	public void inflateVoidCallStatement(final Identifier macroName,
			final Expression[] arguments) {
		// Emits macroName(arguments); as a bare call whose result, if any, is discarded.
		final ExpressionStatement statement = new ExpressionStatement(0, new MethodExpression(
				0, null, macroName, new ExpressionStack(1).push(arguments)
				.toArray()));
		getCode().push(statement);
	}

	boolean isOuterPC(final int pc) {
		// In this class no program counter counts as lying outside this generator.
		return false;
	}

	/**
	 * An int becomes a literal, while the String overload interns the name and the Identifier
	 * overload turns it into a plain variable reference.
	 */
	Expression makeArgument(final int argument) {
		return Syntax.make(argument);
	}

	Expression makeArgument(final String argument) {
		return makeArgument(Identifier.lookup(String.valueOf(argument)));
	}

	Expression makeArgument(final Identifier argument) {
		return new IdentifierExpression(0, argument);
	}

	Statement makeGoto(final String to, final int pc) {
		final Identifier target = Identifier.lookup(String.valueOf(to));
		// The macro comes from makeGotoMacro, which here ignores pc and gives JTC_GOTO, so the
		// result is JTC_GOTO(to).
		return new ExpressionStatement(0, new MethodExpression(0, null,
				makeGotoMacro(pc), new ExpressionStack(1).push(
						new IdentifierExpression(0, target)).toArray()));
	}

	Identifier makeGotoMacro(final int pc) {
		return Identifier.lookup("JTC_GOTO");
	}

	Identifier makeName(final String argument) {
		return Identifier.lookup(argument);
	}

	Expression makeResult(final String argument) {
		return makeResult(Identifier.lookup(String.valueOf(argument)));
	}

	Expression makeResult(final Identifier argument) {
		// Unlike makeArgument, the variable reference is wrapped in an ExprExpression.
		return new ExprExpression(0, new IdentifierExpression(0, argument));
	}

	Expression makeVariableAssignment(final Identifier lhv,
			final Identifier rhv) {
		return new AssignExpression(0, new IdentifierExpression(0, lhv),
				new IdentifierExpression(0, rhv));
	}

	public void push(final Statement statement) {
		getCode().push(statement);
	}

	/**
	 * Pushing macro call statement to statements for each subsequence of items.
	 * Call macro_generic with count of arguments in subsequence.
	 */
	public static void pushAggregatedMacroCalls(final StatementStack statements,
			final Stack items, final int maxActArgChunk,
			final String macroPrefix) {
		// Splits items into chunks of at most maxActArgChunk and emits macroPrefix plus the chunk
		// size for each; e.g. 7 items with a limit of 3 give prefix3(i0,i1,i2), prefix3(i3,i4,i5),
		// prefix1(i6). No items emit nothing, and the limit must be positive or remaining never
		// falls.
		for (int remaining = items.size(); remaining > 0;) {
			final int thisChunk = remaining > maxActArgChunk ? maxActArgChunk:remaining;
			// Index of this chunk's first item, i.e. the number of items already consumed.
			final int formIndex = items.size() - remaining;
			final Expression[] expressions = new Expression[thisChunk];
			for (int actIndex = 0; actIndex < expressions.length; ++actIndex) {
				// Each item must be an Identifier; any other element fails the cast.
				expressions[actIndex] = new IdentifierExpression(0, (Identifier) items.elementAt(formIndex + actIndex));
			}
			final Identifier macroName = Identifier.lookup(macroPrefix
					+ thisChunk);
			statements.push(new ExpressionStatement(
					0,
					new MethodExpression(0, null, macroName,
							new ExpressionStack(1).push(expressions).toArray())));
			remaining -= expressions.length;
		}
	}

	public void setCode(StatementStack code) {
		this.code = code;
	}

	public void setFlow(InstructionFlow flow) {
		this.flow = flow;
	}

	public void setOuter(CodeGenerator outer) {
		this.outer = outer;
	}

	public static Identifier withReturningValueWrapperMacroName(TranslatedMethod method, Translator translator) {
		// The whole concatenation is upper-cased before JTCRuntime.make, so a return type name of
		// int gives RETURNING_INT.
		Identifier identifier = JTCRuntime
				.make("RETURNING_".concat(JavaMethodTranslator
						.methodToCReturnTypeName(method, translator)).toUpperCase());
		return identifier;
	}

}
