/*
 * A class definition that also keeps the top-level environment, the imports and the package of its
 * unit, for classes that are parsed or generated. Construction supplies java.lang.Object as the
 * super class when none is given. add and finalize let generated classes be built by chained calls
 * and then registered like parsed ones. print writes the package line before the class.
 */
package oracle.aurora.ncomp.javac;

import oracle.aurora.ncomp.java.*;
import oracle.aurora.ncomp.tree.TopLevel;
import oracle.aurora.ncomp.tree.documentation.Documentation;

/** A class defined in source or generated; prints as a Java compilation unit. */
public class SourceClass extends ClassDefinition {
    protected Environment toplevelEnv;
    protected Imports imports;
    protected Identifier pkg;

    public SourceClass(Environment env, int where, ClassDeclaration declaration, String doc,
                       int modifiers, ClassDeclaration superClass, ClassDeclaration interfaces[],
                       Imports imports, Identifier pkg) {
        this(env, where, declaration, Documentation.makeNew(doc), modifiers, superClass, interfaces, imports, pkg);
    }

    public SourceClass(Environment env, int where, ClassDeclaration declaration, Documentation doc,
                       int modifiers, ClassDeclaration superClass, ClassDeclaration interfaces[],
                       Imports imports, Identifier pkg) {
        // The super class defaults to java.lang.Object only for a class other than Object that is
        // not an interface, has no super given, and has an environment. An interface, Object
        // itself, or a null env keeps the super class passed in.
        super(env != null ? env.getSource() : null, doc, where, declaration, modifiers,
              superClass == null && !declaration.getName().equals(idJavaLangObject) && (modifiers & ACC_INTERFACE) == 0
              && env != null ? env.getClassDeclaration(idJavaLangObject) : superClass, interfaces);
        this.toplevelEnv = env;
        this.imports = imports;
        this.pkg = pkg;
    }

    public Imports getImports() {
        return imports;
    }

    public Identifier getPackage() {
        return pkg;
    }

    public Environment getEnv() {
        return toplevelEnv;
    }

    /** Adds a member; null is skipped, so calls chain. */
    public SourceClass add(Environment env, FieldDefinition f) {
        if (f != null) {
            addField(f);
        }
        return this;
    }

    /** Makes this the definition of its declaration in the environment. */
    public TopLevel finalize(Environment env) {
        // This uses status 4, as the parser's beginClass does, so a generated class is found just
        // as a parsed one is.
        getClassDeclaration().setDefinition(this, 4);
        return this;
    }

    /** package, then the class. */
    public void print(SourcePrintStream out) {
        // The package line is skipped for a null package, for idNil, or for a package with an
        // empty name.
        if (pkg != null && pkg != idNil && pkg.toString().length() > 0) {
            out.print("package " + pkg + ";");
            out.indent();
            out.indent();
        }
        super.print(out);
    }

    /** Checks that the super class and interfaces are known. */
    public void check(Environment env) throws ClassNotFound {
        // Any ClassNotFound raised while fetching an interface's definition propagates to the
        // caller.
        basicCheck(env);
        for (int i = 0; i < interfaces.length; i++) {
            interfaces[i].getClassDefinition(env);
        }
    }

    public void setClassPackage(Identifier pkg) {
        this.pkg = pkg;
    }
}
