/*
 * Holds the zh_CN strings for another message set as a ListResourceBundle. The base class builds
 * its lookup table from getContents on first use and then searches it by four-digit key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookup goes through a map built from these rows, so 3045 and 3046, which sit between 3015 and
 * 3019, resolve like any other key. Gaps such as 3006 or 3010 have no entry here.
 */
public class VttiMsg_zh_CN extends ListResourceBundle implements VttiMsgID
{
	/**
	 * Gets the list of message contents as a two dimensional
	 * <code>Object</code> array which has as many rows as messages
	 * 
	 * @return the key/message pairs; the keys are four digit IDs, e.g. 3000
	 */
	public Object[][] getContents()
	{
		// Hands the base class the static array directly; the array is not rebuilt on each call.
		return contents;
	}
	/**
	 * Entry 3043 carries a {0} argument slot, so it only reads complete after MessageFormat fills
	 * that slot. 3037 is a single literal question mark.
	 */
	static final Object[][] contents =
	{
        {"3000"	, "\u65E0\u6CD5\u83B7\u53D6\u4F1A\u8BDD\u8FDB\u884C\u66F4\u6539! "},
		{"3001"	, "\u4E2D\u65AD\u4F1A\u8BDD"},
		{"3002"	, "\u7ACB\u5373"},
		{"3003"	, "\u4E8B\u52A1\u5904\u7406\u540E"},
		{"3004"	, "\u5F3A\u5236\u63D0\u4EA4"},
		{"3005"	, "\u5F3A\u5236\u56DE\u9000"},
		{"3007"	, "\u914D\u7F6E"},
		{"3008"	, "\u4F1A\u8BDD"},
		{"3009"	, "\u4E8B\u52A1\u5904\u7406"},
		{"3011"	, "\u9650\u5236"},
		{"3013"	, "\u5BFC\u51FA\u5230\u6587\u4EF6..."},
		{"3014"	, "\u542F\u52A8..."},
		{"3015"	, "\u5173\u95ED..."},
		{"3045"	, "\u521B\u5EFA spfile..."},
		{"3046"	, "\u521B\u5EFA pfile..."},
		{"3019", "\u81EA\u52A8\u5F52\u6863"},
		{"3020", "\u624B\u52A8\u5F52\u6863"},
		{"3021", "\u5F53\u524D..."},
		{"3022", "\u5168\u90E8..."},
		{"3023", "\u4E0B\u4E00\u6B65..."},
		{"3024", "\u4F1A\u8BDD\u8FDE\u63A5\u53D7\u5230\u9650\u5236\u3002"},
		{"3025", "\u5DF2\u542F\u7528\u6240\u6709\u4F1A\u8BDD\u8FDE\u63A5\u3002"},
		{"3026", "Oracle Instance Manager"},
		{"3028", "\u5DF2\u5B58\u50A8\u7684\u914D\u7F6E"},
		{"3029", "\u4F1A\u8BDD"},
		{"3030", "\u672A\u51b3\u4e8b\u52a1\u5904\u7406"},
		{"3032", "\u5fc5\u987b\u5177\u6709 SYSDBA \u6743\u9650, \u624d\u80fd\u5173\u95ed\u6570\u636e\u5e93\u3002"},
		{"3033", "\u5fc5\u987b\u5177\u6709 SYSDBA \u6743\u9650, \u624d\u80fd\u542f\u52a8\u6570\u636e\u5e93\u3002"},
		{"3034", "\u4f8b\u7a0b"},
		{"3035", "\u4fdd\u5b58..."},
		{"3036", "\u662f\u5426\u786e\u5b9e\u8981\u79fb\u53bb\u914d\u7f6e"},
		{"3037", "?"},
		{"3038", "\u540e\u53f0"},
		{"3039", "\u8d44\u6e90\u4f7f\u7528\u8005\u7ec4"},
		{"3040", "\u8d44\u6e90\u8ba1\u5212"},
		{"3041", "\u663e\u793a\u88ab\u6388\u4e88\u8005..."},
		{"3042", "\u5207\u6362\u4f7f\u7528\u8005\u7ec4..."},
		{"3043", "\u521B\u5EFA\u4F4D\u7F6E: {0}"},
		{"3044", "\u8d44\u6e90\u8ba1\u5212\u8c03\u5ea6"},
		{"3047", "\u9501"}
	};
}
