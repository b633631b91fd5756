/*
 * Decodes and translates iinc, whose operands are a local index and a signed constant.
 */
package oracle.aurora.ncomp.jvmc;

/** iinc: adds a constant to an int local. */
class Increment extends Instruction {
    int variableIndex;
    int value;

    Increment() {
        opcode = new Opcode(132, "iinc", OpcodeSignature.make(0, ""), 3);
    }

    Instruction extract(ByteCode code) {
        super.extract(code);
        // The operands follow the opcode as an unsigned index byte and a signed byte, so bytes 5
        // and 0xFF give variable 5 and value -1.
        variableIndex = code.ub1();
        value = code.sb1();
        return this;
    }

    public void inflate(CodeGenerator g) {
        g.inflateInstructionIncrement(Utilities.VariableName('i', variableIndex, g.getFlow()), value);
    }

    public void mockC(InstructionFlow flow) {
        mockC_emitLabel();
        System.out.print("\n    " + Utilities.VariableName('i', variableIndex, flow) + " += " + value + ";");
    }

    public String toString() {
        return super.toString() + " " + variableIndex + " " + value;
    }
}
