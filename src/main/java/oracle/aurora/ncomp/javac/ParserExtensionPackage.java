/*
 * Holds a parser and an optional name prefix that makeName prepends to keywords.
 */
package oracle.aurora.ncomp.javac;

public class ParserExtensionPackage  {
    private RebindingBatchParser parser;
    private String prefix;

    public RebindingBatchParser getParser() {
        return parser;
    }

    public ParserExtensionPackage init(RebindingBatchParser parser) {
        this.parser = parser;
        return this;
    }

    public ParserExtensionPackage init(RebindingBatchParser parser, String prefix) {
        // A null prefix keeps whatever prefix was set before; a prefix " x-" is trimmed to "x-",
        // so makeName("loop") gives "x-loop".
        if (prefix != null) {
            this.prefix = prefix.trim();
        }
        return init(parser);
    }

    protected String makeName(String keyword) {
        return (prefix != null) ? prefix.concat(keyword) : keyword;
    }

    public RebindingBatchParser setParser(RebindingBatchParser parser) {
        return (this.parser = parser);
    }
}
