/*
 * Builds the install-progress step of the wizard: a progress panel and cancel button on the left,
 * an advertisement panel on the right, and a read-only note of the current and backup log file
 * locations along the bottom. The listener stored by addProgressUIListener receives the install,
 * cancel, cancel-confirm and resume calls, so it must be set before onInstall runs or the cancel
 * button is clicked. A cancel click suspends the progress panel and shows a modal confirmation
 * dialog. The dialog's result decides whether the panel resumes or stays suspended.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbStackLayout;
import oracle.sysman.oii.oiif.oiifd.OiifdInstallCancelDlg;
import oracle.sysman.oii.oiif.oiifr.OiifrAdvertisementPanel;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPanel;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressUIListener;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifpWizInstallPanel extends OiifpWizPanel implements ItemListener, ActionListener
{
   private static final boolean s_debug         = false;
   private static final int     s_debugCategory = 256;

   private static final int MAX_AD_INDEX       = 1;

   private final static String AD_IMAGE_ID[] = {"6000","6001"};

   private LWButton                 m_button;
   private OiifrProgressUIListener  m_listener;   // listener that may need to be notified
   private OiifrProgressPanel       m_progressPanel;
   private OiicPullSession          m_oSession;
   private int                      m_displayedAdIndex;
   private LWTextArea               m_logPrompt;

   /**
    * True while the cancel dialog is open. A second click in that time only notifies the listener
    * and opens no second dialog.
    */
   private boolean m_cancelDlgIsShowing;

   /**
    * progressPanelType is passed unchanged to the progress panel; the one-argument constructor
    * supplies 3.
    */
   public OiifpWizInstallPanel(OiicPullSession oSession, int progressPanelType)
      {
      super(OiixResourceBundle.getString("S_INSTALL_HEADING"));
      m_oSession = oSession;
      m_displayedAdIndex = 0;
      m_cancelDlgIsShowing = false;

      // Construct the cancel button
      m_button = new LWButton(OiixResourceBundle.getString("S_CANCEL_BUTTON"));
      ((PushButton)m_button).addActionListener(this);
      ((PushButton)m_button).setRightmost(true);
      ((PushButton)m_button).setLeftmost(true);

      OiiodDepEngine depEngine = m_oSession.getDepEngine();
      // With no dependency engine the starting total is 0. onInstall reads the total again from
      // the engine when installation starts.
      long totalRequiredSpace = (depEngine != null) ? depEngine.getTotalRequiredSpace() : 0;

      m_progressPanel = new OiifrProgressPanel(progressPanelType, totalRequiredSpace);

      // Two equal columns with 1-pixel gaps: the progress column first, then the advertisement
      // column.
      dlgPanel.setLayout(new GridLayout(1, 2, 1, 1));
      GridBagLayout gb = new GridBagLayout();
      Container leftContainer = new LWContainer(gb);
      GridBagConstraints gc = new GridBagConstraints();

      //Add m_progressPanel to Container
      gc.insets = new Insets(5, 0, 5, 10);
      gc.fill = GridBagConstraints.BOTH;
      gc.anchor = GridBagConstraints.NORTHWEST;
      gc.weightx = 1.0;
      gc.weighty = 0.2;
      gc.gridwidth = GridBagConstraints.REMAINDER;  // last in row
      gb.setConstraints(m_progressPanel, gc);
      leftContainer.add(m_progressPanel);

      //Add m_button to Container
      gc.weighty = 0.8;
      gc.fill = GridBagConstraints.NONE;
      gb.setConstraints(m_button, gc);
      leftContainer.add(m_button);

      dlgPanel.add(leftContainer);

      // instantiate the advertisement panel
      Container advContainer = new LWContainer(new OiifbStackLayout());
      OiifrAdvertisementPanel advPanel = new OiifrAdvertisementPanel();
      advContainer.add("Right", advPanel);

      dlgPanel.add(advContainer);

      // pass the advertisement panel to the progress panel
      m_progressPanel.setAdImagePanel(advPanel);

      // The description label is removed only when mainPanel is its direct parent; a label placed
      // anywhere else is left in place.
      if (m_descLabel.getParent() == mainPanel)
          mainPanel.remove(m_descLabel);

      // display the location of the log file
      String logPromptMsg = OiixResourceBundle.getString("S_LOG_LOC_PROMPT");
      String logName = OiiolTextLogger.getCurLogFileName();
      String backupLogName = OiiolTextLogger.getBackUpLogFileName(logName);

      // Null names become empty strings, so both format arguments (0 the current log, 1 the
      // backup) print as text rather than "null".
      if (logName == null)
         logName = "";
      if (backupLogName == null)
         backupLogName = "";

      String logArray[] = { logName, backupLogName };

      m_logPrompt = new LWTextArea (MessageFormat.format(logPromptMsg, logArray));
      m_logPrompt.setTextWrapper(WordWrapper.getTextWrapper());
      m_logPrompt.setEditable(false);
      m_logPrompt.setBorderPainter(NullPainter.getPainter());
      m_logPrompt.setFill(NullPainter.getPainter());
      m_logPrompt.setRows(4);
      m_logPrompt.setFont(new Font("Sans Serif", Font.PLAIN, 11));
      mainPanel.add(m_logPrompt,"South");

      }

   public OiifpWizInstallPanel(OiicPullSession oSession) {
      this(oSession, 3);
   }


   public void itemStateChanged(ItemEvent e)
   {
      Object src = e.getItem();
   }

   /**
    * Only clicks on the cancel button are acted on; other sources are ignored.
    */
   public void actionPerformed(ActionEvent e)
   {
      Object src = e.getSource();

      if (src == m_button)
         onCancel();
   }

   /**
    * Resets the byte total from the dependency engine before showing the panel, replacing the
    * possibly zero value set at construction, then tells the listener to start.
    */
   public void onInstall()
   {
      m_progressPanel.setTotalBytes(m_oSession.getDepEngine().getTotalRequiredSpace());
      m_progressPanel.setVisible( true );
      m_listener.onInstall();
   }

   /**
    * The listener hears onCancel on every click, before the re-entry guard is checked.
    */
   private void onCancel()
   {
      m_listener.onCancel();

      // Guard against re-entry while the cancel dialog is showing.
      if( !m_cancelDlgIsShowing )
      {
        m_cancelDlgIsShowing = true;
        ((LWComponent)m_button).setEnabled(false);
        m_progressPanel.onSuspend();

        // Flags start at 5. Unless the progress panel is in phase 1, bit 2 is OR-ed in, giving 7.
        int dlgFlags = 5;

        if( m_progressPanel.getPhase() != 1 )
          dlgFlags = dlgFlags | 2;

        OiifdInstallCancelDlg dlg = new OiifdInstallCancelDlg( m_oSession, dlgFlags );

        // Blocks until the dialog closes, then returns the chosen result.
        int result = dlg.doModal();

        // Results 1 and 2 both confirm the cancel, passing true and false, and leave the panel
        // suspended with a wait message; only 1 also disables the button. Result 4 disposes the
        // dialog and resumes both the listener and the panel. Any other value matches no case, and
        // the panel stays suspended from the earlier onSuspend.
        switch (result)
        {
           case 1:
              enableCancel(false);
              m_listener.onCancelConfirm(true);
              m_progressPanel.setStatus(OiixResourceBundle.getString("S_WAIT_ON_CANCEL"));
              m_progressPanel.onSuspend();
              break;
           case 2:
              m_listener.onCancelConfirm(false);
              m_progressPanel.setStatus(OiixResourceBundle.getString("S_WAIT_ON_CANCEL"));
              m_progressPanel.onSuspend();
              break;
           case 4:
              dlg.dispose();
              m_listener.onResume();
              m_progressPanel.onResume();
              break;
        }

        // The guard clears after every outcome, once doModal has returned; the button is
        // re-enabled unless the result is 1.
        m_cancelDlgIsShowing = false;
        ((LWComponent)m_button).setEnabled(result != 1);
      }
   }

   /**
    * Used in the result-1 branch; onCancel sets the button state again once the dialog has closed.
    */
   public void enableCancel(boolean enable) {
      ((LWComponent)m_button).setEnabled(enable);
   }

   /**
    * Keeps a single listener; a later call replaces the earlier one.
    */
   public void addProgressUIListener(OiifrProgressUIListener listener)
   {
      m_listener = listener;
   }

   /**
    * Returns the progress panel itself, so progress actions go straight to it.
    */
   public OiifrProgressActionListener
      getProgressActionListener()
   {
      return m_progressPanel;
   }

}
