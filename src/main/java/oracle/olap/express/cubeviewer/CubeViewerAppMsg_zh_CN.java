/*
 * Supplies the Simplified Chinese strings for the zh_CN locale as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its _zh_CN name suffix, calls getContents, and
 * serves each numeric string key from the table below. Keys not found here are resolved through
 * the parent bundle chain.
 */
package oracle.olap.express.cubeviewer;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor, here the implicit one, because
 * ResourceBundle loading creates the instance by reflection.
 */
public class CubeViewerAppMsg_zh_CN extends ListResourceBundle implements CubeViewerAppMsgID {

	/**
	 * ListResourceBundle calls this once, on the first lookup, and copies the rows into its own
	 * map, so later changes to the array are not seen. A null key or value in any row makes that
	 * first lookup fail with NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Lookup is by key, so row order does not matter ("900014" may come before "900010"). Keys must
	 * match exactly, leading zeros included. Each "\n" join makes a two-line message. {0} and {1}
	 * stay as written here, and {0} appears twice in "910208".
	 */
	static final Object[][] contents = 
	{
		{ "900002", "\u5E2E\u52A9(&H)" },
		{ "900003", "\u6587\u4EF6(&F)" },
		{ "900004", "\u67E5\u8BE2\u6784\u5EFA\u5668(&Q)..." },
		{ "900005", "\u76EE\u5F55(&C)..." },
		{ "900006", "\u641C\u7D22\u76F8\u5173\u5E2E\u52A9(&S)..." },
		{ "900007", "\u5173\u4E8E Oracle Cube Viewer(&A)" },
		{ "900008", "\u9000\u51FA(&E)" },
		{ "900014", "Cube Viewer \u5E2E\u52A9(&U)" },
		{ "900010", "\u786E\u5B9A" },
		{ "900011", "\u53D6\u6D88" },
		{ "900012", "\u5E2E\u52A9(&H)" },
		{ "900013", "\u5173\u95ED(&C)" },
		{ "900009", "Oracle Cube Viewer" },
		{ "900100", "\u5173\u4E8E Oracle Cube Viewer" },
		{ "900101", "Oracle Cube Viewer \u7248\u672C 9.0" + "\n" + 
						"\u7248\u6743\u6240\u6709 Oracle (c) 2000, 2001\u3002\u4FDD\u7559\u6240\u6709\u6743\u5229" 
		},
		{ "910101", "\u65E0\u6CD5\u521D\u59CB\u5316 ORB" },
		{ "910102", "\u9009\u62E9 OLAP \u670D\u52A1" },
		{ "910103", "\u9009\u62E9\u8981\u8FDE\u63A5\u5230\u7684 OLAP \u670D\u52A1:" },
		{ "910104", "OLAPI \u8FDE\u63A5, \u4F8B\u5982 olap-host.example/OLAPServer_exampleuser,15005" },
		{ "910105", "\u9009\u62E9\u7ACB\u65B9" },
		{ "910106", "\u9009\u62E9\u8981\u67E5\u770B\u7684\u7ACB\u65B9:" },
		{ "910203", "\u8BF7\u5728\u6570\u636E\u5E93\u4E2D\u9009\u62E9\u7ACB\u65B9, \u7136\u540E\u542F\u52A8 Oracle Cube Viewer" },
		{ "910201", "\u65E0\u6CD5\u627E\u5230 Express Server" },
		{ "910202", "Express Server \u9A8C\u8BC1\u5931\u8D25" },
		{ "910207", "\u65E0\u6CD5\u8FDE\u63A5\u5230 {0} \u4E3B\u673A\u4E0A\u7684 Express \u4EE3\u7406\u3002" + "\n" +
						"\u8BF7\u68C0\u67E5\u8BE5\u4E3B\u673A\u4E0A\u662F\u5426\u8FD0\u884C\u4E86 Express \u4EE3\u7406\u3002"
		},
		{ "910208", "\u65E0\u6CD5\u5728\u4E3B\u673A {0} \u4E0A\u627E\u5230 {1} Express Server\u3002" + "\n" +
						"\u8BF7\u68C0\u67E5\u5728 {0} \u4E0A\u662F\u5426\u5B58\u5728 {1}\u3002"
		}	
	}; // end of contents

}
