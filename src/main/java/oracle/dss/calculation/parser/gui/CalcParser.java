/*
 * Turns calculation expression text into editor highlighting, a CalcValue, a label-converted
 * string, or a list of validation errors. Each public entry point (parse, toCalcValue, toString,
 * validate) sets one option bit and the label types, registers this object as a token listener,
 * rewrites display syntax to parser syntax and toggles the end tag, then hands the text to
 * CalcParserUtil. CalcParserUtil reports each recognised token back through calcTokenAvailable,
 * which picks one per-mode processor from the option bits; that processor builds the result in
 * instance fields such as m_calcValue, m_strToStringContent, the error stack or the document's
 * character attributes. After the parse the entry point restores the option bits, clears the
 * last-seen token fields and label types, and unregisters the listener. The token attribute store,
 * the display-syntax key list and the listener list are static, so all instances share them.
 */
package oracle.dss.calculation.parser.gui;

import java.util.BitSet;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

import oracle.dss.calculation.parser.CalcEngine;
import oracle.dss.calculation.parser.CalcEngineUtil;
import oracle.dss.calculation.parser.CalcTokenEvent;
import oracle.dss.calculation.parser.CalcTokenListener;
import oracle.dss.calculation.parser.Token;
import oracle.dss.customPane.CustomDocument;
import oracle.dss.customPane.CustomPaneParser;
import oracle.dss.datautil.CalcTokenConstants;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.QueryContext;
import oracle.dss.datautil.gui.DefaultKeyAttributeSet;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.util.QDR;

/**
 * Gets CalcTokenConstants by inheritance, listens to the token events its own parses raise, and
 * acts as the CustomPaneParser that colours a CustomDocument.
 */
public class CalcParser extends CalcTokenConstants implements CalcTokenListener, CustomPaneParser
{
    /**
     * The CALCPARSER_* values are bit indexes into m_parserOptions, not a single mode value, so
     * several can be set at once; calcTokenAvailable decides which of them wins.
     */
    public static final int CALCPARSER_SYNTAXONLY       = 1;        // See Token Attributes.
    public static final int CALCPARSER_FORMAT           = 100;      // syntax is formatted.
    /**
     * When this bit is set, calcTokenAvailable returns before any processor runs, so no token is
     * acted on.
     */
    public static final int CALCPARSER_TOCALCSTEP       = 101;      // custom expression string to CalcStep.
    public static final int CALCPARSER_TOCALCVALUE      = 102;      // custom expression string to CalcValue.
    /**
     * calcTokenAvailable treats this bit exactly like CALCPARSER_TOCALCVALUE; both send tokens to
     * processToCalcValueToken.
     */
    public static final int CALCPARSER_TOCALCVALUENUMERIC = 103;
    public static final int CALCPARSER_TOSTRING         = 104;      // changes label type.
    public static final int CALCPARSER_VALIDATE         = 105;      // validates custom expression string.

    /**
     * Holds one bit per option constant; getOption and setOption ignore negative indexes, which
     * BitSet would reject with an exception.
     */
    protected BitSet m_parserOptions            = new BitSet(); 

    // token kind to token name
    private final Object m_arTokenMap[] =
    {
		new TokenMapEntry(6,				"float"),
		new TokenMapEntry(7,				"number"),

		new TokenMapEntry(9,				"hierarchyKeyword"),
		new TokenMapEntry(10,				"parent"),
		new TokenMapEntry(11,				"listHierarchy"),

		new TokenMapEntry(21,				"total"),
		new TokenMapEntry(22,				"allLevels"),

		new TokenMapEntry(12,				"day"),
		new TokenMapEntry(13,				"week"),
		new TokenMapEntry(14,				"month"),
		new TokenMapEntry(15,				"quarter"),
		new TokenMapEntry(16,				"year"),
		new TokenMapEntry(17,				"period"),
		new TokenMapEntry(18,				"ascending"),
		new TokenMapEntry(19,				"descending"),
		new TokenMapEntry(20,				"levelKeyword"),

		new TokenMapEntry(23,				"selectionKeyword"),
		new TokenMapEntry(24,				"current"),
		new TokenMapEntry(25,				"defaultSelection"),

		new TokenMapEntry(28,				"add"),
		new TokenMapEntry(29,				"divide"),
		new TokenMapEntry(30,				"multiply"),
		new TokenMapEntry(31,				"subtract"),

		new TokenMapEntry(32,				"leftQualifier"),
		new TokenMapEntry(33,				"nameQualifier"),
		new TokenMapEntry(34,				"rightQualifier"),

		new TokenMapEntry(36,				"leftParentheses"),
		new TokenMapEntry(37,				"rightParentheses"),
		new TokenMapEntry(38,				"separator"),
		new TokenMapEntry(39,				"qdrSeparator"),
		new TokenMapEntry(40,				"exponential"),

		new TokenMapEntry(45,				"aggregate"),

		new TokenMapEntry(46,				"average"),
		new TokenMapEntry(47,				"count"),
		new TokenMapEntry(48,				"maximum"),
		new TokenMapEntry(49,				"minimum"),
		new TokenMapEntry(50,				"percentOfTotal"),
		new TokenMapEntry(51,				"sum"),

		new TokenMapEntry(52,				"difference"),
		new TokenMapEntry(53,				"index"),
		new TokenMapEntry(54,				"percentDifference"),
		new TokenMapEntry(55,				"percentMarkup"),
		new TokenMapEntry(56,				"percentVariance"),
		new TokenMapEntry(57,				"rank"),
		new TokenMapEntry(58,				"ratio"),
		new TokenMapEntry(59,				"share"),
		new TokenMapEntry(60,				"variance"),

		new TokenMapEntry(61,				"calendarToDate"),
		new TokenMapEntry(62,				"calendarToGo"),
		new TokenMapEntry(63,				"cumulativeTotal"),
		new TokenMapEntry(64,				"fiscalToDate"),
		new TokenMapEntry(65,				"fiscalToGo"),

		new TokenMapEntry(66,				"lag"),
		new TokenMapEntry(67,				"lagDifference"),
		new TokenMapEntry(68,				"lagPercent"),
		new TokenMapEntry(69,				"lead"),
		new TokenMapEntry(70,				"movingAverage"),
		new TokenMapEntry(71,				"movingMaximum"),
		new TokenMapEntry(72,				"movingMinimum"),
		new TokenMapEntry(73,				"movingTotal"),

		new TokenMapEntry(74,				"dimension"),
		new TokenMapEntry(75,				"member"),
		new TokenMapEntry(76,				"dimensionMember"),
		new TokenMapEntry(77,				"function"),
		new TokenMapEntry(78,				"functionName"),
		new TokenMapEntry(79,				"hierarchy"),
		new TokenMapEntry(80,				"hierarchyName"),
		new TokenMapEntry(81,				"level"),
		new TokenMapEntry(82,				"levelName"),
		new TokenMapEntry(83,				"measure"),
		new TokenMapEntry(84,				"measureName"),
		new TokenMapEntry(85,				"qdr"),
		new TokenMapEntry(86,				"selection"),
		new TokenMapEntry(87,				"selectionName")
    };
    /**
     * These two values mark which form of a token's text is meant: the form the grammar accepts,
     * or the form shown to the user. They are passed as nSyntaxMode to the attribute store and as
     * a direction pair to processSyntax.
     */
    private final static int SYNTAX_PARSERMODE          = 1;
    private final static int SYNTAX_DISPLAYMODE         = 2;
    /**
     * Used by appendEndTag only when the attribute store has no "syntax" value for the "end" key.
     */
    private static String CALCSYNTAX_END                = "[END]";        

    /**
     * Filled once in the static initializer and shared by every instance, so an update through one
     * parser's updateKeyAttribute or setTokenDisplaySyntax is visible to all.
     */
    protected static DefaultKeyAttributeSet m_tokenAttributes = null;

    /**
     * Set only for the length of parse(CustomDocument); processAttributeToken returns false while
     * it is null.
     */
    protected CustomDocument m_document                 = null;
    protected MetadataManager m_metadataManager         = null;
	protected QueryContext m_queryContext				= null;
	protected static ResourceBundle m_calcParserResources     = null;
	/**
	 * Renders a CalcStep or QDR to expression text, which toString then passes through label
	 * conversion.
	 */
	protected StepExpression  m_stepExpression= null;
	/**
	 * The label types are non-null only while a conversion or validation call is running;
	 * preProcessTargetOutput reads the target one for each name token.
	 */
	protected String m_strSourceLabelType               = null;
	protected String m_strTargetLabelType               = null;
	protected String m_strTimeDimension					= null;

	/**
	 * Ordered list of token keys that have a custom display syntax; processSyntax walks it.
	 * Although static, initializeParser assigns a fresh empty Vector in each constructor, so keys
	 * registered through earlier instances are no longer in the list.
	 */
	protected static Vector m_listTokensDisplaySyntax   = null;
	/**
	 * Static list shared by all instances; addCalcTokenListener skips a listener that is already
	 * present, so each one appears at most once.
	 */
	protected static Vector	m_vCalcTokenListeners		= null;

	// Special Members...
	private CalcValue m_calcValue                       = null;
    /**
     * Copy of the most recent dimension token of the current parse; member, hierarchyName and
     * levelName tokens take their dimension from its image.
     */
    private Token m_lastDimensionToken                  = null;
    /**
     * This field and the next are assigned only in processAttributeToken and are cleared before
     * and after every parse.
     */
    private Token m_lastFunctionToken                   = null;
    private Token m_lastMeasureNameToken                = null;
    /**
     * Accumulates the converted text during toString; it is null outside that call, which makes
     * processToStringToken ignore tokens.
     */
    private String m_strToStringContent                 = null;
    /**
     * Created once and emptied at the start of each validate call; validate returns this same
     * Vector, so a later validate call clears what an earlier caller received.
     */
    private Vector m_arValidateErrorStack               = null;
    
    /**
     * Class objects cached by loadClass the first time a CalcValue of that type is built.
     */
    static Class floatClass;
    static Class longClass;
    static Class qdrClass;

    /**
     * Runs once per class load. If the bundle cannot be found the field stays null, and
     * getIntlString then returns keys unchanged until a constructor loads the fallback bundle.
     */
    static
    {
        m_tokenAttributes = new DefaultKeyAttributeSet();
        m_tokenAttributes.initializeContents("oracle.dss.datautil.CalcTokenAttributes");

        m_calcParserResources = initializeResources("oracle.dss.calculation.parser.gui.resource.CalculationParserGUIBundle");
    }

    // Public Methods...
    public CalcParser()
    {
        // Turns on formatting mode, resets the display-syntax key list and creates the
        // StepExpression; the success flag that initializeParser returns is discarded here.
        initializeParser();
    }

	/**
	 * The list is created on first use; contains uses equals, so adding the same listener twice
	 * leaves a single entry.
	 */
	public void addCalcTokenListener(CalcTokenListener listener)
	{
        boolean bFound = false;
		if (m_vCalcTokenListeners == null)
			m_vCalcTokenListeners = new Vector();

        bFound = ((!m_vCalcTokenListeners.isEmpty() && m_vCalcTokenListeners.contains(listener)) ? true : false);
        if (!bFound)
            m_vCalcTokenListeners.addElement(listener);
	}

    public MetadataManager getMetadataManager()
    {
		return m_metadataManager;
    }

    public DefaultKeyAttributeSet getTokenAttributes()
    {
        return m_tokenAttributes;
    }

	/**
	 * Returns the localized text, or the key itself when no bundle is loaded or the bundle lacks
	 * the key; a missing key is printed only in debug mode.
	 */
	public static String getIntlString(String key)
	{
		if (m_calcParserResources == null) 
			return key;

		try 
		{
			key = m_calcParserResources.getString(key);
		} 
		catch (MissingResourceException mre) 
		{
			if (CalcEngineUtil.isDebugMode())
				System.out.println(mre + " : " + key);
		}
		return key;
	}

    public boolean getOption(int nOption)
    {
        if (nOption < 0)
            return false;

        return m_parserOptions.get(nOption);
    }

	public QueryContext getQueryContext()
	{
		return m_queryContext;
	}

    /**
     * Returns the separator's display syntax, or its parser syntax when none has been set.
     */
    public String getSeparator()
    {
        String str = null;

		str = getTokenDisplaySyntax("separator");

        return str;
    }

    /**
     * Looks up "displaySyntax" first and falls back to "syntax"; a value that is not a String
     * gives null, just as a missing one does.
     */
    public static String getTokenDisplaySyntax(String strTokenKey)
    {
        Object objValue = null;

        String str = null;

        if (strTokenKey == null)
            return null;

        objValue = m_tokenAttributes.getKeyAttributeValue(strTokenKey, "displaySyntax");
        if (objValue == null)
            objValue = m_tokenAttributes.getKeyAttributeValue(strTokenKey, "syntax");

        if (objValue != null && objValue instanceof String)
            str = (String) objValue;
        else
            str = null;

        return str;
    }

    /**
     * Unlike getTokenDisplaySyntax, this reads only the parser form and has no fallback.
     */
    public static String getTokenSyntax(String strTokenKey)
    {
        Object objValue = null;
        String str = null;

        if (strTokenKey == null)
            return null;

        objValue = m_tokenAttributes.getKeyAttributeValue(strTokenKey, "syntax");
        if (objValue == null)
            return null;

        if (objValue != null && objValue instanceof String)
            str = (String) objValue;
        else
            str = null;

        return str;
    }

	public void removeCalcTokenListener(CalcTokenListener listener)
	{
		if (m_vCalcTokenListeners != null)
			m_vCalcTokenListeners.removeElement(listener);
	}

	/**
	 * The metadata manager is used when measure names are resolved to the measure dimension; both
	 * values are handed to StepExpression before each CalcStep or QDR is rendered.
	 */
	public void setContext(MetadataManager metadataManager, QueryContext queryContext)
	{
		m_metadataManager = metadataManager;
		m_queryContext = queryContext;
	}

    /**
     * Sets or clears one option bit; a negative option is ignored without error.
     */
    public void setOption(int nOption, boolean bValue)
    {
        if (nOption < 0)
            return;
        
        if (bValue)
            m_parserOptions.set(nOption);
        else
            m_parserOptions.clear(nOption);
    }

    /**
     * Registers the given text as the separator's display form, which processSyntax then swaps
     * with the parser form in both directions.
     */
    public void setSeparator(String strValue)
    {
		setTokenDisplaySyntax("separator", strValue);
    }

	public void setTimeDimension(String value)
	{
		m_strTimeDimension = value;
	}

    /**
     * Returns false only for a null key or value. The key is removed from the list and re-added
     * only when the new display text is non-empty, so it appears at most once, and an empty string
     * takes the key out of every later substitution.
     */
    public boolean setTokenDisplaySyntax(String strTokenKey, String strDisplaySyntax)
    {
        if (strTokenKey == null || strDisplaySyntax == null)
            return false;

        // Remove Old Display Syntax.
        updateKeyAttribute(strTokenKey, "displaySyntax", (String) strDisplaySyntax, SYNTAX_DISPLAYMODE);

        if (m_listTokensDisplaySyntax.contains(strTokenKey))
            m_listTokensDisplaySyntax.removeElement(strTokenKey);

        if (strDisplaySyntax != null && strDisplaySyntax.length() > 0)
        {
            updateKeyAttribute(strTokenKey, "displaySyntax", (String) strDisplaySyntax, SYNTAX_PARSERMODE);
            m_listTokensDisplaySyntax.addElement(strTokenKey);
        }

        return true;
    }

	public CalcStep toCalcStep(String strCalcString, String strLabelType)
	{
		return null;
	}

	/**
	 * Parses one expression into a single CalcValue: a Float for a float token, a Long for a
	 * number token, or a QDR for a measure or dimension member. For example "12.5" yields a
	 * CalcValue holding Float 12.5 of class Float. Returns null for empty text, a null label type,
	 * a parse error, or text with none of those tokens.
	 */
	public CalcValue toCalcValue(String strCalcString, String strSourceLabelType, String strTargetLabelType)
	{
        CalcValue calcValue = null;
        String strRefinedCalcString = null;
        
        boolean bFlip = false;

        boolean bOldValue = true;
        
		if (strCalcString == null || strCalcString.length() == 0) 
			return null;

		if (strSourceLabelType == null || strTargetLabelType == null)
			return null;

        // If neither value option is set, TOCALCVALUE is switched on for this call and its earlier
        // value is put back afterwards, so calcTokenAvailable routes tokens to
        // processToCalcValueToken.
        if (!getOption(CALCPARSER_TOCALCVALUE) && !getOption(CALCPARSER_TOCALCVALUENUMERIC))
        {
            bOldValue = getOption(CALCPARSER_TOCALCVALUE);
            setOption(CALCPARSER_TOCALCVALUE, true);
            bFlip = true;
        }

        m_strSourceLabelType = strSourceLabelType;
        m_strTargetLabelType = strTargetLabelType;

		// The parser delivers its tokens through the shared listener list, so this object must be
		// registered before CalcParserUtil runs.
		addCalcTokenListener(this);
        
        m_lastDimensionToken = null;
        m_lastFunctionToken = null;
        m_lastMeasureNameToken = null;
        // m_calcValue is cleared so a result from an earlier call cannot be returned when this
        // parse yields nothing. It is cleared again afterwards only when the parse fails.
        m_calcValue = null;

        strRefinedCalcString = doParserInputPreProcessing(strCalcString);
        
		try 
		{
			// Drives calcTokenAvailable once per token; any result is left in m_calcValue rather
			// than being returned.
			CalcParserUtil.toCalcValue(strRefinedCalcString, this);

            if (CalcEngineUtil.isDebugMode())
            {
                if (m_calcValue == null)
                    System.out.println("Parser Failed. No CalcValue generated.");
                else
                    System.out.println("Parser Successful. CalcValue generated.");
            }
		} 
		catch (Throwable pe) 
		{ 
            // A value built from tokens seen before the error is thrown away, so a partial
            // expression never produces a result.
            m_calcValue = null;

            if (CalcEngineUtil.isDebugMode())
			    System.out.println("Parser Error. " + pe.getMessage());
		}

        if (bFlip)
            setOption(CALCPARSER_TOCALCVALUE, bOldValue);

        // Clearing the label types and last tokens keeps this call's context from leaking into
        // later token events or calls.
        m_strSourceLabelType = null;
        m_strTargetLabelType = null;

		removeCalcTokenListener(this);

        m_lastDimensionToken = null;
        m_lastFunctionToken = null;
        m_lastMeasureNameToken = null;

        calcValue = m_calcValue;

		return calcValue;
	}

	/**
	 * StepExpression output is treated as "dimName" labels, and only the target label type is
	 * chosen by the caller.
	 */
	public String toString(CalcStep calcStep, String strTargetLabelType)
	{
		m_stepExpression.setContext(m_metadataManager, m_queryContext);
		m_stepExpression.setTimeDimension(m_strTimeDimension);

		return toString(m_stepExpression.toString(calcStep), "dimName", strTargetLabelType);
	}

	public String toString(QDR qdr, String strSourceLabelType, String strTargetLabelType)
	{
		m_stepExpression.setContext(m_metadataManager, m_queryContext);
		m_stepExpression.setTimeDimension(m_strTimeDimension);

		return toString(m_stepExpression.toString(qdr), strSourceLabelType, strTargetLabelType);
	}

	/**
	 * Rebuilds the expression by converting each name from the source label type to the target
	 * one. Returns the input unchanged when the parse throws, null when the parse succeeds but
	 * produces no text, and null for empty input or a null label type.
	 */
	public String toString(String strCalcString, String strSourceLabelType, String strTargetLabelType)
	{
        boolean bSuccess = false;
        String strRefinedCalcString = null;
        String strTransformedString = null;

		if (strCalcString == null || strCalcString.length() == 0) 
			return null;

		if (strSourceLabelType == null || strTargetLabelType == null)
			return null;
        
        // TOSTRING is checked before VALIDATE and FORMAT in calcTokenAvailable, so the FORMAT bit
        // the constructor sets does not interfere; the bit is forced off afterwards whatever its
        // earlier value was.
        setOption(CALCPARSER_TOSTRING, true);

        m_strSourceLabelType = strSourceLabelType;
        m_strTargetLabelType = strTargetLabelType;

		addCalcTokenListener(this);
        
        m_lastDimensionToken = null;
        m_lastFunctionToken = null;
        m_lastMeasureNameToken = null;
        // Starting from an empty string rather than null is what lets processToStringToken append
        // output.
        m_strToStringContent = new String();

        strRefinedCalcString = doParserInputPreProcessing(strCalcString);
        
		try 
		{
			CalcParserUtil.toString(strRefinedCalcString, this);

            bSuccess = true;
		} 
		catch (Throwable pe) 
		{ 
            bSuccess = false;

            if (CalcEngineUtil.isDebugMode())
			    System.out.println("Parser Error. " + pe.getMessage());
		}

        setOption(CALCPARSER_TOSTRING, false);

        m_strSourceLabelType = null;
        m_strTargetLabelType = null;

		removeCalcTokenListener(this);

        m_lastDimensionToken = null;
        m_lastFunctionToken = null;
        m_lastMeasureNameToken = null;

        if (CalcEngineUtil.isDebugMode())
        {
            if (!bSuccess)
                System.out.println("Parser Failed. Label type conversion failed.");
            else
                System.out.println("Parser Successful. Label type conversion successful.");
        }

        // On failure the caller gets back the original text, not the preprocessed one with syntax
        // substitution and end tag applied.
        if (!bSuccess)
            strTransformedString = strCalcString;
        else
        {
            if (m_strToStringContent != null && m_strToStringContent.length() > 0)
                strTransformedString = new String(m_strToStringContent);
            else
                strTransformedString = null;
        }

        // Nulling the accumulator makes later token events that reach processToStringToken return
        // at once.
        m_strToStringContent = null;

		return strTransformedString;
	}

    /**
     * Checks that every dimension, member, hierarchy, level and measure name in the expression
     * resolves. Returns null when all resolve and the parse succeeds, otherwise the shared error
     * Vector holding one entry per unresolved name plus, if the parse threw, the formatted parser
     * error last.
     */
    public Vector validate(String strCalcString, String strLabelType)
    {
        String strRefinedCalcString = null;

		if (strCalcString == null || strCalcString.length() == 0) 
			return null;

		if (strLabelType == null)
			return null;

        setOption(CALCPARSER_VALIDATE, true);

        m_strSourceLabelType = strLabelType;
        // With a "dimName" target, preProcessTargetOutput returns resolved names unchanged, so
        // only whether a name resolves matters.
        m_strTargetLabelType = "dimName";

		addCalcTokenListener(this);
        
        m_lastDimensionToken = null;
        m_lastFunctionToken = null;
        m_lastMeasureNameToken = null;

        // The Vector is reused, so it is emptied here rather than replaced; processValidateToken
        // needs it to be non-null.
        if (m_arValidateErrorStack == null)
            m_arValidateErrorStack = new Vector();

        if (m_arValidateErrorStack.size() > 0)
            m_arValidateErrorStack.removeAllElements();

        strRefinedCalcString = doParserInputPreProcessing(strCalcString);
        
		try 
		{
			CalcParserUtil.validate(strRefinedCalcString, this);
		} 
		catch (Throwable pe) 
		{
            if (CalcEngineUtil.isDebugMode())
			    System.out.println("Parser Error. " + pe.getMessage());
            
            // build Parser Exception Message.
            String strParserExceptionString = CalcParserUtil.formatParserError(pe);

            // The parse stops at the exception, so this entry follows any name errors already
            // recorded from earlier tokens.
            m_arValidateErrorStack.addElement(strParserExceptionString);
		}

        setOption(CALCPARSER_VALIDATE, false);

        m_strSourceLabelType = null;
        m_strTargetLabelType = null;

		removeCalcTokenListener(this);

        m_lastDimensionToken = null;
        m_lastFunctionToken = null;
        m_lastMeasureNameToken = null;

        if (CalcEngineUtil.isDebugMode())
        {
            if (m_arValidateErrorStack.size() == 0)
                System.out.println("Parser Successful. Custom Expression validated.");
            else
                System.out.println("Parser Failed. Custom Expression validation failed.");
        }

        if (m_arValidateErrorStack.size() > 0)
            return m_arValidateErrorStack;

        return null;
    }

// Implemented Interfaces...
	// CalcTokenListener...
	public void calcTokenAvailable(CalcTokenEvent e)
	{
        Token token = null;
        
        if (e == null || e.getTokenEventType() != 0)
            return;

        token = e.getToken();
        if (token == null)
            return;

        if (getOption(CALCPARSER_TOCALCSTEP))
            return;

        if (getOption(CALCPARSER_TOCALCVALUE) || getOption(CALCPARSER_TOCALCVALUENUMERIC))
            processToCalcValueToken(token);
        else if (getOption(CALCPARSER_TOSTRING))
            processToStringToken(token);
        else if (getOption(CALCPARSER_VALIDATE))
            processValidateToken(token);
        else if (getOption(CALCPARSER_FORMAT))
            processAttributeToken(token);
	}

    // CustomPaneParser
    public Vector getAttributeNameList(Object key, Object nameSpace)
    {
        return m_tokenAttributes.getAttributeNameList(key, nameSpace);
    }

    public boolean getSyntaxOnly()
    {
        return m_parserOptions.get(CALCPARSER_SYNTAXONLY);
    }

    public AttributeSet getKeyAttributes(String strKey)
    {
        return m_tokenAttributes.getKeyAttributes(strKey);
    }

    public Object getKeyAttributeValue(String key, Object nameSpace)
    {
        return m_tokenAttributes.getKeyAttributeValue(key, nameSpace);
    }

    public AttributeSet getKeyList()
    {
        return m_tokenAttributes.getKeyList();
    }

    /**
     * Builds a new document from the text and parses it. Auto-parse is turned off around the
     * insert and the explicit parse, then set back to its previous value. The document is returned
     * only when the parse result is positive; null covers empty text (-1) and a parse error (0).
     */
    public CustomDocument parse(String str)
    {
		CustomDocument document = new CustomDocument();
		int nParseResult = -1;

		boolean bAutoParse = document.getAutoParse();
		document.setAutoParse(false);

        document.insertString(0, str);

        nParseResult = parse(document);

		document.setAutoParse(bAutoParse);

        if (nParseResult > 0)
            return document;

        return null;
    }

    /**
     * Returns 0 when the text cannot be read, -1 for empty text, 0 when the parser throws, and
     * otherwise CalcParserUtil.parse's result. m_document is set only while the parse runs, which
     * is what lets processAttributeToken write attributes.
     */
    public int parse(CustomDocument document)
    {
		int nParseResult = -1;

        String str = new String();

        try 
		{ 
			str = document.getText(0, document.getLength()); 
		} 
		catch (BadLocationException e) 
		{
			return 0;
		}

        m_document = document;

        nParseResult = invokeParser(str);

        m_document = null;

        return nParseResult;
    }

    /**
     * Keeps SYNTAXONLY and FORMAT opposite: with syntax-only on, FORMAT is off and
     * calcTokenAvailable does no attribute work during parse.
     */
    public void setSyntaxOnly(boolean bValue)
    {
        setOption(CALCPARSER_SYNTAXONLY, bValue);
        setOption(CALCPARSER_FORMAT, !bValue);
    }

    /**
     * This and the next three methods write to the static attribute store, so the change applies
     * to every CalcParser instance.
     */
    public boolean updateAttribute(Object key, Object nameSpace, Object value, Object attribute, int nSyntaxMode)
    {
        return m_tokenAttributes.updateAttribute(key, nameSpace, value, attribute, nSyntaxMode);
    }

    public boolean updateAttributeSet(Object key, Object nameSpace, AttributeSet attributeSet, int nSyntaxMode)
    {
        return m_tokenAttributes.updateAttributeSet(key, nameSpace, attributeSet, nSyntaxMode);
    }

    public boolean updateKeyAttribute(String key, Object nameSpace, Object attributeValue, int nSyntaxMode)
    {
        return m_tokenAttributes.updateKeyAttribute(key, nameSpace, attributeValue, nSyntaxMode);
    }

    public boolean updateKeyAttributeSet(String key, AttributeSet as, int nSyntaxMode)
    {
        return m_tokenAttributes.updateKeyAttributeSet(key, as, nSyntaxMode);
    }

    // Protected Methods...
	protected void applyCalcTokenListeners(CalcEngine calcEngine)
	{
		CalcTokenListener listener = null;
		int indx = -1;

		if (calcEngine == null || m_vCalcTokenListeners == null)
			return;

		for (indx = 0; indx < m_vCalcTokenListeners.size(); indx++)
		{
			listener = (CalcTokenListener) m_vCalcTokenListeners.elementAt(indx);
			CalcEngine.addCalcTokenListener(listener);
		}
	}

    protected String getSourceLabelType()
    {
        return m_strSourceLabelType;
    }

    protected String getTargetLabelType()
    {
        return m_strTargetLabelType;
    }

	// the token passed in is the token.
	// the token name is the key for background, etc.
	// the parent token is the associated name.
    protected boolean processAttributeToken(Token token)
    {
        AttributeSet as = null;
        AttributeSet asNew = null;
        MutableAttributeSet mas = null;

        int piStart = -1;
        int piEnd = -1;

        int nDocumentLength = -1;

        String strTokenKey = null;

        if (m_document == null)
            return false;

        // Kinds 5 and 89 have no entry in the token map, so they are accepted here before the
        // mapping step would reject them.
        if (token.kind == 5 || token.kind == 89)
        return true;

        nDocumentLength = m_document.getLength();
        // The end of the document is allowed as an offset; getAttribAtLoc's null result there is
        // skipped in the loop.
        if (token.beginColumn - 1 > nDocumentLength || token.endColumn - 1 > nDocumentLength)
            return false;
        // time to build
        // build the mutable attribute set.

        if (token.kind == 74)           // dimension
            m_lastDimensionToken = CalcParserUtil.newToken(token);

        if (token.kind == 84)           // measureName
        m_lastMeasureNameToken = CalcParserUtil.newToken(token);

        if (token.kind == 78)           // functionName
            m_lastFunctionToken = CalcParserUtil.newToken(token);

        // what token name does this go to?
        strTokenKey = mapToTokenName(token);
        if (strTokenKey == null)
            return false;

        // build Token Attributes.
        mas = buildTokenAttributes(token);
        if (mas == null)
            return false;

        // Dimension, measureName and functionName tokens were recorded above before any early
        // return, so later tokens in the same parse can use them.
        piStart = token.beginColumn - 1;
        piEnd = token.endColumn - 1;

        for (int indx = piStart; indx <= piEnd; indx++)
        {
            as = (AttributeSet) m_document.getAttribAtLoc(indx);
            if (as == null)
                continue;

            // The character's existing "token" attribute is compared with this token's name. Any
            // parent or qualify attribute is added to mas itself, so it also carries over to every
            // later character of this token.
            applyCustomAttributes((String) as.getAttribute("token"), as, strTokenKey, (MutableAttributeSet) mas, token);

            asNew = mergeAttributes(as, mas);
            
            // The merged set replaces the character's attributes entirely; keys already on the
            // character that this token does not set are kept because mergeAttributes copied them
            // in.
            m_document.setCharacterAttributes(indx, 1, asNew, true);
        }

        return true;
    }

    /**
     * Sets m_calcValue from float, number, measureName and member tokens, records dimension tokens
     * for later members, and ignores all other kinds. Returns false only when a measure or member
     * cannot be resolved, in which case m_calcValue keeps its earlier value.
     */
    protected boolean processToCalcValueToken(Token token)
    {
        String strRefinedMeasure = null;
        String strRefinedDimension = null;
        String strRefinedMember = null;
        String strParent = null;
        QDR qdr = null;

        if (token == null)
            return false;

        if (token.kind == 74)           // dimension
            m_lastDimensionToken = CalcParserUtil.newToken(token);

        if (token.kind == 6)            // float
        {
            Float f = null;
            // If the image does not parse as a Float, m_calcValue keeps whatever an earlier token
            // set, and the method still returns true.
            try { f = new Float(token.image); } catch (NumberFormatException nfe) { f = null; }
			if (f != null)
                m_calcValue = new CalcValue(f, floatClass != null? floatClass :(floatClass = loadClass("java.lang.Float")));
        }
        else 
        if (token.kind == 7)            // number
        {
            Long l = null;
            // An image outside Long's range, such as a twenty-digit number, throws
            // NumberFormatException and leaves m_calcValue as it was.
            try { l = new Long(token.image); } catch (NumberFormatException nfe) { l = null; }
			if (l != null)
                m_calcValue = new CalcValue(l, longClass != null? (Class) longClass :(longClass = loadClass("java.lang.Long")));
        }
        else
            if (token.kind == 84)       // measureName
            {
                // The measure dimension is looked up by "dimName" label; without it no QDR can be
                // built, so the token is rejected.
                DimensionMember dimensionMember = DataUtils.getMeasureDimension(null, getMetadataManager(), "dimName");
                if (dimensionMember == null)
                    return false;

                String measureDimension = dimensionMember.getDimMemberID();
                if (measureDimension == null)
                    return false;

                // The measure name is stripped to a plain name, resolved, then rebuilt in the
                // target label form unless the target is "dimName".
                strRefinedMeasure = preProcessSourceInput(token.image);
                strRefinedMeasure = CalcParserUtil.parseMeasure(strRefinedMeasure);
                strRefinedMeasure = preProcessTargetOutput(strRefinedMeasure);
                if (strRefinedMeasure == null || strRefinedMeasure.length() == 0)
                    return false;

                // A measure QDR both names the measure dimension and holds the measure as that
                // dimension's member.
                qdr = new QDR();
                qdr.setMeasureDim(measureDimension);
                qdr.addDimMemberPair(measureDimension, strRefinedMeasure);

                m_calcValue = new CalcValue(qdr, qdrClass != null? qdrClass : (qdrClass = loadClass("oracle.dss.util.QDR")));

            }
            else if (token.kind == 75)  // member
            {
                // A member takes its dimension from the most recent dimension token; if none has
                // been seen, a null parent is passed on.
                if (m_lastDimensionToken != null)
                    strParent = m_lastDimensionToken.image;
                else
                    strParent = null;
                strRefinedDimension = preProcessSourceInput(strParent);
                strRefinedMember = preProcessSourceInput(token.image);
                strRefinedMember = CalcParserUtil.parseDimensionMember(strRefinedDimension, strRefinedMember);
                strRefinedMember = preProcessTargetOutput(strRefinedMember);
                if (strRefinedMember == null || strRefinedMember.length() == 0)
                    return false;

                // The dimension is resolved again, this time through parseDimension, because the
                // QDR key needs the resolved dimension name while parseDimensionMember took the
                // raw one. This QDR has no measure dimension set.
                strRefinedDimension = preProcessSourceInput(strParent);
                strRefinedDimension = CalcParserUtil.parseDimension(strRefinedDimension);
                strRefinedDimension = preProcessTargetOutput(strRefinedDimension);
                if (strRefinedDimension == null || strRefinedDimension.length() == 0)
                    return false;

                qdr = new QDR();
                qdr.addDimMemberPair(strRefinedDimension, strRefinedMember);
                
                m_calcValue = new CalcValue(qdr, qdrClass != null? qdrClass :(qdrClass = loadClass("oracle.dss.util.QDR")));
            }
        return true;
    }

    /**
     * Appends the converted text of one token to m_strToStringContent with no separator added, so
     * spacing comes only from the token images. Returns false, adding nothing, when no output is
     * produced, as for a member, hierarchy or level name with no preceding dimension token.
     */
    protected boolean processToStringToken(Token token)
    {
        String strMember = null;
        String strDimension = null;
        String strHierarchy = null;
        String strLevel = null;
        String strMeasure = null;
        String strParent = null;
        String strOuput = null;

        if (token == null || m_strToStringContent == null)
            return false;

        // Special Rules for QDR Expressions.
        if (token.kind == 5 || token.kind == 76 || token.kind == 77 ||
            token.kind == 79 || token.kind == 81 || token.kind == 83 ||
            token.kind == 85 || token.kind == 86 || token.kind == 87)
        {
             return true;
        }

        // The parent is read before a dimension token updates m_lastDimensionToken, so names use
        // the dimension seen before this token.
        if (m_lastDimensionToken != null)
            strParent = m_lastDimensionToken.image;

        if (token.kind == 74)           // dimension
        {
            m_lastDimensionToken = CalcParserUtil.newToken(token);

            strDimension = preProcessSourceInput(token.image);
            strDimension = CalcParserUtil.parseDimension(strDimension);
            strOuput = preProcessTargetOutput(strDimension);
        }
        else if (token.kind == 75)      // member
        {
            strMember = null;
            if (strParent != null && strParent.length() > 0) 
            {
                strDimension = preProcessSourceInput(strParent);
                strMember = preProcessSourceInput(token.image);
                strMember = CalcParserUtil.parseDimensionMember(strDimension, strMember);
            }
            
            strOuput = preProcessTargetOutput(strMember);
        }
        else if (token.kind == 80)      // hierarchyName
        {
            strHierarchy = null;
            if (strParent != null && strParent.length() > 0) 
            {
                strDimension = preProcessSourceInput(strParent);
                strHierarchy = preProcessSourceInput(token.image);
                strHierarchy = CalcParserUtil.parseHierarchy(strDimension, strHierarchy);
            }

            strOuput = preProcessTargetOutput(strHierarchy);
        }
        else if (token.kind == 82)      // levelName
        {
            strLevel = null;
            if (strParent != null && strParent.length() > 0) 
            {
                strDimension = preProcessSourceInput(strParent);
                strLevel = preProcessSourceInput(token.image);
                strLevel = CalcParserUtil.parseLevel(strDimension, strLevel);
            }

            strOuput = preProcessTargetOutput(strLevel);
        }
        else if (token.kind == 84)      // measureName
        {
            strMeasure = preProcessSourceInput(token.image);
            strMeasure = CalcParserUtil.parseMeasure(strMeasure);
            strOuput = preProcessTargetOutput(strMeasure);
        }
        else
            strOuput = processSyntax(token.image, SYNTAX_PARSERMODE, 2);

        if (strOuput == null || strOuput.length() == 0)
            return false;
        
        m_strToStringContent = m_strToStringContent.concat(strOuput);

        return true;
    }

    /**
     * Checks that dimension, member, hierarchyName, levelName and measureName tokens resolve, and
     * treats every other kind as valid. An unresolved name is pushed onto the error stack in
     * plain-name form; for example, a member with no preceding dimension token gets a null result
     * and its name is recorded as an error.
     */
    protected boolean processValidateToken(Token token)
    {
        String strDimension = null;
        String strHierarchy = null;
        String strLevel = null;
        String strMember = null;
        String strMeasure = null;
        String strOutput = null;
        String strParent = null;

        if (token == null || m_arValidateErrorStack == null)
            return false;

        if (m_lastDimensionToken != null)
            strParent = m_lastDimensionToken.image;

        if (token.kind == 74)           // dimension
        {
            m_lastDimensionToken = CalcParserUtil.newToken(token);

            strDimension = preProcessSourceInput(token.image);
            strOutput = CalcParserUtil.parseDimension(strDimension);
        }
        else if (token.kind == 75)      // member
        {
            strMember = null;
            if (strParent != null && strParent.length() > 0) 
            {
                strDimension = preProcessSourceInput(strParent);
                strMember = preProcessSourceInput(token.image);
                strMember = CalcParserUtil.parseDimensionMember(strDimension, strMember);
            }
            
            strOutput = strMember;
        }
        else if (token.kind == 80)      // hierarchyName
        {
            strHierarchy = null;
            if (strParent != null && strParent.length() > 0) 
            {
                strDimension = preProcessSourceInput(strParent);
                strHierarchy = preProcessSourceInput(token.image);
                strHierarchy = CalcParserUtil.parseHierarchy(strDimension, strHierarchy);
            }

            strOutput = strHierarchy;
        }
        else if (token.kind == 82)      // levelName
        {
            strLevel = null;
            if (strParent != null && strParent.length() > 0) 
            {
                strDimension = preProcessSourceInput(strParent);
                strLevel = preProcessSourceInput(token.image);
                strLevel = CalcParserUtil.parseLevel(strDimension, strLevel);
            }

            strOutput = strLevel;
        }
        else if (token.kind == 84)      // measureName
        {
            strMeasure = preProcessSourceInput(token.image);
            strMeasure = CalcParserUtil.parseMeasure(strMeasure);
            strOutput = strMeasure;
        }
        else
            return true;

        // The target label is "dimName" during validate, so this returns the resolved name as it
        // is and an empty or null result marks the failure.
        strOutput = preProcessTargetOutput(strOutput);
        
        if (strOutput == null || strOutput.length() == 0)
        {
            // push onto error stack.
            strOutput = CalcParserUtil.parseName(token.image);
            
            m_arValidateErrorStack.addElement(strOutput);
        }

        return true;
    }

	/**
	 * Unregisters each shared listener through CalcEngine's static method, mirroring
	 * applyCalcTokenListeners.
	 */
	protected void removeCalcTokenListeners(CalcEngine calcEngine)
	{
		CalcTokenListener listener = null;
		int indx = -1;

		if (calcEngine == null || m_vCalcTokenListeners == null)
			return;

		for (indx = 0; indx < m_vCalcTokenListeners.size(); indx++)
		{
			listener = (CalcTokenListener) m_vCalcTokenListeners.elementAt(indx);
			CalcEngine.removeCalcTokenListener(listener);
		}
	}

    // Private Methods...
    private String appendEndTag(String strParser)
    {
        String strEndTag = null;
        String strParserReturn = null;
        int nParserIndex = -1;

        if (strParser == null)
            return null;

        strParserReturn = new String(strParser);

        strEndTag = getTokenSyntax("end");
        if (strEndTag == null)
            strEndTag = CALCSYNTAX_END;

        if (strParserReturn.endsWith(strEndTag))
        {
            nParserIndex = strParserReturn.lastIndexOf(strEndTag);
            if (nParserIndex < 0)
                nParserIndex = strParserReturn.length() - strEndTag.length();

            strParserReturn = strParserReturn.substring(0, nParserIndex);
        }
        else
            strParserReturn = strParserReturn.concat(strEndTag);

        return strParserReturn;
    }

    /**
     * Keeps only the attributes whose keys are listed in validTokens. An empty input set is
     * returned as the same object; otherwise a new set is built, so the input is never changed.
     */
    private MutableAttributeSet applyAttributeFilter(MutableAttributeSet mas, Object validTokens[])
    {
        SimpleAttributeSet sas = null;

        Object key = null;

        int indx = -1;

        if (mas == null || validTokens == null)
            return null;

        if (mas.getAttributeCount() == 0)
            return mas;

        // Remove the exclusive tokens...
        sas = new SimpleAttributeSet();
        
        // add in attributes that are tokens..
        for (indx = 0; indx < validTokens.length; indx++)
        {
            key = validTokens[indx];
            if (mas.isDefined(key))
                sas.addAttribute(key, mas.getAttribute(key));
        }

        return sas;
    }

    /**
     * strToken is the token name already stored on a character, and strParent is the name of the
     * token now being applied to it. Adds parent-token keys when the pair is one
     * canApplyParentTokenAttributes allows. A measureName character gets qualify false under a
     * function and true under any other token. Returns false only on a null argument.
     */
    private boolean applyCustomAttributes(String strToken, AttributeSet as, String strParent, MutableAttributeSet mas, Token token)
    {
        if (strToken == null || as == null || strParent == null || mas == null || token == null)
            return false;

        if (canApplyParentTokenAttributes(strToken, strParent))
        {
            mas.addAttribute("parentToken", new String(strParent));
            mas.addAttribute("parentTokenBeginIndex", new Integer(token.beginColumn - 1));
            mas.addAttribute("parentTokenEndIndex", new Integer(token.endColumn - 1));
        }

        if (strToken.equalsIgnoreCase("measureName"))
        {
            if (strParent.equalsIgnoreCase("function"))
                mas.addAttribute("qualify", new Boolean(false));
            else
                mas.addAttribute("qualify", new Boolean(true));
        }

        return true;
    }
    
    /**
     * Starts from a copy of the key's stored attributes, so changes here never alter the shared
     * store. Enclosing kinds are reduced to the standard token attributes and get no index keys,
     * so merging them keeps the inner token's beginIndex and endIndex. Plain tokens get 0-based
     * begin and end offsets, for example beginColumn 1 and endColumn 4 give beginIndex 0 and
     * endIndex 3.
     */
    private MutableAttributeSet buildTokenAttributes(Token token)
    {
        // Determine which token we are building the attributes for.
        AttributeSet as = null;
        MutableAttributeSet mas = null;

        String strTokenKey = null;
        String dimension = null;

        if (token == null)
            return null;

        strTokenKey = mapToTokenName(token);
        if (strTokenKey == null)
            return null;

        as = getKeyAttributes(strTokenKey);
        if (as == null)
            mas = new SimpleAttributeSet();
        else
            mas = new SimpleAttributeSet(as);

        // Do we have any complex tokens?
        if (token.kind == 76 || token.kind == 77 || token.kind == 79 ||
            token.kind == 81 || token.kind == 83 || token.kind == 85 ||
            token.kind == 86)
        {
            mas = applyAttributeFilter(mas, m_tokenAttributes.getStandardTokens());
        }
        else // nope they're regular tokens.
        {
            mas.addAttribute("beginIndex", new Integer(token.beginColumn - 1));
            mas.addAttribute("endIndex", new Integer(token.endColumn - 1));

            // member, hierarchyName, levelName
            if (token.kind == 75 || token.kind == 80 || token.kind == 82)
            {
                // The dimension attribute is added only when a dimension token came earlier in the
                // same parse and its image is non-empty.
                if (m_lastDimensionToken != null)
                    dimension = m_lastDimensionToken.image;
                else
                    dimension = null;

                if (dimension != null && dimension.length() > 0)
                    mas.addAttribute("attributeDimension", new String(dimension));

            }
        }
        return mas;
    }

    /**
     * A fixed table of allowed child and parent name pairs, compared ignoring case; for example
     * ("member", "dimensionMember") gives true and ("member", "qdr") gives false.
     */
    private boolean canApplyParentTokenAttributes(String strToken, String strParent)
    {
        if (strToken == null || strParent == null)
            return false;
        
        if (strToken.equalsIgnoreCase("measureName") && strParent.equalsIgnoreCase("qdr"))
            return true;

        if (strToken.equalsIgnoreCase("measureName") && strParent.equalsIgnoreCase("measure"))
            return true;

        if (strToken.equalsIgnoreCase("member") && strParent.equalsIgnoreCase("dimensionMember"))
            return true;
        
        if (strToken.equalsIgnoreCase("levelName") && strParent.equalsIgnoreCase("level"))
            return true;
        
        if (strToken.equalsIgnoreCase("total") && strParent.equalsIgnoreCase("level"))
            return true;
        
        if (strToken.equalsIgnoreCase("allLevels") && strParent.equalsIgnoreCase("level"))
            return true;
        
        if (strToken.equalsIgnoreCase("hierarchyName") && strParent.equalsIgnoreCase("hierarchy"))
            return true;
        
        if (strToken.equalsIgnoreCase("parent") && strParent.equalsIgnoreCase("hierarchy"))
            return true;
        
        if (strToken.equalsIgnoreCase("listHierarchy") && strParent.equalsIgnoreCase("hierarchy"))
            return true;

        if (strToken.equalsIgnoreCase("selectionName") && strParent.equalsIgnoreCase("selection"))
            return true;

        if (strToken.equalsIgnoreCase("current") && strParent.equalsIgnoreCase("selection"))
            return true;

        if (strToken.equalsIgnoreCase("defaultSelection") && strParent.equalsIgnoreCase("selection"))
            return true;

        return false;
    }

    /**
     * Display syntax is turned back into parser syntax before the end tag is handled, because
     * appendEndTag matches the tag in its parser form.
     */
    private String doParserInputPreProcessing(String strParserInput)
    {
        String strRefinedParserInput = null;

        if (strParserInput == null)
            return null;

        strRefinedParserInput = processSyntax(strParserInput, SYNTAX_DISPLAYMODE, SYNTAX_PARSERMODE);
        strRefinedParserInput = appendEndTag(strRefinedParserInput);

        return strRefinedParserInput;
    }
    
    /**
     * Sets FORMAT and clears SYNTAXONLY, then falls back to a second bundle name when the static
     * initializer found none; returns false only when neither bundle loads.
     */
    private boolean initializeParser()
    {
        boolean bSuccess = true;

        setSyntaxOnly(false);

        m_listTokensDisplaySyntax = new Vector();

		m_stepExpression = new StepExpression();

        if (m_calcParserResources == null)
            m_calcParserResources = initializeResources("oracle.dss.calculation.parser.gui.CalcParserResources");

        if (m_calcParserResources == null)
            bSuccess = false;

        return bSuccess;
    }

    /**
     * Returns null instead of throwing when the bundle is missing.
     */
    private static ResourceBundle initializeResources(String strBundle)
    {
		ResourceBundle calcParserResources = null;

		try 
		{
			calcParserResources = ResourceBundle.getBundle(strBundle);
		} 
		catch (MissingResourceException mre) 
		{
			calcParserResources = null;
		}

        return calcParserResources;
    }

    /**
     * Formats the document's text and returns CalcParserUtil.parse's result, 0 when it throws, or
     * -1 for empty text. The input must not be null. Clearing every character's attributes first
     * means old colouring never survives into the new result.
     */
    private int invokeParser(String strParserInput)
    {
        String strRefinedParserInput = null;

        int nParseResult = -1;

        if (strParserInput.length() == 0)
            return -1;

        if (m_document != null)
            m_document.setCharacterAttributes(0, m_document.getLength(), SimpleAttributeSet.EMPTY, true);

        m_lastDimensionToken = null;
        m_lastFunctionToken = null;
        m_lastMeasureNameToken = null;

        addCalcTokenListener(this);

        strRefinedParserInput = doParserInputPreProcessing(strParserInput);

        try 
        {
            nParseResult = CalcParserUtil.parse(strRefinedParserInput, this);

            if (CalcEngineUtil.isDebugMode())
                System.out.println("Parser Successful.");
        } 
        catch (Throwable pe) 
        { 
            // On a parse error the partly applied colouring is cleared again, so the document is
            // left with no attributes at all.
            nParseResult = 0;

            m_document.setCharacterAttributes(0, m_document.getLength(), SimpleAttributeSet.EMPTY, true);				

            if (CalcEngineUtil.isDebugMode())
                System.out.println("Parser Error. " + pe.getMessage());
        }

        m_lastDimensionToken = null;
        m_lastFunctionToken = null;
        m_lastMeasureNameToken = null;

        removeCalcTokenListener(this);

        return nParseResult;
    }

    /**
     * Linear search through the map, so lookup cost grows with the number of entries; null means
     * the kind has no name.
     */
    private String mapToTokenName(Token token)
    {
        int indx = -1;

        for (indx = 0; indx < m_arTokenMap.length; indx++)
        {
            TokenMapEntry tokenMapEntry = (TokenMapEntry) m_arTokenMap[indx];

            if (tokenMapEntry.getTokenKind() == token.kind)
                return tokenMapEntry.getTokenName();
        }

        return null;
    }

    /**
     * Merges the two sets with asExternal winning on any shared key. For example, internal
     * {token=member, beginIndex=4} and external {token=qdr, foreground} give {beginIndex=4,
     * token=qdr, foreground}. Returns a new set in every non-null case and null only when both are
     * null.
     */
    private SimpleAttributeSet mergeAttributes(AttributeSet asInternal, AttributeSet asExternal)
    {
        SimpleAttributeSet sas = null;
        Enumeration enumAttributes = null;
        Object key = null;

        if (asInternal == null && asExternal == null)
            return null;

        if (asInternal == null && asExternal != null)
            return new SimpleAttributeSet(asExternal);

        if (asExternal == null && asInternal != null)
            return new SimpleAttributeSet(asInternal);

        sas = new SimpleAttributeSet(asInternal);

        // check for duplicate...
        enumAttributes = asExternal.getAttributeNames();
        while (enumAttributes.hasMoreElements())
        {
            key = enumAttributes.nextElement();
            if (key != null)
            {
                if (sas.isDefined(key))
                    sas.removeAttribute(key);
            }
        }

		sas.addAttributes(asExternal);

        return sas;
    }

    /**
     * For each registered key whose parser and display syntax differ, ignoring case, every
     * occurrence of one form is replaced with the other. DISPLAYMODE to PARSERMODE rewrites
     * display text to parser text, PARSERMODE to DISPLAYMODE does the reverse, and any other pair
     * returns an unchanged copy. Keys are applied in list order, so text produced by one
     * replacement can be matched by a later key.
     */
    private String processSyntax(String strParserInput, int nTokenSyntax, int nTokenMode)
    {
        int indx = -1;
        String strRefinedParserInput = null;

        String strToken = null;
        String strTokenSyntax = null;
        String strTokenDisplaySyntax = null;

        if (strParserInput == null)
            return null;

        strRefinedParserInput = new String(strParserInput);

        for (indx = 0; indx < m_listTokensDisplaySyntax.size(); indx++)
        {
            strToken = (String) m_listTokensDisplaySyntax.elementAt(indx);

            strTokenSyntax = getTokenSyntax(strToken);
            strTokenDisplaySyntax = getTokenDisplaySyntax(strToken);
            if ((strTokenSyntax != null && strTokenDisplaySyntax != null) && !strTokenSyntax.equalsIgnoreCase(strTokenDisplaySyntax))
            {                
                // find and substitute...
                if (nTokenSyntax == SYNTAX_DISPLAYMODE && nTokenMode == SYNTAX_PARSERMODE)
                    strRefinedParserInput = replaceSyntax(strRefinedParserInput, strTokenDisplaySyntax, strTokenSyntax);
                else if (nTokenSyntax == SYNTAX_PARSERMODE && nTokenMode == SYNTAX_DISPLAYMODE)
                    strRefinedParserInput = replaceSyntax(strRefinedParserInput, strTokenSyntax, strTokenDisplaySyntax);
            }
        }

        return strRefinedParserInput;
    }

    private String preProcessSourceInput(String strValue)
    {
        return CalcParserUtil.parseName(strValue);
    }

    /**
     * Names stay as they are for a null, empty or "dimName" target (any case); any other target
     * label has the name rebuilt through buildName.
     */
    private String preProcessTargetOutput(String strValue)
    {
        if (m_strTargetLabelType == null || m_strTargetLabelType.length() == 0)
            return strValue;

        if (m_strTargetLabelType.equalsIgnoreCase("dimName"))
            return strValue;

        return CalcParserUtil.buildName(strValue);
    }

    private String replaceSyntax(String strInput, String strTokenSyntax, String strTokenReplace)
    {
        return Utils.replace(strInput, strTokenSyntax, strTokenReplace);
    }
    
    /**
     * A missing class is turned into NoClassDefFoundError, an Error that toCalcValue's Throwable
     * handler still catches.
     */
    static Class loadClass(String strClass)
    {
        try
        {
            return Class.forName(strClass);
        }
        catch (ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

// Inner Classes...
	private class TokenMapEntry
	{
		private int m_nTokenKind = -1;
		private String m_strTokenName = null;

		public TokenMapEntry(int nTokenKind, String strTokenName)
		{
			m_nTokenKind = nTokenKind;
			m_strTokenName = strTokenName;
		}

		public int getTokenKind()
		{
			return m_nTokenKind;
		}

		public String getTokenName()
		{
			return m_strTokenName;
		}
	}
}
