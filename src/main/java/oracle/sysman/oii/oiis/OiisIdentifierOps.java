package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiix.OiixFunctionOps;

/**
 * <b> Component Name     </b> OIIS (Installation Internal Support) <br>
 *
 * <b> Package Name       </b> oracle.sysman.oii.oiis <br>
 *
 * <p>
 * PACKAGE FUNCTIONS AND ENVIRONMENT
 * <p>
 *
 * GUI Toolkit  AWT, SwingSwing.
 *
 * <p>
 * Defines class
 * <p>
 * 1. OiisIdentifierOps
 *
 * <p>
 * Intended to provide a collection of helper methods that may be used by most
 * of the classes within Componentdescriptor/Associated action library.
 *
 */

public class OiisIdentifierOps
{
    /**
     * Converts a String that may have percents (%) into a String in which
     * the identifiers beetween the delimiting percents (%) or between two pairs
     * of percents have been replaced with its value.
     *
     * @param input  The input string to be converted.
     *
     * @param owner The Owner of the Variables whose values should be substituted.
     * @return String an instantiated String.
     */
    public static String instantiateString(String input, OiisVariableOwner owner)
    {
        // Collects the output; literal text is copied in, and each resolved reference is replaced
        // by its value.
        StringBuffer result = new StringBuffer();
        final char PERC = '%';
        int perc1loc = -1;
        int perc2loc = -1;
        int startloc = 0; /* start location for each loop */

        /* without a component context identifiers resolve to empty strings */
        OiisCompContext compContext = (owner instanceof OiisCompContext)
                                      ? (OiisCompContext) owner : null;

        // Scans left to right. Each pass copies literal text up to the next "%", then handles a
        // "%%" pair, a "%key%" reference or an unterminated "%".
        while (startloc < input.length())
        {
            perc1loc = input.indexOf(PERC, startloc);
            if (perc1loc == -1)
            /* we thought we'd have alternating %s */
            {
                result.append(input.substring(startloc));
                break;
            } else if (perc1loc + 1 < input.length()
                       && input.charAt(perc1loc + 1) == PERC)
            /* two consective %s */
            {
                // A "%%" pair is copied through with both percents and never opens a key. The
                // final replaceStr collapses it, so "a%%b" returns "a%b".
                result.append(input.substring(startloc, perc1loc + 2));
                startloc = perc1loc + 2;
                continue;
            } else /* we have a single % */
            {
                result.append(input.substring(startloc, perc1loc));
            }
            perc2loc = input.indexOf(PERC, perc1loc + 1);
            if (perc2loc == -1) // Unterminated % sequence
            {
                // A lone "%" with no closing partner is kept verbatim, along with the rest of the
                // input.
                result.append(input.substring(perc1loc));
                break;
            } else
            {
                // The key is never empty, because a "%" followed directly by "%" was taken as a
                // pair above.
                String key = input.substring(perc1loc + 1, perc2loc);
                /* (perc1loc + 1) => omit the % */
                /* perc2loc => not include the % */
                String value = "";
                if (compContext != null)
                {
                    // A variable takes precedence over a component constant of the same name.
                    OiisVariable var = compContext.getVariable(key);
                    if (var != null)
                        value = var.getValue().toString();
                    else
                    {
                        OiisGenericConstant constVar = compContext.getCompConstants()
                                                       .getConstant(key);
                        if (constVar != null)
                            value = constVar.getValue().toString();
                    }
                }
                // An unresolved key is dropped together with its percents, so "a%x%b" becomes
                // "ab".
                result.append(value);
                startloc = perc2loc + 1;
            }
            /* the while statement will take care of rest of the processing */
        }
        // The collapse also runs over substituted values, so a value containing "%%" comes out
        // with a single "%".
        return OiixFunctionOps.replaceStr(result.toString(), "%%", "%");
    }
    
    /**
     * Testing purpose. Not intended to be used.
     *
     * @param args String[].
     * @see     java.lang.String
     */

    public static void main(String[] args) throws Exception
    {
        System.out.println(args[0]);
        // With a null owner every reference resolves to an empty string.
        System.out.println(instantiateString(args[0], null));
        System.exit(0);
    }
}
