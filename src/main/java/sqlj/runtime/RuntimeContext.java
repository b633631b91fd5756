/*
 * Lazy, synchronized singleton chooser. The first getRuntime call fixes the runtime for the whole
 * JVM, and later changes to the property have no effect.
 */
package sqlj.runtime;

import java.sql.Connection;

import sqlj.runtime.profile.Loader;

/**
 * The runtime in use: where profiles are loaded from and which connection is the default.
 * The system property "sqlj.runtime" may name another subclass; DefaultRuntime otherwise.
 */
public abstract class RuntimeContext
{
	public static final String PROPERTY_KEY = "sqlj.runtime";

	private static RuntimeContext m_runtime;

	public static synchronized RuntimeContext getRuntime()
	{
		if (m_runtime == null)
		{
			String name = System.getProperty(PROPERTY_KEY);
			try
			{
				// Any failure to load, instantiate or cast the named class is caught, so an
				// unusable name silently yields DefaultRuntime.
				m_runtime = name == null ? null : (RuntimeContext)Class.forName(name).newInstance();
			}
			catch (Exception e)
			{
				// an unusable runtime class leaves the default in place
			}
			if (m_runtime == null)
				m_runtime = new DefaultRuntime();
		}
		return m_runtime;
	}

	public abstract Loader getLoaderForClass(Class klass);

	public abstract Connection getDefaultConnection();
}
