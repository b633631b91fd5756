/*
 * Translates an object array element load that pops two operands and is one byte long. addOperands
 * appends the lvalue to the operands, while lvalueName returns null. eval propagates stack and
 * frame from the lowest operand slot, height minus arity. inflate emits a null check before the
 * generic translation.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.ExpressionStack;

class ArrayLoadObject extends Instruction {
  ArrayLoadObject(int opcode, String nativeType, String javaName) {
    super();
    this.opcode = new Opcode(opcode,
                             javaName,
                             OpcodeSignature.make(2, nativeType),
                             1);
  }

  protected void addOperands(CodeGenerator g, ExpressionStack v) {
    Instruction.addLvalueToOperands(this, g, v);
  }

  StackState eval(DataFlowWalker walker) {
    // returns the stack state on exit
    super.eval(walker);                         // collects input stack
    out.propagateStackAndFrame(this, in, out, -1, in.height() - arity());
    return out;
  }

  public void inflate(CodeGenerator codeGenerator) {
    inflateNullCheckPreamble(codeGenerator);
    // The null-check preamble is emitted before the load macro, so the check runs first.
    super.inflate(codeGenerator);
  }

  protected String lvalueName(CodeGenerator g) {
    // no lvalue -- expression instruction
    return null;
  }
}
