package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.javac.ParserExtensionPackage;
import oracle.aurora.ncomp.javac.RebindingBatchParser;

public class Loops extends ParserExtensionPackage {

    private String FOR_EACH_Statement;
    private static int count = 0;

    // Returns a new number on each call, usable as a unique name suffix.
    static int callCount() {
	// Post-increment returns the old value, so the first call yields 0.
	return count++;
    }

    public ParserExtensionPackage init(RebindingBatchParser parser) {
	super.init(parser);
	// FOR_EACH is the only extension this package registers, under the name makeName derives from
	// FOR_EACH.
	new For_Each_Statement()
	    .init(makeName("FOR_EACH"), this);
	return this;
    }


}
