/*
 * Implements dup_x2: eval applies dupx2 to the abstract stack, and inflate copies the top slots,
 * then slides slot 1 into slot 4; mockC_primary prints the same assignments.
 */
package oracle.aurora.ncomp.jvmc;

class Dupx2 extends StackInstruction {

	Dupx2() {
		super(Opcode.opc_dup_x2, "*", "dup_x2");
	}

	StackState eval(DataFlowWalker walker) {
		super.eval(walker);
		out.dupx2();
		return out;
	}

	public void inflate(CodeGenerator gen) {
		// The trailing half of a two-slot value is stepped over by 2; if slot 1 is trailing, only
		// slots 1 and 3 are copied.
		for (int i = 1; i <= 3; i += out.isTrailingArgLocation(i) ? 2 : 1) {
			inflateCopy(i, i, gen);
		}
		inflateSlide(4, 1, out, gen);
	}

	protected void mockC_primary(InstructionFlow IF) {
		in.height();
		System.out
		.print("\n    " + out.tempArgName(1, IF) + " = "
				+ in.tempArgName(1, IF) + "; " + out.tempArgName(2, IF)
				+ " = " + in.tempArgName(2, IF) + "; "
				+ out.tempArgName(3, IF) + " = " + in.tempArgName(3, IF)
				+ ";" + "\n    " + out.tempArgName(4, IF) + " = "
				+ out.tempArgName(1, IF) + "; ");
	}

}
