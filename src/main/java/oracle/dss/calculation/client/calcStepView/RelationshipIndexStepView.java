/*
 * Edits a relationship index calculation step through three controls: a combo of measures
 * dimensioned by time, a combo of base time members, and a qualifier panel that holds the base
 * dimension member as a QDR. initStepViewMembers creates the controls, initStepViewUI lays them
 * out, and initStepViewData fills the measure combo. The time combo and the qualifier panel are
 * refilled whenever the measure changes, through fireOperandUpdate and fireMeasureUpdate.
 * updateData copies values from the step into the controls when passed true, and from the controls
 * back into the step when passed false. Selections made in code are wrapped in
 * setInitializing(true)/(false) so that processComboEvent ignores them.
 */
package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.dss.calculation.client.calcBuilder.CalcBuilderContext;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.ObjectCache;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.GuiContext;
import oracle.dss.datautil.gui.StandardButton;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.panel.QualifyQdrPanel;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RelationshipIndexStep;
import oracle.dss.util.QDR;

public class RelationshipIndexStepView extends DefaultCalcStepView implements StepView {
  
  // Operand indices: 2 = index measure, 5 = base dimension member, 6 = base time member
  public boolean updateData(boolean operandVal) {
    // With true, the measure is selected first and fireOperandUpdate(2) then refills the time
    // combo and loads the qualifier panel. The stored base time member is selected only after that
    // refill, because initBaseTimeMemberData flushes the combo and would drop an earlier
    // selection. With false, the measure and time member are written to the step, then the
    // qualifier panel's QDR. The first false result stops the sequence and is returned.
    int index = 0;
    boolean status = updateOperand(2, operandVal);
    
    if (!status)
      return status;
    
    if (operandVal)
      fireOperandUpdate(2); 
    
    status = updateOperand(6, operandVal);
    
    if (!status)
      return status;
    
    if (!operandVal)
      status = updateBaseDimMemberOperand(operandVal);
    
    return status;
  }
  
  protected boolean fireOperandUpdate(int operandIndex) {
    int index = 0;
    boolean bSet = false, status = true;
    CalcBuilderContext context = null;
    Component component = null;
    String label = null;
    
    // Only operand 2 has follow-up work. For any other index, status stays true and only the
    // cursor is toggled.
    context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null)
      return false; 
    
    BuilderDialog dialog = CalcBuilderUtils.toBuilderDialog(context);
    if (dialog != null)
      component = dialog.getComponent(); 
    // Predefined cursor 3 is Cursor.WAIT_CURSOR and 0 is DEFAULT_CURSOR. bSet records whether this
    // call switched the cursor, so a wait cursor that was already showing is not reset here.
    Cursor waitCursor = Cursor.getPredefinedCursor(3);
    if (component != null && component.getCursor() != waitCursor) {
      component.setCursor(waitCursor);
      bSet = true;
    } 
    
    if (operandIndex == 2)
      status = fireMeasureUpdate(); 
    
    if (component != null && bSet)
      component.setCursor(Cursor.getPredefinedCursor(0)); 
    
    return status;
  }
  
  protected JPanel getBaseDimMemberPanel() {
    JPanel basePanel = null, labelPanel = null;
    JComponent qualifyPanel = null;
    Dimension parentSize = null;
    
    basePanel = new JPanel();
    // BoxLayout axis 1 is Y_AXIS, so the title label sits above the qualifier row with a 1-pixel
    // gap. The title starts as a single space, giving the label a text line before
    // fireMeasureUpdate fills it in; alignment value 2 is SwingConstants.LEFT.
    basePanel.setLayout(new BoxLayout(basePanel, 1));
    
    m_lblQualifyQdrTitle = new JLabel(" ", 2);
    m_lblQualifyQdrTitle.setAlignmentX(0.0F);
    
    // A null result means the QualifyQdrPanel failed to initialize, and initStepViewUI then
    // abandons the whole layout.
    qualifyPanel = getQualifyQdrPanel();
    if (qualifyPanel == null)
      return null; 
    qualifyPanel.setAlignmentX(0.0F);
    
    basePanel.add(m_lblQualifyQdrTitle);
    basePanel.add(Box.createRigidArea(new Dimension(0, 1)));
    basePanel.add(qualifyPanel);
    
    return basePanel;
  }
  
  protected JPanel getBaseTimeMemberPanel() {
    JPanel operPanel = null, labelPanel = null;
    JComponent qualifyPanel = null;
    Dimension parentSize = null;
    BuilderContext context = null;
    String label = null;
    
    context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null)
      return null; 
    
    // Falls back to this view's preferred size when the context reports no size.
    parentSize = context.getSize();
    if (parentSize == null)
      parentSize = getPreferredSize(); 
    
    // m_cboBaseTimeMember must already exist; initStepViewMembers creates it before initStepViewUI
    // calls this.
    operPanel = new JPanel();
    operPanel.setLayout(new BoxLayout(operPanel, 0));
    
    label = DefaultBuilderContext.getIntlString("indexBaseTimeMember");
    m_lblBaseTimeMember = new JLabel(label, 2);
    // The combo is pinned to a quarter of the parent width, e.g. 800 pixels gives 200. Preferred,
    // minimum and maximum sizes are made equal so BoxLayout cannot stretch it, and the height
    // stays the combo's own preferred height.
    if (parentSize != null) {
      m_cboBaseTimeMember.setPreferredSize(new Dimension(parentSize.width / 4, m_cboBaseTimeMember
            .getPreferredSize().height));
      m_cboBaseTimeMember.setMinimumSize(m_cboBaseTimeMember.getPreferredSize());
      m_cboBaseTimeMember.setMaximumSize(m_cboBaseTimeMember.getPreferredSize());
    } 
    
    operPanel.add(m_lblBaseTimeMember);
    operPanel.add(Box.createRigidArea(new Dimension(4, 0)));
    operPanel.add(m_cboBaseTimeMember);
    
    return operPanel;
  }
  
  protected int getDefaultSelectedIndex(int operandIndex) {
    // Every operand defaults to the first entry, index 0. setSelectedItem uses this value when the
    // step holds no ID.
    switch (operandIndex) {
      case 2:
        return 0;
      case 6:
        return 0;
    } 
    return 0;
  }
  
  protected JPanel getMeasurePanel() {
    JPanel operPanel = null, measurePanel = null, 
      labelPanel = null;
    JComponent measureButtonPanel = null, allMeasurePanel = null;
    Dimension parentSize = null;
    BuilderContext context = null;
    String label = null;
    
    context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null)
      return null; 
    
    // Unlike the time panel there is no fallback size here, so with a null size the combo and the
    // button keep their natural sizes.
    parentSize = context.getSize();
    
    operPanel = new JPanel();
    operPanel.setLayout(new BoxLayout(operPanel, 0));
    
    label = DefaultBuilderContext.getIntlString("indexMeasure");
    m_lblMeasure = new JLabel(label, 2);
    if (parentSize != null) {
      m_cboMeasure.setPreferredSize(new Dimension(parentSize.width / 4, m_cboMeasure
            .getPreferredSize().height));
      m_cboMeasure.setMinimumSize(m_cboMeasure.getPreferredSize());
      m_cboMeasure.setMaximumSize(m_cboMeasure.getPreferredSize());
    } 
    
    // The multi-measure button exists only when the context enabled it in initStepViewMembers.
    // When present it gets the same quarter-width sizing as the combo and sits 24 pixels after it.
    if (m_btnMultiMeasure != null) {
      m_btnMultiMeasure.setAlignmentY(0.5F);
      if (parentSize != null) {
        m_btnMultiMeasure.setPreferredSize(new Dimension(parentSize.width / 4, m_btnMultiMeasure
              .getPreferredSize().height));
        m_btnMultiMeasure.setMinimumSize(m_btnMultiMeasure.getPreferredSize());
        m_btnMultiMeasure.setMaximumSize(m_btnMultiMeasure.getPreferredSize());
      } 
    } 
    
    operPanel.add(m_lblMeasure);
    operPanel.add(Box.createRigidArea(new Dimension(4, 0)));
    operPanel.add(m_cboMeasure);
    
    if (m_btnMultiMeasure != null) {
      operPanel.add(Box.createRigidArea(new Dimension(24, 0)));
      operPanel.add(m_btnMultiMeasure);
    } 
    
    return operPanel;
  }
  
  protected JPanel getQualifyQdrPanel() {
    JPanel operPanel = null;
    
    operPanel = new JPanel();
    operPanel.setLayout(new BoxLayout(operPanel, 0));
    
    // The blank dummy label stands in for a caption in front of the qualifier panel.
    // initStepViewUI puts it in the label list passed to updateComponentWidth, together with the
    // measure and time captions.
    m_lblBaseDimMemberDummy = new JLabel(" ", 2);
    // m_baseDimMemberPanel must already be created by initStepViewMembers. If its contents fail to
    // initialize, null propagates up through getBaseDimMemberPanel.
    if (!m_baseDimMemberPanel.initializeContents())
      return null; 
    
    operPanel.add(m_lblBaseDimMemberDummy);
    operPanel.add(Box.createRigidArea(new Dimension(4, 0)));
    operPanel.add(m_baseDimMemberPanel);
    
    return operPanel;
  }
  
  protected boolean initStepViewData() {
    boolean bSuccess = false;
    int index = 0;
    CalcStep calcStep = null;
    
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (calcStep == null)
      return false; 
    
    // Only the measure combo is filled here. The time combo and the qualifier panel depend on the
    // chosen measure, so fireMeasureUpdate fills them when updateData(true) runs or when the
    // measure changes.
    if (!(calcStep instanceof RelationshipIndexStep))
      return false; 
    
    bSuccess = initOperand(2);
    if (!bSuccess)
      return bSuccess; 
    
    return bSuccess;
  }
  
  protected boolean initStepViewMembers() {
    boolean bSuccess = false;
    int index = 0;
    CalcBuilderContext context = null;
    CalcStep calcStep = null;
    Component component = null;
    
    context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null)
      return false; 
    
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (calcStep == null)
      return false; 
    
    // When the dialog has a component, it becomes the qualifier panel's container below.
    BuilderDialog dialog = CalcBuilderUtils.toBuilderDialog(context);
    if (dialog != null)
      component = dialog.getComponent(); 
    
    // Superclass setup must succeed first; its failure is returned unchanged.
    bSuccess = super.initStepViewMembers();
    if (!bSuccess)
      return bSuccess; 
    
    // Each control is created only while its field is null, so repeated calls keep the existing
    // controls and their listeners. Both combos share m_cboListener, which routes user selections
    // to processComboEvent. Their non-sticky item count is taken from the context's popup item
    // count and later caps how many members initOperandData adds.
    if (m_cboMeasure == null) {
      m_cboMeasure = new BuilderCombo();
      m_cboMeasure.setEnabled(true);
      m_cboMeasure.setEditable(false);
      m_cboMeasure.setNonStickyItemCount(context.getPopupItemCount());
      m_cboMeasure.addUserListener(m_cboListener);
    } 
    
    if (m_cboBaseTimeMember == null) {
      m_cboBaseTimeMember = new BuilderCombo();
      m_cboBaseTimeMember.setEnabled(true);
      m_cboBaseTimeMember.setEditable(false);
      m_cboBaseTimeMember.setNonStickyItemCount(context.getPopupItemCount());
      m_cboBaseTimeMember.addUserListener(m_cboListener);
    } 
    
    // The button is created only when the context makes multi-measure visible. Otherwise
    // m_btnMultiMeasure stays null and getMeasurePanel leaves it out.
    if (m_btnMultiMeasure == null && context.getMultiMeasureVisible()) {
      m_btnMultiMeasure = new StandardButton(DefaultBuilderContext.getIntlString("btnMultiMeas"));
      m_btnMultiMeasure.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
              RelationshipIndexStepView.this.selectMultiMeasure();
            }
          });
    } 
    
    if (m_baseDimMemberPanel == null) {
      m_baseDimMemberPanel = new QualifyQdrPanel();
      m_baseDimMemberPanel.setContext(context.getMetadataManager(), context
          .getQueryContext());
      m_baseDimMemberPanel.setDisplayLabelType(context.getDisplayLabelType());
      m_baseDimMemberPanel.setContainer(component);
    } 
    
    return true;
  }
  
  protected boolean initStepViewUI() {
    boolean bSuccess = false;
    int index = 0;
    String label = null;
    JLabel lastLabel = null;
    JPanel helperPanel = null;
    CalcStep calcStep = null;
    Vector labels = null;
    
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (calcStep == null)
      return false; 
    
    bSuccess = super.initStepViewUI();
    if (!bSuccess)
      return bSuccess; 
    
    // BoxLayout axis 1 stacks three rows vertically: measure, base time member, and base dimension
    // member. Each row builder relies on the controls from initStepViewMembers and returns null on
    // failure, which ends the layout with false.
    setAlignmentX(0.0F);
    setLayout(new BoxLayout(this, 1));
    
    JComponent measurePanel = getMeasurePanel();
    if (measurePanel == null)
      return false; 
    measurePanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
    measurePanel.setAlignmentX(0.0F);
    
    JComponent baseTimeMemberPanel = getBaseTimeMemberPanel();
    if (baseTimeMemberPanel == null)
      return false; 
    baseTimeMemberPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
    baseTimeMemberPanel.setAlignmentX(0.0F);
    
    JComponent baseDimMemberPanel = getBaseDimMemberPanel();
    if (baseDimMemberPanel == null)
      return false; 
    baseDimMemberPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
    baseDimMemberPanel.setAlignmentX(0.0F);
    
    add(measurePanel);
    add(baseTimeMemberPanel);
    add(baseDimMemberPanel);
    
    // The three captions go to updateComponentWidth together, including the blank dummy label for
    // the qualifier row. A caption left out of this list is left out of that width adjustment.
    labels = new Vector();
    labels.addElement(m_lblMeasure);
    labels.addElement(m_lblBaseTimeMember);
    labels.addElement(m_lblBaseDimMemberDummy);
    
    updateComponentWidth(labels);
    
    labels = null;
    return true;
  }
  
  protected void processComboEvent(ActionEvent e) {
    CalcBuilderContext context = null;
    CalcStep calcStep = null;
    int operandIndex = 0;
    boolean bOpen = false;
    int memberIndex = -1, measureIndex = -1, i = 0;
    String dimensionID = null, label = null;
    Vector dimensions = null;
    BuilderCombo cboOper = null;
    
    // Selections made in code are bracketed by setInitializing, so this returns early for them and
    // reacts only to user choices.
    if (isInitializing())
      return; 
    
    context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null)
      return; 
    
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (calcStep == null)
      return; 
    
    // Only the two combos map to operands; events from any other source are ignored.
    operandIndex = getOperandType(e.getSource());
    if (operandIndex == -1)
      return; 
    
    cboOper = getOperandCombo(operandIndex);
    if (cboOper == null)
      return; 
    
    // The "more" entry opens the member list dialog for the operand's dimension
    label = cboOper.isValidDefaultItem(cboOper.getSelectedItem());
    if (label != null && label.equalsIgnoreCase("more")) {
      DimensionMember member = null;
      
      // For the measure combo, the dimension comes from the measure dimension lookup; for the time
      // combo it is the context's time dimension. With no dimension ID the event is dropped and
      // the combo stays on its current entry.
      if (operandIndex == 2 || operandIndex == 6) {
        if (operandIndex == 2) {
          member = DataUtils.getMeasureDimension(null, context.getMetadataManager(), context
              .getDisplayLabelType());
          if (member != null)
            dimensionID = member.getDimMemberID(); 
        } else if (operandIndex == 6) {
          dimensionID = context.getTimeDimension();
        } 
        
        if (dimensionID == null)
          return; 
        
        member = Utils.showMemberListDialog(context, dimensionID, null, 
            context.getDisplayLabelType(), null, null, this, null, null);
      } 
      
      // A cancelled dialog (null member) quietly puts the selection back on index 0. A chosen
      // member that is already listed is selected quietly. A member that is not listed replaces
      // the combo's non-sticky item.
      if (member == null) {
        setInitializing(true);
        cboOper.setSelectedIndex(0);
        setInitializing(false);
      } else {
        memberIndex = Utils.getSelectedIndex(cboOper.getListUserObjects(2), member
            .getDimMemberID());
        
        if (memberIndex < 0) {
          cboOper.replaceNonStickyItem(member, null);
        } else {
          setInitializing(true);
          cboOper.setSelectedIndex(memberIndex);
          setInitializing(false);
        } 
      } 
    } 
    
    // Any measure change clears the stored base dimension member, because that QDR was built
    // around the old measure. With operand 5 empty, updateBaseDimMemberOperand(true) rebuilds it
    // from the newly selected measure when fireOperandUpdate runs next.
    if (operandIndex == 2)
      setOperandValue(calcStep, 5, null); 
    
    fireOperandUpdate(operandIndex);
  }
  
  private CalcValue buildOperandValue(int operandIndex, String value, String timeDimension) {
    CalcValue calcValue = null;
    QDR qdr = null;
    GuiContext context = null;
    
    context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null)
      return null; 
    
    if (value == null || context.getMetadataManager() == null)
      return null; 
    
    // A measure value becomes a QDR keyed on the measure dimension with one pair, e.g. value M1
    // gives (measure dimension ID, M1). A time value becomes a QDR with the single pair
    // (timeDimension, value). Any other index, a null value or a missing metadata manager yields
    // null, and updateOperand passes that null on to setOperandValue.
    switch (operandIndex) {
      case 2:
        DimensionMember measureDimension = DataUtils.getMeasureDimension(null, context
            .getMetadataManager(), "dimName");
        if (measureDimension == null)
          return null; 
        
        qdr = new QDR(measureDimension.getDimMemberID());
        qdr.addDimMemberPair(measureDimension.getDimMemberID(), value);
        // The QDR Class object is resolved once through loadClass and cached in the static
        // qdrClass field.
        calcValue = new CalcValue(qdr, (qdrClass != null) ? qdrClass : (qdrClass = loadClass("oracle.dss.util.QDR")));
        break;
      case 6:
        qdr = new QDR();
        qdr.addDimMemberPair(timeDimension, value);
        calcValue = new CalcValue(qdr, (qdrClass != null) ? qdrClass : (qdrClass = loadClass("oracle.dss.util.QDR")));
        break;
    } 
    
    return calcValue;
  }
  
  private boolean fireMeasureUpdate() {
    boolean bSuccess = false;
    int index = 0;
    String measure = null, baseTimeMember = null;
    String[] temp = null;
    DimensionMember member = null;
    CalcBuilderContext context = null;
    CalcStep calcStep = null;
    String label = null;
    
    context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null)
      return false; 
    
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (calcStep == null)
      return false; 
    
    // The selected measure ID is turned into its display label. If no label is found, measure
    // becomes null and the title keeps its previous text.
    measure = getSelectedItem(2);
    if (measure != null && measure.length() > 0) {
      ObjectCache objectCache = DataUtils.getMeasureLabel(context.getMetadataManager(), "dimName", 
          context.getDisplayLabelType(), measure);
      
      measure = null;
      if (objectCache != null)
        measure = objectCache.toString(); 
    } 
    
    if (measure != null && measure.length() > 0) {
      temp = new String[1];
      temp[0] = measure;
      // The label is the only argument to the localized pattern, filling its {0} placeholder. If
      // formatting gives an empty string, the default title is used instead.
      label = m_baseDimMemberFormat.format(temp);
      if (label != null && label.length() > 0) {
        m_lblQualifyQdrTitle.setText(label);
      } else {
        m_lblQualifyQdrTitle.setText(DefaultBuilderContext.getIntlString("indexBaseDimMemberDefTitle"));
      } 
    } 
    
    // The time combo is refilled after every measure change. The qualifier panel is then reloaded,
    // either from the step or from the new measure.
    bSuccess = initOperand(6);
    if (!bSuccess)
      return bSuccess; 
    
    return updateBaseDimMemberOperand(true);
  }
  
  private String getOperandValue(CalcValue calcValue) {
    String dimensionId = null, memberID = null;
    QDR qdr = null;
    
    if (calcValue == null)
      return null; 
    
    // Types are compared by identity with the cached Class objects. For a QDR the measure
    // dimension is read first; otherwise the QDR must hold exactly one dimension, whose member is
    // taken. For example, a time-only QDR (Time, Jan) yields Jan, while two non-measure dimensions
    // yield null.
    if (calcValue.getType() == ((qdrClass != null) ? qdrClass : (qdrClass = loadClass("oracle.dss.util.QDR")))) {
      qdr = (QDR)calcValue.getValue();
      dimensionId = qdr.getMeasureDim();
      if (dimensionId == null) {
        if (qdr.size() != 1)
          return null; 
        
        Enumeration<?> elements = qdr.getDimensions();
        dimensionId = (String) elements.nextElement();
      } 
      
      if (dimensionId == null)
        return null; 
      
      // The member object is converted with toString and copied into a new String; an empty ID is
      // treated as absent.
      memberID = qdr.getDimMember(dimensionId).toString();
      
      if (memberID == null || memberID.length() == 0)
        return null; 
      
      memberID = new String(memberID);
    } else if (calcValue.getType() == ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")))) {
      memberID = new String((String)calcValue.getValue());
    } else {
      return null;
    } 
    
    return memberID;
  }
  
  private BuilderCombo getOperandCombo(int operandIndex) {
    // Only operands 2 and 6 have combos. Index 5 is edited through m_baseDimMemberPanel, so it
    // gets null here like any unknown index.
    switch (operandIndex) {
      case 2:
        return m_cboMeasure;
      case 6:
        return m_cboBaseTimeMember;
    } 
    
    return null;
  }
  
  private DimensionMember getOperandItem(int operandIndex, String operandID, String dimensionName) {
    CalcBuilderContext context = null;
    CalcStep calcStep = null;
    DimensionMember member = null;
    
    context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null)
      return null; 
    
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (calcStep == null)
      return null; 
    
    // Builds a display item for an ID that is not in the combo. Measures get their label from
    // metadata; time members are looked up through the query context within the context's time
    // dimension. Other indexes return null.
    if (operandIndex == 2) {
      member = DataUtils.getMeasureLabel(context.getMetadataManager(), dimensionName, context
          .getDisplayLabelType(), operandID);
    } else if (operandIndex == 6) {
      member = DataUtils.getDimensionMemberLabel(context.getQueryContext(), dimensionName, context
          .getDisplayLabelType(), context.getTimeDimension(), operandID);
    } 
    
    return member;
  }
  
  private int getOperandType(Object source) {
    int operandIndex = 0;
    
    // Does the reverse of getOperandCombo, comparing by reference; -1 marks a source that is
    // neither combo.
    if (source == m_cboMeasure) {
      operandIndex = 2;
    } else if (source == m_cboBaseTimeMember) {
      operandIndex = 6;
    } else {
      return -1;
    } 
    
    return operandIndex;
  }
  
  private CalcValue getOperandValue(CalcStep calcStep, int operandIndex) {
    CalcValue calcValue = null;
    
    if (calcStep == null || !(calcStep instanceof RelationshipIndexStep))
      return null; 
    
    // Index 5 is readable here because the base dimension member is stored in the step even though
    // it has no combo. Steps that are not a RelationshipIndexStep, and unknown indexes, give null.
    switch (operandIndex) {
      case 2:
        calcValue = ((RelationshipIndexStep)calcStep).getIndexMeasure();
        break;
      case 6:
        calcValue = ((RelationshipIndexStep)calcStep).getIndexBaseTimeMember();
        break;
      case 5:
        calcValue = ((RelationshipIndexStep)calcStep).getIndexBaseDimMember();
        break;
      default:
        return null;
    } 
    
    return calcValue;
  }
  
  private String getSelectedItem(int operandIndex) {
    String item = null;
    BuilderCombo cboOper = null;
    DimensionMember member = null;
    
    cboOper = getOperandCombo(operandIndex);
    if (cboOper == null)
      return null; 
    
    // If the selected object is not a DimensionMember, the cast throws and the exception becomes
    // null. Callers cannot tell this apart from an empty selection.
    try {
      member = (DimensionMember)cboOper.getSelectedItem();
    } catch (Exception ex) {
      return null;
    } 
    
    if (member == null)
      return null; 
    
    item = member.getDimMemberID();
    
    return item;
  }
  
  private Hashtable getHashtableDimensionMembers() {
    return m_hashtableDimensionMembers;
  }
  
  private Hashtable setHashtableDimensionMembers(Hashtable htDimensionMembers) {
    // Returns the table just stored, so a caller can assign and use it in one expression.
    m_hashtableDimensionMembers = htDimensionMembers;
    return m_hashtableDimensionMembers;
  }
  
  private Hashtable getDimensionMembers(CalcBuilderContext context, String dimensionId) {
    Vector vecMembers = null;
    Hashtable htDimensionMembers = null;
    Enumeration<?> enumerator = null;
    ObjectCache cacheMember = null;
    
    if (dimensionId == null)
      return htDimensionMembers; 
    
    try {
      // Members of every hierarchy of the dimension are gathered into one table that maps each
      // member to its hierarchy's unique ID. A member found in several hierarchies keeps the last
      // hierarchy's ID, since put overwrites. A null dimension ID returns null, and any exception
      // is printed and also returns null.
      MDHierarchy[] mdHierarchies = context.getMetadataManager().getDimensionByUniqueID(dimensionId).getHierarchies();
      
      for (int i = 0; i < mdHierarchies.length; i++) {
        vecMembers = new Vector();
        
        if (DataUtils.getDimensionMembers(context.getQueryContext(), dimensionId, mdHierarchies[i]
              .getUniqueID(), null, context.getDisplayLabelType(), vecMembers)) {
          // A new table is created and stored in m_hashtableDimensionMembers only while that field
          // is still null, and only then is the local htDimensionMembers assigned.
          if (getHashtableDimensionMembers() == null)
            htDimensionMembers = setHashtableDimensionMembers(new Hashtable()); 
          
          for (int j = 0; j < vecMembers.size(); j++)
            htDimensionMembers.put(vecMembers.elementAt(j), mdHierarchies[i].getUniqueID());  
        } 
      } 
    } catch (Exception ex) {
      ex.printStackTrace();
      return null;
    } 
    
    return htDimensionMembers;
  }
  
  private boolean initBaseTimeMemberData() {
    boolean bSuccess = false;
    int index = 0;
    CalcBuilderContext context = null;
    CalcStep calcStep = null;
    BuilderCombo cboBaseTimeMember = null;
    Vector vecTimeMembers = null;
    String timeDimension = null, timeHierarchy = null;
    
    context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null)
      return false; 
    
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (calcStep == null)
      return false; 
    
    cboBaseTimeMember = getOperandCombo(6);
    if (cboBaseTimeMember == null)
      return false; 
    
    // Members come from the default hierarchy of the context's time dimension. A missing or empty
    // time dimension skips the lookup, and an exception during it returns false.
    timeDimension = context.getTimeDimension();
    if (timeDimension != null && timeDimension.length() > 0)
      try {
        timeHierarchy = DataUtils.getDefaultHierarchy(context.getMetadataManager(), 
            timeDimension);
        
        vecTimeMembers = new Vector();
        bSuccess = DataUtils.getDimensionMembers(context.getQueryContext(), 
            timeDimension, timeHierarchy, null, 
            context.getDisplayLabelType(), vecTimeMembers);
      } catch (Exception ex) {
        return false;
      }  
    
    // Without time members the combo is emptied and disabled
    if (vecTimeMembers == null || vecTimeMembers.size() == 0) {
      setInitializing(true);
      cboBaseTimeMember.flushContents();
      cboBaseTimeMember.setEnabled(false);
      setInitializing(false);
      return true;
    } 
    
    // With bMeasureFromContext false, initOperandData adds the "more" entry only when
    // canAddItemToCombo allows it.
    setInitializing(true);
    initOperandData(vecTimeMembers, 6, false);
    setInitializing(false);
    
    return true;
  }
  
  private boolean initMeasureData() {
    boolean bSuccess = false;
    int index = 0;
    CalcBuilderContext context = null;
    Vector vecMeasures = null, vecTimeMeasures = null, vecMeasureContext = null;
    DimensionMember measure = null;
    boolean bMeasureFromContext = false;
    
    context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null)
      return false; 
    
    vecMeasures = new Vector();
    
    // Measures are first taken from the context's measure context. bMeasureFromContext stays true
    // only if that list produced labels.
    bMeasureFromContext = true;
    vecMeasureContext = context.getMeasureContext();
    if (vecMeasureContext != null && vecMeasureContext.size() > 0)
      bSuccess = DataUtils.getMeasuresLabel(context.getMetadataManager(), 
          "dimName", context.getDisplayLabelType(), vecMeasureContext, vecMeasures); 
    
    // If the context list is missing or empty, or its lookup fails, all measures from metadata are
    // used and bMeasureFromContext becomes false.
    if (!bSuccess || vecMeasures.size() == 0) {
      bMeasureFromContext = false;
      bSuccess = DataUtils.getMeasures(context.getMetadataManager(), 
          context.getDisplayLabelType(), vecMeasures);
    } 
    
    if (!bSuccess || vecMeasures.size() == 0)
      return false; 
    
    vecTimeMeasures = new Vector();
    
    // Only measures dimensioned by the time dimension can be indexed
    for (int i = 0; i < vecMeasures.size(); i++) {
      measure = (DimensionMember)vecMeasures.elementAt(i);
      
      if (DataUtils.isDimensionedBy(context.getMetadataManager(), measure.getDimMemberID(), 
            context.getTimeDimension()))
        vecTimeMeasures.addElement(measure); 
    } 
    
    // With no time-dimensioned measure the step cannot be built, so false is returned and
    // initStepViewData fails.
    if (vecTimeMeasures.size() == 0)
      return false; 
    
    setInitializing(true);
    // Passing bMeasureFromContext makes initOperandData always append the "more" entry for a list
    // supplied by the context.
    bSuccess = initOperandData(vecTimeMeasures, 2, bMeasureFromContext);
    setInitializing(false);
    
    return bSuccess;
  }
  
  private boolean initOperand(int operandIndex) {
    boolean bSuccess = false;
    int index = 0;
    
    // Indexes other than 2 and 6 have nothing to load and count as success.
    switch (operandIndex) {
      case 2:
        bSuccess = initMeasureData();
        break;
      case 6:
        bSuccess = initBaseTimeMemberData();
        break;
      default:
        return true;
    } 
    
    return bSuccess;
  }
  
  private boolean initOperandData(Vector operandItems, int operandIndex, boolean bMeasureFromContext) {
    boolean bSuccess = false;
    int index = 0;
    String operandItem = null;
    BuilderCombo cboBackOper = null, cboOPer = null;
    int curSel = -1, indexSel = -1;
    
    if (operandItems == null || operandItems.size() == 0)
      return false; 
    
    cboOPer = getOperandCombo(operandIndex);
    if (cboOPer == null)
      return false; 
    
    // The combo is cleared, then filled with at most its non-sticky item count, e.g. a count of 10
    // with 25 members adds the first 10, while 4 members add all 4. Members use type code 2, the
    // same code that getListUserObjects(2) searches when IDs are matched.
    cboOPer.flushContents();
    
    int iBound = cboOPer.getNonStickyItemCount();
    if (iBound > operandItems.size())
      iBound = operandItems.size(); 
    
    for (index = 0; index < iBound; index++)
      cboOPer.addItem(operandItems.elementAt(index), 2, null); 
    
    // The "more" entry, added with type code 1, is the item processComboEvent answers by opening
    // the member list dialog. It is always added for context measures; otherwise it is added only
    // when canAddItemToCombo allows it.
    if (bMeasureFromContext) {
      bSuccess = true;
    } else {
      bSuccess = cboOPer.canAddItemToCombo(operandItems, "more");
    } 
    
    if (bSuccess)
      cboOPer.addItem("more", 1, null); 
    
    // Returns true whether or not "more" was added.
    cboOPer.initializeContents();
    
    return true;
  }
  
  private boolean selectMultiMeasure() {
    boolean bUpdate = false;
    int index = 0;
    CalcBuilderContext context = null;
    CalcStep calcStep = null;
    
    context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null)
      return false; 
    
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (calcStep == null)
      return false; 
    
    if (!(calcStep instanceof RelationshipIndexStep))
      return false; 
    
    // Opens the multi-measure chooser for this step, parented to the dialog that contains this
    // view, and returns its result; the button listener ignores that result.
    return CalcBuilderUtils.showMultiMeasures(context, calcStep, Utils.findParentDialog(this), null);
  }
  
  private boolean setOperandValue(CalcStep calcStep, int operandIndex, CalcValue calcValue) {
    boolean bSuccess = true;
    
    if (calcStep == null || !(calcStep instanceof RelationshipIndexStep))
      return false; 
    
    // Writes one operand into the step, passing a null calcValue through to the setter. Unknown
    // indexes change nothing and return false.
    switch (operandIndex) {
      case 2:
        ((RelationshipIndexStep)calcStep).setIndexMeasure(calcValue);
        break;
      case 6:
        ((RelationshipIndexStep)calcStep).setIndexBaseTimeMember(calcValue);
        break;
      case 5:
        ((RelationshipIndexStep)calcStep).setIndexBaseDimMember(calcValue);
        break;
      default:
        bSuccess = false;
        break;
    } 
    
    return bSuccess;
  }
  
  private boolean setSelectedItem(int operandIndex, String operandID) {
    int memberIndex = -1, measureIndex = -1;
    DimensionMember item = null;
    BuilderContext context = null;
    CalcStep calcStep = null;
    BuilderCombo cboOper = null;
    
    context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null)
      return false; 
    
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (calcStep == null)
      return false; 
    
    if (!(calcStep instanceof RelationshipIndexStep))
      return false; 
    
    cboOper = getOperandCombo(operandIndex);
    if (cboOper == null)
      return false; 
    
    // A null or empty ID selects the default index. Other IDs are matched against the combo's
    // type-2 user objects. An ID not in the list, such as one beyond the non-sticky limit, is
    // looked up and placed in the non-sticky slot. True is returned even when that lookup finds
    // nothing.
    if (operandID == null || operandID.length() == 0) {
      cboOper.setSelectedIndex(getDefaultSelectedIndex(operandIndex));
    } else {
      memberIndex = Utils.getSelectedIndex(cboOper.getListUserObjects(2), operandID);
      
      if (memberIndex >= 0) {
        cboOper.setSelectedIndex(memberIndex);
      } else {
        item = getOperandItem(operandIndex, operandID, "dimName");
        if (item != null)
          cboOper.replaceNonStickyItem(item, null); 
      } 
    } 
    
    return true;
  }
  
  private boolean updateOperand(int operandIndex, boolean operandVal) {
    boolean bSuccess = false;
    String operandID = null;
    String operandName = null;
    CalcValue calcValue = null;
    CalcBuilderContext context = null;
    CalcStep calcStep = null;
    BuilderCombo cboOper = null;
    String timeDimension = null;
    
    context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null)
      return false; 
    
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (calcStep == null)
      return false; 
    
    if (!(calcStep instanceof RelationshipIndexStep))
      return false; 
    
    cboOper = getOperandCombo(operandIndex);
    // With true, the stored value is read back into the combo while initializing is set, so
    // processComboEvent does not treat it as a user change. An index with no combo is skipped as
    // success. A stored value with no readable ID leaves the combo as it is.
    if (operandVal) {
      if (cboOper == null)
        return true; 
      
      setInitializing(true);
      calcValue = getOperandValue(calcStep, operandIndex);
      if (calcValue != null)
        operandID = getOperandValue(calcValue); 
      if (operandID != null)
        setSelectedItem(operandIndex, operandID); 
      setInitializing(false);
    } else {
      // With false, the current selection is written back, and the time member's QDR is keyed on
      // the context's time dimension. With no selection, a null CalcValue is passed to the step.
      if (operandIndex == 6) {
        timeDimension = context.getTimeDimension();
      } else {
        timeDimension = null;
      } 
      
      setOperandValue(calcStep, operandIndex, buildOperandValue(operandIndex, 
            getSelectedItem(operandIndex), timeDimension));
    } 
    
    return true;
  }
  
  private boolean updateBaseDimMemberOperand(boolean operandVal) {
    boolean bSuccess = false;
    int index = 0;
    CalcStep calcStep = null;
    CalcBuilderContext context = null;
    CalcValue calcValue = null;
    QDR qdr = null;
    DimensionMember dimMeasure = null;
    String measure = null;
    Vector topLevelDimensions = null, baseTimeMember = null;
    
    context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null)
      return false; 
    
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (calcStep == null)
      return false; 
    
    if (!(calcStep instanceof RelationshipIndexStep))
      return false; 
    
    // With true, the step's operand 5 is loaded into the qualifier panel; a stored value of any
    // type other than QDR is ignored.
    if (operandVal) {
      calcValue = getOperandValue(calcStep, 5);
      if (calcValue != null && calcValue.getType() == ((qdrClass != null) ? qdrClass : (qdrClass = loadClass("oracle.dss.util.QDR")))) {
        qdr = (QDR)calcValue.getValue();
      } 
      
      // Without a stored base member, start from the selected measure
      if (qdr == null) {
        dimMeasure = DataUtils.getMeasureDimension(null, context.getMetadataManager(), 
            "dimName");
        measure = getSelectedItem(2);
        
        // The fallback QDR pairs the measure dimension with the selected measure ID. Without
        // either of them, false is returned and the panel is left unchanged.
        if (dimMeasure != null && measure != null)
          qdr = new QDR(dimMeasure.getDimMemberID()); 
        
        if (qdr != null) {
          qdr.addDimMemberPair(dimMeasure.getDimMemberID(), measure);
        } else {
          return false;
        } 
      } 
      
      // The filter list holds only the context's time dimension. It is handed to the panel before
      // the QDR, and updateData then refreshes the panel and gives the result.
      topLevelDimensions = new Vector();
      topLevelDimensions.addElement(context.getTimeDimension());
      m_baseDimMemberPanel.setFilterDimensions(topLevelDimensions);
      m_baseDimMemberPanel.setQDR(qdr);
      bSuccess = m_baseDimMemberPanel.updateData();
    } else {
      // With false, the panel's QDR is written back as operand 5; a null QDR stores a null value.
      qdr = m_baseDimMemberPanel.getQDR();
      if (qdr != null)
        calcValue = new CalcValue(qdr, (qdrClass != null) ? qdrClass : (qdrClass = loadClass("oracle.dss.util.QDR"))); 
      setOperandValue(calcStep, 5, calcValue);
      bSuccess = true;
    } 
    
    return bSuccess;
  }
  
  /**
   * Measure combo for operand 2; this and the time combo are created in initStepViewMembers, and
   * getOperandCombo and getOperandType map between them and the operand indexes.
   */
  protected BuilderCombo m_cboMeasure = null;
  
  protected BuilderCombo m_cboBaseTimeMember = null;
  
  /**
   * One listener instance serves both combos; processComboEvent tells them apart by event source.
   */
  protected ComboListener m_cboListener = new ComboListener();
  
  protected JLabel m_lblMeasure = null;
  
  protected JLabel m_lblBaseTimeMember = null;
  
  protected JLabel m_lblBaseDimMemberDummy = null;
  
  /**
   * Title above the qualifier panel. It is created holding a single space, and fireMeasureUpdate
   * sets its text from m_baseDimMemberFormat.
   */
  protected JLabel m_lblQualifyQdrTitle = null;
  
  /**
   * Built once per instance from the localized title pattern; fireMeasureUpdate passes the measure
   * label as its only argument.
   */
  protected MessageFormat m_baseDimMemberFormat = new MessageFormat(DefaultBuilderContext.getIntlString("indexBaseDimMemberTitle"));
  
  /**
   * Edits operand 5, the base dimension member QDR. Its QDR is set and read only in
   * updateBaseDimMemberOperand.
   */
  protected QualifyQdrPanel m_baseDimMemberPanel = null;
  
  protected StandardButton m_btnMultiMeasure = null;
  
  /**
   * Filled by getDimensionMembers with a member-to-hierarchy-ID mapping.
   */
  protected Hashtable m_hashtableDimensionMembers = null;
  
  /**
   * Forwards every combo action to the enclosing view's processComboEvent.
   */
  private class ComboListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      RelationshipIndexStepView.this.processComboEvent(e);
    }
    
    ComboListener() {}
  }
  
  /**
   * Resolves a class by name for the lazy qdrClass and stringClass caches. A missing class is
   * rethrown as NoClassDefFoundError, which the callers in this class do not catch.
   */
  static Class loadClass(String className) {
    Class<?> c = null;
    try {
      c = Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
    return c;
  }
  
  /**
   * Cached Class objects, filled on first use and compared by identity with CalcValue.getType().
   */
  static Class qdrClass;
  
  static Class stringClass;
}
