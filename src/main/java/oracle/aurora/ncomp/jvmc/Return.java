/*
 * Return instructions: each pops its operands and ends control flow on its path.
 */
package oracle.aurora.ncomp.jvmc;

/** The return instructions: the value (if any) goes to the method's return macro. */
class Return extends Instruction {
    Return() {
    }

    Return(int encoding, int pop, String name) {
        // pop gives the number of stack slots the instruction takes.
        opcode = new Opcode(encoding, name, OpcodeSignature.make(pop, ""), 1);
    }

    /**
     * False because control never falls through to the next instruction in the list.
     */
    boolean hasImplicitFlow() {
        return false;
    }

    public void inflate(CodeGenerator g) {
        g.inflateInstructionReturn(operatorName(g), inflateArguments(g));
    }
}
