/*
 * Top-level macro whose syntax is read entirely by WithAliasSpec.parse. The parsed TopLevel is
 * returned unchanged. Names registers it in the parser's top-level map through init.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.tree.TopLevel;

class WITH_ALIAS_TopLevel
    extends ParserExtension
{
    public WITH_ALIAS_TopLevel() {}

    public WITH_ALIAS_TopLevel(ParserExtension caller)
    {
        init(caller);
    }

    /**
     * The spec passes through unchanged, so any effect comes from what WithAliasSpec.parse builds.
     */
    public TopLevel expand(TopLevel spec)
    {
        return spec;
    }
        
    Names names;

    public ParserExtension init(String key, Names names)
    {
        this.names = names;
        ParserExtensionMap map = names.getParser().getTopLevelMap();
        init(key, map);
        map.bind(key, this);
        return this;
    }

    public Object parse(Identifier key)
        throws java.io.IOException, SyntaxError
    {
        parser.scan();
        // Parsing is delegated with this extension as caller, so the spec reads from the same
        // parser right after the key.
        TopLevel spec = WithAliasSpec.parse(this);
        return expand(spec);
    }
}
