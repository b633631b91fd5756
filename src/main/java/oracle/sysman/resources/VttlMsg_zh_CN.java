package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Chinese (zh_CN) messages for the VttlMsgID keys.
 */
public class VttlMsg_zh_CN extends ListResourceBundle implements VttlMsgID
{
	/**
	 * Gets the list of message contents as a two dimensional
	 * <code>Object</code> array which has as many rows as messages
	 * 
	 * @return the key/message pairs; the keys are four digit IDs, e.g. 3000
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	/**
	 * Lookup is by key, so 3012 and 3013, listed out of numeric order, still resolve. The blank
	 * line before the closing brace adds no row.
	 */
	static final Object[][] contents =
	{
		{"3000"				, "\u591A\u4E3B\u4F53\u590D\u5236"},
		{"3001"				, "\u5B9E\u4F53\u5316\u89C6\u56FE\u590D\u5236"},
		{"3002"				, "\u4E3B\u4F53\u7EC4"},	
		{"3003"				, "\u4E3B\u4F53\u7AD9\u70B9"},
		{"3004"				, "\u5B9E\u4F53\u5316\u89C6\u56FE\u7AD9\u70B9"},
		{"3005"				, "\u5B9E\u4F53\u5316\u89C6\u56FE\u65E5\u5FD7"},
		{"3006"				, "\u6A21\u677F"},
		{"3012" ,"iAS \u6A21\u677F"},
		{"3007"				, "\u5B9E\u4F53\u5316\u89C6\u56FE\u7EC4"},
		{"3008"				, "\u5B9E\u4F53\u5316\u89C6\u56FE"},
		{"3009"				, "\u5237\u65B0\u7EC4"},
		{"3013"	,"\u5B9E\u4F8B\u5316 iAS \u6A21\u677F"},
		{"3010"				, "\u590D\u5236"},
		{"3011"				, "\u7BA1\u7406"}
		
	};
}
