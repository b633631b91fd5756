/*
 * Opens definitions from the classpath, trying the thread's context class loader first and this
 * class's own loader second; null when neither finds it.
 */
package oracle.jbo.server.xml;

import java.io.InputStream;
import java.util.Hashtable;

/** The default definition context (MetaObjectContext): definitions are resources on the classpath. */
public class XMLContextImpl extends XMLContext {
    public XMLContextImpl(Hashtable env) {
        super(env);
    }

    protected InputStream openResource(String path) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        // ClassLoader resource names have no leading slash, so "/pkg/Emp.xml" is asked for as
        // "pkg/Emp.xml"; the fallback passes the absolute form.
        InputStream in = cl == null ? null : cl.getResourceAsStream(path.substring(1));
        return in != null ? in : XMLContextImpl.class.getResourceAsStream(path);
    }
}
