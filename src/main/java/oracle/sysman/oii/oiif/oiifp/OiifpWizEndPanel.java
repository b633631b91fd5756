/*
 * The end-of-install wizard page: a bold result prompt, an optional read-only remarks area with a
 * reminder label, and buttons that open release notes or optional configuration tools. The
 * constructor builds the whole layout through addControls, and init later fills in the prompt and
 * remarks from the install outcome. refreshPanel swaps in new readme and tool lists and hides the
 * controls for a list that became empty. Button clicks go through actionPerformed, which shows a
 * wait cursor and dispatches to onShowReadmes or onShowConfigTools. Those two share the
 * m_bDialogShown flag, so a second dialog cannot start while one is running, and they use the
 * listeners stored by setReadmeListener and setConfigListener.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicNotifChecker;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigListener;
import oracle.sysman.oii.oiif.oiifb.OiifbReadmeListener;
import oracle.sysman.oii.oiif.oiifd.OiifdGenericDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifpWizEndPanel extends OiifpWizPanel
implements ActionListener
{

   private static final boolean s_debug = false;
   private static final int s_debugCategory = 256;

   //----------------------------------
   // static data
   //----------------------------------
   private final int MARGIN = 40;
   private final int HGAP = 10;
   private final int VGAP = 10;

   //----------------------------------
   // private instance data
   //----------------------------------
   private MultiLineLabel m_prompt;
   private LWTextArea m_message;
   private LWLabel m_remLabel;
   private ScrollBox m_scroll;
   private LWButton   m_toolButton;
   private LWButton   m_readmeButton;
   private LWButton	  m_regSettingBtn;

   private String[] m_readmes;
   private String[] m_tools;
   private OiifbConfigListener m_clistener;
   private OiifbReadmeListener m_rlistener;
   /**
    * Starts as true, and setShowEndSession ignores null, so getShowEndSession never returns null.
    */
   private Boolean m_bShow = new Boolean(true);

   // We need to save the prompts displayed in this panel so that we can toggle
   // their state during the L10N process.
   private LWLabel m_toolsLabel;
   private LWLabel m_relLabel;
   private LWLabel m_exitLabel;
   private OiiiCompInstallID[] m_cids;
   private OiicPullSession   m_pullSession;
   /**
    * Guard shared by both dialog handlers: set under the object lock before a dialog runs and
    * cleared after it returns.
    */
   private boolean   m_bDialogShown = false;

   public OiifpWizEndPanel(String[] readmes,Vector tools, OiicNotifChecker notifChecker)
   {
      super( OiixResourceBundle.getString( "S_END_INSTALL"));
      addControls(readmes,tools);
   }

   private void addControls(String[] readmes, Vector tools)
   {
      // GridBag rows: row 0 holds the reminder label and row 1 the remarks scroll box. Tools use
      // rows 2 and 3, and readmes use rows 4 and 5, or rows 2 and 3 when there are no tools.
      int toolRow = 2;
      int readmeRow = 4;
      int exitRow = 4;
      m_readmes = readmes;
      // Every element of tools must be a String, or copyInto throws ArrayStoreException.
      m_tools = new String[tools.size()];
      tools.copyInto(m_tools);

      m_toolsLabel = new LWLabel(
         OiixResourceBundle.getString("S_TOOL_BTN_DESC"));

      m_relLabel = new LWLabel(
         OiixResourceBundle.getString("S_REL_BTN_DESC"));

      m_exitLabel = new LWLabel(
         OiixResourceBundle.getString("S_EXIT_DESC"));

      m_toolButton = new LWButton(
         OiixResourceBundle.getString("S_CONFIG_TOOLS"));
      m_readmeButton = new LWButton(
         OiixResourceBundle.getString("S_RELEASE_INFO"));
        ((PushButton)m_toolButton).setLeftmost(true);
        ((PushButton)m_toolButton).setRightmost(true);
        ((PushButton)m_readmeButton).setLeftmost(true);
        ((PushButton)m_readmeButton).setRightmost(true);


      mainPanel.setBorderPainter(new FixedBorderPainter(0, 0, 0, MARGIN));

      Container panel = new LWContainer(new BorderLayout(HGAP, VGAP));

      String endmessage=(OiixResourceBundle.getString("S_DEF_ENDMSG"));

      m_prompt = new MultiLineLabel(WordWrapper.getTextWrapper(), endmessage);
      m_prompt.setFont(new Font(OiixResourceBundle.getString(
         "S_DEFAULT_FONT"), Font.BOLD, 14));
      m_prompt.setPreferredAspectRatio(0.0f);
      panel.add(m_prompt, BorderLayout.NORTH);

      LWContainer btnPanel = new LWContainer();
      GridBagLayout gb = new GridBagLayout();
      GridBagConstraints cons = new GridBagConstraints();

      btnPanel.setLayout(gb);
      Font LabelFont = new Font(OiixResourceBundle.getString(
         "S_DEFAULT_FONT"), Font.BOLD, 14);
      m_exitLabel.setFont(LabelFont);
      // add message to give user a reminder to exit the application now

      cons.anchor = GridBagConstraints.SOUTHWEST;
      // The reminder label gets no extra space and only stretches across its row.
      cons.weightx = 0.0;
      cons.weighty = 0.0;
      cons.fill = GridBagConstraints.HORIZONTAL;

      m_remLabel = new LWLabel(OiixResourceBundle.getString("S_REMINDER_LABEL"));
      m_remLabel.setFont(new Font(OiixResourceBundle.getString(
         "S_DEFAULT_FONT"), Font.PLAIN, 14));
      gb.setConstraints(m_remLabel,cons);
      btnPanel.add(m_remLabel);

      // The remarks scroll box takes all spare width and a 0.6 share of spare height. The rows
      // below have zero vertical weight, so the box is what grows when the panel is enlarged.
      cons.weightx = 1.0;
      cons.weighty = 0.6;
      cons.gridy = 1;
      cons.anchor = GridBagConstraints.NORTHWEST;
      cons.fill = GridBagConstraints.BOTH;
      // Stays empty until init supplies non-empty remarks for a successful install.
      m_message = new LWTextArea(""); //placeholder
      m_message.setTextWrapper(WordWrapper.getTextWrapper());
      m_message.setEditable(false);
      m_message.setRows(5);

      m_message.setFont(new Font(OiixResourceBundle.getString(
         "S_DEFAULT_FONT"), Font.PLAIN, 14));
      m_scroll = new ScrollBox(m_message, 2, 0);
      gb.setConstraints(m_scroll,cons);
      btnPanel.add(m_scroll);

      // add buttons to go to the individual tools to configure the install.
      boolean someReadmes = (readmes != null) && (readmes.length > 0);
      boolean someTools = (tools != null) && (tools.size() > 0);

      // Readme rows move up to 2 and 3 only when there are readmes but no tools. Otherwise they
      // stay at 4 and 5, below the tool rows.
      if (someTools || someReadmes)
      {
         if (someReadmes && someTools)
         {
            exitRow = 4;
         }
         else if (!someTools && someReadmes)
         {
            exitRow = 2;
            readmeRow = 2;
         }
         else if (someTools && !someReadmes)
         {
            exitRow = 2;
            readmeRow = 4;
         } // end if
      }
      else // no tools or readmes
      {
         exitRow = 0;   // move exit button to top
      } // end if

      if (someTools)
      {
         // The label sits at toolRow and the button one row below, with insets top 5, left 5,
         // bottom 0, right 5. Fill NONE keeps the button at its preferred size while the label
         // stretches horizontally.
         add(btnPanel, m_toolsLabel, 0, toolRow,     1, 1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTHWEST, 1.0, 0.0,
            5, 5, 0, 5, 0, 0);
         add(btnPanel, m_toolButton, 0, toolRow + 1, 1, 1,
            GridBagConstraints.NONE,
            GridBagConstraints.NORTHWEST, 1.0, 0.0,
            5, 5, 0, 5, 0, 0);
         m_toolButton.addActionListener(this);
      }
      if (someReadmes)
      {
         add(btnPanel, m_relLabel,    0, readmeRow,  1, 1,
            GridBagConstraints.HORIZONTAL,
            GridBagConstraints.NORTHWEST, 1.0, 0.0,
            5, 5, 0, 5, 0, 0);
         add(btnPanel, m_readmeButton, 0, readmeRow + 1, 1, 1,
            GridBagConstraints.NONE,
            GridBagConstraints.NORTHWEST, 1.0, 0.0,
            5, 5, 0, 5, 0, 0);
         m_readmeButton.addActionListener(this);
      } // end if
      dlgPanel.add(panel, BorderLayout.CENTER);
      panel.add(btnPanel, BorderLayout.CENTER);
      // Both buttons always exist but are added to the panel only when their list is non-empty.
      // Enabling them from the same flags keeps a button from firing for an empty list.
      m_toolButton.setEnabled(someTools);
      m_readmeButton.setEnabled(someReadmes);

      validate();
   } // end of addControls(String[], Vector)

   public Boolean getShowEndSession()
   {
      return m_bShow;
   }

   public void setShowEndSession(Boolean b)
   {
      if (b != null)
         m_bShow = b;
   } // end of setShowEndSession(Boolean)


   public void init(OiicPullSession pullSession, OiiiCompInstallID[] cids,boolean bSuccess)
   {
      // Shorthand that treats all tools as configured and passes no remarks.
      init(pullSession, cids, bSuccess, true, (String)null);
   } // end of init(OiicPullSession, OiiiCompInstallID[], boolean)
   

   /**
    * This only hides controls; a label or button hidden here, or never added, is not shown again.
    * The new arrays are what the next readme or tool dialog will list. tools must be non-null
    * here, since its size is read unconditionally.
    */
   public void refreshPanel(String[] readmes, Vector tools)
   {
      boolean someReadmes = (readmes != null) && (readmes.length > 0);
      boolean someTools = (tools != null) && (tools.size() > 0);

      if ((someReadmes == false) && m_readmeButton != null)
      {
         m_relLabel.setVisible(false);
         m_readmeButton.setVisible(false);
      } // end if

      if ((someTools == false) && m_toolButton != null)
      {
         m_toolsLabel.setVisible(false);
         m_toolButton.setVisible(false);
      } // end if

      m_readmes = readmes;
      m_tools = new String[tools.size()];
      tools.copyInto(m_tools);
      validate();
   } // end of refreshPanel(String[], Vector)

   public void init(OiicPullSession pullSession,
      OiiiCompInstallID[] cids, boolean bSuccess, boolean bAllToolsConfigured,
      String rmarks)
   {
      m_pullSession = pullSession;
      String msg, prompt;
      String remarks = rmarks;
      m_cids = cids;

      // For example, bSuccess true with bAllToolsConfigured false picks
      // S_INSTALL_SUCCESS_MINUS_OPTTOOLS. bSuccess false picks S_INSTALL_FAILURE whatever the
      // other flag is.
      if (bSuccess)
      {
         if (bAllToolsConfigured)
            msg = OiixResourceBundle.getString("S_INSTALL_SUCCESS");
         else
            msg = OiixResourceBundle.getString("S_INSTALL_SUCCESS_MINUS_OPTTOOLS");
      }
      else
         msg = OiixResourceBundle.getString("S_INSTALL_FAILURE");
      String displayName = "";
      // cids needs at least one element. With exactly one, the prompt names that staged component;
      // with two or more it uses the generic S_SEL_PRODS text.
      if (cids.length > 1)
         displayName = OiixResourceBundle.getString("S_SEL_PRODS");
      else
         displayName = pullSession.getStgCompName(cids[0]);

      // The display name is substituted for placeholder {0} in the chosen resource message.
      prompt = MessageFormat.format(
         msg, new String[]{displayName});

      m_prompt.setText(prompt);

      // Remarks appear only for a successful install with non-empty text. In every other case the
      // reminder label and scroll box are hidden, so stale remarks from an earlier init do not
      // stay visible.
      if ((remarks != null) && (remarks.length() > 0) && bSuccess)
      {
         m_message.setText(remarks);
         m_message.setBackground(Color.white);
         m_remLabel.setVisible(true);
         m_scroll.setVisible(true);
      }
      else
      {
         m_remLabel.setVisible(false);
         m_scroll.setVisible(false);

      }
      // Validating and then laying out again lets the panel close or open the space of the remarks
      // area just toggled.
      validate();
      doLayout();

   } // end of init(OiicPullSession, OiiiCompInstallID[], boolean, boolean, String)

   private void onShowReadmes()
   {
      // protect against detonating a flood of consecutive events on fast CPUs
      synchronized (this)
      {
         // The test and the set happen together under the lock, so a burst of clicks starts at
         // most one dialog. The flag is cleared outside the lock, after the dialog returns.
         if (m_bDialogShown)
         {
            return;
         }
         m_bDialogShown = true; // run a dialog, and block another dialog from starting
      } // end syncronized

      // With several readmes the user picks from a list in a dialog. With exactly one, the readme
      // listener is called directly with index 0. The button is enabled only for a non-empty
      // array, so index 0 exists on that path.
      if (m_readmes.length > 1)
      {
         OiifpConfigReadmePanel panel = new OiifpConfigReadmePanel(m_readmes,
            true);
         panel.setReadmeListener(m_rlistener);

         OiifdGenericDlg dlg = new OiifdGenericDlg(WindowUtils.parentFrame(this),
            panel, true);
         dlg.setTitle(OiixResourceBundle.getString("S_READMES"));
         dlg.runDialog(); // runs a dialog
      }
      else
         m_rlistener.onSelectReadme(m_readmes[0], 0);

      m_bDialogShown = false; // done with dialog, permit another dialog
   } // end of onShowReadmes()

   private void onShowConfigTools()
   {
      // protect against detonating a flood of consecutive events on fast CPUs
      synchronized (this)
      {
         if (m_bDialogShown)
         {
            return;
         }
         m_bDialogShown = true; // run a dialog, and block another dialog from starting
      } // end syncronized

      // Tools are always listed in a dialog, even when there is only one.
      OiifpConfigReadmePanel panel = new OiifpConfigReadmePanel(m_tools,
         false);
      panel.setConfigListener(m_clistener);

      OiifdGenericDlg dlg = new OiifdGenericDlg(
         WindowUtils.parentFrame(this), panel, true);
      dlg.setTitle(OiixResourceBundle.getString("S_OPTIONAL_CONFIG_TOOLS"));
      dlg.runDialog(); // runs a dialog

      m_bDialogShown = false; // done with dialog, permit another dialog;
   } // end of onShowConfigTools()

   public void setConfigListener(OiifbConfigListener l)
   {
      m_clistener = l;
   } // end of setConfigListener(OiifbConfigListener)

   public void setReadmeListener(OiifbReadmeListener l)
   {
      m_rlistener = l;
   } // end of setReadmeListener(OiifbReadmeListener)

   public void actionPerformed(ActionEvent e)
   {
      Object source = e.getSource();
      // The wait cursor covers the whole handler, including the time the dialog runs, and is reset
      // to the default cursor once it returns.
      OiifmCursorUtil.setCursor(Cursor.WAIT_CURSOR, this);
      if (source == m_readmeButton)
         onShowReadmes();
      else if (source == m_toolButton)
         onShowConfigTools();
      OiifmCursorUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
   } // end of actionPerformed(ActionEvent)

   /**
    * Builds fresh constraints for each component, so no settings carry over between calls. c must
    * already use a GridBagLayout, or the cast below throws ClassCastException.
    */
   protected void add(LWContainer c, Component comp,
      int x, int y, int w, int h, int fill, int anchor,
      double weightx, double weighty,
      int insT, int insL, int insB, int insR, int padx, int pady)
   {
      GridBagConstraints gc = new GridBagConstraints();
      gc.gridx = x;
      gc.gridy = y;
      gc.gridwidth = w;
      gc.gridheight = h;
      gc.fill = fill;
      gc.anchor = anchor;
      gc.weightx = weightx;
      gc.weighty = weighty;
      // Insets are replaced only when their sum is positive. For example, 5, 5, 0, 5 adds up to 15
      // and gives Insets(5, 5, 0, 5), while all zeros leave the GridBag default in place.
      if (insT + insB + insL + insR > 0)
         gc.insets = new Insets(insT, insL, insB, insR);
      gc.ipadx = padx;
      gc.ipady = pady;
      ((GridBagLayout)c.getLayout()).setConstraints(comp, gc);
      c.add(comp);
   } // end of add(LWContainer, Component, int, int, int, int, int, int, double, double, int, int, int, int, int, int)
} // end of class OiifpWizEndPanel
