/*
 * Japanese strings for the data utility GUI. All text outside the ASCII range is written as
 * Unicode escapes, so the file compiles the same way whatever source encoding javac is given.
 * ResourceBundle.getBundle chooses this class by its _ja suffix for ja and ja_JP when no closer
 * match exists. Keys stay in English and must match the other locale bundles. A key missing here
 * is looked up in the parent bundle, and a MissingResourceException is thrown only when no bundle
 * in the chain has it.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * Japanese resource bundle.
 */
public class DataUtilGUIBundle_ja extends ListResourceBundle
{
  /**
   * Values are grouped by the same comment headings as the other locales. The ampersand and its
   * letter come in parentheses after the text, as in the Apply, Help, Sort, Save, Available and
   * Selected values, rather than inside the word. In builderStepTitle, placeholders 0 to 3 keep
   * their order: with Wizard, 2, 5 and Items, the caller fills 2 and 5 on either side of " / ",
   * and Items after the final colon.
   */
  static final Object[][] resources = {
    {"moreItem", "\u8a73\u7d30..."},         
    {"qualifyItem", "\u5236\u9650\u306e\u4ed8\u4e0e..."},            
    {"OK", "OK"},
    {"Apply", "\u9069\u7528(&A)"},
    {"Cancel", "\u53d6\u6d88"},
    {"Help", "\u30d8\u30eb\u30d7(&H)"},
    {"Close", "\u9589\u3058\u308b"},
    {"Next", "\u6b21\u3078"},
    {"Back", "\u623b\u308b"},
    {"Finish", "\u7d42\u4e86"},
    {"Rename", "\u540d\u524d\u306e\u5909\u66f4..."},
    {"Edit", "\u7de8\u96c6..."},
    {"Move", "\u79fb\u52d5..."},
    {"Copy", "\u30b3\u30d4\u30fc..."},
    {"Delete", "\u524a\u9664"},
    {"Close", "\u9589\u3058\u308b"},
    {"Yes", "\u306f\u3044"},
    {"No", "\u3044\u3044\u3048"},
    {"Sort", "\u30bd\u30fc\u30c8(&R)"},
    {"Save", "\u4fdd\u5b58(&S)"},
   
    // buttons for sorting a list
    {"Move Up", "\u4e0a\u306b\u79fb\u52d5"},
    {"Move Down", "\u4e0b\u306b\u79fb\u52d5"},

    // available to selected button tooltips
    {"TooltipAdd", "\u9078\u629e\u9805\u76ee\u3092\u8ffd\u52a0"},
    {"TooltipAddAll", "\u3059\u3079\u3066\u306e\u9805\u76ee\u3092\u8ffd\u52a0"},
    {"TooltipRemove", "\u9078\u629e\u9805\u76ee\u3092\u524a\u9664"},
    {"TooltipRemoveAll", "\u3059\u3079\u3066\u306e\u9805\u76ee\u3092\u524a\u9664"},

    // additional labels
    {"Available", "\u4f7f\u7528\u53ef\u80fd(&V):"},
    {"Selected", "\u9078\u629e\u6e08(&E):"},

    // Aggregate Methods
    {"aggregateMethodAverage", "\u5e73\u5747"},
    {"aggregateMethodCount", "\u4ef6\u6570"},
    {"aggregateMethodMaximum", "\u6700\u5927"},
    {"aggregateMethodMinimum", "\u6700\u5c0f"},
    {"aggregateMethodPercentTotal", "\u5168\u4f53\u306b\u5bfe\u3059\u308b\u30d1\u30fc\u30bb\u30f3\u30c8"},
    {"aggregateMethodSum", "\u5408\u8a08"},
    {"aggregateDefault", "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u96c6\u8a08\u65b9\u6cd5\u3092\u30e1\u30b8\u30e3\u30fc\u306b\u4f7f\u7528"},
    {"aggregateMethod", "\u96c6\u8a08:"},
    {"aggregateItems", "\u9805\u76ee\u306e\u52a0\u7b97\u304a\u3088\u3073\u6e1b\u7b97"},
    {"AggregateDialogItems", "\u96c6\u8a08\u306b\u542b\u3081\u308b\u9805\u76ee\u3092\u9078\u629e:"}, 
    {"AggregateDialogRule", "\u3053\u308c\u3089\u306e\u9805\u76ee\u3092\u96c6\u8a08\u3059\u308b\u65b9\u6cd5\u3092\u9078\u629e:"}, 
    {"WELCOMEDONTSHOW", "\u3053\u306e\u30da\u30fc\u30b8\u3092\u518d\u8868\u793a\u3057\u306a\u3044"},

    {"qdrDimensionColumn", "\u30c7\u30a3\u30e1\u30f3\u30b7\u30e7\u30f3"},
    {"qdrMemberColumn", "\u30e1\u30f3\u30d0\u30fc"},
    {"qdrEachMember", "\u305d\u308c\u305e\u308c\u306e{0}"},

    {"builderStepTitle","{0}\u3001\u30b9\u30c6\u30c3\u30d7{1} / {2}: {3}"},
    {"builderNonStepTitle","{0}: {1}"},

    // Builder Tree
    {"selectMeasure", "\u30e1\u30b8\u30e3\u30fc\u3092\u9078\u629e"},
    {"expand", "\u30c4\u30ea\u30fc\u5185\u306e\u5168\u30a2\u30a4\u30c6\u30e0\u3092\u958b\u304f"},
    {"collapse", "\u30c4\u30ea\u30fc\u5185\u306e\u5168\u30a2\u30a4\u30c6\u30e0\u3092\u9589\u3058\u308b"},
    {"find", "\u30c4\u30ea\u30fc\u5185\u306e\u30a2\u30a4\u30c6\u30e0\u3092\u691c\u7d22"}
  };

  /**
   * Returns the static array itself, which every instance of this bundle shares.
   */
  public Object[][] getContents() { return resources; }
}
