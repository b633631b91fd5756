/*
 * Declares two string codes, for the product name and an unconvertible function.
 */
package oracle.mtg.msaccess.parser;

public interface ResConsts 
{
    /* Numeric Identifiers */
    public static final String PRODUCT_NAME              = "4200";
    public static final String CANNOT_CONVERT_FUNCTION   = "4201";
}
