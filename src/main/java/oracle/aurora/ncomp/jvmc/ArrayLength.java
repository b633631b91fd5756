/*
 * Translates the array length instruction. eval propagates stack and frame with the array
 * reference slot at height minus arity, and inflate emits a null check on the array before the
 * generic translation.
 */
package oracle.aurora.ncomp.jvmc;

class ArrayLength extends Instruction {
  ArrayLength(int opcode, int bytes, int pop, String nativeType, String javaName) {
    super(opcode, bytes, pop, nativeType, javaName);
  }

  StackState eval(DataFlowWalker walker) {
    // returns the stack state on exit
    super.eval(walker);                         // collects input stack
    out.propagateStackAndFrame(this, in, out, -1, in.height() - arity());
    return out;
  }

  public void inflate(CodeGenerator codeGenerator) {
    inflateNullCheckPreamble(codeGenerator);
    super.inflate(codeGenerator);
  }
}
