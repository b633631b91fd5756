/*
 * Expression macro that parses a top-level declaration in place, finalizes it with the parser, and
 * replaces the macro with an identifier expression that names the declared class. This lets the
 * code around it refer to the class it has just defined. init binds the key in the expression map
 * of the Expressions package's parser.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.TopLevel;

class TOPLEVEL_Expression
    extends ParserExtension
{
    public TOPLEVEL_Expression() {}

    public TOPLEVEL_Expression(ParserExtension caller)
    {
        init(caller);
    }

    /**
     * finalize runs before the name is read. The cast requires the parsed top-level to be a
     * SourceClass, and any other kind throws ClassCastException.
     */
    public Expression expand(TopLevel toplevel)
    {
        toplevel.finalize(getParser());

        Identifier toplevelName
            =
            ((SourceClass)toplevel).getName()
            ;

        // Only the class name appears at the macro site. The declaration itself is not returned in
        // the expression tree.
        return new IdentifierExpression
            (0, toplevelName);
    }

    Expressions expressions;

    public ParserExtension init(String key, Expressions expressions)
    {
        this.expressions = expressions;
        ParserExtensionMap map = expressions.getParser().getExpressionMap();
        init(key, map);
        map.bind(key, this);
        return this;
    }

    public Object parse(Identifier key)
        throws java.io.IOException, SyntaxError
    {
        parser.scan();

        // The whole declaration is parsed right after the key, so it must follow the key directly.
        TopLevel toplevel = parser.parseTopLevel();

        return expand(toplevel);
    }
}
