/*
 * Japanese messages that ResourceBundle.getBundle selects for Japanese locales, with the same
 * three keys as the base LocalStrings table.
 */
package oracle.jsp.util;

import java.util.ListResourceBundle;

public class LocalStrings_ja extends ListResourceBundle {
  static final Object[][] contents = {
      {"invalid_dots","パスに無効なドットがあります。"},
      {"no_app_path","ページのアプリケーション・パスを確認できません。"},
      {"no_context_path","要求オブジェクトに基づいたコンテキスト・パスを決定できません: requestURI: {0} pathInfo: {1}"}
  };

  public Object[][] getContents(){
    return contents;
  } 

}
