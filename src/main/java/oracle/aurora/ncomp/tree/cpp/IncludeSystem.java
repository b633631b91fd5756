/*
 * An include in angle-bracket form, so 'stdio' prints as '#include <stdio.h>' instead of the
 * quoted form.
 */
package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.java.Identifier;

public class IncludeSystem extends Include {
	public IncludeSystem (String documentation, String name) {
		super(documentation, name);
	}

	public IncludeSystem (String documentation, Identifier name) {
		super(documentation, name);
	}

	@Override protected String getFileSpecifier() {
		return "<" + this.getFile() + ".h>";
	}
}
