/*
 * Hosts a step view's controls while a step is edited. The constructor stacks a description label,
 * a separator, the step panel and an options panel vertically. The step view then fills the step
 * panel row by row through addControls, which switches hyperlink controls to plain ones. OK,
 * cancel and the window close box all end in dialogClosed, which records whether the dialog was
 * cancelled, restores hyperlinks, empties the step panel and hands back to the step view.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.StandardDialog;

public class StepEditDlg extends StandardDialog {
   private JPanel m_mainPnl;
   private JPanel m_lblDescPnl;
   private MultiLineLabel m_lblDescText;
   private JPanel m_stepPnl;
   private JPanel m_stepPnlSeparator;
   private JPanel m_qdrPnl;
   private JPanel m_qdrPnlSeparator;
   private JScrollPane m_qdrPnlContentScroll;
   private JPanel m_qdrPnlContent;
   private JPanel m_optionsPnl;
   private JPanel m_optionsPnlSeparator;
   private JPanel m_optionsPnlContent;
   private StepView m_stepView;
   protected static String m_introText;
   protected static String m_titleCondition =
      DefaultBuilderContext.getIntlString("titleCondition");
   protected static String m_titleOptions =
      DefaultBuilderContext.getIntlString("titleOptions");
   private JLabel m_lblStepTitle;
   private GridBagLayout m_gridBagLayout;
   private GridBagConstraints m_gridBagConstraints;
   private boolean m_blnCanceled = false;
   private boolean m_blnLabelsAdded = false;

   public StepEditDlg(Frame frame, StepView stepView) {
      super(frame, true);
      setResizable(false);
      this.m_stepView = stepView;

      // Create the main panel
      m_mainPnl = new JPanel();
      m_mainPnl.setLayout(new BoxLayout(m_mainPnl, BoxLayout.Y_AXIS));
      m_mainPnl.setBorder(new EmptyBorder(10,10,10,10));
      setPanel(m_mainPnl);

      // Create the label description panel
      m_lblDescPnl = new JPanel();
      m_lblDescPnl.setLayout(new BoxLayout(m_lblDescPnl, BoxLayout.Y_AXIS));

      // Multi-line description
      m_lblDescText = new MultiLineLabel();
      m_lblDescText.setTextWrapper(WordWrapper.getTextWrapper());
      m_lblDescText.setPreferredAspectRatio(0);
      m_lblDescText.setPreferredRows(2);
      ((JComponent)m_lblDescText).setAlignmentX(Component.LEFT_ALIGNMENT);
      m_lblDescPnl.add(m_lblDescText);

      // Separator
      m_lblDescPnl.add(Box.createVerticalStrut(3));

      JSeparator sep = new JSeparator();
      // Caps the separator at 3 pixels high so the vertical BoxLayout cannot stretch it; its width
      // stays at its own maximum.
      sep.setMaximumSize(new Dimension(sep.getMaximumSize().width, 3));
      sep.setAlignmentX(Component.LEFT_ALIGNMENT);
      m_lblDescPnl.add(sep);
      m_lblDescPnl.add(Box.createVerticalStrut(10));
      m_mainPnl.add(m_lblDescPnl);

      // Add the step
      createStepPnl();
      // createStepPnl must run before this add and before any setStepTitle call, since it creates
      // both m_stepPnl and m_lblStepTitle.
      m_mainPnl.add(m_stepPnl);

      // Add the options panel
      m_optionsPnl = new JPanel();
      m_optionsPnl.setLayout(new BoxLayout(m_optionsPnl, BoxLayout.Y_AXIS));
      m_optionsPnl.setAlignmentX(Component.LEFT_ALIGNMENT);
      m_mainPnl.add(m_optionsPnl);

      // Closing the window counts as cancel
      addWindowListener(new WindowAdapter() {
         public void windowClosing(WindowEvent e) {
            dialogClosed(true);
         }
      });
   }

   public void setStepTitle(String title) {
      m_lblStepTitle.setText(title);
   }

   public void setStepDescription(String desc) {
      // A null description is ignored and the current text stays.
      if (desc != null) {
         m_lblDescText.setText(desc);
      }
   }

   /**
    * The title separator built here is not added yet: addStepSeparator places it at the current
    * grid position and hideStepSeparator takes it out.
    */
   private void createStepPnl() {
      m_stepPnl = new JPanel();
      m_stepPnl.setAlignmentX(Component.LEFT_ALIGNMENT);
      m_gridBagLayout = new GridBagLayout();
      m_gridBagConstraints = new GridBagConstraints();
      m_stepPnl.setLayout(m_gridBagLayout);

      // Create the step separator
      m_stepPnlSeparator = new JPanel();
      m_stepPnlSeparator.setBorder(new EmptyBorder(10,0,10,0));
      m_stepPnlSeparator.setLayout(new BoxLayout(m_stepPnlSeparator, BoxLayout.X_AXIS));
      m_lblStepTitle = new JLabel(m_titleCondition);
      m_stepPnlSeparator.add(m_lblStepTitle);
      m_stepPnlSeparator.add(Box.createHorizontalStrut(3));
      JSeparator sep = new JSeparator();
      sep.setMaximumSize(new Dimension(sep.getMaximumSize().width, 3));
      m_stepPnlSeparator.add(sep);
   }

   /**
    * Hides the dialog before dialogClosed clears the panel; OK reports cancel as false.
    */
   protected void doOK() {
      setVisible(false);
      dialogClosed(false);
   }

   protected void doCancel() {
      setVisible(false);
      dialogClosed(true);
   }

   protected void doHelp() {
   }

   /**
    * False until the dialog has been closed once; afterwards it reflects the last close.
    */
   public boolean isCanceled() {
      return m_blnCanceled;
   }

   /**
    * The first column gets the JLabel stored in the label's "CONTROL_LABEL" client property, or an
    * empty JLabel. The given label component becomes the middle column and control the third.
    */
   public void addControl(javax.swing.JComponent label, javax.swing.JComponent control) {
      JLabel cLabel = (JLabel) label.getClientProperty("CONTROL_LABEL");
      if (cLabel == null) cLabel = new JLabel();
      addControls(cLabel, label, control);
   }

   /**
    * Adds one grid row of three cells, turning null cells into empty JLabels so every row keeps
    * three cells and the columns stay aligned. The shared constraints object is reset before each
    * setConstraints call; reusing it works because GridBagLayout keeps its own copy per component.
    * The first cell gets weightx 0 and weighty 1.
    */
   public void addControls(javax.swing.JComponent control1, javax.swing.JComponent control2, javax.swing.JComponent control3) {
      // Replace null components
      JComponent label = control1;
      if (label == null) label = new JLabel();
      control2 = (control2 == null) ? new JLabel() : control2;
      control3 = (control3 == null) ? new JLabel() : control3;

      m_gridBagConstraints.insets = new Insets(3, 3, 3, 3);
      m_gridBagConstraints.gridwidth = 1;
      m_gridBagConstraints.fill = GridBagConstraints.NONE;
      m_gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
      m_gridBagConstraints.weightx = 0;
      m_gridBagConstraints.weighty = 1;
      m_gridBagLayout.setConstraints(label, m_gridBagConstraints);
      m_stepPnl.add(label);

      // Change hyperlinks to non-hyperlinks
      if (control2 instanceof HyperLinkControl) {
         ((HyperLinkControl) control2).setHyperLink(false);
      } else if (control2 instanceof JPanel) {
         // Every hyperlink control nested in a middle-cell panel is switched off, and a JLabel
         // first cell becomes labelFor the panel's first leaf component.
         transformControls((JPanel)control2, false);
         if (label instanceof JLabel) {
            associateLabel((JPanel)control2, (JLabel) label);
         }
      }

      m_gridBagConstraints.weightx = 1;
      m_gridBagConstraints.weighty = 0;
      m_gridBagConstraints.insets = new Insets(1, 3, 1, 3);
      m_gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      m_gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
      m_gridBagLayout.setConstraints(control2, m_gridBagConstraints);
      m_stepPnl.add(control2);
      // The third cell reuses the insets and horizontal fill set for the middle cell. REMAINDER
      // makes it the last cell in the row, so the next call starts a new row.
      m_gridBagConstraints.weightx = 1;
      m_gridBagConstraints.weighty = 0;
      m_gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
      m_gridBagLayout.setConstraints(control3, m_gridBagConstraints);
      m_stepPnl.add(control3);
   }

   /**
    * Only insets, fill and gridwidth are set here, so weightx and weighty carry over from the last
    * addControls call; the separator takes a whole row.
    */
   protected void addStepSeparator() {
      m_gridBagConstraints.insets = new Insets(0,0,0,0);
      m_gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      m_gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
      m_gridBagLayout.setConstraints(m_stepPnlSeparator, m_gridBagConstraints);
      m_stepPnl.add(m_stepPnlSeparator);
   }

   /**
    * Each call appends a new titled separator and an indented content panel below any earlier
    * ones, with a 15 pixel gap above.
    */
   public void addOptions(JPanel optionsPnl) {
      m_optionsPnlSeparator = new JPanel();
      m_optionsPnlSeparator.setLayout(new BoxLayout(m_optionsPnlSeparator, BoxLayout.X_AXIS));
      m_optionsPnlSeparator.setAlignmentX(Component.LEFT_ALIGNMENT);
      JLabel optionsLbl = new JLabel(m_titleOptions);
      m_optionsPnlSeparator.add(optionsLbl);
      m_optionsPnlSeparator.add(Box.createHorizontalStrut(3));
      JSeparator sep = new JSeparator();
      sep.setMaximumSize(new Dimension(sep.getMaximumSize().width, 3));
      m_optionsPnlSeparator.add(sep);
      m_optionsPnl.add(Box.createVerticalStrut(15));
      m_optionsPnl.add(m_optionsPnlSeparator);

      m_optionsPnlContent = new JPanel();
      m_optionsPnlContent.setLayout(new BoxLayout(m_optionsPnlContent, BoxLayout.Y_AXIS));
      m_optionsPnlContent.setBorder(new EmptyBorder(0,10,0,0));
      m_optionsPnlContent.setAlignmentX(Component.LEFT_ALIGNMENT);
      m_optionsPnl.add(m_optionsPnlContent);
      m_optionsPnlContent.add(optionsPnl);
      m_optionsPnlContent.add(Box.createHorizontalGlue());
   }

   /**
    * Uses the step view's class name as the help context ID, or null without a view.
    */
   public String getHelpContextId() {
      String helpContextId = null;
      if (m_stepView != null) {
         helpContextId = m_stepView.getClass().getName();
      }
      return helpContextId;
   }

   protected void hideStepSeparator() {
      m_stepPnl.remove(m_stepPnlSeparator);
   }

   /**
    * The cancel flag is stored before updateStepPnl runs. Hyperlinks are restored while the
    * controls are still inside m_stepPnl, because transformControls walks that panel and removeAll
    * would leave nothing to walk.
    */
   final void dialogClosed(boolean cancel) {
      m_blnCanceled = cancel;
      
      // Set the controls back to hyperlinks
      transformControls(m_stepPnl, true);
      
      // Empty the step panel
      m_stepPnl.removeAll();
      
      // Now update the step panel with the corresponding step
      m_stepView.updateStepPnl(cancel);
   }

   /**
    * Recurses only into JPanel children; components inside other containers are not reached.
    */
   private void transformControls(Container container, boolean hyperlink) {
      for (int i=0; i<container.getComponentCount(); i++) {
         Component comp = container.getComponent(i);
         if (comp instanceof HyperLinkControl) {
            ((HyperLinkControl) comp).setHyperLink(hyperlink);
         }
         else if (comp instanceof JPanel) {
            transformControls((JPanel)comp, hyperlink);
         }
      }
   }

   /**
    * Follows the first child down through nested panels and links the label to the first component
    * that is not a JPanel; an empty panel leaves the label unlinked.
    */
   private void associateLabel(Container container, JLabel label) {
      if (container.getComponentCount() > 0) {
         Component comp = container.getComponent(0);
         if (comp instanceof JPanel) {
            associateLabel((JPanel)comp, label);
         } else {
            // Associate the label with the first non-panel control
            label.setLabelFor(comp);
         }
      }
   }
}
