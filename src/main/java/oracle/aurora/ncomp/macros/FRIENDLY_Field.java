/*
 * Field-level extension that parses a complete field after its symbol and returns it with the
 * private bit cleared and the protected bit set. Every other modifier bit stays as it was.
 * init(symbol, Attributes) binds it in the parser's field map.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Field;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceField;

class FRIENDLY_Field extends ParserExtension
{
    Attributes attributes;

    public FRIENDLY_Field()
    {
    }

    public FRIENDLY_Field(ParserExtension pe)
    {
        this.init(pe);
    }

    /**
     * The field is changed in place and returned as the same object. For example, modifiers 10
     * (private static) become 10 & ~2 = 8, then 8 | 4 = 12, which is protected static.
     */
    public Field expand(SourceField fff)
    {
        // drop private (2), add protected (4)
        fff.setModifiers(((fff.getModifiers() & ~2) | 4));
        return fff;
    }

    public ParserExtension init(String symbol,
                                Attributes attr)
    {
        this.attributes = attr;
        ParserExtensionMap tlm =
            attr.getParser().getFieldMap();
        this.init(symbol, tlm);
        tlm.bind(symbol, this);
        return this;
    }

    public Object parse(Identifier symbol)
        throws IOException,
               SyntaxError
    {
        // Skips the symbol so that parseSourceField starts at the field declaration itself.
        parser.scan();
        return expand(
            parser.parseSourceField());
    }

}
