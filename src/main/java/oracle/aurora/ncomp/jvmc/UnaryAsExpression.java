package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;

/**
 * Holds one opcode built by init. The Type overload wraps the macro name in an
 * ExpressionInstructionTargetForm, and converts the type to its string form; a null type becomes
 * the empty string. operatorName returns the macro name stored in that opcode.
 */
class UnaryAsExpression extends Instruction
{
    UnaryAsExpression()
    {
    }

    UnaryAsExpression(int fileOffset, int kind, String field1String, String mnemonic)
    {
	// Passes 1 with the remaining arguments to Instruction's constructor.
	super(fileOffset, 1, kind, field1String, mnemonic);
    }
    
    void init(int fileOffset, int kind, String field1String, String mnemonic, Identifier macroName, Type type)
    {
	init(fileOffset, kind, field1String, mnemonic, new ExpressionInstructionTargetForm(macroName),
             type == null? "": type.typeString("", true, true));
    }

    void init(int fileOffset, int kind, String field1String, String mnemonic, InstructionTargetForm targetForm, String type)
    {
	opcode = new Opcode(fileOffset, mnemonic, OpcodeSignature.make(kind, field1String), 1, targetForm, type);
    }

    protected Identifier operatorName(CodeGenerator cgen)
    {
        return opcode.getMacroName();
    }
}
