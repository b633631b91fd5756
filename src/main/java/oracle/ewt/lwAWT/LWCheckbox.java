/*
 * Check box built on a Swing check box, or on a Swing radio button when given a group. A listener
 * on the Swing button tells the group whenever this box becomes selected, and setCheckboxGroup
 * does the same at once for a box that is already checked. Item listeners are wrapped so their
 * events name this check box as both source and item.
 */
package oracle.ewt.lwAWT;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

/**
 * Lightweight check box; in a LWCheckboxGroup it acts as a radio button.
 */
public class LWCheckbox extends AbstractButton implements java.awt.ItemSelectable
{
  public LWCheckbox()
  {
    this("", false, null);
  }

  public LWCheckbox(String label)
  {
    this(label, false, null);
  }

  public LWCheckbox(String label, boolean state)
  {
    this(label, state, null);
  }

  public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
  {
    this(label, state, group);
  }

  public LWCheckbox(String label, boolean state, LWCheckboxGroup group)
  {
    // The group decides the Swing class, JCheckBox for null and JRadioButton otherwise; changing
    // the group later keeps the class chosen here.
    this(group == null ? new JCheckBox(label, state) : new JRadioButton(label, state), group);
  }

  protected LWCheckbox(javax.swing.AbstractButton peer, LWCheckboxGroup group)
  {
    super(peer);
    getPeer().addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // Only selection, not deselection, is reported, so unchecking never changes the group.
        if (e.getStateChange() == ItemEvent.SELECTED && _group != null)
          _group.setSelectedCheckbox(LWCheckbox.this);
      }
    });
    setCheckboxGroup(group);
  }

  public boolean getState()
  {
    return getPeer().isSelected();
  }

  public void setState(boolean state)
  {
    getPeer().setSelected(state);
  }

  public LWCheckboxGroup getCheckboxGroup()
  {
    return _group;
  }

  public void setCheckboxGroup(LWCheckboxGroup group)
  {
    _group = group;
    if (group != null && getState())
      group.setSelectedCheckbox(this);
  }

  /** Item listeners get this check box as the item source. */
  public void addItemListener(final ItemListener l)
  {
    ItemListener w = new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        l.itemStateChanged(new ItemEvent(LWCheckbox.this, e.getID(), LWCheckbox.this, e.getStateChange()));
      }
    };
    // Wrappers are keyed by listener identity so removeItemListener can find the one registered on
    // the Swing button; removing an unknown listener does nothing.
    _wrappers.put(l, w);
    getPeer().addItemListener(w);
  }

  public void removeItemListener(ItemListener l)
  {
    ItemListener w = (ItemListener)_wrappers.remove(l);
    if (w != null)
      getPeer().removeItemListener(w);
  }

  public Object[] getSelectedObjects()
  {
    // Returns the raw label, including any mnemonic marker, when checked, and null when not, as
    // ItemSelectable allows.
    return getState() ? new Object[] { getLabel() } : null;
  }

  private LWCheckboxGroup _group;
  private java.util.Map _wrappers = new java.util.IdentityHashMap();
}
