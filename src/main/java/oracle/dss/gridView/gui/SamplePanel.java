/*
 * Shows a one-column preview table whose cells follow the format settings chosen in sibling editor
 * panels. Each constructor passes a different set of panels to tableInit, which stores them,
 * registers this panel as their PropertyChangeListener, loads the resource bundle and sample
 * values, then copies each panel's current settings into a snapshot and into the shared renderer.
 * After that, propertyChange routes every event by its source and property name to a setter that
 * changes the renderer, the table or the working ViewFormat, and then repaints the table. The
 * rules-panel toggles switch each format element between the editor panels' live values and the
 * snapshot taken at init. While painting, the nested renderer reads border widths back from the
 * owning general panel, so the panel and the renderer stay coupled through the owner reference.
 */
package oracle.dss.gridView.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

import oracle.dss.dataView.BorderPainter;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.gui.ViewLabel;

/**
 * Keeps one renderer instance configured from the panels it listens to; almost every setter below
 * changes that renderer and then assigns it again to column 0, and processEvent's final repaint
 * makes the result visible.
 */
public class SamplePanel extends JPanel implements PropertyChangeListener
{
  /**
   * Font last applied to the column; adjustRowHeight takes the row height from its size and leaves
   * the row height alone while it is null.
   */
  protected Font                      m_font;
  protected FontPanel                 m_fontPanel;
  /**
   * The constructors set at most one of these two; wherever both are checked, the general panel is
   * tried first and the header panel is the fallback.
   */
  protected FormatGeneralPanel        m_generalPanel;
  protected HeaderFormatGeneralPanel  m_headerGeneralPanel;
  /**
   * At most one of the number and date panels is non-null, and which one is set decides whether
   * cells are formatted as numbers, as dates, or shown as plain text.
   */
  protected NumberFormatPanel         m_numberPanel;
  protected DatePanel                 m_datePanel;
  /**
   * Source of the on/off toggles copied into the m_*Rule flags below.
   */
  protected RulesPanel                m_rulesPanel;

  /**
   * The single-column preview table; its border and row height are recomputed by adjustRowHeight
   * and replaced while the renderer paints borders.
   */
  private sampleTable                 sample;
  /**
   * Shared by every cell, so cells differ only by the value and row that
   * getTableCellRendererComponent records.
   */
  private myRenderer                  m_Renderer;

  /**
   * 36 rows by one column; updateResourceBundle overwrites each entry with a bundle value (a
   * java.sql.Date when a date panel is present), and getGraphicBarRatio parses the number entries
   * as integers.
   */
  private Object[][]                  data = {{"1234"}, {"9012"},    {"3456"},    {"4567"}, {"5678"},
                                              {"6789"}, {"7890"},    {"8901"},    {"2345"}, {"1234"},
                                              {"2345"}, {"3456"},    {"1234"},    {"9012"}, {"3456"},
                                              {"4567"}, {"5678"},    {"6789"},    {"7890"}, {"8901"},
                                              {"2345"}, {"1234"},    {"2345"},    {"3456"}, {"1234"},
                                              {"9012"}, {"3456"},    {"4567"},    {"5678"}, {"6789"},
                                              {"7890"}, {"8901"},    {"2345"},    {"1234"}, {"2345"},
                                              {"3456"}};

  /**
   * Working copy cloned from the number or date panel, so preview edits change only this copy; it
   * stays null for a header-only preview, and the renderer then shows values with toString.
   */
  private ViewFormat                  m_viewFormat;
  /**
   * Loaded by updateResourceBundle; tableInit reads the thousands separator, the panel size and
   * the sample values from it.
   */
  private ResourceBundle              rBundle;

  /**
   * White strips PANEL_GAP pixels thick that frame the table on the north, west and east sides;
   * the south side has none.
   */
  private JPanel                      northPanel = new JPanel(),
                                      eastPanel  = new JPanel(),
                                      westPanel  = new JPanel();
  /**
   * Number type most recently set on m_viewFormat; setNegativeFormat uses 0 for the negative
   * number format and 1 for the negative currency format, and skips both for any other value.
   */
  private int                         m_numType = 0;
  /**
   * The separator is the first character of the bundle's "thousands separator" string; the second
   * character is the one set whenever the separator is switched off.
   */
  private char                        m_thousandSeparator,
                                      m_noThousandSeparator;
  /**
   * Mirror the rules-panel selections at indices 0 to 10 in the order tableInit reads them; true
   * makes the preview follow the editor panel, false restores the m_init* snapshot.
   */
  private boolean                     m_backgroundRule = true,
                                      m_dataBarsRule = true,
                                      m_bordersRule = true,
                                      m_fontNameRule = true,
                                      m_fontStyleRule = true,
                                      m_fontSizeRule = true,
                                      m_fontColorRule = true,
                                      m_fontAlignmentRule = true,
                                      m_wordWrapRule = true,
                                      m_numberFormatRule = true,
                                      m_dateFormatRule = true;
  /**
   * Snapshot of the starting background and font color, restored when the matching rule is turned
   * off.
   */
  private Color                       m_initBackground = Color.white,
                                      m_initForegroundColor = Color.black;
  private int                         m_initHAlignment,
                                      m_initVAlignment;
  private boolean                     m_initIsNegRed = false;
  private String                      m_initDateFormat,
                                      m_newDateFormat;  
  /**
   * Starting border widths and colors taken from whichever general panel is present; the Borders
   * rule restores them when it is turned off.
   */
  private int                         m_initLeftWidth,
                                      m_initRightWidth,
                                      m_initTopWidth,
                                      m_initBottomWidth;
  private Color                       m_initLeftColor    = Color.black,
                                      m_initRightColor   = Color.black,
                                      m_initTopColor     = Color.black,
                                      m_initBottomColor  = Color.black;
  /**
   * Starting font plus its underline and strike-through flags; setFontRules mixes these with the
   * font panel's values one attribute at a time.
   */
  private Font                        m_initFont;
  private boolean                     m_initUnderline    = false, 
                                      m_initStrikeThrough = false;
  private static final int            PANEL_GAP = 10;
  private static final Color          OUTER_GAP_COLOR = Color.white;
  /**
   * Added to the font size to give the row height in adjustRowHeight.
   */
  private static final int            CELL_HEIGHT_GAP = 10;
  /**
   * Extra padding added to every side of the table's inner empty border and to the bottom of each
   * cell's text border.
   */
  private static final int            EMPTY_BORDER_GAP = 2;
  /**
   * Horizontal padding inside each cell; it also shortens the data bar and shifts the painted cell
   * border.
   */
  private static final int            CELL_SIDE_GAP = 4;
  /**
   * Vertical inset of the data bar, and the amount trimmed from each side of the painted cell
   * border's width.
   */
  private static final int            CELL_VERTICAL_GAP = 2;



  /**
   * Preview for numeric cells: no header panel and no date panel.
   */
  public SamplePanel(FormatGeneralPanel generalPanel,
                     FontPanel fontPanel,
                     NumberFormatPanel numberPanel,
                     RulesPanel rulesPanel)
   {
     tableInit(generalPanel, null, fontPanel, numberPanel, null, rulesPanel);
   }



   /**
    * Preview for date cells: the renderer formats values with m_viewFormat.DateToString.
    */
   public SamplePanel(FormatGeneralPanel generalPanel,
                      FontPanel fontPanel,
                      DatePanel datePanel,
                      RulesPanel rulesPanel)
   {
     tableInit(generalPanel, null, fontPanel, null, datePanel, rulesPanel);
   }



   /**
    * Preview for header cells: with no number or date panel, values are shown as their plain text.
    */
   public SamplePanel(HeaderFormatGeneralPanel headerGeneralPanel,
                      FontPanel fontPanel,
                      RulesPanel rulesPanel)
   {
     tableInit(null, headerGeneralPanel, fontPanel, null, null, rulesPanel);
   }


   /**
    * Horizontal alignment also decides where drawAlignedString places adornments and whether a
    * data bar grows from the right.
    */
   private void setColumnHAlignment(int alignment)
   {
     m_Renderer.setHAlignment(alignment);
     sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
   }

   private void setColumnVAlignment(int alignment)
   {
     m_Renderer.setVAlignment(alignment);
     sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
   }



   /**
    * Underline and strike-through always come from the font panel's current state, whatever font
    * is passed in.
    */
   private void setColumnFont(String fontName, int fontStyle, int fontSize)
   {
     m_font = new Font(fontName, fontStyle, fontSize);
     m_Renderer.setFont(m_font, m_fontPanel.isUnderlineStyle(), m_fontPanel.isStrikeThroughStyle());
     sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
   }



   /**
    * Adopts the given font as m_font, so the next adjustRowHeight call sizes rows from it.
    */
   private void setColumnFont(Font font)
   {
     m_font = font;
     m_Renderer.setFont(m_font, m_fontPanel.isUnderlineStyle(), m_fontPanel.isStrikeThroughStyle());
     sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
   }




   /**
    * Builds the preview font one attribute at a time: each enabled rule takes the font panel's
    * value and each disabled one keeps the init snapshot's. For example, with the name rule off
    * and the size rule on, the init font's name is used at the panel's size.
    */
   private void setFontRules()
   {
     int fontSize = m_initFont.getSize();
     int fontStyle = m_initFont.getStyle();
     String fontName = m_initFont.getName();
     boolean isUnderline = m_initUnderline;
     boolean isStrikeThrough = m_initStrikeThrough;
    
     if (m_fontSizeRule)
     {
       fontSize = m_fontPanel.getFontSize();
     }
     if (m_fontStyleRule)
     {
       fontStyle = m_fontPanel.getFontPane().getFontStyle();
       isUnderline = m_fontPanel.isUnderlineStyle();
       isStrikeThrough = m_fontPanel.isStrikeThroughStyle();
     }
     if (m_fontNameRule)
     {
       fontName = m_fontPanel.getFontName();
     }

     // The font built here goes only to the renderer; m_font is left as it is, and adjustRowHeight
     // below still takes the row height from m_font.
     Font font = new Font(fontName, fontStyle, fontSize);
     m_Renderer.setFont(font, isUnderline, isStrikeThrough);
     sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
     // Border widths of 5 or more count as 1 pixel of extra height, matching how the renderer
     // draws them; top 3 and bottom 6 give 3 + 1 = 4.
     int topWidth = 0, bottomWidth = 0;
     if (m_generalPanel != null)
     {
       topWidth += m_generalPanel.getTopWidth();    
       bottomWidth += m_generalPanel.getBottomWidth();    
     }
     else
     if (m_headerGeneralPanel != null)
     {
       topWidth += m_headerGeneralPanel.getTopWidth();
       bottomWidth += m_headerGeneralPanel.getBottomWidth();        
     }
     adjustRowHeight(((topWidth >= 5)?1:topWidth) + 
                     ((bottomWidth >= 5)?1:bottomWidth));
   }



   /**
    * Sets the table's background rather than the renderer's.
    */
   private void setColumnBackground(Color backColor)
   {
     sample.setBackground(backColor);
   }



   private void setColumnForeground(Color foreColor)
   {
     m_Renderer.setForeground(foreColor);
     sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
   }



   /**
    * Requires m_generalPanel to be non-null because it reads the bar color from it; the guarded
    * calls in tableInit and in the Databars rule only run when that panel is set.
    */
   private void setDataBarsVisible(boolean isVisible)
   {
     m_Renderer.setDataBarsVisible(isVisible);
     setDataBarsColor(m_generalPanel.getDataBarColor());
     sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
   }


   /**
    * A null color falls back to light gray.
    */
   private void setDataBarsColor(Color barColor)
   {
     if (barColor == null)
     {
       barColor = Color.lightGray;
     }
     m_Renderer.setDataBarsColor(barColor);
     sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
   }


   /**
    * The outline width applies to all four sides; the style is read from the panel, and the extra
    * row height comes from the panel's top and bottom widths rather than from the argument.
    */
   private void setBordersOutlineWidth(int outlineWidth)
   {
     m_Renderer.setOutlineWidth(outlineWidth);
     int topWidth = 0, bottomWidth = 0;
     if (m_generalPanel != null)
     {
       m_Renderer.setOutlineStyle(m_generalPanel.getOutlineStyle());
       topWidth += m_generalPanel.getTopWidth();
       bottomWidth += m_generalPanel.getBottomWidth();
     }
     else
     if (m_headerGeneralPanel != null)
     {
       m_Renderer.setOutlineStyle(m_headerGeneralPanel.getOutlineStyle());
       topWidth += m_headerGeneralPanel.getTopWidth();
       bottomWidth += m_headerGeneralPanel.getBottomWidth();       
     }
     adjustRowHeight(((topWidth >= 5)?1:topWidth) + 
                     ((bottomWidth >= 5)?1:bottomWidth));
     sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
   }


   private void setBordersOutlineColor(Color outlineColor)
   {
     m_Renderer.setOutlineColor(outlineColor);
     sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
   }


   /**
    * Left and right widths don't change the row height, so adjustRowHeight isn't called here; the
    * table's inner padding picks up the new width on the next call that does run it.
    */
   private void setBordersLeftLineWidth(int leftLineWidth)
   {
     m_Renderer.setLeftWidth(leftLineWidth);
     if (m_generalPanel != null)
       m_Renderer.setLeftStyle(m_generalPanel.getLeftStyle());
     else
     if (m_headerGeneralPanel != null)
       m_Renderer.setLeftStyle(m_headerGeneralPanel.getLeftStyle());
     sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
   }


   private void setBordersLeftLineColor(Color lineColor)
   {
    m_Renderer.setLeftColor(lineColor);
    sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
   }


   private void setBordersRightLineWidth(int rightLineWidth)
   {
     m_Renderer.setRightWidth(rightLineWidth);
     if (m_generalPanel != null)
     {
       m_Renderer.setRightStyle(m_generalPanel.getRightStyle());
     }
     else
     if (m_headerGeneralPanel != null)
     {
       m_Renderer.setRightStyle(m_headerGeneralPanel.getRightStyle());
     }
     sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
   }


   private void setBordersRightLineColor(Color lineColor)
   {
     m_Renderer.setRightColor(lineColor);
     sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
   }


   /**
    * A top width change affects the row height, so the extra height is recomputed with the same
    * clamp of widths 5 and up to 1.
    */
   private void setBordersTopLineWidth(int topLineWidth)
   {
     m_Renderer.setTopWidth(topLineWidth);
     int topWidth = 0, bottomWidth = 0;
     if (m_generalPanel != null)
     {
       m_Renderer.setTopStyle(m_generalPanel.getTopStyle());
       topWidth += m_generalPanel.getTopWidth();
       bottomWidth += m_generalPanel.getBottomWidth();
     }
     else
     if (m_headerGeneralPanel != null)
     {
       m_Renderer.setTopStyle(m_headerGeneralPanel.getTopStyle());
       topWidth += m_headerGeneralPanel.getTopWidth(); 
       bottomWidth += m_headerGeneralPanel.getBottomWidth(); 
     }
     adjustRowHeight(((topWidth >= 5)?1:topWidth) + 
                     ((bottomWidth >= 5)?1:bottomWidth));
     sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
   }


   private void setBordersTopLineColor(Color lineColor)
   {
     m_Renderer.setTopColor(lineColor);
     sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
   }


   /**
    * Same flow as the top side: set the width, take the style from the panel, recompute the extra
    * row height.
    */
   private void setBordersBottomLineWidth(int bottomLineWidth)
   {
     m_Renderer.setBottomWidth(bottomLineWidth);
     int topWidth = 0, bottomWidth = 0;
     if (m_generalPanel != null)
     {
       m_Renderer.setBottomStyle(m_generalPanel.getBottomStyle());
       topWidth += m_generalPanel.getTopWidth();
       bottomWidth += m_generalPanel.getBottomWidth();
     }
     else
     if (m_headerGeneralPanel != null)
     {
       m_Renderer.setBottomStyle(m_headerGeneralPanel.getBottomStyle());
       topWidth += m_headerGeneralPanel.getTopWidth(); 
       bottomWidth += m_headerGeneralPanel.getBottomWidth(); 
     }
     adjustRowHeight(((topWidth >= 5)?1:topWidth) + 
                     ((bottomWidth >= 5)?1:bottomWidth));
     sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
   }


   private void setBordersBottomLineColor(Color lineColor)
   {
     m_Renderer.setBottomColor(lineColor);
     sample.getColumnModel().getColumn(0).setCellRenderer(m_Renderer);
   }


   private void setWordWrap(boolean isWordWrap)
   {
   }


   /**
    * The digit count goes to the working ViewFormat; the renderer uses it on the next repaint
    * through DoubleToString.
    */
   private void setDecimalPlaces(int n)
   {
     m_viewFormat.setDecimalDigit(n);
   }


   /**
    * Sets both the "used" flag and the separator character, because the character stored in the
    * format is what gets printed.
    */
   private void setThousandSeparator(boolean thousandSeparator) 
   {
     m_viewFormat.setThousandSeparatorUsed(thousandSeparator);
     if (!thousandSeparator)
       m_viewFormat.setThousandSeparator(m_noThousandSeparator);
     else
       m_viewFormat.setThousandSeparator(m_thousandSeparator);
    }


   /**
    * Turning scale off resets the factor to 0; turning it on takes the factor from the number
    * panel and reapplies the marker through setScaleSign.
    */
   private void setScale(boolean scale)
   {
     m_viewFormat.setScaleFactorUsed(scale);
     if (!scale)
       m_viewFormat.setScaleFactor(0);
     else
       setScaleSign(m_numberPanel.getScaleFactor());
    }


   /**
    * The marker choice is read from the number panel, so a factor change also refreshes the
    * suffix.
    */
   private void setScaleSign(int scaleFactor)
   {
     m_viewFormat.setScaleFactor(scaleFactor);
     setScaleSignMarker(m_numberPanel.isShowScaleMark());
   }


   /**
    * Factors 1 to 5 select the thousands to quadrillions scale-down and its suffix K, M, B, T or
    * Q; with the marker off the scale-down stays enabled but its suffix is null. For example,
    * factor 2 with the marker on sets the millions suffix "M". Any other factor, including 0,
    * leaves the format unchanged.
    */
   private void setScaleSignMarker(boolean scaleMarker)
   {
     int scaleFactor = m_viewFormat.getScaleFactor();
     switch (scaleFactor)
     {
     case 1:
      if (scaleMarker)
      {
        m_viewFormat.setScaleDownThousandsUsed(true);
        m_viewFormat.setScaleDownThousands("K");
      }
      else
      {
        m_viewFormat.setScaleDownThousandsUsed(true);
        m_viewFormat.setScaleDownThousands(null);
      }
      break;
     case 2:
      if (scaleMarker)
      {

        m_viewFormat.setScaleDownMillionsUsed(true);
        m_viewFormat.setScaleDownMillions("M");
      }
      else
      {
        m_viewFormat.setScaleDownMillionsUsed(true);
        m_viewFormat.setScaleDownMillions(null);
      }
      break;
     case 3:
      if (scaleMarker)
      {
        m_viewFormat.setScaleDownBillionsUsed(true);
        m_viewFormat.setScaleDownBillions("B");
      }
      else
      {
        m_viewFormat.setScaleDownBillionsUsed(true);
        m_viewFormat.setScaleDownBillions(null);
      }
      break;
     case 4:
      if (scaleMarker)
      {
        m_viewFormat.setScaleDownTrillionsUsed(true);
        m_viewFormat.setScaleDownTrillions("T");
      }
      else
      {
        m_viewFormat.setScaleDownTrillionsUsed(true);
        m_viewFormat.setScaleDownTrillions(null);
      }
      break;
     case 5:
      if (scaleMarker)
      {
        m_viewFormat.setScaleDownQuadrillionsUsed(true);
        m_viewFormat.setScaleDownQuadrillions("Q");
      }
      else
      {
        m_viewFormat.setScaleDownQuadrillionsUsed(true);
        m_viewFormat.setScaleDownQuadrillions(null);
      }
      break;
     default:
      break;
     }
   }


   /**
    * The format applied is read from the number panel and replaces the parameter, so every caller
    * gets the panel's current choice. The red flag is set for every number type, while the format
    * itself is set only for types 0 and 1.
    */
   private void setNegativeFormat(int negativeFormat)
   {
     negativeFormat = m_numberPanel.getNegativeFormat();
     if (m_numType == 0)
       m_viewFormat.setNegNumFmt(negativeFormat);
     else
     if (m_numType == 1)
       m_viewFormat.setNegCurFmt(negativeFormat);

     if (m_numberPanel.isNegativeRed()) 
     {
       m_Renderer.setNegativeRed(true);
     }
     else
     {
       m_Renderer.setNegativeRed(false);
     }
   }


   /**
    * Format type codes: 0 clones the panel's format, 1 builds a new format from the panel's
    * default, 5 parses the custom pattern, and 2, 3 and 4 change the existing m_viewFormat in
    * place (number, currency, and number type 2 with decimals only).
    */
   private void setNumberFormatType(int type)
   {
     switch (type)
     {
     case 0:
      m_viewFormat = (ViewFormat)m_numberPanel.getViewFormat().clone();
      break;
     case 1: 
      m_viewFormat = new ViewFormat(m_numberPanel.getDefaultFormat(), 1);
      break;
     case 2:
      m_viewFormat.setNumberType(0);
      m_numType = 0;
      setDecimalPlaces(m_numberPanel.getDecimalPlaces());
      setThousandSeparator(m_numberPanel.isShowThousandSeparator());
      setScale(m_numberPanel.isScale());
      setNegativeFormat(m_numberPanel.getNegativeFormat());
      break;
     case 3:
      m_viewFormat.setNumberType(1);
      m_numType = 1;
      // For currency, the symbol is applied first; setDollarSign sets the number type to 1 again,
      // so the negative format that follows uses the currency rules.
      setCurrencySymbolUsed(m_numberPanel.isShowCurrencySymbol());
      setDecimalPlaces(m_numberPanel.getDecimalPlaces());
      setThousandSeparator(m_numberPanel.isShowThousandSeparator());
      setScale(m_numberPanel.isScale());
      setNegativeFormat(m_numberPanel.getNegativeFormat());
      break;
     case 4:
      m_viewFormat.setNumberType(2);
      m_numType = 2;
      setDecimalPlaces(m_numberPanel.getDecimalPlaces());
      break;
     case 5:
      String customPattern_str = m_numberPanel.getCurrentCustomPatternString();
      setNumberCustomType(customPattern_str);
      break;
     }
   }


   /**
    * If the pattern can't be parsed, the exception is swallowed and the previous m_viewFormat
    * stays in use, so the preview keeps its last good format.
    */
   private void setNumberCustomType(String customPattern_str)
   {
      try
      { 
        m_viewFormat = new ViewFormat(customPattern_str, 1);
      }
      catch (Exception e) {}
   }


   /**
    * Setting a symbol also switches the format and m_numType to currency, so the negative-format
    * choice that follows applies to currency values.
    */
   private void setDollarSign(String s)
   {
     m_viewFormat.setCurrencySymbol(s);
     m_viewFormat.setCurrencySymbolUsed(true);
     m_viewFormat.setNumberType(1);
     m_numType = 1;
   }


   /**
    * Only a true flag fetches and applies the panel's symbol; false just clears the "used" flag.
    */
   private void setCurrencySymbolUsed(boolean symbolUsed)
   {
     m_viewFormat.setCurrencySymbolUsed(symbolUsed);
     if (symbolUsed)
     {
       setDollarSign(m_numberPanel.getDollarSign());
     }
   }



   private void setDateFormatChanged(String date_str)
   {
     m_viewFormat.setOracleDateFormat(date_str);
   }



   /**
    * The table gets a 1-pixel black line on its top, left and right sides (none at the bottom)
    * around empty padding of each border width plus EMPTY_BORDER_GAP. The rows are then sized to
    * the font size plus CELL_HEIGHT_GAP plus extraHeight: a 12-point font with top 2 and bottom 6
    * gives extra 2 + 1 = 3 and rows 25 pixels high.
    */
   private void adjustRowHeight(int extraHeight)
   {
     int topWidth = 0, leftWidth = 0, bottomWidth = 0, rightWidth = 0; 
     if (m_generalPanel != null)
     {
       topWidth = m_generalPanel.getTopWidth();
       leftWidth = m_generalPanel.getLeftWidth();
       bottomWidth = m_generalPanel.getBottomWidth();
       rightWidth = m_generalPanel.getRightWidth();
     }
     else
     if (m_headerGeneralPanel != null)
     {
        topWidth = m_headerGeneralPanel.getTopWidth();
        leftWidth = m_headerGeneralPanel.getLeftWidth();
        bottomWidth = m_headerGeneralPanel.getBottomWidth();
        rightWidth = m_headerGeneralPanel.getRightWidth();
     }
 
     // The padding here uses the raw widths, while extraHeight has already had widths of 5 and up
     // reduced to 1 by the callers.
     sample.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1, 1, 0, 1,Color.black),
                                                       BorderFactory.createEmptyBorder(topWidth + EMPTY_BORDER_GAP,
                                                                       leftWidth + EMPTY_BORDER_GAP,
                                                                       bottomWidth + EMPTY_BORDER_GAP,
                                                                       rightWidth + EMPTY_BORDER_GAP)));
     if (m_font != null)
     {
       sample.setRowHeight(m_font.getSize() + CELL_HEIGHT_GAP + extraHeight);
     }
   }


   /**
    * Only reloads the bundle and the sample values; the separator character and the panel size
    * read in tableInit are not refreshed, and Component.setLocale is not called.
    */
   public void setLocale(Locale L) 
   {
     updateResourceBundle(L);
   }



   /**
    * The order matters: the panels are stored before updateResourceBundle, which picks the sample
    * data by which panels are set, and the bundle is loaded before the separator and size lookups.
    * The border setters run while m_font is still null, so their adjustRowHeight calls set only
    * the table border, and the font block repeats the call once a font exists.
    */
   private void tableInit(FormatGeneralPanel generalPanel,
                          HeaderFormatGeneralPanel headerGeneralPanel,
                          FontPanel fontPanel,
                          NumberFormatPanel numberPanel,
                          DatePanel datePanel,
                          RulesPanel rulesPanel) 
   {
     m_generalPanel = generalPanel;
     m_headerGeneralPanel = headerGeneralPanel;
     m_fontPanel = fontPanel;
     m_numberPanel = numberPanel;
     m_datePanel = datePanel;
     m_rulesPanel = rulesPanel;

     // Only one of the two general panels is listened to, matching the constructors, which set at
     // most one.
     if (m_generalPanel != null)
       m_generalPanel.addPropertyChangeListener(this);
     else
     if (m_headerGeneralPanel != null)
       m_headerGeneralPanel.addPropertyChangeListener(this);
     // The font and rules panels are dereferenced without a null check, so every constructor must
     // be given both.
     m_fontPanel.addPropertyChangeListener(this);
     m_rulesPanel.addPropertyChangeListener(this);

     // The bundle locale comes from the number or date panel's format; the other cases use the
     // default locale.
     if (m_generalPanel != null)
     {
       if (m_numberPanel != null)
       {
         updateResourceBundle(numberPanel.getViewFormat().getLocale());
         m_numberPanel.addPropertyChangeListener(this);
       }
       else
       if (m_datePanel != null)
       {
         updateResourceBundle(datePanel.getViewFormat().getLocale());
         m_datePanel.addPropertyChangeListener(this);
       }
       else
       {
         updateResourceBundle(null);
       }
     }
     else
     if (m_headerGeneralPanel != null)
     {
       updateResourceBundle(null);
     }

     // Only the first character of the localized string is used as the separator.
     m_thousandSeparator = rBundle.getString("thousands separator").charAt(0);
     m_Renderer = new myRenderer(this);
     setLayout(new BorderLayout());
     // One column with an empty header name.
     String[] s = {""};
     sample = new sampleTable(this, data, s);
     // Selection and focus are turned off so the preview doesn't react to clicks or keyboard
     // navigation.
     sample.setColumnSelectionAllowed(false);
     sample.setRowSelectionAllowed(false);
     sample.setCellSelectionEnabled(false);
     sample.setRequestFocusEnabled(false);
     setRequestFocusEnabled(false);
     northPanel.setBackground(OUTER_GAP_COLOR);
     westPanel.setBackground(OUTER_GAP_COLOR);
     eastPanel.setBackground(OUTER_GAP_COLOR);
     // With no spacing or margin, the borders the renderer paints in neighboring cells touch.
     sample.setIntercellSpacing(new Dimension(0,0));
     sample.setRowMargin(0);

     // Copies the general panel's starting values into the snapshot and applies them, so a rule
     // that is off at startup already shows the same values it would later restore.
     if (m_generalPanel != null)
     {
       m_initBackground = m_generalPanel.getBackgroundColor();
       setColumnBackground(m_initBackground);
 
       m_initLeftWidth = m_generalPanel.getLeftWidth();
       m_initRightWidth = m_generalPanel.getRightWidth();
       m_initTopWidth = m_generalPanel.getTopWidth();
       m_initBottomWidth = m_generalPanel.getBottomWidth();
       m_initLeftColor = m_generalPanel.getLeftColor();
       m_initRightColor = m_generalPanel.getRightColor();
       m_initTopColor = m_generalPanel.getTopColor();
       m_initBottomColor = m_generalPanel.getBottomColor(); 
       setBordersLeftLineWidth(m_initLeftWidth);
       setBordersRightLineWidth(m_initRightWidth);
       setBordersTopLineWidth(m_initTopWidth);
       setBordersBottomLineWidth(m_initBottomWidth);
       setBordersLeftLineColor(m_initLeftColor);
       setBordersRightLineColor(m_initRightColor);
       setBordersTopLineColor(m_initTopColor);
       setBordersBottomLineColor(m_initBottomColor);
       sample.setGridColor(Color.lightGray);
       sample.setShowGrid(true);

       // The color is set before visibility, and setDataBarsVisible reads the panel's color again
       // as well.
       setDataBarsColor(m_generalPanel.getDataBarColor());
       setDataBarsVisible(m_generalPanel.isShowDataBar());
     }

     // Header previews get the same border snapshot but no data bars.
     if (m_headerGeneralPanel != null)
     {
       m_initBackground = m_headerGeneralPanel.getBackgroundColor();
       setColumnBackground(m_initBackground);
 
       m_initLeftWidth = m_headerGeneralPanel.getLeftWidth();
       m_initRightWidth = m_headerGeneralPanel.getRightWidth();
       m_initTopWidth = m_headerGeneralPanel.getTopWidth();
       m_initBottomWidth = m_headerGeneralPanel.getBottomWidth();
       m_initLeftColor = m_headerGeneralPanel.getLeftColor();
       m_initRightColor = m_headerGeneralPanel.getRightColor();
       m_initTopColor = m_headerGeneralPanel.getTopColor();
       m_initBottomColor = m_headerGeneralPanel.getBottomColor(); 
       setBordersLeftLineWidth(m_initLeftWidth);
       setBordersRightLineWidth(m_initRightWidth);
       setBordersTopLineWidth(m_initTopWidth);
       setBordersBottomLineWidth(m_initBottomWidth);
       setBordersLeftLineColor(m_initLeftColor);
       setBordersRightLineColor(m_initRightColor);
       setBordersTopLineColor(m_initTopColor);
       setBordersBottomLineColor(m_initBottomColor);
       sample.setGridColor(Color.lightGray);
       sample.setShowGrid(true);  
     }

     // Takes the starting font and styles, applies them, and then sizes the rows now that m_font
     // is set.
     if (m_fontPanel != null)
     {
       m_font = m_fontPanel.getComponentFont();
       m_initFont = m_font;
       m_initUnderline = m_fontPanel.isUnderlineStyle();
       m_initStrikeThrough = m_fontPanel.isStrikeThroughStyle();
       setColumnFont(m_font);
       int top = 0, bottom = 0;
       if (m_generalPanel != null)
       {
         top = m_generalPanel.getTopWidth();
         bottom = m_generalPanel.getBottomWidth();
         adjustRowHeight(((top >= 5)?1:top) + 
                         ((bottom >= 5)?1:bottom));
       }
       else
       if (m_headerGeneralPanel != null)
       {
         top = m_headerGeneralPanel.getTopWidth();
         bottom = m_headerGeneralPanel.getBottomWidth();
         adjustRowHeight(((top >= 5)?1:top) + 
                         ((bottom >= 5)?1:bottom));
       }
       else
         adjustRowHeight(0);

       // Snapshots the font color and alignments that the FontColor and FontAlignment rules
       // restore.
       m_initForegroundColor = m_fontPanel.getComponentForeground();
       setColumnForeground(m_initForegroundColor);
       m_initHAlignment = m_fontPanel.getHorizontalAlignment();
       setColumnHAlignment(m_initHAlignment);
       m_initVAlignment = m_fontPanel.getVerticalAlignment();
       setColumnVAlignment(m_initVAlignment);
     }

     // The thousands separator character is set explicitly because the clone may carry a different
     // one than this bundle's.
     if (m_numberPanel != null)
     {
       m_viewFormat = (ViewFormat)m_numberPanel.getViewFormat().clone();
       if (m_viewFormat.isThousandSeparatorUsed())
         m_viewFormat.setThousandSeparator(m_thousandSeparator);
       else
         m_viewFormat.setThousandSeparator(m_noThousandSeparator);
     }

     // Keeps the starting date format for the DateFormat rule to restore.
     if (m_datePanel != null)
     {
       m_viewFormat = (ViewFormat)m_datePanel.getViewFormat().clone();
       m_initDateFormat = m_viewFormat.getOracleDateFormat();
     }

     // The indices 0 to 10 fix the meaning of each rule flag; a change here must match the element
     // order the rules panel uses.
     if (m_rulesPanel != null)
     {
       m_backgroundRule = m_rulesPanel.isFormatElementSelected(0);
       m_dataBarsRule = m_rulesPanel.isFormatElementSelected(1);
       m_bordersRule = m_rulesPanel.isFormatElementSelected(2);
       m_fontNameRule = m_rulesPanel.isFormatElementSelected(3);
       m_fontStyleRule = m_rulesPanel.isFormatElementSelected(4);
       m_fontSizeRule = m_rulesPanel.isFormatElementSelected(5);
       m_fontColorRule = m_rulesPanel.isFormatElementSelected(6);
       m_fontAlignmentRule = m_rulesPanel.isFormatElementSelected(7);
       m_wordWrapRule = m_rulesPanel.isFormatElementSelected(8);
       m_numberFormatRule = m_rulesPanel.isFormatElementSelected(9);
       m_dateFormatRule = m_rulesPanel.isFormatElementSelected(10);
     }

     // The panel size comes from bundle strings parsed as integers, and a non-numeric entry throws
     // NumberFormatException. With 200 by 100, the table gets 180 by 90, the north strip 200 by
     // 10, and each side strip 10 by 100.
     setBorder(BorderFactory.createLineBorder(Color.black,1));
     int sampleHeight = Integer.parseInt(rBundle.getString("SamplePanelHeight"));
     int sampleWidth = Integer.parseInt(rBundle.getString("SamplePanelWidth"));
     setSize(new Dimension(sampleWidth,sampleHeight));
     setPreferredSize(new Dimension(sampleWidth,sampleHeight));
     sample.setPreferredSize(new Dimension(sampleWidth - 2 * PANEL_GAP, sampleHeight - PANEL_GAP));
     sample.setMinimumSize(new Dimension(sampleWidth - 2 * PANEL_GAP, sampleHeight - PANEL_GAP));
     sample.setMaximumSize(new Dimension(sampleWidth - 2 * PANEL_GAP, sampleHeight - PANEL_GAP));
     northPanel.setPreferredSize(new Dimension(sampleWidth, PANEL_GAP));
     northPanel.setMinimumSize(new Dimension(sampleWidth, PANEL_GAP));
     northPanel.setMaximumSize(new Dimension(sampleWidth, PANEL_GAP));
     westPanel.setPreferredSize(new Dimension(PANEL_GAP, sampleHeight));
     westPanel.setMinimumSize(new Dimension(PANEL_GAP, sampleHeight));
     westPanel.setMaximumSize(new Dimension(PANEL_GAP, sampleHeight));
     eastPanel.setPreferredSize(new Dimension(PANEL_GAP, sampleHeight));
     eastPanel.setMinimumSize(new Dimension(PANEL_GAP, sampleHeight));
     eastPanel.setMaximumSize(new Dimension(PANEL_GAP, sampleHeight));
     add(sample, BorderLayout.CENTER);
     add(northPanel, BorderLayout.NORTH);
     add(westPanel, BorderLayout.WEST);
     add(eastPanel, BorderLayout.EAST);
   }


   /**
    * Keeps the preview out of the focus cycle, as sampleTable does for the table.
    */
   public boolean isFocusTraversable() 
   {
     return false;
   } 
  


  /**
   * Every event from any registered panel is handled synchronously here.
   */
  public void propertyChange(PropertyChangeEvent e)
  {
    processEvent(e);
  }



  /**
   * Sources are matched by identity, which matters because the general and rules panels both use
   * the property name "BackgroundColor". New values are cast to the type each branch expects, so a
   * mismatched value throws ClassCastException. Font-panel and general-panel changes apply
   * whatever the rule flags say, and the method always ends with a repaint, even for unknown
   * names.
   */
  public void processEvent(PropertyChangeEvent e)
  {
    String propertyName = e.getPropertyName();

// Font Panel
    if (e.getSource() == m_fontPanel)
    {
      // fontColor
      if (propertyName.equals("fontColor"))
      {
        Color c = (Color)e.getNewValue();
        setColumnForeground(c);
      } 
 
      // fontSize
      else
      if (propertyName.equals("fontSize"))
      {
        // A size change also changes the row height, so the rows are recomputed here; style and
        // name changes below skip this step.
        int fontSize = ((Integer)e.getNewValue()).intValue();
        Font componentFont = m_fontPanel.getComponentFont();
        m_font = new Font(componentFont.getName(), componentFont.getStyle(), fontSize);
        setColumnFont(m_font);
        int topWidth = 0, bottomWidth = 0;
        if (m_generalPanel != null)
        {
          topWidth += m_generalPanel.getTopWidth();    
          bottomWidth += m_generalPanel.getBottomWidth();    
        }
        else
        if (m_headerGeneralPanel != null)
        {
          topWidth += m_headerGeneralPanel.getTopWidth();
          bottomWidth += m_headerGeneralPanel.getBottomWidth();        
        }
        adjustRowHeight(((topWidth >= 5)?1:topWidth) + 
                        ((bottomWidth >= 5)?1:bottomWidth));
      }
 
      // fontStyle
      else
      if (propertyName.equals("fontStyle"))
      {
        // The name and size are taken from the panel's current font, and only the style comes from
        // the event.
        int fontStyle = ((Integer)e.getNewValue()).intValue();
        Font componentFont = m_fontPanel.getComponentFont();
        m_font = new Font(componentFont.getName(), fontStyle, componentFont.getSize());
        setColumnFont(m_font);
      }
 
      // fontName
      else
      if (propertyName.equals("fontName"))
      {
        String fontName = (String)e.getNewValue();
        Font componentFont = m_fontPanel.getComponentFont();
        m_font = new Font(fontName, componentFont.getStyle(), componentFont.getSize());
        setColumnFont(m_font);
      }
 
      // Horizontal Alignment
      else
      if (propertyName.equals("fontHorizontalAlignment"))
      {
        int alignment = ((Integer)e.getNewValue()).intValue();
        setColumnHAlignment(alignment);
      }
 
      // Vertical Alignment
      else
      if (propertyName.equals("fontVerticalAlignment"))
      {
        int alignment = ((Integer)e.getNewValue()).intValue();
        setColumnVAlignment(alignment);
      }
    }


// Format General Panel
    if ((e.getSource() == m_generalPanel) || 
        (e.getSource() == m_headerGeneralPanel))
    {
      // Background
      if (propertyName.equals("BackgroundColor"))
      {
        // Applied straight away without checking m_backgroundRule.
        Color c = (Color)e.getNewValue();
        setColumnBackground(c);
      } 

      // Databars
      else
      if (propertyName.equals("DataBarsVisible"))
      {
        // Goes through setDataBarsVisible, which reads m_generalPanel.
        boolean isVisible = ((Boolean)e.getNewValue()).booleanValue();
        setDataBarsVisible(isVisible);
      }
      else
      if (propertyName.equals("DataBarsColor"))
      {
        Color c = (Color)e.getNewValue();
        setDataBarsColor(c);
      }

      // OutLineWidth
      else
      if (propertyName.equals("OutLineWidth"))
      {
        // Sets all four sides at once; the per-side events below override single sides.
        int outlineWidth = ((Integer)e.getNewValue()).intValue();
        setBordersOutlineWidth(outlineWidth); 
      }
      // OutlineColor
      else  
      if (propertyName.equals("OutlineColor"))
      {
        Color c = (Color)e.getNewValue();
        setBordersOutlineColor(c);
      }

      // leftLineWidth
      else
      if (propertyName.equals("LeftLineWidth"))
      {
        int leftWidth = ((Integer)e.getNewValue()).intValue();
        setBordersLeftLineWidth(leftWidth);
      }
      // leftLineColor
      else
      if (propertyName.equals("LeftLineColor"))
      {
        Color c = (Color)e.getNewValue();
        setBordersLeftLineColor(c);
      }

      // rightLineWidth
      else
      if (propertyName.equals("RightLineWidth"))
      {
        int rightWidth = ((Integer)e.getNewValue()).intValue();
        setBordersRightLineWidth(rightWidth);
      }
      // rightLineColor
      else
      if (propertyName.equals("RightLineColor"))
      {
        Color c = (Color)e.getNewValue();
        setBordersRightLineColor(c);
      }
 
      // topLineWidth
      else
      if (propertyName.equals("TopLineWidth"))
      {
        int topWidth = ((Integer)e.getNewValue()).intValue();
        setBordersTopLineWidth(topWidth);
      }
      // topLineColor
      else
      if (propertyName.equals("TopLineColor"))
      {
        Color c = (Color)e.getNewValue();
        setBordersTopLineColor(c);
      }
 
      // bottomLineWidth
      else
      if (propertyName.equals("BottomLineWidth"))
      {
        int bottomWidth = ((Integer)e.getNewValue()).intValue();
        setBordersBottomLineWidth(bottomWidth);
      }
      // bottomLineColor
      else  
      if (propertyName.equals("BottomLineColor"))
      {
        Color c = (Color)e.getNewValue();
        setBordersBottomLineColor(c);
      }
 
    }


// Number Panel
    if (e.getSource() == m_numberPanel)
    {
      // number of decimal places
      if (propertyName.equals("DecimalPlaces"))
      {
        // The changes from the number panel update only the working m_viewFormat; the new text
        // appears when the repaint calls the renderer again.
        int n = ((Integer)e.getNewValue()).intValue();
        setDecimalPlaces(n);
      } 

      // using thousands separator
      else
      if (propertyName.equals("ThousandSeparator"))
      {
        boolean tSeparator = ((Boolean)e.getNewValue()).booleanValue();
        setThousandSeparator(tSeparator);
      }
      // checking used scale or not
      else
      if (propertyName.equals("Scale"))
      {
        boolean scale = ((Boolean)e.getNewValue()).booleanValue();
        setScale(scale);
      }
      // scaling factor  
      else
      if (propertyName.equals("ScaleFactor"))
      {
        int scaleFactor = ((Integer)e.getNewValue()).intValue();
        setScaleSign(scaleFactor);
      }
      // If used scale factor, then using scale sign at beyond of number or not 
      else
      if (propertyName.equals("ScaleSign"))
      {
        boolean scaleSign = ((Boolean)e.getNewValue()).booleanValue();
        setScaleSignMarker(scaleSign); 
      }
      // If negative numbers format type change 
      else
      if (propertyName.equals("NegativeNumberTypeChange"))
      {
        int negativeFormat = ((Integer)e.getNewValue()).intValue();
        setNegativeFormat(negativeFormat);
      }
      // If number format changed 
      else
      if (propertyName.equals("TypeChange"))
      {
        // Only the number (2) and currency (3) types show negatives in red; every other type
        // clears the flag.
        int formatType = ((Integer)e.getNewValue()).intValue();
        setNumberFormatType(formatType);
        if ((formatType == 2) ||
            (formatType == 3))
        {
          m_Renderer.setNegativeRed(m_numberPanel.isNegativeRed());
        }
        else
          m_Renderer.setNegativeRed(false);
      }
      // If custom format changed 
      else  
      if (propertyName.equals("CustomTypeChange"))
      {
        String customPattern_str = (String)e.getNewValue();
        setNumberCustomType(customPattern_str);
      }
      // If currency format changed 
      else  
      if (propertyName.equals("DollarSign"))
      {
        String currency_symbol = (String)e.getNewValue();
        setDollarSign(currency_symbol);
      }
      else  
      if (propertyName.equals("CurrencySymbolUsed"))
      {
        boolean desideShowCurrencySymbol = ((Boolean)e.getNewValue()).booleanValue();
        setCurrencySymbolUsed(desideShowCurrencySymbol);
      }
    }

// Date Panel
    if (e.getSource() == m_datePanel)
    {
      // DateFormat changed 
      if (propertyName.equals("DateFormatChanged"))
      {
        // The latest format is kept so that turning the DateFormat rule back on can reapply it.
        m_newDateFormat = (String)e.getNewValue();
        setDateFormatChanged(m_newDateFormat);
      }
    }

// Rules Panel
    if (e.getSource() == m_rulesPanel)
    {
      // Background
      if (propertyName.equals("BackgroundColor"))
      {
        // On: show the general panel's current background; off: go back to the background captured
        // at init.
        m_backgroundRule = ((Boolean)e.getNewValue()).booleanValue();
        if (m_backgroundRule)
        {
          if (m_generalPanel != null)
            setColumnBackground(m_generalPanel.getBackgroundColor());
          else
          if (m_headerGeneralPanel != null)
            setColumnBackground(m_headerGeneralPanel.getBackgroundColor());
        }
        else
        {
          setColumnBackground(m_initBackground);      
        }
      }
      // Databars
      else
      if (propertyName.equals("Databars"))
      {
        // Data bars exist only for general (non-header) previews, so the toggle has no visual
        // effect otherwise.
        m_dataBarsRule = ((Boolean)e.getNewValue()).booleanValue();
        if (m_generalPanel != null)
          setDataBarsVisible(m_dataBarsRule);
      }

      // Borders
      else
      if (propertyName.equals("Borders"))
      {
        // On: reapply every side from the current panel and recompute the row height; off: restore
        // the init snapshot widths and colors.
        int top = 0, bottom = 0;
        m_bordersRule = ((Boolean)e.getNewValue()).booleanValue();
        if (m_bordersRule)
        {
          if (m_generalPanel != null)
          {
            top = m_generalPanel.getTopWidth();    
            bottom = m_generalPanel.getBottomWidth();    
            setBordersLeftLineWidth(m_generalPanel.getLeftWidth());
            setBordersRightLineWidth(m_generalPanel.getRightWidth());
            setBordersTopLineWidth(top);
            setBordersBottomLineWidth(bottom);
            setBordersLeftLineColor(m_generalPanel.getLeftColor());
            setBordersRightLineColor(m_generalPanel.getRightColor());
            setBordersTopLineColor(m_generalPanel.getTopColor());
            setBordersBottomLineColor(m_generalPanel.getBottomColor()); 
            adjustRowHeight(((top >= 5)?1:top) + 
                            ((bottom >= 5)?1:bottom));

          }
          else
          if (m_headerGeneralPanel != null)
          {
            top = m_headerGeneralPanel.getTopWidth();    
            bottom = m_headerGeneralPanel.getBottomWidth();    
            setBordersLeftLineWidth(m_headerGeneralPanel.getLeftWidth());
            setBordersRightLineWidth(m_headerGeneralPanel.getRightWidth());
            setBordersTopLineWidth(top);
            setBordersBottomLineWidth(bottom);
            setBordersLeftLineColor(m_headerGeneralPanel.getLeftColor());
            setBordersRightLineColor(m_headerGeneralPanel.getRightColor());
            setBordersTopLineColor(m_headerGeneralPanel.getTopColor());
            setBordersBottomLineColor(m_headerGeneralPanel.getBottomColor()); 
            adjustRowHeight(((top >= 5)?1:top) + 
                            ((bottom >= 5)?1:bottom));
          }
        }
        else
        {
          setBordersLeftLineWidth(m_initLeftWidth);
          setBordersRightLineWidth(m_initRightWidth);
          setBordersTopLineWidth(m_initTopWidth);
          setBordersBottomLineWidth(m_initBottomWidth);
          setBordersLeftLineColor(m_initLeftColor);
          setBordersRightLineColor(m_initRightColor);
          setBordersTopLineColor(m_initTopColor);
          setBordersBottomLineColor(m_initBottomColor);
          adjustRowHeight(((m_initTopWidth >= 5)?1:m_initTopWidth) + 
                          ((m_initBottomWidth >= 5)?1:m_initBottomWidth));
          }
        }

      // Font Name
      else
      if (propertyName.equals("FontName"))
      {
        // The font rules all rebuild the whole font through setFontRules, so the three flags
        // combine.
        m_fontNameRule = ((Boolean)e.getNewValue()).booleanValue();
        setFontRules();
      }

      // Font Style
      else
      if (propertyName.equals("FontStyle"))
      {
        m_fontStyleRule = ((Boolean)e.getNewValue()).booleanValue();
        setFontRules();
      }

      // Font Size
      else
      if (propertyName.equals("FontSize"))
      {
        m_fontSizeRule = ((Boolean)e.getNewValue()).booleanValue();
        setFontRules();
      }

      // Font Color
      else
      if (propertyName.equals("FontColor"))
      {
        // On: use the font panel's current foreground; off: restore the init color.
        m_fontColorRule = ((Boolean)e.getNewValue()).booleanValue();
        if (m_fontColorRule)
        {
          setColumnForeground(m_fontPanel.getComponentForeground());
        }
        else 
        {
          setColumnForeground(m_initForegroundColor);
        }
      }

      // Font Alignment
      else
      if (propertyName.equals("FontAlignment"))
      {
        // Horizontal and vertical alignment switch together under one rule.
        m_fontAlignmentRule = ((Boolean)e.getNewValue()).booleanValue();
        if (m_fontAlignmentRule)
        {
          setColumnHAlignment(m_fontPanel.getHorizontalAlignment());
          setColumnVAlignment(m_fontPanel.getVerticalAlignment());
        }
        else 
        {
          setColumnHAlignment(m_initHAlignment);
          setColumnVAlignment(m_initVAlignment);
        }
      }

      // Word Wrap
      else
      if (propertyName.equals("WordWrap"))
      {
        // The flag is only stored; nothing in the preview reads it.
        m_wordWrapRule = ((Boolean)e.getNewValue()).booleanValue();
      }

     // Number Format
      else
      if (propertyName.equals("NumberFormat"))
      {
        // Only acts when a number panel exists. On: re-run the panel's current format type; off:
        // take a fresh clone of the panel's format and set its separator character.
        m_numberFormatRule = ((Boolean)e.getNewValue()).booleanValue();
        if (m_numberPanel != null)
        if (m_numberFormatRule)
        {
          setNumberFormatType(m_numberPanel.getFormatType());
        }
        else
        {
          m_viewFormat = (ViewFormat)m_numberPanel.getViewFormat().clone();
          if (m_viewFormat.isThousandSeparatorUsed())
            m_viewFormat.setThousandSeparator(m_thousandSeparator);
          else
            m_viewFormat.setThousandSeparator(m_noThousandSeparator);
        }
      }

      // Date Format
      else
      if (propertyName.equals("DateFormat"))
      {
        // m_newDateFormat stays null until the date panel fires DateFormatChanged, so turning the
        // rule on before that passes null.
        m_dateFormatRule = ((Boolean)e.getNewValue()).booleanValue();
        if (m_dateFormatRule)
        {
          setDateFormatChanged(m_newDateFormat);
        }
        else
        {
          setDateFormatChanged(m_initDateFormat);
        }
      }
    }
    // A single repaint at the end makes all renderer and format changes from this event visible.
    sample.repaint();
  }



  /**
   * The sample set is chosen by panel: dates for a general panel with a date panel, numbers for a
   * general panel otherwise, and header text for a header panel. The array must hold at least 36
   * entries, one per row of data. Date strings are parsed with java.sql.Date.valueOf, which
   * accepts only yyyy-[m]m-[d]d and otherwise throws IllegalArgumentException.
   */
  private void updateResourceBundle(Locale L)
  {
    if (L != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle", L);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.gridView.gui.resource.GridviewGUIBundle");
    String[] sampleData = null;
    if (m_generalPanel != null)
    {
      if (m_datePanel != null)
        sampleData = rBundle.getStringArray("SampleDateData");
      else
        sampleData = rBundle.getStringArray("SampleNumberData");
    }
    else
    if (m_headerGeneralPanel != null)
    {
      sampleData = rBundle.getStringArray("SampleHeaderData");
    }

    for (int i = 0; i < data.length; i++)
    {
      if (m_datePanel != null)
        data[i][0] = Date.valueOf(sampleData[i]);
      else
        data[i][0] = sampleData[i];
    }
  }



  /**
   * Plain JTable over the sample array that stays out of focus traversal.
   */
  private static class sampleTable extends JTable
  {
    private SamplePanel owner;

    public sampleTable(SamplePanel sPanel, Object[][] rowData, Object[] columnNames)
    {
      super(rowData, columnNames);
      owner = sPanel;
    }

    public boolean isFocusTraversable() 
     {
       return false;
     }
  }


  /**
   * One label reused for every cell. getTableCellRendererComponent sets its text and records the
   * row and column; paintComponent then draws the cell borders, the data bar and the adornments,
   * reading border widths from the owner's general panel.
   */
  private static class myRenderer extends ViewLabel implements TableCellRenderer
  {
    private SamplePanel owner;

    /**
     * Per-side border state set through the setters; widths of 5 or more are drawn 1 pixel wide.
     */
    private Color      leftLineColor,
                       rightLineColor,
                       topLineColor,
                       bottomLineColor;
    private int        leftLineWidth,
                       rightLineWidth,
                       topLineWidth,
                       bottomLineWidth;
    private int        leftLineStyle,
                       rightLineStyle,
                       topLineStyle,
                       bottomLineStyle;
    /**
     * Bars are drawn only when this is true and the owner has a number panel.
     */
    private boolean    isGraphicBarVisible;
    private String     myValue;
    /**
     * Row and column of the cell last prepared, used by paintComponent to pick the bar's value.
     */
    private int        myRow,
                       myCol;
    private Color      graphicBarsColor;
    /**
     * Set by any width or color setter and never cleared by this code, so border painting stays on
     * once any border is set.
     */
    private boolean    hasBorders;
    private int        fontSize;
    private String     fontName;
    private int        fontStyle;
    private Color      foregroundColor;
    private boolean    negRed;
    /**
     * Same black outline as adjustRowHeight's outer border but with no padding; paintComponent
     * swaps it onto the table and compares by identity, so the same instance must be used.
     */
    private static final Border TABLE_PAINT_BORDER =
        BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1, 1, 0, 1,Color.black),
                                           BorderFactory.createEmptyBorder(0, 0, 0, 0));


    /**
     * Defaults: black borders, blue bars visible, no borders painted, plain 10-point style fields,
     * and no red negatives.
     */
    public myRenderer(SamplePanel sPanel)
    {
      owner = sPanel;
      leftLineColor = Color.black;
      rightLineColor = Color.black;
      topLineColor = Color.black;
      bottomLineColor = Color.black;
      isGraphicBarVisible = true;
      myValue = "";
      graphicBarsColor = Color.blue;
      hasBorders = false;
      fontSize = 10;
      fontName = "";
      fontStyle = Font.PLAIN;
      negRed = false;
    }


    public void setNegativeRed(boolean isNegRed)
    {
      negRed = isNegRed;
    }



    /**
     * Records the name, size and style alongside the font and sets underline and strike-through
     * together, so every caller gives all three.
     */
    public void setFont(Font font, boolean isUnderline, boolean isStrikeThrough)
    {
      super.setFont(font);
      this.setUnderline(isUnderline);
      this.setStrikeThrough(isStrikeThrough);
      this.fontName = font.getName();
      this.fontSize = font.getSize();
      this.fontStyle = font.getStyle();
    }


    /**
     * Keeps the color so that a cell drawn red for a negative value can be followed by one in the
     * normal color.
     */
    public void setForeground(Color c)
    {
      foregroundColor = c;
      super.setForeground(c);
    }


    public void setAlignment(int alignH, int alignV)
    {
      setVerticalAlignment(alignV); 
      setHorizontalAlignment(alignH); 
    }


    public void setHAlignment(int alignH)
    {
      setHorizontalAlignment(alignH); 
    }


    public void setVAlignment(int alignV)
    {
      setVerticalAlignment(alignV); 
    }


    /**
     * Sets all four widths at once and turns on border painting.
     */
    public void setOutlineWidth(int outlineWidth)
    {
      hasBorders = true;
      leftLineWidth = outlineWidth;
      rightLineWidth = outlineWidth;
      topLineWidth = outlineWidth;
      bottomLineWidth = outlineWidth;
    }


    /**
     * Only the styles are set here; unlike the width and color setters, it leaves hasBorders as it
     * is.
     */
    public void setOutlineStyle(int outlineStyle)
    {
      leftLineStyle = outlineStyle;
      rightLineStyle = outlineStyle;
      topLineStyle = outlineStyle;
      bottomLineStyle = outlineStyle;
    }


    public void setOutlineColor(Color c)
    {
      hasBorders = true;
      leftLineColor = c;
      rightLineColor = c;
      topLineColor = c;
      bottomLineColor = c;
    }

    public void setLeftWidth(int leftWidth)
    {
      hasBorders = true;
      leftLineWidth = leftWidth;
    }


    public void setLeftStyle(int leftStyle)
    {
      leftLineStyle = leftStyle;
    }


    public void setLeftColor(Color lColor)
    {
      hasBorders = true;
      leftLineColor = lColor;
    }

    
    public void setRightWidth(int rightWidth)
    {
      hasBorders = true;
      rightLineWidth = rightWidth;
    }


    public void setRightStyle(int rightStyle)
    {
      rightLineStyle = rightStyle;
    }


    public void setRightColor(Color rColor)
    {
      hasBorders = true;
      rightLineColor = rColor;
    }

    public void setTopWidth(int topWidth)
    {
      hasBorders = true;
      topLineWidth = topWidth;
    }


    public void setTopStyle(int topStyle)
    {
      topLineStyle = topStyle;
    }


    public void setTopColor(Color tColor)
    {
      hasBorders = true;
      topLineColor = tColor;
    }


    public void setBottomWidth(int bottomWidth)
    {
      hasBorders = true;
      bottomLineWidth = bottomWidth;
    }


    public void setBottomStyle(int bottomStyle)
    {
      bottomLineStyle = bottomStyle;
    }


    public void setBottomColor(Color bColor)
    {
      hasBorders = true;
      bottomLineColor = bColor;
    }

    public void setDataBarsVisible(boolean isVisible)
    {
      isGraphicBarVisible = isVisible;
    }


    public void setDataBarsColor(Color barColor)
    {
      graphicBarsColor = barColor;
    }


    /**
     * Shifts x by the alignment: for width 100 and a 40-pixel string, CENTER adds 30 and RIGHT
     * adds 60. It relies on m_fm and m_baseline, which paintComponent sets just before calling it,
     * and this override paints only the adornment lines at that position.
     */
    protected void drawAlignedString(Graphics g, String ss, int xx, int yy, int width, int baseline)
    {
      int stringWidth = m_fm.stringWidth(ss), x = xx, y = yy;
      if (getHorizontalAlignment() != SwingConstants.LEFT)
      {
        if (getHorizontalAlignment() == SwingConstants.CENTER)
          x += (width - stringWidth)/2;
        else
        if (getHorizontalAlignment() == SwingConstants.RIGHT)
          x += (width - stringWidth);
      }
      drawEnhancedAdornments(m_fm, g, x, y + m_baseline, stringWidth, isUnderline(), isDoubleUnderline(), isStrikeThrough());
    }


    /**
     * Bottom alignment moves the lines down 2 pixels and top alignment moves them up 1. The
     * underline sits 2 pixels below the baseline and the strike-through half the ascent above it.
     */
    protected void drawEnhancedAdornments(FontMetrics fm, Graphics g, int xx, int yy, int width, boolean isUnderline, boolean isDoubleUnderline, boolean isStrikeThrough)
    {
      int x = xx;
      int y = yy;

      if (getVerticalAlignment() == SwingConstants.BOTTOM)
        y += 2;
      if (getVerticalAlignment() == SwingConstants.TOP)
        y--;
      if (isUnderline)
         g.drawLine(x,y + 2,x + width,y + 2);
      if (isStrikeThrough)
         g.drawLine(x,y - fm.getAscent()/2,x + width,y - fm.getAscent()/2);
    }


    /**
     * Custom painting runs only when some adornment, bar or border is active. The order is: read
     * the insets, read the panel's border widths, paint the cell border, paint the data bar,
     * replace this label's border with padding sized from the clamped widths, center the text, and
     * draw the adornments. super.paintComponent runs last so it lays out against the new border.
     */
    public void paintComponent(Graphics g)
    {
      if (isUnderline() || isDoubleUnderline() || isStrikeThrough() ||
          isGraphicBarVisible || hasBorders)
      {
        String s = this.getText();
        Border border = this.getBorder();
        Insets insets;
        if (border != null)
          insets = border.getBorderInsets(this);
        else
          insets = new Insets(0, 0, 0, 0);
        // The font metrics and baseline are refreshed on every paint, so drawAlignedString always
        // uses the current font.
        m_fm = getToolkit().getFontMetrics(this.getFont());
        m_baseline = m_fm.getMaxAscent();
        int x = insets.left;
        int y = insets.top;
 
        int horizontalTableGap = 0, 
            verticalTableGap = 0, 
            leftWidth = 0, rightWidth = 0, topWidth = 0, bottomWidth = 0;
        if (owner.m_generalPanel != null)
        {
          leftWidth = owner.m_generalPanel.getLeftWidth();
          rightWidth = owner.m_generalPanel.getRightWidth(); 
          topWidth = owner.m_generalPanel.getTopWidth();
          bottomWidth = owner.m_generalPanel.getBottomWidth();
        }
        else
        if (owner.m_headerGeneralPanel != null)
        {
          leftWidth = owner.m_headerGeneralPanel.getLeftWidth();
          rightWidth = owner.m_headerGeneralPanel.getRightWidth(); 
          topWidth = owner.m_headerGeneralPanel.getTopWidth();
          bottomWidth = owner.m_headerGeneralPanel.getBottomWidth();
        }

        // While cell borders are painted, the table's padded border is swapped for the
        // zero-padding outline so the borders drawn by the renderer take its place.
        if (hasBorders)
        {
          if (owner.sample.getBorder() != TABLE_PAINT_BORDER)
            owner.sample.setBorder(TABLE_PAINT_BORDER);
          // Widths of 5 or more are drawn 1 pixel wide; the height is the row height minus 1, and
          // the width is the cell width minus twice CELL_VERTICAL_GAP.
          BorderPainter.paintBorder(g,
                  x - horizontalTableGap - CELL_SIDE_GAP + CELL_VERTICAL_GAP,
                   y + 0,
                   getWidth() - CELL_VERTICAL_GAP - CELL_VERTICAL_GAP,
                   owner.sample.getRowHeight() - 2 + 1 - verticalTableGap,
                   0,
                   Color.white,
                   topLineStyle,
                   bottomLineStyle,
                   leftLineStyle,
                   rightLineStyle,
                   topLineWidth >=5?1:topLineWidth,
                   bottomLineWidth>=5?1:bottomLineWidth,
                   leftLineWidth >=5?1:leftLineWidth,
                   rightLineWidth>=5?1:rightLineWidth,
                   topLineColor,
                   bottomLineColor,
                   leftLineColor,
                   rightLineColor);
        }

        // Bars only make sense for numeric values, since getGraphicBarRatio parses the cell values
        // as integers.
        if (isGraphicBarVisible && (owner.m_numberPanel != null))
        {
          float ratio = getGraphicBarRatio(myCol, myRow);
          if (ratio > 0)
          {
            Color oldColor = g.getColor();
            g.setColor(graphicBarsColor);
    
            int barX = x;
            // Width available to the bar: with a 180-pixel cell, a left border of 2 and a right
            // border of 6, this gives 180 − 8 + 1 − 2 − 1 = 170.
            int barMaxWidth = getWidth() - CELL_SIDE_GAP * 2 + 1 - 
                              horizontalTableGap - 
                              ((leftWidth >= 5)?1:leftWidth) -
                              ((rightWidth >= 5)?1:rightWidth);
            int barHeight = getHeight() - 2 * CELL_VERTICAL_GAP - 1 - 
                            verticalTableGap - 
                            ((topWidth >= 5)?1:topWidth)-
                            ((bottomWidth >= 5)?1:bottomWidth);
            // With ratio 0.5 and a maximum of 170, the bar is 85 pixels; right alignment then
            // moves it by 170 − 85 − 1 = 84 so it ends at the right edge.
            int barWidth = (int)(barMaxWidth * ratio);
    
            if (this.getHorizontalAlignment() == SwingConstants.RIGHT)
              barX += (barMaxWidth - barWidth - 1);

            g.fillRect(barX + 
		       ((leftWidth >= 5)?1:leftWidth), 
		       y + CELL_VERTICAL_GAP + 
                       ((topWidth >= 5)?1:topWidth), 
                       barWidth, 
                       barHeight);

            g.setColor(oldColor);
          }
        }

        // The padding reserves space for the clamped border widths plus the side and bottom gaps,
        // so the text and super.paintComponent stay inside the painted border.
        setBorder(BorderFactory.createEmptyBorder(((topWidth >= 5)?1:topWidth),
                                                  CELL_SIDE_GAP + ((leftWidth >= 5)?1:leftWidth),
                                                  ((bottomWidth >= 5)?1:bottomWidth) + verticalTableGap + CELL_VERTICAL_GAP + EMPTY_BORDER_GAP,
                                                  ((rightWidth >= 5)?1:rightWidth) + CELL_SIDE_GAP));
        Border new_border = this.getBorder();
        Insets new_insets;
        if (new_border != null)
          new_insets = new_border.getBorderInsets(this);
        else
          new_insets = new Insets(0, 0, 0, 0);
        int w = getWidth() - new_insets.right - new_insets.left;
        int h = getHeight() - new_insets.bottom - new_insets.top;
        // Centers the font height in the remaining space: h 20 with a font height 14 puts y 3
        // pixels below the top inset.
        y = new_insets.top + (h - m_fm.getHeight())/2;
        drawAlignedString(g, s, new_insets.left, y, w, m_baseline);
      }
      super.paintComponent(g);
    }


    /**
     * The ratio is the cell's value over the largest value in column 0; with a maximum of 9000 and
     * a cell of 4500 it is 0.5. The maximum starts at 0, so negative values never raise it and
     * give a negative ratio, which draws no bar.
     */
    private float getGraphicBarRatio(int col, int row)
    {
      int maxValue = 0, curValue;
      for (int i = 0; i < owner.data.length; i++)
      {
        curValue = (new Integer(owner.data[i][0].toString())).intValue();
        if (curValue > maxValue) 
          maxValue = curValue;
      }
      float ratio = (float)((new Integer(owner.data[row][col].toString())).intValue())/(float)maxValue;
      return ratio;
    }


    /**
     * Resets the border to side padding each time because paintComponent replaces it. Numbers are
     * parsed as int, turned red when negative if negRed is on, and formatted through
     * DoubleToString. Dates go through DateToString, and anything else, including a null format,
     * uses toString. Null values show as empty text, and the row and column are recorded for the
     * bar.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) 
    {
      setBorder(BorderFactory.createEmptyBorder(0, CELL_SIDE_GAP, 0, CELL_SIDE_GAP));
 
      if (value != null)
      {
        if (owner.m_viewFormat != null)
        {
          if (owner.m_numberPanel != null)
          {
            int intValue = (new Integer(value.toString())).intValue();
            if ((intValue < 0) && negRed)
            {
              super.setForeground(Color.red);
            }
            else
            {
              setForeground(foregroundColor);
            }
            myValue = owner.m_viewFormat.DoubleToString(new Double(intValue));
          }
          else
          if (owner.m_datePanel != null)
          {
            myValue = owner.m_viewFormat.DateToString((Date)value);
          }
          else
          {
            myValue = value.toString();
          }
        } 
        else
        {
          myValue = value.toString();
        }
        setText(myValue);
      }
      else
      {
        myValue = "";
        setText(myValue);
      }
      myRow = rowIndex;
      myCol = vColIndex;
      return this;
    }
  }
}
