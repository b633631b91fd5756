// Stand-in for oracle.bali.ewt.graphics.GraphicsProxy of the Swing toolkit: a Graphics that
// forwards every call to another Graphics.
package oracle.bali.ewt.graphics;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.image.ImageObserver;
import java.text.AttributedCharacterIterator;

public class GraphicsProxy extends Graphics
{
  public GraphicsProxy(Graphics g)
  {
    _g = g;
  }

  public Graphics getGraphics()
  {
    return _g;
  }

  public Graphics create() { return _g.create(); }
  public void translate(int x, int y) { _g.translate(x, y); }
  public Color getColor() { return _g.getColor(); }
  public void setColor(Color c) { _g.setColor(c); }
  public void setPaintMode() { _g.setPaintMode(); }
  public void setXORMode(Color c1) { _g.setXORMode(c1); }
  public Font getFont() { return _g.getFont(); }
  public void setFont(Font font) { _g.setFont(font); }
  public FontMetrics getFontMetrics(Font f) { return _g.getFontMetrics(f); }
  public Rectangle getClipBounds() { return _g.getClipBounds(); }
  public void clipRect(int x, int y, int width, int height) { _g.clipRect(x, y, width, height); }
  public void setClip(int x, int y, int width, int height) { _g.setClip(x, y, width, height); }
  public Shape getClip() { return _g.getClip(); }
  public void setClip(Shape clip) { _g.setClip(clip); }
  public void copyArea(int x, int y, int width, int height, int dx, int dy) { _g.copyArea(x, y, width, height, dx, dy); }
  public void drawLine(int x1, int y1, int x2, int y2) { _g.drawLine(x1, y1, x2, y2); }
  public void fillRect(int x, int y, int width, int height) { _g.fillRect(x, y, width, height); }
  public void clearRect(int x, int y, int width, int height) { _g.clearRect(x, y, width, height); }
  public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) { _g.drawRoundRect(x, y, width, height, arcWidth, arcHeight); }
  public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) { _g.fillRoundRect(x, y, width, height, arcWidth, arcHeight); }
  public void drawOval(int x, int y, int width, int height) { _g.drawOval(x, y, width, height); }
  public void fillOval(int x, int y, int width, int height) { _g.fillOval(x, y, width, height); }
  public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) { _g.drawArc(x, y, width, height, startAngle, arcAngle); }
  public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) { _g.fillArc(x, y, width, height, startAngle, arcAngle); }
  public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) { _g.drawPolyline(xPoints, yPoints, nPoints); }
  public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) { _g.drawPolygon(xPoints, yPoints, nPoints); }
  public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) { _g.fillPolygon(xPoints, yPoints, nPoints); }
  public void drawString(String str, int x, int y) { _g.drawString(str, x, y); }
  public void drawString(AttributedCharacterIterator iterator, int x, int y) { _g.drawString(iterator, x, y); }
  public boolean drawImage(Image img, int x, int y, ImageObserver observer) { return _g.drawImage(img, x, y, observer); }
  public boolean drawImage(Image img, int x, int y, int width, int height, ImageObserver observer) { return _g.drawImage(img, x, y, width, height, observer); }
  public boolean drawImage(Image img, int x, int y, Color bgcolor, ImageObserver observer) { return _g.drawImage(img, x, y, bgcolor, observer); }
  public boolean drawImage(Image img, int x, int y, int width, int height, Color bgcolor, ImageObserver observer) { return _g.drawImage(img, x, y, width, height, bgcolor, observer); }
  public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, ImageObserver observer) { return _g.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer); }
  public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, Color bgcolor, ImageObserver observer) { return _g.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer); }
  public void dispose() { _g.dispose(); }

  private final Graphics _g;
}
