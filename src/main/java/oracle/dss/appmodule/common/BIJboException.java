package oracle.dss.appmodule.common;

import oracle.jbo.JboException;

/**
 * A JboException whose product code is "BIB" whatever constructor built it.
 */
public class BIJboException
		extends
			JboException
{
	private static final String		BI_PRODUCT_CODE	= "BIB";

	public BIJboException(String pErrorCode, String baseMessage,
			Object[] errorParameters)
	{
		super(pErrorCode, baseMessage, errorParameters);
	}

	public BIJboException(String baseMessage)
	{
		// Creates the exception without error parameters.
		super(baseMessage, "", null);
	}

	public BIJboException(Class resourceClass, String baseMessage,
			Object[] errorParameters)
	{
		super(resourceClass, baseMessage, errorParameters);
	}

	/**
	 * Returns product code (unique name) for this exception
	 * @return The unique preferably externalized product name string for this exception.
	 */
	public String getProductCode()
	{
		return BI_PRODUCT_CODE;
	}
}
