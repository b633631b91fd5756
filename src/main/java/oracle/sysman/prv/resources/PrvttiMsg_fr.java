/*
 * Supplies French labels for four actions (start, stop, results and in progress) under the
 * exact-match string keys 1001 to 1004, which ResourceBundle looks up from the pairs getContents
 * returns.
 */
package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

public class PrvttiMsg_fr extends ListResourceBundle implements PrvttiMsgID
{
	public Object[][] getContents() {
    return contents;
	}
	static final Object[][] contents = {
       {"1001"                                   ,      "D\u00e9marrer..."},
       {"1002"                                   ,      "Arr\u00eater..."},
       {"1003"                                   ,      "R\u00e9sultats..."},
       {"1004"                                   ,      "En cours..."},
       };
}
