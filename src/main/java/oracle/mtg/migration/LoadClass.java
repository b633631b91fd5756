/*
 * Resolves a class name through one shared loader that asks the loader of LoadClass first and then
 * the plugin jars. The loader is built on first use and kept for the whole process, so jars added
 * later are not seen. instantiate calls load and then the no-argument constructor, and every
 * failure becomes a MigrationInitException that starts with the class name.
 */
package oracle.mtg.migration;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;

/**
 * Loads a class of the workbench or of a plugin by name and makes an instance. Plugin classes
 * come from the jars in $ORACLE_HOME/Omwb/plugins when they are not on the class path.
 */
public class LoadClass {
    private static ClassLoader sPluginLoader;
    private String mName;

    public LoadClass(String className) {
        mName = className;
    }

    private static synchronized ClassLoader pluginLoader() {
        if (sPluginLoader == null) {
            ArrayList urls = new ArrayList();
            // ORACLE_HOME is read as a system property. If it is absent or the plugins directory
            // is missing, listFiles gives null, and only classes of the parent loader load.
            String home = System.getProperty("ORACLE_HOME");
            File[] jars = home == null ? null
                : new File(home + File.separator + "Omwb" + File.separator + "plugins").listFiles();
            for (int i = 0; jars != null && i < jars.length; i++) {
                try {
                    // Only names ending in ".jar" are used, and an entry whose URL cannot be
                    // formed is skipped silently.
                    if (jars[i].getName().endsWith(".jar")) urls.add(jars[i].toURI().toURL());
                } catch (java.net.MalformedURLException e) {
                }
            }
            sPluginLoader = new URLClassLoader((URL[]) urls.toArray(new URL[urls.size()]), LoadClass.class.getClassLoader());
        }
        return sPluginLoader;
    }

    public Class load() throws MigrationInitException {
        try {
            // Passing true runs static initializers. Their failures arrive as LinkageError and are
            // wrapped too.
            return Class.forName(mName, true, pluginLoader());
        } catch (ClassNotFoundException e) {
            throw new MigrationInitException(mName + ": " + e.getMessage());
        } catch (LinkageError e) {
            throw new MigrationInitException(mName + ": " + e);
        }
    }

    public Object instantiate() throws MigrationInitException {
        try {
            // The class needs a no-argument constructor that can be called from here; otherwise
            // the failure is wrapped by the last catch.
            return load().getDeclaredConstructor().newInstance();
        } catch (MigrationInitException e) {
            // Rethrown unchanged so that the class name is not added twice.
            throw e;
        } catch (Exception e) {
            throw new MigrationInitException(mName + ": " + e);
        }
    }
}
