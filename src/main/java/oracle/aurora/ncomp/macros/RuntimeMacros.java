/*
 * Registers four field macros that define macros and accessor names, and provides a static helper
 * that builds the name of a field accessor.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ParserExtensionPackage;
import oracle.aurora.ncomp.javac.RebindingBatchParser;

/** Macros that define macros and accessor names at run time. */
public class RuntimeMacros extends ParserExtensionPackage {
    public ParserExtensionPackage init(RebindingBatchParser parser) {
        super.init(parser);
        new Def_CPP_Macro_Field().init(makeName("Def_CPP_Macro"), this);
        new Def_accessor_macro_getter_Field().init(makeName("Def_accessor_macro_getter"), this);
        new Def_field_accessor_name_Field().init(makeName("Def_field_accessor_name"), this);
        new Defname_Field().init(makeName("Defname"), this);
        return this;
    }

    /** The name of the accessor of a field for one kind of value, e.g. size_INT. */
    static Identifier makeFieldAccessorName(Identifier field, String kind) {
        // The field's text, an underscore and the kind are joined and looked up as an Identifier,
        // so field count with kind LONG gives count_LONG.
        return Identifier.lookup(field + "_" + kind);
    }
}
