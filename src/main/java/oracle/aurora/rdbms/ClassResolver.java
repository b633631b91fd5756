/*
 * Class loader that finds classes and resources by looking up handles through a Resolver, and
 * caches each loaded class by name. Construction rejects a resolver that has no terms. loadClass
 * checks the cache first, then asks Handle for a class handle and loads it. When the handle exists
 * but yields no class, it reports either a missing execute privilege for the current schema or an
 * unresolved class.
 */
package oracle.aurora.rdbms;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import oracle.aurora.vm.ClassNotResolvedException;

/**
 * A class loader that looks up classes and resources in the database
 * through a Resolver.
 */
public class ClassResolver extends ClassLoader {
/**
 * Maps class names to loaded classes; only non-null loads are stored, and entries are never
 * removed.
 */
private Hashtable cache = new Hashtable();

private Resolver resolver;

/**
 * Creates a ClassResolver using the default schema-search list.
 */
public ClassResolver() {
    this(Resolver.defaultResolver());
}
/**
 * Creates a resolver using the named schema-search list.
 * The schema-search list must not be empty.
 */
public ClassResolver(String spec) throws InvalidResolverPatternException, SchemaNotFoundException {
    this(new Resolver(spec));
}

public ClassResolver(Resolver spec) {
    // A null resolver fails here with NullPointerException.
    if (spec.terms.length == 0) {
	throw new IllegalArgumentException("Cannot create an empty ClassResolver");
    }
    resolver = spec;

}

public InputStream getResourceAsStream(String name) {
    ResourceHandle h = Handle.lookupResource(name, resolver);
    // A missing resource and a read failure both come back as null.
    if (h == null) {
	return null;
    }
    try {
	return h.inputStream();
    } catch (IOException e) {
	return null;
    }
}

protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
    Class c = (Class)cache.get(name);
    if (c != null) {
	return c;
    }
    ClassHandle h = Handle.lookupClass(name, resolver);
    if (h == null) {
	throw new ClassNotFoundException(name);
    }
    try {
	c = h.loadClass();
    } catch (ObjectTypeChangedException e) {
	e.printStackTrace();
	throw new InternalError(h + " changed type in ClassResolver.loadClass");
    }
    if (c != null) {
	cache.put(name, c);
	return c;
    }
    boolean hasExecPriv = true;
    try {
	hasExecPriv = h.hasExecutePrivilege(Schema.currentSchema());
    } catch (ObjectTypeChangedException ehe) {
	ehe.printStackTrace();
	System.err.println(ehe.getMessage());
	throw new ClassNotFoundException(name);
    }
    if (hasExecPriv) {
	throw new ClassNotResolvedException(name + " in <" + resolver + ">");
    } else {
	throw new ExecutePermissionException(name + " in <" + resolver + ">");
    }
}

}
