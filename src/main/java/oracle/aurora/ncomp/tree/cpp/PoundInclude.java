/*
 * Behaves exactly like Include in quoted form. Both constructors pass straight through.
 */
package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.java.Identifier;

public class PoundInclude	extends Include {
	public PoundInclude (String comment, String name) {
		super(comment, name);
	}
	
	public PoundInclude (String comment, Identifier name) {
		super(comment, name);
	}
}
