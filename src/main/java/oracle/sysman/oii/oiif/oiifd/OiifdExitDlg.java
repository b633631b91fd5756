/*
 * Shows progress for a three-step publication (send registration, upload stage files, check
 * patches) and lets the user stop it or toggle a details area. The constructor builds the controls
 * and calls doNext once, which moves m_curStep to the first step. Each later doNext marks the
 * current step done, if it is enabled, and starts the next one. Disabled steps are skipped by a
 * recursive doNext. At CHECK, doNext enables Close instead of advancing. Stop suspends and cancels
 * through the progress control listener, then advances one step. displayDialog shows the window
 * from its own daemon thread.
 */
package oracle.sysman.oii.oiif.oiifd;

import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.meter.ProgressBar;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControlListener;
import oracle.sysman.oii.oiif.oiifm.OiifmImage;
import oracle.sysman.oii.oiif.oiifm.OiifmImagePanel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Publication exit dialog.  Displays status of registration submision, patch version check
 * and stage files upload.  It provides User interface for user to cancel publication progress.
 * 
 */
public class OiifdExitDlg extends OiifdBaseDlg implements Runnable {

    /**
     * Width stays fixed; only the height switches between DIALOG_HEIGHT and DIALOG_HEIGHT2 as
     * details are toggled.
     */
    private final int DIALOG_WIDTH = 450;

    /** default dialog height */
    private final int DIALOG_HEIGHT = 260;

    /** dialog height when details are show
     */
    private final int DIALOG_HEIGHT2 = 330;

    /** Label of step 1, sending registration */
    private LWLabel m_step1Label;

    /**  Label of step 2, upload stage files */
    private LWLabel m_step2Label;

    /** Label of step 3, check patches for new version */
    private LWLabel m_step3Label;

    /** Detail info of step 1 */
    private LWLabel m_step1Label2;

    /** Detail info of step 2 */
    private LWLabel m_step2Label2;

    /** Detail info of step 3 */
    private LWLabel m_step3Label2;

    /** Current step "Processing ..."
     */
    private LWLabel m_processingLabel;

    /** Label of current step "Sending registration ..."
     */
    private LWLabel m_curStepLabel;

    /** Details button */
    private PushButton m_detailsBtn;

    /** the progress bar   */
    private ProgressBar m_progressBar;
    /**
     * Model behind the progress bar; setProgPercent writes its value directly.
     */
    private BoundedRangeModelImpl m_oRangemodel;

    /** heavy thinker image go with top label  */
    private OiifmImagePanel m_titleImgPanel;

    /** status image go with step1 label */
    private OiifmImagePanel m_step1ImgPanel;
    /**
     * Image panels for steps 2 and 3; doNext and executeNext swap their images as m_curStep passes
     * those steps.
     */
    private OiifmImagePanel m_step2ImgPanel;
    private OiifmImagePanel m_step3ImgPanel;

    /** Button bar  */
    private ButtonBar m_buttonPanel;

    /**
     * Image source built with this dialog and the name "Oiir"; every step image change is looked
     * up through it.
     */
    private OiifmImage m_imgBundle;

    /** current step to do */
    private int m_curStep;

    /**
     * Read-only text shown in the details area; it starts with fixed text and nothing in this
     * class changes it.
     */
    private LWTextArea m_detailsTA;

    /**
     * Scroll wrapper for m_detailsTA; it is only in the layout while m_bShowDetails is true.
     */
    private ScrollBox m_detailsScroll;

    /** true - show detail, false - hide details   */
    private boolean m_bShowDetails = false;

    /** true - need to send registration file  */
    private boolean m_bSendReg = true;

    /** true - need to upload stage files  */
    private boolean m_bUpload = true;

    /** true - need to check patches for new version */
    private boolean m_bCheck = true;

    /** publication steps */
    private static final int NEUTRAL = 0;
    /**
     * Step numbers in the order m_curStep walks through them; executeNext only increments, so it
     * never goes back.
     */
    private static final int SEND_REG = 1;
    private static final int UPLOAD = 2;
    private static final int CHECK = 3;

    /** this gives a way to control publication thread
     */
    private OiifbProgressControlListener m_progCtrlLsnr;

    /**
     * Creates the publication exit dialog
     * @param owner      parent component
     * @param bCheck     flag indicating whether to check patchs
     * @param bSendReg   flag indicating if send registration file
     * @param progCtrl   progress control
     */
    public OiifdExitDlg(Frame owner, boolean bCheck, boolean bSendReg, OiifbProgressControlListener progCtrl) {
        // Everything below relies on the base dialog being set up first, since addControls calls
        // into it.
        super(owner);
        m_imgBundle = new OiifmImage(this, "Oiir");
        setTitle(OiixResourceBundle.getString("S_PUB_EXIT_TITLE"));
        // Starts at the collapsed height; showDetails switches to DIALOG_HEIGHT2 when details are
        // opened.
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
        m_bCheck = bCheck;
        m_bSendReg = bSendReg;
        m_progCtrlLsnr = progCtrl;
        // Controls must exist before doNext, because doNext sets images on the step panels and
        // text on m_curStepLabel.
        addControls();
        // From NEUTRAL this runs executeNext, so the dialog opens with step 1 already marked
        // current (or skipped if m_bSendReg is false).
        doNext();
    }

    /**
     * dialog thread
     */
    public void run() {
        // Runs on the thread started by displayDialog, so the caller is not held up even if
        // setVisible blocks.
        setVisible(true);
    }

    /**
     * starts the dialog thread
     */
    public void displayDialog() {
        Thread myThread = new Thread(this);
        // A daemon thread does not keep the JVM alive if only it remains.
        myThread.setDaemon(true);
        myThread.start();
    }

    protected void addControls() {
        super.addControls();

        m_step1Label = new LWLabel(OiixResourceBundle.getString("S_EXIT_STEP1"));
        m_step2Label = new LWLabel(OiixResourceBundle.getString("S_EXIT_STEP2"));
        m_step3Label = new LWLabel(OiixResourceBundle.getString("S_EXIT_STEP3"));
        m_step1Label2 = new LWLabel(OiixResourceBundle.getString("S_EXIT_SENDING"));
        m_step2Label2 = new LWLabel(OiixResourceBundle.getString("S_EXIT_UPLOAD"));
        m_step3Label2 = new LWLabel(OiixResourceBundle.getString("S_EXIT_CHECK_PATCHES"));
        m_processingLabel = new LWLabel(OiixResourceBundle.getString("S_EXIT_PROCESSING"));
        // Starts with the step 1 text; executeNext later copies each step label's text into it.
        m_curStepLabel = new LWLabel(OiixResourceBundle.getString("S_EXIT_STEP1"));
        m_progressBar = new ProgressBar();
        // The range model is built from 0, 100 and 0; setProgPercent is expected to pass a
        // percentage.
        m_oRangemodel = new BoundedRangeModelImpl(0, 100, 0);
        m_progressBar.setModel(m_oRangemodel);

        // add the icon
        m_titleImgPanel = new OiifmImagePanel("7002");
        // All three step icons start with the same image as the NEUTRAL case of doNext.
        m_step1ImgPanel = new OiifmImagePanel("7006");
        m_step2ImgPanel = new OiifmImagePanel("7006");
        m_step3ImgPanel = new OiifmImagePanel("7006");

        // add detail text area
        m_detailsTA = new LWTextArea("this is a test");

        // set word wrap behavior and other properties
        m_detailsTA.setTextWrapper(WordWrapper.getTextWrapper());

        // its not editable
        m_detailsTA.setEditable(false);
        m_detailsTA.setBorderPainter(NullPainter.getPainter());
        m_detailsTA.setFill(NullPainter.getPainter());
		m_detailsTA.setRows(6);
		m_detailsTA.setFont(new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"), java.awt.Font.PLAIN, 11));
        // Created here but not added to the layout; showDetails adds and removes it on demand.
        m_detailsScroll = new ScrollBox(m_detailsTA, 2, 0);

        m_oRangemodel.setValue(0);

        // add components to panel, step (x, y is count on gird location
        add(m_titleImgPanel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER, 0.0, 0.0, 5, 8, 0, 8, 0, 0);
        // Column 0 holds one image per step; rows 1 to 3 line up with steps SEND_REG, UPLOAD and
        // CHECK.
        add(m_step1ImgPanel, 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0, 0.0, 5, 8, 0, 8, 0, 0);
        add(m_step2ImgPanel, 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0, 0.0, 5, 8, 0, 8, 0, 0);
		add(m_step3ImgPanel, 0, 3, 1, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 0.0, 0.0, 5, 8, 0, 8, 0, 0);

		// Column 1 holds each step's name, column 2 its detail text, on the same row as its image.
		add(m_step1Label, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 8, 0, 8, 0, 0);
		add(m_step1Label2, 2, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 8, 0, 8, 0, 0);

		add(m_step2Label, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 8, 0, 8, 0, 0);
		add(m_step2Label2, 2, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 8, 0, 8, 0, 0);

		add(m_step3Label, 1, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 8, 0, 8, 0, 0);
		add(m_step3Label2, 2, 3, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 8, 0, 8, 0, 0);
    
        // Row 4 is the status line; only the progress bar has horizontal weight, so it takes the
        // spare width.
        add(m_processingLabel, 0, 4, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 15, 8, 0, 8, 0, 0);
        add(m_curStepLabel, 1, 4, 1, 1, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0.0, 0.0, 15, 8, 0, 8, 0, 0);
        add(m_progressBar, 2, 4, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 0.0, 15, 8, 0, 8, 0, 0);

        // Must be created before createButtonPanel, which positions and adds this button.
        m_detailsBtn = new PushButton(OiixResourceBundle.getString("S_EXIT_DETAILS"));

        m_buttonPanel = createButtonPanel();
        // Spans all three columns; its vertical weight of 1.0 pushes the rows above toward the
        // top.
        add(m_buttonPanel, 0, 6, 3, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 0.0, 1.0, 20, 5, 5, 0, 0, 0);

        // Runs last so that every button it wires, including m_detailsBtn, already exists.
        addControlListeners();
    }

    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == super.m_okBtn) {
            // Close is only enabled once doNext has reached CHECK, so this normally runs after the
            // last step.
            dispose();
        }
        else if (evt.getSource() == super.m_cancelBtn) {
            // Progress is suspended first so the publication does not run on while the cancel
            // choice is made.
            m_progCtrlLsnr.suspendProgress();

            boolean bCancel = true; // no confirmation is asked, always cancel

            if (bCancel) {
                m_progCtrlLsnr.cancelProgress();
                // Marks the current step and moves on one step; Stop does not jump straight to the
                // end.
                doNext();
            }
            else {
                // resume
                m_progCtrlLsnr.resumeProgress();
            }
        }
        else if (evt.getSource() == m_detailsBtn) {
            showDetails();
        }
    }

    protected ButtonBar createButtonPanel() {

        ButtonBar buttonPane = new ButtonBar();
        String sName;

        sName = OiixResourceBundle.getString("S_EXIT_CLOSE");
        m_okBtn = new PushButton(sName);
        m_okBtn.setDefault(true);
        // Stays disabled until doNext has handled CHECK.
        m_okBtn.setEnabled(false);

        sName = OiixResourceBundle.getString("S_EXIT_STOP_PROCESSING");
        m_cancelBtn = new PushButton(sName);

        PushButton helpBtn = new PushButton(OiixResourceBundle.getString("S_EXIT_HELP"));

        // The help button gets leftmost and rightmost both true, so it stands as its own group; no
        // listener is added to it here.
        helpBtn.setLeftmost(true);
        helpBtn.setRightmost(true);

        m_cancelBtn.setLeftmost(true);
        m_cancelBtn.setRightmost(false);

        m_detailsBtn.setLeftmost(false);
        m_detailsBtn.setRightmost(true);

        // Order of adding sets the bar's order: Stop, Details, Close, Help.
        buttonPane.add(m_cancelBtn);
        buttonPane.add(m_detailsBtn);
        buttonPane.add(m_okBtn);
        buttonPane.add(helpBtn);

        return buttonPane;
    }

    private void showDetails() {
        // Each click flips the state; for example, two clicks leave the dialog collapsed again.
        m_bShowDetails = !m_bShowDetails;
        if (m_bShowDetails) {
            setSize(DIALOG_WIDTH, DIALOG_HEIGHT2);
			// Row 7 sits below the button bar at row 6, so the details appear under the buttons.
			add(m_detailsScroll, 0, 7, 3, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
				1.0, 1.0, 15, 8, 15, 8, 0, 0);
            // validate lays the new component out before it is made visible.
            validate();
            m_detailsScroll.setVisible(true);
        }
        else {
            setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
            // Only removes it from the layout; the text area and its content are kept for the next
            // toggle.
            remove(m_detailsScroll);
        }
    }

    public void setProgPercent(int percent) {
        m_oRangemodel.setValue(percent);
    }

    public void doNext() {
        // do current step clean up
        if (m_curStep > CHECK) {
            // executeNext is only reached while m_curStep is below CHECK, so m_curStep stops at
            // CHECK and a later call repeats the CHECK branch.
            return;
        }

        switch (m_curStep) {
            case NEUTRAL:
                // NEUTRAL is only seen on the first call; it resets step 1 to its starting image.
                m_step1ImgPanel.setImage(m_imgBundle.getImage("7006"));
                break;
            case SEND_REG:
                // A disabled step already got its skipped image in executeNext, so it is not
                // marked done here.
                if (m_bSendReg) {
                    m_step1ImgPanel.setImage(m_imgBundle.getImage("7004"));
                }
                break;
            case UPLOAD:
                if (m_bUpload) {
                    m_step2ImgPanel.setImage(m_imgBundle.getImage("7004"));
                }
                break;
            case CHECK:
                if (m_bCheck) {
                    m_step3ImgPanel.setImage(m_imgBundle.getImage("7004"));
                }
                break;
        }

        // exeute next step
        if (m_curStep < CHECK) {
            // Example with m_bSendReg false: executeNext sets m_curStep to SEND_REG, shows the
            // skipped image and calls doNext, which moves on to UPLOAD.
            executeNext();
        }
        else {
            // Reached on each call once m_curStep is CHECK, whether the step ran or was skipped.
            m_okBtn.setEnabled(true);
        }
    }

    private void executeNext() {
        // Advancing before the switch means the cases below describe the step being started, not
        // the one just finished.
        m_curStep++;

        switch (m_curStep) {
            case SEND_REG:
                // The status line always names the new step, even when the step is then skipped.
                m_curStepLabel.setText(m_step1Label.getText());
                if (m_bSendReg) {
                    m_step1ImgPanel.setImage(m_imgBundle.getImage("7005"));
                }
                else {
                    m_step1ImgPanel.setImage(m_imgBundle.getImage("7003"));
                    // Recursion moves straight to the next step; the depth is at most two because
                    // UPLOAD is the last step that recurses.
                    doNext();
                }
                break;
            case UPLOAD:
                m_curStepLabel.setText(m_step2Label.getText());
                if (m_bUpload) {
                    // m_bUpload is set to true and is not changed anywhere in this class, so this
                    // branch always runs.
                    m_step2ImgPanel.setImage(m_imgBundle.getImage("7005"));
                }
                else {
                    m_step2ImgPanel.setImage(m_imgBundle.getImage("7003"));
                    doNext();
                }
                break;
            case CHECK:
                m_curStepLabel.setText(m_step3Label.getText());
                if (m_bCheck) {
                    m_step3ImgPanel.setImage(m_imgBundle.getImage("7005"));
                }
                else {
                    // CHECK does not recurse when skipped; the next doNext call enables Close.
                    m_step3ImgPanel.setImage(m_imgBundle.getImage("7003"));
                }
                break;
        }
    }

    protected void addControlListeners() {
        super.addControlListeners();
        // Added after the base listeners; actionPerformed sends this button to showDetails.
        m_detailsBtn.addActionListener(this);
    }
}
