/*
 * General property page of a plan entry. onCreatePage places a kind label and a name label side by
 * side in row 0, and initializePage later fills the name from the page's object. Subclasses supply
 * the kind's id and name.
 */
package oracle.sysman.vto.vtoz;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * General page of a plan entry: the entry's kind and the object's name in the first rows.
 */
public abstract class VtozPropaguleGenPage extends VtoPropertyPage
{
  /**
   * Created in onCreatePage and null before it, so initializePage and getNameShown both check for
   * null.
   */
  private LWLabel m_name;

  public VtozPropaguleGenPage(VboObject obj, String title)
  {
    super(title);
    setObject(obj);
  }

  protected abstract int getPropaguleTypeId();

  protected abstract String getPropaguleTypeName();

  /** Lays out the kind and name rows with the caller's layout and constraints. */
  protected void onCreatePage(GridBagLayout gbl, GridBagConstraints gbc)
  {
    LWLabel kind = new LWLabel(getPropaguleTypeName());
    m_name = new LWLabel("");
    // Both labels use the caller's constraints object, which is left at gridx 1, gridy 0 with a
    // northwest anchor for the caller's next rows to override.
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbl.setConstraints(kind, gbc);
    add(kind);
    gbc.gridx = 1;
    gbl.setConstraints(m_name, gbc);
    add(m_name);
  }

  protected void initializePage() throws VtoException
  {
    // Skipped quietly when the page was not created or has no object; a null name shows as the
    // text null.
    if (m_name != null && getObject() != null)
      m_name.setText(String.valueOf(getObject().getName()));
  }

  public String getNameShown()
  {
    return m_name == null ? null : m_name.getText();
  }
}
