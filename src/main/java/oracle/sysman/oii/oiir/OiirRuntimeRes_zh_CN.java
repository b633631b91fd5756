/*
 * Supplies the zh_CN (Simplified Chinese) texts for the installer runtime as one static table of
 * key and value pairs, which the ListResourceBundle base class reads through getContents.
 * ResourceBundle.getBundle picks this class for the zh_CN locale because of the _zh_CN suffix on
 * the class name, so renaming the class or moving its package stops it from being found. A key
 * missing here is looked up in the parent bundle chain, such as the base bundle without a suffix.
 * Callers fetch each value by key, and many values hold slots like {0} or %1% that callers fill
 * in. The keys must therefore match those in the other locale bundles for this base name.
 */
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese resource texts for the installer runtime.
 */

public class OiirRuntimeRes_zh_CN extends ListResourceBundle
{
	/**
	 * Each row is a two-element array: a String key followed by its text. ListResourceBundle casts
	 * the first element to String and throws NullPointerException for a null key or value, so
	 * every row needs both. Row order does not affect lookup, because the rows go into a hash
	 * table keyed by name; a key that appears again replaces the text of the earlier row. Values
	 * with {0}, {1} slots follow java.text.MessageFormat pattern syntax if formatted that way, so
	 * a quoted '{' stays a literal brace. The S_DATE_FORMAT row is a SimpleDateFormat pattern: hh
	 * is the 12-hour hour and a is the AM/PM marker, so 14:05:09 gives 02-05-09 followed by the
	 * marker.
	 */
	static final Object[][] contents =
	{
		/**
		 * Platform strings
		 */
		{"S_PLATFORM_912", "Windows NT"},
		{"S_PLATFORM_615", "Windows 95"},
		{"S_PLATFORM_50",  "Windows 98"},
		{"S_PLATFORM_601", "Dec Alpha Windows NT"},
		{"S_PLATFORM_173", "Sun Solaris V2 Intel"},
		{"S_PLATFORM_467", "Siemens-Nixdorf MX300/MX500 (Intel) UNIX"},
		{"S_PLATFORM_295", "Siemens Nixdorf/Siemens Pyramid Reliant"},
		{"S_PLATFORM_87",  "Digital UNIX"},
		{"S_PLATFORM_610", "IBM SP AIX"},
		{"S_PLATFORM_198", "Sequent Dynix/PTX"},
		{"S_PLATFORM_918", "Unixware"},
		{"S_PLATFORM_913", "DEC Alpha SEVMS (Secure)"},
		{"S_PLATFORM_162", "Data General AViiON Series [ix86] DG/UX"},
		{"S_PLATFORM_2",   "HP 9000 Series HP-UX"},
		{"S_PLATFORM_453", "Solaris"},
		{"S_PLATFORM_30",  "IBM 370 390 MVS"},
		{"S_PLATFORM_21",  "Novell NetWare 4.11"},
		{"S_PLATFORM_10021",  "Novell NetWare 5.00"},
        {"S_PLATFORM_111", "NEC EWS4800 Cisc UNIX"},
        {"S_PLATFORM_90",  "Hitachi System V UNIX"},
        {"S_PLATFORM_168",  "Silicon Graphics UNIX"},
		{"S_PLATFORM_888",  "NC OS"},
		{"S_PLATFORM_46", "Linux "},

		/**
		 * Platform Group strings
		 */
		{"S_PLATGROUP_1","Unix \u5e73\u53f0"},
		{"S_PLATGROUP_2","Desktop \u5e73\u53f0"},
		{"S_PLATGROUP_3","Windows \u5e73\u53f0"},


		/**
		 * Release level strings
		 */
		{"S_RLEVEL_PRODUCTION", "Production"},
		{"S_RLEVEL_BETA",       "Beta"},
		{"S_RLEVEL_ALPHA",      "Alpha"},
		{"S_RLEVEL_DEVELOPMENT",        "Development"},
		{"S_RLEVEL_RANGE",      "\u672a\u77e5\u7684\u53d1\u884c\u7248\u7ea7\u522b %1%"},


		/**
		 * Variable Type
		 */
		{"S_VARTYPE_1", "\u4e32\u578b"},
		{"S_VARTYPE_2", "\u6570\u503c\u578b"},
		{"S_VARTYPE_3", "\u5e03\u5c14\u578b"},
		{"S_VARTYPE_4", "\u4e32\u8868"},


		/**
		 * Reserved argument string
		 */
		{"OIH_RESERVED_ARG", "%1% \u662f %2% \u7684\u4fdd\u7559\u503c"},


		/**
		 * OIH book name string
		 */
		{"OIH_BOOKNAME", "Oracle Universal Installer \u8054\u673a\u5e2e\u52a9"},


		/********************************************************************/
		/*                                                                  */
		/* STORAGE INVENTORY RELATED STRINGS                                */
		/*                                                                  */
		/********************************************************************/

		/**
		 * Storage Access Conditions
		 */
		{"S_CANC_WRITE_SESSION", "\u76ee\u6807\u533a {0} \u4e2d\u5305\u542b\u5df2\u53d6\u6d88\u7684\u5199\u4f1a\u8bdd\u3002"},
		{"S_CANC_READ_SESSION", "\u76ee\u6807\u533a {0} \u4e2d\u5305\u542b\u5df2\u53d6\u6d88\u7684\u8bfb\u4f1a\u8bdd\u3002"},
		{"S_ACTIVE_WRITER_IN_WL", "\u76ee\u6807\u533a {0} \u6b63\u88ab\u53e6\u4e00\u4f1a\u8bdd\u5199\u5165\u3002\u4e0d\u80fd\u8fdb\u884c\u5199\u9501\u5b9a\u3002"},
		{"S_ACTIVE_READERS_IN_WL", "\u76ee\u6807\u533a {0} \u6b63\u88ab\u53e6\u4e00\u4f1a\u8bdd\u4f5c\u4e3a\u6765\u6e90\u3002\u4e0d\u80fd\u8fdb\u884c\u5199\u9501\u5b9a\u3002"},
		{"S_ACTIVE_WRITER_IN_RL", "\u76ee\u6807\u533a {0} \u6b63\u88ab\u53e6\u4e00\u4f1a\u8bdd\u5199\u5165\u3002\u4e0d\u80fd\u8fdb\u884c\u8bfb\u9501\u5b9a\u3002"},
		{"S_OTHER_INVALID_COND", "\u76ee\u6807\u533a {0} \u72b6\u6001\u65e0\u6548\uff0c\u4e0d\u80fd\u4f7f\u7528\u3002"},


		{"S_SCRATCHPATH_ERROR", "\u521b\u5efa\u6682\u5b58\u8def\u5f84 {0} \u65f6\u51fa\u73b0\u9519\u8bef\u3002"},

		/**
		 * Welcome page
		 */
		{"S_LOADING", "\u6b63\u5728\u88c5\u8f7d..."},
		{"S_WELCOME", "\u6b22\u8fce"},
		{"S_INSTALLER_DESC",
			"Oracle Universal Installer \u5c06\u6307\u5bfc\u60a8\u5b8c\u6210 Oracle \u4ea7\u54c1\u7684\u5b89\u88c5\u548c\u914d\u7f6e\u3002"},
		{"S_NAVIGATION_PROMPT",
			"\u5355\u51fb \"\u4e0b\u4e00\u6b65\" \u53ef\u4ee5\u5411\u524d\u4e00\u6b65\u3002\n" +
			"\u5355\u51fb \"\u4e0a\u4e00\u6b65\" \u53ef\u4ee5\u540e\u9000\u4e00\u6b65\u3002\n" +
			"\u5355\u51fb \"\u5df2\u5b89\u88c5\u4ea7\u54c1...\" \u53ef\u4ee5\u67e5\u770b\u6240\u6709\u5df2\u5b89\u88c5\u7684\u4ea7\u54c1\u3002"},


		/**
		 * File Location Dialog
		 */
		{"S_FILE_LOC",                  "\u6587\u4ef6\u5b9a\u4f4d"},
		{"S_FROM",                              "\u6765\u6e90..."},
		{"S_FROM_PROMPT",               "\u8bf7\u8f93\u5165\u8981\u5b89\u88c5\u4ea7\u54c1\u6587\u4ef6\u7684\u5168\u8def\u5f84:"},
		{"S_TO",                                "\u76ee\u6807..."},
		{"S_TO_PROMPT", "\u8f93\u5165\u6216\u9009\u62e9 Oracle \u4e3b\u76ee\u5f55\u540d\u53ca\u5176\u5168\u8def\u5f84:"},
		{"S_TO_LOC_PROMPT", "\u8f93\u5165\u6216\u9009\u62e9 Oracle \u4e3b\u76ee\u5f55\u7684\u5168\u8def\u5f84:"},
		{"S_OHOME_PROMPT", "\u5e0c\u671b\u5728\u54ea\u4e2a Oracle \u4e3b\u76ee\u5f55\u4e2d\u5b89\u88c5\u4ea7\u54c1?"},
		{"S_CHOOSE_DIR",        "\u9009\u62e9\u76ee\u5f55"},
		{"S_PATH_LABEL",                "\u8def\u5f84:"},
		{"S_NAME_LABEL",                "\u540d\u79f0:"},

		/**
		 * Logging In Dialog
		 */
		{"S_LOGIN_STATUS",              "\u6ce8\u518c\uff1a {0} "},
		{"S_LOGIN_NA",                  "\u4e0d\u53ef\u7528"},
		{"S_LOGIN_UNSPEC",              "\u672a\u6307\u5b9a"},
		{"S_LOGIN_SPEC",                "{0} ({1})"},
		{"S_LOGIN_ANONLOGIN",           "\u533f\u540d"},

		/**
		 * Oracle Home Name Prompt Dialog
		 */
		{"S_OH_NAME",                           "Oracle \u4e3b\u76ee\u5f55\u540d"},
		{"S_OH_NAME_PROMPT",
					  "\u60a8\u5df2\u9009\u62e9\u65b0\u7684\u5b89\u88c5\u4f4d\u7f6e\u3002\u7531\u4e8e\u8be5\u8ba1\u7b97\u673a\u6709\u591a\u4e2a Oracle \u4e3b\u76ee\u5f55\uff0c\u60a8\u5fc5\u987b\u547d\u540d\u81ea\u5df1\u7684\u4e3b\u76ee\u5f55\u3002\u8bf7\u6307\u5b9a\u65b0 Oracle \u4e3b\u76ee\u5f55\u7684\u540d\u79f0\u3002"},
		{"S_OH_NAME_LABEL",             "Oracle \u4e3b\u76ee\u5f55\u540d:"},
		{"S_ERR_NO_OH_NAME",    "\u8bf7\u4e3a Oracle \u4e3b\u76ee\u5f55\u8f93\u5165\u4e00\u4e2a\u540d\u79f0\u3002"},
		{"S_ERR_BAD_OH_NAME",
					  "Oracle \u4e3b\u76ee\u5f55\u540d\u65e0\u6548\u3002Oracle \u4e3b\u76ee\u5f55\u540d\u5fc5\u987b\u7531 16 \u4e2a\u6216\u66f4\u5c11\u7684\u5b57\u7b26\u7ec4\u6210\uff0c\u5e76\u4e14\u5305\u542b\u5b57\u6bcd\u6570\u5b57\u5b57\u7b26\u6216 '_'\u3002"},
		{"S_ERR_DUP_OH_NAME",   "\u8be5\u540d\u79f0\u5df2\u7ecf\u5b58\u5728\u3002\u8bf7\u8f93\u5165\u5176\u5b83\u540d\u79f0\u3002"},
		{"S_ERR_DUP_OH_PATH",
					  "\u6307\u5b9a\u7684\u4f4d\u7f6e\u5df2\u7ecf\u6709\u4e0d\u540c\u540d\u79f0\u7684 Oracle \u4e3b\u76ee\u5f55\u3002\u8bf7\u6307\u5b9a\u5176\u4ed6\u4f4d\u7f6e"},
		{"S_ERR_OHNAME_NULL",   "Oracle \u4e3b\u76ee\u5f55\u540d\u4e3a\u7a7a\u3002"},

		/**
		 * Product Inventory Loading Dialog
		 */
		{"S_STGINV_PROG_MSG",   "\u6b63\u5728\u88c5\u8f7d\u4ea7\u54c1\u5217\u8868\u3002\u8bf7\u7a0d\u5019\u3002"},
		{"S_STGINV_PROG_TITLE",         "\u6b63\u5728\u88c5\u8f7d\u4ea7\u54c1\u4fe1\u606f"},
		{"S_STGINV_PROD_PROG_MSG",      "\u6b63\u5728\u88c5\u8f7d\u4ea7\u54c1\u3002\u8bf7\u7a0d\u5019\u3002"},

		/**
		 * Customer Login Dialog
		 */
		{"S_SUB_LOGIN",                         "\u8ba2\u6237\u6ce8\u518c"},
		{"S_NEW_SERVER_PROMPT", "\u60a8\u662f\u7b2c\u4e00\u6b21\u8fde\u63a5\u5230 {0}"},
		{"S_LOGIN_TYPE_PROMPT", "\u4e3a\u8be5\u670d\u52a1\u5668\u9009\u62e9\u60a8\u8981\u4f7f\u7528\u7684\u6ce8\u518c\u4fe1\u7528\uff1a"},
		{"S_LOGIN_TYPE",                "\u6ce8\u518c\u7c7b\u578b"},
		{"S_ANON_LABEL",                "\u4f5c\u4e3a\u533f\u540d\u7528\u6237\u6ce8\u518c"},
		{"S_REGISTERED_LABEL",  "\u4f5c\u4e3a\u5df2\u6ce8\u518c\u7684\u5b9a\u6237\u6ce8\u518c"},
		{"S_USER_CAT",                  "\u8ba4\u8bc1\uff1a"},
		{"S_LOGIN_NAME",                "\u6ce8\u518c\u540d\uff1a"},
		{"S_PASSWORD",                  "\u53e3\u4ee4\uff1a"},
		{"S_CHG_LOGIN_SETTINGS",        "\u66f4\u6539\u6ce8\u518c.."},
		{"S_SETTINGS",                  "\u8bbe\u7f6e.."},

		/**
		 * Inventory Location Dialog
		 */
		{"S_INVENTORY_LOC",     "Inventory \u76ee\u5f55\u4f4d\u7f6e"},
		{"S_INV_LOC_INTRO",
		   "\u5c06\u5728\u6b64\u673a\u5668\u4e0a\u5f00\u59cb\u9996\u6b21\u5b89\u88c5\u3002\u4f5c\u4e3a\u9996\u6b21\u5b89\u88c5\u7684\u4e00\u90e8\u5206\uff0c\u8bf7\u4e3a\u5b89\u88c5\u6587\u4ef6\u6307\u5b9a\u4e00\u4e2a\u4e3b\u76ee\u5f55\u3002"},
		{"S_PROD_FILES_INTRO",
		   "\u5c06\u81ea\u52a8\u4e3a\u7279\u5b9a\u4ea7\u54c1\u5b89\u88c5\u6587\u4ef6\u5efa\u7acb\u53e6\u4e00\u76ee\u5f55\u3002"},
		{"S_PROD_FILES_SIZE",
		   "\u6240\u5b89\u88c5\u7684\u5404\u4ea7\u54c1\u7684\u590d\u6742\u7a0b\u5ea6\u4e0d\u540c\uff0c\u5176\u5b89\u88c5\u6587\u4ef6\u7684\u5927\u5c0f\u4e5f\u4e0d\u540c\u3002\u8ba1\u5212\u5e73\u5747\u6bcf\u4e2a\u4ea7\u54c1\u5927\u7ea6\u5f00\u9500 150KB\u3002"},
		{"S_INV_LOC_LABEL",     "\u4e3b\u76ee\u5f55:"},
		{"S_INV_LOC_DESC",
		   "* \u5b50\u76ee\u5f55\u4e2d\u5305\u62ec\u6c38\u4e45\u548c\u7279\u5b9a\u4ea7\u54c1\u6587\u4ef6\u3002"},
		{"S_INV_LOC_REQ",
		   "* \u5fc5\u987b\u53ef\u4ee5\u7531\u5728\u8be5\u673a\u5668\u4e0a\u5b89\u88c5\u6216\u5378\u88c5\u4ea7\u54c1\u7684\u4eba\u5458\u5199\u5165\u3002"},
		{"S_INV_LOC_PROMPT",    "\u5e0c\u671b\u5c06\u4ec0\u4e48\u6837\u7684\u76ee\u5f55\u4f5c\u4e3a\u4e3b\u76ee\u5f55?"},
		{"S_INV_FILES_LOC",     "Inventory \u76ee\u5f55\u6587\u4ef6\u5c06\u4f4d\u4e8e: "},
		{"S_PROD_FILES_LOC",    "\u7279\u5b9a\u4ea7\u54c1\u6587\u4ef6\u5c06\u4f4d\u4e8e: "},
		{"S_INV_LOC_NULL_ERR",  "Inventory \u76ee\u5f55\u4f4d\u7f6e\u4e0d\u80fd\u4e3a\u7a7a\u3002"},
		{"S_INV_LOC_PLATFORM_ERR",
		   "\u6b64\u4f4d\u7f6e\u4e0a\u5df2\u7ecf\u5b58\u5728\u4ece\u53e6\u4e00 OS \u8fd0\u884c\u5b89\u88c5\u7a0b\u5e8f\u65f6\u521b\u5efa\u7684 Inventory \u76ee\u5f55"},
		{"S_INV_LOC_RECOV_ERR",
		   "\u5df2\u65e0\u6cd5\u8bbf\u95ee\u524d\u4e00\u5b89\u88c5\u4f1a\u8bdd\u8bbe\u7f6e\u7684 Inventory \u76ee\u5f55\u4f4d\u7f6e {0}\u3002\u60a8\u53ef\u80fd\u4f1a\u4e22\u5931\u4e0a\u4e00\u4f1a\u8bdd\u4e2d\u5b89\u88c5\u7684\u4ea7\u54c1\u3002\u662f\u5426\u5e0c\u671b\u901a\u8fc7\u65b0\u5efa Inventory \u76ee\u5f55\u7ee7\u7eed?"},
		{"S_INV_LOC_INVALID_ERR",
		   "Inventory \u76ee\u5f55\u4f4d\u7f6e\u65e0\u6548\u3002"},
		{"S_INV_LOC_PERM_ERR",
		   "\u60a8\u65e0\u6743\u5199\u5165 Inventory \u76ee\u5f55\u4f4d\u7f6e\u3002"},
		{"S_INV_LOC_CREATE_ERR",
		   "\u65e0\u6cd5\u521b\u5efa Inventory \u76ee\u5f55\u4f4d\u7f6e\u3002\u60a8\u53ef\u80fd\u65e0\u6743\u5728\u8be5\u4f4d\u7f6e\u5199\u5165\u3002"},
		{"S_INV_SETUP_ERR",
		   "\u65e0\u6cd5\u5efa\u7acb Inventory \u76ee\u5f55\u3002\u60a8\u53ef\u80fd\u6ca1\u6709\u76f8\u5e94\u6743\u9650\u3002"},
		{"S_INV_BASE_DIR",
	           "<\u4e3b\u76ee\u5f55>"},
		{"S_HOME_PLATFORM_ERR", "\u6240\u9009\u7684 Oracle \u4e3b\u76ee\u5f55\u4f4d\u7f6e\u5df2\u7ecf\u5b58\u5728\u8fd0\u884c\u53e6\u4e00 OS \u65f6\u521b\u5efa\u7684 Oracle \u4e3b\u76ee\u5f55"},
		{"S_INV_LOC_INFO", "\u8be5\u76ee\u5f55\u5fc5\u987b\u53ef\u4ee5\u7531\u5728\u8be5\u8ba1\u7b97\u673a\u4e2d\u5b89\u88c5\u6216\u5378\u88c5\u4ea7\u54c1\u7684\u4eba\u5458\u5199\u5165\u3002"},
		{"S_INV_LOC_PROMPT_1",
		    "\u8bf7\u6307\u5b9a\u5b89\u88c5 Inventory \u7684\u4e3b\u76ee\u5f55 :"},

		/**
		 * Unix Group Dialog
		 */
		{"S_UNIX_GROUP",     "UNIX \u7ec4\u540d"},
		{"S_UNIX_GROUP_PROMPT",
				  "\u53ef\u4ee5\u6307\u5b9a\u6709\u6743\u5728\u8be5\u7cfb\u7edf\u4e0a\u5347\u7ea7 Oracle \u8f6f\u4ef6\u7684 UNIX \u7ec4\u540d\u3002\n\n"+
				  "\u5982\u679c\u53ea\u5e0c\u671b root \u6709\u6b64\u6743\u9650\uff0c\u53ef\u4e0d\u586b\u5199\u8be5\u57df\u5e76\u6309 \"\u4e0b\u4e00\u6b65\" \u7ee7\u7eed\u5b89\u88c5\u3002\n"},
		{"S_UNIX_GROUP_LABEL",   "UNIX \u7ec4\u540d: "},

		/**
		 * Unix root.sh scripts executing dialog
		 */
		{"S_RUN_ROOTSH_TITLE",     "\u8bbe\u7f6e\u6743\u9650"},
		{"S_RUN_ROOTSH_PROMPT",
		  "\u7ee7\u7eed\u5b89\u88c5\u4e4b\u524d\uff0c\u9700\u8981 root \u8eab\u4efd\u8fd0\u884c\u914d\u7f6e\u811a\u672c\u3002\u8bf7\u79bb\u5f00\u6b64\u7a97\u53e3\uff0c\u4ece\u53e6\u4e00\u7a97\u53e3\u4ee5 root \u8eab\u4efd\u767b\u5f55\uff0c\u8fd0\u884c {0}\uff0c\u7136\u540e\u56de\u5230\u6b64\u7a97\u53e3\uff0c\u5355\u51fb \"\u786e\u5b9a\" \u7ee7\u5e8f\u5b89\u88c5\u3002"},
		{"S_UNIX_SCRIPT_ERR",
		  "\u65e0\u6cd5\u751f\u6210\u4e34\u65f6\u811a\u672c\u6587\u4ef6: {0}\u3002\u65e0\u6cd5\u7ee7\u7eed\u5b89\u88c5\u3002"},
		{"S_UNIX_GROUP_ERR",
		  "\u65e0\u6cd5\u5c06 Oracle \u5b89\u88c5\u7a0b\u5e8f Inventory \u76ee\u5f55\u7684\u7ec4\u6240\u6709\u6743\u4fee\u6539\u4e3a\u8981\u6c42\u7684\u7ec4\u540d \"{0}\"\u3002\u6307\u5b9a\u7684\u7ec4\u53ef\u80fd\u4e0d\u5b58\u5728\uff0c\u6216\u8005\u5f53\u524d\u7684\u7528\u6237 ID \u4e0d\u5c5e\u4e8e\u8be5\u7ec4\u3002\u5982\u679c\u8be5\u7ec4\u5b58\u5728\uff0c\u53ef\u4ee5\u5728\u5b89\u88c5\u5b8c\u6210\u4e4b\u540e\u4ee5 root \u8eab\u4efd\u8fd0\u884c Bourne shell \u811a\u672c\u7a0b\u5e8f {1} \u6765\u66f4\u6539\u7ec4\u540d\u3002"},
		{"S_ERR_REG_ACCESS",
		  "\u8bbf\u95ee\u6ce8\u518c\u8868\u65f6\u51fa\u73b0\u9519\u8bef"},
		{"S_ROOTSH_INV_LOC_COM",
		  "# \u521b\u5efa\u8f6f\u4ef6 Inventory \u76ee\u5f55\u4f4d\u7f6e\u6307\u9488\u6587\u4ef6"},
		{"S_ROOTSH_INV_LOC",
		  "\u521b\u5efa Oracle Inventory \u76ee\u5f55\u6307\u9488\u6587\u4ef6"},
		{"S_ROOTSH_INV_DIR_COM",
		  "# \u5982\u679c Inventory \u76ee\u5f55\u4e0d\u5b58\u5728\uff0c\u521b\u5efa Inventory \u76ee\u5f55"},
		{"S_ROOTSH_INV_DIR",
		  "\u521b\u5efa Oracle Inventory \u76ee\u5f55"},
		{"S_ROOTSH_CHGRP",
		  "\u66f4\u6539\u7ec4\u540d"},
		{"S_ROOTSH_CHGRP_ERR",
		  "\u8b66\u544a: chgrp of "},
		{"S_ROOTSH_TO",
		  " \u5230 "},
		{"S_ROOTSH_FAILED",
		  " \u5931\u8d25!"},
		{"S_BS_ROOTSH_DESC",
		  "\u9700\u8981\u4ee5 root \u6743\u9650\u6267\u884c\u67d0\u4e9b\u64cd\u4f5c\u624d\u80fd\u7ee7\u7eed\u5b89\u88c5\u3002\u8fd9\u4e9b\u64cd\u4f5c\u5b58\u50a8\u4e8e\u79f0\u4e3a {0} \u7684 Bourne shell \u811a\u672c\u7a0b\u5e8f\u4e2d\u3002"},
		{"S_BS_EXEC_ROOTSH",  "\u8bf7\u73b0\u5728\u4ece\u5176\u4ed6\u7a97\u53e3\u6267\u884c {0} \u811a\u672c, \u7136\u540e\u6309 \"\u7ee7\u7eed\", \u7ee7\u7eed\u5b89\u88c5\u3002"},
		{"S_BS_ROOTSH_ERR",
		  "\u8be5\u7cfb\u7edf\u7684 Oracle Universal Installer Inventory \u76ee\u5f55\u4e0d\u5b58\u5728\u6216\u4e0d\u53ef\u5199\u3002\u539f\u56e0\u53ef\u80fd\u662f:\n\n"+
		  "1. \u6ca1\u6709\u4ee5 root \u6743\u9650\u8fd0\u884c {0} \u811a\u672c\u7a0b\u5e8f\uff0c\u6216\u8005\u5728\u6267\u884c\u8fc7\u7a0b\u4e2d\u51fa\u73b0\u9519\u8bef\u3002\n\n"+
		  "2. \u60a8\u4e0d\u662f\u6307\u5b9a\u5b89\u88c5\u7a0b\u5e8f\u7ec4\u7684\u6210\u5458\u3002"},

		/**
		 * Available Products dialog
		 */
		{"S_AVAIL_PRODS",       "\u53ef\u7528\u4ea7\u54c1"},
		{"S_CHOOSE_PROD_PROMPT",        "\u9009\u62e9\u8981\u5b89\u88c5\u7684\u4ea7\u54c1\u3002"},
		{"S_PUBINV_AVAIL_PRODS",        "\u5df2\u53d1\u5e03\u7684 Inventory \u53ef\u7528\u4ea7\u54c1\u7ec4\u4ef6\u3002"},
		{"S_PUBINV_CHOOSE_PROD_PROMPT",
				  "\u4e0b\u5217\u7ec4\u4ef6\u53ef\u4ee5\u4ece {0} \u5b89\u88c5\u3002\u60a8\u5e0c\u671b\u5b89\u88c5\u54ea\u4e9b\u7ec4\u4ef6?"},
		{"S_NUM_COMPSELS_ERR",
				  "\u7ee7\u7eed\u5b89\u88c5\u524d\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u79cd\u4ea7\u54c1\u3002"},
		{"S_TOP_LEVEL_DOWNGRADE",
				  "\u4e0d\u80fd\u5b89\u88c5 {0}\u3002\u5df2\u5b89\u88c5\u8be5\u4ea7\u54c1\u7684\u66f4\u9ad8\u7248\u672c\u3002"},
		{"S_TOP_LEVEL_DOWNGRADE_OH",  " \u8bf7\u5c1d\u8bd5\u5728\u4e0d\u540c\u7684 oracle \u4e3b\u76ee\u5f55\u5b89\u88c5\u5b83\u3002"},
		{"S_SHOW_TOP_LEVEL_SETS",  "\u4ec5\u663e\u793a\u9876\u7ea7\u8bbe\u7f6e\u3002"},
		{"S_HIDE_EXIST_COMPS",  "\u9690\u85cf\u4ee5\u524d\u4e0b\u8f7d\u7684\u7ec4\u4ef6\u3002"},
		{"S_COMP_FULL_DISPLAY_NAME",  "{0} {1} {2}"},

		/**
		 * Stage Selection Dialog
		 */
		{"S_STAGE_SEL",                         "\u5b89\u88c5\u7ec4\u4ef6\u79fb\u52a8\u9009\u9879"},
		{"S_PLATFORMS",                         "\u5e73\u53f0"},
		{"S_LANGUAGES",                         "\u8bed\u8a00"},
		{"S_PL_PROMPT",                         "\u8bf7\u9009\u62e9 {0} \u5b58\u653e\u5b89\u88c5\u4ea7\u54c1\u3002"},
		{"S_AVAILABLE",                         "\u53ef\u7528\u8bed\u8a00"},
		{"S_SELECTED",                          "\u5df2\u9009\u8bed\u8a00"},

		/**
		 * Language Selection Dialog
		 */
		{"S_LANG_SEL",                          "\u8bed\u8a00\u9009\u62e9"},
		{"S_LANG_SEL_PROMPT",
			 "\u8bf7\u9009\u62e9\u5c06\u8981\u8fd0\u884c\u4ea7\u54c1 {0} \u7684\u8bed\u8a00\u73af\u5883\u3002"},
		{"S_LANG_SELS_PROMPT",
			 "\u8bf7\u9009\u62e9\u5c06\u8981\u8fd0\u884c\u4ea7\u54c1\u7684\u8bed\u8a00\u73af\u5883\u3002"},
		{"S_AVAIL_LANGS_LABEL",         "\u53ef\u7528\u8bed\u8a00: "},
		{"S_SEL_LANGS_LABEL",           "\u5df2\u9009\u8bed\u8a00: "},
		{"S_NUM_LANGS_ERR",
				   "\u7ee7\u7eed\u5b89\u88c5\u4e4b\u524d\u81f3\u5c11\u5e94\u9009\u62e9\u4e00\u79cd\u8bed\u8a00\u3002"},
	    {"S_CONF_LANGS",
		   "\u4e0b\u5217\u4ea7\u54c1\u4ee5\u524d\u5b89\u88c5\u5728 {0} \u5e76\u6709\u5176\u5b83\u76f8\u5173\u4ea7\u54c1\u3002\u8be5\u8bed\u8a00\u5728\u6240\u9009\u7684\u5b89\u88c5\u7ec4\u4ef6\u5b58\u653e\u533a\u4e2d\u4e0d\u53ef\u7528\u3002\u5b89\u88c5\u5b8c\u6210\u540e\uff0c\u8be5\u4ea7\u54c1\u5c06\u4e0d\u518d\u5b89\u88c5\u5728 {0}\u3002\n"},

		{"S_ENGLISH_DESELECT_ERR",
				"\u4e0d\u80fd\u4ece\u9009\u5b9a\u7684\u8bed\u8a00\u4e2d\u5220\u9664\u82f1\u6587\u3002\u5c06\u59cb\u7ec8\u5b89\u88c5\u82f1\u6587\u6587\u4ef6"},

		{"S_LANGS_SELECTION_CONFLICT_WARNING",
			"\u4e00\u4e9b\u9009\u62e9\u5b89\u88c5\u7684\u8bed\u8a00\u4e0d\u53d7\u5f53\u524d\u6240\u9009\u9876\u7ea7\u7ec4\u4ef6\u7684\u652f\u6301\u3002" +
			"\u5c06\u4ece\u9009\u5b9a\u8bed\u8a00\u4e2d\u5220\u9664\u4e0b\u5217\u8bed\u8a00 : {0}"},

		{"S_INSTALL_TYPE",                "\u5b89\u88c5\u7c7b\u578b"},
		{"S_INSTALL_TYPE_PROMPT",       "\u60a8\u9700\u8981\u4f55\u79cd\u5b89\u88c5\u7c7b\u578b\uff1f"},
		{"S_INSTALL_TYPES_PROMPT",       "\u8bf7\u9009\u62e9\u8fd9\u4e9b\u4ea7\u54c1\u7684\u5b89\u88c5\u7c7b\u578b"},
		{"S_INSTALL_TYPES_COL_COMPNAME",  "\u5df2\u9009\u7ec4\u4ef6"},
		{"S_INSTALL_TYPES_COL_DEPMODES",  "\u5b89\u88c5\u7c7b\u578b"},
		{"S_INSTALL_TYPE_NA",           "\u4e0d\u53ef\u7528"},
		{"S_TYPICAL",                   "\u5178\u578b\u5b89\u88c5"},
		{"S_MINIMAL",                   "\u6700\u5c0f\u5b89\u88c5"},
		{"S_MAXIMUM",                   "\u6700\u5927\u5b89\u88c5"},
		{"S_CUSTOM",                            "\u5b9a\u5236\u5b89\u88c5"},
		{"S_DEP_MODE_NAME_WITH_SIZE",           "{0} ({1})"},
		{"S_DEP_MODE_NAME_WITHOUT_SIZE",        "{0}"},
		{"S_VERSION_WITH_BUILD", "{0} (Build {1})"},
		{"S_INCORRECT_BUILD_FORMAT", "build \u53f7 {0} \u4e0d\u6b63\u786e\u3002\u5b83\u5e94\u8be5\u662f\u4e2a\u975e\u8d1f\u6570\u3002"},
		{"S_WARN_BUILD_NUMBER_USE", "\u8fd9\u4e0d\u662f\u5019\u9009\u53d1\u884c\u7248\u3002\u5982\u679c\u8fd9\u662f\u6700\u7ec8\u7684\u5019\u9009\u53d1\u884c\u7248, \u8bf7\u4ece oraparam.ini \u4e2d\u5220\u9664 USE_BUILD_NUMBER \u6807\u5fd7\u3002"},
		{"S_DEP_TITLE",                 "\u76f8\u5173\u6027"},
		{"S_CIRCULAR_DEP",              "\u7ec4\u4ef6 {0} \u5b58\u5728\u5faa\u73af\u76f8\u5173\u6027\u3002\u5b89\u88c5\u4e0d\u80fd\u7ee7\u7eed\u3002"},
		{"S_REQDEP_Q",
				  "\u5728\u5b89\u88c5\u7ec4\u4ef6\u5b58\u653e\u533a\u672a\u627e\u5230\u8be5\u4ea7\u54c1\u7684\u76f8\u5173\u4ea7\u54c1\uff0c\u4f46\u5728\u5b89\u88c5\u533a\u4e2d\u80fd\u627e\u5230\u3002\u662f\u5426\u5e0c\u671b\u4f7f\u7528\u8fd9\u4e9b\u76f8\u5173\u4ea7\u54c1\u8fdb\u884c\u5b89\u88c5?"},
		{"S_DEP_INVNOT_FOUND",
		                          "\u672a\u80fd\u88c5\u5165\u5b89\u88c5\u76ee\u5f55\u3002\u65e0\u6cd5\u5efa\u7acb\u76f8\u5173\u6811\u3002"},
		{"S_DEP_NOT_FOUND",
				  "\u6ca1\u6709\u627e\u5230\u8be5\u7ec4\u4ef6 {0} \u7684\u6240\u6709\u76f8\u5173\u4ea7\u54c1\u3002\u4e22\u5931\u7ec4\u4ef6 {1}\u3002"},
		{"S_DEPPATCH_NOT_FOUND",
				  "\u6ca1\u6709\u627e\u5230\u8be5\u8865\u4e01\u7a0b\u5e8f {0} \u7684\u6240\u6709\u76f8\u5173\u4ea7\u54c1\u3002\u4e22\u5931\u8865\u4e01\u7a0b\u5e8f {1}\u3002"},
		{"S_DEPPATCH_NOT_FOUND_IN_PSET",
				  "\u5b89\u88c5\u8fc7\u7a0b\u4e2d\u6ca1\u6709\u9009\u62e9\u8865\u4e01\u7a0b\u5e8f {0} \uff08\u5b83\u662f\u8865\u4e01\u7a0b\u5e8f\u96c6 {1} \u7684\u4e00\u90e8\u5206\uff09\u3002"},
		{"S_DEPPATCH_NOT_FOUND_IN_PSET_1",  "\u5728\u5b89\u88c5\u7ec4\u4ef6\u5b58\u653e\u533a\u6ca1\u6709\u627e\u5230\u5b83\u3002"},
		{"S_DEP_PATCH_NOT_ADDED1",
		                           "\u56e0\u4e3a\u57fa\u7ec4\u4ef6\u4e0d\u5728\u5b89\u88c5\u7ec4\u4ef6\u5b58\u653e\u533a\uff0c\u800c\u662f\u5728\u5b89\u88c5\u76ee\u5f55\u4e2d\uff0c\u56e0\u6b64\u5b89\u88c5\u65f6\u6ca1\u6709\u9009\u62e9\u8865\u4e01\u7a0b\u5e8f {0}\u3002"},
		{"S_DEP_PATCH_NOT_ADDED2",
		                           "\u5b89\u88c5\u65f6\u6ca1\u6709\u9009\u62e9\u8865\u4e01\u7a0b\u5e8f {0}\uff0c\u662f\u56e0\u4e3a {0} \u5df2\u5b89\u88c5\u3002"},
		{"S_INSTALL_CONTINUE_ERROR",  "\u5b89\u88c5\u4e0d\u80fd\u7ee7\u7eed\uff0c\u539f\u56e0\u5982\u4e0b\u3002{0}"},

		{"S_DEP_SINGLE_HOME",
				   "{0} \u662f\u5355\u4e00 oracle \u4e3b\u76ee\u5f55\u4ea7\u54c1\u3002\u5df2\u7ecf\u5b89\u88c5\u5728 {1} \u4f4d\u7f6e\u3002"},

		{"S_DEP_SINGLE_HOME_DIAGNOSTIC",
				   		   		   "\u53ef\u4ee5\u5378\u88c5\u8fd9\u4e9b\u4ea7\u54c1\uff0c\u6216\u5c06\u5176\u5b89\u88c5\u5728\u4e0e\u5355\u4e00\u4e3b\u76ee\u5f55\u4ea7\u54c1\u76f8\u540c\u7684\u4f4d\u7f6e\u4e0a\u3002"},

		{"S_DEPENDENCIES",              "\u53ef\u7528\u4ea7\u54c1\u7ec4\u4ef6"},
		{"S_SHOWALL_DEPS",
				  "\u663e\u793a\u6240\u6709\u7ec4\u4ef6\uff0c\u5305\u62ec\u6240\u9700\u76f8\u5173\u6027\u3002"},
		{"S_REQUIRED_DEPS",     "\u6240\u9700\u76f8\u5173\u6027"},
		{"S_DEP_PROMPT",
			"\u4e0b\u9762\u662f\u53ef\u4f5c\u4e3a {0} \u7684\u4e00\u90e8\u5206\u8fdb\u884c\u5b89\u88c5\u7684\u7ec4\u4ef6\u3002\u60a8\u5e0c\u671b\u5b89\u88c5\u54ea\u4e9b\u7ec4\u4ef6?"},
		{"S_DEPS_PROMPT",       "\u60a8\u53ef\u4ee5\u9009\u62e9\u5b89\u88c5\u4e0b\u5217\u7ec4\u4ef6\u3002\u60a8\u5e0c\u671b\u5b89\u88c5\u90a3\u4e9b\u7ec4\u4ef6?"},

		/**
		 * Default Product location
		 */
	    {"S_PROD_LOC", "\u4ea7\u54c1\u5b89\u88c5\u4f4d\u7f6e"},

		{"S_DEP_CONFLICT",      "\u76f8\u5173\u51b2\u7a81"},
		{"S_DEP_SEL_ERROR",
				"\u4e0d\u80fd\u9009\u62e9\u9879\u76ee\u3002\u9009\u9879\u4e2d\u7684\u4e0b\u5217\u8282\u70b9\u53d1\u751f\u51b2\u7a81: {0}"},
		{"S_DEP_DESEL_ERROR",
				"\u4e0d\u80fd\u53d6\u6d88\u9009\u62e9\u9879\u76ee\u3002\u9009\u9879\u4e2d\u7684\u4e0b\u5217\u8282\u70b9\u53d1\u751f\u51b2\u7a81: {0}"},
		{"S_DEP_CONFLICT_ERROR",   "\u9009\u9879\u4e2d\u7684\u4e0b\u5217\u8282\u70b9\u53d1\u751f\u51b2\u7a81 {0}\u3002"},
		{"S_DEP_DEINST_ERROR",
				  "\u8b66\u544a\uff1a\u64a4\u6d88\u9009\u62e9 {0} \u5c06\u4f1a\u9020\u6210\u5378\u88c5\u8be5\u7ec4\u4ef6\u3002\u5982\u679c\u4e0d\u60f3\u5378\u88c5\u8be5\u7ec4\u4ef6\uff0c\u8bf7\u518d\u9009\u4e00\u6b21\u3002"},
		{"S_DEP_CONFLICT_TITLE", "\u51b2\u7a81\u76f8\u5173\u6811"},
		{"S_SHOW_TREE",         "\u663e\u793a\u6811\u578b\u7ed3\u6784"},
		{"S_REQUIRED",          "\uff08\u6240\u6709\u8981\u6c42\u7684\uff09"},
		{"S_ONE_OR_MORE",       " (\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u7ec4\u4ef6)"},
		{"S_DOWNGRADE", " - \u964d\u7ea7"},
		{"S_IN_INSTALL_AREA",  " {0} - \u53ea\u5728\u5b89\u88c5\u533a\u4e2d"},
		{"S_RULE_TL_SELECTED", "\u9876\u7ea7\u7ec4\u4ef6\u9009\u9879"},
		{"S_REQ_RULE_RESTRICT", "\u7b26\u5408\u6240\u9700\u6807\u51c6\u7684\u7ec4\u4ef6"},
		{"S_ONE_OR_MORE_RESTRICT", "\u53ea\u6709\u7b26\u5408 \"\u81f3\u5c11\u4e00\u4e2a\u7ec4\u4ef6\" \u89c4\u5219\u7684\u7ec4\u4ef6"},
		{"S_EXACTLY_ONE_RESTRICT", " : \u7b26\u5408 \"\u53ea\u9009\u4e00\u4e2a\u7ec4\u4ef6\" \u89c4\u5219\u7684\u7ec4\u4ef6"},
		{"S_ERR_EXACTLY_ONE", "\u5728 \"\u53ea\u9009\u4e00\u4e2a\u7ec4\u4ef6\" \u7684\u7ec4\u4e2d\u9009\u5b9a\u4e86\u591a\u9879"},
		{"S_ERR_EXACTLY_ONE_NONE", "\u6ca1\u6709\u4e3a \"\u53ea\u9009\u4e00\u4e2a\u7ec4\u4ef6\"  \u7684\u7ec4\u9009\u62e9\u5b89\u88c5\u9879\u3002 "},
		{"S_ERR_REQUIRED", "\u5728\u8981\u6c42\u7684\u7ec4\u4e2d\u672a\u9009\u5b9a\u6240\u6709\u9879"},
		{"S_ERR_ONE_OR_MORE", "\u5728 \"\u4e00\u4e2a\u6216\u591a\u4e2a\u7ec4\u4ef6\" \u7ec4\u4e2d\u672a\u9009\u5b9a\u4efb\u4f55\u9879"},
		{"S_CHOOSE_AT_LEAST_ONE", " (\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u7ec4\u4ef6)"},
		{"S_UNKNOWN", " \u672a\u77e5"},

		{"S_PATCH_TO_COMP_DEP",       "\u4e00\u4e2a\u8865\u4e01\u7a0b\u5e8f\u53ea\u80fd\u4f9d\u8d56\u4e8e\u53e6\u4e00\u4e2a\u8865\u4e01\u7a0b\u5e8f\u3002" +
		                              "\u8be5\u8865\u4e01\u7a0b\u5e8f {0} \u4f9d\u8d56\u4e8e\u7ec4\u4ef6 {1}\u3002"},
		{"S_MISSING_COMP",                      " \u4e22\u5931\u7ec4\u4ef6: "},
		{"S_FAIL_PREREQ",             "\u7528\u4e8e\u7ec4\u4ef6 {0} \u7684\u5148\u51b3\u6761\u4ef6\u5931\u8d25\u3002"},
		{"S_INVALID_PREREQ",          "\u4f5c\u4e3a\u5b89\u88c5 {0} \u7684\u5148\u51b3\u6761\u4ef6\u7684\u9a8c\u8bc1\u5931\u8d25\u3002\u5b89\u88c5\u4e0d\u80fd\u7ee7\u7eed\u3002"},

		{"S_INSTVER_ERR",  "\u5b89\u88c5\u7ec4\u4ef6\u5b58\u653e\u533a\u8981\u6c42 {0} \u7248\u6216\u66f4\u9ad8\u7248\u672c\u7684\u5b89\u88c5\u7a0b\u5e8f\u3002"},
		{"S_INST_INSTVER_ERR", "\u6240\u9009\u7684\u67d0\u4e9b\u7ec4\u4ef6\u65e0\u6cd5\u5378\u88c5\uff0c\u56e0\u4e3a\u5b83\u4eec\u662f\u4f7f\u7528 {0} \u7248\u672c\u7684\u5b89\u88c5\u7a0b\u5e8f\u5b89\u88c5\u7684\u3002\u8bf7\u4f7f\u7528 {0} \u7248\u6216\u66f4\u9ad8\u7248\u672c\u7684\u5b89\u88c5\u7a0b\u5e8f\u3002"},

		{"S_CT_CMP_HEADER",  "\u7ec4\u4ef6"},
		{"S_CT_PATCH", 		 "\u8865\u4e01\u7a0b\u5e8f"},
		{"S_CT_IS_HEADER",    "\u5b89\u88c5\u72b6\u6001"},
		{"S_CTCMP_NOT_INST",  "\u6ca1\u6709\u5b89\u88c5"},
		{"S_CTCMP_VERSION_INST",  "\u5b89\u88c5\u7684 (v.{0})"},
		{"S_CTCMP_ALREADY_INST", "\u5df2\u5b89\u88c5"},
		{"S_CTCMP_NEW_INST",   "\u65b0\u5b89\u88c5"},
		{"S_CTCMP_REINST",	  "\u91cd\u65b0\u5b89\u88c5"},
		{"S_CTCMP_UPGRADE",   "\u5347\u7ea7"},
		{"S_CTPATCH_NOT_INST", "\u6ca1\u6709\u5b89\u88c5"},
		{"S_CTPATCH_VERSION_INST", "v.{0} \u5b89\u88c5\u7684"},
		{"S_CTPATCH_ALREADY_INST", "\u5df2\u5b89\u88c5"},
		{"S_CTPATCH_NEW_INST", "\u65b0\u8865\u4e01\u7a0b\u5e8f"},
		{"S_CTPATCH_REINST", "\u91cd\u65b0\u5b89\u88c5"},
		{"S_CAUTION",     "\u6ce8\u610f"},
		{"S_WARNING_CMP_SEL","\u60a8\u9009\u62e9\u7684\u7ec4\u4ef6\u8981\u6c42\u9009\u62e9\u5b89\u88c5\u81f3\u5c11\u4e00\u4e2a\u5176\u4ed6\u7684\u7ec4\u4ef6\u3002\u60a8\u5e0c\u671b\u5b89\u88c5\u7a0b\u5e8f\u4e3a\u60a8\u9009\u62e9\u5417\uff1f"},
		{"S_WARNING_CMP_DESEL","\u60a8\u64a4\u6d88\u9009\u62e9\u7684\u7ec4\u4ef6\u8981\u6c42\u64a4\u6d88\u9009\u62e9\u81f3\u5c11\u4e00\u4e2a\u5176\u4ed6\u7684\u7ec4\u4ef6\u3002\u60a8\u5e0c\u671b\u5b89\u88c5\u7a0b\u5e8f\u4e3a\u60a8\u64a4\u6d88\u9009\u62e9\u5417\uff1f"},
		{"S_ERROR_CMP_DESEL","\u8fd9\u662f\u8981\u6c42\u7684\u7ec4\u4ef6\u3002\u4e0d\u80fd\u64a4\u6d88\u9009\u62e9\u8981\u6c42\u7684\u7ec4\u4ef6\u3002"},
		{"S_ERROR_CMP_DESEL_DETAILS","\u8fd9\u662f\u7b26\u548c\u4e0b\u8ff0\u6807\u51c6\u7684\u8981\u6c42\u7684\u7ec4\u4ef6\u3002"},
		{"S_ERROR_PATCH_DESEL","\u8fd9\u662f\u8981\u6c42\u7684\u8865\u4e01\u7a0b\u5e8f\u3002\u4e0d\u80fd\u64a4\u6d88\u9009\u62e9\u8981\u6c42\u7684\u8865\u4e01\u7a0b\u5e8f\u3002"},
		{"S_DEPTREE_SEL_DETAILS","\u5c06\u9009\u62e9\u4e0b\u8ff0\u7ec4\u4ef6\uff1a"},
		{"S_DEPTREE_RULE_DETAILS","\u7b26\u5408\u6807\u51c6\uff1a{0}"},
		{"S_ERROR_PATCHSET_NOCMOPS","\u4ece\u8865\u4e01\u7a0b\u5e8f\u96c6 {0} \u4e2d\u627e\u4e0d\u5230\u9700\u8981\u5e94\u7528\u7684\u8865\u4e01\u7a0b\u5e8f\u3002"},
		{"S_ERROR_PATCH_NOCMPS",
				 "\u6240\u9009\u62e9\u7684\u8865\u4e01\u7a0b\u5e8f\u4e0d\u80fd\u5728\u8fd9\u4e2a oracle \u4e3b\u76ee\u5f55\u4e2d\u5e94\u7528\u3002"
				 + "\u8bf7\u5c1d\u8bd5\u5728\u4e0d\u540c\u7684 oracle \u4e3b\u76ee\u5f55\u4e2d\u5b89\u88c5\u8fd9\u4e9b\u8865\u4e01\u7a0b\u5e8f\u3002"},


		/**
		 * Dependency Access Values
		 */
		{"S_ACCESS_LEVEL", "\u7ea7\u522b {0}"},
		{"S_ACCESS_ENABLED",                    "\u5df2\u542f\u7528"},
		{"S_ACCESS_DISABLED",                   "\u5df2\u7981\u7528"},
		{"S_ACCESS_OPENED",                             "\u5df2\u6253\u5f00"},
		{"S_ACCESS_CLOSED",                             "\u5df2\u5173\u95ed"},
		{"S_ACCESS_USER_SELECTED",              "\u7528\u6237\u6240\u9009\u7684"},
		{"S_ACCESS_SYSTEM_SELECTED",    "\u7cfb\u7edf\u6240\u9009\u7684"},
		{"S_ACCESS_NOT_SELECTED",               "\u672a\u9009\u62e9"},
		{"S_ACCESS_SUB_COMPS_NOT_SELECTED",     "\u672a\u9009\u4e2d\u6240\u6709\u76f8\u5173\u6027"},

		/** Components Location Dialog **/
		{"S_SHOW_DETAILS",                      "\u663e\u793a\u8be6\u7ec6\u4fe1\u606f"},
		{"S_HIDE_DETAILS",                      "\u9690\u85cf\u8be6\u7ec6\u4fe1\u606f"},
		{"S_PROD_HOME",                         "\u4ea7\u54c1\u5b89\u88c5\u4f4d\u7f6e: {0}"},
		{"S_PATH_EMPTY",                        "\u6307\u5b9a\u8def\u5f84\u4e3a\u7a7a\u3002"},
		{"S_PROD_HOME_ORACLE",
		                 "\u4ea7\u54c1\u5b89\u88c5\u4f4d\u7f6e {0} \u4e0d\u5728 oracle \u4e3b\u76ee\u5f55 {1} \u4e0b\u3002"},
		{"S_PATH_PERM",         "\u65e0\u6cd5\u521b\u5efa\u76ee\u5f55 {0}\u3002\u60a8\u53ef\u80fd\u4e0d\u5177\u6709\u521b\u5efa\u76ee\u5f55\u7684\u9002\u5f53\u6743\u9650\uff0c\u6216\u5377\u4e2d\u6ca1\u6709\u5269\u4f59\u7a7a\u95f4\u3002"},
		{"S_PATH_INVALID",              "\u6307\u5b9a\u7684\u8def\u5f84\u65e0\u6548\u3002"},
		{"S_COMPS_TO_INSTALL",  "\u7ec4\u4ef6\u5b89\u88c5\u4f4d\u7f6e"},
		{"S_COMPS_TO_INSTALL_PROMPT",
		                 "\u60a8\u53ef\u4ee5\u66f4\u6539\u975e OracleHome \u7ec4\u4ef6\u7684\u76ee\u6807\u4f4d\u7f6e: "},
		{"S_SHOW_ALL_COMPS", "\u663e\u793a\u5c06\u8981\u5b89\u88c5\u7684\u6240\u6709\u7ec4\u4ef6"},

		{"S_NEW_INSTALL",      "\u65b0\u5b89\u88c5\u7ec4\u4ef6"},
		{"S_UPGRADES",         "\u5347\u7ea7\u7ec4\u4ef6"},
		{"S_DOWNGRADES",       "\u964d\u7ea7\u7ec4\u4ef6"},
		{"S_REINSTALL",        "\u91cd\u65b0\u5b89\u88c5\u7ec4\u4ef6"},
		{"S_DEINSTALL",        "\u5378\u88c5\u7ec4\u4ef6"},
		{"S_INMACHINE",        "\u5df2\u5b89\u88c5"},
		{"S_PRODUCTS",                  " ({0} \u4e2a\u4ea7\u54c1)"},
		{"S_PRODUCT",                   " (1 \u4e2a\u4ea7\u54c1)"},

		/**
		 * Language specific strings
		 */
		{"S_LANGUAGE_en",               "\u82f1\u8bed"},
		{"S_LANGUAGE_fr",               "\u6cd5\u8bed"},
		{"S_LANGUAGE_ar",       "\u963f\u62c9\u4f2f\u8bed"},
		{"S_LANGUAGE_bn",               "\u5b5f\u52a0\u62c9\u8bed"},
		{"S_LANGUAGE_pt_BR",    "\u5df4\u897f\u8461\u8404\u7259\u8bed"},
		{"S_LANGUAGE_bg",       "\u4fdd\u52a0\u5229\u4e9a\u8bed"},
		{"S_LANGUAGE_fr_CA",    "\u6cd5\u8bed (\u52a0\u62ff\u5927)"},
		{"S_LANGUAGE_ca",       "\u52a0\u6cf0\u7f57\u5c3c\u4e9a\u8bed"},
		{"S_LANGUAGE_hr",       "\u514b\u7f57\u5730\u4e9a\u8bed"},
		{"S_LANGUAGE_cs",               "\u6377\u514b\u8bed"},
		{"S_LANGUAGE_da",               "\u4e39\u9ea6\u8bed"},
		{"S_LANGUAGE_nl",               "\u8377\u5170\u8bed"},
		{"S_LANGUAGE_ar_EG",    "\u57c3\u53ca\u8bed"},
		{"S_LANGUAGE_en_GB",    "\u82f1\u8bed (\u82f1\u56fd)"},
		{"S_LANGUAGE_et",               "\u7231\u6c99\u5c3c\u4e9a\u8bed"},
		{"S_LANGUAGE_fi",               "\u82ac\u5170\u8bed"},
		{"S_LANGUAGE_de",               "\u5fb7\u8bed"},
		{"S_LANGUAGE_el",               "\u5e0c\u814a\u8bed"},
		{"S_LANGUAGE_iw",               "\u5e0c\u4f2f\u6765\u8bed"},
		{"S_LANGUAGE_hu",               "\u5308\u7259\u5229\u8bed"},
		{"S_LANGUAGE_is",               "\u51b0\u5c9b\u8bed"},
		{"S_LANGUAGE_in",               "\u5370\u5ea6\u5c3c\u897f\u4e9a\u8bed"},
		{"S_LANGUAGE_id",               "\u5370\u5ea6\u5c3c\u897f\u4e9a\u8bed"},
		{"S_LANGUAGE_it",               "\u610f\u5927\u5229\u8bed"},
		{"S_LANGUAGE_ja",               "\u65e5\u8bed"},
		{"S_LANGUAGE_ko",               "\u671d\u9c9c\u8bed"},
		{"S_LANGUAGE_es",               "\u897f\u73ed\u7259\u8bed (\u62c9\u4e01\u7f8e\u6d32)"},
		{"S_LANGUAGE_lv",               "\u62c9\u6258\u7ef4\u4e9a\u8bed"},
		{"S_LANGUAGE_lt",               "\u7acb\u9676\u5b9b\u8bed"},
		{"S_LANGUAGE_ms",               "\u9a6c\u6765\u8bed"},
		{"S_LANGUAGE_es_MX",    "\u897f\u73ed\u7259\u8bed (\u58a8\u897f\u54e5)"},
		{"S_LANGUAGE_no",               "\u632a\u5a01\u8bed"},
		{"S_LANGUAGE_pl",               "\u6ce2\u5170\u8bed"},
		{"S_LANGUAGE_pt",               "\u8461\u8404\u7259\u8bed"},
		{"S_LANGUAGE_ro",               "\u7f57\u9a6c\u5c3c\u4e9a\u8bed"},
		{"S_LANGUAGE_ru",               "\u4fc4\u8bed"},
		{"S_LANGUAGE_zh_CN",    "\u7b80\u4f53\u4e2d\u6587"},
		{"S_LANGUAGE_sk",               "\u65af\u6d1b\u4f10\u514b\u8bed"},
		{"S_LANGUAGE_sl",               "\u65af\u6d1b\u6587\u5c3c\u4e9a\u8bed"},
		{"S_LANGUAGE_es_ES",    "\u897f\u73ed\u7259\u8bed"},
		{"S_LANGUAGE_sv",               "\u745e\u5178\u8bed"},
		{"S_LANGUAGE_th",               "\u6cf0\u56fd\u8bed"},
		{"S_LANGUAGE_zh_TW",    "\u7e41\u4f53\u4e2d\u6587"},
		{"S_LANGUAGE_tr",               "\u571f\u8033\u5176\u8bed"},
		{"S_LANGUAGE_uk",               "\u4e4c\u514b\u5170\u8bed"},
		{"S_LANGUAGE_vi",               "\u8d8a\u5357\u8bed"},

		/** Loading progress messages **/
		{"S_DEP_PROG_MSG",              "\u5206\u6790\u76f8\u5173\u6027"},
		{"S_DEP_IT_PROG_MSG",           "\u8bbe\u7f6e\u5b89\u88c5\u7c7b\u578b"},
		{"S_PREREQ_PROG_MSG",   "\u6267\u884c\u5148\u51b3\u6761\u4ef6"},
		{"S_COMP_LOAD_PROG_MSG",        "\u88c5\u8f7d {0}"},
		{"S_CONTEXT_LOAD_PROG_MSG",     "\u6b63\u5728\u88c5\u8f7d {0} \u7684\u5bf9\u8bdd\u6846"},
		{"S_INTERVIEW_PROG_MSG",        "\u6b63\u5728\u5904\u7406 {0}"},

		/** Summary screen **/
		{"S_SUMMARY",                    "\u6458\u8981"},
		{"S_SUMMARY_TREE_GS",    "\u5168\u5c40\u8bbe\u7f6e"},
		{"S_SUMMARY_INFO_STAGE", "\u6765\u6e90: {0}"},
		{"S_SUMMARY_INFO_OH",    "\u76ee\u6807: {0}"},
		{"S_SUMMARY_INFO_IT",  "\u5b89\u88c5\u7c7b\u578b: {0}"},
		{"S_SUMMARY_TREE_SPACE", "\u7a7a\u95f4\u8981\u6c42"},
		{"S_SUMMARY_INFO_SPACE", "\u5377 {0} \u8981\u6c42\u7a7a\u95f4 {1}: \u53ef\u7528\u7a7a\u95f4 {2}"},
		{"S_SUMMARY_TREE_LANG",  "\u4ea7\u54c1\u8bed\u8a00"},
		{"S_SUMMARY_DISK_FULL",
	        "\u9a71\u52a8\u5668\u7a7a\u95f4\u4e0d\u8db3\uff0c\u4e0d\u80fd\u6210\u529f\u5b89\u88c5\u3002\u662f\u5426\u7ee7\u7eed\u5b89\u88c5?"},
		{"S_INVENTORY_ERROR",
	         "\u4fdd\u5b58 inventory \u65f6\u51fa\u73b0\u95ee\u9898\u3002\u5b89\u88c5\u65e0\u6cd5\u7ee7\u7eed\u3002"},
		{"S_INV_DISK_FULL",
			"\u6ca1\u6709\u8db3\u591f\u7684\u7a7a\u95f4\u7528\u6765\u5199\u5165 inventory {0}\u3002\u662f\u5426\u7ee7\u7eed?"},
		{"S_DISK_FULL",
				"\u6ca1\u6709\u8db3\u591f\u7684\u7a7a\u95f4\u7528\u6765\u5199\u5165 {0}\u3002\u8bf7\u5728\u6b64\u4f4d\u7f6e\u521b\u5efa\u66f4\u591a\u7a7a\u95f4\u540e\u518d\u8bd5\u3002"},

		/** Install Dialog **/
		{"S_INSTALL_HEADING",    "\u5b89\u88c5"},
		{"S_CANCEL_PROMPT",      "\u5982\u8981\u505c\u6b62\u5b89\u88c5\uff0c\u8bf7\u5355\u51fb \"\u53d6\u6d88\""},
		{"S_LOG_LOC_PROMPT", "\u6b64\u6b21\u5b89\u88c5\u4f1a\u8bdd\u7684\u65e5\u5fd7\u6587\u4ef6\u4f4d\u4e8e:\n     {0}\n"
			+ "\u5982\u679c\u5b89\u88c5\u53e6\u4e00\u4ea7\u54c1\uff0c\u4e0a\u8ff0\u65e5\u5fd7\u6587\u4ef6\u5c06\u590d\u5236\u5230:\n     {1}"},

		/** ReadMe Dialog **/
		{"S_READMES",                   "\u6587\u6863"},
		{"S_CONFIG_PROMPT",     "\u8981\u542f\u52a8\u914d\u7f6e\u5de5\u5177\uff0c\u8bf7\u5728\u4e0b\u9762\u5217\u8868\u6846\u4e2d\u9009\u62e9\u9002\u5f53\u9009\u9879\u5e76\u53cc\u51fb\uff0c\u6216\u6309\u7a7a\u683c\u952e\u3002"},
		{"S_README_PROMPT",     "\u8981\u67e5\u770b\u81ea\u8ff0\u6587\u4ef6\uff0c\u8bf7\u5728\u4e0b\u9762\u5217\u8868\u6846\u4e2d\u9009\u62e9\u9002\u5f53\u9009\u9879\u5e76\u53cc\u51fb\uff0c\u6216\u6309\u7a7a\u683c\u952e\u3002"},
		{"S_README_LABEL",      "\u6587\u6863\u6587\u4ef6:"},
		{"S_CONFIG_LABEL",      "\u914d\u7f6e\u5de5\u5177:"},
		{"S_CLICK_DONE",        "\u5b8c\u6210\u540e\u5355\u51fb \"\u5b8c\u6210\"\u3002"},
		{"S_ERR_FILE_NOT_FOUND",        "\u65e0\u6cd5\u627e\u5230\u6587\u4ef6 "},
		{"S_ERR_EXEC_README",
				"\u6267\u884c {0} \u65f6\u51fa\u73b0\u9519\u8bef: \u53ef\u80fd\u7531\u4e8e\u53ef\u6267\u884c\u6587\u4ef6\u4e0d\u5728 PATH \u4e2d\u3002\u662f\u5426\u8981\u8f93\u5165\u4e00\u4e2a\u53ef\u6267\u884c\u6587\u4ef6\u6765\u67e5\u770b README \u6587\u4ef6?"},
		{"S_ERR_EXEC_README1",
		                 "\u6267\u884c {0} \u65f6\u51fa\u73b0\u9519\u8bef\u3002\u8bf7\u68c0\u67e5\u60a8\u8f93\u5165\u7684\u53ef\u6267\u884c\u6587\u4ef6\uff0c\u7136\u540e\u91cd\u8bd5\u3002"},
		{"S_README_TITLE",              "\u7248\u672c\u8bf4\u660e"},
		{"S_README_VIEWER",             "\u952e\u5165\u53ef\u6267\u884c\u6587\u4ef6\u6765\u67e5\u770b\u6587\u4ef6 \"{0}\":"},
        {"S_PREDEF_INSTALL",             "\u9884\u5b9a\u4e49\u5b89\u88c5"},
        {"S_README_LOG",                "\u4f7f\u7528\u547d\u4ee4 {0} \u884d\u751f\u81ea\u8ff0\u6587\u4ef6"},

		/** Configuration Tool Dialog **/
		{"S_REQ_TOOLS",         "\u8981\u6c42\u7684\u914d\u7f6e\u5de5\u5177"},
		{"S_OPT_TOOLS",         "\u53ef\u9009\u914d\u7f6e\u5de5\u5177"},
		{"S_CONFIG_TOOLS",      "\u914d\u7f6e\u5de5\u5177"},
		{"S_TOOL_NAME",         "\u5de5\u5177\u540d\u79f0"},
		{"S_STATUS",                    "\u72b6\u6001"},
		{"S_TOOL_PROMPT",       "\u81ea\u52a8\u542f\u52a8\u4e0b\u5217\u5de5\u5177:"},
		{"S_REQ_TOOL_LABEL",
				     "\u5fc5\u987b\u6709\u8fd9\u4e9b\u5de5\u5177\u624d\u80fd\u5b8c\u6210\u5b89\u88c5\u3002"},
		{"S_OPT_TOOL_LABEL",
				     "\u8fd9\u4e9b\u5de5\u5177\u662f\u53ef\u9009\u7684\u3002\n\u867d\u7136\u4e0d\u662f\u5fc5\u9700\u7684, \u4f46\u5efa\u8bae\u8fd0\u884c\u8fd9\u4e9b\u5de5\u5177\u3002"},
		{"S_TOOL_RUNNING",      "\u8fd0\u884c\u5de5\u5177 {0}"},
		{"S_PENDING",           "\u672a\u5b8c\u6210..."},
		{"S_FAILED",            "\u5931\u8d25 (\u8bf7\u53c2\u9605\u8be6\u7ec6\u4fe1\u606f...)"},
		{"S_SUCCEEDED",         "\u6210\u529f"},
		{"S_INPROGRESS",        "\u6b63\u5728\u8fd0\u884c..."},
		{"S_WAITING",   "\u6b63\u5728\u7b49\u5f85 {0} \u5b8c\u6210..."},
		{"S_CANCELED",  "\u5df2\u53d6\u6d88"},
		{"S_RERUN_REQTOOLS",
		    "\u4e00\u4e9b\u5fc5\u9700\u7684\u5de5\u5177\u51fa\u73b0\u6545\u969c\u3002\u53ea\u6709\u6210\u529f\u8fd0\u884c\u6240\u6709\u5fc5\u9700\u7684\u5de5\u5177\u624d\u80fd\u5b8c\u6210\u5b89\u88c5\u3002\u8bf7\u9009\u62e9\u51fa\u73b0\u6545\u969c\u7684\u5de5\u5177\uff0c\u9605\u8bfb\u8be6\u7ec6\u4fe1\u606f\u68c0\u67e5\u6545\u969c\u539f\u56e0\uff0c\u6392\u9664\u6545\u969c\u540e\u91cd\u8bd5\u3002"},
		{"S_RERUN_OPTTOOLS",
		    "\u4e00\u4e2a\u6216\u591a\u4e2a\u5de5\u5177\u51fa\u73b0\u6545\u969c\u3002\u4e3a\u5b8c\u6210\u5b89\u88c5\uff0c\u5efa\u8bae (\u4f46\u975e\u5fc5\u987b) \u6210\u529f\u8fd0\u884c\u8fd9\u4e9b\u5de5\u5177\u3002\u60a8\u53ef\u4ee5\u5728\u6b64\u9009\u62e9\u8fd9\u4e9b\u5de5\u5177\uff0c\u9605\u8bfb\u5176\u8be6\u7ec6\u4fe1\u606f\uff0c\u68c0\u67e5\u6545\u969c\u539f\u56e0\uff0c\u6392\u9664\u6545\u969c\u540e\u91cd\u8bd5\u3002\u6216\u8005\uff0c\u5355\u51fb \"\u4e0b\u4e00\u6b65\" \u7ee7\u7eed\u5b89\u88c5\u3002"},
		{"S_NO_OUTPUT", "\u6ca1\u6709\u8be5\u5de5\u5177\u7684\u53ef\u7528\u8f93\u51fa\u4fe1\u606f\u3002"},
		{"S_DETAILS_FOR",  "\u8be6\u7ec6\u4fe1\u606f"},
		{"S_DETAILS_LABEL", "{0} \u7684\u8be6\u7ec6\u4fe1\u606f:"},
                {"S_GENERIC_DETAILS_LABEL", "\u8be6\u7ec6\u4fe1\u606f:"},
		{"S_ERR_SPAWN_CMD", "\u6307\u5b9a\u7684\u540d\u79f0\u4e0d\u80fd\u88ab\u8bc6\u522b\u4e3a\n\u5185\u90e8\u6216\u5916\u90e8\u547d\u4ee4\uff0c\u53ef\u64cd\u4f5c\u7a0b\u5e8f\u6216\u6279\u5904\u7406\u6587\u4ef6\u3002\n"},
		{"S_ERR_SPAWN_PATH", "\u7cfb\u7edf\u65e0\u6cd5\u627e\u5230\u6307\u5b9a\u8def\u5f84\u3002\n"},
		{"S_ERR_SPAWN_DIR", "\u76ee\u5f55\u540d\u65e0\u6548\u3002\n"},
		{"S_ERR_SPAWN_EXE",     "\u7cfb\u7edf\u65e0\u6cd5\u6267\u884c\u6307\u5b9a\u7a0b\u5e8f\u3002\n"},

		/** End Session **/
		{"S_END_INSTALL",       "\u5b89\u88c5\u7ed3\u675f"},
		{"S_DEF_ENDMSG",
			     "\u60a8\u7684\u5b89\u88c5\u4f1a\u8bdd\u5373\u5c06\u7ed3\u675f\u3002"},
		{"S_RELEASE_INFO",      "\u7248\u672c\u4fe1\u606f..."},
		{"S_MORE_TOOLS",                "\u5176\u5b83\u53ef\u9009\u914d\u7f6e\u5de5\u5177..."},
		{"S_END_DIRECTIONS",
			     "\u8bf7\u5355\u51fb \"\u9000\u51fa\" \u9000\u51fa\u5b89\u88c5\u7a0b\u5e8f\uff0c\u6216\u5355\u51fb \"\u4e0b\u4e00\u5b89\u88c5\" \u6765\u5b89\u88c5\u53e6\u4e00\u4ea7\u54c1\u3002"},
		{"S_INSTALL_SUCCESS",           "\u6210\u529f\u5b89\u88c5 {0}\u3002"},
		{"S_INSTALL_SUCCESS_MINUS_OPTTOOLS", "{0} \u7684\u5b89\u88c5\u6210\u529f\uff0c\u4f46\u67d0\u4e9b\u53ef\u9009\u914d\u7f6e\u5de5\u5177\u5931\u8d25\u6216\u88ab\u53d6\u6d88\u3002"},
		{"S_INSTALL_FAILURE",   "\u672a\u80fd\u6210\u529f\u5b89\u88c5 {0}\u3002"},
		{"S_SEL_PRODS",                     "\u5df2\u9009\u4ea7\u54c1"},

		/** Reminder Label **/
		{"S_REMINDER_LABEL",    "\u8bf7\u8bb0\u4f4f..."},
		{"S_WAIT_ON_CANCEL",    "\u6b63\u5728\u7b49\u5f85\u53d6\u6d88\u5b89\u5168\u72b6\u6001"},

		/** End Session Buttons **/
		{"S_TOOL_BTN_DESC",
				 "\u9009\u62e9\u914d\u7f6e\u5de5\u5177\u6309\u94ae\u6765\u542f\u52a8\u5176\u4ed6\u914d\u7f6e\u5de5\u5177\u3002"},
		{"S_REL_BTN_DESC",
				 "\u9009\u62e9\u53d1\u5e03\u4fe1\u606f\u6309\u94ae\u6765\u67e5\u770b\u5f53\u524d\u53d1\u5e03\u4fe1\u606f\u3002"},
		{"S_EXIT_DESC",                 "\u6267\u884c\u9000\u51fa"},
		{"S_REG_BTN_DESC",
				 "\u9009\u62e9\u6ce8\u518c\u8bbe\u7f6e\u6309\u94ae\uff0c\u4ee5\u540c\u610f\u5c06\u6765\u5347\u7ea7\u901a\u77e5\u3002"},
		{"S_REG_SETTINGS", "\u6ce8\u518c\u8bbe\u7f6e"},
		{"S_CHK_PATCHES_UPDATES",       "\u68c0\u67e5\u8865\u4e01\u7a0b\u5e8f\u5e76\u5347\u7ea7"},

		{"S_UPDATE_INFO",               "\u4e0a\u8f7d\u4ea7\u54c1\u4fe1\u606f\u5230 Oracle \u652f\u6301\u90e8\u95e8\uff0c\u5728..."},

		/** Optional configuration tools dialog **/
		{"S_OPTIONAL_CONFIG_TOOLS",     "\u53ef\u9009\u914d\u7f6e\u5de5\u5177"},

		/** Accessibility strings **/
		{"S_WIZARD_PAGE_ACCESSIBLE_NAME",      "{0} \u9875"},

		/** Exception handling **/
		{"S_SILENT_PROP_NOT_SET",
				  "\u6ca1\u6709\u4e3a\u5bf9\u8bdd\u6846 {2} \u4e2d\u4e0e\u5c5e\u6027 {1} \u76f8\u5173\u8054\u7684\u53d8\u91cf\u6307\u5b9a\u5f3a\u5236\u503c\u3002"},
		{"S_SILENT_INSTALL_FAILURE",
				  "\u9759\u5bc2\u5b89\u88c5\u672a\u6210\u529f\u3002"},
		{"S_SILENT_INSTALL_DETAILS",
		                  "\u8bf7\u9009\u62e9 {0} \u4ee5\u83b7\u5f97\u6709\u5173\u8be6\u7ec6\u4fe1\u606f\u3002"},

		/** Source Inventory Dialog **/
		{"S_PROD_INFO_LABEL",    "\u4ea7\u54c1\u4fe1\u606f"},
		{"S_PROD_NAME_LABEL",    "\u4ea7\u54c1\u540d\u79f0: {0}"},
		{"S_VERSION_LABEL",    "\u7248\u672c: {0}"},
		{"S_LOCATION_LABEL",   "\u4f4d\u7f6e: {0}"},
		{"S_DESCRIPTION_LABEL", "\u8bf4\u660e:\n{0}"},
		{"S_INSTALL_TYPE_INFO_LABEL", "\u5b89\u88c5\u7c7b\u578b\u4fe1\u606f"},
		{"S_INSTALL_TYPE_LABEL", "\u5b89\u88c5\u7c7b\u578b: {0}"},

		/** Inventory Dialog */
		{"S_INVENTORY",         "Inventory \u76ee\u5f55"},
		{"S_INST_PRODS_PROMPT", "\u60a8\u5df2\u7ecf\u5b89\u88c5\u4e86\u4e0b\u5217 Oracle \u4ea7\u54c1:"},
		{"S_REM_PRODS_PROMPT",  "\u5982\u679c\u8981\u5220\u9664 Oracle \u8f6f\u4ef6\uff0c\u8bf7\u9009\u4e2d\u8981\u5220\u9664\u7684\u9879\u5e76\u5355\u51fb \"\u5220\u9664\"\u3002"},
		{"S_NO_REM_PRODS_PROMPT", "\u6b64\u65f6\u4e0d\u80fd\u5378\u88c5\u3002\u8981\u67e5\u770b\u8be6\u7ec6\u4fe1\u606f\uff0c\u8bf7\u5355\u51fb \"\u5e2e\u52a9\"\u3002"},
		{"S_INDEP_PRODS_LABEL", "\u72ec\u7acb\u4ea7\u54c1"},
		{"S_NO_INST_PRODS_PROMPT", "\u6ca1\u6709\u5df2\u5b89\u88c5\u7684\u4ea7\u54c1\u3002"},
		{"S_ADD_HOME_PROMPT",  "\u8981\u4ece\u672a\u5217\u51fa\u7684\u5df2\u6709\u4e3b\u76ee\u5f55\u67e5\u770b\u4ea7\u54c1\uff0c\u8bf7\u5355\u51fb \"\u5217\u51fa\u4e3b\u76ee\u5f55\"\u3002"},
		{"S_INV_PROD_INFO_LABEL", "\u4ea7\u54c1\u4fe1\u606f : "},
		{"S_INV_LOCATION_LABEL", "\u4f4d\u7f6e: "},
		{"S_ACCESS_BUTTON_CHECKED", "\u5df2\u9009\u62e9"},
		{"S_ACCESS_BUTTON_UNCHECKED", "\u5df2\u53d6\u6d88\u9009\u62e9"},
		{"S_REMOVE", "\u5220\u9664"},
		{"S_CONFIRMATION", "\u786e\u8ba4"},
		{"S_CONF_REMOVE_PROMPT", "\u662f\u5426\u786e\u5b9e\u8981\u5378\u88c5\u4e0b\u5217\u4ea7\u54c1\u53ca\u5176\u76f8\u5173\u7ec4\u4ef6? "},
		{"S_CONF_REMOVE_CANCEL_PROMPT", "\u662f\u5426\u786e\u5b9e\u8981\u505c\u6b62\u5378\u88c5?"},

		/** Component Location Label (Summary screen) **/
		{"S_PRODHOME_LABEL", "{0} \u7684\u5b89\u88c5\u4f4d\u7f6e: "},
		{"S_LOC_PLACEHOLDER", "\u6b64\u5904\u4e3a\u4ea7\u54c1\u5b89\u88c5\u4f4d\u7f6e"},

		/** Shared Labels **/
		{"S_AVAIL_DS_STATIC_LABEL",     "{0} \u4e0a\u7684\u53ef\u7528\u78c1\u76d8\u7a7a\u95f4: "},
		{"S_AVAIL_DS_LABEL",            "\u53ef\u7528\u78c1\u76d8\u7a7a\u95f4: "},
		{"S_TOTAL_REQ_LABEL",           "\u6240\u9700\u78c1\u76d8\u7a7a\u95f4\u603b\u91cf: "},
		{"S_REQ_DS_STATIC_LABEL",       "{0} \u8981\u6c42\u7684\u78c1\u76d8\u7a7a\u95f4: "},
		{"S_NOT_ENOUGH_SPACE",  "\u78c1\u76d8\u7a7a\u95f4\u4e0d\u8db3!"},
		{"S_SHOW_ALL_DRIVES",           "\u5217\u51fa\u6240\u6709\u53ef\u7528\u7684\u5377"},

		{"S_GB",                                        "{0}GB"},
		{"S_MB",                                        "{0}MB"},
		{"S_KB",                                        "{0}KB"},

		/** Progress Labels **/
		{"S_DEINST_PENDING",    "\u5378\u88c5\u672a\u5b8c\u6210..."},
		{"S_INST_PENDING",              "\u5b89\u88c5\u672a\u5b8c\u6210..."},
		{"S_LINK_PENDING",              "\u94fe\u63a5\u672a\u5b8c\u6210..."},
		{"S_DEINSTALLING",              "\u6b63\u5728\u5378\u88c5 {0}"},
		{"S_INSTALLING",                "\u6b63\u5728\u5b89\u88c5 {0}"},
		{"S_LINKING",                   "\u6b63\u5728\u94fe\u63a5 {0}"},

		/** Status Messages **/
		{"S_DEINST_INPROG",     "\u6b63\u5728\u8fdb\u884c\u5378\u88c5"},
		{"S_INST_INPROG",               "\u6b63\u5728\u8fdb\u884c\u5b89\u88c5"},
		{"S_LINK_INPROG",               "\u6b63\u5728\u8fdb\u884c\u94fe\u63a5"},
		{"S_DEINST_SUCCESS",    "\u5378\u88c5\u6210\u529f"},
		{"S_INST_SUCCESS",              "\u5b89\u88c5\u6210\u529f"},
		{"S_LINK_SUCCESS",              "\u94fe\u63a5\u6210\u529f"},

		/** File Browser Dialog **/
		{"S_DIR_BROWSE",                "\u9009\u62e9\u76ee\u5f55"},
		{"S_DIR_BROWSE_PROMPT", "\u8bf7\u9009\u62e9 {0} \u7684\u76ee\u5f55\u4f4d\u7f6e:"},

		/** About Dialog **/
		{"S_ABOUT_DIALOG_TITLE",        "\u5173\u4e8e Oracle Universal Installer"},
		{"S_OUI_NAME",                          "Oracle Universal Installer"},
		{"S_OUI_VERSION",               "\u7248\u672c {0}"},
		{"S_BY_LINE",                   "\u63d0\u4f9b\u8005..."},
		{"S_COPYRIGHT",
			         "\u7248\u6743\u6240\u6709 (c) 1999, 2001 Oracle Corporation\u3002\u4fdd\u7559\u6240\u6709\u6743\u5229\u3002"},

		/** Exit Confirm Dialog **/
		{"S_EXIT_CONFIRM_PROMPT",       "\u662f\u5426\u786e\u5b9e\u8981\u9000\u51fa?"},
		{"S_EXIT_TITLE",                        "\u9000\u51fa"},

		/** Dialog Hints **/
		{"S_HELP_HINT", "\u6309\u4e0b \"\u5e2e\u52a9\" \u67e5\u770b\u8be6\u7ec6\u4fe1\u606f\u3002"},
		{"S_RETRY_HINT", "\u6309\u4e0b \"\u91cd\u8bd5\" \u91cd\u8bd5\u4e00\u6b21\u3002"},
		{"S_CONTINUE_HINT", "\u6309\u4e0b \"\u7ee7\u7eed\" \u4f7f\u7528\u7f3a\u7701\u503c\uff0c\u7ee7\u7eed\u5b89\u88c5\u3002"},
		{"S_IGNORE_HINT", "\u6309\u4e0b \"\u5ffd\u7565\" \u5ffd\u7565\u6b64\u9519\u8bef\uff0c\u7ee7\u7eed\u5b89\u88c5\u3002"},
		{"S_PROPAGATE_HINT", "\u6309\u4e0b \"\u62a5\u9001\" \u62a5\u9001\u6b64\u9519\u8bef\u3002"},
		{"S_CANCEL_HINT", "\u6309\u4e0b \"\u53d6\u6d88\" \u505c\u6b62\u6b64\u5b89\u88c5"},
		{"S_OK_HINT", "\u6309\u4e0b \"\u786e\u5b9a\" \u7ed3\u675f\u6b64\u5b89\u88c5"},

		/** Cancel Installation Dialog **/
		{"S_CANCEL_ALL_WARNING",        "\u8fd9\u5c06\u505c\u6b62\u6240\u6709\u4ea7\u54c1\u7684\u5b89\u88c5\u3002\u662f\u5426\u505c\u6b62\u5b89\u88c5?"},
		{"S_CANCEL_ALL",                        "\u505c\u6b62\u5b89\u88c5\u6240\u6709\u4ea7\u54c1"},
		{"S_CANCEL_THIS",               "\u53ea\u505c\u6b62\u5b89\u88c5\u8be5\u7ec4\u4ef6\u3002"},
		{"S_DONT_CANCEL",               "\u4e0d\u53d6\u6d88\u5b89\u88c5\u3002\u8fd4\u56de\u5b89\u88c5\u7a0b\u5e8f\u4f1a\u8bdd\u3002"},

		/**
		 * Drivers
		 */
		{"S_DRIVER",                    "\u81ea\u52a8\u5b89\u88c5"},
		{"S_DRIVER_PROMPT",
			"\u8981\u4f7f\u7528\u9884\u5b9a\u4e49\u7684\u5b89\u88c5\u8bbe\u7f6e\uff0c\u8bf7\u952e\u5165\u5168\u8def\u5f84\u6216\u5355\u51fb \"\u6d4f\u89c8\":"},
		{"S_DRIVER_PROMPT_STATIC",      "\u5b89\u88c5\u7a0b\u5e8f\u6b63\u4f7f\u7528\u6b64\u9884\u5b9a\u4e49\u5b89\u88c5\u8bbe\u7f6e: "},
		{"S_MULTI_DISK_PROMPT",         "\u8bf7\u628a {0} \u78c1\u76d8 {1} \u63d2\u5165\u78c1\u76d8\u9a71\u52a8\u5668\u4e2d\u6216\u6307\u5b9a\u53e6\u5916\u4e00\u4e2a\u4f4d\u7f6e\u3002"},
		{"S_MULTI_DISK_TITLE",  "\u78c1\u76d8\u4f4d\u7f6e"},
		{"S_MULTI_DISK_BROWSE_PROMPT",
		 "\u6307\u5b9a\u5305\u542b {0} \u78c1\u76d8 {1} \u7684\u76ee\u5f55:"},

		/** Informer Application **/
		{"S_INFORMATION_SHORTFORM",     " i "},
		{"S_INFORMATION",               "\u4fe1\u606f"},
		{"S_YOUR_PRODUCT",              "\u60a8\u5b89\u88c5\u7684\u4ea7\u54c1"},
		{"S_SEL_PRODUCT",               "\u5df2\u9009\u4ea7\u54c1"},
		{"S_NOT_AVAIL",                 "\u4e0d\u53ef\u7528\u3002"},
		{"S_NOT_APPLICABLE",            "n/a"},

		/** Installer Status Label **/
		{"S_ERROR",                             "\u9519\u8bef"},
		{"S_WARNING",                   "\u8b66\u544a"},
		{"S_CAUTION",                   "\u6ce8\u610f"},
		{"S_RESULTS",                   "\u7ed3\u679c"},
		{"S_ERR_INTERVIEW",
				      "\u6709\u5173\u8be5\u7ec4\u4ef6\u7684\u8be2\u95ee\u8fc7\u7a0b\u51fa\u73b0\u9519\u8bef: {0}"},
		{"S_ERR_LOAD_FILE",             "\u8be5\u4ea7\u54c1\u6ca1\u6709 {0}"},
		{"S_XCPT_BAD_URL",              "\u683c\u5f0f\u9519\u8bef\u7684 URL \u4f8b\u5916: "},
		{"S_XCPT_UNEXPECTED_EOF",  "\u610f\u5916\u7684 EOF"},

		/** Oracle Software License Dialog **/
		{"S_LICENSE_TITLE",             "Oracle \u8bb8\u53ef\u8bc1\u534f\u8bae"},
		{"S_LICENSE_DESCRIPTION",       "\u8bf7\u9605\u8bfb\u4ee5\u4e0b\u201c\u8bb8\u53ef\u8bc1\u534f\u8bae\u201d\u3002"},
		{"S_LICENSE_ACCEPT_BUTTON",     "\u63a5\u53d7\u8bb8\u53ef\u8bc1\u6761\u6b3e\u548c\u51fa\u53e3\u9650\u5236"},
		{"S_LICENSE_CANCEL_BUTTON",     "\u4e0d\u63a5\u53d7"},

		/* commonly used buttons strings */
		{"S_OK_BUTTON",                 "\u786e\u5b9a"},
		{"S_CANCEL_BUTTON",             "\u53d6\u6d88"},
		{"S_CLOSE_BUTTON",              "\u5173\u95ed"},
		{"S_DONE_BUTTON",               "\u5b8c\u6210"},
		{"S_YES_BUTTON",                "\u662f"},
		{"S_NO_BUTTON",                 "\u5426"},
		{"S_EXIT_BUTTON",               "\u9000\u51fa"},

		/* Runtime buttons */
		{"S_HELP_BUTTON",               "\u5e2e\u52a9"},
		{"S_HELP_NAV_BUTTON",   "\u5e2e\u52a9"},
		{"S_ABOUT_BUTTON",              "\u5173\u4e8e Oracle Universal Installer..."},
		{"S_DEINSTALL_BUTTON",  "\u5378\u88c5\u4ea7\u54c1..."},
		{"S_INVENTORY_BUTTON",  " \u5df2\u5b89\u88c5\u4ea7\u54c1... "},
		{"S_PREVIOUS_BUTTON",   "  \u4e0a\u4e00\u6b65"},
		{"S_NEXT_BUTTON",               "\u4e0b\u4e00\u6b65"},
		{"S_INSTALL_BUTTON",    "\u5b89\u88c5"},
		{"S_NEW_SESSION_BUTTON",        "\u4e0b\u4e00\u5b89\u88c5"},
		{"S_BROWSE_BUTTON",     "  \u6d4f\u89c8...  "},
		{"S_REMOVE_BUTTON",     "\u5220\u9664..."},
		{"S_SAVE_AS_BUTTON",    "\u53e6\u5b58\u4e3a..."},
		{"S_CHANGE_LOC_BUTTON",         "\u6539\u53d8\u4f4d\u7f6e..."},
		{"S_LANGUAGES_BUTTON",  "\u8bed\u8a00..."},
		{"S_DRIVERS_BUTTON",    "\u81ea\u52a8\u5b89\u88c5..."},
		{"S_CHANGE_LANGUAGES_BUTTON",   "\u4ea7\u54c1\u8bed\u8a00..."},
		{"S_RETRY_BUTTON",              "\u91cd\u8bd5"},
		{"S_CONTINUE_BUTTON",   "\u7ee7\u7eed"},
		{"S_PROPAGATE_BUTTON",  "\u62a5\u9001"},
		{"S_IGNORE_BUTTON",             "\u5ffd\u7565"},
		{"S_STOP_BUTTON",               "  \u505c\u6b62  "},
		{"S_RUN_BUTTON",                "  \u91cd\u8bd5  "},
		{"S_DETAILS_BUTTON",    "\u8be6\u7ec6\u4fe1\u606f..."},
		{"S_ADD_OHOME_BUTTON",  "\u5217\u51fa\u4e3b\u76ee\u5f55..."},
		{"S_PICKAPP_BUTTON",    "\u6307\u5b9a\u67e5\u770b\u5668..."},

		/** INSTALLER RELATED STRINGS **/
		{"S_LOG_INV_TITLE", "INVENTORY CONTENTS OF ({0}):"},
		{"S_ERR_SAVE_FILE",  "\u65e0\u6cd5\u5199\u5165\u6587\u4ef6: {0}\u3002"},
		{"S_ERROR_JARFILE_NOT_FOUND",  "\u672a\u627e\u5230\u6587\u4ef6 {0}\u3002"},
		{"S_ERROR_JARFILE_CORRUPT",  "{0} \u662f\u76ee\u5f55\u6216\u635f\u574f\u7684\u6587\u4ef6\u3002\u8bf7\u6307\u5b9a\u6709\u6548\u7684\u6587\u4ef6\u540d\u3002"},
		{"S_ERROR_IN_FROM_TO",  "\u5b89\u88c5\u7ec4\u4ef6\u5b58\u653e\u533a\u51fa\u73b0\u95ee\u9898\u3002\u8bf7\u786e\u4fdd\u6307\u5b9a\u6709\u6548\u7684 \"\u6765\u6e90\" \u548c \"\u76ee\u6807\"\u3002"},
		{"S_ERROR_HOSTNAME",  "\u5b89\u88c5\u7ec4\u4ef6\u5b58\u653e\u533a\u51fa\u73b0\u95ee\u9898\u3002\u8bf7\u786e\u4fdd\u4e3b\u673a\u540d {0} \u6709\u6548\u3002"},
		{"S_ERROR_FILE_NOT_FOUND",  "\u5b89\u88c5\u7ec4\u4ef6\u5b58\u653e\u533a\u51fa\u73b0\u95ee\u9898\u3002\u672a\u627e\u5230\u6587\u4ef6 {0}\u3002"},
		{"S_ACCESSING_LOGS",    "\u6b63\u5728\u8bbf\u95ee\u5378\u88c5\u65e5\u5fd7\u4ee5\u83b7\u53d6\u8be6\u7ec6\u4fe1\u606f"},
		{"S_PREPARE_DEINSTALL", "\u51c6\u5907\u5378\u88c5..."},
		{"S_STARTING_DEINSTALL", "\u5f00\u59cb\u5378\u88c5"},
		{"S_REPEAT_LOG", "\u6b63\u5728\u91cd\u590d\u65e5\u5fd7\u904d\u5386\uff0c\u4ee5\u5b8c\u6210\u5378\u88c5\u64cd\u4f5c"},
		{"S_DEINSTALL_ACTIONS", "\u6b63\u5728\u6267\u884c\u5378\u88c5\u64cd\u4f5c"},
		{"S_USER_CANCEL", "\u4f1a\u8bdd\u88ab\u7528\u6237\u53d6\u6d88"},
		{"S_REMOVING_DI_ENTRY",  "\u6b63\u5728\u5220\u9664 Inventory \u76ee\u5f55\u4e2d\u7684\u9879"},
		{"S_REMOVING_COMP_ENTRY",  "\u6b63\u5728\u5220\u9664\u7ec4\u4ef6\u7684 Inventory \u76ee\u5f55\u9879"},

		/** Progress text used on the progress panel of installer **/
		{"S_START_INSTALL", "\u5f00\u59cb\u5b89\u88c5"},
		{"S_PROG_LIB_UPDATE", "\u66f4\u65b0\u5e93"},
		{"S_INSTALLING_LABEL", "\u6b63\u5728\u5b89\u88c5"},
		{"S_MISC_PROBLEM", "\u5176\u5b83\u95ee\u9898"},
		{"S_USER_CANCEL_INS", "\u7528\u6237\u5df2\u53d6\u6d88\u5b89\u88c5"},
		/** The following string is used for the summary panel **/
		{"S_UNSUCCESS_MSG", "\u6b64\u6b21\u5b89\u88c5\u672a\u6210\u529f\uff0c\u539f\u56e0\u662f: {0}\u3002\u662f\u5426\u5e0c\u671b\u73b0\u5728\u7ed3\u675f\u6b64\u5b89\u88c5\u4f1a\u8bdd?"},

		/********************************************************************/
		/*                                                                  */
		/* Installer Related strings                                        */
		/*                                                                  */
		/********************************************************************/

		/**
		 *    Storage Related  Literals
		 */

		{"S_STAGE",         "\u5b89\u88c5\u7ec4\u4ef6\u5b58\u653e"},
		{"S_INSTALL",       "\u5b89\u88c5"},

		/** Main window titles **/

		{"S_TITLE",      "Oracle Universal Installer"},
		{"S_APP_TITLE",      "Oracle Universal Installer: {0}"},

		{"S_USAGE",      "\u7528\u6cd5: java oracle.sysman.oii.oiic.OiicInstaller [-help] [-sessionType  {0}  | {1} ] [-sourceLoc <source Stg Loc> ] [ -ORACLE_HOME <oracle home loc> | -targetStg <target stg dir> ] [-norepeat] [-noaskQn]"},
		{"S_EMPTY_TOLOC", "\u6307\u5b9a\u7684 \"\u76ee\u6807\" \u4e3a\u7a7a\u3002"},
		{"S_ERROR_CREAT_TOLOC", "\u65e0\u6cd5\u521b\u5efa\u6307\u5b9a\u7684 \"\u76ee\u6807\"\u3002"},
		{"S_ERROR_WRITE_TOLOC", "\u65e0\u6cd5\u5199\u5165\u6307\u5b9a\u7684 \"\u76ee\u6807\"\u3002"},
		{"S_ERROR_TOLOC_DIR", "\u60a8\u6307\u5b9a\u7684 \"\u76ee\u6807\" \u4e0d\u662f\u4e00\u4e2a\u76ee\u5f55\u3002"},
		{"S_ERROR_TOLOC_USED", "\u60a8\u6307\u5b9a\u7684 \"\u76ee\u6807\" \u662f\u8fd0\u884c\u53e6\u4e00\u4e2a\u64cd\u4f5c\u7cfb\u7edf\u65f6\u521b\u5efa\u7684 oracle \u4e3b\u76ee\u5f55"},
		{"S_ERROR_OPEN_TOLOC", "\u65e0\u6cd5\u6253\u5f00\u6307\u5b9a\u7684 \"\u76ee\u6807\"!"},
		{"S_INIT_SAV_INV",       "\u6b63\u5728\u521d\u59cb\u5316\u5b89\u88c5\u7a0b\u5e8f\u5b58\u50a8 Inventory \u76ee\u5f55 WCCE"},
		{"S_ERROR_LOADING_COMP",       "\u88c5\u8f7d\u7ec4\u4ef6\u65f6\u53d1\u751f\u9519\u8bef"},
		{"S_ERROR_LOAD_PROP", "\u65e0\u6cd5\u88c5\u8f7d\u5b89\u88c5\u7a0b\u5e8f\u5c5e\u6027\u3002\u8bf7\u68c0\u67e5 Inventory \u76ee\u5f55\u4f4d\u7f6e\u3002\u9000\u51fa\u5b89\u88c5\u3002"},
		{"S_ERROR_FROMLOC",  "\u6253\u5f00\u5b89\u88c5\u7ec4\u4ef6\u5b58\u653e\u533a\u65f6\u51fa\u73b0\u95ee\u9898\u3002\u8bf7\u786e\u4fdd\u6307\u5b9a\u6709\u6548\u7684 \"\u6765\u6e90\"\u3002"},
		{"S_INVALID_STAGE",  "\u65e0\u6548\u7684\u5b89\u88c5\u7ec4\u4ef6\u5b58\u653e\u533a\u3002\u65e0\u6548\u7684\u5b89\u88c5\u7ec4\u4ef6\u5b58\u653e\u533a\u3002\u6ca1\u6709\u53ef\u4ee5\u4ece\u6b64\u5b89\u88c5\u7ec4\u4ef6\u5b58\u653e\u533a\u5b89\u88c5\u7684 {0} \u7684\u9876\u7ea7\u7ec4\u4ef6\u3002"},
		{"S_INIT_SESSION_SET_SAV", "\u6b63\u5728\u521d\u59cb\u5316\u4f1a\u8bdd\u8bbe\u7f6e\u5b58\u50a8 WCCE"},
		{"S_INSTALL_INTRRUPT", "\u5b89\u88c5\u4e2d\u65ad"},
		{"S_START_DESTAGE",       "\u5f00\u59cb\u79fb\u51fa\u5b89\u88c5\u7ec4\u4ef6"},
		{"S_START_STAGE",       "\u5f00\u59cb\u79fb\u52a8\u5b89\u88c5\u7ec4\u4ef6"},
		{"S_COMPUTE_DEPS",       "\u8ba1\u7b97 {0} \u7684\u76f8\u5173\u6027"},
		{"S_UNKNOWN_CLASS", "\u672a\u77e5\u7c7b\u578b\u7684\u7c7b\u88ab\u5b58\u50a8\u4e3a\u5b89\u88c5 Inventory \u76ee\u5f55\u5e8f\u5217\u5316\u5bf9\u8c61"},
		{"S_UNKNOWN_STAGE_CLASS", "\u672a\u77e5\u7c7b\u578b\u7684\u7c7b\u88ab\u5b58\u50a8\u4e3a\u5b89\u88c5\u7ec4\u4ef6\u5b58\u653e Inventory \u76ee\u5f55\u5e8f\u5217\u5316\u5bf9\u8c61"},
		{"S_INV_NOTSET", "\u8be5\u673a\u5668\u4e0a\u672a\u8bbe\u7f6e Inventory \u76ee\u5f55"},
		{"S_ERROR_CREAT_DIR", "\u65e0\u6cd5\u521b\u5efa\u76ee\u5f55 {0}"},
		{"S_ERROR_CREAT_LOCKS_DIR", "\u65e0\u6cd5\u521b\u5efa\u76ee\u6807\u9501\u5b9a\u76ee\u5f55"},

		/**
		 *    The following strings are used for logging purpose
		 */
		{"S_CALLING", "\u6b63\u5728\u8c03\u7528 "},
		{"S_ACTION", "\u64cd\u4f5c"},
		{"S_QUERY", "\u67e5\u8be2"},
		{"S_LOG_LAUNCHED_TOOL", "\u5df2\u542f\u52a8\u7684\u914d\u7f6e\u5de5\u5177"},
		{"S_LOG_COMMAND_SPAWNED", "\u6b63\u5728\u884d\u751f\u7684\u547d\u4ee4\u662f "},
		{"S_LOG_TOOL_RESULT",  "\u542f\u52a8\u914d\u7f6e\u5de5\u5177\u7684\u7ed3\u679c\u4ee3\u7801\u662f "},
		{"S_LOG_TOOL_FAILED",  "\u914d\u7f6e\u5de5\u5177 {0} \u51fa\u73b0\u6545\u969c "},
		{"S_LOG_TOOL_SUCCEEDED",  "\u914d\u7f6e\u5de5\u5177 {0} \u542f\u52a8\u6210\u529f "},
		{"S_LOG_TOOL_CANCELED",  "\u914d\u7f6e\u5de5\u5177 {0} \u88ab\u53d6\u6d88"},
		{"S_LOG_PAGE", "*** {0} \u9875***"},
		{"S_LOG_CONFIRM_DEINSTALL", "\u5c06\u8981\u5378\u88c5\u4e0b\u5217\u4ea7\u54c1:"},
		{"S_LOG_CANCEL_DEINSTALL", "\u5378\u88c5\u64cd\u4f5c\u5df2\u88ab\u53d6\u6d88\u3002"},
		{"S_LOG_DIALOG", "*** {0} \u5bf9\u8bdd: {1} ***"},
		{"S_LOG_USER_SEL", "\u5df2\u9009\u7528\u6237: "},
		{"S_LOG_ALERT", "*** \u8b66\u544a: {0} ***"},
		{"S_LOG_ALERT_WARNING", "\u8b66\u544a:"},
		{"S_LOG_ALERT_ERROR", "\u9519\u8bef:"},
		{"S_LOG_CUSTOM_BUTTON", "\u7279\u5b9a\u5b89\u88c5\u7a0b\u5e8f\u6309\u94ae"},
		{"S_LOG_UNKNOWN", "\u672a\u77e5"},
		{"S_LOG_BEGIN_REQ_TOOLS", "\u5f00\u59cb\u8fd0\u884c\u6240\u9700\u7684\u914d\u7f6e\u5de5\u5177"},
		{"S_LOG_INVALID_EXIT_CODE", "\u8fd4\u56de\u4ee3\u7801\u975e\u6cd5\u3002\u914d\u7f6e\u5de5\u5177\u5c06\u7528\u5230\u4e0b\u5217\u7ed3\u679c\u4ee3\u7801: "},
		{"S_LOG_BEGIN_OPT_TOOLS", "\u5f00\u59cb\u6267\u884c\u53ef\u9009\u7684\u81ea\u52a8\u542f\u52a8\u914d\u7f6e\u5de5\u5177"},
		{"S_LOG_TOOL_CANCELED", "\u914d\u7f6e\u5de5\u5177 {0} \u5df2\u88ab\u53d6\u6d88"},
		{"S_CONFIG_DEINSTALL_FAILURE", "\u5c1a\u672a\u542f\u52a8\u547d\u4ee4 {0}\uff0c\u56e0\u4e3a\u5b83\u4e0d\u652f\u6301\u9759\u9ed8\u5378\u88c5\u6a21\u5f0f\u3002"},
		{"S_CONFIG_INSTALL_FAILURE", "\u5c1a\u672a\u542f\u52a8\u914d\u7f6e\u5de5\u5177 {0}\uff0c\u56e0\u4e3a\u5b83\u4e0d\u652f\u6301\u9759\u9ed8\u6a21\u5f0f\u3002"},
		{"S_LOG_LICENSE_NOT_FOUND", "\u65e0\u6cd5\u627e\u5230\u8bb8\u53ef\u8bc1\u6587\u4ef6: "},
		{"S_LOG_ENV_VARS", "\u73af\u5883\u53d8\u91cf: "},
		{"S_LOG_USER_NAME", "\u7528\u6237\u540d: "},
		{"S_LOG_INV_READ_ERROR", "\u65e0\u6cd5\u8bfb\u53d6 {0}\u3002\u4e22\u5931\u67d0\u4e9b\u4ea7\u54c1\u6e05\u5355\u4fe1\u606f\u3002"},
		{"S_LOG_INVALID_INSTALL_LOG", "\u6ca1\u6709\u627e\u5230\u8be5\u7ec4\u4ef6\u7684 install.log\u3002\u65e0\u6cd5\u5378\u88c5\u3002"},
		{"S_LOG_PROTECTED_VALUE", "*\u53d7\u4fdd\u62a4\u7684\u503c\uff0c\u672a\u88ab\u8bb0\u5f55*"},
		{"S_LOG_SELECTED_INSTALL_TYPE", "\u9009\u5b9a\u7684\u5b89\u88c5\u7c7b\u578b\u662f \"{0}\""},
		{"S_LOG_COMP_INSTALL_TYPE", "\"{0}\" \u7684\u5b89\u88c5\u7c7b\u578b\u662f \"{1}\""},
		{"S_LOG_COMP_INSTALL_TYPE_CONFLICT", "\u5f53\u628a \"{0}\" \u7684\u5b89\u88c5\u7c7b\u578b\u8bbe\u7f6e\u4e3a \"{1}\" \u65f6\u53d1\u751f\u51b2\u7a81\u3002\u5b89\u88c5\u7c7b\u578b\u5df2\u7ecf\u8bbe\u7f6e\u4e3a \"{2}\"\u3002\u8bf7\u8bbe\u7f6e\u5b83\u4e3a \"{3}\""},

		/**
		 * The Following strings are used for logging Basic client computation
		 * details
		 */

		{"S_TL_INSTACCESSSETUPWCCE_INITIALIZE", "\u6b63\u5728\u521d\u59cb\u5316\u5b89\u88c5\u7a0b\u5e8f\u8bbf\u95ee\u8bbe\u7f6e"},
		{"S_TL_INSTACCESSSETUPWCCE_DOOPERATION", "\u6b63\u5728\u6267\u884c\u5b89\u88c5\u7a0b\u5e8f\u8bbf\u95ee\u8bbe\u7f6e\u64cd\u4f5c"},
		{"S_TL_INSTALLACTIONSPHASE_BEGIN_DI", "\u5f00\u59cb\u5378\u88c5"},
		{"S_TL_DEINSTALLING", "\u6b63\u5728\u5378\u88c5"},
		{"S_TL_PH_1", "\u5b89\u88c5\u9636\u6bb5 1"},
		{"S_TL_PH_LINK", "\u94fe\u63a5\u9636\u6bb5"},
		{"S_TL_PH_2", "\u5b89\u88c5\u9636\u6bb5 2"},
		{"S_TL_START_INSTALL", "\u5f00\u59cb\u5b89\u88c5"},
		{"S_TL_OF_COMP", " \u7ec4\u4ef6"},
		{"S_TL_INSTVER", "\u5b89\u88c5\u7a0b\u5e8f\u7248\u672c\u4e3a"},
		{"S_TL_INIT_SAV_SETUP", "\u6b63\u5728\u521d\u59cb\u5316 Inventory \u76ee\u5f55\u8bbe\u7f6e WCCE"},
		{"S_TL_DOOP_INVSETUP", "\u6b63\u5728\u6267\u884c Inventory \u76ee\u5f55\u8bbe\u7f6e WCCE \u64cd\u4f5c"},
		{"S_TL_INIT_STAGEINV", "\u6b63\u5728\u521d\u59cb\u5316\u5b89\u88c5\u7ec4\u4ef6\u5b58\u653e\u5b58\u50a8 Inventory \u76ee\u5f55 WCCE"},
		{"S_TL_CUR_INV", "\u5f53\u524d Inventory \u76ee\u5f55:"},
		{"S_TL_IND_PRODS", "\t\u72ec\u7acb\u4ea7\u54c1:"},
		{"S_TL_OHOME", "Oracle \u4e3b\u76ee\u5f55: "},
		{"S_TL_OH_NOT_CHANGED", "\u5728\u6b64\u4f1a\u8bdd\u4e2d Oracle \u4e3b\u76ee\u5f55\u672a\u66f4\u6539"},
		{"S_PREF_FONT_1", "Sans Serif"},
		{"S_DEFAULT_FONT", "Sans Serif"},

		/* Date format; uses only - and _ as separators, no spaces or slashes */
		{"S_DATE_FORMAT", "yyyy-MM-dd_hh-mm-ss-a"},
		{"S_LOADER_NOT_FOUND", "\u65e0\u6cd5\u627e\u5230\u76f8\u5e94\u7684\u5e93\u88c5\u8f7d\u7a0b\u5e8f"},
		{"S_ACTION_UNAVAILABLE", "\u5728\u6b64\u5e73\u53f0\u7684\u5e93\u4e2d\u4e0d\u80fd\u8fdb\u884c\u6b64\u64cd\u4f5c"},
		{"S_EXCEPTION_NOT_FOUND", "\u4f8b\u5916: \u65e0\u6cd5\u627e\u5230 "},
		{"S_IN_LIBRARY", " \u5728\u5e93\u4e2d"},
		{"S_UNCAUGHT_RUNTIME_ACTION", "\u6267\u884c\u6b64\u64cd\u4f5c\u7684\u8fc7\u7a0b\u4e2d\u51fa\u73b0\u8fd0\u884c\u6001\u4f8b\u5916\u3002 "},
		{"S_LOG_EXCEPTION_ACTION",  "\u64cd\u4f5c\u4e2d\u51fa\u73b0\u4f8b\u5916: "},
		{"S_LOG_EXCEPTION_NAME", "\u4f8b\u5916\u540d: "},
		{"S_LOG_EXCEPTION_STRING", "\u4f8b\u5916\u5b57\u7b26\u4e32: "},
		{"S_LOG_EXCEPTION_SEVERITY", "\u4f8b\u5916\u4e25\u91cd\u7ea7: "},
		{"S_LOG_EXCEPTION_HANDLING_FAIL", "\u4f8b\u5916\u5904\u7406\u8bbe\u7f6e\u4e3a\u5b89\u88c5\u5931\u8d25"},
		{"S_LOG_USER_SELECTED_STOPALL", "\u7528\u6237\u9009\u62e9\u505c\u6b62\u5b89\u88c5\u6240\u6709\u7ec4\u4ef6"},
		{"S_LOG_USER_SELECTED_STOPONLY", "\u7528\u6237\u9009\u62e9\u53ea\u505c\u6b62\u5b89\u88c5\u8be5\u7ec4\u4ef6"},
		{"S_LOG_EXCEPTION_HANDLING_IGNORE", "\u4f8b\u5916\u5904\u7406\u8bbe\u7f6e\u4e3a\u5ffd\u7565\u4f8b\u5916\u60c5\u51b5"},
		{"S_LOG_EXCEPTION_HANDLING_OPTIONS", "\u4f8b\u5916\u5904\u7406\u8bbe\u7f6e\u4e3a\u7528\u9009\u9879\u63d0\u793a\u7528\u6237"},
		{"S_LOG_RETRY1", " RETRY "},
		{"S_LOG_IGNORE1", " IGNORE "},
		{"S_LOG_USER_CHOICE", "\u7528\u6237\u9009\u62e9: "},
		{"S_LOG_RETRY2", "\u91cd\u8bd5"},
		{"S_LOG_IGNORE2", "\u5ffd\u7565"},
		{"S_ERROR_OCCURRED", "\u51fa\u73b0\u9519\u8bef"},
		{"S_INSTALL_DEINSTALL_ACTION",  " ;\u5b89\u88c5\u548c\u5378\u88c5\u65f6\u6548\u6027\u64cd\u4f5c"},
		{"S_INSTALL_ONLY_ACTION", " ;\u5b89\u88c5\u65f6\u6548\u6027\u64cd\u4f5c"},
		{"S_DEINSTALL_ONLY_ACTION", " ;\u5378\u88c5\u65f6\u6548\u6027\u64cd\u4f5c"},
		{"S_LOG_ENTERING_COMP", "\u8f93\u5165\u7ec4\u4ef6: "},
		{"S_LOG_INSTALLATION",  " \u5b89\u88c5"},
		{"S_INSTALL_CANT_CONTINUE",  "\u9519\u8bef: {0}\uff0c\u51fa\u73b0\u5728\u7ec4\u4ef6 {1} \u4e2d\u3002\u4e0d\u80fd\u7ee7\u7eed\u5b89\u88c5\u8be5\u7ec4\u4ef6\u3002"},
		{"S_QUERY_UNAVAILABLE", "\u4e0d\u80fd\u5728\u6b64\u5e73\u53f0\u7684\u5e93\u4e2d\u8fdb\u884c\u67e5\u8be2"},
		{"S_ERROR_LOADING", "\u88c5\u8f7d\u6570\u636e\u5e93\u65f6\u53d1\u751f\u9519\u8bef: {0}"},
		{"S_UNCAUGHT_RUNTIME_QUERY", "\u6267\u884c\u6b64\u67e5\u8be2\u7684\u8fc7\u7a0b\u4e2d\u51fa\u73b0\u8fd0\u884c\u6001\u4f8b\u5916\u3002"},
		{"S_UNCAUGHT_RUNTIME_VARIABLE", "\u8bbe\u7f6e {0} \u65f6\u51fa\u73b0\u8fd0\u884c\u6001\u4f8b\u5916"},
		{"S_LOG_QUERY_RETURNED", "\u67e5\u8be2\u8fd4\u56de: "},
		{"S_LOG_QUERY_EXCEPTION",  "\u67e5\u8be2\u4f8b\u5916: "},
		{"S_LOG_QUERY_EXECPTION_CLASS", "\u67e5\u8be2\u4f8b\u5916\u7c7b: "},
		{"S_LOG_NULL", "\u7a7a"},

		/**
		 * Variable Resolver messages
		 */
		{"S_LOG_USING_DEFAULT_QUERY", "\u4f7f\u7528\u7f3a\u7701\u503c\u8fdb\u884c\u67e5\u8be2"},
		{"S_LOG_ID", "[ ID::"},
		{"S_LOG_NAME", ", Name ::"},
		{"S_LOG_PROPERTIES", ", Properties :: ["},
		{"S_LOG_TYPE", ", Type ::"},
		{"S_LOG_PROPERTIES", ", CompIDs :: ["},
		{"S_LOG_CID", "[ CID::"},
		{"S_LOG_SELECTED", ", Selected ::"},
		{"S_LOG_MODE_ID", ", ModeID :: "},
		{"S_LOG_RULE_ID", "[ Rule ID::"},
		{"S_LOG_ASK", ", Ask ::"},
		{"S_LOG_OPEN", ", open ::"},
		{"S_LOG_COMPS", ", Comps :: ["},
		{"S_LOG_OIISDEPS", "{ OiisDeps ::"},
		{"S_LOG_RULES_ARE", "[ Rules -> "},
		{"S_LOG_MODES_ARE", "[ Modes -> "},
		{"S_LOG_PLATS", " plats="},
		{"S_LOG_LANGS", " langs="},
		{"S_LOG_PLATSETS", "platSets::"},
		{"S_LOG_PLATSTOSETS", "platsToSets::"},
		{"S_LOG_LANGSETS", "langSets::"},
		{"S_LOG_LANGSTOSETS", "langsToSets::"},
		{"S_LOG_FILEGROUPS",  "File Groups:: "},
		{"S_LOG_LANG_FILEGROUPS",  "Lang File Groups:: "},



		{"S_LOG_SETTING_VALUE_OF", "\u6b63\u5728\u8bbe\u7f6e\u503c"},
		{"S_LOG_TO", " \u5230 "},
		{"S_LOG_VARIABLE_CANT_SETTO_NULL", "\u53d8\u91cf {0} \u4e0d\u80fd\u8bbe\u7f6e\u4e3a NULL\u3002"},
		{"S_LOG_SETTING_CHILDVAR", "\u6b63\u5728\u8bbe\u7f6e\u5b50\u53d8\u91cf\u7684\u503c"},
		{"S_LOG_OF", " \u7684 "},
		{"S_TRANSLATABLE_CONST_NOT_SUPP", "\u7c7b\u578b\u4e3a {0} \u7684\u5e38\u6570\u4e0d\u80fd\u7ffb\u8bd1"},
		{"S_CONSTANT_PLATFORM_MISSING", "\u6ca1\u6709\u5e73\u53f0\u4fe1\u606f\uff0c\u65e0\u6cd5\u8bbe\u7f6e\u5e38\u6570\u7684\u8d44\u6e90 ID\u3002"},
		{"S_SOURCE_DEST_SAME",  "\u6e90\u4e0e\u76ee\u6807\u76f8\u540c\u3002"},

		/*
		 *  FileIO Access Related
		 */
		{"S_UNABLE_TO_CREATE_DIR", "\u65e0\u6cd5\u5728\u8be5\u8def\u5f84\u4e2d\u521b\u5efa\u67d0\u4e00\u76ee\u5f55\u3002{0}"},
		{"S_UNABLE_TO_CREATE_DIR_GEN", "\u65e0\u6cd5\u5728\u8def\u5f84 {0} \u4e2d\u521b\u5efa\u67d0\u4e00\u76ee\u5f55\u3002"},
		{"S_INCORRECT_PERMISSIONS_SPECIFIED", "\u6307\u5b9a\u7684\u8bb8\u53ef {1} \u65e0\u6548\u3002\u65e0\u6cd5\u5bf9\u6587\u4ef6 {0} \u8bbe\u7f6e\u8fd9\u4e9b\u8bb8\u53ef\u3002"},
		{"S_UNABLE_TO_SET_DIR_PROPS", "\u8bbe\u7f6e\u76ee\u5f55\u5c5e\u6027\u65f6\u51fa\u73b0\u9519\u8bef\u3002{0}"},
		{"S_UNABLE_TO_SET_DIR_PROPS_GEN", "\u5c06\u76ee\u5f55\u5c5e\u6027\u8bbe\u7f6e\u4e3a {0} \u65f6\u51fa\u73b0\u9519\u8bef\u3002"},
		{"S_UNABLE_TO_CREATE_DIR_READ_ONLY", "\u65e0\u6cd5\u521b\u5efa\u76ee\u5f55 {0}\uff0c\u56e0\u4e3a {1} \u662f\u53ea\u8bfb\u76ee\u5f55\u3002"},
		{"S_OWNERSHIP_ERROR_OWNER_GRP", "\u65e0\u6cd5\u5c06\u6587\u4ef6 {0} \u7684\u6240\u6709\u6743\u66f4\u6539\u4e3a {1}[:{2}]\u3002 {3}"},
		{"S_OWNERSHIP_ERROR_GRP", "\u65e0\u6cd5\u5c06\u6587\u4ef6 {0} \u7684\u6240\u6709\u6743\u66f4\u6539\u4e3a {2}\u3002{3}"},
		{"S_OWNERSHIP_ERROR_OWNER", "\u65e0\u6cd5\u5c06\u6587\u4ef6 {0} \u7684\u6240\u6709\u6743\u66f4\u6539\u4e3a {1}\u3002{3}"},
		{"S_PERMISSIONS_NOT_SET", "\u65e0\u6cd5\u4e3a\u6587\u4ef6 {0} \u8bbe\u7f6e\u8bb8\u53ef {1}\u3002{2}"},
		{"S_INCORRECT_PERMISSIONS_STR", "\u6307\u5b9a\u4e86\u4e0d\u6b63\u786e\u7684\u8bb8\u53ef\u5b57\u7b26\u4e32\u3002"},
		{"S_SYSTEM_EACCES", "\u5bf9\u8def\u5f84\u7684\u8def\u5f84\u524d\u7f00\u7684\u4e00\u4e2a\u7ec4\u4ef6\u8fdb\u884c\u201c\u67e5\u627e\u201d\u7684\u8bb8\u53ef\u88ab\u62d2\u3002{3}"},
		{"S_PERMISSIONS_SYSTEM_EFAULT", "\u8def\u5f84\u6307\u5411\u4e00\u4e2a\u975e\u6cd5\u5730\u5740\u3002"},
		{"S_PERMISSIONS_SYSTEM_EINTR", "\u64cd\u4f5c\u8fc7\u7a0b\u4e2d\u53d1\u751f\u4e00\u4e2a\u7cfb\u7edf\u9519\u8bef\u3002"},
		{"S_PERMISSIONS_SYSTEM_EINVAL", "\u7ec4\u6216\u6240\u6709\u8005\u8d85\u51fa\u8303\u56f4\u3002"},
		{"S_PERMISSIONS_SYSTEM_EIO", "\u5bf9\u6587\u4ef6\u7cfb\u7edf\u8fdb\u884c\u8bfb\u53d6\u6216\u5199\u5165\u64cd\u4f5c\u65f6\u53d1\u751f\u4e00\u4e2a I/O \u9519\u8bef\u3002"},
		{"S_PERMISSIONS_SYSTEM_ELOOP", "\u8f6c\u6362\u8def\u5f84\u65f6\u9047\u5230\u8fc7\u591a\u7b26\u53f7\u94fe\u63a5\u3002"},
		{"S_PERMISSIONS_SYSTEM_EMULTIHOP", "\u8def\u5f84\u7ec4\u4ef6\u9700\u8981\u8df3\u5230\u591a\u4e2a\u8fdc\u7a0b\u673a\u5668\uff0c\u4f46\u6587\u4ef6\u7cfb\u7edf\u7c7b\u578b\u4e0d\u5141\u8bb8\u8fd9\u6837\u505a\u3002\u8f6c\u6362\u8def\u5f84\u65f6\u9047\u5230\u8fc7\u591a\u7b26\u53f7\u94fe\u63a5\u3002"},
		{"S_PERMISSIONS_SYSTEM_ENAMETOOLONG", "\u8be5\u8def\u5f84\u53c2\u6570\u7684\u957f\u5ea6\u8d85\u8fc7\u4e86\u8def\u5f84\u7684\u6700\u5927\u503c\uff0c\u6216\u67d0\u4e00\u8def\u5f84\u7ec4\u4ef6\u7684\u957f\u5ea6\u8d85\u8fc7\u4e86\u7cfb\u7edf\u5141\u8bb8\u7684\u6700\u5927\u957f\u5ea6\u3002"},
		{"S_PERMISSIONS_SYSTEM_ENOLINK", "\u6307\u5411\u67d0\u4e00\u8fdc\u7a0b\u673a\u5668\u7684\u8def\u5f84\u548c\u6307\u5411\u8be5\u673a\u5668\u7684\u94fe\u63a5\u4e0d\u518d\u53ef\u7528\u3002"},
		{"S_PERMISSIONS_SYSTEM_ENOENT", "\u8def\u5f84\u524d\u7f00\u7684\u4e00\u4e2a\u7ec4\u4ef6\u6216\u8def\u5f84\u6240\u5f15\u7528\u7684\u6587\u4ef6\u4e0d\u5b58\u5728\uff0c\u6216\u662f\u7a7a\u8def\u5f84\u540d\u3002"},
		{"S_PERMISSIONS_SYSTEM_ENOTDIR", "\u8def\u5f84\u7684\u8be5\u8def\u5f84\u524d\u7f00\u7684\u4e00\u4e2a\u7ec4\u4ef6\u4e0d\u662f\u76ee\u5f55\u3002"},
		{"S_PERMISSIONS_SYSTEM_EPERM", "\u6709\u6548\u7528\u6237 ID \u4e0e\u8be5\u6587\u4ef6\u7684\u6240\u6709\u8005\u4e0d\u5339\u914d\uff0c\u6216\u8be5\u8fdb\u7a0b\u4e0d\u662f\u4ee5\u8d85\u7ea7\u7528\u6237\u6743\u9650\u6765\u8fd0\u884c\u7684\uff0c\u4f46\u7cfb\u7edf\u6307\u793a\u9700\u8981\u8be5\u6743\u9650\u3002"},
		{"S_PERMISSIONS_SYSTEM_EROFS", "\u6307\u5b9a\u7684\u6587\u4ef6\u4f4d\u4e8e\u4e00\u4e2a\u53ea\u8bfb\u7684\u6587\u4ef6\u7cfb\u7edf\u4e0a\u3002"},
		{"S_OWNER_SYSTEM_EACCES", "\u5bf9\u8def\u5f84\u7684\u8def\u5f84\u524d\u7f00\u7684\u4e00\u4e2a\u7ec4\u4ef6\u8fdb\u884c\u201c\u67e5\u627e\u201d\u7684\u8bb8\u53ef\u88ab\u62d2\u3002{3}"},
		{"S_OWNER_SYSTEM_EFAULT", "\u8def\u5f84\u6307\u5411\u4e00\u4e2a\u975e\u6cd5\u5730\u5740\u3002"},
		{"S_OWNER_SYSTEM_EINTR", "\u64cd\u4f5c\u8fc7\u7a0b\u4e2d\u53d1\u751f\u4e00\u4e2a\u7cfb\u7edf\u9519\u8bef\u3002"},
		{"S_OWNER_SYSTEM_EINVAL", "\u7ec4\u6216\u6240\u6709\u8005\u8d85\u51fa\u8303\u56f4\u3002"},
		{"S_OWNER_SYSTEM_EIO", "\u5bf9\u6587\u4ef6\u7cfb\u7edf\u8fdb\u884c\u8bfb\u53d6\u6216\u5199\u5165\u64cd\u4f5c\u65f6\u53d1\u751f\u4e00\u4e2a I/O \u9519\u8bef\u3002"},
		{"S_OWNER_SYSTEM_ELOOP", "\u8f6c\u6362\u8def\u5f84\u65f6\u9047\u5230\u8fc7\u591a\u7b26\u53f7\u94fe\u63a5\u3002"},
		{"S_OWNER_SYSTEM_EMULTIHOP", "\u8def\u5f84\u7ec4\u4ef6\u9700\u8981\u8df3\u5230\u591a\u4e2a\u8fdc\u7a0b\u673a\u5668\uff0c\u4f46\u6587\u4ef6\u7cfb\u7edf\u7c7b\u578b\u4e0d\u5141\u8bb8\u8fd9\u6837\u505a\u3002\u8f6c\u6362\u8def\u5f84\u65f6\u9047\u5230\u8fc7\u591a\u7b26\u53f7\u94fe\u63a5\u3002"},
		{"S_OWNER_SYSTEM_ENAMETOOLONG", "\u8be5\u8def\u5f84\u53c2\u6570\u7684\u957f\u5ea6\u8d85\u8fc7\u4e86\u8def\u5f84\u7684\u6700\u5927\u503c\uff0c\u6216\u67d0\u4e00\u8def\u5f84\u7ec4\u4ef6\u7684\u957f\u5ea6\u8d85\u8fc7\u4e86\u7cfb\u7edf\u5141\u8bb8\u7684\u6700\u5927\u957f\u5ea6\u3002"},
		{"S_OWNER_SYSTEM_ENOLINK", "\u6307\u5411\u67d0\u4e00\u8fdc\u7a0b\u673a\u5668\u7684\u8def\u5f84\u548c\u6307\u5411\u8be5\u673a\u5668\u7684\u94fe\u63a5\u4e0d\u518d\u53ef\u7528\u3002"},
		{"S_OWNER_SYSTEM_ENOENT", "\u8def\u5f84\u524d\u7f00\u7684\u4e00\u4e2a\u7ec4\u4ef6\u6216\u8def\u5f84\u6240\u5f15\u7528\u7684\u6587\u4ef6\u4e0d\u5b58\u5728\uff0c\u6216\u662f\u7a7a\u8def\u5f84\u540d\u3002"},
		{"S_OWNER_SYSTEM_ENOTDIR", "\u8def\u5f84\u7684\u8be5\u8def\u5f84\u524d\u7f00\u7684\u4e00\u4e2a\u7ec4\u4ef6\u4e0d\u662f\u76ee\u5f55\u3002"},
		{"S_OWNER_SYSTEM_EPERM", "\u6709\u6548\u7528\u6237 ID \u4e0e\u8be5\u6587\u4ef6\u7684\u6240\u6709\u8005\u4e0d\u5339\u914d\uff0c\u6216\u8be5\u8fdb\u7a0b\u4e0d\u662f\u4ee5\u8d85\u7ea7\u7528\u6237\u6743\u9650\u6765\u8fd0\u884c\u7684\uff0c\u4f46\u7cfb\u7edf\u6307\u793a\u9700\u8981\u8be5\u6743\u9650\u3002"},
		{"S_OWNER_SYSTEM_EROFS", "\u6307\u5b9a\u7684\u6587\u4ef6\u4f4d\u4e8e\u4e00\u4e2a\u53ea\u8bfb\u7684\u6587\u4ef6\u7cfb\u7edf\u4e0a\u3002"},

		/*
		 *  File Access Related
		 */
		{"S_ERROR_COPYING_FILE", "\u65e0\u6cd5\u5c06 {0} \u590d\u5236\u5230 {1}\u3002{2}"},
		{"S_SOURCE_DOESNT_EXIST", "\u6e90\u6587\u4ef6 {0} \u4e0d\u5b58\u5728\u3002"},
		{"S_FILE_ERROR_OPENING_SRC_STRING", "\u6253\u5f00\u6e90\u6587\u4ef6\u65f6\u51fa\u9519\u3002\u53ef\u80fd\u60a8\u4e0d\u5177\u6709\u6253\u5f00\u8be5\u6587\u4ef6\u6240\u9700\u7684\u8bb8\u53ef\u3002"},
		{"S_FILE_ERROR_CLOSING_SRC_STRING", "\u5173\u95ed\u6e90\u6587\u4ef6\u65f6\u9047\u5230\u9519\u8bef\u3002"},
		{"S_FILE_ERROR_OPENING_DESTN_STRING", "\u521b\u5efa\u8be5\u6587\u4ef6\u65f6\u9047\u5230\u9519\u8bef\u3002\u8be5\u6587\u4ef6\u53ef\u80fd\u6b63\u88ab\u4f7f\u7528\uff0c\u6216\u60a8\u4e0d\u5177\u6709\u521b\u5efa\u8be5\u6587\u4ef6\u6240\u9700\u7684\u8bb8\u53ef\u3002"},
		{"S_FILE_ERROR_CLOSING_DESTN_STRING", "\u5173\u95ed\u8be5\u76ee\u6807\u6587\u4ef6\u65f6\u9047\u5230\u9519\u8bef\u3002"},
		{"S_ERROR_FILE_SEEK_STRING", "\u8bbf\u95ee\u8be5\u6e90\u6587\u4ef6\u65f6\u9047\u5230\u9519\u8bef\u3002"},
		{"S_ERROR_FILE_WRITE_STRING", "\u65e0\u6cd5\u5199\u5165\u8be5\u76ee\u6807\u3002"},
		{"S_ERROR_FILE_FLUSH_STRING", "\u65e0\u6cd5\u5199\u5165\u8be5\u76ee\u6807\u3002"},

		/*
		 *  Jar access related
		 */

		{"S_NOT_IN_MODIFY_SESSION", "\u672a\u5728\u4fee\u6539\u4f1a\u8bdd\u4e2d"},
		{"S_ENTRY_ALREADY_WRITTEN", "\u8f93\u5165\u9879 {0} \u5df2\u7ecf\u5199\u5165 (\u4ece {1} \u63d2\u5165)"},
		{"S_ALREADY_WRITTEN", " \u5df2\u7ecf\u901a\u8fc7\u63d2\u5165\u5199\u5165\uff0c\u4ece"},
		{"S_NOSUCH_ENTRIES", "\u6ca1\u6709\u8fd9\u6837\u7684\u9879"},
		{"S_FNF_IN_JAR", "\u6587\u4ef6 {0} \u5728 jar {1} \u4e2d\u6ca1\u6709\u627e\u5230"},
		{"S_RESOURCE", "\u8d44\u6e90 \""},
		{"S_NOT_FOUND", "\" \u672a\u627e\u5230\u3002"},
		{"S_MANIFEST_FILE_REQ", "\u58f0\u660e\u6587\u4ef6\u8981\u6c42"},
		{"S_MANIFEST_VERSION_HEADER", "\u58f0\u660e\u7248\u672c: 1.0\uff0c\u5728\u7b2c\u4e00\u6807\u9898\u533a"},

		/*
		 *  Operation Utility Related
		 */
		{"S_SPAWNER_ALREADY_IN_USE", "\u5185\u90e8\u9519\u8bef: \u9700\u8981\u4f7f\u7528 {0} \u7684\u72ec\u7acb\u884d\u751f\u7a0b\u5e8f\u3002"},

		/*
		 *  Set Related
		 */

		{"S_INVALID_DATA_SPECIFIED", "\u8bd5\u56fe\u5c06\u4e00\u4e2a \\'null\\' \u5bf9\u8c61\u6dfb\u52a0\u5230\u96c6\u5408\u4e2d\u3002\u7a7a\u5bf9\u8c61\u65e0\u6cd5\u6dfb\u52a0\u5230\u96c6\u4e2d\u3002"},
		{"S_ITEM_CANNOT_BE_ADDED", "\u65e0\u6cd5\u5c06 {0} \u6dfb\u52a0\u5230\u96c6\u5408\u4e2d\uff0c\u56e0\u4e3a\u5b83\u5df2\u5b58\u5728\u4e8e\u8be5\u96c6\u5408\u4e2d\u3002"},
		{"S_INVALID_ELEMENT_TYPE_SPECIFIED", "\u5143\u7d20\u7c7b\u578b {0} \u662f\u65e0\u6548\u7684\u7c7b\u540d\u6216\u63a5\u53e3\u540d\u3002"},
		{"S_ELEMENT_TYPE_INCORRECT", "{0} \u4e0d\u5c5e\u4e8e\u8be5\u96c6\u5408\u3002\u8be5\u7c7b\u578b\u4e0e\u4e3a\u8be5\u96c6\u5408\u6307\u5b9a\u7684\u7c7b\u578b ({1}) \u4e0d\u5339\u914d\u3002"},

		/** RESPONSE FILES **/
		{"S_NON_RSP_INSTALL", "\u4f7f\u7528\u54cd\u5e94\u6587\u4ef6\u672a\u6267\u884c\u6b64\u5b89\u88c5\u3002"},
		{"S_RSP_NOT_FOUND", "\u672a\u627e\u5230\u6307\u5b9a\u7684\u54cd\u5e94\u6587\u4ef6 {0} \u3002"},
		{"S_RSP_INSTALL", "\u4f7f\u7528\u54cd\u5e94\u6587\u4ef6 {0} \u6267\u884c\u6b64\u5b89\u88c5\u3002"},

		/**
		 * Response File Descriptions
		 */
		{"S_UNIX_GROUP_NAME_DESC", "\u5c06\u8981\u4e3a inventory \u76ee\u5f55\u8bbe\u7f6e\u7684 Unix \u7ec4\u3002\u4ec5\u5728 Unix \u5e73\u53f0\u4e0a\u6709\u6548\u3002"},
		{"S_FROM_LOCATION_DESC", "products.jar \u7684\u5b8c\u6574\u8def\u5f84\u3002"},
		{"S_FROM_LOCATION_CD_LABEL_DESC", "\u6b64\u53d8\u91cf\u53ea\u5e94\u7528\u5728\u591a CD \u5b89\u88c5\u8fc7\u7a0b\u4e2d\u3002\u5b83\u5305\u62ec\u6587\u4ef6 \"products.jar\" \u6240\u5728\u538b\u7f29\u5149\u76d8\u7684\u5377\u6807\u3002\u53ef\u4ee5\u5728 products.jar \u6240\u5728\u7684\u76f8\u540c\u76ee\u5f55\u7684\u6587\u4ef6 \"disk.label\" \u4e2d\u627e\u5230\u8be5\u5377\u6807\u3002"},
		{"S_DISK_LOCATION_DESC", "\u5230\u5176\u4ed6\u78c1\u76d8\u7684\u5b8c\u6574\u8def\u5f84\u3002"},
		{"S_ORACLE_HOME_VAR_NAME_DESC", "Oracle \u4e3b\u76ee\u5f55\u7684\u5b8c\u6574\u8def\u5f84\u3002"},
		{"S_ORACLE_HOME_NAME_VAR_NAME_DESC", "Oracle \u4e3b\u76ee\u5f55\u7684\u540d\u79f0\u3002\u7528\u6765\u521b\u5efa\u6587\u4ef6\u5939\u548c\u670d\u52a1\u3002\u4ec5\u5728 Win32 \u5e73\u53f0\u4e0a\u6709\u6548\u3002"},
		{"S_TOPLEVEL_COMPONENT_DESC", "\u5c06\u8981\u5728\u5f53\u524d\u4f1a\u8bdd\u4e2d\u5b89\u88c5\u7684\u9876\u7ea7\u7ec4\u4ef6\u3002"},
		{"S_SHOW_SPLASH_DESC", "\u5982\u679c\u5b89\u88c5\u7a0b\u5e8f\u7684\u521d\u59cb splash \u5c4f\u5e55\u9700\u8981\u663e\u793a\uff0c\u8bf7\u8bbe\u7f6e\u4e3a\u771f\u3002"},
		{"S_SHOW_WELCOME_DESC", "\u5982\u679c\u5b89\u88c5\u7a0b\u5e8f\u7684 \"\u6b22\u8fce\" \u9875\u9700\u8981\u663e\u793a\uff0c\u8bf7\u8bbe\u7f6e\u4e3a\u771f\u3002"},
		{"S_SHOW_COMP_LOC_DESC", "\u5982\u679c\u5e0c\u671b\u5728\u5b89\u88c5\u7a0b\u5e8f\u4e2d\u663e\u793a \"\u7ec4\u4ef6\u5b89\u88c5\u4f4d\u7f6e\" \u9875\uff0c\u8bf7\u8bbe\u7f6e\u4e3a\u771f\u3002\n\u4ec5\u5f53\u5b58\u5728\u53ef\u4ee5\u6539\u53d8\u5176\u5b89\u88c5\u76ee\u5f55\u7684\u4ea7\u54c1\u65f6\u624d\u663e\u793a\u8be5\u9875\u3002\n\u5982\u679c\u8bbe\u7f6e\u4e3a\u5047\uff0c\u7528\u6237\u5c06\u65e0\u6cd5\u6307\u5b9a\u5176\u5b83\u5b89\u88c5\u76ee\u5f55\u3002"},
		{"S_SHOW_CUSTOM_TREE_DESC", "\u5982\u679c\u5e0c\u671b\u5728\u5b89\u88c5\u7a0b\u5e8f\u4e2d\u663e\u793a\u5b9a\u5236\u5b89\u88c5\u6811\uff0c\u8bf7\u8bbe\u7f6e\u4e3a\u771f\u3002\n\u53ef\u4ee5\u5728\u6b64\u9875\u9009\u62e9\u6216\u53d6\u6d88\u9009\u62e9\u76f8\u5173\u7ec4\u4ef6\u3002\u4ec5\u5f53\u8fdb\u884c\u5b9a\u5236\u5b89\u88c5\u65f6\u624d\u663e\u793a\u8be5\u9875\u3002"},
		{"S_SHOW_SUMMARY_DESC", "\u5982\u679c\u5e0c\u671b\u5728\u5b89\u88c5\u7a0b\u5e8f\u4e2d\u663e\u793a \"\u6458\u8981\" \u9875\uff0c\u8bf7\u8bbe\u7f6e\u4e3a\u771f\u3002\n\u6b64\u9875\u5c06\u663e\u793a\u5728\u6b64\u4f1a\u8bdd\u8fc7\u7a0b\u4e2d\u5b89\u88c5\u7684\u7ec4\u4ef6\u5217\u8868\u3002"},
		{"S_SHOW_INSTALL_DESC", "\u5982\u679c\u5e0c\u671b\u5728\u5b89\u88c5\u7a0b\u5e8f\u4e2d\u663e\u793a\u5b89\u88c5\u8fdb\u7a0b\uff0c\u8bf7\u8bbe\u7f6e\u4e3a\u771f\u3002\n\u6b64\u9875\u5c06\u663e\u793a\u5b89\u88c5\u8fdb\u7a0b\u7684\u5f53\u524d\u72b6\u6001\u3002\u5f53\u524d\u72b6\u6001\u5305\u62ec\u6b63\u5728\u5b89\u88c5\u7684\u4ea7\u54c1\u4ee5\u53ca\u6b63\u5728\u590d\u5236\u7684\u6587\u4ef6\u7b49\u4fe1\u606f\u3002"},
		{"S_SHOW_REQCONFIGTOOL_DESC", "\u5982\u679c\u5e0c\u671b\u5728\u5b89\u88c5\u7a0b\u5e8f\u4e2d\u663e\u793a \"\u8981\u6c42\u7684\u914d\u7f6e\u5de5\u5177\" \u9875\uff0c\u8bf7\u8bbe\u7f6e\u4e3a\u771f\u3002\n\u6b64\u9875\u5c06\u663e\u793a\u5b8c\u6210\u5b89\u88c5\u6240\u5fc5\u9700\u7684\u914d\u7f6e\u5de5\u5177\u5217\u8868\u3002\n\u5728\u6b64\u5c06\u663e\u793a\u6bcf\u4e2a\u5de5\u5177\u7684\u72b6\u6001\uff0c\u5305\u62ec\u6240\u6709\u5931\u8d25\u4fe1\u606f\u4ee5\u53ca\u8be6\u7ec6\u7684\u5931\u8d25\u539f\u56e0\u3002"},
		{"S_SHOW_OPTCONFIGTOOL_DESC", "\u5982\u679c\u5e0c\u671b\u5728\u5b89\u88c5\u7a0b\u5e8f\u4e2d\u663e\u793a\"\u53ef\u9009\u914d\u7f6e\u5de5\u5177\"\u9875\uff0c\u8bf7\u8bbe\u7f6e\u4e3a\u771f\u3002\n\u8be5\u9875\u663e\u793a\u53ef\u9009\u914d\u7f6e\u5de5\u5177\u5217\u8868\uff0c\u8fd9\u4e9b\u914d\u7f6e\u5de5\u5177\u662f\u5b89\u88c5\u7684\u4e00\u90e8\u5206\u4e14\u88ab\u914d\u7f6e\u4e3a\u81ea\u52a8\u542f\u52a8\u3002\n\u5728\u6b64\u5c06\u663e\u793a\u6bcf\u4e2a\u5de5\u5177\u7684\u72b6\u6001\uff0c\u5305\u62ec\u6240\u6709\u5931\u8d25\u4fe1\u606f\u4ee5\u53ca\u8be6\u7ec6\u7684\u5931\u8d25\u539f\u56e0\u3002"},
		{"S_SHOW_RELEASENOTES_DESC", "\u5982\u679c\u5b89\u88c5\u8fc7\u7a0b\u7ed3\u675f\u65f6\u9700\u8981\u663e\u793a\u6b64\u5b89\u88c5\u7a0b\u5e8f\u7684\u7248\u672c\u8bf4\u660e\uff0c\u8bf7\u8bbe\u7f6e\u4e3a\u771f\u3002\n\u6b64\u5bf9\u8bdd\u6846\u5728 \"\u5b89\u88c5\u7ed3\u675f\" \u9875\u542f\u52a8\uff0c\u5e76\u663e\u793a\u521a\u5b89\u88c5\u597d\u7684\u4ea7\u54c1\u7684\u53ef\u7528\u7684\u7248\u672c\u8bf4\u660e\u5217\u8868\u3002\n\u8fd8\u9700\u8981\u5c06\u53d8\u91cf SHOW_END_SESSION_PAGE \u8bbe\u7f6e\u4e3a\u771f\u3002"},
		{"S_SHOW_ROOTCONFIRM_DESC", "\u5982\u679c\u9700\u8981\u663e\u793a\u8981\u6c42\u5728\u5b89\u88c5\u7a0b\u5e8f\u4e2d\u8fd0\u884c root.sh \u811a\u672c\u7684 \"\u786e\u8ba4\" \u5bf9\u8bdd\u6846\uff0c\u8bf7\u8bbe\u7f6e\u4e3a\u771f\u3002\n\u4ec5\u5728 Unix \u5e73\u53f0\u4e0a\u6709\u6548\u3002"},
		{"S_SHOW_ENDSESSION_DESC", "\u5982\u679c\u5e0c\u671b\u5728\u5b89\u88c5\u7a0b\u5e8f\u4e2d\u663e\u793a\u4f1a\u8bdd\u7ed3\u675f\u9875\uff0c\u8bf7\u8bbe\u7f6e\u4e3a\u771f\u3002\n\u6b64\u9875\u5c06\u663e\u793a\u5b89\u88c5\u6210\u529f\u4e0e\u5426\u7684\u4fe1\u606f\u3002"},
		{"S_SHOW_EXITCONFIRM_DESC", "\u5982\u679c\u5728\u9000\u51fa\u5b89\u88c5\u7a0b\u5e8f\u65f6\u9700\u663e\u793a\u786e\u8ba4\uff0c\u8bf7\u8bbe\u7f6e\u4e3a\u771f\u3002"},
		{"S_NEXT_SESSION_DESC", "\u8bbe\u7f6e\u4e3a\u771f\uff0c\u53ef\u4f7f\u7528\u6237\u9000\u56de\u5230\u53e6\u4e00\u4e2a\u5b89\u88c5\u7684 \"\u6587\u4ef6\u4f4d\u7f6e\" \u9875\u3002\u4e3a\u5904\u7406\u53e6\u4e00\u4e2a\u54cd\u5e94\u6587\u4ef6\uff0c\u6b64\u6807\u5fd7\u4e5f\u9700\u8bbe\u7f6e\u4e3a\u771f (\u8bf7\u53c2\u9605 NEXT_SESSION_RESPONSE)\u3002"},
		{"S_NEXT_SESSION_ON_FAIL_DESC", "\u8bbe\u7f6e\u4e3a\u771f\uff0c\u53ef\u4f7f\u7528\u6237\u8c03\u7528\u53e6\u4e00\u4e2a\u4f1a\u8bdd\u5373\u4f7f\u5f53\u524d\u5b89\u88c5\u4f1a\u8bdd\u5931\u8d25\u3002\u4ec5\u5f53 NEXT_SESSION \u8bbe\u7f6e\u4e3a\u771f\uff0c\u6b64\u6807\u5fd7\u53ef\u76f8\u5173\u3002"},
		{"S_NEXT_SESSION_RESPONSE_DESC", "\u4e5f\u53ef\u6307\u5b9a\u4e0b\u4e00\u4e2a\u4f1a\u8bdd\u54cd\u5e94\u6587\u4ef6\u7684\u5168\u8def\u5f84\u3002\u5982\u679c\u53ea\u6307\u5b9a\u4e00\u4e2a\u6587\u4ef6\u540d\uff0c\u5c06\u4ece <TEMP>/oraInstall \u76ee\u5f55\u4e2d\u68c0\u7d22\u54cd\u5e94\u6587\u4ef6\u3002\u4ec5\u5f53 NEXT_SESSION \u8bbe\u7f6e\u4e3a\u771f\u65f6\uff0c\u6b64\u53d8\u91cf\u4e3a\u6d3b\u52a8\u7684\u3002"},

		/** These are the Strings used for formatting values to be written to response files **/

		{"S_CHOICES1_FORMAT", "#\u53ef\u4ee5\u9009\u62e9\u4e0b\u5217\u9009\u9879\u3002\u8be5\u503c\u4ec5\u80fd\u5305\u542b\u8fd9\u4e9b\u9009\u9879\u4e4b\u4e00\u3002"},
		{"S_CHOICES2_FORMAT", "#\u53ef\u4ee5\u9009\u62e9\u4e0b\u5217\u9009\u9879\u3002\u8be5\u503c\u53ef\u4ee5\u5305\u542b\u8fd9\u4e9b\u9009\u9879\u7684\u4efb\u610f\u7ec4\u5408\u3002"},
		{"S_CHOICES_TOPLEVEL_FORMAT", "#\u9009\u9879\u7684\u683c\u5f0f\u4e3a \"\u5185\u90e8\u540d\u79f0, \u7248\u672c : \u5916\u90e8\u540d\u79f0\"\u3002\u6307\u5b9a\u8be5\u503c\u65f6\u8bf7\u4f7f\u7528\u5185\u90e8\u540d\u79f0\u548c\u7248\u672c\u53f7\u3002"},
		{"S_CHOICES3_FORMAT", "#\u9009\u9879\u7684\u683c\u5f0f\u4e3a \"\u5185\u90e8\u540d\u79f0 : \u5916\u90e8\u540d\u79f0\"\u3002\u6307\u5b9a\u8be5\u503c\u65f6\u8bf7\u4f7f\u7528\u5185\u90e8\u540d\u79f0\u3002"},

		{"S_DEPENDEE_FORMAT1", "\"{0}\",\"{1}\","},
		{"S_DEPENDEE_FORMAT2", "\"{0}\",\"{1}\""},
		{"S_DEPENDEE_LIST_FORMAT", "\'{\' {0} \'}\'"},
		{"S_TOPLEVEL_COMP_FORMAT", "\'{\'\"{0}\",\"{1}\"\'}\'"},
		{"S_ALL_VALUE_COMPS_FROMAT", "#    {0}, {1} : {2}"},
		{"S_STRLIST_FROMAT", "\'{\'\"{0}\"\'}\'"},
		{"S_STR_FROMAT", "\"{0}\""},
		{"S_EXAMPLE_FORMAT", "#Example : {0} = {1}"},

		/**
		 * Descriptions strings for variables used in response files
		 */

		{"S_COMPONENT_LANGUAGES_DESC", "\u8981\u5c06\u7ec4\u4ef6\u5b89\u88c5\u5230\u4f55\u79cd\u8bed\u8a00\u73af\u5883\u4e2d\u3002"},
		{"S_INSTALL_TYPE_DESC", "\u7ec4\u4ef6\u7684\u5b89\u88c5\u7c7b\u578b\u3002"},
		{"S_PROD_HOME_VARNAME_DESC", "\u5b89\u88c5\u7ec4\u4ef6\u6240\u9700\u7684\u5b8c\u6574\u8def\u5f84\u3002"},
		{"S_DEPENDEES_VARNAME_DESC", "\u9700\u8981\u4e0e\u8be5\u4ea7\u54c1\u4e00\u540c\u5b89\u88c5\u7684\u76f8\u5173\u4ea7\u54c1\u5217\u8868\u3002"},
		{"S_OPTCONFIGTOOLS_VARNAME_DESC", "\u9700\u8981\u542f\u52a8\u7684\u53ef\u9009\u914d\u7f6e\u5de5\u5177\u5217\u8868\u3002"},

		/*
		 *  Unique Exception Strings
		 */
		{"S_NO_INSTALL_DEFN_CREATED", "\u65e0\u6cd5\u8bbf\u95ee {0} \u7684\u5b89\u88c5\u5b9a\u4e49\u3002\u8be5\u7ec4\u4ef6\u7684\u5b89\u88c5\u7ec4\u4ef6\u5b58\u653e\u533a\u53ef\u80fd\u4e0d\u6b63\u786e\u6216\u5df2\u7ecf\u635f\u574f\u3002"},

		{"S_NON_HTTP_ABS_ERR", "\u9519\u8bef\uff1a\u88c5\u5165\u975e http \u7edd\u5bf9\u8def\u5f84 {0} \uff08\u4ece http \u88c5\u5165\u7684\u54cd\u5e94\u6587\u4ef6 {1} \u4e2d\uff09"},
		{"S_MISSING_INC_FILE", "\u65e0\u6cd5\u8bbf\u95ee\u5305\u542b\u7684\u54cd\u5e94\u6587\u4ef6 {0} \uff08\u4ece {1} \u4e2d\uff09"},

		{"S_NO_TEMP_SPACE", "\u5728\u5b89\u88c5\u7a0b\u5e8f\u4ea4\u6362\u533a {0} \u6ca1\u6709\u8db3\u591f\u7684\u78c1\u76d8\u7a7a\u95f4\u3002\u8bf7\u51c6\u5907\u4e00\u4e9b\u53ef\u7528\u7a7a\u95f4\uff0c\u7136\u540e\u518d\u8bd5\u3002"},

		/**
		 * Environment and disk related messages
		 */

		{"S_ENV_VAR_NOT_FOUND", "\u672a\u77e5\u7684\u73af\u5883\u53d8\u91cf: (0)"},
		{"S_INVALID_CD_NUMBER", "\u65e0\u6548\u7684\u78c1\u76d8\u53f7\u503c\u3002"},
		{"S_NO_CD_NUMBER", "\u6ca1\u6709\u78c1\u76d8\u7f16\u53f7\u503c\u3002"},
		{"S_INVALID_CD_SIZE", "\u65e0\u6548\u7684\u78c1\u76d8\u5927\u5c0f\u503c\u3002"},
		{"S_USER_CANCEL_DISK_FIND", "\u65e0\u6cd5\u627e\u5230\u4ea7\u54c1\u6587\u4ef6\u3002\u4e0d\u80fd\u7ee7\u7eed\u5b89\u88c5\u3002"},
		{"S_DISK_NOT_FOUND", "\u65e0\u6cd5\u627e\u5230\u78c1\u76d8 {0}\u3002\u5b89\u88c5\u65e0\u6cd5\u7ee7\u7eed\u3002"},

		/** Registration Dialog and shared by Inventory **/
		{"S_UPDATES_TITLE", "\u66f4\u65b0"},
		{"S_REG_PRODUCT", "\u4ea7\u54c1"},
		{"S_REG_VERSION", "\u7248\u672c"},
		{"S_REG_INS_PRODS", "\u5df2\u5b89\u88c5\u4ea7\u54c1"},
		{"S_REG_EMAIL", "EMail:"},
		{"S_REG_HOSTNAME", "\u4e3b\u673a\u540d:"},
		{"S_REG_VIEWBY", "\u67e5\u770b\u8005:"},
		{"S_REG_CUR_INS", "\u5f53\u524d\u5b89\u88c5"},
		{"S_REG_ALL", "\u5168\u90e8"},
		{"S_REG_SUPPORT", "\u652f\u6301\u90e8\u95e8"},
		{"S_REG_SEL_PRODS", "\u9009\u62e9\u60a8\u60f3\u63a5\u6536\u901a\u77e5\u7684\u4ea7\u54c1:"},
		{"S_REG_ERROR", "\u5fc5\u987b\u6307\u5b9a e-mail \u548c\u4e3b\u673a\u540d!"},
		{"S_REG_INFO", "\u6709\u5173\u5df2\u5b89\u88c5\u4ea7\u54c1\u7684\u4fe1\u606f\u5c06\u53d1\u9001\u5230\u652f\u6301\u90e8\u95e8\uff0c\u5728:"},
		{"S_REG_UPLOAD", "\u7cfb\u7edf\u4e0a\u8f7d\u6709\u5173\u5df2\u5b89\u88c5\u5728\u60a8\u673a\u5668\u4e0a\u7684 Oracle \u8f6f\u4ef6\u7684\u4fe1\u606f\u3002"},
		{"S_REG_ORACLE_HOME", "* \u5b89\u88c5\u8f6f\u4ef6\u7684\u4e0d\u540c\u7684 Oracle \u4e3b\u76ee\u5f55\u3002"},
		{"S_REG_INCLUDE", "\u6b64\u4fe1\u606f\u5305\u62ec:"},
		{"S_REG_DIFF_COMPS", "* \u5b89\u88c5\u5728\u5404\u4e3b\u76ee\u5f55\u4e2d\u7684\u4e0d\u540c\u7ec4\u4ef6\u3002"},
		{"S_REG_ORDER", "* \u6267\u884c\u5b89\u88c5\u548c\u5378\u8f7d\u7684\u987a\u5e8f\u3002"},
		{"S_REG_LOG", "* \u5b89\u88c5\u65f6\u751f\u6210\u7684\u5b89\u88c5\u65e5\u5fd7\u3002"},
		{"S_REG_DETECT", "\u652f\u6301\u90e8\u95e8\u53ef\u4f7f\u7528\u6b64\u4fe1\u606f\u68c0\u6d4b\u53ef\u80fd\u5bfc\u81f4\u5df2\u5b89\u88c5\u7ec4\u4ef6\u975e\u6700\u4f18\u5316\u884c\u4e3a\u7684\u60c5\u51b5\u3002"},
		{"S_PUB_EXIT_TITLE", "\u5904\u7406\u8fdb\u5ea6"},
		{"S_EXIT_STEP1", "\u6b65\u9aa4 1"},
		{"S_EXIT_STEP2", "\u6b65\u9aa4 2"},
		{"S_EXIT_STEP3", "\u6b65\u9aa4 3"},
		{"S_EXIT_SENDING", "\u53d1\u9001\u6ce8\u518c\u3002"},
		{"S_EXIT_UPLOAD", "\u4e0a\u8f7d\u4fe1\u606f\u3002"},
		{"S_EXIT_CHECK_PATCHES", "\u68c0\u6d4b\u8865\u4e01\u7a0b\u5e8f\u5e76\u66f4\u65b0\u3002"},

		/** Shared Processing Strings **/
		{"S_EXIT_PROCESSING", "\u6b63\u5728\u5904\u7406"},
		{"S_EXIT_STOP_PROCESSING", "\u505c\u6b62\u5904\u7406"},
		{"S_EXIT_DETAILS", "\u663e\u793a\u8be6\u7ec6\u4fe1\u606f..."},
		{"S_EXIT_CLOSE", "\u5173\u95ed"},
		{"S_EXIT_HELP", "\u5e2e\u52a9"}
	};
        /**
         * Overrides the ListResourceBundle hook that returns the raw key and value rows. The base
         * class calls it once, on the first lookup of this bundle, and builds its own lookup table
         * from the rows. Later getString or getObject calls read that table and do not call this
         * method again, so changes to the rows made after the first lookup are not seen through
         * the bundle.
         */
        @Override
	  public Object[][] getContents()
	  {
	    // Returns the shared static array itself rather than building new rows on each call. This
	    // works because the base class only reads the rows to fill its lookup table. Every
	    // instance of this bundle hands back the same array.
	    return contents;
	  }
 }
