/*
 * Expression-level parser extension that rewrites a method call into a macro expansion. After its
 * keyword it reads an expander identifier and an expression that must be a method call.
 * NewMacroExtension.expanderClassName combines the call's name with the expander to give the class
 * to instantiate with this. That class's expand is called on the call's own arguments, and the
 * result is cast to the expander type. init must run before parse, because it supplies the feature
 * and binds this extension in the parser's expression map.
 */
package oracle.aurora.ncomp.jsp.defmacro;

import java.io.IOException;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.ExprExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.NewInstanceExpression;
import oracle.aurora.ncomp.tree.ThisExpression;

class ExpandAsMacro extends ParserExtension {
    private DefiningMacros feature;

    public Object expand(Identifier expander, Expression expr) throws SyntaxError, IOException {
        // expr is expected to be a method call
        MethodExpression m = (MethodExpression)expr;
        // ie. (EXPANDER)(new MACRO_EXPANDER(this).expand(args))
        Identifier macroExpanderId = NewMacroExtension.expanderClassName (m.getId(), expander);
        // The call's arguments are passed on to expand unchanged and in their original order.
        Expression args[] = m.getArgs ();
        return new
            CastExpression(0,
                           new IdentifierExpression (0, expander),
                           new ExprExpression (0, new MethodExpression(0, new NewInstanceExpression(0,
                                                                                                    new IdentifierExpression (0, macroExpanderId),
                                                                                                    new ExpressionStack (1).push (new ThisExpression (0)).toArray ()),
                                                                       Identifier.lookup ("expand"),
                                                                       new ExpressionStack (1).push (args).toArray ())));
    }

    public ParserExtension init (String name, DefiningMacros feature) {
        ParserExtensionMap map = feature.getParser ().getExpressionMap ();
        init (name, map);
        this.feature = feature;
        map.bind (name, this);
        return this;
    }

    public Object parse (Identifier name) throws SyntaxError, IOException {
        parser.scan ();
        return expand (parser.parseIdentifier (), parser.parseExpression ());
    }
}
