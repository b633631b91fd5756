/*
 * Registers the two closure macros with the parser, each under its own name.
 */
package oracle.aurora.ncomp.lexical.closures;

import oracle.aurora.ncomp.javac.ParserExtensionPackage;
import oracle.aurora.ncomp.javac.RebindingBatchParser;

/** The closure macros: CLOSURE and NAMED_CLOSURE. */
public class Macros extends ParserExtensionPackage {
    public ParserExtensionPackage init(RebindingBatchParser parser) {
        // The base init runs first, so the package is attached to the parser before its macros are
        // registered with it.
        super.init(parser);
        new CLOSURE_Expression().init(makeName("CLOSURE"), this);
        new NAMED_CLOSURE_Expression().init(makeName("NAMED_CLOSURE"), this);
        return this;
    }
}
