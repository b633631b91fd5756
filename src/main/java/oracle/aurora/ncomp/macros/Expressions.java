/*
 * Registers the seven expression macros, from AND to WITH_FACTORY, with the parser after calling
 * super.init(parser). Each macro gets its name from makeName and this package as its owner, and
 * init returns the package.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.javac.ParserExtensionPackage;
import oracle.aurora.ncomp.javac.RebindingBatchParser;

/** Expression macros. */
public class Expressions extends ParserExtensionPackage {
    public ParserExtensionPackage init(RebindingBatchParser parser) {
        super.init(parser);
        new AND_Expression().init(makeName("AND"), this);
        new IS_INSTANCE_Expression().init(makeName("IS_INSTANCE"), this);
        new METHOD_Expression().init(makeName("METHOD"), this);
        new NOT_Expression().init(makeName("NOT"), this);
        new OR_Expression().init(makeName("OR"), this);
        new TOPLEVEL_Expression().init(makeName("TOPLEVEL"), this);
        new WITH_FACTORY_Expression().init(makeName("WITH_FACTORY"), this);
        return this;
    }
}
