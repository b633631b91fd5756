package oracle.aurora.ncomp.jsp.build;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.tree.Expression;

/**
 * build-time escape form that turns an arbitrary expression into a type reifier.
 */
class TypeEscapeForm extends TypeParameter {
    private BuildConfiguration bindings;
    public TypeEscapeForm(Identifier id, Build build, BuildConfiguration bindings) {
        super(id, build);
        this.bindings = bindings;
    }

    /**
     * Parses a parenthesized expression with the parameter reifiers
     * unbound, then rebinds them.
     */
    public Object parse(Identifier name) throws SyntaxError, IOException {
        // Skips the token that invoked this form.
        parser.scan();
        // The reifiers are rebound only after parseExpression returns; if it throws, they stay
        // unbound.
        bindings.unbindParameterReifiers();
        parser.consumeToken(140);
        Expression innards = parser.parseExpression();
        bindings.bindParameterReifiers();
        parser.consumeToken(141);
        // The type reifier wraps the parsed expression, not a parameter key.
        return new TypeReifier(innards);
    }
}
