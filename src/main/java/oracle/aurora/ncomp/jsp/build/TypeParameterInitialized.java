/*
 * Build parameter created against the parser's type map that carries a fixed expression; parsing
 * it consumes one token and returns a TypeReifier wrapping that expression instead of the key.
 */
package oracle.aurora.ncomp.jsp.build;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.tree.Expression;

class TypeParameterInitialized extends BuildParameter {
    Expression initValue;
    TypeParameterInitialized(Identifier id, Expression initValue, Build build) {
        super(id, build.getParser().getTypeMap());
        this.initValue = initValue;
    }
    public Object parse(Identifier id) throws SyntaxError, IOException {
        parser.scan();
        return new TypeReifier(initValue);
    }
}
