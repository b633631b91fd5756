/*
 * The wide form of jsr, which shares its handler logic and argument building with JumpSubroutine.
 * Unlike that class, it creates its handler eagerly in the constructor, so setJumpHandler can
 * replace the handler before extract or walk runs. extract records the call site through the
 * handler, and walk resolves the return target before walking the inherited branch.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;

class JumpSubroutineWide extends AlwaysBranchWide {
  private JumpSubroutineHandler jumpHandler = null;
  JumpSubroutineWide(int opcode, String label, String label0) {
    super(opcode, label, label0);
    setJumpHandler(new JumpSubroutineHandler());
  }
  protected void addOperands(CodeGenerator flow, ExpressionStack pushStack) {
    int flb = in.height();
    int argOff = flb - arity();
    // The three call arguments come from the same static method that JumpSubroutine uses, so both
    // forms produce identical calls.
    JumpSubroutine.addOperands(getJumpHandler(), argOff,
                               where, flow, pushStack);
  }
  Instruction extract(ByteCode byteCode) {
    super.extract(byteCode);
    return getJumpHandler().extract(byteCode, this);
  }
  public JumpSubroutineHandler getJumpHandler() {
    return jumpHandler;
  }
  public void inflate(CodeGenerator flow) {
    Instruction.inflate(this, flow);
  }
  protected Identifier operatorName(CodeGenerator flow) {
    return Instruction.operatorName(this, flow);
  }
  public void setJumpHandler(JumpSubroutineHandler jumpHandler) {
    this.jumpHandler = jumpHandler;
  }
  /**
   * The handler resolves the return target first, and the inherited branch is walked after it.
   */
  void walk(InstructionFlowWalker flow) {
    getJumpHandler().walk(flow, this);
    super.walk(flow);
  }}
