/*
 * Build parameter created against the parser's top-level map that carries a fixed expression;
 * parsing it consumes one token and returns a TopLevelReifier wrapping that expression rather than
 * the key.
 */
package oracle.aurora.ncomp.jsp.build;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.tree.Expression;

class TopLevelParameterInitialized extends BuildParameter {
    Expression initValue;
    TopLevelParameterInitialized(Identifier id, Expression initValue, Build build) {
        super(id, build.getParser().getTopLevelMap());
        this.initValue = initValue;
    }
    public Object parse(Identifier id) throws SyntaxError, IOException {
        parser.scan();
        return new TopLevelReifier(initValue);
    }
}
