/*
 * Binds a name in a parser extension map so that parsing it yields another identifier, keeping
 * whatever extension held that name before.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;

class IdentifierAlias extends ParserExtension {

    private ParserExtension shadowedBinding;
    private Identifier realName;

    IdentifierAlias(Identifier name, Identifier id, ParserExtensionMap map) {
	realName = id;
	init(name, map);
	// Read before bind() so the map still returns the earlier extension for this name, which may
	// be null.
	shadowedBinding = map.extension(name);
	bind();
    }
    
    public Object parse(Identifier name) throws SyntaxError, IOException {
	return realName;
    }

    protected String toString_primary() {
	return new StringBuffer("<ALIAS ")
	    .append(super.toString_primary())
	    .append(" shadowing: ")
	    .append(shadowedBinding)
	    .append(">")
	    .toString();
    }

    /**
     * Once this alias is removed, the extension it shadowed, if any, is bound again.
     */
    public void unbind() {
	super.unbind();
	if (shadowedBinding != null)
	    shadowedBinding.bind();
    }
}
