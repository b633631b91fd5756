/*
 * Supplies the English text for each ICE status code and acts as the base bundle for the
 * ICEStatusRsrcBundle family. ResourceBundle.getBundle falls back to this class when no locale
 * class, such as ICEStatusRsrcBundle_de, matches, and it is the parent of each of those classes.
 * Its keys are strings, so an int code must be turned into text before calling getString.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 * A resource bundle containing the English ICE status messages,
 * keyed by status code.
 */
public class ICEStatusRsrcBundle extends ListResourceBundle {
    /**
     * ListResourceBundle calls this when it first needs a key, then answers later lookups from the
     * map it built.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Holds one row per ICEStatusCode constant from ICE200 to ICE604, keyed by its decimal text.
     * getString throws MissingResourceException for a key found neither here nor in a locale
     * bundle.
     */
    static final Object[][] contents =
    {
      {"200", "OK"},
      {"201", "Confirmed"},
      {"202", "Package sequence state already current"},
      {"300", "Generic catastrophic payload error"},
      {"301", "payload incomplete/cannot parse"},
      {"302", "payload not well formed XML"},
      {"303", "payload validation failure"},
      {"320", "Incompatible version"},
      {"331", "Failure fetching external data"},
      {"390", "Payload temporary redirect"},
      {"391", "Payload permanent redirect"},
      {"400", "Generic request error"},
      {"401", "Incomplete/cannot parse"},
      {"402", "Not well formed XML"},
      {"403", "Validation failure"},
      {"405", "Unrecognized sender"},
      {"406", "Unrecognized subscription"},
      {"407", "Unrecognized operation"},
      {"408", "Unrecognized operation arguments"},
      {"409", "Not available under this subscription"},
      {"410", "Not found"},
      {"411", "Unrecognized package sequence state"},
      {"412", "Unauthorized"},
      {"413", "Forbidden"},
      {"414", "Business term violation"},
      {"420", "Constraint failure"},
      {"422", "Schedule violation, try again later"},
      {"430", "Not confirmed"},
      {"431", "Error fetching external data"},
      {"440", "Sorry"},
      {"441", "Counter proposal"},
      {"442", "Renegotiation in progress"},
      {"500", "Generic internal responder error"},
      {"501", "Temporary responder problem"},
      {"503", "Not implmeneted"},
      {"601", "Unsolicited message must be processed now"},
      {"602", "Excessive confirmations outstanding"},
      {"603", "No more confirmations to send"},
      {"604", "No more unsolicited messages"}
    };
}
