/*
 * Base for keyword-triggered parser extensions. init records a key Identifier plus the map's
 * environment and parser, bind registers the extension under that key, and subclasses implement
 * parse. unbind removes the entry only while this extension is still the one bound.
 */
package oracle.aurora.ncomp.javac;

import java.io.IOException;

import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;

public abstract class ParserExtension {
    
    protected Identifier key;
    protected ParserExtensionMap map;
    protected Environment env;
    protected RebindingBatchParser parser;
    
    /**
     * Leaves every field null, so one of the init methods must run before bind, unbind or
     * consumeKeyword.
     */
    public ParserExtension() {
        return;
    }
    
    public ParserExtension(String keyword, ParserExtensionMap map) {
        init(keyword, map);
    }
    
    public void bind() {
        map.bind(key, this);
        map.extension(key);
    }
    
    protected int consumeKeyword() throws SyntaxError, IOException {
        return parser.scan();
    }

    public  Identifier getKey() {
        return key;
    }

    public  RebindingBatchParser getParser() {
        return parser;
    }
    
    public ParserExtension init(String keyword, ParserExtensionMap map) {
        return init(Identifier.lookup(keyword), map);
    }
    
    public ParserExtension init(Identifier keyID, ParserExtensionMap map) {
        key = keyID;
        this.map = map;
        // env and parser are copied from the map at this moment, so a later call to the map's init
        // does not reach this extension.
        env = map.getEnvironment();
        parser = map.getParser();
        return this;
    }
    
    public ParserExtension init(ParserExtension forward) {
        // The new key is the text "forwarder for " plus the other extension's key, and the other
        // extension's map is used.
        return init("forwarder for " + forward.key, forward.map);
    }
    
    public ParserExtension init(ParserExtensionMap map) {
        Class cl = getClass();
        return init(cl.getName(), map);
    }
    
    public abstract Object parse(Identifier id) throws SyntaxError, IOException;
    
    public String toString() {
        return ("<" + toString_primary() + ">");
    }

    protected String toString_primary() {
        Class cl = getClass();
        return (cl.getName() + " key: " + key);
    }
    
    public void unbind() {
        ParserExtension shouldBe = map.extension(key);
        if (shouldBe == this) {
            map.unbind(key);
        } else {
            // A mismatch is only reported on standard output; the map is left unchanged.
            System.out.println("-- Dangerous unbinding of extension " + this + " :");
            System.out.println("-- current binding appears different: " + shouldBe);
        }
    }
    
}
