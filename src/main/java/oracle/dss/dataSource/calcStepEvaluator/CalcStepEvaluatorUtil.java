package oracle.dss.dataSource.calcStepEvaluator;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataSource.QDRTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.datautil.KeyAttributeSetHashtableImpl;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;

/**
 * Static helpers for calculation steps that share one lazily built token lookup table.
 */
public class CalcStepEvaluatorUtil
{

	/**
	 * A reference to the lookup table of CalcStepEvaluator tokens
	 */
	protected static KeyAttributeSetHashtableImpl m_hashTableImpl = null;

	public static Vector getAttributeNameList(Object key, Object keyAttribName)
	{

		// Initialize the lookup table object if it's not already initialized.
		if (m_hashTableImpl == null)
			m_hashTableImpl = initializeTokenList();

		if (m_hashTableImpl == null)
			return null;

		return m_hashTableImpl.getAttributeNameList(key, keyAttribName);
	}

	/**
	 * Returns a <code>Source</code> for the operand. The operand can be a
	 * constant or a <code>Source</code>.
	 */
	public static Source getOperandSource(CalcValue operand, QueryServer qs)
			throws QueryException
	{

		// Initialize a local instance of source
		Source operandSource = null;

		// check parameters

		if (operand == null
				|| qs == null)
		{
			// Null arguments give a null Source rather than an exception.
			return null;
		}

		// Reference a local instance of the data provider
		DataProvider dataProvider = qs.getDataProvider();

		// Handle operand types differently
		if (operand.getType() == (qdrClass != null ? qdrClass : (qdrClass = classForName("oracle.dss.util.QDR"))))
		{
			operandSource = getQdrSource((QDR) operand.getValue(), qs);
		}
		else if (operand.getType() == (longClass != null ? longClass
				: (longClass = classForName("java.lang.Long"))))
		{
			operandSource = dataProvider.createConstantSource(((Long) operand
					.getValue()).longValue());
		}
		else if (operand.getType() == (floatClass != null ? floatClass
				: (floatClass = classForName("java.lang.Float"))))
		{
			operandSource = dataProvider.createConstantSource(((Float) operand
					.getValue()).floatValue());
		}
		else if (operand.getType() == (stringClass != null ? stringClass
				: (stringClass = classForName("java.lang.String"))))
		{
			operandSource = qs.getSourceByID((String) operand.getValue());
		}

		return operandSource;
	}

	/**
	 * A convenience function that looks up a token in the tokenList to see if it
	 * has a given key attribute and returns the value of the key attribute for
	 * that token. If no initialized lookup table object exists, then we will try
	 * to create one, if we can't, then null is returned.
	 */
	public static Object getTokenAttributeValue(String keyAttribute,
			Object tokenKey)
	{
		// Same lazy initialization as getAttributeNameList.
		if (m_hashTableImpl == null)
		{
			m_hashTableImpl = initializeTokenList();
		}

		// If the object isn't initialized at this point, then return a null
		// (there is an error condition) string
		if (m_hashTableImpl == null)
		{
			return null;
		}

		return m_hashTableImpl.getKeyAttributeValue(keyAttribute, tokenKey);
	}

	/**
	 * Returns a Source for the measure of the QDR, qualified by the members of
	 * its non-measure dimensions.
	 */
	public static Source getQdrSource(QDR qdr, QueryServer qs)
			throws QueryException
	{
		// check parameters

		if (qdr == null
				|| qs == null)
		{
			return null;
		}

		// Get the source of the measure member of the QDR, if any.
		Source measureSource = null;

		// Without a measure dimension or a measure member the template is built on a null measure
		// Source.
		String measDim = qdr.getMeasureDim();

		if (measDim != null)
		{
			QDRMember rootMeasureMember = qdr.getDimMember(measDim);
			if (rootMeasureMember != null)
				measureSource = qs.getSourceByID(rootMeasureMember
						.getData().toString());
		}

		// Use the data provider to create a template
		DataProvider dataProvider = qs.getDataProvider();
		QDRTemplate qdrTemplate = new QDRTemplate(measureSource, dataProvider);

		// For each dimension in the QDR that is not the measure dimension,
		// find the appropriate source based on the name of the member. Add a
		// qualifier for the source value to the template using the QDRTemplate
		// addQualifier method.
		for (Enumeration e = qdr.getDimensions(); e.hasMoreElements();)
		{
			String dimKey = (String) e.nextElement();
			try
			{
				// The measure dimension already supplies the template's base, so it is not added
				// as a qualifier.
				if (dimKey
						.equals(qs.getMeasureDim().getUniqueID()))
				{
					continue;
				}				
				StringSource dimensionSource = (StringSource) qs.getSourceByID(dimKey);
				QDRMember member = (QDRMember) qdr.getDimMember(dimKey);
				
				// Add the qualifiers based on the QDR contents.
				qdrTemplate.addQualifier(dimensionSource, member.getData()
						.toString());
			}
			catch (MetadataManagerException mme)
			{
				// A dimension whose metadata cannot be read is reported to the error handler and
				// skipped, so the result lacks that qualifier instead of failing.
				qs.getErrorHandler().error(mme, "CalcStepEvaluatorUtil",
						"getQdrSource");
				continue;
			}
		}

		if (qdrTemplate != null)
		{
			return qdrTemplate.getSource();
		}
		else
		{
			return null;
		}
	}

	/**
	 * Strips enclosing double quotes and escape characters from a token.
	 */
	public static String parseName(String token)
	{
		int position = -1;
		Source qdrSource = null;
		Source operandSource = null;

		// Do some simple parameter checking
		if (token == null || token.length() == 0)
		{
			return null;
		}

		// Handle the "escape" sequences of the current locale
		String dQuotes = (String) getTokenAttributeValue("doubleQuotes",
				"syntax");

		// Only one character is removed from each end, which fits a single-character quote string;
		// for example "North" in quotes becomes North.
		if (dQuotes != null && token.startsWith(dQuotes)
				&& token.endsWith(dQuotes))
		{
			token = token.substring(1);
			token = token.substring(0, token.length() - 1);
		}

		String retString = new String();
		String escapeString = (String) getTokenAttributeValue("escapeChar",
				"syntax");

		// Every escape character is dropped, doubled ones included, so with escape E the text aEEb
		// yields ab. The case-insensitive match can only succeed for a one-character escape
		// string.
		for (int i = 0; i < token.length(); i++)
		{
			char c = token.charAt(i);
			String sChar = new String(new char[] { c });

			// Handle the "escape" character for this locale
			if (escapeString != null && sChar.equalsIgnoreCase(escapeString))
			{
				continue;
			}

			retString = retString.concat(sChar);
		}

		return retString;
	}

	/**
	 * Creates and returns a reference to the lookup table object containing
	 * the strings for tokens, operators, etc., or null if it could not be
	 * initialized.
	 */
	private static KeyAttributeSetHashtableImpl initializeTokenList()
	{
		int initializationState = 0;
		KeyAttributeSetHashtableImpl hashTableImpl = null;

		// Initialize the lookup table resource string
		String keyAttributeTable = "oracle.dss.datautil.CalcTokenAttributes";

		if (initializationState == 0)
		{
			hashTableImpl = new KeyAttributeSetHashtableImpl();
			// A table whose contents cannot be loaded is discarded, so callers receive null and
			// retry on their next call.
			if (!hashTableImpl.initializeContents(keyAttributeTable))
			{
				hashTableImpl = null;
			}
		}
		return hashTableImpl;
	}

	// Lazily loaded class references for operand type checks
	static Class classForName(String theClass)
	{
		try
		{
			return Class.forName(theClass);
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * Cached Class objects for the operand type checks, filled on first use.
	 */
	static Class qdrClass = null;
	static Class longClass = null;
	static Class floatClass = null;
	static Class stringClass = null;
}
