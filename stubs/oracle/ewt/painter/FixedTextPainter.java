// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): paints a fixed text.
package oracle.ewt.painter;

public class FixedTextPainter extends TextPainter
{
  private String _text;

  public FixedTextPainter(String text)
  {
    _text = text;
  }

  protected String getStringData(PaintContext pc)
  {
    return (_text == null) ? "" : _text;
  }
}
