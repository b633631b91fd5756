/*
 * Build parameter created against the parser's type map; parsing it consumes one token and returns
 * a TypeReifier built from the inherited key.
 */
package oracle.aurora.ncomp.jsp.build;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;

class TypeParameter extends BuildParameter {
    TypeParameter(Identifier id, Build build) {
        super(id, build.getParser().getTypeMap());
    }
    public Object parse(Identifier id) throws SyntaxError, IOException {
        parser.scan();
        return new TypeReifier(key);
    }
}
