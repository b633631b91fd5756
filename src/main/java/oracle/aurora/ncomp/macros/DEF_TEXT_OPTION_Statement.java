/*
 * Defines a statement macro that reads an option name, a description expression and a target name,
 * then expands into an option definition whose body appends the next command-line argument to the
 * target. parse reads the tokens and calls expand. expand builds the body and passes it to a new
 * Def_option_Statement that shares this macro's Options. init must run first, because it stores
 * the Options and binds the macro in the parser's statement map.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.tree.*;

/** Statement macro for an option whose arguments add lines to a text: DEF_TEXT_OPTION name "description" target; the option's argument is getArgv()[++i]. */
class DEF_TEXT_OPTION_Statement extends ParserExtension {
    /**
     * Set by init and copied into each Def_option_Statement that expand creates.
     */
    Options options;

    public Statement expand(Identifier name, Expression description, Identifier target) {
        // Pre-incrementing i consumes the argument after the option, so i is left pointing at the
        // argument that was used.
        Expression next = new ArrayAccessExpression(0,
            new MethodExpression(0, null, Identifier.lookup("getArgv"), new ExpressionStack(0).toArray()),
            new PreIncExpression(0, new IdentifierExpression(0, Identifier.lookup("i"))));
        Statement body = new ExpressionStatement(0, new AssignExpression(0, new IdentifierExpression(0, target),
            new AddExpression(0, new AddExpression(0, new IdentifierExpression(0, target), next), new StringExpression(0, "\\n"))));
        Def_option_Statement option = new Def_option_Statement(this);
        option.options = options;
        return option.expand(name, description, body);
    }

    public ParserExtension init(String mname, Options options) {
        this.options = options;
        ParserExtensionMap map = options.getParser().getStatementMap();
        this.init(mname, map);
        map.bind(mname, this);
        return this;
    }

    public Object parse(Identifier name) throws IOException, SyntaxError {
        parser.scan();
        Identifier option = parser.parseIdentifier();
        Expression description = parser.parseExpression();
        Identifier target = parser.parseIdentifier();
        // One more fixed token is consumed before the macro expands.
        parser.consumeToken(135);
        return expand(option, description, target);
    }
}
