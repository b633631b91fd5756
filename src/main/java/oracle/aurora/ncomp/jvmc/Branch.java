package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.tree.IntExpression;

/**
 * One of the branch instructions.
 */
class Branch extends Instruction {
    
    // the JumpTarget to which we branch:
    Instruction where;
    
    Branch() {
    }

    Branch(int code, String name, Identifier methodName, int nameIndex) {
	this(code, name,  
	     new ExpressionInstructionTargetForm(methodName,
						 3,
						 // use helper for opname.
						 Constants.opNames[nameIndex]));
    }
    Branch(int code, String name, InstructionTargetForm tf) {
	// Length 3 is the opcode byte plus the two-byte offset that extract reads.
	opcode = new Opcode(code, name, 
			    OpcodeSignature.make(1,""), // in:1 out:0
			    3,
			    tf, tf.getOpName());
    }

    // the top-of-stack value is an 'int', and we must still generate
    // code for that before invoking the macro:
    protected void addOperands(CodeGenerator codeGen, ExpressionStack eStk) {
	// Appends a literal zero after the operands collected by collectTemps, so it is the last entry
	// of the operand array that inflate passes to the branch macro.
	eStk.push(IntExpression.zero);
    }

    protected StackState evalPropagateValuesOut(DataFlowWalker walker) {
	// The out state is replicated with definition propagation stopped, rather than passed through
	// unchanged.
	return out.replicateStopDefinitionPropagation();
    }

    // reads the signed 16-bit branch offset
    Instruction extract(ByteCode bc) {
	super.extract(bc);
	where = new JumpTarget(bc.sb2());
	return this;
    }
    
    // we have to completely override inflate:
    public void inflate(CodeGenerator codeGen) {
	int idepth = in.height();
	int netpush = opcode.getPush() > 0 ? 1 : 0;
	int nargs = arity();
	int odepth = idepth - nargs;
	ExpressionStack eStk = 
	    Instruction.requiredOperandsContextArg(nargs);
	collectTemps(nargs, codeGen, eStk); // delegate up the chain...
	addOperands(codeGen, eStk);
	codeGen.
	    inflateInstructionBranch(opcode.getMacroName(),
				     eStk.toArray(),
				     codeGen.
				     makeArgument(where.makeLabelName()),
				     where.getPC());
    }

    /**
     * Displays the C-language branch for the instruction.
     */
    protected void mockC_primary(InstructionFlow flow) {
	// The separator is printed only when the opcode pops operands, so the label either follows the
	// operand list or stands alone.
	System.out.print((opcode.getPop() > 0 ? ", " : "") +
			 where.makeLabelName());
    }
    
    public String toString() {
	return super.toString() + " " + this.where.makeLabelName();
    }

    void walk(InstructionFlowWalker walker) {
	where = walker.run(where, this);
    }
}
