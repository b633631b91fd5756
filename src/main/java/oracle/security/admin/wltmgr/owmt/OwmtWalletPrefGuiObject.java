/*
 * A one-page GuiObject: each createPageAt call makes a fresh page with two read-only text rows,
 * laid out in onCreatePage and filled from the client in initializePage.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.security.admin.wltmgr.owma.OwmaDetailComponent;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Preferences of the wallet manager, one page: the default wallet location and the location of
 * the open wallet, as the client knows them.
 */
public class OwmtWalletPrefGuiObject extends GuiObject
{
  /**
   * This class's own copy of the Owm bundle; the static block sets its package when the class
   * loads, before the page labels are looked up.
   */
  protected static MessageBundle owmMsgBundle = new MessageBundle("Owm");
  static { owmMsgBundle.setPackage("oracle.security.resources"); }

  private OwmoClient m_clientObj;
  private OwmaDetailComponent m_app;
  private String m_title;

  public OwmtWalletPrefGuiObject(OwmoClient client, String title, OwmaDetailComponent app)
  {
    super(client);
    m_clientObj = client;
    m_title = title;
    m_app = app;
  }

  public String getDisplayName() { return m_title; }

  public int getNumPages() { return 1; }

  /**
   * The index is ignored because getNumPages is 1.
   */
  public PropertyPage createPageAt(int index)
  {
    return new PropertyPage(m_title)
    {
      // Fields of the anonymous page, created with it, so that onCreatePage and initializePage
      // work on the same two fields.
      LWTextField m_defaultField = new LWTextField();
      LWTextField m_walletField = new LWTextField();

      protected void onCreatePage()
      {
        EwtContainer c = new EwtContainer();
        c.setLayout(new GridBagLayout());
        m_defaultField.setEditable(false);
        m_walletField.setEditable(false);
        OwmtChangeWalletPassDialog.addRow(c, owmMsgBundle.getMessage("1010", false), m_defaultField);
        OwmtChangeWalletPassDialog.addRow(c, owmMsgBundle.getMessage("1011", false), m_walletField);
        add(c, "North");
      }

      protected void initializePage()
      {
        // Read from the client every time the page is initialized, so the page shows the client's
        // current values.
        m_defaultField.setText(m_clientObj.getDefaultWRL());
        String dir = m_clientObj.getWalletDirectory();
        // A null directory shows as an empty field.
        m_walletField.setText(dir == null ? "" : dir);
      }
    };
  }
}
