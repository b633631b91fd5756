package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;

/**
 * A Unary whose type string is fixed to Constants.opNames[36]. Whether the opcode's target form is
 * an expression picks exactly one of two paths: an expression form yields an lvalue name, and any
 * other form adds the lvalue to the operands instead.
 */
class UnaryNegation extends Unary
{
    UnaryNegation(int fileOffset, int kind, String field1String, String mnemonic, Identifier macro)
    {
        init(fileOffset, kind, field1String, mnemonic, new ExpressionInstructionTargetForm(macro), Constants.opNames[36]);
    }

    protected void addOperands(CodeGenerator cgen, ExpressionStack operands)
    {
        if (!opcode.getTargetForm().isExpression()) addLvalueToOperands(this, cgen, operands);
    }

    protected String lvalueName(CodeGenerator cgen)
    {
        return opcode.getTargetForm().isExpression()? Instruction.lvalueName(this, cgen): null;
    }

    /**
     * Ignores cgen and builds the operand stack through requiredOperandsContextArg.
     */
    protected ExpressionStack requiredOperands(CodeGenerator cgen, int operandCount)
    {
        return requiredOperandsContextArg(operandCount);
    }
}
