/*
 * Serves definition files through a JNDI Context: lookup first checks an in-memory binding table,
 * then maps the name to a resource path and asks the subclass to open it. The environment
 * Hashtable and the bindings live as long as the context and are shared by all its calls. Each
 * Name overload converts with toString and reuses the String version; renaming, listing and
 * subcontext operations throw OperationNotSupportedException.
 */
package oracle.jbo.server.xml;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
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

/**
 * Naming context the meta object manager reads definitions through. lookup gives an input
 * stream of a definition: a path starting with '/' is a resource as it is, a dotted name
 * "pkg.Name" is the resource /pkg/Name.xml, a project "pkg.Name.jpx" is /pkg/Name.jpx; null when
 * there is none. bind records name
 * substitutions, which listBindings gives back.
 */
public abstract class XMLContext implements oracle.jbo.mom.xml.XMLContext {
    /**
     * Kept by reference: the caller's table is the one addToEnvironment and removeFromEnvironment
     * change.
     */
    protected Hashtable mEnv;
    /**
     * Name to bound object; read by lookup before any resource path is built.
     */
    private HashMap mBindings = new HashMap();

    protected XMLContext(Hashtable env) {
        // A null environment becomes an empty table, so the environment methods need no null
        // checks.
        mEnv = env == null ? new Hashtable() : env;
    }

    /** The stream of the resource, or null. */
    protected abstract InputStream openResource(String path);

    public Object lookup(String name) throws NamingException {
        // A binding shadows the resource of the same name; a name bound to null is treated as
        // unbound here and falls through to the resource.
        Object bound = mBindings.get(name);
        if (bound != null) return bound;
        // Examples: "/a/B.xml" stays; "pkg.Emp.jpx" loses its 4-character ".jpx", turns dots into
        // slashes and gives "/pkg/Emp.jpx"; "pkg.Emp" gives "/pkg/Emp.xml".
        String path = name.startsWith("/") ? name //$NON-NLS-1$
            : name.endsWith(".jpx") ? "/" + name.substring(0, name.length() - 4).replace('.', '/') + ".jpx" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            : "/" + name.replace('.', '/') + ".xml"; //$NON-NLS-1$ //$NON-NLS-2$
        // Returns null when no resource exists; no NameNotFoundException is thrown.
        return openResource(path);
    }

    public Object lookup(Name name) throws NamingException {
        // A CompositeName a/b becomes "a/b", which does not start with '/', so it maps to
        // "/a/b.xml".
        return lookup(name.toString());
    }

    public void bind(String name, Object obj) throws NamingException {
        // bind and rebind both replace an earlier binding of the same name.
        mBindings.put(name, obj);
    }

    public void bind(Name name, Object obj) throws NamingException {
        bind(name.toString(), obj);
    }

    public void rebind(String name, Object obj) throws NamingException {
        mBindings.put(name, obj);
    }

    public void rebind(Name name, Object obj) throws NamingException {
        rebind(name.toString(), obj);
    }

    public void unbind(String name) throws NamingException {
        mBindings.remove(name);
    }

    public void unbind(Name name) throws NamingException {
        unbind(name.toString());
    }

    public NamingEnumeration<Binding> listBindings(String name) throws NamingException {
        // Only the exact name is listed, giving zero or one Binding; names below it are not.
        final java.util.Iterator it = (mBindings.containsKey(name)
            ? Collections.singletonList(new Binding(name, mBindings.get(name)))
            : Collections.EMPTY_LIST).iterator();
        // The enumeration walks a fixed list; close has nothing to release, and next past the end
        // throws NoSuchElementException from the iterator.
        return new NamingEnumeration<Binding>() {
            public boolean hasMore() { return it.hasNext(); }
            public Binding next() { return (Binding) it.next(); }
            public boolean hasMoreElements() { return it.hasNext(); }
            public Binding nextElement() { return (Binding) it.next(); }
            public void close() { }
        };
    }

    public NamingEnumeration<Binding> listBindings(Name name) throws NamingException {
        return listBindings(name.toString());
    }

    public Hashtable getEnvironment() throws NamingException {
        return mEnv;
    }

    public Object addToEnvironment(String propName, Object propVal) throws NamingException {
        return mEnv.put(propName, propVal);
    }

    public Object removeFromEnvironment(String propName) throws NamingException {
        return mEnv.remove(propName);
    }

    public void close() throws NamingException {
    }

    public String getNameInNamespace() throws NamingException {
        return ""; //$NON-NLS-1$
    }

    public String composeName(String name, String prefix) throws NamingException {
        // Joins with a dot, matching the dotted names lookup maps to paths: ("Emp", "pkg") gives
        // "pkg.Emp"; a null or empty prefix returns name unchanged.
        return prefix == null || prefix.length() == 0 ? name : prefix + "." + name; //$NON-NLS-1$
    }

    public Name composeName(Name name, Name prefix) throws NamingException {
        // The prefix is cloned so addAll does not change the caller's Name.
        return ((Name) prefix.clone()).addAll(name);
    }

    public NameParser getNameParser(String name) throws NamingException {
        // The name argument is ignored; every string is parsed as a CompositeName.
        return new NameParser() {
            public Name parse(String n) throws NamingException {
                return new CompositeName(n);
            }
        };
    }

    public NameParser getNameParser(Name name) throws NamingException {
        return getNameParser(name.toString());
    }

    public void rename(String oldName, String newName) throws NamingException { throw new OperationNotSupportedException(); }
    public void rename(Name oldName, Name newName) throws NamingException { throw new OperationNotSupportedException(); }
    public NamingEnumeration<NameClassPair> list(String name) throws NamingException { throw new OperationNotSupportedException(); }
    public NamingEnumeration<NameClassPair> list(Name name) throws NamingException { throw new OperationNotSupportedException(); }
    public void destroySubcontext(String name) throws NamingException { throw new OperationNotSupportedException(); }
    public void destroySubcontext(Name name) throws NamingException { throw new OperationNotSupportedException(); }
    public Context createSubcontext(String name) throws NamingException { throw new OperationNotSupportedException(); }
    public Context createSubcontext(Name name) throws NamingException { throw new OperationNotSupportedException(); }
    /**
     * No links exist here, so following one is the same as lookup.
     */
    public Object lookupLink(String name) throws NamingException { return lookup(name); }
    public Object lookupLink(Name name) throws NamingException { return lookup(name); }
}
