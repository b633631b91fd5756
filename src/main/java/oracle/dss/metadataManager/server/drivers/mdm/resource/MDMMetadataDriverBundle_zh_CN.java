/*
 * Holds Simplified Chinese messages for the same seven driver error keys, and
 * ResourceBundle.getBundle chooses it for the zh_CN locale through the class-name suffix.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMMetadataDriverBundle_zh_CN extends ListResourceBundle
{
    public static final String EXC_AUTHENTICATION = "10000";
    public static final String EXC_CONNECTION = "10001";
    public static final String EXC_ALREADY_OPEN = "10002";
    public static final String EXC_UNSUPPORTED_DATABASE = "10003";
    public static final String EXC_METADATA_NOT_FOUND = "10004";
    public static final String EXC_OBJECT_CLOSED = "10005";
    public static final String EXC_NO_DEFAULT_HIERARCHY = "10006";

    /**
     * The table is built from the same key constants as the other locale bundles, so one key finds
     * the matching row in whichever locale loads. The EXC_NO_DEFAULT_HIERARCHY row keeps its {0}
     * slot, so the same formatting argument works across locales.
     */
    static final Object[][]  sMessages = {
        {
            EXC_AUTHENTICATION,
            "\u65E0\u6CD5\u8FDE\u63A5 OLAP \u670D\u52A1\u4E2D\u7684\u5206\u6790\u5DE5\u4F5C\u7A7A\u95F4"
        },
        {
            EXC_CONNECTION,
            "Error in connection to metadata"
        },
        {
            EXC_ALREADY_OPEN,
            "\u5206\u6790\u5DE5\u4F5C\u7A7A\u95F4\u5DF2\u5904\u4E8E\u6253\u5F00\u72B6\u6001"
        },
        {
            EXC_UNSUPPORTED_DATABASE,
            "\u6570\u636E\u5E93\u4E0D\u652F\u6301 OLAP \u5143\u6570\u636E"
        },
        {
            EXC_METADATA_NOT_FOUND,
            "\u6240\u8BF7\u6C42\u7684\u5BF9\u8C61\u4E0D\u53EF\u7528"
        },
        {
            EXC_OBJECT_CLOSED,
            "\u65E0\u6CD5\u4E0E OLAP \u670D\u52A1\u8FDB\u884C\u901A\u4FE1"
        },
        {
            EXC_NO_DEFAULT_HIERARCHY ,
            "\u672A\u7ED9 {0} \u7EF4\u6307\u5B9A\u9ED8\u8BA4\u5C42\u6B21\u3002"
        }
    };

    /**
     * Returns the static table itself, not a copy. ListResourceBundle reads it when it first
     * builds its lookup map; there a null key or value throws NullPointerException, and a repeated
     * key keeps the later row.
     */
    protected Object[][] getContents()
    {
        return sMessages;
    }
}
