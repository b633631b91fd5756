/*
 * Holds the return target of one jsr instruction. extract pushes the call onto the method
 * translator's subroutine-call return targets. It then starts a JumpTarget from the instruction's
 * length, which is the distance to the following instruction, where a JVM subroutine returns. walk
 * replaces that placeholder with whatever the flow walker returns for it.
 */
package oracle.aurora.ncomp.jvmc;

class JumpSubroutineHandler {
  private Instruction subroutineReturnTarget = null;
  Instruction extract(ByteCode byteCode, Instruction where) {
    byteCode.getMethodTranslator().getSubroutineCallReturnTargets().push(where);
    subroutineReturnTarget = new JumpTarget(where.opcode.getLength());
    return where;
  }
  public Instruction getSubroutineReturnTarget() {
    return subroutineReturnTarget;
  }
  public void setSubroutineReturnTarget(Instruction subroutineReturnTarget) {
    this.subroutineReturnTarget = subroutineReturnTarget;
  }
  void walk(InstructionFlowWalker flow, Instruction where) {
    this.subroutineReturnTarget =
      flow.run(this.subroutineReturnTarget, where);
  }
}
