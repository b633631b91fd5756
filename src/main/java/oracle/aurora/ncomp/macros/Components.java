/*
 * Registers the component-class field macros CONSTRUCTOR and PROPERTY with the parser; init first
 * calls super.init(parser) and then returns this package.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.javac.ParserExtensionPackage;
import oracle.aurora.ncomp.javac.RebindingBatchParser;

/** Field macros for component classes: constructors and properties. */
public class Components extends ParserExtensionPackage {
    public ParserExtensionPackage init(RebindingBatchParser parser) {
        super.init(parser);
        new CONSTRUCTOR_Field().init(makeName("CONSTRUCTOR"), this);
        new PROPERTY_Field().init(makeName("PROPERTY"), this);
        return this;
    }
}
