/*
 * Provides zh_CN message text to the ResourceBundle machinery. The ListResourceBundle base reads
 * getContents to build its key map, and later lookups by four-digit key are answered from that
 * map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys here run out of numeric order, for example 3028 before 3015 and 3047 before 3045. Only the
 * key values matter for lookup, so rows can be moved freely as long as each key stays unique,
 * since a repeated key would leave only one of its values reachable.
 */
public class VttsMsg_zh_CN extends ListResourceBundle implements VttsMsgID
{
	/**
	 * Gets the list of message contents as a two dimensional
	 * <code>Object</code> array which has as many rows as messages
	 * 
	 * @return the key/message pairs; the keys are four digit IDs, e.g. 3000
	 */
	public Object[][] getContents()
	{
		// Returns the single static table shared by every instance of this bundle.
		return contents;
	}
	/**
	 * None of these values has a {n} slot, so callers can use them as plain text. 3339 and 3340
	 * map to identical text under different keys.
	 */
	static final Object[][] contents =
	{
		{ "3000"			, "\u6388\u4E88\u6743\u9650..." },
		{ "3001"			, "\u521B\u5EFA\u540C\u4E49\u8BCD..." },
		{ "3002"			, "\u521B\u5EFA\u7D22\u5F15, \u5EFA\u4E8E..." },
		{ "3003"			, "\u961F\u5217\u5F00\u59CB..." },
		{ "3004"			, "\u961F\u5217\u505C\u6B62..." },
		{ "3005"			, "\u521B\u5EFA\u961F\u5217..." },
		{ "3006"			, "\u6570\u7EC4\u7C7B\u578B" },
		{ "3007"			, "\u7C07" },
		{ "3008"			, "\u6570\u636E\u5E93\u94FE\u63A5" },
		{ "3009"			, "\u51FD\u6570" },
		{ "3010"			, "\u7D22\u5F15" },
		{ "3011"			, "\u5BF9\u8C61\u7C7B\u578B" },
		{ "3012"			, "\u7A0B\u5E8F\u5305\u4F53" },
		{ "3013"			, "\u7A0B\u5E8F\u5305" },
		{ "3014"			, "\u8FC7\u7A0B" },
		{ "3028"			, "\u7BA1\u7406" },
		{ "3015"			, "\u961F\u5217\u8868" },
		{ "3016"			, "\u5237\u65B0\u7EC4" },
		{ "3017"			, "\u5E8F\u5217" },
		{ "3018"			, "\u5B9E\u4F53\u5316\u89C6\u56FE\u65E5\u5FD7 (\u5FEB\u7167\u65E5\u5FD7)" },
		{ "3019"			, "\u5B9E\u4F53\u5316\u89C6\u56FE (\u5FEB\u7167)" },
		{ "3020"			, "\u540C\u4E49\u8BCD" },
		{ "3021"			, "\u8868\u7C7B\u578B" },
		{ "3022"			, "\u8868" },
		{ "3023"			, "\u89E6\u53D1\u5668" },
		{ "3024"			, "\u89C6\u56FE" },
		{ "3025"			, "Oracle Schema Manager" },
		{ "3026"			, "\u62C6\u5206..." },
		{ "3027"			, "\u622A\u65AD..." },
		{ "3039"          , "\u5408\u5E76..."} ,	
		{ "3030"			, "\u672C\u5730\u7D22\u5F15\u64CD\u4F5C..." },
		{ "3033"			, "\u4EA4\u6362..." },
		{ "3040"			, "\u79FB\u52A8..." },
		{ "3034"			, "\u8868\u6570\u636E\u7F16\u8F91\u5668..." },
		{ "3035"			, "Java \u6E90" },
		{ "3036"			, "\u663E\u793A\u5185\u5BB9..." },
		{ "3037"			, "\u65B9\u6848" },
		{ "3038"			, "\u7EF4"},
		{"3042" ,"\u5237\u65B0..."},
		{"3043" ,"\u7F16\u8BD1"},
		{"3047" ,"\u663E\u793A\u6D88\u606F..."},
		{"3045"     , "\u9AD8\u7EA7\u961F\u5217"},
		{"3044"     , "\u89E3\u91CA..."},
		{"3046", "\u5206\u533A"},
		{"3339", "Spatial Index Advisor..."},      
		{"3340", "Spatial Index Advisor..."} 
	};
}
