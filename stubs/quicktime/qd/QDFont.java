// Stand-in for QuickTime for Java: quicktime.qd.QDFont. Font numbers are those of the classic
// Mac OS system fonts.
package quicktime.qd;

public final class QDFont
{
  private QDFont() {}

  public static String getFontName(int font)
  {
    // Names come from this fixed table, not from the fonts installed on the system.
    switch (font)
    {
      case 0: return "Chicago";
      case 1: return "Geneva";
      case 2: return "New York";
      case 3: return "Geneva";
      case 4: return "Monaco";
      case 20: return "Times";
      case 21: return "Helvetica";
      case 22: return "Courier";
      case 23: return "Symbol";
      default: return "Font " + font;
    }
  }
}
