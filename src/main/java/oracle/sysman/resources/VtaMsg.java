/*
 * Maps the single key "3070" to its label; getContents returns the static table itself, which
 * ListResourceBundle reads to build its key lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the Vta messages, found through ResourceBundle.getBundle under the name
 * oracle.sysman.resources.VtaMsg: texts the console applications share.
 */
public class VtaMsg extends ListResourceBundle implements VtaMsgID
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is {key, text}. Keys match as exact strings.
     */
    static final Object[][] contents =
        {
        {"3070", "Save List..."}
        };
}
