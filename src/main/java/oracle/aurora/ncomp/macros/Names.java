/*
 * Extension package whose init registers the WITH_ALIAS top-level macro, using the name returned
 * by makeName, with the given parser.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.javac.ParserExtensionPackage;
import oracle.aurora.ncomp.javac.RebindingBatchParser;

public class Names
    extends ParserExtensionPackage
{
    public ParserExtensionPackage init(RebindingBatchParser parser)
    {
        super.init(parser);

        new WITH_ALIAS_TopLevel()
            .init(makeName("WITH_ALIAS"), this);

        return this;
    }

    private String WITH_ALIAS_TopLevel;
}
