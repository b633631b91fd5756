package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.Syntax;

/**
 * Marker placed where a try region ends. It starts unreached and becomes reached when its
 * predecessor is reached and falls through.
 */
class TryBlockEnd extends TryFlow
{
	private Instruction		end;
	
	private TryBlockBegin begin;

	TryBlockEnd(Instruction end)
	{
        super("TryBlockEnd");
 		setEnd(locateAttached(end));
		isReached(false);
	}

	public TryBlockBegin getBegin()
	{
		return begin;
	}
	
	public Instruction getEnd()
	{
		return end;
	}

	/**
	 * Needs setBegin to have been called. Emits the mnemonic macro with the end PC and the
	 * matching begin PC.
	 */
	public void inflate(CodeGenerator cgen) {
		Expression[] operands = {Syntax.make(getEnd().getPC()),
								 Syntax.make(getBegin().getBegin().getPC())};
		cgen.inflateVoidCallStatement(Identifier.lookup(JavaName.toCPP(opcode.getMnemonicName())), 
									  operands);
	}
	
	
	public void insert()
	{
		// Insert end after end.getPrev()
		Instruction where = getEnd();
		Instruction maybeLabel = where.getPrev();
		// When the preceding instruction is a jump target for the end, the marker goes before it.
		if (maybeLabel.isJumpTargetFor(where)) {
			where = maybeLabel;
		} 
		where.getPrev().setNextAsInsert(this);
		// Shares the predecessor's PC and stack state; in equals out, so the marker leaves the
		// operand stack unchanged.
		setPC(getPrev().getPC());
		in = getPrev().out;
		out = in;
	}

    /**
     * Compares begin PCs only: a region that begins earlier encloses this one.
     */
    protected boolean isEnclosedBy(TryBlockEnd frame1)
    {
       return frame1.getBegin().getBegin().getPC() < getBegin().getBegin().getPC();       
    }

 
	public void setBegin(TryBlockBegin begin)
	{
		this.begin = begin;
	}
				
	public void setEnd(Instruction who)
	{
		end = who;
	}

	/**
	 * Override to allow us to place TryBlockEnds in the right order...
	 */
	public void setNextAsInsert(Instruction newInstruction) {
		if (newInstruction instanceof TryBlockEnd) {
			setNextAsInsert((TryBlockEnd) newInstruction);
		} else {
			super.setNextAsInsert(newInstruction);
		}
	}
	/**
	 * Nested try blocks are inserted inside out: a frame that encloses this one
	 * is placed right after it, otherwise the insertion is passed on to the
	 * previous instruction.
	 */
	public void setNextAsInsert(TryBlockEnd frame1) {
		if (isEnclosedBy(frame1)) {
			super.setNextAsInsert(frame1);
		} else {
			getPrev().setNextAsInsert(frame1);
		}
	}	
	public void setPrev(Instruction previous) {
		super.setPrev(previous);
		// Implicit flow set when we're set...
		Instruction candidate = getPrev();
		if (candidate.isReached() && candidate.hasImplicitFlow()) isReached(true);
	}
}
