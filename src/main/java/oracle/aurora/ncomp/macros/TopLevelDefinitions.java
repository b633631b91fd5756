/*
 * Registers the eight top-level macros, among them AGGREGATE, EXTEND, HYGIENIC and the WITH_
 * switches, in one init call. That call runs super.init(parser) first, gives each macro its name
 * from makeName and this package, and returns the package.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.javac.ParserExtensionPackage;
import oracle.aurora.ncomp.javac.RebindingBatchParser;

/** The top-level macros every extensible parse starts with. */
public class TopLevelDefinitions extends ParserExtensionPackage {
    public ParserExtensionPackage init(RebindingBatchParser parser) {
        super.init(parser);
        new AGGREGATE_TopLevel().init(makeName("AGGREGATE"), this);
        new EXTEND_TopLevel().init(makeName("EXTEND"), this);
        new HYGIENIC_TopLevel().init(makeName("HYGIENIC"), this);
        new WITH_CLASS_TRANSFORMER_TopLevel().init(makeName("WITH_CLASS_TRANSFORMER"), this);
        new WITH_CLOSURES_TopLevel().init(makeName("WITH_CLOSURES"), this);
        new WITH_FIELD_TRANSFORMER_TopLevel().init(makeName("WITH_FIELD_TRANSFORMER"), this);
        new WITH_GENERATED_TRAVERSE_METHOD_TopLevel().init(makeName("WITH_GENERATED_TRAVERSE_METHOD"), this);
        new WITH_NO_SPICE_TopLevel().init(makeName("WITH_NO_SPICE"), this);
        return this;
    }
}
