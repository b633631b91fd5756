/*
 * Generates a C source file that registers pre-translated classes with the runtime. The
 * constructor stores the classes and the translator, and make() then appends, in order, a runtime
 * include, extern declarations of each class's method-fptr initializer, and a tables section. That
 * section holds a terminated table of slash-separated class names, a matching table of initializer
 * pointers, and a hash table built from the names. The environment and the output file are created
 * lazily on first access and then cached, and the class-name array is shared state filled while
 * the name table is built.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.BatchEnvironment;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.ArrayExpression;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.Splicer;
import oracle.aurora.ncomp.tree.StringExpression;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.c.RuleComment;
import oracle.aurora.ncomp.tree.cpp.Include;

// VMInteropApplicationInitializerBuilder is used at build time to create a C
// table that associates the class names of all pre-translated classes with
// an initializer function for the class's method-fptr table.
public class VMInteropApplicationInitializerBuilder {
    /**
     * C names given to the emitted class-name array and the initializer-pointer array.
     */
    static Identifier classNameTableName = Identifier.lookup("jol_native_compiled_class_table");
    static Identifier classInitFptrTableName = Identifier.lookup("jtc_fptr_table_table");

    private TranslatedClass[] classes = null;
    private Translator translator = null;
    private Environment env = null;
    private CFile source = null;

    /**
     * Slash-separated class names in the same order as the classes; null until makeClassNameTable
     * runs, and handed to the hash-table builder after that.
     */
    String[] classNames;

    public VMInteropApplicationInitializerBuilder(TranslatedClass[] tcs, Translator t) {
        setClasses(tcs);
        setTranslator(t);
    }

    private Environment computeEnv() {
        return getTranslator().getEnv();
    }

    private CFile computeSource() {
        return new CFile(
            "ncfp",
            "Registered pre-translated classes and their method-fptr initializers.",
            "Contains tables of names of pre-translated classes and \n" +
            "corresponding method function pointer initializers.\n");
    }
    public TranslatedClass[] getClasses() {
        return classes;
    }

    public Environment getEnv() {
        // The environment comes from the translator, so setTranslator must have run before the
        // first call; the cached value is kept even if the translator is replaced later.
        if (env == null) {
            env = computeEnv();
        }
        return env;
    }

    public CFile getSource() {
        if (source == null) {
            source = computeSource();
        }
        return source;
    }

    public Translator getTranslator() {
        return translator;
    }
    /*
     * Main for separate execution of build init tables
     */
    public static void main(String[] arg)
    {
    	// Each command-line argument is taken as a class name, resolved through the translator's
    	// environment into a cached XrefBinaryClass and wrapped for translation; the generated
    	// file is then handed to the translator to emit.
    	TranslationConfiguration config = new TranslationConfiguration("build-init-tables", arg);
    	config.findEnvironment();
    	Translator tr = new Translator(config);
	TranslatedClass[] tcs = new TranslatedClass[arg.length];
	Environment env = new BatchEnvironment();
	for(int i = 0; i < arg.length; i++) {
		String cn = arg[i];
		tcs[i] = new TranslatedClass(XrefBinaryClass.lookup(arg[i], tr.getEnv()));
	}
        VMInteropApplicationInitializerBuilder tb
            = new VMInteropApplicationInitializerBuilder(tcs, tr);
        tr.emit(tb.make());
    }
    public CFile make() {
        // Order matters: the include comes before the extern declarations, which must come before
        // the tables that name the declared functions.
        getSource().add(makeIncludes()).add(makeDeclarations()).add(makeTables());
        return getSource();
    }
    /**
     * Declares the initializer as a function that takes no arguments and returns void, with a
     * comment naming the class.
     */
    protected FieldDefinition makeClassFptrTableInitializerDeclaration(Identifier name, ClassDefinition cd) {
        return new SourceField(
            getEnv(),
            null,
            new StringBuffer().append(" method fptr table inoitializer for ").append(cd).toString(),
            0,
            Type.tMethod(Type.tType("V"), new TypeStack(0).toArray()),
            name,
            new IdentifierStack(0).toArray(),
            new IdentifierStack(0).toArray(),
            null);
    }
    /**
     * The same name mapper produces the names in both the extern declarations and the pointer
     * table, so both refer to the same functions.
     */
    protected Identifier makeClassFptrTableInitializerName(ClassDefinition cd) {
	return getTranslator().getNameMapper().classFptrFunc(cd);
    }

    protected SourceField makeClassInitFptrTable() {
        TranslatedClass[] classes = this.getClasses();
        Expression[] e2b = new Expression[classes.length];
        {
            TranslatedClass[] arr$ = classes;
            for (int i$ = 0; i$ < arr$.length; i$++) {
                TranslatedClass tc = arr$[i$];
                // Each initializer name is cast to lgenfp_t so every entry has one element type.
                Identifier initName = makeClassFptrTableInitializerName(tc.getClassDefinition());
                e2b[i$] =
                    new CastExpression(
                        0,
                        new IdentifierExpression(0, Identifier.lookup("lgenfp_t")),
                        new IdentifierExpression(0, initName));
            }
        }
        // Slot 0 holds a zero entry, so class i's initializer sits at index i+1, in line with the
        // class-name table where slot 0 is a blank string; two classes give the three-element
        // array {0, f0, f1}.
        return new SourceField(
            0,
            null,
            null,
            0,
            Type.tType("Loracle/aurora/ncomp/jvmc/jtc_lgenfp_array;"),
            classInitFptrTableName,
            null,
            null,
            new ArrayExpression(
                0,
                new ExpressionStack(2)
                    .push(new IntExpression(0))
                    .push(e2b)
                    .toArray()));
    }
		
    protected Syntax makeClassNameTable() {
        TranslatedClass[] classes = this.getClasses();
        // Reallocated on every call, so makeTables must call this method before passing classNames
        // on.
        classNames = new String[classes.length];
        Expression[] e2b = new Expression[classes.length];
        {
            TranslatedClass[] arr$ = classes;
            for (int i$ = 0; i$ < arr$.length; i$++) {
                TranslatedClass tc = arr$[i$];

                String jvname =
                    tc.getClassDefinition().getName().toString().replace('.', '/');
                Expression nameExpr = Syntax.make(jvname);
		classNames[i$] = jvname;
                e2b[i$] =
                    new CastExpression(
                        0,
                        new IdentifierExpression(0, Identifier.lookup("jtc_text_star")),
                        nameExpr);

            }
        }
        // The array is a leading blank string, one entry per class, then a zero pointer as
        // terminator, so n classes give n+2 elements.
        return new SourceField(
            0,
            null,
            null,
            0,
            Type.tType("Loracle/aurora/ncomp/jvmc/jtc_text_star_array;"),
            classNameTableName,
            null,
            null,
            new ArrayExpression(
                0,
                new ExpressionStack(3)
                    .push(
                        new CastExpression(
                            0,
                            new IdentifierExpression(0, Identifier.lookup("jtc_text_star")),
                            new StringExpression(0, " ")))
                    .push(e2b)
                    .push(
                        new CastExpression(
                            0,
                            new IdentifierExpression(0, Identifier.lookup("jtc_text_star")),
                            new IntExpression(0)))
                    .toArray()));
    }

    protected Syntax makeDeclarations() {
        TranslatedClass[] classes = this.getClasses();
        // One extern declaration per class, gathered under a comment rule.
        Splicer externs = new Splicer(new RuleComment("extern declarations"));
        {
            TranslatedClass[] arr$ = classes;
            for (int i$ = 0; i$ < arr$.length; i$++) {
                TranslatedClass tc = arr$[i$];
                Identifier initName =
                    makeClassFptrTableInitializerName(tc.getClassDefinition());
                externs.add(makeClassFptrTableInitializerDeclaration(initName, tc.getClassDefinition()));
            }
        }
        return externs;
    }
	
    protected Syntax makeIncludes() {
        return new Include("JVMC runtime", "jtc");
    }

    private Syntax makeTables() {
        // makeClassNameTable must run before the hash-table builder is constructed, because it
        // fills classNames; reordering these calls would pass null.
        return new Splicer(new RuleComment("translated class tables"))
            .add(makeClassNameTable())
	    .add(makeClassInitFptrTable())
	    .add(new PreTranslatedClassNameHashTableBuilder(classNames).build())
	    ;
    }
    public void setClasses(TranslatedClass[] v) {
        this.classes = v;
    }

    public void setTranslator(Translator v) {
        this.translator = v;
    }
}
