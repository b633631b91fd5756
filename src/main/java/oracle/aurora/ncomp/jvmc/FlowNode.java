/*
 * Pseudo-instruction with opcode number 0, no stack effect and zero length, named after its kind.
 */
package oracle.aurora.ncomp.jvmc;

/**
 * A node of the instruction list that is not a byte code: labels, try block markers and the
 * list's two ends. It moves nothing on the stack and emits no code of its own.
 */
class FlowNode extends Instruction {
    FlowNode() {
        this("FlowNode");
    }

    FlowNode(String name) {
        // inflate emits nothing and mockC prints only the label, so these nodes mark positions
        // without producing code.
        opcode = new Opcode(0, name, OpcodeSignature.make(0, ""), 0, new InstructionTargetForm(JavaName.toCPP(name)), name);
    }

    public void inflate(CodeGenerator g) {
    }

    public void mockC(InstructionFlow f) {
        mockC_emitLabel();
    }
}
