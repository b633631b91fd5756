/*
 * Presents a modal information dialog for one inventory component: an image on the left, then its
 * name, version and word-wrapped description, with Help and OK buttons below. A constructor builds
 * the layout, setComponent fills the labels from the inventory entry, and doModal packs, centres
 * and shows the dialog, blocking until it is hidden. OK, Enter on OK, or closing the window hides
 * it; Help, Enter on Help, F1 or the Help key opens the help topic for this dialog. Because
 * closing only hides the dialog, the same instance can be given another component and shown again.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmImagePanel;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifdCompInfoDlg extends BufferedDialog implements ActionListener, KeyListener, WindowListener
{

    private static final boolean s_debug = false;
    private static final int  s_debugCategory = 32;

    // Return values from doModal
    public final static int OK = 0;
    public final static int HELP = 2;

    // Insets in pixels around each of the regions in the dialog
    private static final int INSETS = 10;

    // Gaps between all the components
    // These should be adjusted according to style requirements
    private static final int BUTTON_IMAGE_GAP = 15;
    private static final int BUTTON_DESC_GAP = 15;
    private static final int BUTTON_BUTTON_GAP = 15;
    private LWButton m_ok;          // the OK button
    private LWButton m_help;        // the help button
    private LWLabel m_name;          // the product name
    private LWLabel m_version;          // the product version
    private LWContainer centerPanel;
    private MultiLineLabel m_description;   // the product description
    private OiifmImagePanel m_imagePanel;       // panel to display the image

    private OiiiAreaInventory m_inventory;


    // Constructor
    public OiifdCompInfoDlg(Frame frame, OiiiAreaInventory inventory)
    {
        // The true flag makes the dialog modal, which is what lets setVisible in doModal block.
        super(frame, OiixResourceBundle.getString("S_INFORMATION"), true);

        // Listening on the dialog itself lets F1 and the Help key work when the dialog, rather
        // than a button, holds focus.
        this.addKeyListener(this);

        m_inventory=inventory;

        // Set the color of the dialog
        setBackground(Color.lightGray);
        setLayout(new BorderLayout());

    // distance from edge and components
    LWContainer container = new LWContainer();
    container.setLayout(new BorderLayout());
    // Leaves a 10-pixel margin on every side between the dialog edge and its contents.
    container.setBorderPainter( new FixedBorderPainter(INSETS, INSETS, INSETS, INSETS) );

   GridBagLayout layout=new GridBagLayout();
   // One constraints object is reused for every component; setConstraints stores a copy, so each
   // later change affects only components added afterwards.
   GridBagConstraints constraints=new GridBagConstraints();

   centerPanel=new LWContainer();
   centerPanel.setLayout(layout);
   container.add(centerPanel, BorderLayout.CENTER);

   // Set the constraints for the image panel, and add to center panel

   constraints.insets = new Insets(0,0,0,INSETS);
   constraints.weightx=1.0f;
   constraints.weighty=1.0f;
   constraints.fill=GridBagConstraints.NONE;
   // RELATIVE width makes the image the next-to-last cell of its row, so the text components that
   // follow with REMAINDER width fill the column to its right.
   constraints.gridwidth=GridBagConstraints.RELATIVE;
   constraints.gridheight=GridBagConstraints.RELATIVE;
   m_imagePanel = new OiifmImagePanel("2000");
   layout.setConstraints(m_imagePanel, constraints);
   centerPanel.add(m_imagePanel);

   // Set the constraints for the name, version, and description
   // and add to the center panel

   constraints.insets.right=0;
   // The right inset used for the image has been cleared, and text is left-aligned; REMAINDER
   // width ends each row after one text component, so name, version and description stack
   // vertically.
   constraints.anchor=GridBagConstraints.WEST;
   constraints.gridwidth=GridBagConstraints.REMAINDER;
   constraints.gridheight=1;

   m_name=new LWLabel(OiixResourceBundle.getString("S_PROD_NAME_LABEL"));
   layout.setConstraints(m_name, constraints);
   centerPanel.add(m_name);

   m_version=new LWLabel(OiixResourceBundle.getString("S_VERSION_LABEL"));
   layout.setConstraints(m_version, constraints);
   centerPanel.add(m_version);

   constraints.fill=GridBagConstraints.HORIZONTAL;
   constraints.gridheight=GridBagConstraints.RELATIVE;
   // The description starts empty and setComponent supplies its text; HORIZONTAL fill lets the
   // word wrapping follow the column width.
   m_description=new MultiLineLabel(WordWrapper.getTextWrapper(), "");
   layout.setConstraints(m_description, constraints);
   centerPanel.add(m_description);

   // Set the constraints for the button panel, and add to center panel

   constraints.insets.top=INSETS;
   constraints.fill=GridBagConstraints.BOTH;
   // A gridheight of 0 is GridBagConstraints.REMAINDER, so the button row takes the remaining
   // rows, placed 10 pixels below the description by the top inset set above.
   constraints.gridheight=0;
   LWContainer buttonPanel = new LWContainer();
   // One row of two equal cells with a 15-pixel horizontal gap; Help is added first, so it sits to
   // the left of OK.
   GridLayout gridLayout = new GridLayout(1, 2, BUTTON_IMAGE_GAP, 1);
   buttonPanel.setLayout(gridLayout);
   layout.setConstraints(buttonPanel, constraints);
   centerPanel.add(buttonPanel);

       // help button
       m_help = new LWButton(OiixResourceBundle.getString("S_HELP_BUTTON"));
       buttonPanel.add(m_help);
       m_help.addActionListener(this);
       m_help.addKeyListener(this);

       // ok button
       m_ok = new LWButton(OiixResourceBundle.getString("S_OK_BUTTON"));
       buttonPanel.add(m_ok);
       m_ok.addActionListener(this);
       m_ok.addKeyListener(this);

       add(container, BorderLayout.CENTER);

       addWindowListener(this);


       validate();

    }
    public OiifdCompInfoDlg(Frame frame, OiiiAreaInventory inventory, OiiiCompIdOhPair compOh)
    {
        this(frame,inventory);
        setComponent(compOh);
    }

    public OiifdCompInfoDlg(Frame frame, OiiiAreaInventory inventory, OiiiCompInstallID compId, int ohIndex)
    {
        this(frame,inventory);
        setComponent(compId, ohIndex);
    }

    public void setComponent(OiiiCompIdOhPair compOh)
    {
        setComponent(compOh.getCompID(), compOh.getOHIndex());
    }

    public void setComponent(OiiiCompInstallID compId, int ohIndex)
    {
        OiiiCompInvEntry entry;

        // Install inventories are searched by component ID and ohIndex, while any other inventory
        // is cast to a stage inventory and searched by ID alone, ignoring ohIndex; an inventory of
        // neither kind makes the cast throw ClassCastException.
        if (m_inventory instanceof OiiiInstallInventory)
            entry=((OiiiInstallInventory)m_inventory).getInstallCompInvEntry(compId, ohIndex);
        else
            entry=((OiiiStageInventory)m_inventory).getStageCompInvEntry(compId);

        // The lookup must find an entry, since its fields are read without a null check.
        String prodName=entry.getName();
        String version=entry.getVersion().toString();
        String description=entry.getDescription();

        m_name.setText(prodName);
        String[] arguments={version};
        String text=OiixResourceBundle.getString("S_VERSION_LABEL");
        // The version resource string is used as a MessageFormat pattern with the version as
        // argument {0}, so the label shows the resource text with the version in place of {0}.
        m_version.setText( java.text.MessageFormat.format(text, arguments) );
        m_description.setText(description);

        // The text lengths change, so the layout is recomputed and the dialog redrawn; pack in
        // doModal then sizes the window to the new content.
        validate();
        repaint();
    }
    /**
     * doModal - this method once called shows the dialog. It blocks until
     * the dialog is hidden.
     * @return OK
     */
    public int doModal()
    {
        pack();

        // centre dialog
        WindowUtils.centerWindow(this,
            WindowUtils.parentFrame(this));

        // OK gets initial focus, so pressing Enter closes the dialog straight away.
        m_ok.requestFocus();

        setVisible(true);

        // Always returns OK, whichever way the dialog was closed.
        return OK;
    }

    /**
     * actionPerformed
     */
    public void actionPerformed(ActionEvent theEvent)
    {
        Object obj = theEvent.getSource();

        // Close window on OK button
        if (obj == m_ok)
        {
            // Hiding rather than disposing ends the modal wait in doModal while keeping the dialog
            // reusable.
            setVisible(false);
            return;
        }

        if(obj == m_help)
        {
            OiixHelp.displayInstHelp("OiifdCompInfoDlg");
        }

    }

    /**
     * keyReleased
     */
    public void keyReleased(KeyEvent e)
    {
        LWButton hasKeyPress = null;

        // Handled on release: Enter acts on whichever LWButton raised the event, while F1 and the
        // Help key always target the Help button; a disabled target is ignored.
        switch (e.getKeyCode())
        {
            case KeyEvent.VK_ENTER:
                    Object source = e.getSource();
                    if (source instanceof LWButton)
                        hasKeyPress = (LWButton)source;
                   break;
            case KeyEvent.VK_F1:
            case KeyEvent.VK_HELP:
                    hasKeyPress = m_help;
                   break;
        }
        if (hasKeyPress != null)
             if (hasKeyPress.isEnabled())
               {
                    e.consume();      // used to avoid double event for same key
                    // The synthetic event carries the button as its source, so actionPerformed
                    // treats it exactly like a click.
                    actionPerformed(new ActionEvent(hasKeyPress,
                                            ActionEvent.ACTION_PERFORMED,
                                            hasKeyPress.getActionCommand()));
                    return;
               }
    } // keyReleased

    public void keyTyped(KeyEvent e){}
    public void keyPressed(KeyEvent e){}

    public void windowActivated(WindowEvent e)  {}
    public void windowClosed(WindowEvent e)  {}
    public void windowClosing(WindowEvent e)
    {
        // Closing from the title bar behaves like pressing OK.
        setVisible(false);
    }

    public void windowDeactivated(WindowEvent e)  {}
    public void windowDeiconified(WindowEvent e)  {}
    public void windowIconified(WindowEvent e)   {}
    public void windowOpened(WindowEvent e)   {}

    private void debug (final String s)
    {
    }
}
