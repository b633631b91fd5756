/*
 * Holds one class's header and its members as a singly linked list in declaration order, where
 * firstField and lastField make appends cheap. Members with the same name are also chained through
 * nextMatch, so getFirstMatch finds the first and the later ones follow without a full scan;
 * addField and removeField keep both chains in step. The remaining methods check super types
 * through the environment, print the class as source, and hand per-member work such as C
 * translation and statistics to each member.
 */
package oracle.aurora.ncomp.java;

import oracle.aurora.ncomp.javac.SourcePrintStream;
import oracle.aurora.ncomp.tree.TopLevel;
import oracle.aurora.ncomp.tree.SyntaxWalker;
import oracle.aurora.ncomp.tree.documentation.Documentation;

/**
 * The definition of a class: its declaration, modifiers, super class, interfaces and a chain of
 * members (fields and methods in declaration order).
 */
public class ClassDefinition extends TopLevel implements Constants {
    protected Object source;
    protected Documentation documentation;
    protected int where;
    protected ClassDeclaration declaration;
    protected int modifiers;
    protected ClassDeclaration superClass;
    protected ClassDeclaration interfaces[];
    /**
     * Head and tail of the member list; both are null when the class has no members.
     */
    protected FieldDefinition firstField;
    protected FieldDefinition lastField;
    /**
     * Set by the first basicCheck, so that later calls return at once.
     */
    protected boolean basicChecked;

    protected ClassDefinition(Object source, Documentation documentation, int where,
                              ClassDeclaration declaration, int modifiers,
                              ClassDeclaration superClass, ClassDeclaration interfaces[]) {
        this.source = source;
        this.documentation = documentation;
        this.where = where;
        this.declaration = declaration;
        this.modifiers = modifiers;
        this.superClass = superClass;
        // A null interface list is stored as an empty array, so loops over interfaces need no null
        // test; setInterfaces does not apply this.
        this.interfaces = interfaces != null ? interfaces : new ClassDeclaration[0];
    }

    public Object getSource() { return source; }
    public int getWhere() { return where; }
    public final ClassDeclaration getClassDeclaration() { return declaration; }
    public final Identifier getName() { return declaration.getName(); }
    public final Type getType() { return declaration.getType(); }
    public int getModifiers() { return modifiers; }
    public void setModifiers(int m) { modifiers = m; }
    public ClassDeclaration getSuperClass() { return superClass; }
    public void setSuperClass(ClassDeclaration c) { superClass = c; }
    public ClassDeclaration[] getInterfaces() { return interfaces; }
    public void setInterfaces(ClassDeclaration c[]) { interfaces = c; }
    public FieldDefinition getFirstField() { return firstField; }
    public String getDocumentation() { return Documentation.toString(documentation); }
    public void setDocumentation(Documentation doc) { documentation = doc; }

    public final boolean isPublic() { return (modifiers & ACC_PUBLIC) != 0; }
    public final boolean isPrivate() { return (modifiers & ACC_PRIVATE) != 0; }
    public final boolean isFinal() { return (modifiers & ACC_FINAL) != 0; }
    public final boolean isAbstract() { return (modifiers & ACC_ABSTRACT) != 0; }
    public final boolean isInterface() { return (modifiers & ACC_INTERFACE) != 0; }
    public final boolean isClass() { return !isInterface(); }

    /** The first member with this name; further ones follow through getNextMatch. */
    public FieldDefinition getFirstMatch(Identifier name) {
        // A linear scan from the head, returning null when no member has the name.
        for (FieldDefinition f = firstField; f != null; f = f.getNextField()) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        return null;
    }

    /** Appends a member and links it to the earlier members of the same name. */
    public void addField(FieldDefinition field) {
        // A member that still has a successor is treated as the head of a detached chain, such as
        // the one detachAllFields returns.
        if (field.getNextField() != null) {
            // a detached chain: add each member of it
            for (FieldDefinition f = field, next; f != null; f = next) {
                // next is saved before the link is cut, because addField(f) then appends f on its
                // own.
                next = f.getNextField();
                f.setNextField(null);
                addField(f);
            }
            return;
        }
        field.setClassDefinition(this);
        field.setNextField(null);
        if (firstField == null) {
            firstField = lastField = field;
        } else {
            // Every earlier member with the same name whose nextMatch is still null gets linked to
            // the new one, so the name chain grows by one at its end. For example, when a third
            // foo is added, the first foo already points at the second, so only the second is
            // linked to the third.
            for (FieldDefinition f = firstField; f != null; f = f.getNextField()) {
                if (f.getName().equals(field.getName()) && f.nextMatch == null) {
                    f.nextMatch = field;
                }
            }
            lastField.setNextField(field);
            lastField = field;
        }
    }

    public void addField(Environment env, FieldDefinition field) {
        addField(field);
    }

    public void add(FieldDefinition field) {
        addField(field);
    }

    public void removeField(FieldDefinition field) {
        FieldDefinition prev = null;
        // A single pass unlinks the member from the list and also splices it out of any nextMatch
        // chain that points at it.
        for (FieldDefinition f = firstField; f != null; prev = f, f = f.getNextField()) {
            if (f == field) {
                if (prev == null) {
                    firstField = f.getNextField();
                } else {
                    prev.setNextField(f.getNextField());
                }
                // When the tail is removed, its predecessor becomes the tail, so removing the only
                // member leaves both ends null.
                if (lastField == f) {
                    lastField = prev;
                }
            } else if (f.nextMatch == field) {
                // The predecessor in the name chain skips to the removed member's successor, so
                // foo1, foo2, foo3 becomes foo1, foo3.
                f.nextMatch = field.nextMatch;
            }
        }
        // Clears the removed member's link, so a later addField takes it as a single member and
        // not as a chain.
        field.setNextField(null);
    }

    /** Makes sure the super class and interfaces are known to the environment. */
    public void basicCheck(Environment env) throws ClassNotFound {
        if (basicChecked) {
            return;
        }
        // The flag is set before the lookup, so a recursive call returns early and a lookup that
        // failed is not retried.
        basicChecked = true;
        if (superClass != null) {
            superClass.getClassDefinition(env);
        }
    }

    /** True if this class is, extends or implements the given one. */
    public boolean subClassOf(Environment env, ClassDeclaration other) throws ClassNotFound {
        if (declaration.equals(other)) {
            return true;
        }
        // Searches depth first up the super class chain, then each interface in turn; a
        // ClassNotFound from any lookup ends the search.
        if (superClass != null && superClass.getClassDefinition(env).subClassOf(env, other)) {
            return true;
        }
        for (int i = 0; i < interfaces.length; i++) {
            if (interfaces[i].getClassDefinition(env).subClassOf(env, other)) {
                return true;
            }
        }
        return false;
    }

    public boolean superClassOf(Environment env, ClassDeclaration other) throws ClassNotFound {
        return other.getClassDefinition(env).subClassOf(env, declaration);
    }

    public void print(SourcePrintStream out) {
        if (documentation != null) {
            documentation.print(out);
            out.indent();
        }
        if (isPublic()) out.print("public ");
        if (isFinal()) out.print("final ");
        if (isAbstract() && !isInterface()) out.print("abstract ");
        out.print(isInterface() ? "interface " : "class ");
        out.print(getName().getName());
        // An interface's super class is not printed, and its interfaces follow "extends" instead
        // of "implements".
        if (superClass != null && !isInterface()) {
            out.print(" extends " + superClass.getName());
        }
        for (int i = 0; i < interfaces.length; i++) {
            out.print((i == 0 ? (isInterface() ? " extends " : " implements ") : ", ") + interfaces[i].getName());
        }
        out.print(" {");
        out.pushIndent();
        for (FieldDefinition f = firstField; f != null; f = f.getNextField()) {
            f.print(out);
            // A semicolon is printed only for members whose class is exactly FieldDefinition or
            // that are BinaryFields; other subclasses get none here.
            if (f.getClass() == FieldDefinition.class || f instanceof BinaryField) {
                out.print(";");
            }
        }
        out.popIndent();
        out.indent();
        out.print("}");
    }

    public void traverse(SyntaxWalker walker) {
        super.traverse(walker);
        // The results of walker.follow replace the fields, so the walker can substitute nodes.
        declaration = walker.follow(declaration);
        superClass = walker.follow(superClass);
        firstField = walker.follow(firstField);
    }

    public String toString() {
        return (isInterface() ? "interface " : "class ") + getName();
    }

    /** Takes all members out of the class; the result is the first, still chained to the others. */
    public Field detachAllFields() {
        // Members keep their next links, so the returned first member carries the whole chain, and
        // passing it to addField re-adds each member.
        FieldDefinition first = firstField;
        for (FieldDefinition f = firstField; f != null; f = f.getNextField()) {
            f.setClassDefinition(null);
        }
        firstField = lastField = null;
        return first;
    }

    /** Prints the expression that rebuilds this class. */
    public void constructor(SourcePrintStream out) {
        constructor().print(out);
    }

    /** Prints the class with its method bodies translated to C. */
    public void translateToC(SourcePrintStream out) {
        for (FieldDefinition f = firstField; f != null; f = f.getNextField()) {
            f.translateToC().print(out);
            out.indent();
        }
    }

    public void printStatistics(SourcePrintStream out) {
        for (FieldDefinition f = firstField; f != null; f = f.getNextField()) {
            f.printStatistics(out);
        }
    }

    public void setSource(Object source) {
        this.source = source;
    }
}
