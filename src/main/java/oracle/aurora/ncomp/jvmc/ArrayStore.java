package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;

/**
   Class <code>ArrayStore</code> implements translation for <code>*astore</code> series of
   Java instructions.
   */
class ArrayStore extends Instruction {
  ArrayStore(int opcode, int pop, String javaName) {
    super();
    // The pop count covers the array reference, the index and the value words.
    this.opcode = new Opcode(opcode,
                             javaName,
                             OpcodeSignature.make(pop, ""),
                             1
                            );
  }

  StackState eval(DataFlowWalker walker) {
    // returns the stack state on exit
    super.eval(walker);                         // collects input stack
    // The output position is the array reference's slot, the lowest popped slot.
    out.propagateStackAndFrame(this, in, out, -1, in.height() - arity());
    return out;
  }

  Instruction extract(ByteCode code) {
    super.extract(code);
    // Counts every array store seen while extracting this code.
    code.incrementArrayStoreTotalCount();
    return this;
  }

  public void inflate(CodeGenerator codeGenerator) {
    // null check on the array reference first
    inflateNullCheckPreamble(codeGenerator);
    super.inflate(codeGenerator);
  }

  protected Identifier operatorName(CodeGenerator codeGenerator) {
    Identifier simple = super.operatorName(codeGenerator);
    // inlinable stores keep the operator name, others use its lower-case form
    return codeGenerator.getFlow().canInlineArrayStore() ?
      simple :
      // else
      Identifier.lookup(simple.toString().toLowerCase());
  }

  /**
   * Non-inlined stores pass the context variable first; capacity arity + 1 leaves room for it.
   */
  protected ExpressionStack requiredOperands(CodeGenerator g, int arity) {
    // no need for context for inlined array stores
    if (g.getFlow().canInlineArrayStore()) {
      return Instruction.requiredOperandsEmpty(arity);
    }
    ExpressionStack v = new ExpressionStack(arity + 1);
    v.push(g.makeArgument(RuntimeNames.contextVariableName));
    return v;
  }
}
