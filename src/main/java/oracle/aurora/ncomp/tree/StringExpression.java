/*
 * Constant node for a string literal: it loads the value with ldc, compares and hashes by content
 * alone, and prints the value as a double-quoted Java literal with common escapes.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.asm.Assembler;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourcePrintStream;

public class StringExpression extends ConstantExpression {
	String value;
	/**
	 * Constructor

	 * @param value the string constant
	 */
	public StringExpression(int where, String value) {
	    super(STRINGVAL, where, Type.tString);
	    this.value = value;
	}
	public StringExpression(String value) {
	    this(0, value);
	}
	public void codeValue(Environment env, Context ctx, Assembler asm) {
		// The node itself is the ldc operand, so the assembler's constant handling receives the
		// whole expression.
		asm.add(where, opc_ldc, this);
	}
	protected int computePrintLength() {
	    // Counts raw characters only, leaving out the surrounding quotes and any escape
	    // backslashes that print adds.
	    return value.length();
	}
	public Expression constructor() {
		// Builds a constructor-call expression from a zero int expression and the string value.
		return makeConstructorCall(IntExpression.zero, Syntax.make(value));
	}
	/**
	 * Compare two string constants.
	 * @param arg the object to be compared against
	 * @return true if they are equal
	 */
	public boolean equals(Object arg) {
	    // Position plays no part, so equal strings at different places compare equal.
	    return arg != null && (arg instanceof StringExpression)
		&& value.equals(((StringExpression)arg).value);
	}
	public String getString() {
	    return value;
	}
	public Object getValue() {
	    return value;
	}
	public int hashCode() {
	    // Derived from the string's own hash, so nodes that are equal under equals also get equal
	    // hash codes.
	    return value.hashCode() ^ 0xC8D;
	}

	public void print(SourcePrintStream out) {
		out.print("\"");
		for (int i = 0, len = value.length() ; i < len ; i++) {
			// Only quote, backslash, tab and newline are escaped; for example a"b prints as
			// "a\"b", and any other character prints unchanged.
			switch (value.charAt(i)) {
			    // XXX handle more cases
			    case '"':	out.print("\\\"");		break;
			    case '\\':	out.print("\\\\");		break;
			    case '\t':	out.print("\\t");		break;
			    case '\n':	out.print("\\n");		break;
			    default:	out.print(value.charAt(i));	break;
			}
		}
		out.print("\"");
	}
}
