/*
 * Implements dup_x1: eval updates the abstract stack through dupx1, and inflate emits copies of
 * slots 1 and 2, then slides slot 1's value into slot 3, matching the assignments mockC_primary
 * prints.
 */
package oracle.aurora.ncomp.jvmc;

class Dupx1 extends StackInstruction {

	Dupx1() {
		super(Opcode.opc_dup_x1, "*", "dup_x1");
	}

	StackState eval(DataFlowWalker walker) {
		super.eval(walker);
		out.dupx1();
		return out;
	}

	public void inflate(CodeGenerator gen) {
		inflateCopy(1, 1, gen);
		inflateCopy(2, 2, gen);
		inflateSlide(3, 1, out, gen);
	}

	protected void mockC_primary(InstructionFlow IF) {
		in.height();
		System.out
		.print("\n    " + out.tempArgName(1, IF) + " = "
				+ in.tempArgName(1, IF) + "; " + out.tempArgName(2, IF)
				+ " = " + in.tempArgName(2, IF) + "; "
				+ out.tempArgName(3, IF) + " = " + out.tempArgName(1, IF)
				+ "; ");
	}

}
