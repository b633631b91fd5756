package oracle.aurora.ncomp.jvmc;

import java.util.Stack;

/**
 * The purpose of this class is to move jsr sub-flows out of try statements.<p>
 *
 * A jsr inside a try block whose subroutine lies outside that try block is
 * moved, together with the code following it up to the next return or
 * branch, in front of the subroutine it calls. In its original place an
 * unconditional branch to the moved code is left.
 */

class SubroutineJumpBubbler {
	private InstructionFlow flow;

	/** Try blocks enclosing the active one. */
	Stack tryBlocks = new Stack();
	/**
	 * Null outside any try block. That null is pushed too, so leaving the outermost block restores
	 * it.
	 */
	TryBlockBegin activeTryBlock;
	static boolean debug = false;

	SubroutineJumpBubbler(InstructionFlow flow) {
		this.flow = flow;
	}

	/** return the instruction flow */
	public InstructionFlow getFlow() {
		return flow;
	}

	boolean isOuterTarget(Instruction target) {
		return isOuterTarget(target, activeTryBlock);
	}

	static boolean isOuterTarget(Instruction target, TryBlockBegin blockBegin) {
		int pc = target.getPC();
		int fromPC = blockBegin.getBegin().getPC();
		int toPC = blockBegin.getEnd().getPC();
		if (debug) {
			trace(	"-- isOuterTarget: -- pc: "
					+ pc
					+ "-- from: "
					+ fromPC
					+ "-- to: "
					+ toPC);
		}
		// The range is inclusive. Example: with a block from 10 to 40, target 45 is outer and 40
		// is not.
		return pc < fromPC || pc > toPC;
	}

	/**
	 * scan the instruction flow starting with first instruction of the flow.
	 */
	public void iterate() {
		iterate(flow.getInstructions());
	}

	/**
	 * scan the instruction flow starting with the given instruction.
	 * 
	 * @param instruction
	 *          instruction where to begin the scan
	 */
	public void iterate(Instruction instruction) {
		for (; instruction != null; instruction = instruction.getNext()) {
			if (debug) {
				trace("-- instr: " + instruction.getClass());
			}
			if (instruction instanceof TryBlockBegin) {
				// Nested try blocks must be balanced; an unmatched TryBlockEnd makes Stack.pop
				// throw EmptyStackException.
				tryBlocks.push(activeTryBlock);
				activeTryBlock = (TryBlockBegin) instruction;
				if (debug) {
					int fromPC = activeTryBlock.getBegin().getPC();
					int toPC = activeTryBlock.getEnd().getPC();
					System.out.println(	"-- push with: from: "
							+ fromPC
							+ "-- to: "
							+ toPC);
				}
			} else if (instruction instanceof TryBlockEnd) {
				activeTryBlock = (TryBlockBegin) tryBlocks.pop();
				if (debug && activeTryBlock != null) {
					int fromPC = activeTryBlock.getBegin().getPC();
					int toPC = activeTryBlock.getEnd().getPC();
					System.out.println(	"-- pop to: from: "
							+ fromPC
							+ "-- to: "
							+ toPC);
				}
			} else if ((instruction instanceof JumpSubroutine || instruction instanceof JumpSubroutineWide)
					&& activeTryBlock != null
					&& isOuterTarget(((AlwaysBranch) instruction).where))
				instruction = transplantJsrSubflow((AlwaysBranch) instruction);
		}
	}

	public InstructionFlow setFlow(InstructionFlow flow) {
		return this.flow = flow;
	}

	private static void trace(String stuff) {
		System.out.println(stuff);
	}

	/**
	 * called for a jsr inside try statement if the jsr-sub-flow is outside try.
	 * Moves the jsr and the code following it up to the next return or branch
	 * in front of the subroutine entry and leaves a branch to it in its place.
	 * 
	 * @param jsr jump.subroutine instruction
	 * @return instruction where to continue the scan of the instruction flow
	 */
	Instruction transplantJsrSubflow(AlwaysBranch jsr) {
		if (debug)
			trace("-- transplantJsrSubflow jsr: " + jsr);
		// The instruction before the jsr, where the replacement branch will hang.
		Instruction block1End = jsr.getPrev();
		Instruction jsrBlockFirst;
		Instruction jsrBlockLast;
		Instruction jsrBlockFirstJT;
		Instruction block2Begin;

		jsrBlockFirst = jsr.where;

		/*
		 * Find the instruction in front of the subroutine entry.
		 */
		while (jsrBlockFirst.isJumpTarget())
			jsrBlockFirst = jsrBlockFirst.getPrev();
		// Consecutive jump targets are skipped backwards, so the new target goes in front of every
		// label at the entry. jsrBlockFirstJT is the first of them.
		jsrBlockFirstJT = jsrBlockFirst.getNext();

		/*
		 * The moved code ends with the first return or branch
		 * that is not a jsr.
		 */
		jsrBlockLast = jsr.getNext();
		if (debug)
			trace(new StringBuffer().append("-- jsrBlockLast: ").append(jsrBlockLast).toString());
		while (jsrBlockLast instanceof JumpSubroutine
				|| jsrBlockLast instanceof JumpSubroutineWide
				|| !(jsrBlockLast instanceof Return
						|| jsrBlockLast instanceof Branch)) {
			// Stops at the insertion point, since splicing a range that contains it would link the
			// list into itself.
			if (jsrBlockLast == jsrBlockFirst) {
				if (debug)
					trace("Possibly broken algorithm in SubroutineJumpBubbler");
				break;
			}
			jsrBlockLast = jsrBlockLast.getNext();
			if (debug)
				trace(new StringBuffer().append("-- jsrBlockLast: ").append(jsrBlockLast).toString());
		}
		block2Begin = jsrBlockLast.getNext();

		/*
		 * Insert a new jump target followed by the moved code
		 * in front of the subroutine entry.
		 */
		Instruction blockPopStore = new JumpTarget(jsr.where.getPC(),
				"BubblePop" + jsr.getPC());

		//Updating instruction flow
		blockPopStore.isReached(true);
		jsrBlockFirst.setNext(blockPopStore);
		blockPopStore.setPrev(jsrBlockFirst);
		// A label leaves the stack unchanged, so in and out are those of its predecessor.
		blockPopStore.in = blockPopStore.getPrev().out;
		blockPopStore.out = blockPopStore.in;
		blockPopStore.setNext(jsr);
		jsr.setPrev(blockPopStore);

		// The moved range now falls through into the subroutine entry labels.
		jsrBlockFirstJT.setPrev(jsrBlockLast);
		jsrBlockLast.setNext(jsrBlockFirstJT);

		/*
		 * Replace the moved code by a branch to the new jump target.
		 */
		AlwaysBranch jmp = new AlwaysBranch();
		jmp.isReached(true);
		// The branch takes the jsr's PC and its in state from the code before it.
		jmp.setPC(jsr.getPC());
		jmp.where = blockPopStore;
		jmp.setPrev(block1End);
		block1End.setNext(jmp);
		jmp.in = block1End.out;
		jmp.out = jmp.in;
		block2Begin.setPrev(jmp);
		jmp.setNext(block2Begin);
		// The caller continues with block2Begin, the code after the moved range.
		return jmp;
	}

}
