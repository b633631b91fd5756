package oracle.ds.registry;

/** Stores the identity and connection data of a DSE. */
public class DSEMetadata
{
	/** Create a new DSEMetadata instance
	 * @param szDSEID parameter.
	 * @param szDSEConnectionString parameter.
	 */
	public DSEMetadata(String szDSEID, String szDSEConnectionString)
	{
		// Values are stored as given, without validation, and no method of this class changes them
		// afterwards.
		m_szDSEID = szDSEID;
		m_szDSEConnectionString = szDSEConnectionString;
	}

	/** Returns the value of the DSEConnectionString parameter. 
	 * @return the connection  string*/
	public String getDSEConnectionString()
	{
		return m_szDSEConnectionString;
	}

	/** Returns the DSEID.
	 * @return the DSEID.
	 */
	public String getDSEID()
	{
		return m_szDSEID;
	}
	
	/** Returns the string representation of a DSEMetadata
	 * @return the string representation of a DSEMetadata
	 */
	public String toString () {
		// Null fields print as "null", for example "[DSEID=x; DSEConnectionString=null]".
		return new StringBuffer()
		.append("[DSEID=")
		.append(getDSEID())
		.append("; DSEConnectionString=")
		.append(getDSEConnectionString())
		.append(']')
		.toString();
	}

	private String m_szDSEID;
	private String m_szDSEConnectionString;
}
