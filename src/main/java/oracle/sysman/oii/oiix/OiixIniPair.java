package oracle.sysman.oii.oiix;

import java.text.MessageFormat;

import oracle.sysman.oii.oiip.oiipg.OiipgEnvironment;

/**
 * NVPair class containing data and behavior for a simple name-value pair
 * in an ini file. It can be continued onto multiple lines due to the terminator
 * RHS_TERMINATOR.
 */
public class OiixIniPair extends OiixIniObject
{
    private String m_sName;
    private String m_sValue;
    private static final String EQUAL = "=";
    private boolean m_bValueFinal = true;
    private boolean m_bPreserveFormat = false;

    /**
     * The value is trimmed before this check, so the backslash must be preceded by a space to
     * continue the value: "a \" continues, while "a\" or a bare "\" is a complete value.
     */
    private static final String RHS_TERMINATOR = " \\";
    private static final char ENV_VAR_SEPARATOR = '%';
    private static final String DOUBLE_PERCENT_SIGN = "%%";

    /**
     * Construct a simple pair from strings.
     */
    public OiixIniPair(String name, String value)
    throws OiixIniParsingException
    {
        this(name, value, false);
    }

    /**
     * Construct a simple pair from strings, optionally preserving the format
     * of the value.
     */
    public OiixIniPair(String name, String value, boolean preserveFormat)
    throws OiixIniParsingException
    {
        this(name, value, preserveFormat, 0);
    }

    /**
     * Construct a simple pair from strings, optionally preserving the format
     * of the value. Identify where this begins on a line from the source file.
     */
    public OiixIniPair(String name, String value, boolean preserveFormat, int lineNumber)
    throws OiixIniParsingException
    {
        // Trim the name now so we avoid it having to be done when writing it
        // out or comparing with it.
        m_sName = name.trim();

        // Trim the value now so we avoid it having to be done when writing it
        // out or comparing with it.
        m_sValue = value.trim();

        m_bPreserveFormat = preserveFormat;

        // Remember where this line came from
        setStartLineNumber(lineNumber);

        // This can throw because a final value without preserveFormat is expanded here, and an
        // unmatched or unset %NAME% is an error.
        updateValue();
    }

    public String getName()
    {
        return m_sName;
    }

    /**
     * Gets the complete value portion of this pair. If the value is formatted
     * across multiple lines the terminators will not have been trimmed off.
     */
    public String getValue()
    {
        return m_sValue;
    }

    /**
     * Sets the value for this NVPair. Trims the value.
     */
    public void setValue(String value)
    {
        // Trim the value now so we avoid it having to be done when writing it
        // out or comparing with it.
        m_sValue = value.trim();
    }

    /**
     * Gets whether this is the complete value (whether it requires more lines).
     * The value is final unless it ends with a RHS_TERMINATOR.
     */
    public boolean isValueFinal()
    {
        return m_bValueFinal;
    }

    /**
     * Add another line of text to the value portion of this NVPair. Then trim
     * any terminator (if applicable).
     *
     * @param line line of text to add.
     */
    public void addValueLine(String line)
    throws OiixIniParsingException
    {
        // If we have a final value, ignore subsequent lines.
        if (m_bValueFinal)
        {
            return;
        }

        // Append the whole line to the value.
        m_sValue += line;
        // The appended line is not trimmed, so "foo \" followed by "  bar" gives "foo  bar".
        // Trailing spaces after the backslash stop it from being seen as a terminator.
        updateValue();
    }

    /**
     * Cleans up the RHS value. Called when first initialising, and when adding
     * a value line.
     */
    private void updateValue()
    throws OiixIniParsingException
    {
        // Remember, m_sValue is already trimmed - no leading space

        // Check if the value continues on the next line.
        if (m_sValue.endsWith(RHS_TERMINATOR))
        {
            m_bValueFinal = false;

            if(!m_bPreserveFormat)
            {
                // This line is not terminated yet, remove the terminator characters and
                // continue on to the next line of text
                m_sValue = m_sValue.substring(0,
                    m_sValue.length() - RHS_TERMINATOR.length());
            }
            else
            {
                // With preserveFormat the terminator is kept and a line break is added, so the
                // stored value reproduces the original lines. Environment variables are never
                // expanded in this mode.
                m_sValue += NEW_LINE;
            }
        }
        else
        {
            m_bValueFinal = true;

            // Expansion runs only once the last line has arrived, so a %NAME% reference that spans
            // continuation lines is still resolved.
            if (!m_bPreserveFormat)
            {
                // Replace all environment variables with their real values
                m_sValue = instantiateEnvVars(m_sValue);
            }
        }
    }

    /**
     * Replaces all environment variables in the string with their real values.
     */
    private String instantiateEnvVars(String text)
    throws OiixIniParsingException
    {
        // For example, "a%HOME%b" becomes "a" + value of HOME + "b", and "5%%" is copied unchanged
        // here and becomes "5%" at the end.
        StringBuffer newValue = new StringBuffer();
        int startIndex = -1;
        int endIndex = -1;   // inclusive
        for (int i = 0; i < text.length(); i++)
        {
            // Look for the start of an environment variable - % character
            startIndex = text.indexOf(ENV_VAR_SEPARATOR, i);
            if (startIndex == -1)
            {
                // The end of text was reached before the start of an
                // environment variable was found, so copy whatever's left -
                // from the next un-processed character until the end.
                newValue.append(text.substring(i));
                break;
            }
            else
            {
                // If the '%' sign is followed by another '%' sign - we're dealing with
                // the '%%' sequence signifying literal '%' sign
                if (startIndex + 1 < text.length()
                    && text.charAt(startIndex + 1) == ENV_VAR_SEPARATOR)
                {
                    // We did find literal percent sign - copy it together with any
                    // previous characters.
                    newValue.append(text.substring(i, startIndex + 2));
                    // Skip the other '%' so we don't reprocess it
                    i = startIndex + 1;
                    // The loop increment then moves i past the second '%', so a "%%" pair is never
                    // read as the start of a variable.
                    continue;
                }
            }

            // '%' character found - now find the next '%' character to signify
            // the end of the environment variable
            endIndex = text.indexOf(ENV_VAR_SEPARATOR, startIndex+1);
            // There should be a matching closing (second) '%' character to mark
            // the end of the environment variable
            if (endIndex == -1)
            {
                // Copy whatever was found (starting with separator character)
                String[] args = { text.substring(startIndex) };
                // The message argument is the text from the unmatched '%' to the end of the value.
                String sErrMessage = MessageFormat.format(OiixResourceBundle.getString("S_ENV_VAR_NOT_FOUND"), args);
                throw new OiixIniParsingException(sErrMessage);
            }
            else
            {
                // Found matching '%' so copy up to this one and keep looking.
                newValue.append(text.substring(i, startIndex));

                // The name is used exactly as written between the separators, with no trimming. An
                // empty name cannot reach here because "%%" is handled above.
                String sEnvVarName = text.substring(startIndex+1, endIndex);
                String sEnvVarValue = OiipgEnvironment.getEnv(sEnvVarName);
                if (sEnvVarValue == null)
                {
                    // An unset variable is an error rather than an empty substitution.
                    String[] args = { sEnvVarName };
                    String sErrMessage = MessageFormat.format(OiixResourceBundle.getString("S_ENV_VAR_NOT_FOUND"), args);
                    throw new OiixIniParsingException(sErrMessage);
                }
                else
                {
                    // Found the environment variable value, now append it to
                    // the string buffer - it will replace the found variable name
                    newValue.append(sEnvVarValue);
                }

                // Continue after the just processed environment variable;
                // the loop increment moves past the closing '%'.
                i = endIndex;
            }
        }

        String result = newValue.toString();
        // Replace all %% sequences with single '%'s
        return OiixFunctionOps.replaceStr(result, DOUBLE_PERCENT_SIGN, ENV_VAR_SEPARATOR + "");
    }

    /**
     * Gets the string representation of the NVPair in its entirety (name and value).
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();

        // No spaces are written around '='. Continuation lines appear in the output only when the
        // format was preserved.
        sb.append(m_sName);
        sb.append(EQUAL);
        sb.append(m_sValue);
        return sb.toString();
    }
}
