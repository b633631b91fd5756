/*
 * A double literal node whose print writes only its numeric value, replacing the inherited
 * printing.
 */
package oracle.aurora.ncomp.tree.c;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.DoubleExpression;

public class CDoubleExpression extends DoubleExpression {
    
    public CDoubleExpression(int where, double val) {
	super(where, val);
    }
    
    public void print(SourcePrintStream out) {
	out.print(getValue());
    }
}
