/*
 * Base for instructions that rearrange the operand stack without computing values. They break the
 * flow and emit temp-to-temp loads between stack states, and their mockC output is only the label.
 */
package oracle.aurora.ncomp.jvmc;

class StackInstruction extends Instruction {
    StackInstruction(int encoding, int dep, String inputSignature, String name) {
        opcode = new Opcode(encoding, name,
                            OpcodeSignature.make(dep, inputSignature),
                            1);
    }

    StackInstruction(int encoding, String inputSignature, String name) {
        this(encoding, 0, inputSignature, name);
    }

    /**
     * Offsets count from the top. When the slot at an offset belongs to a two-slot value, the
     * offset grows by one to move one slot deeper; for example, outIndex 1 becomes 2.
     */
    protected void inflateCopy(int dep, int outIndex, CodeGenerator inflator) {
        InstructionFlow flow = inflator.getFlow();

        if (in.isTrailingArgLocation(outIndex))
            outIndex += 1;
        if (out.isTrailingArgLocation(dep))
            dep += 1;

        inflator.inflateInstructionLoad(out.tempArgName(dep, flow),
                                  in.tempArgName(outIndex, flow));
    }

    /**
     * Pairs the temps for outIndex and dep, in that order, both taken from updateFrom rather than
     * from in and out.
     */
    protected void inflateSlide(int outIndex, int dep, StackState updateFrom, CodeGenerator inflator) {
        InstructionFlow flow = inflator.getFlow();
        inflator.inflateInstructionLoad(updateFrom.tempArgName(outIndex, flow),
                                  updateFrom.tempArgName(dep, flow));
    }

    protected boolean isFlowBreaker(DataFlowWalker flow) {
        return true;
    }

    public void mockC(InstructionFlow flow) {
        mockC_emitLabel();
        mockC_primary(flow);
    }

    protected void mockC_primary(InstructionFlow flow) {
        // just the same stack - just emit the label
    }
}
