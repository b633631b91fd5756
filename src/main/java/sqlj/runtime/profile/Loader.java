/*
 * RuntimeContext.getLoaderForClass returns one for a class; DefaultLoader implements it over a
 * ClassLoader.
 */
package sqlj.runtime.profile;

import java.io.InputStream;

/**
 * Loads the classes and resources (serialized profiles) of an application.
 */
public interface Loader
{
	public Class loadClass(String className) throws ClassNotFoundException;

	public InputStream getResourceAsStream(String name);
}
