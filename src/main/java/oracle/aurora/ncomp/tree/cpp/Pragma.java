package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.SourcePrintStream;

public class Pragma extends Directive {
	/*----------------------------------------------------------------------*/
	/*			ATTRIBUTES							*/
	/*----------------------------------------------------------------------*/
	private Identifier name;

	/*----------------------------------------------------------------------*/
	/*			CONSTRUCTOR							*/
	/*----------------------------------------------------------------------*/
	public Pragma(String documentation, Identifier name) {
		super(documentation);
		this.name = name;
	}

	/*----------------------------------------------------------------------*/
	/*			GETTERS AND SETTERS				 				*/
	/*----------------------------------------------------------------------*/
	public Identifier getName() {
		return name;
	}

	public Identifier setName(Identifier name) {
		return this.name = name;
	}

	/*----------------------------------------------------------------------*/
	/*			PRINTING							*/
	/*----------------------------------------------------------------------*/
	@Override public void print(SourcePrintStream out) {
		super.print(out);
		if (name != null) {
			out.indent();
			out.print("#pragma " + name);
		}
		
		// line breaks inside the pragma are escaped with a backslash
		String linBrk = out.getLineBreak();
		out.setLineBreak(" \\\n");
		print_primary(out);
		out.setLineBreak(linBrk);
	}
	
	protected void print_primary(SourcePrintStream out) {} 	// for subclass
}
