/*
 * With no class loader, classes resolve through the loader that loaded DefaultLoader itself, while
 * resources come from the system class loader.
 */
package sqlj.runtime.profile;

import java.io.InputStream;

/**
 * A Loader over a class loader; a null class loader means the system class loader.
 */
public class DefaultLoader implements Loader
{
	private ClassLoader m_loader;

	public DefaultLoader(ClassLoader loader)
	{
		m_loader = loader;
	}

	public Class loadClass(String className) throws ClassNotFoundException
	{
		// The three-argument forName initializes the class, as the one-argument form does.
		return m_loader == null ? Class.forName(className) : Class.forName(className, true, m_loader);
	}

	public InputStream getResourceAsStream(String name)
	{
		return m_loader == null ? ClassLoader.getSystemResourceAsStream(name) : m_loader.getResourceAsStream(name);
	}
}
