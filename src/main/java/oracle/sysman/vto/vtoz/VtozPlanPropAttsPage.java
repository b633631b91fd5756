/*
 * Shows and edits the options of a propagation plan as a property page of check boxes and a
 * two-choice radio group. onCreatePage builds the controls in a single-column grid bag and
 * registers the page as their item listener. initializePage must run after it: it initializes the
 * plan and copies the plan's option values into the boxes. Each later toggle reaches
 * itemStateChanged, which routes by event source to a private helper that writes the value to the
 * plan and marks the page modified, or reports and traces the failure. The preserve boxes show the
 * inverse of the plan's preserve flags, and the ignore-names box follows the match-by-definition
 * choice through a remembered state field.
 */
package oracle.sysman.vto.vtoz;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboz.VbozPlan;
import oracle.sysman.vbo.vboz.VbozPlanHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VtozPlanPropAttsPage class displays Options Page under Propagation Plan
 *
 * @see VtoDBPropertyPage
 */
public class VtozPlanPropAttsPage extends VtoDBPropertyPage implements ItemListener
{
    //Automated string externalization variables
    private static MessageBundle m_vtozMsgBundle = VtozPropertySheet.m_vtozMsgBundle;

    /**
     * Option controls, all null until onCreatePage creates them. initializePage and
     * itemStateChanged read them, so neither may run before the page is created.
     */
    private LWCheckbox m_ignPhys;
    private LWCheckbox m_ignTblspc;
    private LWCheckbox m_presCols;
    /**
     * Like m_presCols and m_presConsts, this box is checked when the plan's matching preserve flag
     * is false; both directions invert the value.
     */
    private LWCheckbox m_presGrants;
    /**
     * Shares one LWCheckboxGroup with m_matchConsByName, so the two act as radio buttons and
     * initializePage sets them to opposite states.
     */
    private LWCheckbox m_matchConsByDef;
    private LWCheckbox m_matchConsByName;
    /**
     * Only meaningful while matching by definition; it is disabled and cleared whenever match by
     * name is selected.
     */
    private LWCheckbox m_ignrNameDiff;
    private LWCheckbox m_presConsts;
    private LWCheckbox m_overWriteData;
    private LWCheckbox m_updSnapRefDates;
    private LWCheckbox m_logicalSQLCompare;

    /**
     * Left inset in pixels that indents each option row under its heading; headings use a zero
     * inset.
     */
    private int xoffset = 30;
    /**
     * Remembers the ignore-names choice while the box is cleared and disabled under match by name,
     * so it can be restored when match by definition is picked again. It starts true to match the
     * box created checked, and initializePage replaces it with the plan's value.
     */
    private boolean m_stateIgnrNameDiff;

    /**
     * The plan behind this page, narrowed in setObject; every getter and setter call on the page
     * goes through it.
     */
    private VbozPlan obj;

    /**
     * Constructor for the VtozPlanPropAttsPage object
     *
     * @param vb the propagation plan shown on this page
     */
    public VtozPlanPropAttsPage(VbozPlan vb)
    {
        // The localized text for key 7005 from the bundle shared with VtozPropertySheet is handed
        // to the parent page constructor.
        super(m_vtozMsgBundle.getMessage("7005", false));

        // setObject narrows the argument to a VbozPlan and stores it in obj, which the later page
        // methods depend on.
        setObject(vb);
    }

    /**
     * Returns VboObject associated with the property page.
     *
     * @return the VboObject that is associated with this page, null if none
     */
    protected VboObject getObject()
    {
        // Gives the parent page the same plan that the option setters change.
        return (VboObject) obj;
    }

    /**
     * Loads the plan options and sets the check boxes to the current selection.
     * VtoException is thrown if the options could not be read.
     */
    protected void initializePage() throws VtoException
    {
        // The plan is initialized through init before any getter is read. Either init failure
        // clears the page and is rethrown as VtoException, so no box is left showing a partial
        // state.
        try
        {
            ((ServerObject) obj).isCreating();
            ((VboObject) obj).init(1);

            //Initialize the checkboxes with current selection
            m_ignPhys.setState(obj.getIgnorePhysical());
            // Boxes without an inverted meaning take the plan value directly.
            m_ignTblspc.setState(obj.getIgnoreTablespace());
            // Inverted mapping: a plan that preserves columns shows this box unchecked. For
            // example, getPreserveColumns true sets the state to false.
            m_presCols.setState(!obj.getPreserveColumns());
            m_presGrants.setState(!obj.getPreserveGrants());
            m_matchConsByDef.setState(obj.getMatchConstsByDef());
            // Set to the opposite of match by definition so that exactly one radio choice is
            // checked.
            m_matchConsByName.setState(!obj.getMatchConstsByDef());
            // The remembered value is loaded before the box is set, so a later switch to match by
            // name saves and restores the plan's own value rather than the construction default.
            m_stateIgnrNameDiff = obj.getMatchConstsIgnoreNames();
            m_ignrNameDiff.setState(m_stateIgnrNameDiff);
            // When the plan matches by name, the ignore-names box starts disabled. Its checked
            // state still comes from the plan here, while a user switch to match by name also
            // clears it.
            if(m_matchConsByName.getState())
                m_ignrNameDiff.setEnabled(false);
            // Inverted like the column and grant boxes: checked means the plan is told not to
            // preserve constraints.
            m_presConsts.setState(!obj.getPreserveConstraints());
            // m_updSnapRefDates gets no state here; only the ten boxes above are loaded from the
            // plan.
            m_overWriteData.setState(obj.getCopyDataState());
            m_logicalSQLCompare.setState(obj.getDoLogicalSQLCompareState());
        }
        catch(VboInitFailureException vbe)
        {
            ((LWComponent) this).removeAll();
            // The trace keeps the failure details, while the caller only receives a generic
            // VtoException message.
            VxxtTRACE.out("Error attempting to get options for this plan.");
            VxxtTRACE.stackTrace(vbe);
            throw new VtoException("Unable to get options for this plan.");
        }
		catch(VboInsufficientInitException vbenough)
        {
			((LWComponent) this).removeAll();
            VxxtTRACE.out("Error attempting to get options for this plan.");
            VxxtTRACE.stackTrace(vbenough);
            throw new VtoException("Unable to get options for this plan.");
        }
    } //end initializePage()

    /**
     * ItemListener to handle all check box selections
     *
     * @param e the item event
     */
    public void itemStateChanged(ItemEvent e)
    {
        // Sources are matched by reference against each control field, and at most one branch runs
        // per event.
        if(e.getSource() == m_ignPhys)
        {
            selectedIgnorePhysical(m_ignPhys.getState());
        }
        else if(e.getSource() == m_ignTblspc)
        {
            selectedIgnoreTablespace(m_ignTblspc.getState());
        }
        else if(e.getSource() == m_presCols)
        {
            // The inverse of the box is sent because checked means do not preserve. Checking the
            // box calls selectedPreserveColumns(false).
            selectedPreserveColumns(!m_presCols.getState());
        }
        else if(e.getSource() == m_presGrants)
        {
            selectedPreserveGrants(!m_presGrants.getState());
        }
        else if(e.getSource() == m_matchConsByDef)
        {
            // The plan receives the remembered ignore-names value along with the new choice, so
            // returning to match by definition restores what the user had before switching away.
            selectedMatchConstsByDef(m_matchConsByDef.getState(), m_stateIgnrNameDiff);

            // On selection the box is refilled from the remembered value and re-enabled. For
            // example, if the remembered value is true, the plan gets setMatchConstsByDef(true,
            // true) and the box is checked again.
            if(m_matchConsByDef.getState())
            {
                m_ignrNameDiff.setState(m_stateIgnrNameDiff);
                m_ignrNameDiff.setEnabled(true);
            }
        }
        else if(e.getSource() == m_matchConsByName)
        {
            // The plan is updated first; selectedMatchConstsByName turns off both match by
            // definition and ignore names in the plan.
            selectedMatchConstsByName(m_matchConsByName.getState());

            // The current box state is saved before it is cleared, because clearing first would
            // lose the user's choice. For example, a checked box saves true, then shows unchecked
            // and disabled.
            if(m_matchConsByName.getState())
            {
                m_stateIgnrNameDiff = m_ignrNameDiff.getState();
                m_ignrNameDiff.setState(false);
                m_ignrNameDiff.setEnabled(false);
            }
        }
        else if(e.getSource() == m_ignrNameDiff)
        {
            // Changes are stored only while matching by definition. While match by name is
            // selected, a change to this box neither overwrites the remembered value nor reaches
            // the plan.
            if(m_matchConsByDef.getState())
            {
                m_stateIgnrNameDiff = m_ignrNameDiff.getState();
                // Match by definition is passed again as true, so only the ignore-names part of
                // the plan setting changes.
                selectedMatchConstsByDef(true, m_stateIgnrNameDiff);
            }
        }
        else if(e.getSource() == m_presConsts)
        {
            // Inverted like the other preserve boxes: checking the box stores false.
            selectedPreserveConstraints(!m_presConsts.getState());
        }
        else if(e.getSource() == m_updSnapRefDates)
        {
            selectedUpdSnapRefDates(m_updSnapRefDates.getState());
        }
        else if(e.getSource() == m_overWriteData)
        {
            // The copy-data box value is stored unchanged.
            selectedCopyData(m_overWriteData.getState());
        }
        else if(e.getSource() == m_logicalSQLCompare)
        {
            // The logical SQL compare box value is stored unchanged.
            selectedLogicalSQLCompare(m_logicalSQLCompare.getState());
        }
    }//end itemStateChanged()

    /**
     * Creates the check boxes and lays out the page.
     */
    protected void onCreatePage()
    {
        ((ServerObject) obj).isCreating();

        EwtContainer ewtContainer = new EwtContainer();

        ((Container) ewtContainer).setLayout(new BorderLayout());

        // The label for key 9104 is created but never added to any container.
        LWLabel ewtLabel = new LWLabel(m_vtozMsgBundle.getMessage("9104", false));

        //Initialize the check boxes
        m_ignPhys = new LWCheckbox(m_vtozMsgBundle.getMessage("7006", false));
        m_ignTblspc = new LWCheckbox(m_vtozMsgBundle.getMessage("7007", false));

        //Add itemListener to the checkboxes
        m_ignPhys.addItemListener(this);
        m_ignTblspc.addItemListener(this);

        //Arrange the checkboxes in a container
        Container vtozIgnoreSubPanel = new EwtContainer();
        // One grid bag layout and one constraints object serve every row of the options panel,
        // with rows numbered 0 to 12 through gridy.
        GridBagLayout gridBagLayout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();

        //Set layout for Ignore panel
        vtozIgnoreSubPanel.setLayout(gridBagLayout);

        LWLabel ignoreHeading = new LWLabel(m_vtozMsgBundle.getMessage("7008", false));

        constraints.gridx = 0;
        // One constraints object is reused for every cell, and GridBagLayout.setConstraints keeps
        // its own copy. Every field is set again each time because earlier values, such as insets,
        // would otherwise carry over. Each item takes a full row.
        constraints.gridy = 0;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0D;
        constraints.weighty = 0.4D;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        gridBagLayout.setConstraints(ignoreHeading, constraints);

        vtozIgnoreSubPanel.add(ignoreHeading);

        Container ignoreBoxPanel = new EwtContainer();

        // Two rows by one column stacks the two ignore boxes, and the grid bag places this panel
        // as a single item in row 1.
        ignoreBoxPanel.setLayout(new GridLayout(2, 1));
        ignoreBoxPanel.add(m_ignPhys);
        ignoreBoxPanel.add(m_ignTblspc);
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0D;
        constraints.weighty = 0.4D;
        // Indents the ignore boxes by xoffset and leaves 10 pixels below and to the right before
        // the next heading.
        constraints.insets = new Insets(0, xoffset, 10, 10);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagLayout.setConstraints(ignoreBoxPanel, constraints);
        vtozIgnoreSubPanel.add(ignoreBoxPanel);

        //Preserve panel
        LWLabel preserveHeading = new LWLabel(m_vtozMsgBundle.getMessage("7009", false));

        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0D;
        constraints.weighty = 0.4D;
        // Headings reset the insets to zero; otherwise the indent set for the row above would
        // carry over, because the constraints object is shared.
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        gridBagLayout.setConstraints(preserveHeading, constraints);

        vtozIgnoreSubPanel.add(preserveHeading);

        m_presCols = new LWCheckbox(m_vtozMsgBundle.getMessage("7010", false));
        m_presCols.addItemListener(this);

        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0D;
        constraints.weighty = 0.4D;
        // Same indent and spacing as the ignore boxes, so every option box lines up under its
        // heading.
        constraints.insets = new Insets(0, xoffset, 10, 10);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        gridBagLayout.setConstraints(m_presCols, constraints);

        vtozIgnoreSubPanel.add(m_presCols);

        //Grant privileges
        LWLabel grantsHeading = new LWLabel(m_vtozMsgBundle.getMessage("7011", false));

        constraints.gridx = 0;
        constraints.gridy = 4;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0D;
        constraints.weighty = 0.4D;
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        gridBagLayout.setConstraints(grantsHeading, constraints);
        vtozIgnoreSubPanel.add(grantsHeading);

        m_presGrants = new LWCheckbox(m_vtozMsgBundle.getMessage("7012", false));
        m_presGrants.addItemListener(this);
        constraints.gridx = 0;
        constraints.gridy = 5;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0D;
        constraints.weighty = 0.4D;
        constraints.insets = new Insets(0, xoffset, 10, 10);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        gridBagLayout.setConstraints(m_presGrants, constraints);

        vtozIgnoreSubPanel.add(m_presGrants);

        //Preserve constraints
        LWLabel constraintsHeading = new LWLabel(m_vtozMsgBundle.getMessage("7013", false));

        constraints.gridx = 0;
        constraints.gridy = 6;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0D;
        constraints.weighty = 0.4D;
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        gridBagLayout.setConstraints(constraintsHeading, constraints);
        vtozIgnoreSubPanel.add(constraintsHeading);

        m_presConsts = new LWCheckbox(m_vtozMsgBundle.getMessage("7014", false));

        m_presConsts.addItemListener(this);

        constraints.gridx = 0;
        constraints.gridy = 7;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0D;
        constraints.weighty = 0.4D;
        // No bottom or right gap here, so the match-constraints row that follows sits directly
        // beneath this box.
        constraints.insets = new Insets(0, xoffset, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        gridBagLayout.setConstraints(m_presConsts, constraints);

        vtozIgnoreSubPanel.add(m_presConsts);

        //Match constraints subpanel
        Container vtozIgnoreRadioPanel = new EwtContainer();

        // One row by three columns holds the match label and the two radio choices, each in a cell
        // of equal width.
        vtozIgnoreRadioPanel.setLayout(new GridLayout(1, 3));

        LWLabel matchConsLabel = new LWLabel(m_vtozMsgBundle.getMessage("7015", false));
        LWCheckboxGroup matchConsGroup = new LWCheckboxGroup();

        // The third argument makes match by definition the selected choice until initializePage
        // applies the plan's value.
        m_matchConsByDef = new LWCheckbox(m_vtozMsgBundle.getMessage("7016", false), matchConsGroup, true);
        m_matchConsByName = new LWCheckbox(m_vtozMsgBundle.getMessage("7017", false), matchConsGroup, false);

        m_matchConsByDef.addItemListener(this);
        m_matchConsByName.addItemListener(this);

        vtozIgnoreRadioPanel.add(matchConsLabel);
        vtozIgnoreRadioPanel.add(m_matchConsByDef);
        vtozIgnoreRadioPanel.add(m_matchConsByName);

        constraints.gridx = 0;
        constraints.gridy = 8;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0D;
        constraints.weighty = 0.4D;
        constraints.insets = new Insets(0, xoffset, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        // No fill, so the label and radio row keeps its preferred width instead of
        // stretching across the panel.
        constraints.fill = GridBagConstraints.NONE;

        gridBagLayout.setConstraints(vtozIgnoreRadioPanel, constraints);
        vtozIgnoreSubPanel.add(vtozIgnoreRadioPanel);


        //Add the check box for names
        m_ignrNameDiff = new LWCheckbox(m_vtozMsgBundle.getMessage("7018", false), true);
        m_stateIgnrNameDiff = true;
        m_ignrNameDiff.addItemListener(this);

        constraints.gridx = 0;
        constraints.gridy = 9;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0D;
        constraints.weighty = 0.4D;
        // A left inset of 40 instead of xoffset (30) indents this box a further 10 pixels, past
        // the match-constraints row it depends on.
        constraints.insets = new Insets(0, 40, 10, 10);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        gridBagLayout.setConstraints(m_ignrNameDiff, constraints);

        vtozIgnoreSubPanel.add(m_ignrNameDiff);

        //Data options
        LWLabel dataHeading = new LWLabel(m_vtozMsgBundle.getMessage("7019", false));

        constraints.gridx = 0;
        constraints.gridy = 10;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0D;
        constraints.weighty = 0.4D;
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        gridBagLayout.setConstraints(dataHeading, constraints);
        vtozIgnoreSubPanel.add(dataHeading);

        // This box is given constraints for row 11 below, but it is later added to
        // dataOptionsPanel, which is the container it ends up in.
        m_overWriteData = new LWCheckbox(m_vtozMsgBundle.getMessage("1003", false));

        m_overWriteData.addItemListener(this);

        constraints.gridx = 0;
        constraints.gridy = 11;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0D;
        constraints.weighty = 0.4D;
        constraints.insets = new Insets(0, xoffset, 10, 10);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        gridBagLayout.setConstraints(m_overWriteData, constraints);

        vtozIgnoreSubPanel.add(m_overWriteData);

        //Data option labels and logical SQL compare; the copy data check box is moved into this panel
        Container dataOptionsPanel = new EwtContainer();

        // Seven rows by one column: the copy-data box, five explanatory labels, then the logical
        // SQL compare box, in the order they are added.
        dataOptionsPanel.setLayout(new GridLayout(7, 1));

        LWLabel dataOptionLabel1 = new LWLabel(m_vtozMsgBundle.getMessage("7020", false));
        LWLabel dataOptionLabel2 = new LWLabel(m_vtozMsgBundle.getMessage("9102", false));
        LWLabel dataOptionLabel3 = new LWLabel(m_vtozMsgBundle.getMessage("7022", false));
        LWLabel dataOptionLabel4 = new LWLabel(m_vtozMsgBundle.getMessage("7021", false));
        LWLabel dataOptionLabel5 = new LWLabel(m_vtozMsgBundle.getMessage("9103", false));

        // Created checked; initializePage replaces this with the plan's value.
        m_logicalSQLCompare = new LWCheckbox(m_vtozMsgBundle.getMessage("9066", false), true);
        m_logicalSQLCompare.addItemListener(this);

        dataOptionsPanel.add(m_overWriteData);
        dataOptionsPanel.add(dataOptionLabel1);
        dataOptionsPanel.add(dataOptionLabel2);
        dataOptionsPanel.add(dataOptionLabel3);
        dataOptionsPanel.add(dataOptionLabel4);
        dataOptionsPanel.add(dataOptionLabel5);
        dataOptionsPanel.add(m_logicalSQLCompare);

        constraints.gridx = 0;
        constraints.gridy = 12;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0D;
        constraints.weighty = 0.4D;
        constraints.insets = new Insets(0, xoffset, 10, 10);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        gridBagLayout.setConstraints(dataOptionsPanel, constraints);

        vtozIgnoreSubPanel.add(dataOptionsPanel);

        ((EwtComponent) this).setBorderPainter(new FixedBorderPainter(8, 5, 2, 5));

        ((Container) this).setLayout(new BorderLayout(0, 0));
        ((Container) this).add(vtozIgnoreSubPanel, "North");

    }// end onCreatePage



    /**
     * Executed when the page is brought to the front of the dialog.
     * Sets the help book and topic of the property sheet.
     */
    public void onSetActive()
    {
        ((LWComponent) ((VtoPropertyPage) this).getPS()).setHelpBook("master");
        ((LWComponent) ((VtoPropertyPage) this).getPS()).setHelpTopic("vtzPropagation_Options_page");
        // The help book and topic are set on the property sheet before the parent's activation
        // handling runs.
        super.onSetActive();
    }

    /**
     * Copy Data Option
     *
     * @param selected the new copy data state
     */
    private void selectedCopyData(boolean selected)
    {
        // Each option helper follows the same pattern: call the plan setter, mark the page
        // modified on success, and on VboInsufficientInitException report message 9067 and trace
        // without rethrowing.
        try
        {
            // If this throws, setModified is skipped and the check box is not reset, so it keeps
            // the user's new state.
            obj.setCopyDataState(selected);
            //Let VTO know that the data has been modified
            ((VtoPropertyPage) this).setModified(true);
        }
        catch(VboInsufficientInitException e)
        {
            ((VtoPropertyPage) this).reportError(m_vtozMsgBundle.getMessage("9067", false), null, null);
            VxxtTRACE.out("Error attempting to set an option for this plan.");
            VxxtTRACE.stackTrace(e);

        }

    }// end selectedCopyData

    /**
     * Stores the ignore physical option in the plan
     *
     * @param selected the new option value
     */
    private void selectedIgnorePhysical(boolean selected)
    {
        // Same pattern as selectedCopyData, applied to the ignore-physical flag.
        try
        {
            obj.setIgnorePhysical(selected);
            ((VtoPropertyPage) this).setModified(true);
        }
		catch(VboInsufficientInitException vbenough)
        {
            ((VtoPropertyPage) this).reportError(m_vtozMsgBundle.getMessage("9067", false), null, null);
            VxxtTRACE.out("Error attempting to set an option for this plan.");
            VxxtTRACE.stackTrace(vbenough);

        }
    }// end selectedIgnorePhysical

    /**
     * Stores the ignore tablespace option in the plan
     *
     * @param selected the new option value
     */
    private void selectedIgnoreTablespace(boolean selected)
    {
        // Same pattern, applied to the ignore-tablespace flag.
        try
        {
            obj.setIgnoreTablespace(selected);
            ((VtoPropertyPage) this).setModified(true);
        }
		catch(VboInsufficientInitException vbenough)
        {
            ((VtoPropertyPage) this).reportError(m_vtozMsgBundle.getMessage("9067", false), null, null);
            VxxtTRACE.out("Error attempting to set an option for this plan.");
            VxxtTRACE.stackTrace(vbenough);

        }
    }// end selectedIgnoreTablespace

    /**
     * Stores the logical SQL compare option in the plan
     *
     * @param logicalSQLCompare the new option value
     */
    private void selectedLogicalSQLCompare(boolean logicalSQLCompare)
    {
        // Same pattern, applied to the logical SQL compare flag.
        try
        {
            obj.setDoLogicalSQLCompareState(logicalSQLCompare);
            ((VtoPropertyPage) this).setModified(true);
        }
        catch(VboInsufficientInitException vbenough)
        {
            ((VtoPropertyPage) this).reportError(m_vtozMsgBundle.getMessage("9067", false), null, null);
            VxxtTRACE.out("Error attempting to set an option for this plan.");
            VxxtTRACE.stackTrace(vbenough);

        }
    }



    /**
     * Stores the match constraints by definition option in the plan
     *
     * @param selected true to match constraints by definition
     * @param ignoreNames true to ignore name differences
     */
    private void selectedMatchConstsByDef(boolean selected, boolean ignoreNames)
    {
        // Both match settings are written in one call. itemStateChanged supplies ignoreNames from
        // the remembered field or the box, depending on which control fired.
        try
        {
            obj.setMatchConstsByDef(selected, ignoreNames);
            ((VtoPropertyPage) this).setModified(true);
        }
		catch(VboInsufficientInitException vbenough)
        {
            ((VtoPropertyPage) this).reportError(m_vtozMsgBundle.getMessage("9067", false), null, null);
            VxxtTRACE.out("Error attempting to set an option for this plan.");
            VxxtTRACE.stackTrace(vbenough);

        }
    }// end selectedMatchConstsByDef

    /**
     * Stores the match constraints by name option in the plan
     *
     * @param selected true to match constraints by name
     */
    private void selectedMatchConstsByName(boolean selected)
    {
        try
        {
            // Selecting by name stores match by definition as false and always clears ignore
            // names. For example, selected true calls setMatchConstsByDef(false, false), and
            // selected false calls setMatchConstsByDef(true, false).
            obj.setMatchConstsByDef(!selected, false);
            ((VtoPropertyPage) this).setModified(true);
        }
		catch(VboInsufficientInitException vbenough)
        {
            ((VtoPropertyPage) this).reportError(m_vtozMsgBundle.getMessage("9067", false), null, null);
            VxxtTRACE.out("Error attempting to set an option for this plan.");
            VxxtTRACE.stackTrace(vbenough);

        }
    }// end selectedMatchConstsByName

    /**
     * Stores the preserve column precision option in the plan
     *
     * @param selected the new option value
     */
    private void selectedPreserveColPrecision(boolean selected)
    {
        try
        {
            // Same pattern, applied to the column-precision flag, which has no check box on this
            // page.
            obj.setPreserveColPrecision(selected);
            ((VtoPropertyPage) this).setModified(true);
        }
		catch(VboInsufficientInitException vbenough)
        {
            ((VtoPropertyPage) this).reportError(m_vtozMsgBundle.getMessage("9067", false), null, null);
            VxxtTRACE.out("Error attempting to set an option for this plan.");
            VxxtTRACE.stackTrace(vbenough);

        }
    }// end selectedPreserveColPrecision

    /**
     * Stores the preserve columns option in the plan
     *
     * @param selected the new option value
     */
    private void selectedPreserveColumns(boolean selected)
    {
        try
        {
            // Receives the already inverted value from itemStateChanged, so the plan stores the
            // preserve meaning, not the box state.
            obj.setPreserveColumns(selected);
            ((VtoPropertyPage) this).setModified(true);
        }
        catch(VboInsufficientInitException vbenough)
        {
            ((VtoPropertyPage) this).reportError(m_vtozMsgBundle.getMessage("9067", false), null, null);
            VxxtTRACE.out("Error attempting to set an option for this plan.");
            VxxtTRACE.stackTrace(vbenough);

        }
    }// end selectedPreserveColumns

    /**
     * Stores the preserve constraints option in the plan
     *
     * @param selected the new option value
     */
    private void selectedPreserveConstraints(boolean selected)
    {
        try
        {
            // Also receives the inverted box state, as with the column and grant options.
            obj.setPreserveConstraints(selected);
            ((VtoPropertyPage) this).setModified(true);
        }
		catch(VboInsufficientInitException vbenough)
        {
            ((VtoPropertyPage) this).reportError(m_vtozMsgBundle.getMessage("9067", false), null, null);
            VxxtTRACE.out("Error attempting to set an option for this plan.");
            VxxtTRACE.stackTrace(vbenough);

        }
    }// end selectedPreserveConstraints

    /**
     * Stores the preserve grants option in the plan
     *
     * @param selected the new option value
     */
    private void selectedPreserveGrants(boolean selected)
    {
        try
        {
            // Stores the preserve-grants flag after itemStateChanged has inverted the box state.
            obj.setPreserveGrants(selected);
            ((VtoPropertyPage) this).setModified(true);
        }
		catch(VboInsufficientInitException vbenough)
        {
            ((VtoPropertyPage) this).reportError(m_vtozMsgBundle.getMessage("9067", false), null, null);
            VxxtTRACE.out("Error attempting to set an option for this plan.");
            VxxtTRACE.stackTrace(vbenough);

        }
    }// end selectedPreserveGrants

    /**
     * Stores the update snapshot refresh dates option in the plan
     *
     * @param selected the new option value
     */
    private void selectedUpdSnapRefDates(boolean selected)
    {
        try
        {
            // Same pattern, applied to the snapshot refresh-dates flag.
            obj.setUpdSnapRefDates(selected);
            ((VtoPropertyPage) this).setModified(true);
        }
		catch(VboInsufficientInitException vbenough)
        {
            ((VtoPropertyPage) this).reportError(m_vtozMsgBundle.getMessage("9067", false), null, null);
            VxxtTRACE.out("Error attempting to set an option for this plan.");
            VxxtTRACE.stackTrace(vbenough);

        }
    }// end selectedUpdSnapRefDates

    /*---------------setter method for generic object variable------------------------- */
    /**
     * Sets the object attribute of the VtozPlanPropAttsPage object
     *
     * @param object the plan object
     */
    public void setObject(VboObject object)
    {
        //MUST be narrowed to Vbo Plan
        obj = VbozPlanHelper.narrow(object);
    }// end setObject
}// end class VtozPlanPropAttsPage
