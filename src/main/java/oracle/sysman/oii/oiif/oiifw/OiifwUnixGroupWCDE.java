/*
 * Wizard chain page asking for a group name, which the "UnixGroupName" in/out element pairs with
 * the UNIX_GROUP_NAME session variable. The page supplies a nested GroupPanel, a label above a
 * 20-column text field, and reports the next page index given at construction. The panel trims
 * what is typed, treats null as empty when filling the field, and accepts only non-blank input.
 */
package oracle.sysman.oii.oiif.oiifw;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Page asking for the UNIX group that owns the inventory (first install on
 * a UNIX machine).
 */
public class OiifwUnixGroupWCDE extends OiifbWizChainDlgElem
{
  private int m_nextInd;

  public OiifwUnixGroupWCDE(OiisVariableOwner varOwner, int nextInd)
  {
    super(varOwner);
    m_nextInd = nextInd;
    m_dlgInOutElems.addElement(new OiisDlgInOutElem("UnixGroupName",
        OiicSessionContext.UNIX_GROUP_NAME));
    setHelpKey("OiifwUnixGroupWCDE");
  }

  public void setWizPanel()
  {
    m_wizPanel = new GroupPanel();
  }

  public String getDisplayName()
  {
    return OiixResourceBundle.getString("S_UNIX_GROUP_NAME_DESC");
  }

  public int getNext()
  {
    return m_nextInd;
  }

  /** The panel: a label and the group name field. */
  public static class GroupPanel extends OiifpWizPanel
  {
    private LWTextField m_groupField = new LWTextField(20);

    public GroupPanel()
    {
      super(OiixResourceBundle.getString("S_UNIX_GROUP_NAME_DESC"));
      setLayout(new BorderLayout());
      add(new LWLabel(OiixResourceBundle.getString("S_UNIX_GROUP_NAME_DESC")), BorderLayout.NORTH);
      add(m_groupField, BorderLayout.CENTER);
    }

    public String getUnixGroupName()
    {
      // Trimmed, so "  staff  " yields "staff", and a field holding only spaces yields "", which
      // validateInput rejects.
      return m_groupField.getText().trim();
    }

    public void setUnixGroupName(String group)
    {
      // Null becomes the empty string, so the field is never given null.
      m_groupField.setText(group == null ? "" : group);
    }

    public boolean validateInput()
    {
      return getUnixGroupName().length() > 0;
    }
  }
}
