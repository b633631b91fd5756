/*
 * Collects the pieces of a translated class's C header. build only records the class and
 * translator. setFile must supply the CHeaderFile before any build* part runs, because each part
 * adds straight to it and nothing here creates one. The parts add externals, aliases, method
 * prototypes, class-index defines and struct layouts in whatever order a subclass calls them.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Enumeration;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.tree.c.RuleComment;
import oracle.aurora.ncomp.tree.cpp.DefineConstant;

/**
 * Builds one header file of a translated class. build records the class and translator; the
 * subclasses create the file and fill it from the build* parts below.
 */
public class HeaderFileBuilder {
    private CHeaderFile file;
    private TranslatedClass tcl;
    private Translator translator;

    protected HeaderFileBuilder() {
    }

    public void build(TranslatedClass tc, Translator t) {
        tcl = tc;
        translator = t;
    }

    public CHeaderFile getFile() { return file; }
    public void setFile(CHeaderFile file) { this.file = file; }
    public TranslatedClass getTcl() { return tcl; }
    public Translator getTranslator() { return translator; }

    /** Whether instance layouts go to the public header rather than this one. */
    protected boolean withPublicHeader() {
        // Reads the translator's configuration, so build must have run first.
        return translator.getTranslationConfiguration().emitStructsAndAccessors();
    }

    /** Whether the class's own fields are reached through the layout structs. */
    protected boolean doingStructAccessorsForLocalFields() {
        return translator.getTranslationConfiguration().emitStructsAndAccessors();
    }

    protected boolean instanceLayoutIsAvailable(TranslatedClass tc) {
        return tc.instanceLayoutIsAvailable();
    }

    protected void buildExternalDeclarations(TranslatedClass tc, Translator t) {
        file.add(tc.getExternals());
    }

    protected void buildAliases(TranslatedClass tc, Translator t) {
        // The aliases are translated with t before they are added.
        file.add(tc.getAliases().translate(t));
    }

    /** The prototypes of the methods' C functions. */
    protected void buildMethodDeclarations(String comment, TranslatedMethod methods[]) {
        // A null or empty array adds nothing, not even the rule comment; methods whose
        // buildMethodDeclaration returns null are skipped.
        if (methods == null || methods.length == 0) {
            return;
        }
        file.add(new RuleComment(comment));
        for (int i = 0; i < methods.length; i++) {
            FieldDefinition decl = methods[i].buildMethodDeclaration();
            if (decl != null) {
                file.add(decl);
            }
        }
    }

    /** A #define of the class pool index of each class the code refers to. */
    protected void buildClassDesignatorMacros(TranslatedClass tc, Translator t) {
        file.add(new RuleComment("Class designators"));
        for (Enumeration e = tc.getClassRefInfo().getTable().elements(); e.hasMoreElements(); ) {
            ClassUseInfoEntry c = (ClassUseInfoEntry)e.nextElement();
            // Defines the name mapper's classIndex name as the pool index written as text, so an
            // entry at index 12 gives a #define of that name to 12. The defines follow the table's
            // enumeration order.
            file.add(new DefineConstant(null, t.getNameMapper().classIndex(c.clazz),
                                        oracle.aurora.ncomp.java.Identifier.lookup(String.valueOf(c.poolIndex))));
        }
    }

    /** The instance, class and method table structs of the class with their accessor macros. */
    protected void buildInstanceLayoutsAndAccessors(TranslatedClass tc, Translator t) {
        // Adds two structs, each built by a fresh InstanceTranslator. The instance struct comes
        // from the class's own and all instance fields, and the method-table struct from its
        // instance methods and virtual table.
        file.add(new InstanceTranslator().makeInstanceStructAndAccessors("jtc_instance_struct", t, tc,
                                                                         tc.getInstanceFields(), tc.getAllInstanceFields(t)));
        file.add(new InstanceTranslator().makeMtblStructAndAccessors("jtc_mtbl_struct", t, tc,
                                                                     tc.getInstanceMethods(), tc.getVirtualTable()));
    }

    /** Accessors of the fields the code uses; by default they come with the layouts. */
    protected void buildAccessors(Translator t) {
    }
}
