/*
 * Build parameter created against the parser's top-level map; parsing it consumes one token and
 * returns a TopLevelReifier built from the inherited key.
 */
package oracle.aurora.ncomp.jsp.build;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;

class TopLevelParameter extends BuildParameter {
    TopLevelParameter(Identifier id, Build build) {
        super(id, build.getParser().getTopLevelMap());
    }
    public Object parse(Identifier id) throws SyntaxError, IOException {
        parser.scan();
        return new TopLevelReifier(key);
    }
}
