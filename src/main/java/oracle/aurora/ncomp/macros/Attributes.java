/*
 * Registers the attribute macros with the parser, one instance under each name.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.javac.ParserExtensionPackage;
import oracle.aurora.ncomp.javac.RebindingBatchParser;

/** Field macros that declare slots, flags and identifiers. */
public class Attributes extends ParserExtensionPackage {
    public ParserExtensionPackage init(RebindingBatchParser parser) {
        // The base init runs before any registration, and each macro object is built fresh and
        // given this package.
        super.init(parser);
        new FRIENDLY_Field().init(makeName("FRIENDLY"), this);
        new Flag_Field().init(makeName("Flag"), this);
        new IDENTIFIER_DECL_Field().init(makeName("IDENTIFIER_DECL"), this);
        // This one is a statement macro, not a field macro, but it is registered the same way.
        new Identifier_Decl_Statement().init(makeName("Identifier_Decl"), this);
        new Lazy_instance_slot_Field().init(makeName("Lazy_instance_slot"), this);
        new PACKAGE_Field().init(makeName("PACKAGE"), this);
        new Slot_Field().init(makeName("Slot"), this);
        return this;
    }
}
