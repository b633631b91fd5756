// Stand-in for oracle.bali.ewt.chooser.font.FontPane of the Swing toolkit: picks a font name,
// size, style bits (1 bold, 2 italic, 4 underline, 8 strikethrough), colors and alignments,
// firing a property change ("fontName", "fontSize", "fontStyle", "fontColor",
// "fontBackgroundColor", "fontHorizontalAlignment", "fontVerticalAlignment") on each change.
package oracle.bali.ewt.chooser.font;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class FontPane extends JPanel
{
  public static final int STYLE_BOLD = 1;
  public static final int STYLE_ITALIC = 2;
  public static final int STYLE_UNDERLINE = 4;
  public static final int STYLE_STRIKETHROUGH = 8;

  /** Results of showDialog. */
  public static final int OK = 1;
  public static final int CANCEL = 2;

  public FontPane()
  {
    super(new BorderLayout(4, 4));
    _names = new JComboBox(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
    _sizes = new JComboBox(new Object[] { "8", "9", "10", "11", "12", "14", "16", "18", "20", "24", "28", "36", "48", "72" });
    _sizes.setEditable(true);
    _hAlign = new JComboBox(new Object[] { "Left", "Center", "Right", "Start" });
    _vAlign = new JComboBox(new Object[] { "Top", "Center", "Bottom" });
    _styles = new JCheckBox[] { new JCheckBox("Bold"), new JCheckBox("Italic"), new JCheckBox("Underline"), new JCheckBox("Strikethrough") };
    _color = new JButton("Color...");
    _background = new JButton("Background...");

    JPanel top = new JPanel(new FlowLayout(FlowLayout.LEADING));
    top.add(_names);
    top.add(_sizes);
    _styleBar = new JPanel(new FlowLayout(FlowLayout.LEADING));
    for (int i = 0; i < _styles.length; i++) _styleBar.add(_styles[i]);
    _alignBar = new JPanel(new FlowLayout(FlowLayout.LEADING));
    _alignBar.add(_hAlign);
    _alignBar.add(_vAlign);
    _colorBar = new JPanel(new FlowLayout(FlowLayout.LEADING));
    _colorBar.add(_color);
    _colorBar.add(_background);
    JPanel middle = new JPanel(new GridLayout(0, 1));
    middle.add(_styleBar);
    middle.add(_alignBar);
    middle.add(_colorBar);
    _preview = new JLabel("AaBbYyZz", JLabel.CENTER);
    _south = new JPanel(new BorderLayout());
    _south.add(_preview, BorderLayout.NORTH);
    add(top, BorderLayout.NORTH);
    add(middle, BorderLayout.CENTER);
    add(_south, BorderLayout.SOUTH);

    _names.addActionListener(e -> _changed("fontName", _name, _name = (String)_names.getSelectedItem()));
    _sizes.addActionListener(e -> {
      try { int s = Integer.parseInt(String.valueOf(_sizes.getSelectedItem()).trim()); _changed("fontSize", Integer.valueOf(_size), Integer.valueOf(_size = s)); }
      catch (NumberFormatException ex) { _sizes.setSelectedItem(String.valueOf(_size)); }
    });
    for (int i = 0; i < _styles.length; i++)
      _styles[i].addActionListener(e -> {
        int s = 0;
        for (int j = 0; j < _styles.length; j++) if (_styles[j].isSelected()) s |= (1 << j);
        _changed("fontStyle", Integer.valueOf(_style), Integer.valueOf(_style = s));
      });
    _hAlign.addActionListener(e -> _changed("fontHorizontalAlignment", Integer.valueOf(_h), Integer.valueOf(_h = _hAlign.getSelectedIndex())));
    _vAlign.addActionListener(e -> _changed("fontVerticalAlignment", Integer.valueOf(_v), Integer.valueOf(_v = _vAlign.getSelectedIndex())));
    _color.addActionListener(e -> {
      Color c = JColorChooser.showDialog(this, _color.getText(), _fg);
      if (c != null) setFontColor(c);
    });
    _background.addActionListener(e -> {
      Color c = JColorChooser.showDialog(this, _background.getText(), _bg);
      if (c != null) setFontBackgroundColor(c);
    });
    setFontName("Dialog");
    setFontSize(12);
  }

  /** Shows the pane in a dialog; returns OK (1) or CANCEL (2). */
  public static int showDialog(Component parent, FontPane pane, String title, boolean modeless)
  {
    int r = JOptionPane.showConfirmDialog(SwingUtilities.getWindowAncestor(parent) == null ? parent : SwingUtilities.getWindowAncestor(parent),
                                          pane, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
    return (r == JOptionPane.OK_OPTION) ? OK : CANCEL;
  }

  public String getFontName() { return _name; }
  public void setFontName(String name) { _names.setSelectedItem(name); _changed("fontName", _name, _name = name); }
  public int getFontSize() { return _size; }
  public void setFontSize(int size) { _sizes.setSelectedItem(String.valueOf(size)); _changed("fontSize", Integer.valueOf(_size), Integer.valueOf(_size = size)); }
  public int getFontStyle() { return _style; }

  public void setFontStyle(int style)
  {
    for (int j = 0; j < _styles.length; j++) _styles[j].setSelected((style & (1 << j)) != 0);
    _changed("fontStyle", Integer.valueOf(_style), Integer.valueOf(_style = style));
  }

  public Color getFontColor() { return _fg; }
  public void setFontColor(Color c) { _changed("fontColor", _fg, _fg = c); }
  public Color getFontBackgroundColor() { return _bg; }
  public void setFontBackgroundColor(Color c) { _changed("fontBackgroundColor", _bg, _bg = c); }
  public int getFontHorizontalAlignment() { return _h; }
  public void setFontHorizontalAlignment(int a) { _hAlign.setSelectedIndex(Math.max(0, Math.min(a, 3))); _h = a; }
  public int getFontVerticalAlignment() { return _v; }
  public void setFontVerticalAlignment(int a) { _vAlign.setSelectedIndex(Math.max(0, Math.min(a, 2))); _v = a; }

  /** The font chosen (bold and italic bits only; underline and strikethrough are not font styles). */
  public Font getCurrentFont()
  {
    return new Font(_name, _style & (Font.BOLD | Font.ITALIC), _size);
  }

  /** Which style check boxes show (bits as the style). */
  public void setStyleButtonMask(int mask)
  {
    for (int j = 0; j < _styles.length; j++) _styles[j].setVisible((mask & (1 << j)) != 0);
  }

  /** Bit 1 horizontal, bit 2 vertical alignment. */
  public void setAlignmentButtonMask(int mask)
  {
    _hAlign.setVisible((mask & 1) != 0);
    _vAlign.setVisible((mask & 2) != 0);
  }

  /** Bit 1 text color, bit 2 background color. */
  public void setColorComponentMask(int mask)
  {
    _color.setVisible((mask & 1) != 0);
    _background.setVisible((mask & 2) != 0);
  }

  public void setPreviewAreaVisible(boolean visible) { _preview.setVisible(visible); }
  public void setWidthVisible(boolean visible) { _sizes.setVisible(visible); }

  public void setExtraComponent(Component c)
  {
    if (_extra != null) _south.remove(_extra);
    _extra = c;
    if (c != null) _south.add(c, BorderLayout.SOUTH);
    revalidate();
  }

  private void _changed(String property, Object old, Object now)
  {
    if (_preview != null && _name != null)
    {
      _preview.setFont(getCurrentFont());
      if (_fg != null) _preview.setForeground(_fg);
    }
    firePropertyChange(property, old, now);
  }

  private final JComboBox _names;
  private final JComboBox _sizes;
  private final JComboBox _hAlign;
  private final JComboBox _vAlign;
  private final JCheckBox[] _styles;
  private final JButton _color;
  private final JButton _background;
  private final JPanel _styleBar;
  private final JPanel _alignBar;
  private final JPanel _colorBar;
  private final JLabel _preview;
  private final JPanel _south;
  private Component _extra;
  private String _name;
  private int _size = 12;
  private int _style;
  private Color _fg = Color.black;
  private Color _bg;
  private int _h;
  private int _v;
}
