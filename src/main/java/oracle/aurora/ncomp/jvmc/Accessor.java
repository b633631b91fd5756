/*
 * Translates JVM field get and put instructions, static and instance, into C macro calls. extract
 * reads the two-byte field index. evalPopAndPush looks up the field's native type string: a setter
 * pops one slot per character of that string and stores that count in argsPop, while a getter
 * pushes the type. eval propagates stack and frame for instance accesses. inflate collects argsPop
 * operands plus the object reference, null-checks instance accesses and calls the getter or setter
 * macro chosen by isGetter and isStatic. argsPop stays 0 until evalPopAndPush has run, and eval
 * and inflate both read it.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.tree.Expression;

/**
   Translates field access instructions (static and instance getters and setters).
   */
class Accessor extends Instruction {

  /**
   * Constant pool index of the accessed field, read by extract and used for every type and
   * macro-name lookup.
   */
  int fieldIndex;
  /**
   * Number of stack slots the value of a setter occupies; it stays 0 for getters.
   */
  int argsPop = 0;

  Accessor(int opcode, int pop, String nativeType, String javaName) {
    super();
    this.opcode = new Opcode(opcode,
                             javaName,
                             OpcodeSignature.make(pop, nativeType),
                             3);
  }

  StackState eval(DataFlowWalker walker) {
    // returns the stack state on exit
    super.eval(walker);                         // collects input stack
    if (!isStatic()) {
      InstructionFlow f = walker.getFlow();
      Utilities.getFieldType(f, fieldIndex);

      int fieldAccessor;

      // The accessor slot is the object reference below the operands, e.g. a getter at height 5
      // with arity 1 gives slot 4, and a setter at height 5 with arity 1 and argsPop 2 gives slot
      // 2.
      if (isGetter()) {
        fieldAccessor = in.height() - arity();
      }
      else {
        int argsPush = argsPop;
        fieldAccessor = in.height() - (arity() + argsPush);
      }
      out.propagateStackAndFrame(this, in, out, -1, fieldAccessor);
    }
    return out;
  }

  /// interpretative version

  protected void evalPopAndPush(DataFlowWalker walker) {
    InstructionFlow   f = walker.getFlow();
    
    String fieldNativeType = Utilities.getFieldType(f, fieldIndex);
    if (!isGetter()) {
      // One slot per character of the native type, so a two-character type pops two slots before
      // the generic pop and push.
      argsPop = fieldNativeType.length();
      out.pop(argsPop);
    }
    super.evalPopAndPush(walker);
    if (isGetter()) {
      out.push(fieldNativeType);
    }
  }

  Instruction extract(ByteCode code) {
    super.extract(code);
    fieldIndex = code.ub2();
    return this;
  }

  public void inflate(CodeGenerator codeGenerator) {
    int lvaSize = in.height();
    // getter results are always passed to the macro as an argument
    boolean isExpression = false;
    // Operand window size, e.g. an instance setter with argsPop 2 collects 3 temps, and a static
    // getter collects none.
    int operatorWindowSize = argsPop + (isStatic() ? 0 : 1);
    // Index of the lowest operand; a getter names its result temp from this base.
    int baseTop = lvaSize - operatorWindowSize;
    ExpressionStack storeStack = new ExpressionStack(operatorWindowSize);
    collectTemps(operatorWindowSize, codeGenerator, storeStack);
    InstructionFlow  f = codeGenerator.getFlow();
    String op = null;
    if (isGetter()) {
      String lv = out.lvalueTempLocName(this, baseTop, f);
      if (isExpression) {
        op = lv;
      }
      else {
        storeStack.push(codeGenerator.makeArgument(lv));
      }
    }
    Expression args[] = storeStack.toArray();
    // Instance accesses null-check the first collected operand before the access macro runs.
    if (!isStatic()) {
      inflateNullCheckPreamble(codeGenerator, args);
    }
    codeGenerator.inflateInstruction(op, 
                                     Identifier.lookup(
                                       isGetter() ?
                                         (isStatic() ?
                                           Utilities.staticFieldGetterMacroName(f, fieldIndex) :
                                           Utilities.fieldGetterMacroName(f, fieldIndex)) :
                                               (isStatic() ?
                                                 Utilities.staticFieldSetterMacroName(f, fieldIndex) :
                                                     Utilities.fieldSetterMacroName(f, fieldIndex))),
                                     args);
  }

  private void inflateNullCheckPreamble(CodeGenerator codeGenerator, Expression args[]) {
    ExpressionStack preambleStack = new ExpressionStack(1);
    preambleStack.push(args[0]);
    codeGenerator.inflateVoidCallStatement(nullCheckPreambleMacro(), preambleStack.toArray());
  }
  private boolean isGetter() {
    // A getter is any opcode that pushes a result, and a static access is one that pops nothing.
    return opcode.getPush() > 0;
  }

  private boolean isStatic() {
    return opcode.getPop() == 0;
  }

  protected void mockC_primary(InstructionFlow flow) {
    // The leading comma appears only when the opcode pops operands, so it follows the operands
    // already printed.
    System.out.print((opcode.getPop() > 0 ? ", " : "") +
                     Utilities.fieldCPPMacroName(flow, fieldIndex) + ", " + fieldIndex);
  }
}
