/*
 * Field-level extension that turns "symbol name expression statement" into a field of type
 * oracle.aurora.ncomp.java.Identifier, initialised with Identifier.lookup on the expression.
 * init(symbol, Attributes) binds it in the parser's field map. parse reads the identifier, the
 * expression and the statement, in that order.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Field;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.tree.AddExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.StringExpression;

class IDENTIFIER_DECL_Field extends ParserExtension
{
    Attributes attributes;

    public IDENTIFIER_DECL_Field()
    {
    }

    public IDENTIFIER_DECL_Field(ParserExtension pe)
    {
        this.init(pe);
    }

    /**
     * field1 names the field, and imports is the trailing statement that parse reads. A string
     * literal name goes to lookup as it stands; for example, "foo" gives Identifier.lookup("foo").
     */
    public Field expand(final Identifier field1,
                        Expression nameExpression,
                        Statement imports)
    {
        // Any other expression, such as a variable prefix, becomes "" + prefix. Java string
        // concatenation then hands lookup a String whatever the expression's type.
        if (!(nameExpression instanceof StringExpression)) {
            // coerce a non-literal name to a string: "" + name
            nameExpression = new AddExpression(0, new StringExpression(0, ""), nameExpression);
        }

        // Modifiers 0 means no access keyword and no static, so the field is package-private and
        // per instance; it carries no documentation.
        return new SourceField(
        0,
        null,
        null,
        0,
        Type.tType("Loracle/aurora/ncomp/java/Identifier;"),
        field1,
        null,
        null,
        new MethodExpression(
            0,
            new IdentifierExpression(
                0,
                Identifier.lookup(
                    "Identifier")),
            Identifier.lookup(
                "lookup"),
            new ExpressionStack(1)
            .push(nameExpression)
            .toArray()));
    }

    public ParserExtension init(String symbol,
                                Attributes attr)
    {
        this.attributes = attr;
        ParserExtensionMap tlm =
            attr.getParser().getFieldMap();
        this.init(symbol, tlm);
        // After this bind, the field map yields this extension for the symbol.
        tlm.bind(symbol, this);
        return this;
    }

    public Object parse(Identifier symbol)
        throws IOException,
               SyntaxError
    {
        parser.scan();
        return expand(
            parser.parseIdentifier(),
            parser.parseExpression(),
            parser.parseStatement());
    }

}
