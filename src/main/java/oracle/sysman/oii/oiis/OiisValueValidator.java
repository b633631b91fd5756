/*
 * Implementations return the converted value or throw OiisInvalidValueException for text they
 * reject.
 */
package oracle.sysman.oii.oiis;

/**
 * Turns the text given for a variable (in a response file) into its value.
 */
public interface OiisValueValidator
{
    public Object validateValue(String varName, String line, Object context)
        throws OiisInvalidValueException;
}
