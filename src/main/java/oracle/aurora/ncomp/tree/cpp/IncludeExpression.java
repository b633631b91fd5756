/*
 * Prints '#include' followed by the text of an arbitrary expression instead of a fixed header
 * name, after the directive's documentation.
 */
package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.Expression;

public class IncludeExpression extends Directive {
	/*----------------------------------------------------------------------*/
	/*			ATTRIBUTES							*/
	/*----------------------------------------------------------------------*/
	private Expression expr;

	/*----------------------------------------------------------------------*/
	/*			CONSTRUCTOR							*/
	/*----------------------------------------------------------------------*/
	public IncludeExpression(String documentation, Expression expr) {
		super(documentation);
		this.expr = expr;
	}

	/*----------------------------------------------------------------------*/
	/*			GETTERS AND SETTERS				 				*/
	/*----------------------------------------------------------------------*/
	public Expression getExpr() {
		return expr;
	}	

	public void setExpr(Expression expr) {
		this.expr = expr;
	}

	/*----------------------------------------------------------------------*/
	/*			PRINTING							*/
	/*----------------------------------------------------------------------*/
	@Override public void print(SourcePrintStream out) {
		super.print(out);
		// A null expression prints only the documentation.
		if (expr == null) return;
		out.indent();
		// String concatenation prints the expression's toString form, not its print output, and no
		// quotes or '.h' are added.
		out.print("#include " + expr);
	}
}
