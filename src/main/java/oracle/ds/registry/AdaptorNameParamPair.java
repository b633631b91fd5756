package oracle.ds.registry;

/** Defines Adaptor Name and Parameter value paire. */
public class AdaptorNameParamPair
{
	/**
	* Gets the value of the name attribute.
	* @return the value of the name.
	*/
	public String getName()
	{
		return m_szName;
	}


	/**
	* Gets the value of the parameters attribute
	* @return the parameter.
	*/
	public String getParameters()
	{
		return m_szParameters;
	}

	private String m_szName = null;
	private String m_szParameters = null;

	/** Create a new AdaptorNameParamPair instance.
	* @param szName adaptor name.
	* @param szParameters parameter.
	*/
	public AdaptorNameParamPair(String szName, String szParameters)
	{
		// Both values are stored as given, and null is accepted; the getters return whatever was
		// passed here.
		m_szName = szName;
		m_szParameters = szParameters;
	}
}
