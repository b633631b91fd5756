/*
 * Generates code for the instructions inside one try region, which runs from begin to the
 * instruction just before the region's TryBlockEnd. Generators are chained through setOuter, one
 * per enclosing region. makeGoto counts how many of them a target pc lies outside of, and emits
 * JTC_CLEANUP_ON_TRY_AND_GOTO with that count instead of a plain JTC_GOTO. Conditional branches
 * reuse makeGoto, and returns first emit POP_LOCAL_CATCH_FRAMES.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.runtime.JTCRuntime;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IfStatement;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;

public class TryBlockFlowCodeGenerator extends CodeGenerator {

	private Instruction begin = null;  /* tryBlockInstruction.getBegin() */
	private Instruction end = null;		/* tryBlockInstruction.getEnd().getPrev() */
	/**
	 * The end is set to the instruction before the TryBlockEnd, so the region bounds in isOuterPC
	 * are inclusive.
	 */
	public TryBlockFlowCodeGenerator (CodeGenerator parentGenr, TryBlockBegin tryBlockInstruction)     {
		this (parentGenr.getFlow());
		setBegin(tryBlockInstruction.getBegin());	
		setEnd(tryBlockInstruction.getEnd().getPrev());
		setOuter(parentGenr);
	}
	
	public TryBlockFlowCodeGenerator(InstructionFlow flow) {
		super(flow);
	}
	public Instruction getBegin() {
		return begin;
	}

	public Instruction getEnd() {
		return end;
	}
	
	/**
	 * Emits if (opcode(operands)) followed by the goto from makeGoto, so a branch that leaves the
	 * region also gets frame cleanup.
	 */
	void inflateInstructionBranch(Identifier opcode, Expression[] operands, Expression destination, int destinationPC) {		
		Statement goto_stmt = makeGoto(destination.toString(), destinationPC);
		IfStatement stmt =
			new IfStatement(0, 
				new MethodExpression(0,  null, 
					opcode,
					new ExpressionStack(1).push(
						operands).toArray()
				),
				goto_stmt,
				null
				);
		getCode().push(stmt);
	}
	
	void inflateInstructionReturn(Identifier retOpcode, Expression[] operands) {
		// Release the catch handlers from the table.
		inflateVoidCallStatement(JTCRuntime.make("POP_LOCAL_CATCH_FRAMES"), null);
		// The frame pop is pushed before the superclass's return code, so it runs before control
		// leaves the method.
		super.inflateInstructionReturn(retOpcode, operands);
	}

	/**
	 * Assuming a region spanning pc 10..30: pc 5 and pc 31 are outer, and 20 is inner. Pc 10 also
	 * counts as outer, because labelSamePC returns true for every pc.
	 */
	boolean isOuterPC(int pc) {
		int beginPC = getBegin().getPC(); 
		return pc < beginPC ||
					 pc > getEnd().getPC() ||
					 (pc == beginPC && labelSamePC(pc)); 
	}
	
	protected boolean labelSamePC(int pc) {
		System.out.println("-- labelSamePC " + pc);
		return true;
	}
	
	/**
	 * Starting with this generator and following getOuter, it counts consecutive generators for
	 * which isOuterPC(pc) holds. A target outside this region and its parent gives
	 * JTC_CLEANUP_ON_TRY_AND_GOTO(2, label); a count of 0 gives JTC_GOTO(label).
	 */
	Statement makeGoto(String destination, int pc) {
		Identifier tmp = Identifier.lookup(String.valueOf(destination));
		// How many levels of the regions do we need to go to come out?
		int n_frames = 0;
		CodeGenerator outer = this;
		while (outer != null && outer.isOuterPC(pc)) {
			n_frames += 1;
			outer = outer.getOuter();
		}
		if (n_frames > 0) {			
			return new ExpressionStatement(0, 
					new MethodExpression(0, null, 
						Identifier.lookup("JTC_CLEANUP_ON_TRY_AND_GOTO"),
						new ExpressionStack(2).push(
								Syntax.make(n_frames)).push(
							new IdentifierExpression(0, 
								tmp)).toArray()));
		} else {
			return new ExpressionStatement(0, 
					new MethodExpression(0, null, 
						Identifier.lookup("JTC_GOTO"),
						new ExpressionStack(1).push(
							new IdentifierExpression(0, 
								tmp)).toArray()));
		}
	}
	public void setBegin(Instruction begin) {
		this.begin = begin;
	}

	public void setEnd(Instruction end) {
		this.end = end;
	}
}
