/*
 * Prints a #define with a name and a single value node, as in '#define FILE struct _iobuf'. Define
 * calls print_primary with backslash-escaped line breaks, and print_primary places the value on
 * the same line when its print length fits. Otherwise the value goes on a new indented
 * continuation line.
 */
package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Syntax;

public class DefineConstant extends Define {
	/*----------------------------------------------------------------------*/
	/*			CONSTANTS							*/
	/*----------------------------------------------------------------------*/
	public static String lineContinuation = " \\";

	/*----------------------------------------------------------------------*/
	/*			ATTRIBUTES							*/
	/*----------------------------------------------------------------------*/
	private Syntax value;
	
	/*----------------------------------------------------------------------*/
	/*			CONSTRUCTORS						*/
	/*----------------------------------------------------------------------*/
	public DefineConstant(String documentation, String name, Syntax value) {
		// Converts the string name through Identifier.lookup and delegates to the Identifier
		// constructor.
		this(documentation, Identifier.lookup(name), value);
	}
	
	public DefineConstant(String documentation, Identifier name, Syntax value) {
		super(documentation, name);
		this.value = value;
	}

	/*----------------------------------------------------------------------*/
	/*			GETTERS AND SETTERS				 				*/
	/*----------------------------------------------------------------------*/
	public Syntax getValue() {
		return value;
	}
	
	public Syntax setValue(Syntax value) {
		return this.value = value;
	}
	
	/*----------------------------------------------------------------------*/
	/*			PRINTING							*/
	/*----------------------------------------------------------------------*/
	/** smart printing:
	 *	if expression does not fit, put on a new line 
	 */
	@Override protected void print_primary(SourcePrintStream out) {
		super.print_primary(out);
		// A null value leaves just '#define NAME'.
		if (value == null) return;
		// The pushIndent and popIndent pair brackets the value, so indentation set while printing
		// it does not carry over to later output.
		out.pushIndent();
		// If the value's print length fits, one space separates name and value. If not, indent
		// starts the value on a new line, which the escaped break ends with ' \'.
		if (out.fits(value.getPrintLength()))
			out.print(" ");
		else
			out.indent();
		value.print(out);
		out.popIndent();
	}
}
