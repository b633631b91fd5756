/*
 * Maps four-digit keys to zh_CN strings as a ListResourceBundle, which builds its lookup table
 * from getContents when a key is first requested.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys 3003, 3027 and 3028 are absent, so requesting them here falls through to a parent bundle if
 * one exists, or getString throws MissingResourceException.
 */
public class VttyMsg_zh_CN extends ListResourceBundle implements VttyMsgID
{
	/**
	 * Gets the list of message contents as a two dimensional
	 * <code>Object</code> array which has as many rows as messages
	 * 
	 * @return the key/message pairs; the keys are four digit IDs, e.g. 3000
	 */
	public Object[][] getContents()
	{
		// Returns the static array unchanged, the same reference each time.
		return contents;
	}
	/**
	 * Entries 3008 to 3010 take one argument as {0}, and 3016 takes four, {0} through {3}. A
	 * MessageFormat caller must pass at least that many arguments, or the unfilled slots print as
	 * literal text such as {3}.
	 */
	static final Object[][] contents =
	{
			{ "3000",		"\u4E3A\u7528\u6237\u6DFB\u52A0\u6743\u9650..." },
			{ "3001",		"\u4E3A\u89D2\u8272\u6DFB\u52A0\u6743\u9650..." },
			{ "3002",		"\u4E3A\u7528\u6237\u5206\u914D\u6982\u8981\u6587\u4EF6..." },
			{ "3004",		"\u89E3\u9664\u9501\u5B9A" },
			{ "3005",		"\u9501\u5B9A" },
			{ "3006",		"\u53E3\u4EE4\u5931\u6548" },
			{ "3007",		"\u64A4\u6D88" },
			{ "3008",		"\u662F\u5426\u786E\u5B9E\u8981\u89E3\u9664 {0} \u5E10\u6237\u7684\u9501\u5B9A" },
			{ "3009",		"\u662F\u5426\u786E\u5B9E\u8981\u9501\u5B9A {0} \u5E10\u6237" },
			{ "3010",		"\u662F\u5426\u786E\u5B9E\u8981\u4F7F {0} \u7684\u53E3\u4EE4\u5931\u6548" },
			{ "3011",		"\u6570\u636E\u5E93\u4F1A\u8BDD\u4E0D\u53EF\u7528" },
			{ "3012",		"Oracle Security Manager" },
			{ "3013",		"\u7528\u6237" },
			{ "3014",		"\u89D2\u8272" },
			{ "3015",		"\u6982\u8981\u6587\u4EF6" },
			{ "3016",		"\u662F\u5426\u786E\u5B9E\u8981\u4ECE {2} {3} \u4E2D\u64A4\u6D88 {0} {1}? "},
			{ "3017",		"\u7528\u6237"},
			{ "3018",		"\u89D2\u8272"},
			{ "3019",		"\u7CFB\u7EDF\u6743\u9650"},
			{ "3020",		"\u5BF9\u8C61\u6743\u9650"},
			{ "3021",		"\u663E\u793A\u88AB\u6388\u4E88\u8005"},
			{ "3022",		"\u5DF2\u5206\u914D\u7528\u6237"}, 
		    { "3023",		"\u5DF2\u6388\u4E88\u7684\u89D2\u8272"},
			{ "3024",		"\u5DF2\u6388\u4E88\u7684\u7CFB\u7EDF\u6743\u9650"},
			{ "3025",		"\u5DF2\u6388\u4E88\u7684\u5BF9\u8C61\u6743\u9650"},
			{ "3026",		"\u5B89\u5168\u6027"},
			{ "3029", "\u5DF2\u6388\u6743\u7684\u4F7F\u7528\u8005\u7ec4"}
	};
}
