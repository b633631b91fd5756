/*
 * Integer constant node typed as short, with a shared zero instance at position 0; it prints its
 * value with an s suffix, so 5 prints as 5s.
 */
package oracle.aurora.ncomp.tree;

import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourcePrintStream;

public
class ShortExpression extends IntegerExpression {

	public static ShortExpression zero = new ShortExpression(0, (short) 0);

	public ShortExpression(int where, short value) {
		super(SHORTVAL, where, Type.tShort, value);
    }
    
    public void print(SourcePrintStream s) {
	    s.print(value+"s");
    }
}
