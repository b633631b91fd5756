/*
 * Supplies zh_CN text for a command-line tool as a ListResourceBundle. getContents returns the
 * static table, the base class builds a map from it on first lookup, and callers fetch each line
 * by its key. Keys start with 0, 1 or 2, but lookup treats each one only as its full
 * four-character string.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys are strings with leading zeros, so "0001" and "1" are different keys, and a caller must
 * pass all four characters.
 */
public class VtzcliMsg_zh_CN extends ListResourceBundle implements VtzcliMsgID
{
	/**
	 * Gets the list of message contents as a two dimensional
	 * <code>Object</code> array which has as many rows as messages
	 * 
	 * @return the key/message pairs; the keys are four digit IDs, e.g. 0000
	 */
	public Object[][] getContents()
	{
		// Returns the same static array on every call.
		return contents;
	}
	/**
	 * The usage rows 1001 to 1015 appear with 1015 before 1013 and with no 1012 entry, and row
	 * order has no effect on lookup. Tabs inside these values indent the text, and 1015 ends with
	 * two newlines. Rows 1008 to 1010 and 1015 contain braces that are not numeric slots, so they
	 * must be printed as plain strings; MessageFormat would throw IllegalArgumentException on
	 * them. Values such as 2011 or 0005 do use {0}. The comma after the last row is allowed in
	 * Java array initializers and adds no entry.
	 */
	static final Object[][] contents =
	{
			{ "0000"					, "\u6210\u529F"},
			{ "0001"					, "\u547D\u4EE4\u884C\u8BED\u6CD5\u9519\u8BEF\u3002"},
			{ "1001"					, "\u7528\u6CD5:"},
			{ "1002"					, "\tocm login <identity>"},
			{ "1003"					, "\tocm logout <identity>"},
			{ "1004"					, "\tocm capture <flags> baseline-spec-name <identity>"},
			{ "1005"					, "\tocm compare <flags> comparison-spec-name <identity>"},
			{ "1006"					, "\tocm generate <flags> planName databaseName <identity>"},
			{ "1007"					, "\tocm execute <flags> planName databaseName <options> <identity>"},
			
			{ "1008"					, "\t\toptions: -d{forward|backward|cleanup}"},
			{ "1009"					, "\t\t         -s{cleanup|exit}"},
			{ "1010"					, "\t\t         -e{undo|exit}"},
			{ "1011"					, "\t\tflags:   -l"},
			{ "1015"					, "\t\tidentity:-id{identity name}\n\n"},
			{ "1013"					, "\tExamples: ocm login -idFOOBAR"},
			{ "1014"					, "\t          ocm capture -l baseline_1 -idFOOBAR"},

			{ "0008"					, "\u811A\u672C\u5F53\u524D\u6B63\u5728\u6267\u884C...\u6B63\u5728\u4E2D\u6B62"},
			{ "2002"					, "\u811A\u672C\u6267\u884C\u9519\u8BEF..."},
			{ "2003"					, "\u6267\u884C\u6E05\u9664\u64CD\u4F5C\u65F6\u51FA\u9519"},
			{ "2004"					, "\u6267\u884C\u64A4\u6D88\u64CD\u4F5C\u65F6\u51FA\u9519"},
			{ "2005"					, "\u6E05\u9664\u6210\u529F"},
			{ "2006"					, "\u64A4\u6D88\u6210\u529F"},
			{ "2007"					, "\u811A\u672C\u6267\u884C\u6210\u529F..."},
			{ "2008"					, "....\u6B63\u5728\u6267\u884C\u6E05\u9664\u64CD\u4F5C"},
			{ "2009"					, "....\u6B63\u5728\u6267\u884C\u64A4\u6D88\u64CD\u4F5C"},

			{ "0003"					, "\u4F7F\u7528\u8EAB\u4EFD\u8BC1\u660E\u65E0\u6CD5\u767B\u5F55\u5230 Oracle Management Server"},
			{ "2011"					, "\u4F8B\u5916: {0}"},
			{ "2012"					, "\u9519\u8BEF: {0}"},
			{ "2014"					, "\u6267\u884C\u9000\u51FA\u72B6\u6001: {0}"},			
			{ "0009"					, "\u6267\u884C\u5931\u8D25"},
			{ "2016"					, "\u6267\u884C\u6210\u529F"},
			{ "2017"					, "\u83B7\u53D6\u6B63\u5728\u8FD0\u884C\u8FDB\u7A0B\u7684\u9000\u51FA\u72B6\u6001\u65F6\u51FA\u9519\u3002"},
			{ "2018"					, "\u8BD5\u56FE\u4FDD\u5B58\u72B6\u6001\u65F6\u51FA\u9519\u3002"},
			{ "2001"					, "\u8BD5\u56FE\u4FDD\u5B58\u72B6\u6001\u65F6\u51FA\u9519: {0} "},
			{ "2010"					, "\u8BD5\u56FE\u5B58\u50A8 IMMED \u4F5C\u4E1A\u8F93\u51FA\u65F6\u51FA\u9519\u3002"},
			{ "2015"					, "\u76EE\u6807\u5BF9\u8C61\u7684\u521D\u59CB\u5316\u4E0D\u5145\u5206"},
			{ "0005"					, "\u57FA\u7EBF {0} \u4E0D\u5728\u8D44\u6599\u6863\u6848\u5E93\u4E2D\u3002"},
			{ "0006"					, "\u6BD4\u8F83 {0} \u4E0D\u5728\u8D44\u6599\u6863\u6848\u5E93\u4E2D\u3002"},
			{ "0007"					, "\u66F4\u6539\u8BA1\u5212 {0} \u4E0D\u5728\u8D44\u6599\u6863\u6848\u5E93\u4E2D\u3002"},
			{ "0004"					, "\u51FA\u73B0\u5904\u7406\u9519\u8BEF\u3002"},
			{ "0002"					, "\u627E\u4E0D\u5230\u6307\u5B9A\u7684\u8D44\u6599\u6863\u6848\u5E93\u3002"},
			{ "0010"					, "\u751F\u6210\u5DF2\u5B8C\u6210, \u4F46\u5E26\u6709\u8B66\u544A\u3002"},
			{ "0011"					, "\u751F\u6210\u5DF2\u5B8C\u6210, \u4F46\u5E26\u6709\u9519\u8BEF\u3002"},
			{ "0012"					, "\u751F\u6210\u5931\u8D25"},
			{ "2019"					, "\u751F\u6210\u5DF2\u6210\u529F, \u6CA1\u6709\u9519\u8BEF\u3002"},
			{ "0013"					, "\u6240\u6307\u5B9A\u7684\u76EE\u6807\u6570\u636E\u5E93 {0} \u51FA\u73B0\u95EE\u9898\u3002"},
			{ "0014"					, "\u6CA1\u6709\u4E3A\u76EE\u6807\u6570\u636E\u5E93 {0} \u5B9A\u4E49\u9996\u9009\u8EAB\u4EFD\u8BC1\u660E\u3002"},
			
			{ "2020"					, "\u5DF2\u6210\u529F\u5B8C\u6210\u64CD\u4F5C ({0})\u3002"},
			{ "0015"					, "\u672A\u8BBE\u7F6E\u7BA1\u7406\u670D\u52A1\u5668\u767B\u5F55\u8EAB\u4EFD\u8BC1\u660E!  > ocm login username/password@management_server_node"},
			{ "2021"					, "Oracle Change Manager - CLI"},
			{ "2022", "\u672A\u627E\u5230\u6807\u8BC6 {0}..."},
	};
}
