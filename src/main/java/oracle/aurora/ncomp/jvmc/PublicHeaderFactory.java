/*
 * Picks which kind of public header the translator emits, based on the translation configuration,
 * and hands out fresh copies of it. The choice is made once, on the first request, and the
 * prototype is cached in this instance; each later makePublicHeader call clones that prototype
 * instead of choosing again.
 */
package oracle.aurora.ncomp.jvmc;

/**
 * These are not really factories; the only state they keep is a cached
 * prototype, which is not required for correctness, only performance.
 */
public class PublicHeaderFactory
{
    protected Translator translator;                   // The Translator in context

    public PublicHeaderFactory(Translator translator)
    {
        this.translator=translator;
    }

    private PublicHeader publicHeaderPrototype = null;
    /**
     * Tests run in a fixed order: loadTransitiveClosure first, then monolithicMode, then structs
     * or fragile assumptions. For example, transitive closure with structs off yields
     * ClosedWorldPublicHeader even when monolithicMode is also set.
     */
    private PublicHeader computePublicHeaderPrototype() {
        PublicHeader result = null;
        TranslationConfiguration cfg=translator.getTranslationConfiguration();
        if (cfg.loadTransitiveClosure()) {
            if (cfg.emitStructsAndAccessors()) {
                if (cfg.auroraInteropMode())
                    result = AuroraStructAndVtblPublicHeader.makePrototype();
                else
                    result = StructAndVtblPublicHeader.makePrototype();
            }
            else {
                result = ClosedWorldPublicHeader.makePrototype();
            }
        }
        else if (cfg.monolithicMode()) {
            result = MonolithicModePublicHeader.makePrototype();
        }
        else  if (cfg.emitStructsAndAccessors() || cfg.useFragileAssumptions()) {
            result = LayoutAndAccessorsPublicHeader.makePrototype();
        }
        else {
            result = MinimalTranslatedClassPublicHeader.makePrototype();
        }
        return result;
    }
    /**
     * Configuration changes made after the first call are not seen, because the cached prototype
     * is reused.
     */
    public PublicHeader getPublicHeaderPrototype() {
        if (publicHeaderPrototype == null)
            publicHeaderPrototype = computePublicHeaderPrototype();
        return publicHeaderPrototype;
    }
    /**
     * translatedClass is not consulted, so every class gets a clone of the same prototype.
     */
    public PublicHeader makePublicHeader(TranslatedClass translatedClass)
    {
        // inexpensive, given that we cache the prototype:
        return getPublicHeaderPrototype().cloneNewPublicHeader();
    }
}
