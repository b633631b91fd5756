/*
 * Emits, through the translator, the init tables that the superclass's make builds for the given
 * classes.
 */
package oracle.aurora.ncomp.jvmc;

/**
 * Writes the init tables of the pre-translated classes of an application or module: their names
 * and method pointer initializers, the same tables the VM interop file has, into ncfp.c.
 */
class PreTranslatedClassInitTablesBuilder extends VMInteropApplicationInitializerBuilder {
    PreTranslatedClassInitTablesBuilder(TranslatedClass classes[], Translator t) {
        super(classes, t);
    }

    void build() {
        // make comes from the superclass, which holds the classes; build only hands its result to
        // the translator.
        getTranslator().emit(make());
    }
}
