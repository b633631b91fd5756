/*
 * getContents returns the shared static array keyed by message number; each text takes one
 * argument in {0} when the message is formatted.
 */
package oracle.jbo.common.ampool;

import java.util.ListResourceBundle;

/** Messages of the application module pool. */
public class AMPoolMessageBundle extends ListResourceBundle {
    private static final Object[][] sMessageStrings = {
        { "30003", "The application pool ({0}) failed to check out an application module due to the following exception:" },
        { "30004", "The application pool ({0}) cannot check in an application module that is already available." },
    };

    public Object[][] getContents() {
        return sMessageStrings;
    }
}
