/*
 * Builds BISecurityException objects whose messages come from the security resource bundle, using
 * message codes such as "17101". Each createSecurityException overload gets its text through
 * getResourceString and wraps an optional inner exception, while setLocale switches the static
 * helper and bundle that all instances share.
 */
package oracle.dss.security;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.StringTokenizer;

import oracle.dss.persistence.LocaleHelper;
import oracle.dss.security.resource.SecurityBundle;

public class BIExceptionHelper
{

	private static SecurityBundle m_resources = null;
	private static LocaleHelper m_localeHelper = null;

	public BIExceptionHelper()
	{
	}

	public static void setLocale (Locale locale)
	{
		// A null locale falls back to the JVM default, and the LocaleHelper is created only on the
		// first call; later calls just switch its locale before the bundle is fetched again.
		if (locale == null)
		locale = Locale.getDefault();

		if (m_localeHelper != null)
		m_localeHelper.setLocale (locale);
		else
		m_localeHelper = new LocaleHelper ("oracle.dss.security.resource.SecurityBundle", locale);

		m_resources = (SecurityBundle) m_localeHelper.getBundle();
	}

	public String getResourceString (String key)
	{
		try
		{
			if (key != null)
				return SecurityBundle.getResourceString (key);
			else
				return "NULL";
		}
		catch (MissingResourceException ex)
		{
			// A failed lookup returns fallback text that names the key instead of throwing, so an
			// unknown code still yields a message.
			return "MissingResourceException : Resource lookup failed : " + key;
		}
	}


	public String getResourceString (String key, Object[] formatArgs)
	{
		try
		{
			if (key != null)
				return SecurityBundle.getResourceString (key, formatArgs);
			else
				return "NULL";
		}
		catch (MissingResourceException ex)
		{
			return "MissingResourceException : Resource lookup failed : " + key;
		}
	}


	public BISecurityException createSecurityException (String exceptionKey,
		Exception innerException)
	{
		String exText = getResourceString (exceptionKey);
		return new BISecurityException (exText,innerException);
	}

	public BISecurityException createSecurityException (String exceptionKey,
		String formatParam, Exception innerException)
	{
		// The format parameter is itself a resource key: its text is split on ':' and the second
		// token is kept. If there is only one token, that token is used; with none, the whole text
		// is used. For example, "X:Y:Z" gives "Y" and "X" gives "X".
		String argText = getResourceString (formatParam);
		StringTokenizer st = new StringTokenizer (argText, ":");
		for (int i = 0; i < 2; i++)
		{
			if (st.hasMoreTokens())
				argText = st.nextToken();
		}
		String exText = getResourceString (exceptionKey,
			new Object[] {argText});
		return new BISecurityException (exText, innerException);
	}


	public BISecurityException createSecurityException (String exceptionKey,
	Object[] formatParams, Exception innerException)
	{
		String exText = getResourceString (exceptionKey, formatParams);
		return new BISecurityException (exText, innerException);
	}

}
