/*
 * Builds instruction target forms flagged as expressions and not statements, from either a
 * long-form name string or an identifier token. The three-argument constructors also set the arity
 * and operator name.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;

/**
 * An instruction target form that is an expression rather than a
 * statement.
 */

public class ExpressionInstructionTargetForm extends InstructionTargetForm {

    ExpressionInstructionTargetForm(String longFormName) {
        super(longFormName);
        isExpression(true);
        isStatement(false);
    }


    ExpressionInstructionTargetForm(
        String longFormName,
	int instructionArity,
	String instructionOpName
    ) {
        // Delegating first sets the expression flags, then the arity and operator name are applied
        // on top.
        this(longFormName);
        setArity(instructionArity);
        setOpName(instructionOpName);
    }


    ExpressionInstructionTargetForm(Identifier token) {
        super(token);
        isExpression(true);
        isStatement(false);
    }


    ExpressionInstructionTargetForm(
        Identifier token,
	int instructionArity,
	String instructionOpName
    ) {
        this(token);
        setArity(instructionArity);
        setOpName(instructionOpName);
    }

}
