/*
 * Field macro that parses the source field following its key and clears modifier bit 2 on it,
 * leaving every other modifier bit as it was. init binds the key in the parser's field map through
 * the Attributes package, and parse reads the field and expands it.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.java.Field;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceField;

class PACKAGE_Field
    extends ParserExtension
{
    public PACKAGE_Field() {}

    public PACKAGE_Field(ParserExtension caller)
    {
        init(caller);
    }

    /**
     * The SourceField is changed in place and the same object is returned.
     */
    public Field expand(SourceField f)
    {
        // remove PRIVATE flag (2) from fields

        f.setModifiers(f.getModifiers() & ~2);

        return f;
    }

    Attributes attributes;

    public ParserExtension init(String key, Attributes attributes)
    {
        this.attributes = attributes;
        // The key goes into the field map, so the macro is recognized where a field declaration
        // may appear.
        ParserExtensionMap map = attributes.getParser().getFieldMap();
        init(key, map);
        map.bind(key, this);
        return this;
    }

    public Object parse(Identifier key)
        throws java.io.IOException, SyntaxError
    {
        parser.scan();
        // The field is parsed in full before expand changes its modifiers.
        SourceField f = parser.parseSourceField();
        return expand(f);
    }
}
