/*
 * Models a C function definition built from Java method data. It prints through the inherited
 * printer or in K&R form, where parameter names are listed first and their types are declared
 * afterwards. Private functions get a shared, lazily created modifier identifier that defaults to
 * static and can be replaced through setPrivateModifier. A per-instance flag makes printArguments
 * insert JTC_NOREG between each parameter type and its name.
 */
package oracle.aurora.ncomp.tree.c;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.LocalField;
import oracle.aurora.ncomp.tree.Node;

public class FunctionDefinition extends SourceField {

	/**
	 * Read and written through the two hasVolatileArguments overloads; false by default.
	 */
	private boolean hasVolatileArgumentsFlag = false;

    public FunctionDefinition(int where, ClassDefinition clazz, int modifiers, Type type,
                              Identifier name, ClassDeclaration exp[], Node body) {
		super( where, clazz, modifiers, type, name, exp, body );
    }

    public FunctionDefinition(int where, ClassDefinition clazz, String sig,
                              int modifiers, Type type,
                              Identifier name, Identifier args[],
                              ClassDeclaration exp[], Node body) {
		super( where, clazz, sig, modifiers, type, name, args, exp, body );
    }

	public FunctionDefinition(
	Environment env,
	Identifier clazz,
	String doc,
	int modifiers,
	Type t,
	Identifier name,
	Identifier args[],
	Identifier exp[],
	Node body) {
		super( env, clazz, doc, modifiers, t, name, args, exp, body);
	}

	/**
	 * Constant for private modifier keyword.
	 * @see getPrivateModifier
	 * @see setPrivateModifier
	 */
    private static Identifier PrivateModifier = null;

	/**
	 * Return default private modifier to display.
	 * By default, this is static.
	 */
	private static Identifier computePrivateModifier() {
		return Identifier.lookup("static");
	}

	/**
	 * Access private modifier Identifier object.
	 * Lazy instantiates a singleton instance on first access.
	 */
    public static Identifier getPrivateModifier() {
		// Because of the null test, setPrivateModifier(null) makes the next call fall back to the
		// static default again.
		if (PrivateModifier == null)
			PrivateModifier = computePrivateModifier();
		return PrivateModifier;
	}

    public boolean hasVolatileArguments() {
		return this.hasVolatileArgumentsFlag;
	}

    public void hasVolatileArguments(boolean v) {
		 this.hasVolatileArgumentsFlag = v;
	}

	private boolean permitsANSIStyle(SourcePrintStream out) {
		return true;
	}

    public void print(SourcePrintStream out) {
		// permitsANSIStyle always returns true, so print always uses the superclass form and
		// printKR runs only when called directly.
		if (permitsANSIStyle(out)) {
			super.print(out);
		} else {
			printKR(out);
		}
	}

    /**
     * Print all the arguments of a method
     */
    protected void printArguments(SourcePrintStream out, boolean d) {
	// Saves the stream's previous comma setting, returned by commaIsNewline, so it can be restored
	// after the loop.
	boolean comma = out.commaIsNewline(d);
	int len = getArgs().size();
	// Skips index 0 for constructors and non-static methods, so a non-static method with three
	// entries in getArgs prints only entries 1 and 2.
	int start = (isConstructor() || !isStatic()) ? 1 : 0;
	for (int i = start; i < len; i++) {
	    // The comma goes before every printed argument except the first, counted from start rather
	    // than zero.
	    if (i > start)
		out.comma();
	    LocalField arg = getArgs().elementAt(i);
	    arg.getType().print(out);
	    out.print(hasVolatileArguments() ? " JTC_NOREG " : " ");
	    out.print(arg.getName());
	}
	out.commaIsNewline(comma);
    }
    protected void printFlags(SourcePrintStream out) {
		// Prints the current private modifier followed by a space; non-private functions get no
		// prefix.
		if (isPrivate())
			out.print(String.valueOf(getPrivateModifier()) + " ");
    }

    public void printKR(SourcePrintStream out) {

		out.indent(2);
	    printDocComment( out );
		printFlags(out);

	    out.print( this.getType().getReturnType().typeString("", true, true) + " " );
		out.print(getName());
	    // getValue holds the body; without one, the name is followed by a fixed comment in
	    // parentheses and a semicolon.
	    if (getValue() != null) {
			out.print("(");

			// Precedence is zeroed and the indent is set to the current column while names are
			// printed; both are restored before the closing parenthesis.
			int       sm = out.getPrecedenceLevel();
			out.setPrecedenceLevel(0);
			int base = out.getIndent();
			out.setIndentToPoint();
			if (getArgs() != null) {
				int i, len = getArgs().size();
				for (i = 0; i < len; i++) {
					if (i > 0)
						out.comma();
					out.print(getArgs().elementAt(i).getName());
				}
			} else {
				// A null argument list prints a warning comment inside the parentheses and no
				// parameter declarations.
				out.print("/*warn:empty args*/");
			}
			out.setIndent(base);
			out.setPrecedenceLevel(sm);
			out.print(")");
			// Unlike printArguments, both loops start at index 0; f(a, b) is followed by one
			// declaration line per parameter, such as "int a;" and "int b;", before the body.
			if (getArgs() != null) {
				int i, len = getArgs().size();
				for (i = 0; i < len; i++) {
					LocalField arg = getArgs().elementAt(i);
					out.indent();
					out.print(arg.getType().typeString("", true, true) + " " + arg.getName() + ";");
				}
			}
			out.indent();
			getValue().print(out);
		} else {
			out.print("(/*_ OCCS _*/);");
		}
	}
	/**
	 * Reset default private modifier to display.
	 */
	public static void setPrivateModifier(Identifier m) {
		PrivateModifier = m;
	}

}
