/*
 * Models an instruction that pushes an integer constant. The value comes from the constructor or
 * from the operand bytes read in extract. eval then records this instruction as the producer of
 * the new top slot. inflate and mockC both emit an assignment of the value to the temp for that
 * slot.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Type;

class PushConstant extends Instruction {
    int value;

    /**
     * The opcode pops nothing (dependency 0), and its result type string is empty when type is
     * null.
     */
    PushConstant(int encoding, int length, String inputSignature, String name,
                 int value, Type type) {
        opcode = new Opcode(encoding, name,
                            OpcodeSignature.make(0, inputSignature),
                            length,
                            type == null ? "" : type.typeString("", true, true));
        this.value = value;
    }

    StackState eval(DataFlowWalker flow) {
        super.eval(flow);
        // in.height() - arity() is the slot index at which the pushed value lands in out.
        out.rememberValueProducer(this, in.height() - arity());
        out.propagateStackAndFrame(this, in, out, -1, in.height() - arity()); // the top is to be pushed;
        return out;
    }

    Instruction extract(ByteCode code) {
        super.extract(code);
        // The operand size follows the instruction length. Length 1 has no operand, so the
        // constructor's value stands. Length 2 reads one byte with sb1, and length 3 reads two
        // bytes with sb2.
        switch (opcode.getLength()) {
        case 1:
            break;
        case 2:
            value = code.sb1();
            break;
        case 3:
            value = code.sb2();
            break;
        default:
            Utilities.error("bad PushConstant instruction argument");
            break;
        }
        return this;
    }

    protected String getConstantValue() {
        return String.valueOf(value);
    }

    protected int getValue() {
        return value;
    }

    public void inflate(CodeGenerator inflator) {
        // The result temp is named for slot in.height(), the first slot above the input stack.
        inflator.inflateCast(
            inflator.makeName(opcode.getOperatorName()),
            inflator.makeName(out.lvalueTempLocName(this, in.height(), inflator.getFlow())),
            inflator.makeArgument(value));
    }

public static void main(String[] args) {
      int value = -1;

        System.out.println(String.valueOf(4));

    }

    public void mockC(InstructionFlow arg) {
        mockC_emitLabel();
        System.out.print("\n    " + out.lvalueTempLocName(this, in.height(), arg) + " = " + opcode.getPushTypeConstructor() + "(" + value + ");");
    }

    public String toString() {
        return super.toString() + " " + opcode.getPushValue() + " " + value;
    }

}
