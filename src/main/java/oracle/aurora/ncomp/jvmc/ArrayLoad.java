package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.ExpressionStack;

class ArrayLoad extends Instruction {
  ArrayLoad(int opcode, String nativeType, String javaName) {
    super();
    // Pops the array reference and the index; a one-byte instruction.
    this.opcode = new Opcode(opcode,
                             javaName,
                             OpcodeSignature.make(2, nativeType),
                             1);
  }

  protected void addOperands(CodeGenerator g, ExpressionStack v) {
    // The loaded element is stored into an lvalue operand.
    Instruction.addLvalueToOperands(this, g, v);
  }

  StackState eval(DataFlowWalker walker) {
    // returns the stack state on exit
    super.eval(walker);                         // collects input stack
    // The result takes the slot of the array reference, the lowest popped slot.
    out.propagateStackAndFrame(this, in, out, -1, in.height() - arity());
    return out;
  }

  public void inflate(CodeGenerator codeGenerator) {
    // null check on the array reference first
    inflateNullCheckPreamble(codeGenerator);
    super.inflate(codeGenerator);
  }

  protected String lvalueName(CodeGenerator g) {
    // no lvalue -- expression instruction
    return null;
  }
}
