/*
 * Defines the Def-lookup-switch expression macro, which consumes a name, an expression and a
 * statement from the token stream and expands to null, so it produces no expression tree.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.Statement;

class Def_lookup_switch_Expression extends ParserExtension {
    /**
     * Options object given to init; its parser supplies the expression map in which this macro is
     * bound.
     */
    Options options;
    
    public Def_lookup_switch_Expression() {
    }
    
    public Def_lookup_switch_Expression(ParserExtension from) {
        this.init(from);
    }
    
    // Macro definition for `Def-lookup-switch`.
    
    public Expression expand(Identifier nameArg, Expression argsArg, Statement body) {
        // The macro produces no expression.
        return null;
    }
    
    // Initialization method for `Def-lookup-switch`.
    public ParserExtension init(String mname, Options options) {
        this.options = options;
        // Uses the expression map, unlike the field and statement macros alongside it, so the
        // macro name is bound in the table that init(String, ParserExtensionMap) receives for
        // expressions.
        ParserExtensionMap map = options.getParser().getExpressionMap();
        this.init(mname, map);
        map.bind(mname, this);
        return this;
    }

    // Invocation method for `Def-lookup-switch`.
    public Object parse(Identifier name) throws IOException, SyntaxError {
        this.parser.scan();
        // All three operands are parsed, and so consumed, even though expand returns null whatever
        // they are.
        return this.expand(this.parser.parseIdentifier(),this.parser.parseExpression(),this.parser.parseStatement());
    }
}
