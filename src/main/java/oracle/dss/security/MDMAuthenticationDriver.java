/*
 * Implements AuthenticationProvider by reading key:value lines from the DAD file whose path is in
 * the given context and putting each pair back into that same Hashtable. Parsing stops with a
 * BISecurityException at the first malformed line, so pairs from earlier lines stay in the
 * context.
 */
package oracle.dss.security;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.StringTokenizer;

public class MDMAuthenticationDriver implements AuthenticationProvider
{
	private BIExceptionHelper m_exceptionHelper = new BIExceptionHelper();

	/**
	 * Reads the key:value settings of the DAD file named in the context
	 * and stores them in the context.
	 */
	public void authenticate (Hashtable reposCtx) throws BISecurityException
	{
		if (reposCtx == null)
			throw m_exceptionHelper.createSecurityException ("17113",
				"NULL_ARGS", null);

		String dadFilename = null, line = null;

		try
		{
			dadFilename = (String) reposCtx.get (BISecurityConstants.DADFILENAME);
			if ((dadFilename == null) || (dadFilename.length() == 0))
				throw m_exceptionHelper.createSecurityException ("17302",null);

			// Extract the contents of the DAD file
			InputStreamReader dadFile = new FileReader (dadFilename);
			if (dadFile == null)
				throw m_exceptionHelper.createSecurityException ("17301",null);

			BufferedReader rdr = new BufferedReader (dadFile);
			String key = null, value = null;

			// Only lines whose first character is '#' are comments. An empty line splits into zero
			// fields and fails as having too few.
			while ((line = rdr.readLine()) != null)
			{
				// Skip comment lines
				if (line.startsWith ("#"))
					continue;
				StringTokenizer st = new StringTokenizer (line, ":");

				int tokens = 0;
				// StringTokenizer drops empty tokens, so "a::b" counts as two fields, while
				// "a:b:c" has three and raises 17310.
				if ((tokens = st.countTokens()) != 2)
				{
					if (tokens < 2)
						throw m_exceptionHelper.createSecurityException ("17312",null);
					else
						throw m_exceptionHelper.createSecurityException ("17310",null);
				}

				while (st.hasMoreTokens())
				{
					key = st.nextToken();
					value = st.nextToken();
					if ((key == null) || (key.trim().length() == 0))
						throw m_exceptionHelper.createSecurityException ("17313",null);

					if ((value == null) || (value.trim().length() == 0))
						throw m_exceptionHelper.createSecurityException ("17313",null);

					// The key is compared untrimmed, so only an exact "username" or "password" is
					// renamed to the shared constant. A repeated key overwrites the earlier value.
					if (key.equals ("username"))
						key = BISecurityConstants.USERNAME;
					else if (key.equals ("password"))
						key = BISecurityConstants.PASSWORD;
					reposCtx.put (key, value.trim());
				}
			}
			if (dadFile != null)
				dadFile.close();
		}
		catch (FileNotFoundException fnfe)
		{
			throw m_exceptionHelper.createSecurityException ("17300",
				dadFilename,null);
		}
		catch (BISecurityException bse)
		{
			// Security exceptions already built pass through unchanged rather than being rewrapped
			// as 17309 below.
			throw bse;
		}
		catch (Exception e)
		{
			throw m_exceptionHelper.createSecurityException ("17309",e);
		}
	}


}
