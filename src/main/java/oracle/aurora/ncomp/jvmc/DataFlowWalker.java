/*
 * Walks an instruction chain, letting each instruction compute the simulated Java stack that
 * follows it. A walk follows getNext until the chain ends, an instruction reports a merge, or an
 * instruction has no implicit fall-through. Branch targets are walked by a spawned walker holding
 * a replicated stack, so each path changes its own copy.
 */
package oracle.aurora.ncomp.jvmc;

class DataFlowWalker implements InstructionFlowWalker {

	// // /////////////////////////////////////////////////////////////////////////////////////////////
	//
	// INSTANCE DATA
	//
	// // /////////////////////////////////////////////////////////////////////////////////////////////

	private InstructionFlow flow;

	private StackState javaStack;

	// // constructors . . .

	DataFlowWalker(InstructionFlow flow, StackState javaStack) {
		this.flow = flow;
		this.javaStack = javaStack;
	}

	// // protocol abstract methods . . .

	public InstructionFlow getFlow() {
		return flow;
	}

	public StackState getJavaStack() {
		return javaStack;
	}

	public void iterate() {
		iterate(flow.getInstructions());
	}

	public void iterate(Instruction instruction) {
		// Stops at the end of the chain or at a merge point, as the instruction reports for this
		// walker.
		while (instruction != null && !instruction.isOnMerge(this)) {
			// The stack is replaced before walk runs, so walk sees the state after this
			// instruction.
			javaStack = instruction.abstractEvaluate(this);
			instruction.walk(this);
			if (!instruction.hasImplicitFlow()) { // subroutine execution is
				// separated
				return;
			}
			instruction = instruction.getNext();
		}
	}

	/**
	 * Returns the starting instruction, not where the spawned walk stopped.
	 */
	public Instruction run(Instruction instruction, Instruction branchPC) {
		spawn().iterate(instruction);
		return instruction;
	}

	public InstructionFlow setFlow(InstructionFlow flow) {
		this.flow = flow;
		return flow;
	}

	public StackState setJavaStack(StackState javaStack) {
		this.javaStack = javaStack;
		return javaStack;
	}

	// methods . . .

	DataFlowWalker spawn() {
		// Replicating keeps this walker's stack unchanged by the spawned walk.
		return new DataFlowWalker(flow, javaStack.replicate());
	}
}
