/*
 * Models the jsr instruction. extract registers the instruction as a subroutine call site and
 * creates a placeholder return target, and walk resolves that target. Code generation passes the
 * call three arguments: a variable holding the saved pc, the pc of the return target and the label
 * of where. The handler is created lazily through computeJumpHandler, which subclasses can
 * override.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;

class JumpSubroutine extends AlwaysBranch {
  private JumpSubroutineHandler jumpHandler = null;
  JumpSubroutine(int opcode, int opcodeLength,
                         String label, String label0) {
    super(opcode, opcodeLength, label, label0);
  }
  protected void addOperands(CodeGenerator flow, ExpressionStack pushStack) {
    JumpSubroutineHandler jH = getJumpHandler();
    int flb = in.height();
    int argOff = flb - arity();
    addOperands(jH, argOff, where, flow, pushStack);
  }
  static void addOperands(JumpSubroutineHandler jH, int argOff, Instruction where,
                                  CodeGenerator flow, ExpressionStack pushStack) {
    // The instruction after where must be a Store, and its local index names the saved-pc holder.
    // Calls that reach the same Store therefore share that variable, and any other instruction
    // there makes the cast fail.
    int holderIndex = findPCHolderLocalVarIndex(where);
    String  pcHolderName = makeJSRHolderVariable(flow, holderIndex);
    int   pc = jH.getSubroutineReturnTarget().getPC();
    // Argument order is holder variable, return pc, then label.
    pushStack.
      push(flow.makeArgument(pcHolderName)).
      push(flow.makeArgument(pc)).
      push(flow.makeArgument(where.makeLabelName()));
}
  protected JumpSubroutineHandler computeJumpHandler() {
    return new JumpSubroutineHandler();
  }
  Instruction extract(ByteCode byteCode) {
    super.extract(byteCode);
    return getJumpHandler().extract(byteCode, this);
  }
  public static int findPCHolderLocalVarIndex(Instruction absoluteTarget) {
    Store str = ((Store)absoluteTarget.getNext());
    return str.index;
  }
  public JumpSubroutineHandler getJumpHandler() {
    if (jumpHandler == null)
      jumpHandler = computeJumpHandler();
    return jumpHandler;
  }
  public void inflate(CodeGenerator flow) {
    Instruction.inflate(this, flow);
  }
  static String makeJSRHolderVariable(CodeGenerator flow, int index) {
    // Index 4 gives i_jsr_saved_pc_4, which is registered as an int temporary tied to local 4.
    String  nm = "i_jsr_saved_pc_"+index;
    flow.getFlow().getTemps().collectTemp(nm, 'i', index);
    return nm;
  }
  protected Identifier operatorName(CodeGenerator flow) {
    return Instruction.operatorName(this, flow);
  }
  void walk(InstructionFlowWalker flow) {
    // The handler resolves its return target before the inherited walk runs.
    getJumpHandler().walk(flow, this);
    super.walk(flow);
  }};
