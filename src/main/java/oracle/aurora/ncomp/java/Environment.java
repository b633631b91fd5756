/*
 * Every lookup, setting and error report is passed down a chain of wrapped environments, and each
 * link may add its own source, which getSource takes from the nearest link that has one. The short
 * error overloads fill in that source before forwarding, so messages name the innermost context.
 * implicitCast and explicitCast answer conversion questions from type codes and from class
 * definitions loaded through the same chain.
 */
package oracle.aurora.ncomp.java;

import java.util.Enumeration;

/**
 * The compiler's view of the world for one source: errors, class lookup and settings. A plain
 * Environment passes everything to the environment it wraps (in the end a batch environment)
 * and only adds its own source for error reports.
 */
public class Environment implements Constants {
    /**
     * Receives every forwarded call; after the no-argument constructor it is null, so each
     * forwarding method here would throw NullPointerException unless a subclass overrides it.
     */
    Environment env;
    Object source;

    public Environment(Environment env, Object source) {
        // Wrapping an environment of exactly this class that itself wraps another skips that link
        // and wraps its inner one, so repeated wrapping stays one link deep; the skipped link's
        // source is replaced by the new one.
        if (env != null && env.env != null && env.getClass() == getClass()) {
            env = env.env;
        }
        this.env = env;
        this.source = source;
    }

    public Environment() {
        this(null, null);
    }

    public Object getSource() {
        // Null when no link in the chain has a source.
        return source != null ? source : env != null ? env.getSource() : null;
    }

    public Environment getEnv() {
        return env;
    }

    public ClassDeclaration getClassDeclaration(Identifier nm) {
        return env.getClassDeclaration(nm);
    }

    public final ClassDeclaration getClassDeclaration(Type t) {
        return getClassDeclaration(t.getClassName());
    }

    public final ClassDefinition getClassDefinition(Identifier nm) throws ClassNotFound {
        // The definition is requested with this environment, so loading happens in this context;
        // ClassNotFound comes from the declaration.
        return getClassDeclaration(nm).getClassDefinition(this);
    }

    public final ClassDefinition getClassDefinition(Type t) throws ClassNotFound {
        return getClassDefinition(t.getClassName());
    }

    public boolean classExists(Identifier nm) {
        return env.classExists(nm);
    }

    public void loadDefinition(ClassDeclaration c) {
        env.loadDefinition(c);
    }

    public Enumeration getClasses() {
        return env.getClasses();
    }

    public StandardBinaryClassLoader getBinaryClassLoader(Environment env) {
        // The caller's env argument is passed on, not this.env, so the innermost context reaches
        // the class loader.
        return this.env.getBinaryClassLoader(env);
    }

    /** Widening: primitive widening, null to any reference, a class to its supers, arrays to Object. */
    public boolean implicitCast(Type from, Type to) throws ClassNotFound {
        // Types are compared by identity here and in the array recursion below.
        if (from == to) {
            return true;
        }
        int f = from.getTypeCode();
        int t = to.getTypeCode();
        // Any target code not listed accepts only the identical type already handled above.
        switch (t) {
          case TC_SHORT: return f == TC_BYTE;
          case TC_INT: return f == TC_BYTE || f == TC_SHORT || f == TC_CHAR;
          case TC_LONG: return from.inMask(0x1e);
          case TC_FLOAT: return from.inMask(0x3e);
          case TC_DOUBLE: return from.inMask(0x7e);
          case TC_CLASS:
            // null widens to any class type, an array only to Object itself, and a class only when
            // its loaded definition is a subclass of the target, which may throw ClassNotFound.
            if (f == TC_NULL) return true;
            if (f == TC_ARRAY) return to == Type.tObject;
            return f == TC_CLASS && getClassDefinition(from).subClassOf(this, getClassDeclaration(to));
          case TC_ARRAY:
            if (f == TC_NULL) return true;
            // Both element types must pass the same mask test, and then the element types must
            // themselves widen, checked recursively.
            return f == TC_ARRAY && from.getElementType().inMask(0x600) && to.getElementType().inMask(0x600)
                && implicitCast(from.getElementType(), to.getElementType());
        }
        return false;
    }

    /** Narrowing that a cast may do: between numbers, and between related reference types. */
    public boolean explicitCast(Type from, Type to) throws ClassNotFound {
        if (implicitCast(from, to)) {
            return true;
        }
        // A source in this mask casts only to a target in the same mask and never reaches the
        // reference rules below.
        if (from.inMask(0xfe)) {
            return to.inMask(0xfe);
        }
        if (from.inMask(0x600) && to.inMask(0x600)) {
            // Reference casts are allowed when either side is Object, when the target widens to
            // the source (a downcast), or when both are classes and either is an interface.
            return to == Type.tObject || from == Type.tObject || implicitCast(to, from)
                || (from.isType(TC_CLASS) && to.isType(TC_CLASS)
                    && (getClassDefinition(from).isInterface() || getClassDefinition(to).isInterface()));
        }
        return false;
    }

    public int getFlags() {
        return env.getFlags();
    }

    public final boolean verbose() {
        return (getFlags() & 1) != 0;
    }

    public final boolean warnings() {
        return (getFlags() & 4) != 0;
    }

    public final boolean debug() {
        return (getFlags() & 2) != 0;
    }

    public Object getValue(Object key) {
        return env.getValue(key);
    }

    public void setValue(Object key, Object value) {
        env.setValue(key, value);
    }

    /** An instance of the named class, made with its no-argument constructor; null if that fails. */
    public Object newClosureInstance(String className) {
        // Any failure, such as a missing class, no accessible no-argument constructor or a
        // throwing constructor, is reported as no.class at position 0 and yields null, so callers
        // must check for null.
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            error(0, "no.class", className);
            return null;
        }
    }

    public void error(Object source, int where, String err, Object arg1, Object arg2, Object arg3) {
        env.error(source, where, err, arg1, arg2, arg3);
    }

    /**
     * These overloads pad missing arguments with null and all end in the six-argument form, the
     * single method a subclass overrides to receive every report.
     */
    public final void error(int where, String err, Object arg1, Object arg2, Object arg3) {
        error(getSource(), where, err, arg1, arg2, arg3);
    }

    public final void error(int where, String err, Object arg1, Object arg2) {
        error(getSource(), where, err, arg1, arg2, null);
    }

    public final void error(int where, String err, Object arg1) {
        error(getSource(), where, err, arg1, null, null);
    }

    public final void error(int where, String err) {
        error(getSource(), where, err, null, null, null);
    }

    public void output(String msg) {
        env.output(msg);
    }

    public String toString() {
        return "Environment(" + getSource() + ")";
    }
}
