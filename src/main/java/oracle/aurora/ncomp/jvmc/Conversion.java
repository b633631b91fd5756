/*
 * Models a JVM conversion instruction as a unary expression whose operand list is the context
 * argument list from Instruction.requiredOperandsContextArg for the given reference depth.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;

class Conversion extends UnaryAsExpression {

	Conversion() {
	}

	Conversion(final int alter, final int pc, final String c, final String gen) {
		super(alter, pc, c, gen);
	}

	Conversion(final int alter, final int pc, final String c, final String gen,
			final Identifier arg, final Type restype) {
		// This constructor passes the argument identifier and result type to init instead of the
		// superclass constructor.
		init(alter, pc, c, gen, arg, restype);
	}

	/**
	 * Context are required to eval conversions.
	 */
	protected ExpressionStack requiredOperands(CodeGenerator generator,
			int underReference) {
		final ExpressionStack required = Instruction
				.requiredOperandsContextArg(underReference);
		return required;
	}
}
