/*
 * Adds seven string constants to those of the plugin-level ResConsts it extends, each a short
 * string of digits. Each constant is set once, when the interface is initialized, from the static
 * begin$ method with the same suffix, which returns its value as a literal.
 */
package oracle.mtg.informix7.server;

public interface ResConsts extends oracle.mtg.plugin.server.ResConsts
{
	static final String PLUGIN_LABEL = begin$PLUGIN_LABEL();
	static final String PLUGIN_VERSION = begin$PLUGIN_VERSION();
	static final String PLUGIN_DESCRIPTION = begin$PLUGIN_DESCRIPTION();
	static final String MASTER_DATABASE = begin$MASTER_DATABASE();
	static final String NOT_7X_DATABASE = begin$NOT_7X_DATABASE();
	static final String FAILED_TO_GET_DBSPACES = begin$FAILED_TO_GET_DBSPACES();
	static final String SYNONYM_TARGET_NOT_CAP = begin$SYNONYM_TARGET_NOT_CAP();

	static String begin$PLUGIN_LABEL()
	{
		return "3501";
	}

	static String begin$PLUGIN_VERSION()
	{
		return "3502";
	}

	static String begin$PLUGIN_DESCRIPTION()
	{
		return "3503";
	}

	static String begin$MASTER_DATABASE()
	{
		return "3504";
	}

	static String begin$NOT_7X_DATABASE()
	{
		return "3505";
	}

	static String begin$FAILED_TO_GET_DBSPACES()
	{
		return "3506";
	}

	static String begin$SYNONYM_TARGET_NOT_CAP()
	{
		return "3507";
	}
}
