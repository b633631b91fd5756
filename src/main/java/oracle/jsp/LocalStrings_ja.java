/*
 * Japanese texts for the JspServlet message keys, chosen when the default locale is Japanese.
 */
package oracle.jsp;

import java.util.ListResourceBundle;

public class LocalStrings_ja extends ListResourceBundle {

    /**
     * Keys must match the base LocalStrings table; MessageFormat fills {0} and {1}.
     */
    static final Object[][] contents = {
        {"cannot_reload_page", "<br>トップ・レベルでないため、ページ: {0} を再ロードできません。<br> 要求を再送してください。"},
        {"exception_hdr", "例外:"},
        {"requestURI_hdr", "要求URI:"},
        {"cannot_dispatch_page", "JspServlet: 要求されたページにディスパッチできません: "},
        {"bad_encoding", "無効なコード化が指定されました。{0} と期待したが {1} を取得しました。"},
        {"jspError_hdr", "JSPエラー:"}
    };

    public Object[][] getContents() {
        return contents;
    }
}
