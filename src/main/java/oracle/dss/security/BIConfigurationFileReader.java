package oracle.dss.security;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.util.Hashtable;
import java.util.Vector;

// Reads the security driver configuration file. Each line has the form
// driver type : access level : required : driver class : arg_1 : ... : arg_n
// and lines starting with '#' are comments.

public class BIConfigurationFileReader
{

	/**
	 * Set to null by close(); getConfigSettings refuses to parse with 17112 while it is null.
	 */
	private Reader m_configFile;

	/**
	 * Tokenizer for the current parse, created anew on each call of getConfigSettings.
	 */
	private StreamTokenizer st;

	BIExceptionHelper m_exceptionHelper;


	/**
	 * Overloaded constructor which accepts an InputStream object from which
	 * configuration settings can be read.
	 * @param is InputStream containing the config file contents
	 * @exception BISecurityException
	 */
	public BIConfigurationFileReader(InputStream is)
		throws BISecurityException
	{
		// Created before the null check because the exception for a null stream is built by this
		// helper.
		m_exceptionHelper=new BIExceptionHelper();
		if(is==null)
			throw m_exceptionHelper.createSecurityException("17148",null);
		else
			m_configFile = new InputStreamReader(is);
	}


	/**
	 * Overloaded constructor which accepts the name of a config file.
	 * @param filename
	 * @exception BISecurityException if the file cannot be found
	 */
	public BIConfigurationFileReader(String filename) throws BISecurityException {
		m_exceptionHelper = new BIExceptionHelper();
		try {
			// FileReader opens the file at once, so a missing file fails here rather than when
			// parsing.
			m_configFile = new FileReader(filename);
		} catch (FileNotFoundException fnfe) {
			throw m_exceptionHelper.createSecurityException("17101",
				new Object[] {filename}, null);
		}
	}


	/**
	 * Close the config file.
	 * @exception BISecurityException
	 */
	void close() throws BISecurityException
	{
		try
		{
			// A second close returns here without touching the reader.
			if(m_configFile==null)
				return;
			m_configFile.close();
			m_configFile=null;
		}
		catch(IOException e)
		{
			throw m_exceptionHelper.createSecurityException("17150",e);
		}
	}

	/**
	 * Returns a Vector containing ConfigEntry objects, each of which
	 * holds the driver type, invocation level, required flag, driver
	 * class name and optional arguments of one line of the config file.
	 * Fails if fewer than five distinct driver type / invocation level
	 * combinations are configured.
	 * @exception BISecurityException
	 */
	public Vector getConfigSettings()
		throws BISecurityException, Exception
	{
		// Define the vector to contain ConfigEntry objects for return
		Vector configSettings = new Vector();
		BufferedReader rdr = null;

		try
		{
			if(m_configFile==null)
				throw m_exceptionHelper.createSecurityException("17112",null);
			rdr = new BufferedReader (m_configFile);
			// Besides '#', StreamTokenizer treats '/' as a comment start by default, and text from
			// either character to the end of the line is skipped.
			st = new StreamTokenizer (rdr);
			st.commentChar('#');
			// Without this, line ends would not be reported and all lines would run together into
			// one entry.
			st.eolIsSignificant(true);


			// Extract the contents of the file
			int tokenType;
			String sval = null;
			boolean isEol = false;
			boolean isEof = false;
			// Number of the field about to be read; it stays 1 on a blank or comment-only line.
			int fieldCount = 1;
			// define the args needed to construct a ConfigEntry
			String driverType = null;
			String invocationLevel = null;
			String requiredOrNotRequired = null;
			String driverClassName = null;
			Vector extraDriverArgs = null;

			while (isEof != true)
			{
				// get the next token
				st.nextToken ();
				tokenType = st.ttype;
				isEol = false;
				sval = null;

				//use (char) for non-alphanum (special chars)
				switch (tokenType)
				{
					// ttype == -3 means token has been stored in sval
					case StreamTokenizer.TT_WORD:
						sval = st.sval;
						break;
					// ttype == -2 means token is a number stored in the nval field
					case StreamTokenizer.TT_NUMBER:
						// Numeric tokens come back as doubles, so an argument written as 3 is
						// stored as "3.0".
						sval = Double.toString(st.nval);
						break;
					// ttype == -1 means the EOF has been reached
					case StreamTokenizer.TT_EOF:
						isEof = true;
						break;
					//ttype == 10 means a NL (or CR|NL or EOL) has been encountered!
					case StreamTokenizer.TT_EOL:
						isEol = true;
						break;
					//ttype == n means <n> (special char) has been encountered
					default:
					{
						// Quote characters and other ordinary characters end up here as
						// one-character strings. A ':' is skipped without advancing fieldCount, so
						// fields are split by token boundaries; "c session required" parses the
						// same as "c:session:required".
						sval = String.valueOf((char) st.ttype);

						// skip over the factor delimiters
						if (sval.equals(":"))
							continue;
						break;
					}
				}

				// if we've found a line terminator or eof
				// then (finish processing the line) OR
				// (finish processing the file)
				if (!(isEol || isEof))
				{
					// find the field of interest
					switch(fieldCount)
					{
						// get and validate the driver type
						case 1:
							driverType = sval;
							if(driverType.equals("c") || driverType.equals("a") ||
								driverType.equals("u"))
								break;
							// The first field must be one of the driver type letters defined in
							// BISecurityConstants.
							throw m_exceptionHelper.createSecurityException("17108",
								new Object[]{(new Integer(st.lineno())).toString()},null);

						// get and validate the access level
						case 2:
							invocationLevel = sval;
							if(invocationLevel.equals(BISecurityConstants.SESSION) ||
								invocationLevel.equals(BISecurityConstants.OLAP) ||
								invocationLevel.equals(BISecurityConstants.REPOS))
								break;
							throw m_exceptionHelper.createSecurityException("17109",
								new Object[]{(new Integer(st.lineno())).toString()},null);

						// get and validate the required flag
						case 3:
							// test for required or not required
							requiredOrNotRequired = sval;
							// if the string is not "required" or "notrequired"
							// then return an error that the file is missing the required field
							if ((requiredOrNotRequired == null) ||
								(!(requiredOrNotRequired.equals("required")) &&
								!(requiredOrNotRequired.equals("notrequired"))))
								throw m_exceptionHelper.createSecurityException("17110",
									new Object[]{(new Integer(st.lineno())).toString()},null);

							// a required user community driver is only valid
							// at session level
							if (requiredOrNotRequired != null &&
								requiredOrNotRequired.equals("required") &&
								driverType.equals(BISecurityConstants.USERCOMMUNITY_DRIVER) &&
								!invocationLevel.equals(BISecurityConstants.SESSION))
								throw m_exceptionHelper.createSecurityException("17115",null);
							break;


						// store driverClassName argument
						case 4:
							// Only a word token is accepted as a class name; a number or a single
							// special character fails with 17111.
							driverClassName = sval;
							// Class names in Java are alphanumeric only.
							// Characters such as @ are not allowed.
							if ((st.ttype != StreamTokenizer.TT_WORD) || (driverClassName == null))
								throw m_exceptionHelper.createSecurityException("17111",
									new Object[]{(new Integer(st.lineno())).toString()},null);
							break;

						// store optional driver arguments
						default:
							// Created only when needed, so an entry without extra arguments holds
							// null rather than an empty Vector.
							if (extraDriverArgs == null)
								extraDriverArgs = new Vector();
							extraDriverArgs.addElement(sval);
							break;
					}
				}
				// at a line terminator or eof, finish the current line;
				// otherwise move on to the next field
				if (isEol || isEof)
				{
					// a non-empty line needs at least three fields
					if ((fieldCount != 1) &&
						((fieldCount - 1) < 3))
						throw m_exceptionHelper.createSecurityException("17107",
							"FEWER_FIELDS",null);

					// a required entry must name a driver class
					if ((fieldCount - 1) == 3 &&
						requiredOrNotRequired.equals("required"))
					{
						// Reached when a required line stops after the third field, e.g.
						// "c:session:required" leaves fieldCount at 4.
						if (driverType.equals(BISecurityConstants.CONNECTION_DRIVER))
							throw m_exceptionHelper.createSecurityException("17105",null);
						if (driverType.equals(BISecurityConstants.AUTHENTICATION_DRIVER))
							throw m_exceptionHelper.createSecurityException("17104",null);
						if (driverType.equals(BISecurityConstants.USERCOMMUNITY_DRIVER))
							throw m_exceptionHelper.createSecurityException("17114",null);
					}

					// empty lines (fieldCount still 1) produce no ConfigEntry
					if (fieldCount > 1)
					{
						// End of file finishes a last line the same way as a line end, so no
						// trailing newline is needed.
						ConfigEntry entry =
							new ConfigEntry(driverType, invocationLevel,
								requiredOrNotRequired, driverClassName, extraDriverArgs);
						configSettings.addElement(entry);
					}

					// reinitialize what needs to be reinitialized
					// for the next line.
					// Don't reinitialize sval...
					fieldCount = 1;
					// Cleared so that a later line cannot inherit values from this one.
					driverType = null;
					invocationLevel = null;
					requiredOrNotRequired = null;
					driverClassName = null;
					extraDriverArgs = null;

				}
				else
				{
					fieldCount++;
				}
			} // while not EOF



			// at least five distinct driver type / invocation level
			// combinations must be configured
			Hashtable temp = new Hashtable();
			ConfigEntry tempEntry;
			Object dummy = new Object();
			// Each key is driver type plus level, e.g. "c" and "session" give "csession", so
			// duplicate lines count once. Of the nine possible pairs, at least five must appear.
			for (int i = 0; i < configSettings.size(); i++)
			{
				tempEntry = (ConfigEntry)(configSettings.elementAt(i));
				temp.put (new StringBuffer (String.valueOf(tempEntry.getDriverType())).
					append(tempEntry.getInvocationLevel()).toString(), dummy);
			}
			if (temp.size() < 5)
				throw m_exceptionHelper.createSecurityException("17106",
					null);

		}
		catch (BISecurityException se)
		{
			// Rethrown unchanged so specific errors are not rewrapped as 17150 below.
			throw se;
		}
		catch (Exception e)
		{
			throw m_exceptionHelper.createSecurityException("17150",e);
		}
		finally
		{
			if (rdr != null)
			{
				try
				{
					// Closing the BufferedReader also closes m_configFile beneath it.
					rdr.close();
					rdr = null;
				}
				catch (Exception e)
				{
				}
			}
		}

		return configSettings;
	}



	/**
	 * Reads config.cfg from the working directory and prints each entry.
	 */
	public static void main (String [] args)
	{
		BIConfigurationFileReader er=null;
		try
		{
			er = new BIConfigurationFileReader("config.cfg");
			Vector v = er.getConfigSettings();
			er.close();
			for (int i = 0; i < v.size(); i++)
			{
				ConfigEntry ce = (ConfigEntry) v.elementAt(i);
				System.out.println("vector @ "+i+" = "+ce);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}


}
