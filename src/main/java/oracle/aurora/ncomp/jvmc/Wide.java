/*
 * Decodes the JVM wide prefix (opcode 196): extract reads the opcode that follows, builds that
 * instruction and fills its local-variable index from a 16-bit operand, plus the increment for an
 * increment instruction. The wrapped instruction is returned in place of the prefix, so a Wide
 * object is not meant to reach flow analysis or code generation, and eval, inflate and mockC only
 * report an error.
 */
package oracle.aurora.ncomp.jvmc;

class Wide extends Instruction
{	
    Wide()
    {
        opcode = new Opcode(196, "wide", OpcodeSignature.make(0, ""), 4);
    }

    StackState eval(DataFlowWalker s)
    {
        Utilities.error("Wide instruction should not be in the flow");
        return null;
    }

    Instruction extract(ByteCode code)
    {
        super.extract(code);
        int opc = code.ub1();
        Instruction inc = InstructionFactory.make(opc, getPrev());
        // The widened instruction takes over the prefix's program counter so that it occupies the
        // prefix's position in the code.
        inc.setPC(getPC());
        System.out.println((new StringBuffer()).append("-- Wide insn: ").append(inc).toString());
        if(inc instanceof Increment)
        {
            int varIdx = code.ub2();
            // The increment is read signed, while the variable index is read unsigned.
            int increment = code.sb2();
            ((Increment)inc).variableIndex = varIdx;
            ((Increment)inc).value = increment;
        } else
        if(inc instanceof Load)
            ((Load)inc).value = code.ub2();
        else
        if(inc instanceof Store)
            ((Store)inc).index = code.ub2();
        else
        if(inc instanceof ReturnFromFinallyBranch)
            ((ReturnFromFinallyBranch)inc).variableIndex = code.ub2();
        else
            Utilities.error("bad Wide instruction opcode argument");
        return inc;
    }

    public void inflate(CodeGenerator g)
    {
        Utilities.error("Attempt inflate Wide instruction");
    }

    public void mockC(InstructionFlow f)
    {
        Utilities.error("Mock C for Wide instruction");
    }

    public String toString()
    {
        return "Wide instruction should not be in the flow";
    }
}
