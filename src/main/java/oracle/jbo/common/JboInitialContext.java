/*
 * Implements the JNDI Context interface over a per-context cache of homes: lookup builds a home
 * through createJboHome on the first request for a name and returns the cached one afterwards. The
 * environment is a private copy that the environment methods read and change in place. Binding,
 * listing, renaming and subcontext operations all throw OperationNotSupportedException, so this
 * context only resolves names.
 */
package oracle.jbo.common;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;

import oracle.jbo.JboContext;

/**
 * Naming context of the runtime: lookup(amDefName) gives the application module home for that
 * definition. This one serves the LOCAL platform (the business logic runs in this VM); remote
 * platforms subclass it and override createJboHome.
 */
public class JboInitialContext implements JboContext {
    /**
     * Hashtable.clone copies the table but not its values, so later changes to the caller's table
     * do not reach this context.
     */
    private Hashtable mEnv;
    /**
     * Maps each name to its home; close empties it.
     */
    private Hashtable mHomes = new Hashtable();

    public JboInitialContext(Hashtable env) {
        mEnv = env == null ? new Hashtable() : (Hashtable) env.clone();
    }

    /** The home of the local server (oracle.jbo.server.ApplicationModuleHomeImpl). */
    protected JboHome createJboHome(String name) throws NamingException {
        try {
            // Loaded by name, so the server class is needed only when a home is actually created;
            // it must offer a public constructor taking (JboContext, String).
            Class c = JBOClass.forName("oracle.jbo.server.ApplicationModuleHomeImpl"); //$NON-NLS-1$
            Constructor ctor = c.getConstructor(new Class[] { JboContext.class, String.class });
            ctor.setAccessible(true);
            return (JboHome) ctor.newInstance(new Object[] { this, name });
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Unwraps errors thrown by the constructor: runtime and naming exceptions pass through
            // unchanged, and anything else becomes a NamingException whose root cause is the
            // original.
            Throwable t = e.getTargetException();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof NamingException) throw (NamingException) t;
            NamingException ne = new NamingException(t.toString());
            ne.setRootCause(t);
            throw ne;
        } catch (Exception e) {
            // Covers a missing class or constructor, a failed instantiation and a failed cast.
            NamingException ne = new NamingException(e.toString());
            ne.setRootCause(e);
            throw ne;
        }
    }

    public Object lookup(String name) throws NamingException {
        // A null name throws NullPointerException, since Hashtable rejects null keys.
        Object home = mHomes.get(name);
        if (home == null) {
            // A failed creation throws before put, so nothing is cached and the next lookup tries
            // again.
            home = createJboHome(name);
            mHomes.put(name, home);
        }
        return home;
    }

    public Object lookup(Name name) throws NamingException {
        // The Name is flattened to its string form, e.g. parts "hr" and "Dept" become "hr/Dept",
        // which then serves as the cache key.
        return lookup(name.toString());
    }

    public Hashtable getEnvironment() throws NamingException {
        // Returns the live table, so edits to it change this context's environment.
        return mEnv;
    }

    public Object addToEnvironment(String propName, Object propVal) throws NamingException {
        return mEnv.put(propName, propVal);
    }

    public Object removeFromEnvironment(String propName) throws NamingException {
        return mEnv.remove(propName);
    }

    public void close() throws NamingException {
        // Only the cached homes are dropped; the environment stays, and later lookups create fresh
        // homes.
        mHomes.clear();
    }

    public String getNameInNamespace() throws NamingException {
        return ""; //$NON-NLS-1$
    }

    public String composeName(String name, String prefix) throws NamingException {
        // Example: ("Dept", "hr") gives "hr/Dept"; an empty or null prefix returns the name alone.
        return prefix == null || prefix.length() == 0 ? name : prefix + "/" + name; //$NON-NLS-1$
    }

    public Name composeName(Name name, Name prefix) throws NamingException {
        // The prefix is cloned so the caller's Name is not modified; addAll returns that clone
        // with the parts of name appended.
        return ((Name) prefix.clone()).addAll(name);
    }

    private static NamingException unsupported() {
        return new OperationNotSupportedException();
    }

    public void bind(Name name, Object obj) throws NamingException { throw unsupported(); }
    public void bind(String name, Object obj) throws NamingException { throw unsupported(); }
    public void rebind(Name name, Object obj) throws NamingException { throw unsupported(); }
    public void rebind(String name, Object obj) throws NamingException { throw unsupported(); }
    public void unbind(Name name) throws NamingException { throw unsupported(); }
    public void unbind(String name) throws NamingException { throw unsupported(); }
    public void rename(Name oldName, Name newName) throws NamingException { throw unsupported(); }
    public void rename(String oldName, String newName) throws NamingException { throw unsupported(); }
    public NamingEnumeration<NameClassPair> list(Name name) throws NamingException { throw unsupported(); }
    public NamingEnumeration<NameClassPair> list(String name) throws NamingException { throw unsupported(); }
    public NamingEnumeration<Binding> listBindings(Name name) throws NamingException { throw unsupported(); }
    public NamingEnumeration<Binding> listBindings(String name) throws NamingException { throw unsupported(); }
    public void destroySubcontext(Name name) throws NamingException { throw unsupported(); }
    public void destroySubcontext(String name) throws NamingException { throw unsupported(); }
    public Context createSubcontext(Name name) throws NamingException { throw unsupported(); }
    public Context createSubcontext(String name) throws NamingException { throw unsupported(); }
    /**
     * This context has no links, so resolving one is an ordinary lookup.
     */
    public Object lookupLink(Name name) throws NamingException { return lookup(name); }
    public Object lookupLink(String name) throws NamingException { return lookup(name); }

    public NameParser getNameParser(Name name) throws NamingException {
        return getNameParser(name.toString());
    }

    public NameParser getNameParser(String name) throws NamingException {
        // Every name gets the same parser, which splits on '/' as CompositeName does.
        return new NameParser() {
            public Name parse(String n) throws NamingException {
                return new CompositeName(n);
            }
        };
    }
}
