/*
 * Prints a function-like #define, 'NAME(a, b) body', either from explicit parts or built from a
 * method definition. For a method, DefineMacroBuilder supplies the name, argument names, expansion
 * and usage documentation. print_primary runs inside Define's escaped line break, writes the
 * argument list in parentheses, then writes the body. An expression body goes on the same line
 * when it fits. A statement body is rendered through a separate buffer so its trailing semicolon
 * can be dropped.
 */
package oracle.aurora.ncomp.tree.cpp;

import java.io.ByteArrayOutputStream;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;

public class DefineMacro extends Define {
	/*----------------------------------------------------------------------*/
	/*			ATTRIBUTES							*/
	/*----------------------------------------------------------------------*/
	/** define X for X(a,b,c,...) formats */
	private Identifier arguments[];
	/**
	 * Macro body, which may be an Expression, a Statement or other Syntax, and each kind takes a
	 * different printing path in print_primary.
	 */
	private Syntax value;

	/*----------------------------------------------------------------------*/
	/*			CONSTRUCTOR							*/
	/*----------------------------------------------------------------------*/
	public DefineMacro(String documentation, Identifier name, Identifier arguments[], Syntax value) {
		super(documentation, name);
		this.arguments = arguments;
		this.value = value;
	}

	public DefineMacro(FieldDefinition field) {
	    // The documentation is derived from the method's signature and its own documentation
	    // before the four-argument constructor is reached.
	    this (field, DefineMacroBuilder.makeDocumentation(field)); 
	}
	
	public DefineMacro(FieldDefinition field, String documentation) {
		this(documentation,
		    DefineMacroBuilder.makeName(field),	
			DefineMacroBuilder.makeArguments(field),
		    DefineMacroBuilder.makeExpansion(field));
	}
	
	/*----------------------------------------------------------------------*/
	/*			GETTERS AND SETTERS				 				*/
	/*----------------------------------------------------------------------*/
	public Identifier[] getArguments() {
		return arguments;
	}

	public Syntax getValue() {
		return value;
	}

	public Identifier[] setArguments(Identifier arguments[]) {
		return this.arguments = arguments;
	}

	public void setValue(Syntax value) {
		this.value = value;
	}

	/*----------------------------------------------------------------------*/
	/*			PRINTING							*/
	/*----------------------------------------------------------------------*/
	private void printStatement(SourcePrintStream out) {
		// Prints the statement into an in-memory buffer instead of the real stream, so the text
		// can be edited before output.
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		SourcePrintStream printBuffer = new SourcePrintStream(buffer);
		// The buffer stream is new, so it must be given the escaped break and the caller's indent
		// explicitly. Otherwise lines inside the statement would not end with a backslash and
		// would lose their alignment.
		printBuffer.setLineBreak(" \\\n");
		printBuffer.setIndent(out.getIndent());
		value.print(printBuffer);
		String string = buffer.toString();
		// Only one trailing semicolon is removed, so 'x = 1;' prints as 'x = 1' and the macro's
		// user writes the semicolon at the call site.
		if (string.endsWith(";"))
			string = string.substring(0, string.length() - 1);
		out.print(string);
	}
	
	/** smart printing:
	 *	if expression does not fit, put on a new line 
	 */
	@Override protected void print_primary(SourcePrintStream out) {
		super.print_primary(out);
		// arguments
		if (arguments != null) {
			out.print("(");
			// Precedence is reset to zero while the arguments print and is restored afterwards.
			// The indent is likewise saved, set to the current print point, and restored after
			// ')'.
			int precedenceLevel = out.getPrecedenceLevel();
			out.setPrecedenceLevel(0);
			int indent = out.getIndent();
			out.setIndentToPoint();
				for (int i = 0; i < arguments.length; ++i) {
					// Commas are written between positions even when an entry is null, so a null
					// argument leaves an empty slot between two commas.
					if (i > 0) out.comma();
					if (arguments[i] != null) 
						arguments[i].print(out);
				}
			out.print(")");
			out.setIndent(indent);
			out.setPrecedenceLevel(precedenceLevel);
		}
		if (value == null) return;
		
		// value
		out.pushIndent();
			// Only an Expression is tested against the remaining width. Any other value, including
			// every Statement, always starts on a new indented line.
			if (value instanceof Expression && out.fits(((Expression) value).getPrintLength()))
				out.print(" ");
			else
				out.indent();
			// Statements go through printStatement so their trailing semicolon is dropped, and
			// everything else prints directly.
			if (value instanceof Statement)
				printStatement(out);
			else
				value.print(out);
		out.popIndent();		
	}
}
