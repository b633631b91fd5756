/*
 * Korean texts for the eight JSP provider message keys, supplied to ResourceBundle as a
 * ListResourceBundle chosen for Korean locales through its _ko suffix.
 */
package oracle.jsp.provider;

import java.util.ListResourceBundle;

/**
 * The Resource Bundle for JSP provider messages.
 */

public class LocalStrings_ko extends ListResourceBundle{
  /**
   * Rows pair keys with messages. The indices {0} and {1} keep their argument meaning wherever the
   * Korean sentence places them, so callers pass the same arguments for every locale.
   */
  static final Object[][] contents =
  {
    { "no_ctx_path",
      "Servlet 컨텍스트에서 컨텍스트 경로를 확인할 수 없습니다."},
    { "bad_root",
      "{0}이(가) {1}에 포함되지 않았습니다."},
    { "null_provider",
      "제공자 경로 정보는 널이 될 수 없습니다."},
    { "no_encoding",
      "예상치 못한 JSP I/O 오류: UnsupportedEncodingException이 발생했으나 암호화가 제공되지 않았습니다."},
    { "bad_session",
      "{0} 세션이 부적합합니다."},
    { "bad_request",
      "부적합한 객체 요청입니다. 요청된 JSP {0}을(를) 처리할 수 없습니다."},
    { "no_jspservlet",
      "JspServlet 위치를 확인할 수 없습니다. 요청된 JSP {0}을(를) 처리할 수 없습니다."},
    { "no_real_path",
      "Servlet 컨텍스트에서 실제 경로를 확인할 수 없습니다."}
  };

  public Object[][] getContents ()
  {
    return contents;
  }

}
