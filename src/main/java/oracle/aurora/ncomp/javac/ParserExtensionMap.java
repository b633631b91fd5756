/*
 * Hashtable from keyword Identifiers to ParserExtension objects, also carrying the parser and
 * environment that extensions copy when initialized against it.
 */
package oracle.aurora.ncomp.javac;

import java.util.Hashtable;

import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Identifier;

public class ParserExtensionMap extends Hashtable {
    
    private Environment env;
    private RebindingBatchParser parser;
    
    public ParserExtensionMap(RebindingBatchParser parser, Environment env) {
        init(parser, env);
    }
    
    public ParserExtensionMap bind(String keyword, ParserExtension ext) {
        // Initializes the extension against this map, so its key matches the Identifier it is
        // stored under.
        ext.init(keyword, this);
        return bind(Identifier.lookup(keyword), ext);
    }
    
    public ParserExtensionMap bind(Identifier keyID, ParserExtension ext) {
        // A later bind for the same key replaces the earlier extension; Hashtable throws
        // NullPointerException for a null key or extension.
        put(keyID, ext);
        return this;
    }
    
    public ParserExtension extension(Identifier id) {
        return (ParserExtension) get(id);
    }
    
    public Environment getEnvironment() {
        return env;
    }

    public RebindingBatchParser getParser() {
        return parser;
    }

    public void init(RebindingBatchParser parser, Environment env) {
        this.parser = parser;
        this.env = env;
    }
    
    public ParserExtension unbind(String keyword) {
        return unbind(Identifier.lookup(keyword));
    }
    
    public ParserExtension unbind(Identifier keyID) {
        return (ParserExtension) remove(keyID);
    }
}
