// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): colour keys of the look.
package oracle.ewt;

public class LookAndFeel
{
  public static final String DARK_LOOK = "darkLook";
  public static final String LIGHT_LOOK = "lightLook";
  public static final String DARK_INTENSITY = "darkIntensity";
  public static final String LIGHT_INTENSITY = "lightIntensity";
  public static final String DIALOG = "dialog";
  public static final String TEXT_TEXT = "textText";
  public static final String TEXT_HIGHLIGHT = "textHighlight";
  public static final String TEXT_HIGHLIGHT_TEXT = "textHighlightText";

  static String toSwingKey(String key)
  {
    if (DARK_LOOK.equals(key) || DIALOG.equals(key))
      return "control";
    if (LIGHT_LOOK.equals(key))
      return "controlHighlight";
    if (DARK_INTENSITY.equals(key))
      return "controlDkShadow";
    if (LIGHT_INTENSITY.equals(key))
      return "controlLtHighlight";
    return key;
  }
}
