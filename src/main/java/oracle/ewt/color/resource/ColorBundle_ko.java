/*
 * Provides the Korean text for the color chooser, palette editor and color choice widgets,
 * selected by ResourceBundle for the ko locale. ListResourceBundle turns the rows below into a
 * lookup map on first use, and lookups for keys absent here go to the parent bundle.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_ko extends ListResourceBundle
{
  /**
   * The label values keep an & before one letter as literal text; this bundle does nothing with
   * it, so any special meaning is applied by whatever reads the label. Row order does not matter,
   * since rows are found by key.
   */
  static final Object[][] contents = { { "OK", "확인" }, { "COLORCHOOSER.YELLOW_LABEL", "Y(&Y):" }, { "COLORCHOOSER.RED_LABEL", "R(&R):" }, { "COLORPALETTE.TOOLTIP", "적색: {0,number,integer}, 녹색: {1,number,integer}, 청색: {2,number,integer}" }, { "COLORCHOOSER.BLACK_LABEL", "K(&K):" }, { "COLORPALETTE.NO_COLOR", "색 없음" }, { "COLORCHOOSER.GREEN_DESCRIPTION", "녹색" }, { "COLORCHOOSER.BLUE_DESCRIPTION", "청색" }, { "COLORPALETTE.EDIT_COLOR", "사용자 정의 색 편집(&E)..." }, { "COLORCHOOSER.COLOR_SELECTOR", "색 선택기:" }, { "COLORCHOICE.EDIT_COLOR", "편집(&E)..." }, { "COLORCHOOSER.HUE_DESCRIPTION", "색조" }, { "HELP", "도움말(&H)" }, { "COLORCHOOSER.SAT_DESCRIPTION", "채도" }, { "COLORCHOOSER.RED_DESCRIPTION", "적색" }, { "COLORCHOOSER.YELLOW_DESCRIPTION", "노란색" }, { "COLORCHOOSER.HTML_LABEL", "HTML Hex(&H):" }, { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "명도" }, { "COLORCHOOSER.MAGENTA_LABEL", "M(&M):" }, { "CANCEL", "취소" }, { "COLORCHOOSER.MAGENTA_DESCRIPTION", "진홍색" }, { "COLORPALETTE.AVAILABLE_COLORS", "사용 가능한 색(&C)" }, { "COLORCHOOSER.SELECTED_COLOR", "선택한 색:" }, { "COLORCHOOSER.CYAN_LABEL", "C(&C):" }, { "COLORPALETTE.COLOR_PALETTE_TITLE", "색 팔레트 편집기" }, { "COLORCHOOSER.BRIGHTNESS_LABEL", "명도(&I):" }, { "COLORCHOOSER.COLOR_NAME", "색 이름(&C):" }, { "COLORCHOOSER.LUM_LABEL", "광도(&L):" }, { "COLORCHOOSER.ORIGINAL_COLOR", "원래의 색:" }, { "COLORCHOOSER.BLUE_LABEL", "B(&B):" }, { "COLORPALETTE.CUSTOM_COLORS", "사용자 정의 색(&U)" }, { "COLORCHOOSER.TITLE", "색 선택자" }, { "COLORCHOOSER.SAT_LABEL", "채도(&S):" }, { "COLORCHOOSER.BLACK_DESCRIPTION", "검정색" }, { "COLORCHOOSER.GREEN_LABEL", "G(&G):" }, { "COLORCHOOSER.LUM_DESCRIPTION", "광도" }, { "COLORPALETTE.COLOR_NAME", "색 이름:" }, { "COLORCHOOSER.HUE_LABEL", "색조(&H):" }, { "COLORCHOICE.NO_COLOR", "투명(&T)" }, { "COLORCHOOSER.CYAN_DESCRIPTION", "청록색" } };

  public Object[][] getContents()
  {
    // Returns the static table by reference.
    return contents;
  }
}
