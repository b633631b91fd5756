/*
 * Supplies a zh_CN message table for ResourceBundle lookups. getContents hands back the static
 * contents array, and the ListResourceBundle base turns its key/value rows into a lookup table the
 * first time a key is requested. Callers then ask for a string by its four-digit key, and the
 * order of the rows has no effect on which value comes back.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the zh_CN locale because its name ends in _zh_CN.
 * A key that has no row here, such as 3026, makes getString throw MissingResourceException unless
 * a parent bundle supplies it.
 */
public class VttgMsg_zh_CN extends ListResourceBundle implements VttgMsgID
{
	/**
	 * Gets the list of message contents as a two dimensional
	 * <code>Object</code> array which has as many rows as messages
	 * 
	 * @return the key/message pairs; the keys are four digit IDs, e.g. 3000
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself. Every row must hold a non-null String key and a
		// non-null value, or building the lookup table fails.
		return contents;
	}
	/**
	 * Values that contain {0}, such as 3006, are MessageFormat-style patterns. 3033 has no
	 * argument slot, and 3036 begins with a space that stays part of the value.
	 */
	static final Object[][] contents =
	{
		{"3000",				"Add Datafile..." },
		{"3001",				"\u6DFB\u52A0\u56DE\u9000\u6BB5..." },
		{"3002",				"\u8054\u673A" },
		{"3003",				"\u8131\u673A" },
		{"3004",				"\u53EA\u8BFB\u6A21\u5F0F" },
		{"3005",				"\u53EF\u5199\u6A21\u5F0F" },
		{"3006",				"\u521B\u5EFA\u4F4D\u7F6E: {0}" },
// Confirmation Messages : Begin		
		{"3007",	"\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u8868\u7A7A\u95F4\u8054\u673A? " },
		{"3008",	"\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u6570\u636E\u6587\u4EF6\u8054\u673A? " },
		{"3009",	"\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u56DE\u9000\u6BB5\u8054\u673A? " },
		{"3010",	"\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u8868\u7A7A\u95F4\u8131\u673A? " },
		{"3011",	"\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u6570\u636E\u6587\u4EF6\u8131\u673A? " },
		{"3012",	"\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u56DE\u9000\u6BB5\u8131\u673A? " },
		{"3013",	"\u65E0\u6CD5\u83B7\u53D6\u8FDB\u884C\u66F4\u6539\u7684\u4F1A\u8BDD! " },				
		{"3014",	"\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u8868\u7A7A\u95F4\u53D8\u6210\u53EA\u8BFB\u6A21\u5F0F? " },
		{"3015",	"\u662F\u5426\u786E\u5B9E\u8981\u5C06\u6B64\u8868\u7A7A\u95F4\u53D8\u6210\u8BFB\u5199\u6A21\u5F0F? " },
// Confirmation Messages : End		
// Offline options : Begin		
		{"3016",			"\u6B63\u5E38" },
		{"3017",			"\u4E34\u65F6" },
		{"3018",			"\u7ACB\u5373" },
		{"3019",			"\u7528\u4E8E\u6062\u590D" },
// Offline options : End
		{"3020",			"\u6536\u7F29..." },
		{"3021",			"Oracle Storage Manager" },
		// Used for General Tablespace Node
        {"3022",			"\u8868\u7A7A\u95F4"},
        {"3023",			"\u6570\u636E\u6587\u4EF6"},
        {"3024",			"\u56DE\u9000\u6BB5"},	
    	{"3025", 			"\u91CD\u505A\u65E5\u5FD7\u7EC4" },			
		{"3027",			"\u5207\u6362\u65E5\u5FD7\u6587\u4EF6" },
		{"3028",			"\u5F3A\u5236\u68C0\u67E5\u70B9" },
		{"3029",			"\u65E5\u5FD7\u6587\u4EF6\u5DF2\u6210\u529F\u5207\u6362\u3002"},
		{"3030",			"\u68C0\u67E5\u70B9\u5DF2\u6210\u529F\u5B8C\u6210\u3002"},
		{"3031",			"\u5B58\u50A8" },
		{"3032",			"\u63A7\u5236\u6587\u4EF6" },
		{"3033",			"\u5DF2\u6210\u529F\u5907\u4EFD\u63A7\u5236\u6587\u4EF6\u4EE5\u4FBF\u8DDF\u8E2A, \u4F4D\u7F6E:" },
		{"3034",			"\u5907\u4EFD\u63A7\u5236\u6587\u4EF6\u4EE5\u4FBF\u8DDF\u8E2A" },
		{"3035",			"\u5F52\u6863\u65E5\u5FD7" },
        {"3036",			" \u5E76\u5DF2\u81EA\u52A8\u6269\u5C55" },
        {"3037",			"\u663E\u793A Tablespace Map..."},
         {"3038" ,"% \u5DF2\u4F7F\u7528"},
        {"3039" , "SMU \u6BB5"}
	};
}
