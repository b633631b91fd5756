/*
 * Models the JVM method-call instructions for the translator's data-flow pass and its C code
 * generation. During stack evaluation it pops the call's argument slots and pushes the type code
 * of the return value. During inflation it gathers the argument temporaries, names a temporary for
 * any result, emits a null check on the receiver and then emits a call macro. Subclasses choose
 * the macro through methodName and mark static calls through isStatic.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.tree.Expression;

class Invoke extends Instruction {
  /**
   * Number of stack slots the call consumes. evalPopAndPush sets it, and inflate and mockC reuse
   * it to find the result slot.
   */
  int argsPop;
  /**
   * Type code of the return value, empty when nothing is pushed; it is set by evalPopAndPush.
   */
  String push;
  /**
   * Constant pool index of the called method, read by extract.
   */
  int index;
  Invoke(int opcode, int opcodeLength, int javaError, String mnemonic) {
    super();
    this.opcode = new Opcode
      (opcode, mnemonic, OpcodeSignature.make(javaError, ""),
       opcodeLength);
  }
  protected void evalPopAndPush(DataFlowWalker flow) {
    argsPop = Utilities.methodPopArgs(flow.getFlow(), index, isStatic());
    out.pop(argsPop);
    super.evalPopAndPush(flow);
    push = Utilities.MethodReturnValue(flow.getFlow(), index);
// If the return type is void, do NOT push any value on the stack.
    if (push == "v") push = "";
    out.push(push);
  }
  Instruction extract(ByteCode byteCode) {
    super.extract(byteCode);
    // The two bytes after the opcode are the unsigned constant pool index of the method reference.
    index = byteCode.ub2();
    return this;
  }
  public void inflate(CodeGenerator flow) {
    int flb = in.height();
    if (push == null)
      System.out.println("-- push == null in : "+this);
    boolean pushed = (push.length() > 0);
    int nArgs = argsPop;
    // Slot where the arguments began, which is also where the result lands. With a stack height of
    // 5 and 3 argument slots popped, the result goes to slot 2.
    int argcb = flb - argsPop;
    // Fixed at false here, so inflate always takes the statement path below.
    boolean asExpression = false;
    ExpressionStack pushStack = new ExpressionStack(nArgs);
    collectTemps(nArgs, flow, pushStack);
    String resultLV =  pushed ?
      out.lvalueTempLocName(this, argcb, flow.getFlow()) : null;
    if (asExpression) {
      inflateAsExpression(flow, pushStack, resultLV, pushed);
    }  else {
      inflateAsStatement(flow, pushStack, resultLV, pushed);
    }
  }
  private void inflateAsExpression(CodeGenerator flow, ExpressionStack pushStack,
                                   String resultLV,
                                   boolean pushed) 
  {
    Expression[] e = pushStack.toArray();
    inflateNullCheckPreamble(flow, e);
    flow.inflateInstruction(pushed? resultLV : null, methodName(flow.getFlow()), e);
  }
  private void inflateAsStatement(CodeGenerator flow, ExpressionStack pushStack, String resultLV,
                                  boolean pushed) 
  {
    if (pushed)
      pushStack.push(flow.makeResult(resultLV));
    Expression[] e = pushStack.toArray();
    inflateNullCheckPreamble(flow, e);
    flow.inflateVoidCallStatement(methodName(flow.getFlow()), e);
  }
  private void inflateNullCheckPreamble(CodeGenerator flow, Expression[] e) {
    // For instance calls the first collected argument is the receiver, and a null-check macro on
    // it is emitted before the call. The array e must therefore hold at least one element.
    if (! isStatic()) {
      ExpressionStack p = new ExpressionStack(1);
      p.push(e[0]);
      flow.inflateVoidCallStatement(nullCheckPreambleMacro(), p.toArray());
    }
  }
  /**
   * Calls are instance calls by default. InvokeStatic overrides this, which drops the receiver
   * null check and tells the pop-count computation that the call is static.
   */
  boolean isStatic() {
    return false;
  }
  protected Identifier methodName(InstructionFlow flow) {
    return Utilities.fieldCPPMacroName(flow, index);
  }
  /**
   * Prints a C-like rendering to standard output, such as "result = INVOKEVIRTUAL(name, args);".
   * It uses the same result slot that inflate computes.
   */
  public void mockC(InstructionFlow flow) {
    mockC_emitLabel();
    int flb = in.height();
    boolean pushed = (push.length() > 0);
    int nArgs = argsPop;
    int argcb = flb - argsPop;
    System.out.print("\n    "+
                     (pushed ? out.lvalueTempLocName(this, argcb, flow) +" = "
                      : "")+
                     opcode.getMnemonicName().toUpperCase()+
                     "("+methodName(flow)+", ");
    mockC_args(nArgs, flow);
    System.out.print(");");
  }
}
