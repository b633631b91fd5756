/*
 * Translates the unconditional goto (opcode 0xa7, 3 bytes, no pops) into a C goto to the target's
 * label. hasImplicitFlow returns false, so control does not fall through to the next instruction.
 * addOperands and operatorName describe the same jump as a macro call whose single operand is the
 * target label.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;

// Branching Instructions

/**
   Class <code>AlwaysBranch</code> implements translation for an unconditional goto.
   */
class AlwaysBranch extends Branch {

    AlwaysBranch() {
      this(0xa7, 3, "", "goto");
    }

    AlwaysBranch(int opcode, int bytes, String nativeType, String javaName) {
      super();
      this.opcode = new Opcode(opcode,
                               javaName,
                               OpcodeSignature.make(0, nativeType),
                               bytes
                              );
    }

  protected void addOperands(CodeGenerator g, ExpressionStack v) {
    /** insert label for the goto target as an argument */
    v.push(g.makeArgument(where.makeLabelName()));
  }

  public JumpSubroutineHandler getJumpHandler() {
    return null;
  }

  boolean hasImplicitFlow() {
    return false;
  }

  public void inflate(CodeGenerator codeGenerator) {
    // The emitted goto carries the target's PC along with its label name.
    codeGenerator.push(codeGenerator.makeGoto(where.makeLabelName(), where.getPC()));
  }

  protected Identifier operatorName(CodeGenerator g) {
    return Identifier.lookup("JTC_EXCEPTION_UNSAFE_GOTO");
  }
}
