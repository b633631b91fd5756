/*
 * Field macro that reads a binding expression and then a set of slot parameters, and expands them
 * by handing the parameters to Slot_Field. It produces the same field structure as the slot macro.
 * init binds the key in the field map of the Components package's parser.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.java.Field;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.tree.Expression;

class PROPERTY_Field
    extends ParserExtension
{
    public PROPERTY_Field() {}

    public PROPERTY_Field(ParserExtension caller)
    {
        init(caller);
    }

    /**
     * The result comes from a Slot_Field built with this extension as its caller, so it shares
     * this parser and environment.
     */
    public Field expand(Expression bindingExpression,
                        SlotParameters p)
    {
        return
            new Slot_Field(this)
            .expand(p)
            ;
    }

    Components components;

    public ParserExtension init(String key,
                                Components components)
    {
        this.components = components;
        ParserExtensionMap map = components.getParser().getFieldMap();
        init(key, map);
        map.bind(key, this);
        return this;
    }

    public Object parse(Identifier key)
        throws java.io.IOException, SyntaxError
    {
        parser.scan();

        // The binding expression must come before the type, name and unbound value that
        // SlotParameters reads next.
        Expression
            bindingExpression = parser.parseExpression();

        SlotParameters
            p = SlotParameters.parse(this);

        return expand(bindingExpression, p);
    }
}
