/*
 * Supplies Romanian display strings for the font chooser, selected by ResourceBundle.getBundle for
 * a locale whose language is ro. getContents hands ListResourceBundle the key/value rows, which it
 * loads into its lookup table and then serves to getString.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_ro extends ListResourceBundle {
    /**
     * Text is written directly as Unicode characters such as ş and ţ, so this source must be
     * compiled with an encoding that keeps them intact. FONTPANE.EXAMPLE_TEXT and TEXT stay
     * untranslated sample strings, identical to those of the other languages.
     */
    static final Object[][] contents = {
{"OK", "OK"}, 
{"FONTPANE.JUSTIFY_RIGHT", "Dreapta"}, 
{"FONTPANE.JUSTIFY_CENTER", "Centru"}, 
{"COLORPALETTE.TOOLTIP", "Roşu: {0,number,integer}, Verde: {1,number,integer}, Albastru: {2,number,integer}"}, 
{"FACE", "Font:"}, 
{"FONTPANE.ITALIC", "Înclinat"}, 
{"FONTPANE.FONT", "&Font:"}, 
{"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"}, 
{"FONTPANE.TEXT_COLOR", "&Text:"}, 
{"FONTPANE.STRIKETHRU", "Tăiat"}, 
{"FONTPANE.ALIGNMENT", "Aliniere"}, 
{"FONTPANE.SUBSCRIPT", "Indice inferior"}, 
{"FONTPANE.SIZE", "Dimen&siune:"}, 
{"FONTPANE.JUSTIFY_TOP", "Sus"}, 
{"FONTPANE.UNDERLINE", "Subliniat"}, 
{"HELP", "&Asistenţă"}, 
{"FONTPANE.BACKGROUND_COLOR", "Fun&dal:"}, 
{"FONTPANE.SHOW_ACTUAL", "Dimensiune re&ală font"}, 
{"FONTPANE.SUPERSCRIPT", "Indice superior"}, 
{"FONTPANE.JUSTIFY_END", "Sfârşit"}, 
{"FONTPANE.JUSTIFY_MIDDLE", "Mijloc"}, 
{"SIZE", "Dimensiune:"}, 
{"FONTPANE.SEMI_EXPANDED", "Semiexpandat"}, 
{"CANCEL", "Renunţare"}, 
{"FONTPANE.JUSTIFY_FULL", "Centrare"}, 
{"FONTPANE.JUSTIFY_BOTTOM", "Jos"}, 
{"FONTPANE.SEMI_CONDENSED", "Semicondensat"}, 
{"FONTDIALOG.TITLE", "Selector fonturi"}, 
{"FONTPANE.WIDTH", "S&paţiere"}, 
{"FONTPANE.COLOR", "Culoare"}, 
{"FONTPANE.BOLD", "Aldin"}, 
{"FONTPANE.EXAMPLE", "Exemplu:"}, 
{"FONTPANE.JUSTIFY_LEFT", "Stânga"}, 
{"FONTPANE.JUSTIFY_START", "Început"}, 
{"FONTPANE.BORDER_COLOR", "Mar&gine:"}, 
{"FONTPANE.NORMAL", "Normal"}, 
{"FONTPANE.CONDENSED", "Condensat"}, 
{"TITLE", "Font"},
{"FONTPANE.STYLE", "Stil:"}, 
{"SAMPLE", "Eşantion:"}, 
{"TEXT", "AxBbXxYy"}, 
{"FONTPANE.EXPANDED", "Expandat"}
    };

    public Object[][] getContents() {
	return contents;
    }
}
