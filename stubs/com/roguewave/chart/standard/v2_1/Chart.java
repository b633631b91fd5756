// Stand-in for the JChart charting library (com.roguewave.chart v2_1) over Java2D: the chart
// component. Draws a bar chart (one bar per cell, columns side by side, or horizontal bars), a pie
// (slices of one column) or a line chart (one line per row) of its data model, with title and
// legend; a click on a bar or slice is reported with its row and column.
package com.roguewave.chart.standard.v2_1;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import com.roguewave.chart.core.v2_1.DataModel;
import com.roguewave.chart.core.v2_1.graphics.RelativePosition;
import com.roguewave.chart.core.v2_1.graphics.StandardColors;
import com.roguewave.chart.standard.v2_1.events.ChartClickEvent;
import com.roguewave.chart.standard.v2_1.events.ChartClickListener;
import com.roguewave.chart.standard.v2_1.parts.SingleRowLegend;

public class Chart extends Component
{
  private String _type;
  private int _viewMode;
  private DataModel _data;
  private String _title;
  private Insets _insets = new Insets(20, 20, 20, 20);
  private Color _labelColor = Color.black, _titleColor = Color.black, _titleBack;
  private Font _labelFont, _legendFont, _scaleFont;
  private RelativePosition _legendPos;
  private SingleRowLegend _legend;
  private boolean _labelsShown = true, _horizontal;
  private double _low = Double.NaN, _high = Double.NaN;
  private final Hashtable _colors = new Hashtable();
  private final Vector _listeners = new Vector();
  private final Vector _hits = new Vector(); // {Rectangle or Object[]{angles}, row, col}
  private final StandardColors _std = new StandardColors();

  public Chart(Object kind, int viewMode, DataModel data)
  {
    _type = kind instanceof PieChart ? "Pie" : "Bar";
    _viewMode = viewMode;
    _data = data;
    addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e) { click(e.getX(), e.getY()); }
    });
  }

  public void addChartClickListener(ChartClickListener l) { _listeners.addElement(l); }
  public void removeChartClickListener(ChartClickListener l) { _listeners.removeElement(l); }
  public void setDrawAreaInsets(Insets i) { _insets = i; }
  public void setLabelColor(Color c) { _labelColor = c; }
  public void setTitleColor(Color c) { _titleColor = c; }
  public void setTitleBackgroundColor(Color c) { _titleBack = c; }
  public void setLegendItemFont(Font f) { _legendFont = f; }
  public void setLabelFont(Font f) { _labelFont = f; }
  public void setScale2DFont(Font f) { _scaleFont = f; }
  public void setLegendPosition(RelativePosition p) { _legendPos = p; }
  public void setLabelsShown(boolean b) { _labelsShown = b; }
  public void setChartOrientation(boolean horizontal) { _horizontal = horizontal; repaint(); }
  public void setViewMode(int mode) { _viewMode = mode; repaint(); }
  public void setLegend(SingleRowLegend l) { _legend = l; repaint(); }
  public void setData(DataModel d) { _data = d; repaint(); }
  public DataModel getData() { return _data; }
  public void setChartType(String type) { _type = type; repaint(); }
  public String getChartType() { return _type; }
  public void setTitle(String t) { _title = t; repaint(); }
  public void setDataRange(double low, double high) { _low = low; _high = high; repaint(); }

  /** Only "ForegroundColor" is kept: the color of the given block of cells. */
  public void setProperty(String name, Object value, int row, int col, int rows, int cols)
  {
    if (!"ForegroundColor".equals(name))
      return;
    for (int r = row; r < row + rows; r++)
      for (int c = col; c < col + cols; c++)
        _colors.put(r + "," + c, value);
  }

  Color color(int row, int col)
  {
    Color c = (Color)_colors.get(row + "," + col);
    return c != null ? c : _std.color("Pie".equals(_type) ? row : col);
  }

  public Dimension getPreferredSize() { return new Dimension(400, 300); }

  public void paint(Graphics g)
  {
    _hits.removeAllElements();
    Dimension d = getSize();
    int top = _insets.top, left = _insets.left, w = d.width - _insets.left - _insets.right,
        h = d.height - _insets.top - _insets.bottom;
    if (_title != null)
    {
      FontMetrics fm = g.getFontMetrics();
      if (_titleBack != null)
      {
        g.setColor(_titleBack);
        g.fillRect(0, 0, d.width, fm.getHeight() + 4);
      }
      g.setColor(_titleColor);
      g.drawString(_title, (d.width - fm.stringWidth(_title)) / 2, fm.getAscent() + 2);
    }
    if (_data == null || w <= 0 || h <= 0)
      return;
    if ("Pie".equals(_type))
      paintPie(g, left, top, Math.min(w, h));
    else
      paintBars(g, left, top, w, h, "Line".equals(_type));
    paintLegend(g, d);
  }

  private double low()
  {
    if (!Double.isNaN(_low))
      return _low;
    return Math.min(0, _data.getRangeLow());
  }

  private double high()
  {
    if (!Double.isNaN(_high))
      return _high;
    double hi = _data.getRangeHigh();
    for (int r = 0; r < _data.getRowCount(); r++)
      for (int c = 0; c < _data.getColumnCount(); c++)
        hi = Math.max(hi, _data.getValue(r, c));
    return hi;
  }

  private void paintBars(Graphics g, int x, int y, int w, int h, boolean lines)
  {
    int rows = _data.getRowCount(), cols = _data.getColumnCount();
    if (rows <= 0 || cols <= 0)
      return;
    double lo = low(), hi = high(), span = hi > lo ? hi - lo : 1;
    if (_scaleFont != null)
      g.setFont(_scaleFont);
    g.setColor(_labelColor);
    g.drawRect(x, y, w, h);
    int n = rows * cols, slot = Math.max(1, (_horizontal ? h : w) / n);
    int[] px = new int[cols], py = new int[cols];
    for (int r = 0; r < rows; r++)
      for (int c = 0; c < cols; c++)
      {
        int len = (int)((_data.getValue(r, c) - lo) / span * (_horizontal ? w : h));
        int i = c * rows + r;
        Rectangle b = _horizontal ? new Rectangle(x, y + i * slot, len, Math.max(1, slot - 2))
                                  : new Rectangle(x + i * slot, y + h - len, Math.max(1, slot - 2), len);
        g.setColor(color(r, c));
        if (lines)
        {
          int cx = x + (c * w) / Math.max(1, cols - 1), cy = y + h - len;
          if (c > 0)
            g.drawLine(px[c - 1], py[c - 1], cx, cy);
          px[c] = cx;
          py[c] = cy;
          b = new Rectangle(cx - 3, cy - 3, 6, 6);
        }
        else
          g.fillRect(b.x, b.y, b.width, b.height);
        _hits.addElement(new Object[] { b, new Integer(r), new Integer(c) });
        if (_labelsShown && !lines)
        {
          g.setColor(_labelColor);
          if (_labelFont != null)
            g.setFont(_labelFont);
          g.drawString(String.valueOf(_data.getColumnLabel(c)), b.x, y + h + 12);
        }
      }
  }

  private void paintPie(Graphics g, int x, int y, int size)
  {
    int rows = _data.getRowCount();
    double total = 0;
    for (int r = 0; r < rows; r++)
      total += Math.max(0, _data.getValue(r, 0));
    if (total <= 0)
      return;
    int start = 0;
    for (int r = 0; r < rows; r++)
    {
      int arc = (int)Math.round(Math.max(0, _data.getValue(r, 0)) * 360 / total);
      if (r == rows - 1)
        arc = 360 - start;
      g.setColor(color(r, 0));
      g.fillArc(x, y, size, size, start, arc);
      _hits.addElement(new Object[] { new int[] { x, y, size, start, arc }, new Integer(r), new Integer(0) });
      start += arc;
    }
  }

  private void paintLegend(Graphics g, Dimension d)
  {
    if (_legend == null || _legend.labels.length == 0)
      return;
    if (_legendFont != null)
      g.setFont(_legendFont);
    FontMetrics fm = g.getFontMetrics();
    int lx = _legendPos == null ? _insets.left : (int)(_legendPos.x * d.width) / 2 + _legendPos.dx;
    int ly = _legendPos == null ? d.height - 4 : (int)(_legendPos.y * d.height) + _legendPos.dy;
    for (int i = 0; i < _legend.labels.length; i++)
    {
      g.setColor(i < _legend.colors.length ? _legend.colors[i] : _std.color(i));
      g.fillRect(lx, ly - 8, 8, 8);
      g.setColor(_labelColor);
      g.drawString(_legend.labels[i], lx + 10, ly);
      lx += 20 + fm.stringWidth(_legend.labels[i]);
    }
  }

  void click(int px, int py)
  {
    for (int i = 0; i < _hits.size(); i++)
    {
      Object[] hit = (Object[])_hits.elementAt(i);
      boolean in;
      if (hit[0] instanceof Rectangle)
        in = ((Rectangle)hit[0]).contains(px, py);
      else
      {
        int[] a = (int[])hit[0];
        double cx = a[0] + a[2] / 2.0, cy = a[1] + a[2] / 2.0, dx = px - cx, dy = cy - py;
        double ang = Math.toDegrees(Math.atan2(dy, dx));
        if (ang < 0)
          ang += 360;
        in = dx * dx + dy * dy <= a[2] * a[2] / 4.0 && ang >= a[3] && ang < a[3] + a[4];
      }
      if (in)
      {
        ChartClickEvent e = new ChartClickEvent(this, ((Integer)hit[1]).intValue(), ((Integer)hit[2]).intValue());
        Object[] ls = _listeners.toArray();
        for (int j = 0; j < ls.length; j++)
          ((ChartClickListener)ls[j]).chartClick(e);
        return;
      }
    }
  }
}
