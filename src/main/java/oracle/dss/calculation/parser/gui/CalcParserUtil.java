package oracle.dss.calculation.parser.gui;

import java.text.MessageFormat;

import oracle.dss.calculation.parser.CalcEngine;
import oracle.dss.calculation.parser.CalcEngineUtil;
import oracle.dss.calculation.parser.ParseException;
import oracle.dss.calculation.parser.Token;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.ObjectCache;

public class CalcParserUtil
{
	/**
	 * Holds the parser only while parse, validate, toString, toCalcStep or toCalcValue is running,
	 * so the static mode checks and name lookups can reach it during engine callbacks. It is reset
	 * to null on both success and failure, and while it is null every is...Mode method returns
	 * false and every parse... lookup returns null.
	 */
	static protected CalcParser m_calcParser = null;

	/**
	 * These are built once when the class loads from CalcParser's token syntax, and buildName
	 * escapes every character matching one of them.
	 */
	static private final String [] m_arReservedTokens =
	{	CalcParser.getTokenSyntax("doubleQuotes"),		CalcParser.getTokenSyntax("escapeChar"),
		CalcParser.getTokenSyntax("add"),				CalcParser.getTokenSyntax("divide"),
		CalcParser.getTokenSyntax("multiply"),			CalcParser.getTokenSyntax("subtract"),
		CalcParser.getTokenSyntax("leftQualifier"),		CalcParser.getTokenSyntax("nameQualifier"),
		CalcParser.getTokenSyntax("rightQualifier"),	CalcParser.getTokenSyntax("leftParentheses"),
		CalcParser.getTokenSyntax("rightParentheses"),	CalcParser.getTokenSyntax("separator"),
		CalcParser.getTokenSyntax("qdrSeparator"),		CalcParser.getTokenSyntax("exponential"),
		CalcParser.getTokenSyntax("and"),				CalcParser.getTokenSyntax("or"),
		CalcParser.getTokenSyntax("not")
	};

	/**
	 * Creates a syntactically correct measure name which can be used as an
	 * expression in a calc expression.
	 * <P>
	 * If a measure name contains any of the reserved characters, they
	 * will be escaped with the escape character.
	 * In addition, if the measure name contains any white space, the
	 * entire measure name will be enclosed in quotations. 
	 * <P>
	 * @param strMeasureName  A measure name
	 * @return a measure expression, followed by the left and right qualifiers
	 */
	static public String buildMeasure(String strMeasureName)
	{
		String	strExpression = null;
		String	strName = null;
		
		// A null or empty name yields null. Otherwise the escaped name is followed by the left
		// qualifier and then the right qualifier.
		strName = buildName(strMeasureName);
		if (strName == null || strName.length() == 0)
			return null;
		strExpression = strName.concat(CalcParser.getTokenSyntax("leftQualifier"));
		strExpression = strExpression.concat(CalcParser.getTokenSyntax("rightQualifier"));
		return strExpression;
	}
	
	/**
	 * Creates a syntactically correct dimension name.member name which
	 * can be used as a term in an expression in a calc expression.
	 * <P>
	 * If a dimension name or member name contains any of the reserved
	 * characters, they will be escaped with the escape character. In
	 * addition, if the dimension name or member name contains any white
	 * space, the entire dimension name and/or member name will be
	 * enclosed in quotations. 
	 * <P>
	 *
	 * @param strDimName		Name of a member's dimension
	 * @param strMemberName		Name of a member
	 * @return a dimension name and member name joined by the name qualifier
	 */
	static public String buildDimensionMember(String strDimName, String strMemberName)
	{
			
		// Both names must be non-empty. Either one failing buildName also makes the result null.
		if (strDimName == null || strDimName.length() == 0 ||
			strMemberName == null || strMemberName.length() == 0)
			return null;

		String strName = buildName(strDimName);
		if (strName == null || strName.length() == 0)
			return null;

		String strExpression = strName;
		strName = buildName(strMemberName);
		if (strName == null || strName.length() == 0)
			return null;
		strExpression = strExpression.concat(CalcParser.getTokenSyntax("nameQualifier"));
		strExpression = strExpression.concat(strName);
		return strExpression;	
	}
	
	/**
	 * Creates a syntactically correct term that can be used in a
	 * calc expression.
	 * <P>
	 * If the term contains any of the reserved characters, they
	 * will be escaped with the escape character. In addition, if the
	 * term contains any white space, the entire term will be enclosed
	 * in quotations.
	 * <P>
	 * @param strTerm  A term
	 * @return the escaped term
	 */
	static public String buildName(String strTerm)
	{
		if (strTerm == null || strTerm.length() == 0)
			return null;
		
		String [] arTokens = getReservedTokenList();
		int iTokenCount = 0;
		if (arTokens != null)
			iTokenCount = arTokens.length;
		String strExpression = new String();
		
		// Escaping is done one character at a time, so only reserved tokens exactly one character
		// long can ever match. A match prefixes the character with the escape character and
		// nothing else changes.
		for (int iOffset = 0; iOffset < strTerm.length(); iOffset++)
		{
			char [] cArray = new char[1];
			cArray[0] = strTerm.charAt(iOffset);
			String strChar = new String(cArray);
			for (int iToken = 0; iToken < iTokenCount; iToken++)
			{
				if (strChar.equalsIgnoreCase(arTokens[iToken]))
					strExpression = strExpression.concat(CalcParser.getTokenSyntax("escapeChar"));
			}
			strExpression = strExpression.concat(strChar);
		}
		// Quoting happens after escaping, so the surrounding double quotes are never themselves
		// escaped. Any occurrence of the white space token quotes the whole term, not just part of
		// it.
		if (strExpression.indexOf(CalcParser.getTokenSyntax("whiteSpace")) >= 0)
		{
			String strEscape = new StringBuffer(String.valueOf(CalcParser.getTokenSyntax("doubleQuotes"))).append(strExpression).toString();
			strExpression = strEscape.concat(CalcParser.getTokenSyntax("doubleQuotes"));
		}
		
		return strExpression;
	}
	
	/**
	 * Formats the error message returned by the parser.
	 * @param		th Error thrown by the parser
	 * @return      the formatted error message
	 */
	static public String formatParserError(Throwable th)
	{
		int				iCol = 0;
		int				iCount = -1;
		int				iLine;
		int				iMax = -1;
		int				iValue = -1;
		ParseException	pyException;
		String			strError = null;
		String			strExpect = new String();
		String			strFormat = null;
		String			strIntl = null;
		String			strLine = null;
		String			strLineSeparator = null;
		
		if (th == null)
			return null;
			
		strLineSeparator = System.getProperty("line.separator", "\n");
		
		if (th instanceof ParseException)
		{
			pyException = (ParseException) th;
			if (pyException.currentToken == null ||
				pyException.expectedTokenSequences == null ||
				pyException.tokenImage == null)
			{
				return null;
			}
								
			// Obtain expected tokens
			for (iMax = 0, iLine = 0; iLine < pyException.expectedTokenSequences.length; iLine++)
			{
				if (iMax < pyException.expectedTokenSequences[iLine].length)
					iMax = pyException.expectedTokenSequences[iLine].length;

				boolean		bFirst = false;
				
				for (iCount = 0; iCount < pyException.expectedTokenSequences[iLine].length; iCount++)
				{
					iValue = pyException.expectedTokenSequences[iLine][iCount];
					if (iValue == 5)		// Token kind 5 is left out of the list
						continue;
					strExpect = new StringBuffer(strExpect).append(pyException.tokenImage[iValue]).append("").toString();
					strExpect = strExpect.concat(" ");
					bFirst = true;
				}
				if (bFirst == true)
					strExpect = strExpect.concat(strLineSeparator);
			}

			// Obtain tokens
			Token tkCurToken = pyException.currentToken.next;
			String strText = new String();
			for (iCol = 0; iCol < iMax; iCol++)
			{
				if (iCol != 0)
					strText = strText.concat(" ");
				if (tkCurToken.kind == 0)	// End of input
				{
					strText = new StringBuffer(strText).append(pyException.tokenImage[0]).toString();
					break;
				}
				strLine = add_escapes(tkCurToken.image);
				strText = strText.concat(strLine);
				tkCurToken = tkCurToken.next;
			}
							
			// Argument {0} is the echoed token text and argument {1} is the begin column of the
			// failing token.
			strFormat = new MessageFormat(CalcParser.getIntlString("unknownToken")).format(new String[]{strText, Integer.toString(pyException.currentToken.next.beginColumn)});

			// A single expected sequence selects the first heading, and any other count selects
			// the second.
			if (pyException.expectedTokenSequences.length == 1)
			{
				strIntl = CalcParser.getIntlString("unknownTokenExpected1");
			}
			else
			{
				strIntl = CalcParser.getIntlString("unknownTokenExpected2");
			}
			
			strError = new StringBuffer(strFormat).append(strLineSeparator).append(strIntl).append(strLineSeparator).append(strExpect).toString();
			
			return strError;
		}
		else
			return null;
	}
	
	static public boolean isFormatMode()
	{
		if (m_calcParser == null)
			return false;

		return m_calcParser.getOption(100);
	}	

	static public boolean isSyntaxOnlyMode()
	{
		if (m_calcParser == null)
			return false;

		return m_calcParser.getSyntaxOnly();
	}

	static public boolean isToCalcValueMode()
	{
		if (m_calcParser == null)
			return false;

		return m_calcParser.getOption(102);
	}

	static public boolean isToCalcValueNumericMode()
	{
		if (m_calcParser == null)
			return false;

		return m_calcParser.getOption(103);
	}	

	/**
	 * Copies the token and then sets kind 78. For a null argument the blank Token from newToken is
	 * returned with its kind unchanged.
	 */
	static public Token newFunctionNameToken(Token token)
	{
		Token tkFunctionName = null;
		tkFunctionName = newToken(token);
		if (token != null)
			tkFunctionName.kind = 78;	// function name token kind
		return tkFunctionName;
	}
	
	/**
	 * Copies kind, begin and end positions, and image into a new Token. A null argument yields a
	 * Token with default field values.
	 */
	static public Token newToken(Token token)
	{
		Token tkReturn = null;
		tkReturn = new Token();
		if (token != null)
		{
			tkReturn.kind = token.kind;
			tkReturn.beginColumn = token.beginColumn;
			tkReturn.beginLine = token.beginLine;
			tkReturn.endColumn = token.endColumn;
			tkReturn.endLine = token.endLine;
			tkReturn.image = new String(token.image);
		}
		return tkReturn;
	}

	static public int parse(String strExpression, CalcParser calcParser) throws Throwable
	{
		CalcEngine	ceEngine = null;
		// Returns 0 when either argument is null and 1 after a successful statement. A parse
		// failure leaves nothing to return, because the Throwable is rethrown after the static
		// parser is cleared.
		int			iStatus = -1;

		// text may be empty string
		if (calcParser == null || strExpression == null)
			return 0;

		// This must be set before isFormatMode is called, because that check reads m_calcParser.
		// Token listeners are attached only in format mode.
		m_calcParser = calcParser;

		ceEngine = CalcEngineUtil.getCalcEngine(strExpression);

		try
		{
			if (isFormatMode() == true)
				m_calcParser.applyCalcTokenListeners(ceEngine);
			ceEngine.statement();
			iStatus = 1;
			if (isFormatMode() == true)
				m_calcParser.removeCalcTokenListeners(ceEngine);
		}
		catch (Throwable th)
		{
			iStatus = 0;
			m_calcParser = null;
			calcParser.removeCalcTokenListeners(ceEngine);
			throw th;
		}

		m_calcParser = null;
		return iStatus;
	}

	static public String parseDimension(String strDimName)
	{
		ObjectCache    ocDim = null;

		if (m_calcParser == null || strDimName == null || strDimName.length() == 0)
			return null;

		// OK return the parsed dimension name
		ocDim = DataUtils.getDimensionLabel(m_calcParser.getMetadataManager(), m_calcParser.getSourceLabelType(), m_calcParser.getTargetLabelType(), strDimName);
		if (ocDim == null)
			return null;
		return ocDim.toString();
	}

	static public String parseDimensionMember(String strDimName, String strMemberName)
	{
		DimensionMember dimMember = null;

		ObjectCache     ocMember = null;

		if (m_calcParser == null || strDimName == null || strDimName.length() == 0 || strMemberName == null || strMemberName.length() == 0)
			return null;
		
		// Get the dimension
		dimMember = DataUtils.getDimensionLabel(m_calcParser.getMetadataManager(), m_calcParser.getSourceLabelType(), "dimName", strDimName);
		if (dimMember == null)
			return null;

		// OK return the parsed dimension member name
		ocMember = DataUtils.getDimensionMemberLabel(m_calcParser.getQueryContext(), m_calcParser.getSourceLabelType(), m_calcParser.getTargetLabelType(), dimMember.getDimMemberID(), strMemberName);
		if (ocMember == null)
			return null;
		return ocMember.toString();
	}

	static public String parseHierarchy(String strDimName, String strHierarchyName)
	{
		DimensionMember dimMember = null;

		ObjectCache     ocHierarchy = null;

		if (m_calcParser == null || strDimName == null || strDimName.length() == 0 || strHierarchyName == null || strHierarchyName.length() == 0)
			return null;
		
		// Get the dimension
		dimMember = DataUtils.getDimensionLabel(m_calcParser.getMetadataManager(), m_calcParser.getSourceLabelType(), "dimName", strDimName);
		if (dimMember == null)
			return null;

		// OK return the parsed hierarchy name
		ocHierarchy = DataUtils.getHierarchyLabel(m_calcParser.getMetadataManager(), m_calcParser.getSourceLabelType(), m_calcParser.getTargetLabelType(), dimMember.getDimMemberID(), strHierarchyName);
		if (ocHierarchy == null)
			return null;
		return ocHierarchy.toString();
	}

	static public String parseLevel(String strDimName, String strLevelName)
	{
		DimensionMember dimMember = null;

		ObjectCache     ocLevel = null;

		if (m_calcParser == null || strDimName == null || strDimName.length() == 0 || strLevelName == null || strLevelName.length() == 0)
			return null;
		
		// Get the dimension
		dimMember = DataUtils.getDimensionLabel(m_calcParser.getMetadataManager(), m_calcParser.getSourceLabelType(), "dimName", strDimName);
		if (dimMember == null)
			return null;

		// OK return the parsed level name
		ocLevel = DataUtils.getLevelLabel(m_calcParser.getMetadataManager(), m_calcParser.getSourceLabelType(), m_calcParser.getTargetLabelType(), dimMember.getDimMemberID(), strLevelName);
		if (ocLevel == null)
			return null;
		return ocLevel.toString();
	}

	static public String parseMeasure(String strMeasureName)
	{
		ObjectCache    ocMeasure = null;

		if (m_calcParser == null || strMeasureName == null || strMeasureName.length() == 0)
			return null;

		// OK return the parsed measure name
		ocMeasure = DataUtils.getMeasureLabel(m_calcParser.getMetadataManager(), m_calcParser.getSourceLabelType(), m_calcParser.getTargetLabelType(), strMeasureName);
		if (ocMeasure == null)
			return null;
		return ocMeasure.toString();
	}

	/**
	 * Removes extraneous surrounding quotes, resolve escape characters.
	 * @param strName The name to be parsed
	 * @return the parsed name
	 */
	static public String parseName(String strName)
	{
		int			iOffset = -1;
		String		strEscape = null;
		
		if (strName == null || strName.length() == 0)
			return null;
		
		// The quotes are stripped only when the name both starts and ends with the double quote
		// token, and exactly one character is removed from each end.
		strEscape = CalcParser.getTokenSyntax("doubleQuotes");
		if (strEscape != null && strName.startsWith(strEscape) && strName.endsWith(strEscape))
		{
			strName = strName.substring(1);
			strName = strName.substring(0, strName.length() - 1);
		}

		String strToken = new String();
		strEscape = CalcParser.getTokenSyntax("escapeChar");

		// omitting the escape character as needed
		for (iOffset = 0; iOffset < strName.length(); iOffset++)
		{
			char [] cArray = new char[1];
			cArray[0] = strName.charAt(iOffset);
			String strChar = new String(cArray);
			if (strEscape != null && strChar.equalsIgnoreCase(strEscape))
				continue;
			strToken = strToken.concat(strChar);
		}
		strName = strToken;

		return strName;
	}

	/**
	 * Resolves a dimension/hierarchy/level specification in the passed in
	 * expression through the CalcEngine.
	 *
	 * @param strExpression expression with ambiguous dimension/hierarchy/level
	 *	     specifications
	 * @param calcParser parser object containing the metadata/query context, current source,
	 *              target label type, and query object
	 * @exception java.lang.Throwable thrown by the parser
	 * @exception oracle.dss.calculation.parser.ParseException thrown if the
	 * 		   metadata manager or query context is missing
     * 	@see oracle.dss.calculation.parser.CalcEngine#toCalcStep
	 */

	static public void toCalcStep(String strExpression, CalcParser calcParser) throws Throwable
	{
		CalcEngine	ceEngine = null;

		if (calcParser == null || strExpression == null || strExpression.length() == 0)
			return;

		m_calcParser = calcParser;
			
		ceEngine = CalcEngineUtil.getCalcEngine(strExpression);

		try
		{
			// Listeners are attached before the metadata manager and query context checks, so a
			// failed check still reaches the catch block, which removes them.
			calcParser.applyCalcTokenListeners(ceEngine);

			// Check for metadata manager
			if (m_calcParser.getMetadataManager() == null)
				throw new ParseException(CalcParser.getIntlString("noMetadataManager"));
			
			// Check for query context
			if (m_calcParser.getQueryContext() == null)
				throw new ParseException(CalcParser.getIntlString("noQueryContext"));
			
			ceEngine.toCalcStep();

			calcParser.removeCalcTokenListeners(ceEngine);
		} 		
		catch (Throwable th)
		{
			m_calcParser = null;
			calcParser.removeCalcTokenListeners(ceEngine);
			throw th;
		}

		m_calcParser = null;
	}
	
	/**
	 * Converts the passed in expression to a calc value through the CalcEngine.
	 *
	 * @param strExpression expression to be converted
	 * @param calcParser parser object containing the metadata/query context, current source,
	 *              target label type, and query object
	 * @exception java.lang.Throwable thrown by the parser
	 * @exception oracle.dss.calculation.parser.ParseException thrown if the
	 * 		   metadata manager or query context is missing
     * 	@see oracle.dss.calculation.parser.CalcEngine#toCalcValue
     * 	@see oracle.dss.calculation.parser.CalcEngine#toCalcValueNumeric
	 */

	static public void toCalcValue(String strExpression, CalcParser calcParser) throws Throwable
	{
		CalcEngine	ceEngine = null;

		if (calcParser == null || strExpression == null || strExpression.length() == 0)
			return;

		m_calcParser = calcParser;
			
		ceEngine = CalcEngineUtil.getCalcEngine(strExpression);

		try
		{
			calcParser.applyCalcTokenListeners(ceEngine);

			// Check for metadata manager
			if (m_calcParser.getMetadataManager() == null)
				throw new ParseException(CalcParser.getIntlString("noMetadataManager"));
			
			// Check for query context
			if (m_calcParser.getQueryContext() == null)
				throw new ParseException(CalcParser.getIntlString("noQueryContext"));
			
			// Numeric mode is checked first and takes priority. If neither option is set, the
			// engine performs no conversion, but listeners are still applied and removed.
			if (isToCalcValueNumericMode() == true)
				ceEngine.toCalcValueNumeric();		
			else if (isToCalcValueMode() == true)
				ceEngine.toCalcValue();

			calcParser.removeCalcTokenListeners(ceEngine);
		} 		
		catch (Throwable th)
		{
			m_calcParser = null;
			calcParser.removeCalcTokenListeners(ceEngine);
			throw th;
		}

		m_calcParser = null;
	}

	/**
	 * Runs the passed in expression through the CalcEngine.
	 *
	 * @param strExpression expression or serialized string to be tokenized
	 * @param calcParser parser object containing the metadata/query context, current source,
	 *              target label type, and query object
	 * @exception java.lang.Throwable thrown by the parser
	 * @exception oracle.dss.calculation.parser.ParseException thrown if the
	 * 		   metadata manager or query context is missing
	 * @exception java.lang.IllegalArgumentException thrown if the expression
	 *             is empty or the parser is missing
     * 	@see oracle.dss.calculation.parser.CalcEngine#statement
	 */

	static public void toString(String strExpression, CalcParser calcParser) throws Throwable
	{
		CalcEngine	ceEngine = null;

		// Unlike validate, toCalcStep and toCalcValue, which return silently on empty input, this
		// method throws on an empty expression or a null parser.
		if (strExpression == null || strExpression.length() == 0 ||
			calcParser == null)
			throw new IllegalArgumentException();
	
		m_calcParser = calcParser;
	
		ceEngine = CalcEngineUtil.getCalcEngine(strExpression);

		try
		{
			calcParser.applyCalcTokenListeners(ceEngine);

			// Check for metadata manager
			if (m_calcParser.getMetadataManager() == null)
				throw new ParseException(CalcParser.getIntlString("noMetadataManager"));
			
			// Check for query context
			if (m_calcParser.getQueryContext() == null)
				throw new ParseException(CalcParser.getIntlString("noQueryContext"));
			
			ceEngine.statement();
	
			calcParser.removeCalcTokenListeners(ceEngine);
		}
		catch (Throwable th)
		{
			m_calcParser = null;
			calcParser.removeCalcTokenListeners(ceEngine);
	
			throw th;
		}
	
		m_calcParser = null;
	}
	
	/**
	 * Tests the passed in expression for syntactic correctness.
	 *
	 * @param strExpression expression to be validated for syntax
	 * @param calcParser parser object containing the metadata/query context
	 * @exception java.lang.Throwable thrown by the parser
	 * @exception oracle.dss.calculation.parser.ParseException thrown if the
	 *            metadata manager or query context is missing
     * 	@see oracle.dss.calculation.parser.CalcEngine#statement
	 */

	static public void validate(String strExpression, CalcParser calcParser) throws Throwable
	{
		CalcEngine	ceEngine = null;

		if (calcParser == null || strExpression == null || strExpression.length() == 0)
			return;

		m_calcParser = calcParser;
			
		ceEngine = CalcEngineUtil.getCalcEngine(strExpression);

		try
		{
			calcParser.applyCalcTokenListeners(ceEngine);

			// Check for metadata manager
			if (m_calcParser.getMetadataManager() == null)
				throw new ParseException(CalcParser.getIntlString("noMetadataManager"));
			
			// Check for query context
			if (m_calcParser.getQueryContext() == null)
				throw new ParseException(CalcParser.getIntlString("noQueryContext"));
			
			ceEngine.statement();

			calcParser.removeCalcTokenListeners(ceEngine);
		} 		
		catch (Throwable th)
		{
			m_calcParser = null;
			calcParser.removeCalcTokenListeners(ceEngine);
			throw th;
		}

		m_calcParser = null;
	}

	static private String add_escapes(String str)
	{
		char		cChar = 0;
		String		strResult = null;
		StringBuffer buffer = new StringBuffer();

		for (int iOffset = 0; iOffset < str.length(); iOffset++)
			switch (cChar = str.charAt(iOffset))
			{
				case 0:
					break;
				case '\b':
					buffer.append("\\b");
					break;
				case '\t':
					buffer.append("\\t");
					break;
				case '\n':
					buffer.append("\\n");
					break;
				case '\f':
					buffer.append("\\f");
					break;
				case '\r':
					buffer.append("\\r");
					break;
				case '"':
					buffer.append("\\\"");
					break;
				case '\'':
					buffer.append("\\'");
					break;
				case '\\':
					buffer.append("\\\\");
					break;
				default:
					if ((cChar = str.charAt(iOffset)) < 0x20 || cChar > 0x7e)
					{
						strResult = new StringBuffer("0000").append(Integer.toString(cChar, 16)).toString();
						strResult = new StringBuffer("\\u").append(strResult.substring(strResult.length() - 4, strResult.length())).toString();
						buffer.append(strResult);
					}
					else
						buffer.append(cChar);
					break;
			}
		return buffer.toString();
	}
	
	static private String [] getReservedTokenList()
	{
		return m_arReservedTokens;
	}
}
