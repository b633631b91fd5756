/*
 * A public header whose build writes nothing; both the prototype and every clone are new empty
 * instances.
 */
package oracle.aurora.ncomp.jvmc;

public class MinimalTranslatedClassPublicHeader extends PublicHeader {

    protected MinimalTranslatedClassPublicHeader() {
    }

    public void build(TranslatedClass c, Translator trans) {
    }

    public PublicHeader cloneNewPublicHeader() {
        return new MinimalTranslatedClassPublicHeader();
    }

    public static PublicHeader makePrototype() {
        return new MinimalTranslatedClassPublicHeader();
    }

}
