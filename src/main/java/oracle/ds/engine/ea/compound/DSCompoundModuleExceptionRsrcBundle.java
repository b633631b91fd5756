/*
 * Holds the default-language message table for compound module errors, keyed by the strings "1" to
 * "11". Each text begins with {0} and {1}, the module ID and class name that
 * DSCompoundModuleException puts first among its parameters. The caller's own values follow as {2}
 * and {3}.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

public class DSCompoundModuleExceptionRsrcBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy.
        return contents;
    }

    /**
     * Key 10 joins "\"{2}\"" with ">", so the quoted value is followed by a closing angle bracket.
     */
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        {"1", "Module {0} ({1}): Invalid or missing XSLT in the module parameters"},
        {"2", "Module {0} ({1}): Module recieved {2} messages. " +
          "Too many messages received"},
        {"3", "Module {0} ({1}): Module recieved zero or null message"},
        {"4", "Module {0} ({1}): No message has been found at index {2}"},
        {"5", "Module {0} ({1}): XSL error applying stylesheet: {2}"},
        {"6", "Module {0} ({1}): {2} XSLTs have been specified for the " +
          "module. Too many XSLTs"},
        {"7", "Module {0} ({1}): Missing execution directive in the module " +
          "parameters"},
        {"8", "Module {0} ({1}): Execution of service {2}, failed: {3}"},
        {"9", "Module {0} ({1}): Internal Exception occured: {2}"},
        {"10","Module {0} ({1}): After applying single transformation the " +
          "resulting message does not contain sectioning tags such as " +
          "\"{2}\"" +">"},
        {"11","Module {0} ({1}): The module {2} cannot accept more than one " +
          "dependency (e.g. more than one non-null column in its row in the " +
          "execution flow matrix."}
    };
}
