/*
 * Supplies Simplified Chinese messages for the jml tag errors, chosen by ResourceBundle lookup
 * through the _zh_CN class-name suffix; the text is stored as Unicode escapes.
 */
package oracle.jsp.jml.tagext;

import java.util.ListResourceBundle;

public class LocalStrings_zh_CN extends ListResourceBundle {
   /**
    * Keys stay in English because lookups match them exactly; only the message values differ
    * between locales.
    */
   static final Object[][] contents = new Object[][]{{"when_outside_choose", "when \u6807\u8bb0\u5fc5\u987b\u5728 choose \u6807\u8bb0\u5185\u90e8"}, {"invalid_in_attr", "foreach \u679a\u4e3e\u4e2d\u65e0\u6548\u7684 'in' \u5c5e\u6027"}, {"invalid_jml_type", "\u65e0\u6548\u7684 jml \u7c7b\u578b"}, {"io_error", "\u610f\u5916\u7684 IO \u9519\u8bef"}, {"otherwise_outside_choose", "otherwise \u6807\u8bb0\u5fc5\u987b\u5728 choose \u6807\u8bb0\u5185\u90e8"}, {"invalid_scope", "\u6307\u5b9a\u7684\u4f5c\u7528\u57df\u65e0\u6548"}, {"cant_set_value", "\u4e3a jml \u53d8\u91cf\u8bbe\u7f6e\u503c\u65f6\u51fa\u73b0\u9519\u8bef"}, {"error_stylesheet", "\u5e94\u7528\u6837\u5f0f\u5de5\u4f5c\u8868\u65f6\u51fa\u73b0\u9519\u8bef"}};

   /**
    * Returns the static array itself rather than a copy, so callers must not modify it.
    */
   public Object[][] getContents() {
      return contents;
   }
}
