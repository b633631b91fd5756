/*
 * Korean texts for the JspServlet message keys, chosen when the default locale is Korean.
 */
package oracle.jsp;

import java.util.ListResourceBundle;

public class LocalStrings_ko extends ListResourceBundle {

    /**
     * Keys must match the base LocalStrings table; MessageFormat fills {0} and {1}.
     */
    static final Object[][] contents = {
        {"cannot_reload_page", "<br>최상위 수준이 아니기 때문에 {0} 페이지를 재로드할 수 없습니다.<br> 요청을 다시 보내십시오."},
        {"exception_hdr", "예외:"},
        {"requestURI_hdr", "요청 URI:"},
        {"cannot_dispatch_page", "JspServlet: 요청된 페이지 처리 불가: "},
        {"bad_encoding", "부적합한 암호화가 지정되었습니다. {0}이(가) 예상되었지만 {1}을(를) 가져왔습니다."},
        {"jspError_hdr", "JSP 오류:"}
    };

    public Object[][] getContents() {
        return contents;
    }
}
