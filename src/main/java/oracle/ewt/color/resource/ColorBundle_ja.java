/*
 * Holds the Japanese strings for the color chooser, palette editor and color choice widgets,
 * chosen by ResourceBundle for the ja locale. The table is read through getContents the first time
 * a key is requested, and keys not listed here resolve from the parent bundle.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_ja extends ListResourceBundle
{
  /**
   * The tooltip value is a MessageFormat pattern in which arguments 0, 1 and 2 are formatted as
   * integers, so a caller passing 255, 128, 0 gets those three numbers placed after the red, green
   * and blue words.
   */
  static final Object[][] contents = { { "OK", "OK" }, { "COLORCHOOSER.YELLOW_LABEL", "&Y:" }, { "COLORCHOOSER.RED_LABEL", "&R:" }, { "COLORPALETTE.TOOLTIP", "赤: {0,number,integer}、緑: {1,number,integer}、青: {2,number,integer}" }, { "COLORCHOOSER.BLACK_LABEL", "&K:" }, { "COLORPALETTE.NO_COLOR", "カラーなし" }, { "COLORCHOOSER.GREEN_DESCRIPTION", "緑" }, { "COLORCHOOSER.BLUE_DESCRIPTION", "青" }, { "COLORPALETTE.EDIT_COLOR", "カスタム・カラーの編集(&E)..." }, { "COLORCHOOSER.COLOR_SELECTOR", "カラー・セレクタ:" }, { "COLORCHOICE.EDIT_COLOR", "編集(&E)..." }, { "COLORCHOOSER.HUE_DESCRIPTION", "色相" }, { "HELP", "ヘルプ(&H)" }, { "COLORCHOOSER.SAT_DESCRIPTION", "彩度" }, { "COLORCHOOSER.RED_DESCRIPTION", "赤" }, { "COLORCHOOSER.YELLOW_DESCRIPTION", "黄" }, { "COLORCHOOSER.HTML_LABEL", "HTML 16進(&H):" }, { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "明度" }, { "COLORCHOOSER.MAGENTA_LABEL", "&M:" }, { "CANCEL", "取消" }, { "COLORCHOOSER.MAGENTA_DESCRIPTION", "マジェンダ" }, { "COLORPALETTE.AVAILABLE_COLORS", "使用可能なカラー(&C)" }, { "COLORCHOOSER.SELECTED_COLOR", "選択したカラー:" }, { "COLORCHOOSER.CYAN_LABEL", "&C:" }, { "COLORPALETTE.COLOR_PALETTE_TITLE", "カラー・パレット・エディタ" }, { "COLORCHOOSER.BRIGHTNESS_LABEL", "明度(&I):" }, { "COLORCHOOSER.COLOR_NAME", "カラー名(&C):" }, { "COLORCHOOSER.LUM_LABEL", "輝度(&L):" }, { "COLORCHOOSER.ORIGINAL_COLOR", "元のカラー:" }, { "COLORCHOOSER.BLUE_LABEL", "&B:" }, { "COLORPALETTE.CUSTOM_COLORS", "カスタム・カラー(&U)" }, { "COLORCHOOSER.TITLE", "カラー選択" }, { "COLORCHOOSER.SAT_LABEL", "彩度(&S):" }, { "COLORCHOOSER.BLACK_DESCRIPTION", "黒" }, { "COLORCHOOSER.GREEN_LABEL", "&G:" }, { "COLORCHOOSER.LUM_DESCRIPTION", "輝度" }, { "COLORPALETTE.COLOR_NAME", "カラー名:" }, { "COLORCHOOSER.HUE_LABEL", "色相(&H):" }, { "COLORCHOICE.NO_COLOR", "透明(&T)" }, { "COLORCHOOSER.CYAN_DESCRIPTION", "シアン" } };

  public Object[][] getContents()
  {
    // Every call returns the same array.
    return contents;
  }
}
