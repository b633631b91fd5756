/*
 * Supplies Brazilian Portuguese display strings for the font chooser through ResourceBundle key
 * lookup. getBundle matches this class only for a locale with language pt and country BR, and
 * places FontBundle_pt behind it as parent. Lookups therefore check these rows first and reach the
 * Portuguese table only for keys missing here.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_pt_BR extends ListResourceBundle {
    /**
     * SAMPLE and FONTPANE.EXAMPLE carry different words here, "Amostra:" and "Exemplo:", so keys
     * with similar meaning are translated independently and each must be present.
     */
    static final Object[][] contents = {
{"OK", "OK"}, 
{"FONTPANE.JUSTIFY_RIGHT", "Direita"}, 
{"FONTPANE.JUSTIFY_CENTER", "Centro"}, 
{"COLORPALETTE.TOOLTIP", "Vermelho: {0,number,integer}, Verde: {1,number,integer}, Azul: {2,number,integer}"}, 
{"FACE", "Fonte:"}, 
{"FONTPANE.ITALIC", "Itálico"}, 
{"FONTPANE.FONT", "&Fonte:"}, 
{"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"}, 
{"FONTPANE.TEXT_COLOR", "&Texto:"}, 
{"FONTPANE.STRIKETHRU", "Tachado"}, 
{"FONTPANE.ALIGNMENT", "Alinhamento"}, 
{"FONTPANE.SUBSCRIPT", "Subscrito"}, 
{"FONTPANE.SIZE", "&Tamanho:"}, 
{"FONTPANE.JUSTIFY_TOP", "Superior"}, 
{"FONTPANE.UNDERLINE", "Sublinhado"}, 
{"HELP", "&Ajuda"}, 
{"FONTPANE.BACKGROUND_COLOR", "&Fundo:"}, 
{"FONTPANE.SHOW_ACTUAL", "&Tamanho real da fonte"}, 
{"FONTPANE.SUPERSCRIPT", "Sobrescrito"}, 
{"FONTPANE.JUSTIFY_END", "Fim"}, 
{"FONTPANE.JUSTIFY_MIDDLE", "Meio"}, 
{"SIZE", "Tamanho:"}, 
{"FONTPANE.SEMI_EXPANDED", "Semi-expandido"}, 
{"CANCEL", "Cancelar"}, 
{"FONTPANE.JUSTIFY_FULL", "Justificar"}, 
{"FONTPANE.JUSTIFY_BOTTOM", "Inferior"}, 
{"FONTPANE.SEMI_CONDENSED", "Semi-condensado"}, 
{"FONTDIALOG.TITLE", "Separador de Fontes"}, 
{"FONTPANE.WIDTH", "Es&paçamento"}, 
{"FONTPANE.COLOR", "Cor"}, 
{"FONTPANE.BOLD", "Negrito"}, 
{"FONTPANE.EXAMPLE", "Exemplo:"}, 
{"FONTPANE.JUSTIFY_LEFT", "Esquerda"}, 
{"FONTPANE.JUSTIFY_START", "Início"}, 
{"FONTPANE.BORDER_COLOR", "Bo&rda:"}, 
{"FONTPANE.NORMAL", "Normal"}, 
{"FONTPANE.CONDENSED", "Condensado"}, 
{"TITLE", "Fonte"},
{"FONTPANE.STYLE", "Estilo:"}, 
{"SAMPLE", "Amostra:"}, 
{"TEXT", "AxBbXxYy"}, 
{"FONTPANE.EXPANDED", "Expandido"}
    };

    public Object[][] getContents() {
	return contents;
    }
}
