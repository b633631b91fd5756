/*
 * Models the swap bytecode on two stack values. Evaluation swaps the outgoing stack state, and
 * inflation emits a void runtime call whose name is SWAP_ followed by the two slots' type
 * characters.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.runtime.JTCRuntime;

class Swap extends StackInstruction {
	Swap() {
		super(0x5f, "**", "swap");
	}

	// public Instruction
	StackState eval(DataFlowWalker walker) {
		super.eval(walker);
		out.swap();
		return out;
	}

	public void inflate(CodeGenerator inflater) {
		in.height();
		char e0 = in.top(1);
		char e1 = in.top(2);

		ExpressionStack expressionStack = new ExpressionStack(2);
		expressionStack.push(
			inflater.makeArgument(out.tempArgName(1, inflater.getFlow())));
		expressionStack.push(
			inflater.makeArgument(out.tempArgName(2, inflater.getFlow())));

		// The two type characters from in.top(1) and in.top(2) are joined and upper-cased into the
		// runtime name; for example, 'i' and 'a' give SWAP_IA.
		inflater.inflateVoidCallStatement(
			JTCRuntime.make(new StringBuffer().append("SWAP_").append(e0).append(e1).toString().toUpperCase()),
			expressionStack.toArray());
	}

	protected boolean isFlowBreaker(DataFlowWalker walker) {
		// A swap never ends a flow path.
		return false;
	}

	// -- protected Instruction

	protected void mockC_primary(InstructionFlow parent) {
		in.height();
		in.top(1);
		in.top(2);
		System.out.print(
			"\n" + "    "
				+ out.tempArgName(0, parent)
				+ " = "
				+ in.tempArgName(1, parent)
				+ "; "
				+ out.tempArgName(1, parent)
				+ " = "
				+ in.tempArgName(0, parent)
				+ "; ");
	}
}
