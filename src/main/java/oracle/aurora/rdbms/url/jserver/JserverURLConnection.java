/*
 * Resolves a jserver URL path to a database object Handle and streams that object's contents.
 * connect parses the path once into a kind, then a schema or resolver, then the object name, and
 * looks up the Handle; getInputStream calls connect and fails if nothing was found. The resolver
 * helpers build Resolvers from ResolverTerm lists for a named spec, the dynamic schema or the
 * public schema. systemResourceResolver walks the call stack past the ClassLoader frames to pick a
 * calling class and uses that class's resolver, made concrete by makeConcrete.
 */
package oracle.aurora.rdbms.url.jserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.AccessController;
import java.security.Permission;
import java.security.PrivilegedAction;

import oracle.aurora.rdbms.ClassHandle;
import oracle.aurora.rdbms.DbmsRealm;
import oracle.aurora.rdbms.Handle;
import oracle.aurora.rdbms.InvalidResolverPatternException;
import oracle.aurora.rdbms.ObjectTypeChangedException;
import oracle.aurora.rdbms.Resolver;
import oracle.aurora.rdbms.ResolverTerm;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.rdbms.SchemaNotFoundException;

public class JserverURLConnection
       extends URLConnection
{
    // object kinds passed to Handle.lookup
    static final int kindSource = 28;
    static final int kindClass = 29;
    static final int kindResource = 30;
    static final int kindSharedData = 56;

    /**
     * Set by parsePath: name is the path remainder after the location, and a parse assigns only
     * one of schema or resolver.
     */
    String name;
    Handle handle;
    Schema schema;
    Resolver resolver;
    int kind;
    /**
     * Set only after parsing succeeds, so a path error leaves it false and the next connect parses
     * again, while a lookup that found nothing is not retried.
     */
    boolean connected;

    JserverURLConnection(URL u)
    {
        super(u);
    }

    public void connect()
        throws IOException
    {
        if (!connected) {
            parsePath(url.getFile() );
            handle = getHandle();
            connected = true;
        }
    }

    /**
     * Path and lookup errors are reported as MalformedURLException, an IOException subtype, so
     * they fit the throws clauses of connect and getInputStream.
     */
    IOException exception(String msg)
    {
        return new MalformedURLException(msg);
    }

    IOException exception(Exception ex, String when)
    {
        return new MalformedURLException("exception "+ex.toString()+" while "+when);
    }

    private Handle getHandle()
        throws IOException
    {
        Handle h = null;
        h = getHandle (name, kind);
        // A resource named like "a/B.class" that is not found as a resource falls back to the
        // class object "a/B"; the 6 characters removed are the ".class" suffix.
        if (h == null && kind == kindResource && name.endsWith (".class")) {
            String classname = name.substring(0, name.length() - 6);
            h = getHandle (classname, kindClass);
        }
        return h;
    }

    private Handle getHandle(String name, int kind)
    {
        Handle h = null;
        // A schema takes precedence; with neither schema nor resolver set, no lookup is made and
        // null is returned.
        if (schema != null)
            h = Handle.lookup (name, schema, kind);
        else if (resolver != null)
            h = Handle.lookup (name, resolver, kind);
        return h;
    }

    public InputStream getInputStream()
        throws IOException
    {
        connect();
        if (handle == null)
            throw exception("lookup failed");
        return handle.inputStream();
    }

    public Permission getPermission()
    {
        //unsecure
        return null;
    }

    /**
     * getClassContext is protected in SecurityManager, so this subclass exposes the classes on the
     * current call stack, innermost first.
     */
    class MySecurityManager
        extends SecurityManager
    {
        Class[] getStack()
        {
            return getClassContext();
        }
    }

    Class[] getStack()
    {
        // Constructing a SecurityManager may be permission-checked, so it runs in a privileged
        // block; the instance is not installed, only used to read the stack.
        MySecurityManager m = (MySecurityManager ) AccessController.doPrivileged(
            (new PrivilegedAction() {
                    public Object run() {return new MySecurityManager(); }
                }));
        Class[] stack = m.getStack();
        return stack;
    }

    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Turned into an Error because this runs from a static initializer, which cannot throw
            // a checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class classLoaderClass;
    static Class stopClass = classLoaderClass != null
                                 ? classLoaderClass
                                 : (classLoaderClass = classForName("java.lang.ClassLoader"));

    /**
     * A null resolver becomes the shared public resolver, and the default resolver becomes an
     * explicit search of the handle's own schema and then the public schema. Any other resolver is
     * returned unchanged, as is the default one if building the two-term resolver throws.
     */
    Resolver makeConcrete(Resolver r, Handle h)
    {
        Resolver result = r;
        if (r == null)
            result = publicResolver();
        else if (r == Resolver.defaultResolver() ) {
            try {
                ResolverTerm[] terms = {
                    new ResolverTerm("*", h.schema()),
                    new ResolverTerm("*", DbmsRealm.thePublicSchema),
                };
                result = new Resolver(terms);
            }
            catch (SchemaNotFoundException ex) {
                ex.printStackTrace();
            }
            catch (InvalidResolverPatternException ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }

    Resolver systemResourceResolver()
        throws IOException
    {
        // Skips to the first frame that is exactly ClassLoader, then past every frame that is
        // ClassLoader or a subclass, then one frame more. For [X, ClassLoader, URLClassLoader, C,
        // D] the second loop stops at C (3) and x becomes 4, so D is chosen; if no frame is left,
        // or ClassLoader never appears, it throws.
        Class[] stack = getStack();
        int x = 0;
        for (; x < stack.length; x++)
            if (stack[x] == stopClass)
                break;
        for (; x < stack.length; x++)
            if (!stopClass.isAssignableFrom(stack[x]))
                break;
        x += 1;
        if (x >= stack.length)
            throw exception("ClassLoader not in caller stack");
        Class caller = stack[x];
        ClassHandle callerHandle = ClassHandle.lookup( caller );
        Resolver r;
        // A calling class with no ClassHandle gets the public resolver.
        if (callerHandle == null)
            r = publicResolver();
        else try {
            r = makeConcrete(callerHandle.resolver(), callerHandle);
        } catch (ObjectTypeChangedException ex) {
            throw new IOException("exception "+ex.toString());
        }
        return r;
    }


    /**
     * Expects kind/location[/argument]/name: "/resource/schema/APP/a/b.txt" gives kind resource,
     * schema APP and name "a/b.txt", while "dynamic" takes no argument, so "/class/dynamic/Foo"
     * names Foo.
     */
    private void parsePath(String path)
        throws IOException
    {
        Parser parser = new Parser (path);
        parser.next();
        if ("class".equals(parser.get()))
            kind = kindClass;
        else if ("source".equals(parser.get()))
            kind = kindSource;
        else if ("resource".equals(parser.get()))
            kind = kindResource;
        else if ("shared_data".equals(parser.get()))
            kind = kindSharedData;
        else
            throw exception(parser.get()+" not a recognized kind");
        parser.next();
        if ("schema".equals(parser.get())) {
            parser.next();
            schema = schemaFor (parser.get());
        } else if ("resolver".equals(parser.get())) {
            parser.next();
            resolver = resolverFor (parser.get());
        } else if ("dynamic".equals(parser.get())) {
            resolver = dynamicResolver ();
        } else
            throw exception(parser.get()+" is not a recognized location");
        parser.next();
        name = parser.remaining ();
    }

    /**
     * next advances to the following component, skipping repeated slashes; get returns that
     * component, cached in part until the next advance; remaining returns everything from the
     * current component on and moves both indexes to the end.
     */
    class Parser {
        String path;
        String part;
        int xBegin = -1;
        int xEnd = -1;

        Parser (String path) {
            this.path = path;
        }

        String get() {
            if (part == null)
                part = path.substring (xBegin, xEnd);
            return part;
        }

        void next()
            throws IOException
        {
            // Starts just past the previous separator; running off the end means the path has
            // fewer components than the parse needs.
            xBegin = xEnd + 1;
            if (xBegin >= path.length())
                throw exception("not enough components in path");
            for (; xBegin < path.length() && path.charAt (xBegin) == '/'; xBegin += 1) {}
            xEnd = path.indexOf ('/', xBegin);
            if (xEnd < 0)
                xEnd = path.length();
            part = null;
        }

        String remaining ()
        {
            String r = path.substring (xBegin);
            xBegin = path.length();
            xEnd = path.length();
            return r;
        }
    }

    Schema schemaFor (String schemaName)
    {
        Schema s;
        // Both spellings of the public schema name map to the shared public schema object instead
        // of a lookup.
        if ("public".equals(schemaName) || "PUBLIC".equals(schemaName))
            s = DbmsRealm.thePublicSchema;
        else
            s = Schema.lookup (schemaName);
        return s;
    }

    /**
     * One term, pattern "*", so every name is searched only in the dynamic schema.
     */
    Resolver dynamicResolver()
        throws IOException
    {
        try {
            ResolverTerm[] terms = new ResolverTerm[] {
                new ResolverTerm("*", DbmsRealm.theDynamicSchema),
            };
            Resolver r = new Resolver(terms);
            return r;
        } catch (SchemaNotFoundException ex) {
            throw exception(ex, "creating resolver");
        } catch (InvalidResolverPatternException ex) {
            throw exception(ex, "creating resolver");
        }
    }

    /**
     * The Resolver constructor parses the spec; unknown schemas or bad patterns surface as
     * MalformedURLException with the cause in the message.
     */
    Resolver resolverFor (String resolverSpec)
        throws IOException
    {
        try {
            Resolver resolver = new Resolver(resolverSpec);
            return resolver;
        } catch (SchemaNotFoundException ex) {
            throw exception(ex, "creating resolver");
        } catch (InvalidResolverPatternException ex) {
            throw exception(ex, "creating resolver");
        }
     }

    /**
     * Built lazily on first use and shared by all connections; if construction throws it stays
     * null and is attempted again on the next call.
     */
    static Resolver publicResolver_;
    Resolver publicResolver()
    {
        if (publicResolver_ == null) {
            try {
                ResolverTerm[] terms = new ResolverTerm[] {
                    new ResolverTerm("*", DbmsRealm.thePublicSchema),
                };
                publicResolver_ = new Resolver(terms);
            }
            catch (InvalidResolverPatternException ex) {
                ex.printStackTrace();
            }
            catch (SchemaNotFoundException ex) {
                ex.printStackTrace();
            }
        }
        return publicResolver_;
    }
}
/*
 * Local Variables:
 * tab-width: 4
 * End:
 */
