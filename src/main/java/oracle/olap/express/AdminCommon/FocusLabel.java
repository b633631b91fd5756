/*
 * Extends the lightweight label with a label-for link and a stored mnemonic position that other
 * code reads back through getMnemonicIndex.
 */
package oracle.olap.express.AdminCommon;

import java.awt.Component;

import oracle.ewt.lwAWT.LWLabel;

/**
 * A label that names a field: its mnemonic moves the focus to that field.
 */
public class FocusLabel extends LWLabel
{
  private int m_mnemonicIndex = -1;

  public FocusLabel()
  {
    super();
  }

  public FocusLabel(String label)
  {
    super(label);
  }

  public void setLabel(String label)
  {
    setText(label);
  }

  public void setFocusComponent(Component component)
  {
    setLabelFor(component);
  }

  public void setMnemonicIndex(int index)
  {
    m_mnemonicIndex = index;
  }

  /** The mnemonic is the first occurrence of the character in the label. */
  public void setMnemonicChar(char c)
  {
    String text = getText() == null ? "" : getText();
    // The match ignores case: for "Name" and 'M' the index is 0. A character not in the text, or a
    // null text, gives -1, so set the text first.
    m_mnemonicIndex = text.toLowerCase().indexOf(Character.toLowerCase(c));
  }

  public int getMnemonicIndex()
  {
    return m_mnemonicIndex;
  }
}
