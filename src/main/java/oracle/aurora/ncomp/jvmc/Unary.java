/*
 * A single-operand instruction that always adds its own lvalue to the operand stack and reports no
 * lvalue name. The six-argument constructor builds its opcode through init with an expression
 * target form, while the four-argument one defers to the superclass constructor.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;

/**
 * hybrid instruction minus the quirks of UnaryNegation
 *
 */ 
class Unary extends UnaryAsExpression
{
    Unary()
    {
    }

    Unary(int fileOffset, int kind, String field1String, String mnemonic)
    {
	super(fileOffset, kind, field1String, mnemonic);
    }

    Unary(int fileOffset, int kind, String field1String, String mnemonic, Identifier macroName, Type type)
    {
	init(fileOffset, kind, field1String, mnemonic, macroName, type);
    }

    protected void addOperands(CodeGenerator cgen, ExpressionStack operands)
    {
        addLvalueToOperands(this, cgen, operands);
    }

    protected String lvalueName(CodeGenerator cgen)
    {
        return null;
    }    
}
