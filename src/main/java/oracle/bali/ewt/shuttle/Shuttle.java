/*
 * Lays out a from picker, a column of buttons and a to picker through ShuttleLayout, and moves
 * items between the pickers. Each button and each picker's double click calls _move with the
 * pickers held at that moment, so pickers may be set after construction. Any property change in
 * either picker re-evaluates which buttons are enabled from the pickers' current state.
 */
package oracle.bali.ewt.shuttle;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.datatransfer.Transferable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.bali.ewt.LWComponent;

/**
 * Moves items between two ItemPickers with four buttons: selected to the right (1), all to the
 * right (2), selected to the left (4), all to the left (8). In mode 0 items move; in mode 1 they
 * are copied to the right and removed on the way back.
 */
public class Shuttle extends LWComponent
{
  public static final int MODE_MOVE = 0;
  public static final int MODE_COPY = 1;

  public Shuttle()
  {
    super.setLayout(_layout);
    // One column of buttons with 4 pixels between them.
    _controls = new JPanel(new GridLayout(0, 1, 0, 4));
    _controls.setOpaque(false);
    _toRight = _button(">", () -> _move(_from, _to, false));
    _allRight = _button(">>", () -> _move(_from, _to, true));
    _toLeft = _button("<", () -> _move(_to, _from, false));
    _allLeft = _button("<<", () -> _move(_to, _from, true));
    add(_controls, ShuttleLayout.SHUTTLE_CONTROL);
    // 15 sets all four bits, so every button starts visible.
    setButtonsShown(15);
  }

  public ItemPicker getFromPicker() { return _from; }

  public void setFromPicker(ItemPicker picker)
  {
    if (_from != null) remove(_from.getComponent());
    _from = picker;
    add(picker.getComponent(), ShuttleLayout.FROM_LIST);
    // A double click in the from picker moves its selection right; the to picker's double click
    // moves the other way.
    picker.addActionListener(e -> _move(_from, _to, false));
    picker.addPropertyChangeListener(e -> _updateButtons());
    _updateButtons();
  }

  public ItemPicker getToPicker() { return _to; }

  public void setToPicker(ItemPicker picker)
  {
    if (_to != null) remove(_to.getComponent());
    _to = picker;
    add(picker.getComponent(), ShuttleLayout.TO_LIST);
    picker.addActionListener(e -> _move(_to, _from, false));
    picker.addPropertyChangeListener(e -> _updateButtons());
    _updateButtons();
  }

  public int getMode() { return _mode; }
  public void setMode(int mode) { _mode = mode; }

  public int getButtonsShown() { return _shown; }

  public void setButtonsShown(int buttons)
  {
    _shown = buttons;
    _controls.removeAll();
    // Buttons are re-added in a fixed order whatever the bits; 5 shows only > and <.
    if ((buttons & 1) != 0) _controls.add(_toRight);
    if ((buttons & 2) != 0) _controls.add(_allRight);
    if ((buttons & 4) != 0) _controls.add(_toLeft);
    if ((buttons & 8) != 0) _controls.add(_allLeft);
    revalidate();
  }

  public int getButtonDisplayMode() { return _displayMode; }
  public void setButtonDisplayMode(int mode) { _displayMode = mode; }

  public boolean isLayoutReversed() { return _reversed; }
  /**
   * Records the property and reorders the layout; _setActualLayoutReversed changes only the
   * layout, leaving the recorded value and revalidation alone.
   */
  public void setLayoutReversed(boolean reversed) { _reversed = reversed; _layout.setReverseLayout(reversed); revalidate(); }

  void _setActualLayoutReversed(boolean reversed) { _layout.setReverseLayout(reversed); }

  private void _move(ItemPicker source, ItemPicker target, boolean all)
  {
    if (source == null || target == null) return;
    Transferable[] items = all ? source.getAllSelectableItems() : source.getSelectedItems();
    if (items.length == 0) return;
    // Moving back means the source is the to picker.
    boolean back = (source == _to);
    // Copy mode going back: the copies on the right are only removed, and nothing is added on the
    // left.
    if (_mode == MODE_COPY && back)
    {
      if (all) source.removeAllSelectableItems(); else source.removeSelectedItems();
    }
    else if (target.addSelectedItems(items) && _mode == MODE_MOVE)
    {
      // Move mode removes from the source only if the target accepted something; copy mode going
      // right leaves the source unchanged. Example: in move mode, with a and b selected and taken
      // by the target, both leave the source.
      if (all) source.removeAllSelectableItems(); else source.removeSelectedItems();
    }
    _updateButtons();
  }

  private void _updateButtons()
  {
    // Single-move buttons need a selection; move-all buttons need only a non-empty side.
    _toRight.setEnabled(_from != null && _from.isItemSelected());
    _allRight.setEnabled(_from != null && _from.isSelectableItemPresent());
    _toLeft.setEnabled(_to != null && _to.isItemSelected());
    _allLeft.setEnabled(_to != null && _to.isSelectableItemPresent());
  }

  private JButton _button(String text, final Runnable action)
  {
    JButton b = new JButton(text);
    // The Runnable reads the picker fields at click time.
    b.addActionListener(e -> action.run());
    return b;
  }

  private final ShuttleLayout _layout = new ShuttleLayout(this);
  private final JComponent _controls;
  private final JButton _toRight;
  private final JButton _allRight;
  private final JButton _toLeft;
  private final JButton _allLeft;
  private ItemPicker _from;
  private ItemPicker _to;
  private int _mode;
  private int _shown;
  private int _displayMode;
  private boolean _reversed;
}
