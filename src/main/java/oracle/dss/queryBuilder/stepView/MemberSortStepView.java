/*
 * Edits a member-sort step that moves a set of dimension members to a position chosen by a move
 * type and, for some move types, a reference member. initConditionControls builds three combos for
 * the members to move, the move type and the reference member. initShortStepPanel orders them by
 * an order string, and updateControls reloads them from the MemberSortStep. The member combos are
 * filled with values from the step's dimension followed by a trailing "more" entry that opens a
 * dimension list dialog. ComboListener writes picks from either source back into the step, and
 * move types 0 and 1 clear and disable the reference member while types 2 and 3 enable it.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.ListSelectionModel;

import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.ObjectCache;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.dimensionList.panel.DimensionListPanel;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.sortStep.MemberSortStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;

/**
 * A StepView for a MemberSortStep.
 * 
 * @see StepView
 * @see MemberSortStep
 */
public class MemberSortStepView extends StepView {
    /**
     * The index of the selected item is the step's move type code.
     */
    private HyperLinkCombo m_moveTypeEditor;

    /**
     * Holds DimensionMember items, an ObjectCache wrapping a multi-member MemberStep, and the
     * trailing "more" string.
     */
    private HyperLinkCombo m_moveMembersEditor;

    private HyperLinkCombo m_refMemberEditor;

    /**
     * Label fetched from the reference combo's CONTROL_LABEL client property so it can be enabled
     * and disabled together with the combo.
     */
    private JLabel m_refMemberLbl;

    private static String m_strMemberSortOrder = DefaultBuilderContext
            .getIntlString("orderMemberSortCondition");

    private static String m_strEditDlgTitle = DefaultBuilderContext
            .getIntlString("memberSortEditDlgTitle");

    private static String m_moveType0 = DefaultBuilderContext
            .getIntlString("moveType0");

    private static String m_moveType1 = DefaultBuilderContext
            .getIntlString("moveType1");

    private static String m_moveType2 = DefaultBuilderContext
            .getIntlString("moveType2");

    private static String m_moveType3 = DefaultBuilderContext
            .getIntlString("moveType3");

    /**
     * The array position is the move type code, read by getFieldDesc and set through the combo's
     * selected index.
     */
    private static String[] m_moveTypeItems = { m_moveType0, m_moveType1,
            m_moveType2, m_moveType3 };

    /**
     * Controls in the order given by m_strMemberSortOrder, filled by initShortStepPanel and used
     * by both placeControls and addControlsToDlg.
     */
    protected Vector m_vShortStepControls;

    /**
     * Field IDs registered in the constructor and matched in getFieldDesc and registerControl.
     */
    public static final String MOVE_MEMBERS = "TV";

    public static final String MOVE_TYPE = "BEFORE";

    public static final String REF_MEMBER = "VCR";

    /**
     * Creates a view for the given query builder.
     * 
     * @param qb
     */
    public MemberSortStepView(QueryBuilder qb) {
        super(qb);
        registerField(MOVE_MEMBERS);
        registerField(MOVE_TYPE);
        registerField(REF_MEMBER);
    }

    /**
     * Text form of the step's members to move, used for descriptions and for the multi-member
     * combo entry.
     */
    private String getMembersAsString(MemberSortStep step) {
        return MemberStepView.getMembersAsString(m_queryBuilder, step
                .getMembersToMove());
    }

    /**
     * @see StepView#getFieldDesc
     */
    protected String getFieldDesc(String fieldID, Step step) {
        // A move type code of 4 or more, or a null reference member, leaves the description null.
        // A reference member ID is turned into its display member through the query access
        // utility.
        String desc = null;
        MemberSortStep memberSortStep = (MemberSortStep) step;

        if (fieldID.equals(MOVE_MEMBERS)) {
            desc = getMembersAsString(memberSortStep);
        } else if (fieldID.equals(MOVE_TYPE)) {
            int type = memberSortStep.getMoveType();

            if (type < m_moveTypeItems.length)
                desc = m_moveTypeItems[type];
        } else if (fieldID.equals(REF_MEMBER)) {
            String member = memberSortStep.getRefMember();
            if (member != null) {
                Object displayMember = m_queryBuilder.m_qautil.getDimMember(
                        m_queryBuilder.getAvailableQueryAccess(),
                        memberSortStep.getDimension(), member);
                desc = displayMember.toString();
            }
        } else {
            desc = super.getFieldDesc(fieldID, step);
        }
        return desc;
    }

    /**
     * @see StepView#initShortStepPanel
     */
    protected void initShortStepPanel() {
        // The controls must exist before orderControls can arrange them.
        initConditionControls();
        m_vShortStepControls = orderControls(m_strMemberSortOrder);
    }

    /**
     * @see StepView#initConditionControls
     */
    protected void initConditionControls() {
        m_moveMembersEditor = new HyperLinkCombo();
        m_moveTypeEditor = new HyperLinkCombo(m_moveTypeItems);
        m_refMemberEditor = new HyperLinkCombo();

        ComboListener comboListener = new ComboListener();

        m_moveMembersEditor.addItemListener(comboListener);
        m_moveTypeEditor.addItemListener(comboListener);
        m_refMemberEditor.addItemListener(comboListener);

        registerControl(MOVE_MEMBERS, m_moveMembersEditor);
        registerControl(MOVE_TYPE, m_moveTypeEditor);
        registerControl(REF_MEMBER, m_refMemberEditor);

        m_refMemberLbl = (JLabel) m_refMemberEditor
                .getClientProperty("CONTROL_LABEL");
    }

    /**
     * Rebuilds the short-step panel from the ordered controls, with a 3-pixel strut after each
     * one.
     */
    protected void placeControls() {
        super.placeControls(); // Layout Short Step Panel
        m_shortStepPnl.removeAll();
        Enumeration enumeration = m_vShortStepControls.elements();
        while (enumeration.hasMoreElements()) {
            JComponent comp = (JComponent) enumeration.nextElement();
            m_shortStepPnl.add(comp);
            m_shortStepPnl.add(Box.createHorizontalStrut(3));
        }

        m_shortStepPnl.revalidate();
    }

    /**
     * @see StepView#updateControls
     */
    protected void updateControls() {
        // The members editor is updated first and the reference member editor last, because
        // updateRefMemberEditor reads the move type from the step.
        super.updateControls();

        // Update editors...
        MemberSortStep memberSortStep = (MemberSortStep) m_step;

        // Move Members Editor
        MemberStep memberStep = memberSortStep.getMembersToMove();
        updateMemberEditor(memberStep, m_moveMembersEditor);

        // Move Type Editor
        String moveType = getFieldDesc(MOVE_TYPE, memberSortStep);

        memberSortStep.getMoveType();
        // Selected by display string, which getFieldDesc takes from m_moveTypeItems at the step's
        // move type code.
        m_moveTypeEditor.setSelectedItem(moveType);
        updateFieldDesc(MOVE_TYPE, moveType);

        // Ref Member Editor
        updateRefMemberEditor();
    }

    /**
     * @see StepView#updateStepEditDlg
     */
    protected void updateStepEditDlg() {
        // Gives the dialog this view's title and hides the step separator.
        super.updateStepEditDlg();
        m_stepEditDlg.setTitle(m_strEditDlgTitle);
        m_stepEditDlg.hideStepSeparator();
    }

    /**
     * @see StepView#addControlsToDlg
     */
    protected void addControlsToDlg() {
        // Adds a separator, then each control in short-panel order with no constraint.
        m_stepEditDlg.addStepSeparator();
        Enumeration enumeration = m_vShortStepControls.elements();
        while (enumeration.hasMoreElements()) {
            JComponent comp = (JComponent) enumeration.nextElement();
            m_stepEditDlg.addControl(comp, null);
        }
    }

    /**
     * @see StepView#getStepDescription
     */
    protected String getStepDescription() {
        return DefaultBuilderContext.getIntlString("introMemberSortDlg");
    }

    /**
     * Builds the description from the same order string as the short panel and stores it in the
     * step's description slot 0; a null step gives null.
     */
    public String generateShortDesc(Step step) {
        String desc = null;

        if (step != null) {
            desc = generateStepDesc(step, m_strMemberSortOrder);
            step.setDescription(0, desc);
        }

        return desc;
    }

    ////////////////////////////////////////////////
    // Move type, move members and ref member Comboboxes - ItemListener
    //
    private class ComboListener implements ItemListener {
        /**
         * One listener for all three combos, told apart by the event source; only SELECTED events
         * are handled.
         */
        public void itemStateChanged(ItemEvent evt) {
            if (evt.getStateChange() == ItemEvent.SELECTED) {
                HyperLinkCombo combo = (HyperLinkCombo) evt.getSource();
                Object item = evt.getItem();
                String itemStr = item.toString();
                int selIdx = combo.getSelectedIndex();

                MemberSortStep step = (MemberSortStep) m_step;

                if (combo.equals(m_moveTypeEditor)) {
                    try {
                        // The selected index is the move type code.
                        step.setMoveType(selIdx);
                    } catch (InvalidStepArgException e) {
                        MemberSortStepView.this.m_queryBuilder.getErrorHandler()
                                .error(e, this.getClass().getName(),
                                        "itemStateChanged");
                    }
                    // Update Ref Member Editor (enable disable)
                    updateRefMemberEditor();

                    updateFieldDesc(MOVE_TYPE, itemStr);
                } else if (combo.equals(m_moveMembersEditor)
                        || combo.equals(m_refMemberEditor)) {
                    // The "more" entry opens a modal member list dialog instead of being stored as
                    // a value.
                    if (item.toString().equals(StepView.m_strMore)) {
                        DimensionListPanel dlp = new DimensionListPanel(
                                m_queryBuilder, step.getDimension(),
                                m_queryBuilder.getAvailableQueryAccess(), true);
                        if (combo.equals(m_moveMembersEditor)) {
                            // The members to move allow multiple intervals, while the reference
                            // member allows a single selection.
                            dlp.getDimensionList().setSelectionMode(
                                    ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
                        } else if (combo.equals(m_refMemberEditor)) {
                            dlp.getDimensionList().setSelectionMode(
                                    ListSelectionModel.SINGLE_SELECTION);
                        }
                        StandardDialog dlg = new StandardDialog(Utils
                                .findParentFrame(combo), DefaultBuilderContext
                                .getIntlString("Select members"), true, dlp);
                        dlg.setSize(0);
                        // Only a return of 0 from display applies the selection.
                        if (dlg.display(combo) == 0) {
                            if (combo.equals(m_moveMembersEditor)) {
                                int selected = dlp.getCount();

                                // One pick becomes a DimensionMember item. Several picks become an
                                // ObjectCache wrapping the MemberStep, labelled with the joined
                                // member names. No pick changes nothing.
                                if (selected == 1) {
                                    // just one element, set selected in combo
                                    String oneMember = dlp.getSelectedMember();
                                    addString(m_moveMembersEditor, oneMember);
                                } else if (selected > 1) {
                                    MemberStep mStep = dlp.getSelectedMembers();
                                    String membersStr = MemberStepView
                                            .getMembersAsString(m_queryBuilder,
                                                    mStep);
                                    ObjectCache value = new ObjectCache(mStep,
                                            membersStr);
                                    // The combo is updated here, while the step is written in the
                                    // branch below when a DimensionMember or ObjectCache item is
                                    // selected.
                                    addObject(m_moveMembersEditor, value);
                                }
                            } else if (combo.equals(m_refMemberEditor)) {
                                String oneMember = dlp.getSelectedMember();
                                addString(m_refMemberEditor, oneMember);
                            }
                        }
                        // Returns early, so the "more" path never calls generateDesc.
                        return;
                    } else { // DimensionMember or something else
                        if (item instanceof ObjectCache) {
                            // A DimensionMember also passes the ObjectCache check, so it is tested
                            // first.
                            if (item instanceof DimensionMember) {
                                DimensionMember dm = (DimensionMember) item;
                                // Pull out the member Name
                                String memberName = (String) dm.getObject();
                                if (combo.equals(m_moveMembersEditor)) {
                                    // from one select member, set MemberStep
                                    Vector singleLevelMember = new Vector();
                                    singleLevelMember.addElement(memberName);
                                    step.setMembersToMove(new MemberStep(m_step
                                            .getDimension(), singleLevelMember));
                                } else if (combo.equals(m_refMemberEditor)) {
                                    step.setRefMember(memberName);
                                }
                            } else {// not a DimensionMember but an
                                    // ObjectCache
                                if (combo.equals(m_moveMembersEditor)) {
                                    // An ObjectCache is applied only when it wraps a MemberStep.
                                    Object io = ((ObjectCache) item)
                                            .getObject();
                                    if (io instanceof MemberStep) {
                                        // from MemberStep, set MemberStep
                                        step.setMembersToMove((MemberStep) io);
                                    }
                                }
                            }
                        }
                    }
                }

                if (combo.isHyperLink())
                    generateDesc();
            }
        }
    }

    /**
     * Move types 0 and 1 clear and disable the reference editor and label, and types 2 and 3 load
     * and enable them. Any other code leaves them untouched.
     */
    private void updateRefMemberEditor() {
        MemberSortStep step = (MemberSortStep) m_step;
        int type = step.getMoveType();
        String member = step.getRefMember();

        if ((type == 0) || (type == 1)) {
            m_refMemberEditor.removeAllItems();
            m_refMemberEditor.setEnabled(false);
            m_refMemberLbl.setEnabled(false);

            // Clears the reference member in the step as well, so it no longer holds a stale
            // value.
            step.setRefMember(null);
        } else if ((type == 2) || (type == 3)) {
            // Wraps the current reference member, which may be null, in a one-member MemberStep so
            // updateMemberEditor can match it.
            Vector singleMember = new Vector();
            singleMember.addElement(member);
            updateMemberEditor(
                    new MemberStep(m_step.getDimension(), singleMember),
                    m_refMemberEditor);

            m_refMemberEditor.setEnabled(true);
            m_refMemberLbl.setEnabled(true);
        }
    }

    /**
     * Fills a member combo from the dimension's values, passing 10 to getValues. An empty or null
     * step defaults to the first value and writes it into the sort step, either as the members to
     * move or as the reference member depending on the editor. A one-member step selects the value
     * whose ID matches. When nothing matches, an ObjectCache entry labelled with the members to
     * move is inserted at index 1. For example, three values v0, v1, v2 and a three-member step
     * give v0, cache, v1, v2, more.
     */
    private void updateMemberEditor(MemberStep step, HyperLinkCombo editor) {
        MemberSortStep sortStep = (MemberSortStep) m_step;
        String dimension = sortStep.getDimension();
        Vector comboItems = new Vector();
        ObjectCache setItem = null;

        Vector values = m_queryBuilder.getSelectedQueryAccess().getValues(
                dimension, 10);
        if (step == null || step.isEmpty()) {
            // default to the first member of the dimension
            if (values != null && !values.isEmpty()) {
                setItem = (DimensionMember) values.firstElement();
                if (editor.equals(m_moveMembersEditor)) {
                    // Select the member, set the step.
                    Vector oneMember = new Vector();
                    oneMember.addElement(setItem.getObject());
                    step = new MemberStep(m_step.getDimension(), oneMember);
                    sortStep.setMembersToMove(step);
                } else if (editor.equals(m_refMemberEditor)) {
                    sortStep.setRefMember((String) setItem.getObject());
                }
            }
        }

        // Only a step with exactly one member can be matched to a single list entry by ID.
        boolean isMemberSingle = (step.getMemberCount() != 1) ? false : true;
        String singleMemberID = null;
        if (isMemberSingle)
            singleMemberID = step.getFirstMember();
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                DimensionMember dimMember = (DimensionMember) values
                        .elementAt(i);
                comboItems.addElement(dimMember);
                if (isMemberSingle) {
                    if (dimMember.getDimMemberID().equals(singleMemberID)) {
                        setItem = (DimensionMember) dimMember;
                    }
                }
            }
        }
        if (setItem == null) {
            String membersStr = getMembersAsString(sortStep);
            setItem = new ObjectCache(step, membersStr);
            comboItems.insertElementAt(setItem, 1);
        }

        // The "more" entry is always the last item.
        comboItems.addElement(StepView.m_strMore);

        editor.setItems(comboItems);
        if (setItem != null)
            editor.setSelectedItem(setItem);
    }

    /**
     * Turns a member name into its display member before adding it to the combo.
     */
    private void addString(HyperLinkCombo combo, String value) {
        addObject(combo, m_queryBuilder.m_qautil.getDimMember(m_queryBuilder
                .getAvailableQueryAccess(), m_step.getDimension(), value));
    }

    /**
     * A null value is ignored. A value already in the combo is selected at its index; a new value
     * is inserted at index 0 and selected.
     */
    private void addObject(HyperLinkCombo combo, Object value) {
        if (value != null) {
            int valueIdx = QueryBuilderUtils.indexOf(combo, value);
            if (valueIdx == -1) {
                combo.insertItemAt(value, 0);
                combo.setSelectedItem(value);
            } else {
                combo.setSelectedIndex(valueIdx);
            }
        }
    }
}
