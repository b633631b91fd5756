/*
 * Supplies the Russian text for the color chooser, palette editor and color choice controls. It
 * uses one static table of key/value pairs, and getContents passes that table to
 * ListResourceBundle so lookups by key can find it. getBundle loads this class for the Russian
 * locale by matching its _ru suffix. Values are plain Java strings, so the Cyrillic text needs no
 * extra encoding step when read.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

/**
 * The class name with its _ru suffix is what getBundle matches, so renaming it would stop the
 * Russian strings from loading.
 */
public class ColorBundle_ru extends ListResourceBundle
{
  /**
   * Every key matches a key the color components look up. With 255, 128 and 0, the TOOLTIP pattern
   * formats as "Красный: 255, зеленый: 128, синий: 0". Ampersands inside the values are kept as
   * part of each string.
   */
  static final Object[][] contents = 
  {
    {"OK","OK"},
    { "COLORCHOOSER.YELLOW_LABEL","&Ж:"},
    { "COLORCHOOSER.RED_LABEL","&К:"},
    { "COLORPALETTE.TOOLTIP","Красный: {0,number,integer}, зеленый: {1,number,integer}, синий: {2,number,integer}"},
    { "COLORCHOOSER.BLACK_LABEL","&Ч:"},
    { "COLORPALETTE.NO_COLOR","Цвет отсутствует"},
    { "COLORCHOOSER.GREEN_DESCRIPTION","Зеленый"},
    { "COLORCHOOSER.BLUE_DESCRIPTION","Синий"},
    { "COLORPALETTE.EDIT_COLOR","Ред&актировать нестандартный цвет..."},
    { "COLORCHOOSER.COLOR_SELECTOR","Селектор цвета:"},
    { "COLORCHOICE.EDIT_COLOR","Р&едактировать..."},
    { "COLORCHOOSER.HUE_DESCRIPTION","Оттенок"},
    { "HELP","&Справка"},
    { "COLORCHOOSER.SAT_DESCRIPTION","Насыщенность"},
    { "COLORCHOOSER.RED_DESCRIPTION","Красный"},
    { "COLORCHOOSER.YELLOW_DESCRIPTION","Желтый"},
    { "COLORCHOOSER.HTML_LABEL","16-ричн. код в &HTML:"},
    { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION","Яркость"},
    { "COLORCHOOSER.MAGENTA_LABEL","&П:"},
    { "CANCEL","Отмена"},
    { "COLORCHOOSER.MAGENTA_DESCRIPTION","Пурпурный"},
    { "COLORPALETTE.AVAILABLE_COLORS","Доступные &цвета"},
    { "COLORCHOOSER.SELECTED_COLOR","Выбранный цвет:"},
    { "COLORCHOOSER.CYAN_LABEL","&Г:"},
    { "COLORPALETTE.COLOR_PALETTE_TITLE","Редактор палитры цветов"},
    { "COLORCHOOSER.BRIGHTNESS_LABEL","&Ярк.:"},
    { "COLORCHOOSER.COLOR_NAME","Название &цвета:"},
    { "COLORCHOOSER.LUM_LABEL","&Светим.:"},
    { "COLORCHOOSER.ORIGINAL_COLOR","Исходный цвет:"},
    { "COLORCHOOSER.BLUE_LABEL","&С:"},
    { "COLORPALETTE.CUSTOM_COLORS","Нестан&дартные цвета"},
    { "COLORCHOOSER.TITLE","Выбор цвета"},
    { "COLORCHOOSER.SAT_LABEL","&Насыщ.:"},
    { "COLORCHOOSER.BLACK_DESCRIPTION","Черный"},
    { "COLORCHOOSER.GREEN_LABEL","&З:"},
    { "COLORCHOOSER.LUM_DESCRIPTION","Светимость"},
    { "COLORPALETTE.COLOR_NAME","Название цвета:"},
    { "COLORCHOOSER.HUE_LABEL","&Оттенок:"},
    { "COLORCHOICE.NO_COLOR","Прозра&чный"},
    { "COLORCHOOSER.CYAN_DESCRIPTION","Голубой"}
  };
  /**
   * ListResourceBundle calls this to build its map. It receives the shared static array itself.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
