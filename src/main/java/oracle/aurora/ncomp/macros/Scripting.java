/*
 * Registers the script top-level macros CODE and MAIN with the parser after super.init(parser),
 * and returns this package from init.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.javac.ParserExtensionPackage;
import oracle.aurora.ncomp.javac.RebindingBatchParser;

/** Top-level macros for scripts: a main class and code blocks. */
public class Scripting extends ParserExtensionPackage {
    public ParserExtensionPackage init(RebindingBatchParser parser) {
        super.init(parser);
        new CODE_TopLevel().init(makeName("CODE"), this);
        new MAIN_TopLevel().init(makeName("MAIN"), this);
        return this;
    }
}
