/*
 * Supplies the Korean (locale code ko) strings for the JEWTBundle family, found by
 * ResourceBundle.getBundle through the _ko suffix. ListResourceBundle pulls the key/value rows
 * from getContents on first use and answers lookups by key from then on. The keys are identical to
 * those of the other language bundles, so a caller can ask for the same key under any locale. The
 * colour tooltip is split over three literals joined with +. Because they are all constants, the
 * compiler folds them into one string, and the bundle stores a single pattern.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Relies on the implicit public no-argument constructor, which getBundle needs in order to
 * instantiate the class.
 */
public class JEWTBundle_ko
  extends ListResourceBundle {
  /**
   * Called by ListResourceBundle when it first builds its lookup table, not on every getString.
   */
  public Object[][] getContents() {
    // The static array itself is returned, not a copy, so every call yields the same rows.
    return contents;
  }

  /**
   * Rows are {key, value} pairs, and only the key matters for lookup, not the position. For the
   * tooltip, arguments 255, 128 and 0 fill {0}, {1} and {2} in that order, each printed as a whole
   * number. JUSTIFY_CENTER and JUSTIFY_MIDDLE hold equal text as two separate entries, so editing
   * one leaves the other unchanged.
   */
  static final Object[][] contents = {
                                     { "OK", "\uD655\uC778" }
    , { "FONTPANE.JUSTIFY_RIGHT", "\uC624\uB978\uCABD" }
    , { "FONTPANE.JUSTIFY_CENTER", "\uAC00\uC6B4\uB370" }
    , { "COLORPALETTE.TOOLTIP"
      , "\uBE68\uAC15(R): {0,number,integer}, "
      + "\uB179\uC0C9(G): {1,number,integer}, "
      + "\uD30C\uB791(B): {2,number,integer}" }
    , { "FONTPANE.ITALIC", "\uAE30\uC6B8\uC784\uAF34" }
    , { "FONTPANE.FONT", "\uAE00\uAF34(&F):" }
    , { "FONTPANE.EXAMPLE_TEXT", "\uAC00\uB098\uB2E4 Aaa Bbb Ccc" }
    , { "FONTPANE.TEXT_COLOR", "\uD14D\uC2A4\uD2B8(&T):" }
    , { "FONTPANE.STRIKETHRU", "\uCDE8\uC18C\uC120" }
    , { "SHUTTLE.COPY_ALL", "\uC804\uCCB4 \uBCF5\uC0AC" }
    , { "FONTPANE.ALIGNMENT", "\uB9DE\uCDA4" }
    , { "FONTPANE.SUBSCRIPT", "\uC544\uB798\uCCA8\uC790" }
    , { "FONTPANE.SIZE", "\uD06C\uAE30(&S):" }
    , { "FONTPANE.JUSTIFY_TOP", "\uC704\uCABD" }
    , { "FONTPANE.UNDERLINE", "\uBC11\uC904" }
    , { "SHUTTLE.REMOVE", "\uC81C\uAC70" }
    , { "HELP", "\uB3C4\uC6C0\uB9D0(&H)" }
    , { "FONTPANE.BACKGROUND_COLOR", "\uBC30\uACBD(&B):" }
    , { "SHUTTLE.MOVE_ALL", "\uC804\uCCB4 \uC774\uB3D9" }
    , { "SHUTTLE.REORDER_UP", "\uC120\uD0DD \uC0AC\uD56D \uC704\uB85C \uC774\uB3D9" }
    , { "FONTPANE.SHOW_ACTUAL", "\uC2E4\uC81C \uAE00\uAF34 \uD06C\uAE30(&A)" }
    , { "WIZARD.APPLY", "\uC801\uC6A9(&A)" }
    , { "SHUTTLE.REMOVE_ALL", "\uC804\uCCB4 \uC81C\uAC70" }
    , { "FONTPANE.SUPERSCRIPT", "\uC704\uCCA8\uC790" }
    , { "FONTPANE.JUSTIFY_END", "\uB05D" }
    , { "FONTPANE.JUSTIFY_MIDDLE", "\uAC00\uC6B4\uB370" }
    , { "FONTPANE.SEMI_EXPANDED", "\uBC18 \uB113\uAC8C" }
    , { "CANCEL", "\uCDE8\uC18C" }
    , { "FONTPANE.JUSTIFY_FULL", "\uC591\uCABD \uB9DE\uCDA4" }
    , { "WIZARD.NEXT", "\uB2E4\uC74C(&N)" }
    , { "FONTPANE.JUSTIFY_BOTTOM", "\uC544\uB798\uCABD" }
    , { "SHUTTLE.MOVE", "\uC774\uB3D9" }
    , { "PAGEITEM.SELECT_LABEL", "{0}\uC5D0 \uB300\uD55C \uAC12 \uC120\uD0DD(&V):" }
    , { "PAGEITEM.SELECT_DIALOG_TITLE", "\uAC12 \uC120\uD0DD" }
    , { "FONTPANE.SEMI_CONDENSED", "\uBC18 \uC881\uAC8C" }
    , { "FONTDIALOG.TITLE", "\uAE00\uAF34 \uC120\uD0DD\uAE30" }
    , { "FONTPANE.WIDTH", "\uAC04\uACA9(&P)" }
    , { "FONTPANE.COLOR", "\uC0C9\uC0C1" }
    , { "WIZARD.FINISH", "\uC644\uB8CC(&F)" }
    , { "WIZARD.PREV", "\uB4A4\uB85C(&B)" }
    , { "FONTPANE.BOLD", "\uAD75\uAC8C" }
    , { "FONTPANE.EXAMPLE", "\uC608\uC81C:" }
    , { "FONTPANE.JUSTIFY_LEFT", "\uC67C\uCABD" }
    , { "FONTPANE.JUSTIFY_START", "\uC2DC\uC791" }
    , { "FONTPANE.BORDER_COLOR", "\uAD18\uC120(&R):" }
    , { "FONTPANE.NORMAL", "\uD45C\uC900" }
    , { "FONTPANE.CONDENSED", "\uC881\uAC8C" }
    , { "SHUTTLE.COPY", "\uBCF5\uC0AC" }
    , { "FONTPANE.STYLE", "\uC2A4\uD0C0\uC77C:" }
    , { "SHUTTLE.REORDER_DOWN", "\uC120\uD0DD \uC0AC\uD56D \uC544\uB798\uB85C \uC774\uB3D9" }
    , { "WIZARD.HELP", "\uB3C4\uC6C0\uB9D0" }
    , { "FONTPANE.EXPANDED", "\uB113\uAC8C" }
    , { "WIZARD.CANCEL", "\uCDE8\uC18C" }
    };}
