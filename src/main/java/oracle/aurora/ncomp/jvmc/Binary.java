/*
 * Translates an instruction described by a target form, named after that form's operator name.
 * Expression forms get an lvalue name and add no lvalue operand. Other forms get no lvalue name
 * and pass the lvalue as an extra operand. Required operands come from the context-argument
 * variant.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.ExpressionStack;

class Binary extends Unary {
  Binary(int opcode, int bytes, String nativeType, String type, InstructionTargetForm form) {
    init(opcode, bytes, nativeType, type, form, form.getOpName());
  }

  protected void addOperands(CodeGenerator g, ExpressionStack v) {
    if (!opcode.getTargetForm().isExpression()) {
      Instruction.addLvalueToOperands(this, g, v);
    }
  }

  protected String lvalueName(CodeGenerator g) {
    // only expression target forms have an lvalue name
    String lvalue =
      opcode.getTargetForm().isExpression() ?
        Instruction.lvalueName(this, g) : null;
    return lvalue;
  }

  protected ExpressionStack requiredOperands(CodeGenerator g, int arity) {
    return Instruction.requiredOperandsContextArg(arity);
  }
}
