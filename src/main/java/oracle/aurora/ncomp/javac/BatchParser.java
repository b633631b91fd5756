/*
 * Receives the parser's callbacks for one compilation unit and builds its model from them. Package
 * and import declarations feed one Imports object. beginClass resolves the class, super and
 * interface names through it, creates a SourceClass, defines its declaration with status 4 and
 * switches env to a class environment. makeField builds SourceField members, which addField
 * attaches to the current class, and endClass switches env back to the file environment. Class
 * names are resolved against the imports recorded up to that point.
 */
package oracle.aurora.ncomp.javac;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.tree.Node;
import oracle.aurora.ncomp.tree.TopLevel;

/**
 * The parser of one compilation unit in a batch: records the package and imports, makes a
 * SourceClass for each class and a SourceField for each member, and declares the classes to the
 * environment.
 */
public class BatchParser extends Parser {
    /**
     * The file-level environment; env, inherited from Parser, is swapped between this and a class
     * environment.
     */
    protected Environment toplevelEnv;
    protected Identifier pkg;
    protected Imports imports;
    protected SourceClass sourceClass;
    protected Vector classes = new Vector();
    protected String lastFieldDocComment;

    public void initialize(Environment env, InputStream in) throws IOException {
        toplevelEnv = env;
        imports = new Imports();
        super.initialize(env, in);
    }

    /**
     * References are copied, so both parsers share the same Imports and classes vector, and
     * additions through either one are visible to both.
     */
    public void initialize(BatchParser p) throws IOException {
        super.initialize(p);
        toplevelEnv = p.toplevelEnv;
        pkg = p.pkg;
        imports = p.imports;
        sourceClass = p.sourceClass;
        classes = p.classes;
        lastFieldDocComment = p.lastFieldDocComment;
    }

    public Identifier getPkg() { return pkg; }
    public void setPkg(Identifier pkg) { this.pkg = pkg; }
    public Imports getImports() { return imports; }
    public void setImports(Imports imports) { this.imports = imports; }
    public Vector getClasses() { return classes; }

    protected void packageDeclaration(int where, Identifier name) {
        // The package is also added to imports, like an import-on-demand.
        pkg = name;
        imports.addPackage(name);
    }

    protected void importClass(int where, Identifier name) {
        imports.addClass(name);
    }

    protected void importPackage(int where, Identifier name) {
        imports.addPackage(name);
    }

    protected Identifier resolveClass(Identifier name) {
        try {
            // If the name is ambiguous, the error is reported and the name is returned as written.
            // If it is not found, a simple name is qualified with the unit's package: in package
            // a.b, Foo becomes a.b.Foo. A qualified name, or any name with no package, is returned
            // unchanged.
            return imports.resolve(env, name);
        } catch (AmbiguousClass e) {
            env.error(pos, "ambig.class", e.name1, e.name2);
        } catch (ClassNotFound e) {
            // a class of this unit not yet declared, or of the same package
            if (pkg != null && !name.isQualified()) {
                return Identifier.lookup(pkg, name);
            }
        }
        return name;
    }

    protected ClassDeclaration beginClassValidateName(int where, Identifier name) {
        if (pkg != null) {
            // A simple class name is qualified with the package, for example Foo becomes a.b.Foo.
            name = Identifier.lookup(pkg, name);
        }
        ClassDeclaration c = toplevelEnv.getClassDeclaration(name);
        // A second source definition is reported, but parsing goes on with the same declaration.
        if (c.isDefined() && c.getStatus() == 4) {
            env.error(where, "class.multidef", c.getName(), c.getClassDefinition().getSource());
        }
        return c;
    }

    protected ClassDeclaration beginClassFindSuper(int flags, Identifier superName, ClassDeclaration c) {
        if (superName == null) {
            // With no extends clause, interfaces and java.lang.Object itself get no super class,
            // and every other class gets java.lang.Object.
            return (flags & ACC_INTERFACE) != 0 || c.getName().equals(idJavaLangObject)
                ? null : toplevelEnv.getClassDeclaration(idJavaLangObject);
        }
        return toplevelEnv.getClassDeclaration(resolveClass(superName));
    }

    protected ClassDeclaration[] beginClassFindInterfaces(Identifier interfaces[]) {
        // A null interface list gives an empty array.
        ClassDeclaration d[] = new ClassDeclaration[interfaces == null ? 0 : interfaces.length];
        for (int i = 0; i < d.length; i++) {
            d[i] = toplevelEnv.getClassDeclaration(resolveClass(interfaces[i]));
        }
        return d;
    }

    protected void beginClassAddToCompilationUnit(SourceClass c) {
        classes.addElement(c);
    }

    protected void beginClass(int where, String doc, int flags, Identifier name,
                              Identifier superName, Identifier interfaces[]) {
        // The order matters: the name is validated, then the super and interfaces are resolved,
        // and only then is the class built.
        ClassDeclaration c = beginClassValidateName(where, name);
        ClassDeclaration s = beginClassFindSuper(flags, superName, c);
        ClassDeclaration ifs[] = beginClassFindInterfaces(interfaces);
        sourceClass = new SourceClass(toplevelEnv, where, c, doc, flags, s, ifs, imports, pkg);
        // Status 4 is set at once, so later lookups in the same unit already find this class.
        sourceClass.getClassDeclaration().setDefinition(sourceClass, 4);
        // The members that follow are parsed in an environment whose class is this one.
        env = new Environment(toplevelEnv, sourceClass);
        beginClassAddToCompilationUnit(sourceClass);
    }

    protected void endClass(int where, Identifier name) {
        // Only env is restored; sourceClass still refers to the class just ended.
        env = toplevelEnv;
    }

    protected TopLevel currentTopLevel() {
        return sourceClass;
    }

    protected Identifier currentClassName() {
        // Returns the simple name of the current class, or null before the first class.
        return sourceClass == null ? null : sourceClass.getName().getName();
    }

    protected FieldDefinition makeField(int where, String doc, int mod, Type t, Identifier name,
                                        Identifier args[], Identifier exp[], Node value) {
        lastFieldDocComment = doc;
        ClassDeclaration e[] = null;
        // Exception names are looked up directly as given, not through resolveClass.
        if (exp != null) {
            e = new ClassDeclaration[exp.length];
            for (int i = 0; i < exp.length; i++) {
                e[i] = toplevelEnv.getClassDeclaration(exp[i]);
            }
        }
        // Interface members get implied modifiers: methods become public abstract, and variables
        // become public static final.
        if (sourceClass != null && sourceClass.isInterface()) {
            mod |= t.isType(TC_METHOD) ? ACC_PUBLIC | ACC_ABSTRACT : ACC_PUBLIC | ACC_STATIC | ACC_FINAL;
        }
        return new SourceField(where, sourceClass, doc, mod, t, name, args, e, value);
    }

    public FieldDefinition addField(FieldDefinition f) {
        if (f != null && sourceClass != null) {
            // The member list is walked for the same object, so adding a member twice is harmless.
            // A null member, or a call made before any class, adds nothing.
            for (FieldDefinition g = sourceClass.getFirstField(); g != null; g = g.getNextField()) {
                if (g == f) {
                    return f;
                }
            }
            sourceClass.addField(f);
        }
        return f;
    }
}
