package oracle.dss.queryBuilder.stepView;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicToolTipUI;

import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * Multiline tool tip that acts just like a Tool Tip except that multiline
 * text can be used as the tip. Each line of the tip text is drawn on its
 * own row.
 */
public class MultiLineToolTip extends JToolTip
{
  /** Used for error handling */
  private transient ErrorHandler m_errorHandler;

  /**
   * UI delegate for MultiLineToolTip
   */
  private static class MultiLineToolTipUI extends BasicToolTipUI
  {
    /** Parent of this UI delegate */
    private MultiLineToolTip toolTip;
    /** Text for the tool tip */
    private String[] m_arrTipText;

    MultiLineToolTipUI(MultiLineToolTip multiLineToolTip)
    {
      this.toolTip = multiLineToolTip;
    }

    /**
     * Paint the tool tip. The background is always painted, and the tool
     * tip text is drawn on top of that.
     * @param g Graphics context
     * @param c Component to paint
     */
    public void paint(Graphics g, JComponent c)
    {
      // The lines drawn here are the ones split out by the last getPreferredSize call, so nothing
      // is drawn until that has run. Baselines fall at whole multiples of the font height, e.g.
      // 15, 30, 45 for a height of 15, with a 3 pixel left inset.
      FontMetrics metrics = Toolkit.getDefaultToolkit().getFontMetrics(
          g.getFont());
      Dimension size = c.getSize();
      g.setColor(c.getBackground());
      g.fillRect(0, 0, size.width, size.height);
      g.setColor(c.getForeground());

      if (m_arrTipText != null) 
      {
        for (int i = 0; i < m_arrTipText.length; i++) 
          g.drawString(m_arrTipText[i], 3, metrics.getHeight()*(i + 1));
      }
    }

    /**
     * Returns the size of the tool tip.
     * @param c Component whose tool tip we are getting the preferred size
     *   of
     * @return Dimension of this component
     */
    public Dimension getPreferredSize(JComponent c)
    {
      FontMetrics metrics = Toolkit.getDefaultToolkit().getFontMetrics(
          c.getFont());
      String tipText = ((JToolTip)c).getTipText();
      // A null tip gives no lines, so the tip is sized as one empty line.
      if (tipText == null) 
      {
        tipText = "";
      }

      // readLine splits on \n, \r or \r\n.
      BufferedReader bReader = new BufferedReader(new StringReader(tipText));
      String line;
      int width = 0;
      Vector vTipText = new Vector();

      try 
      {
        // Read the lines into a vector, and keep track of the maximum width
        while ((line = bReader.readLine()) != null) 
        {
          int actualWidth = SwingUtilities.computeStringWidth(metrics, line);
          width = (width < actualWidth) ? actualWidth : width;
          vTipText.addElement(line);
        }
      }
      catch (IOException ex) 
      {
        // Lines read before the failure are still used for sizing and painting.
        toolTip.getErrorHandler().error(ex, this.getClass().getName(), 
            "getPreferredSize");
      }

      int nLines = vTipText.size();
      if (nLines >= 1) 
      {
        // Transfer vector of lines to array
        m_arrTipText = new String[nLines];
        int i = 0;
        for (Enumeration e = vTipText.elements(); e.hasMoreElements();) 
        {
          m_arrTipText[i] = (String) e.nextElement();
          i++;
        }
      } 
      else 
      {
        // Keeps one line of height so the empty tip is not collapsed to the border alone. With two
        // lines, a font height of 15 and a widest line of 80, the size is 86 x 34.
        m_arrTipText = null;
        nLines = 1;
      }
      // Estimated height of the tool tip
      int height = metrics.getHeight() * nLines;
      // Add 6 to width, and 4 to height for borders
      return new Dimension(width + 6, height + 4);
    }
  }

  /**
   * Default constructor. Sets the UI delegate.
   */
  public MultiLineToolTip()
  {
      setUI(new MultiLineToolTipUI(this));
  }

  /**
   * Sets the ErrorHandler to use.
   *
   * @param eh the ErrorHandler that will be used by this object
   */
  public void setErrorHandler(ErrorHandler eh)
    {
    m_errorHandler = eh;
  }

  /**
   * Returns the ErrorHandler that will be used by this object.
   *
   * @return the ErrorHandler that will be used by this object.
   */
  private ErrorHandler getErrorHandler()
    {
    // A default handler is created lazily and kept for later calls.
    if (m_errorHandler == null)
      m_errorHandler = new DefaultErrorHandler();
    return m_errorHandler;
  }


}
