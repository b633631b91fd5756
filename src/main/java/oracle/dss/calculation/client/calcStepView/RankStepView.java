/*
 * Edits a rank calculation step through a Swing form of combos for dimension, hierarchy, level,
 * within level, measure and rank order, plus three radio buttons for the ranking scope.
 * initStepViewMembers creates the combos, initStepViewUI lays them out in rows, and
 * initStepViewData fills the dimension and rank order lists. updateData(true) copies the step's
 * values into the controls, and updateData(false) writes the controls back into the step. A user's
 * combo choice goes through ComboListener to processComboEvent, which reloads the combos that
 * depend on it. The shared initializing flag is set around every programmatic fill or selection so
 * those changes are not treated as user events.
 */
package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.dss.calculation.client.calcBuilder.CalcBuilderContext;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RankStep;
import oracle.dss.util.QDR;

public class RankStepView
  extends DefaultCalcStepView
  implements StepView
{
  
  /**
   * One listener instance is shared by all six combos and hands each user selection to
   * processComboEvent.
   */
  protected ComboListener m_cboListener = new RankStepView.ComboListener();
  /**
   * The combos are created lazily in initStepViewMembers, and getOperandCombo maps operand codes
   * to them: 3 dimension, 7 hierarchy, 4 level, 10 within level, 2 measure, 14 rank order. The
   * panel builders call methods on them, so initStepViewMembers must run before initStepViewUI.
   */
  protected BuilderCombo m_cboDimension;
  protected BuilderCombo m_cboHierarchy;
  protected BuilderCombo m_cboLevel;
  protected BuilderCombo m_cboWithinLevel;
  protected BuilderCombo m_cboMeasure;
  protected BuilderCombo m_cboRankOrder;
  /**
   * The labels are built by the panel builders, and initStepViewUI equalizes the widths of five of
   * them; the hierarchy label is left out of that group.
   */
  protected JLabel m_lblDimension;
  protected JLabel m_lblHierarchy;
  protected JLabel m_lblLevel;
  protected JLabel m_lblWithin;
  protected JLabel m_lblMeasure;
  protected JLabel m_lblRankOrder;
  /**
   * These buttons are created in the within panel builders and grouped in
   * getWithinParametersPanel; the selected one decides the within type written to the step.
   */
  protected JRadioButton m_btnWithinLevel;
  protected JRadioButton m_btnWithinTotal;
  protected JRadioButton m_btnWithinParent;
  /**
   * A click on any within radio button only re-evaluates which within controls are enabled and
   * writes nothing to the step.
   */
  protected WithinButtonListener m_withinButtonListener = new RankStepView.WithinButtonListener();
  
  /**
   * The fromStep flag sets the direction. When it is true, each operand is loaded from the step,
   * and after dimension, hierarchy and level the dependent combos are reloaded before their own
   * values are set. When it is false, every combo is written into the step and no reloads fire.
   * Processing stops at the first false result.
   */
  public boolean updateData(boolean fromStep)
  {
    boolean result = updateOperand(3, fromStep);
    if (!result) {
      return result;
    }
    if (fromStep) {
      fireOperandUpdate(3);
    }
    // Hierarchy follows dimension because its list was just rebuilt by fireOperandUpdate(3) for
    // the newly selected dimension.
    result = updateOperand(7, fromStep);
    if (!result) {
      return result;
    }
    if (fromStep) {
      fireOperandUpdate(7);
    }
    result = updateOperand(4, fromStep);
    if (!result) {
      return result;
    }
    if (fromStep) {
      fireOperandUpdate(4);
    }
    // The within scope comes after level because updateWithinParameters and the within-level list
    // both depend on the level selection.
    result = updateWithinOperand(fromStep);
    if (!result) {
      return result;
    }
    // Measure is read after the dimension cascade because initMeasureData keeps only measures
    // dimensioned by the selected dimension.
    result = updateOperand(2, fromStep);
    if (!result) {
      return result;
    }
    result = updateOperand(14, fromStep);
    if (!result) {
      return result;
    }
    return result;
  }
  
  /**
   * Turns a selected id into the CalcValue the step stores. It returns null when there is no calc
   * context, no metadata manager, no item, or an operand code that is not listed, and callers
   * store that null as it is. Example: operand 8 with dimension "D" and item "L" yields a QDR
   * holding the single pair D→L.
   */
  private CalcValue buildOperandValue(int operand, String item, String dimension)
  {
    CalcValue calcValue = null;
    
    CalcBuilderContext context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null) {
      return null;
    }
    if ((item == null) || (context.getMetadataManager() == null)) {
      return null;
    }
    QDR qdr;
    switch (operand)
    {
    // Dimension, hierarchy and level ids are stored as plain strings.
    case 3: 
    case 4: 
    case 7: 
      calcValue = new CalcValue(new String(item), String.class);
      
      break;
    // The within level is keyed by the rank dimension, so without a selected dimension no value
    // can be built.
    case 8: 
      if (dimension == null) {
        return null;
      }
      qdr = new QDR();
      qdr.addDimMemberPair(dimension, item);
      calcValue = new CalcValue(qdr, QDR.class);
      
      break;
    case 9: 
      new CalcValue(new String(item), String.class);
      // falls through: the within type is stored like the rank order
    case 14: 
      calcValue = new CalcValue(new String(item), String.class);
      
      break;
    // The measure is stored as a QDR on the measure dimension, with the measure id as its member;
    // it is null when no measure dimension is found.
    case 2: 
      DimensionMember measureDimension = DataUtils.getMeasureDimension("", context.getMetadataManager(), "dimName");
      
      if (measureDimension == null) {
        return null;
      }
      qdr = new QDR(measureDimension.getDimMemberID());
      qdr.addDimMemberPair(measureDimension.getDimMemberID(), item);
      calcValue = new CalcValue(qdr, QDR.class);
      
      break;
    }
    return calcValue;
  }
  
  /**
   * Reloads the combos that depend on the changed operand while showing a wait cursor on the
   * dialog. Changing the dimension (3) reloads hierarchy, level, within level and measure.
   * Changing the hierarchy (7) reloads level and within level, and changing the level (4) reloads
   * within level. Any other code returns true with no reload.
   */
  protected boolean fireOperandUpdate(int operand)
  {
    int cursorChanged = 0;
    boolean result = false;
    Component component = null;
    
    CalcBuilderContext context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null) {
      return false;
    }
    BuilderDialog dialog = CalcBuilderUtils.toBuilderDialog(context);
    if (dialog != null) {
      component = dialog.getComponent();
    }
    // Cursor type 3 is Cursor.WAIT_CURSOR. The cursor is swapped only if it is not already the
    // wait cursor, and only then is it restored to the default (0).
    Cursor waitCursor = Cursor.getPredefinedCursor(3);
    if ((component != null) && 
      (component.getCursor() != waitCursor))
    {
      component.setCursor(waitCursor);
      cursorChanged = 1;
    }
    if (operand == 3) {
      result = fireDimensionUpdate();
    } else if (operand == 7) {
      result = fireHierarchyUpdate();
    } else if (operand == 4) {
      result = fireLevelUpdate();
    } else {
      result = true;
    }
    // This runs for every operand so the within radio buttons and combo follow the current level
    // and within-level list.
    updateWithinParameters();
    if ((component != null) && (cursorChanged != 0)) {
      component.setCursor(Cursor.getPredefinedCursor(0));
    }
    return result;
  }
  
  /**
   * Both branches give index 0, so an operand with no stored value selects the first entry in its
   * combo.
   */
  protected int getDefaultSelectedIndex(int operand)
  {
    if (operand == 2) {
      return 0;
    }
    return 0;
  }
  
  /**
   * Builds a left-to-right row holding the label and a combo sized to a quarter of the context
   * size, or of this view's preferred size. Example: a width of 800 gives a 200-pixel combo.
   * Setting the minimum and maximum to the preferred size stops BoxLayout from stretching it. With
   * no calc context it returns null, and initStepViewUI then fails.
   */
  protected JPanel getDimensionPanel()
  {
    BuilderContext context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null) {
      return null;
    }
    Dimension size;
    if ((size = context.getSize()) == null) {
      size = getPreferredSize();
    }
    JPanel panel = new JPanel();
    // Axis 0 is BoxLayout.X_AXIS, so the children are laid out horizontally.
    panel.setLayout(new BoxLayout(panel, 0));
    
    String label = DefaultBuilderContext.getIntlString("rankDimension");
    this.m_lblDimension = new JLabel(label, 2);
    if (size != null)
    {
      this.m_cboDimension.setPreferredSize(new Dimension(size.width / 4, this.m_cboDimension.getPreferredSize().height));
      this.m_cboDimension.setMinimumSize(this.m_cboDimension.getPreferredSize());
      this.m_cboDimension.setMaximumSize(this.m_cboDimension.getPreferredSize());
    }
    panel.add(this.m_lblDimension);
    panel.add(Box.createRigidArea(new Dimension(4, 0)));
    panel.add(this.m_cboDimension);
    return panel;
  }
  
  /**
   * Puts the dimension and hierarchy rows side by side with 8 pixels between them; a null from
   * either builder aborts with null.
   */
  protected JPanel getDimensionHierarchyPanel()
  {
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, 0));
    
    JPanel dimensionPanel = getDimensionPanel();
    if (dimensionPanel == null) {
      return null;
    }
    JPanel hierarchyPanel = getHierarchyPanel();
    if (hierarchyPanel == null) {
      return null;
    }
    panel.add(dimensionPanel);
    panel.add(Box.createRigidArea(new Dimension(8, 0)));
    panel.add(hierarchyPanel);
    return panel;
  }
  
  protected JPanel getHierarchyPanel()
  {
    BuilderContext context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null) {
      return null;
    }
    Dimension size;
    if ((size = context.getSize()) == null) {
      size = getPreferredSize();
    }
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, 0));
    
    String label = DefaultBuilderContext.getIntlString("rankHierarchy");
    this.m_lblHierarchy = new JLabel(label, 2);
    if (size != null)
    {
      this.m_cboHierarchy.setPreferredSize(new Dimension(size.width / 4, this.m_cboHierarchy.getPreferredSize().height));
      this.m_cboHierarchy.setMinimumSize(this.m_cboHierarchy.getPreferredSize());
      this.m_cboHierarchy.setMaximumSize(this.m_cboHierarchy.getPreferredSize());
    }
    panel.add(this.m_lblHierarchy);
    panel.add(Box.createRigidArea(new Dimension(4, 0)));
    panel.add(this.m_cboHierarchy);
    
    // The glue takes up any extra row width so the fixed-size combo stays next to its label.
    panel.add(Box.createHorizontalGlue());
    
    return panel;
  }
  
  /**
   * Builds the same label-plus-quarter-width-combo row as the dimension panel, for the level
   * combo.
   */
  protected JPanel getLevelPanel()
  {
    BuilderContext context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null) {
      return null;
    }
    Dimension size;
    if ((size = context.getSize()) == null) {
      size = getPreferredSize();
    }
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, 0));
    
    String label = DefaultBuilderContext.getIntlString("rankLevel");
    this.m_lblLevel = new JLabel(label, 2);
    if (size != null)
    {
      this.m_cboLevel.setPreferredSize(new Dimension(size.width / 4, this.m_cboLevel.getPreferredSize().height));
      this.m_cboLevel.setMinimumSize(this.m_cboLevel.getPreferredSize());
      this.m_cboLevel.setMaximumSize(this.m_cboLevel.getPreferredSize());
    }
    panel.add(this.m_lblLevel);
    panel.add(Box.createRigidArea(new Dimension(4, 0)));
    panel.add(this.m_cboLevel);
    
    return panel;
  }
  
  /**
   * Builds the measure row; it differs from the other rows only in setting an alignment of 0.5 on
   * the label and combo.
   */
  protected JPanel getMeasurePanel()
  {
    BuilderContext context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null) {
      return null;
    }
    Dimension size;
    if ((size = context.getSize()) == null) {
      size = getPreferredSize();
    }
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, 0));
    
    this.m_lblMeasure = new JLabel(DefaultBuilderContext.getIntlString("rankMeasure"), 2);
    this.m_lblMeasure.setAlignmentX(0.5F);
    this.m_cboMeasure.setAlignmentX(0.5F);
    if (size != null)
    {
      this.m_cboMeasure.setPreferredSize(new Dimension(size.width / 4, this.m_cboMeasure.getPreferredSize().height));
      this.m_cboMeasure.setMinimumSize(this.m_cboMeasure.getPreferredSize());
      this.m_cboMeasure.setMaximumSize(this.m_cboMeasure.getPreferredSize());
    }
    panel.add(this.m_lblMeasure);
    panel.add(Box.createRigidArea(new Dimension(4, 0)));
    panel.add(this.m_cboMeasure);
    
    return panel;
  }
  
  /**
   * Codes 8 and 9 (within value and within type) have no combo and return null, as do unknown
   * codes; updateOperand treats a null combo as nothing to load.
   */
  protected BuilderCombo getOperandCombo(int operand)
  {
    switch (operand)
    {
    case 3: 
      return this.m_cboDimension;
    case 7: 
      return this.m_cboHierarchy;
    case 4: 
      return this.m_cboLevel;
    case 10: 
      return this.m_cboWithinLevel;
    case 2: 
      return this.m_cboMeasure;
    case 14: 
      return this.m_cboRankOrder;
    }
    return null;
  }
  
  /**
   * Resolves an id that is not in a combo's list into a displayable member. Hierarchy and level
   * lookups are scoped to the selected dimension, and the within level (10) uses the same level
   * lookup as the level (4). Other codes, a missing context or a missing step give null.
   */
  protected DimensionMember getOperandItem(int operand, String id, String labelType)
  {
    DimensionMember member = null;
    
    CalcBuilderContext context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null) {
      return null;
    }
    if (CalcBuilderUtils.toCalcStep(getPanelContent()) == null) {
      return null;
    }
    String dimension = getSelectedItem(3);
    if (operand == 3)
    {
      member = DataUtils.getDimensionLabel(context.getMetadataManager(), labelType, context.getDisplayLabelType(), id);
    }
    else if (operand == 7)
    {
      member = DataUtils.getHierarchyLabel(context.getMetadataManager(), labelType, context.getDisplayLabelType(), dimension, id);
    }
    else if ((operand == 4) || (operand == 10))
    {
      member = DataUtils.getLevelLabel(context.getMetadataManager(), labelType, context.getDisplayLabelType(), dimension, id);
    }
    else if (operand == 2)
    {
      member = DataUtils.getMeasureLabel(context.getMetadataManager(), labelType, context.getDisplayLabelType(), id);
    }
    return member;
  }
  
  /**
   * This is the reverse of getOperandCombo, matched by object identity; any other source gives -1,
   * which processComboEvent ignores.
   */
  protected int getOperandType(Object source)
  {
    if (source == this.m_cboDimension) {
      return 3;
    }
    if (source == this.m_cboHierarchy) {
      return 7;
    }
    if (source == this.m_cboLevel) {
      return 4;
    }
    if (source == this.m_cboWithinLevel) {
      return 10;
    }
    if (source == this.m_cboMeasure) {
      return 2;
    }
    if (source == this.m_cboRankOrder) {
      return 14;
    }
    return -1;
  }
  
  /**
   * Reads the raw stored value for an operand; codes 5 and 14 both read the rank order. A step
   * that is not a RankStep gives null.
   */
  protected CalcValue getOperandValue(CalcStep step, int operand)
  {
    CalcValue calcValue = null;
    if ((step == null) || (!(step instanceof RankStep))) {
      return null;
    }
    switch (operand)
    {
    case 3: 
      calcValue = ((RankStep)step).getRankDimension();
      break;
    case 7: 
      calcValue = ((RankStep)step).getRankHierarchy();
      break;
    case 4: 
      calcValue = ((RankStep)step).getRankLevel();
      break;
    case 9: 
      calcValue = ((RankStep)step).getRankWithinType();
      break;
    case 8: 
      calcValue = ((RankStep)step).getRankWithin();
      break;
    case 2: 
      calcValue = ((RankStep)step).getRankMeasure();
      break;
    case 5: 
    case 14: 
      calcValue = ((RankStep)step).getRankOrder();
      
      break;
    }
    return calcValue;
  }
  
  /**
   * Extracts an id from a stored value. A QDR yields the member of its measure dimension if it has
   * one, otherwise the member of its only dimension, and with two or more dimensions and no
   * measure dimension it yields null. Example: a QDR {D→L} with no measure dimension gives "L".
   * String values are copied, and any other type gives null.
   */
  protected String getOperandValue(CalcValue calcValue)
  {
    String dimension = null;
    if (calcValue == null) {
      return null;
    }
    if (QDR.class == calcValue.getType())
    {
      QDR qdr = (QDR)calcValue.getValue();
      
      String measureDim = qdr.getMeasureDim();
      if (measureDim != null)
      {
        dimension = measureDim;
      }
      else if (qdr.size() == 1)
      {
        dimension = (String)qdr.getDimensions().nextElement();
      }
      if (dimension == null) {
        return null;
      }
      String member = qdr.getDimMember(dimension).toString();
      if ((member == null) || (member.length() == 0)) {
        return null;
      }
      return new String(member);
    }
    if (String.class == calcValue.getType()) {
      return new String((String)calcValue.getValue());
    }
    return null;
  }
  
  /**
   * Returns the id of the selected DimensionMember. The "more" entry is added as a plain String,
   * so selecting it fails the cast, and the catch returns null for it.
   */
  protected String getSelectedItem(int operand)
  {
    DimensionMember member;
    
    BuilderCombo combo = getOperandCombo(operand);
    if (combo == null) {
      return null;
    }
    try {
      member = (DimensionMember)combo.getSelectedItem();
    }
    catch (Exception e)
    {
      return null;
    }
    if (member == null) {
      return null;
    }
    return member.getDimMemberID();
  }
  
  /**
   * Builds the rank order row in the same quarter-width layout as the other combo rows.
   */
  protected JPanel getRankOrderPanel()
  {
    BuilderContext context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null) {
      return null;
    }
    Dimension size;
    if ((size = context.getSize()) == null) {
      size = getPreferredSize();
    }
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, 0));
    
    String label = DefaultBuilderContext.getIntlString("rankOrder");
    this.m_lblRankOrder = new JLabel(label, 2);
    if (size != null)
    {
      this.m_cboRankOrder.setPreferredSize(new Dimension(size.width / 4, this.m_cboRankOrder.getPreferredSize().height));
      this.m_cboRankOrder.setMinimumSize(this.m_cboRankOrder.getPreferredSize());
      this.m_cboRankOrder.setMaximumSize(this.m_cboRankOrder.getPreferredSize());
    }
    panel.add(this.m_lblRankOrder);
    panel.add(Box.createRigidArea(new Dimension(4, 0)));
    panel.add(this.m_cboRankOrder);
    
    return panel;
  }
  
  /**
   * Places the "within" label column, top-aligned, beside the vertical stack of scope buttons; the
   * 2-pixel rigid area shifts the label down. A null parameters panel makes the whole panel null.
   */
  protected JPanel getWithinPanel()
  {
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, 0));
    
    JPanel labelPanel = new JPanel();
    labelPanel.setLayout(new BoxLayout(labelPanel, 1));
    labelPanel.setAlignmentY(0.0F);
    
    this.m_lblWithin = new JLabel(DefaultBuilderContext.getIntlString("rankWithin"), 2);
    
    this.m_lblWithin.setAlignmentX(0.0F);
    labelPanel.add(Box.createRigidArea(new Dimension(0, 2)));
    labelPanel.add(this.m_lblWithin);
    
    JComponent parametersPanel = getWithinParametersPanel();
    if (parametersPanel == null) {
      return null;
    }
    parametersPanel.setAlignmentY(0.0F);
    
    panel.add(labelPanel);
    panel.add(Box.createRigidArea(new Dimension(3, 0)));
    panel.add(parametersPanel);
    
    return panel;
  }
  
  /**
   * Builds the within-level row: a radio button followed by the quarter-width within-level combo.
   * The button is created here, so getWithinParametersPanel must call this before it groups the
   * buttons.
   */
  protected JPanel getWithinLevelPanel()
  {
    BuilderContext context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null) {
      return null;
    }
    Dimension size;
    if ((size = context.getSize()) == null) {
      size = getPreferredSize();
    }
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, 0));
    
    this.m_btnWithinLevel = new JRadioButton(DefaultBuilderContext.getIntlString("rankWithinLevel"));
    this.m_btnWithinLevel.setAlignmentY(0.5F);
    this.m_btnWithinLevel.addActionListener(this.m_withinButtonListener);
    this.m_cboWithinLevel.setAlignmentY(0.5F);
    if (size != null)
    {
      this.m_cboWithinLevel.setPreferredSize(new Dimension(size.width / 4, this.m_cboWithinLevel.getPreferredSize().height));
      this.m_cboWithinLevel.setMinimumSize(this.m_cboWithinLevel.getPreferredSize());
      this.m_cboWithinLevel.setMaximumSize(this.m_cboWithinLevel.getPreferredSize());
    }
    panel.add(this.m_btnWithinLevel);
    panel.add(Box.createRigidArea(new Dimension(2, 0)));
    panel.add(this.m_cboWithinLevel);
    
    return panel;
  }
  
  /**
   * The three sub-builders create the radio buttons, so they must run before the buttons are
   * measured and grouped. The ButtonGroup makes the choice exclusive, and no button is selected
   * until updateWithinOperand or updateWithinParameters selects one.
   */
  protected JPanel getWithinParametersPanel()
  {
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, 1));
    
    JComponent totalPanel = getWithinTotalPanel();
    if (totalPanel == null) {
      return null;
    }
    totalPanel.setAlignmentX(0.0F);
    
    JComponent parentPanel = getWithinParentPanel();
    if (parentPanel == null) {
      return null;
    }
    parentPanel.setAlignmentX(0.0F);
    
    JComponent levelPanel = getWithinLevelPanel();
    if (levelPanel == null) {
      return null;
    }
    levelPanel.setAlignmentX(0.0F);
    
    // The three buttons are listed so Utils.updateComponentWidth can give them the same width.
    Vector buttons = new Vector();
    buttons.addElement(this.m_btnWithinTotal);
    buttons.addElement(this.m_btnWithinParent);
    buttons.addElement(this.m_btnWithinLevel);
    
    Utils.updateComponentWidth(buttons);
    
    ButtonGroup group = new ButtonGroup();
    group.add(this.m_btnWithinTotal);
    group.add(this.m_btnWithinParent);
    group.add(this.m_btnWithinLevel);
    
    panel.add(totalPanel);
    panel.add(Box.createRigidArea(new Dimension(0, 4)));
    panel.add(parentPanel);
    panel.add(Box.createRigidArea(new Dimension(0, 4)));
    panel.add(levelPanel);
    
    return panel;
  }
  
  protected JPanel getWithinParentPanel()
  {
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, 0));
    
    this.m_btnWithinParent = new JRadioButton(DefaultBuilderContext.getIntlString("rankWithinParent"));
    this.m_btnWithinParent.setAlignmentY(0.5F);
    this.m_btnWithinParent.addActionListener(this.m_withinButtonListener);
    panel.add(this.m_btnWithinParent);
    
    return panel;
  }
  
  protected JPanel getWithinTotalPanel()
  {
    JPanel panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, 0));
    
    this.m_btnWithinTotal = new JRadioButton(DefaultBuilderContext.getIntlString("rankWithinTotal"));
    this.m_btnWithinTotal.setAlignmentY(0.5F);
    this.m_btnWithinTotal.addActionListener(this.m_withinButtonListener);
    panel.add(this.m_btnWithinTotal);
    
    return panel;
  }
  
  /**
   * Fills the dimension combo from metadata, or empties and disables it when none are found.
   * Unlike the hierarchy and level loaders, it returns false when the list is empty, which makes
   * initStepViewData fail.
   */
  protected boolean initDimensionData()
  {
    boolean result = false;
    
    CalcBuilderContext context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null) {
      return false;
    }
    BuilderCombo combo = getOperandCombo(3);
    if (combo == null) {
      return false;
    }
    Vector dimensions = new Vector();
    
    boolean found = DataUtils.getDimensions(context.getMetadataManager(), context.getDisplayLabelType(), dimensions);
    
    // The initializing flag is set during the refill so the selection changes it causes are
    // ignored by processComboEvent.
    setInitializing(true);
    
    if ((found) && (dimensions.size() != 0))
    {
      combo.setEnabled(true);
      
      result = initOperandData(dimensions, 3, false);
    }
    else
    {
      combo.flushContents();
      combo.setEnabled(false);
      result = false;
    }
    setInitializing(false);
    updateWithinParameters();
    return result;
  }
  
  /**
   * Loads the hierarchies of the selected dimension, or empties and disables the combo when there
   * is no dimension or no hierarchy. It returns true on both paths, so the dimension cascade
   * continues.
   */
  protected boolean initHierarchyData()
  {
    Vector hierarchies = null;
    
    CalcBuilderContext context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null) {
      return false;
    }
    BuilderCombo combo = getOperandCombo(7);
    if (combo == null) {
      return false;
    }
    String dimension = getSelectedItem(3);
    
    boolean found = false;
    if ((dimension != null) && (dimension.length() > 0))
    {
      hierarchies = new Vector();
      found = DataUtils.getHierarchies(context.getMetadataManager(), dimension, context.getDisplayLabelType(), hierarchies);
    }
    setInitializing(true);
    if ((found) && (hierarchies.size() != 0))
    {
      combo.setEnabled(true);
      
      initOperandData(hierarchies, 7, false);
    }
    else
    {
      combo.flushContents();
      combo.setEnabled(false);
    }
    // The "List" entry is added on both paths, so even a disabled hierarchy combo holds it;
    // initLevelData treats a selected "List" as having no levels.
    combo.addItem(new DimensionMember("List", DefaultBuilderContext.getIntlString("listHierarchy")), 1, 2, null);
    
    combo.initializeContents();
    setInitializing(false);
    updateWithinParameters();
    return true;
  }
  
  /**
   * Levels are fetched only for a real hierarchy (not "List") and a non-empty dimension.
   * "AllLevels" is then put first, so with no real levels the combo holds only that entry and is
   * disabled.
   */
  protected boolean initLevelData()
  {
    CalcBuilderContext context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null) {
      return false;
    }
    BuilderCombo combo = getOperandCombo(4);
    if (combo == null) {
      return false;
    }
    String dimension = getSelectedItem(3);
    String hierarchy = getSelectedItem(7);
    
    Vector levels = new Vector();
    if ((hierarchy != null) && (!hierarchy.equalsIgnoreCase("List")) && (dimension != null) && (dimension.length() > 0))
    {
      DataUtils.getLevels(context.getMetadataManager(), dimension, hierarchy, context.getDisplayLabelType(), levels);
    }
    DimensionMember allLevels = new DimensionMember("AllLevels", DefaultBuilderContext.getIntlString("allLevels"));
    levels.insertElementAt(allLevels, 0);
    
    setInitializing(true);
    if (levels.size() == 0)
    {
      combo.flushContents();
      combo.setEnabled(false);
    }
    else if (levels.size() == 1)
    {
      combo.setEnabled(false);
      initOperandData(levels, 4, false);
    }
    else
    {
      combo.setEnabled(true);
      
      initOperandData(levels, 4, false);
    }
    setInitializing(false);
    updateWithinParameters();
    return true;
  }
  
  /**
   * Uses measures from the context's measure context when there are any, and forces a "more" entry
   * for them. Otherwise it falls back to every measure with no forced "more". It returns false
   * when neither source yields a measure, and that false ends fireDimensionUpdate's chain. When no
   * dimension is selected, the filtered list stays empty and the combo is disabled.
   */
  protected boolean initMeasureData()
  {
    boolean result = false;
    
    CalcBuilderContext context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null) {
      return false;
    }
    BuilderCombo combo = getOperandCombo(2);
    if (combo == null) {
      return false;
    }
    Vector measures = new Vector();
    
    boolean showMore = true;
    
    Vector measureContext = context.getMeasureContext();
    if ((measureContext != null) && (measureContext.size() > 0))
    {
      result = DataUtils.getMeasuresLabel(context.getMetadataManager(), "dimName", context.getDisplayLabelType(), measureContext, measures);
    }
    if ((!result) || (measures.size() == 0))
    {
      result = DataUtils.getMeasures(context.getMetadataManager(), context.getDisplayLabelType(), measures);
      
      showMore = false;
    }
    if ((result) && (measures.size() != 0))
    {
      DimensionMember measure;
      
      // only measures dimensioned by the selected dimension can be ranked
      Vector dimensionedMeasures = new Vector();
      String dimension = getSelectedItem(3);
      if ((dimension != null) && (dimension.length() > 0)) {
        for (int index = 0; index < measures.size(); index++)
        {
          measure = (DimensionMember)measures.elementAt(index);
          if (DataUtils.isDimensionedBy(context.getMetadataManager(), measure.getDimMemberID(), dimension)) {
            dimensionedMeasures.addElement(measure);
          }
        }
      }
      setInitializing(true);
      if (dimensionedMeasures.size() == 0)
      {
        combo.flushContents();
        combo.setEnabled(false);
      }
      else
      {
        combo.setEnabled(true);
        
        result = initOperandData(dimensionedMeasures, 2, showMore);
      }
      setInitializing(false);
      
      return result;
    }
    return false;
  }
  
  /**
   * Dispatches an operand code to its loader; codes with no loader report success.
   */
  protected boolean initOperand(int operand)
  {
    boolean result = false;
    
    if (operand == 3)
    {
      result = initDimensionData();
    }
    else if (operand == 7)
    {
      result = initHierarchyData();
    }
    else if (operand == 4)
    {
      result = initLevelData();
    }
    else if (operand == 10)
    {
      result = initWithinLevelData();
    }
    else if (operand == 2)
    {
      result = initMeasureData();
    }
    else if (operand == 14)
    {
      result = initRankOrderData();
    }
    else
    {
      return true;
    }
    return result;
  }
  
  /**
   * Refills a combo with at most its non-sticky item count of entries. Example: with a count of 10
   * and 25 items, the first 10 are added, and "more" is appended if forceMore is set or
   * canAddItemToCombo reports true. Null or empty items return false before the flush, so the old
   * contents stay.
   */
  protected boolean initOperandData(Vector items, int operand, boolean forceMore)
  {
    if ((items == null) || (items.size() == 0)) {
      return false;
    }
    BuilderCombo combo = getOperandCombo(operand);
    if (combo == null) {
      return false;
    }
    combo.flushContents();
    
    int count = combo.getNonStickyItemCount();
    if (count > items.size()) {
      count = items.size();
    }
    for (int index = 0; index < count; index++) {
      combo.addItem(items.elementAt(index), 2, null);
    }
    boolean addMore = false;
    if (forceMore)
    {
      addMore = true;
    }
    else
    {
      Object more = "more";
      addMore = combo.canAddItemToCombo(items, more);
    }
    if (addMore)
    {
      Object more = "more";
      combo.addItem(more, 1, null);
    }
    combo.initializeContents();
    
    return true;
  }
  
  /**
   * Offers two fixed orders, with Descending first, so the default index 0 picks Descending when
   * the step has no order.
   */
  protected boolean initRankOrderData()
  {
    BuilderCombo combo = getOperandCombo(14);
    if (combo == null) {
      return false;
    }
    combo.flushContents();
    
    Vector orders = new Vector();
    
    DimensionMember order = new DimensionMember("Descending", DefaultBuilderContext.getIntlString("rankDescending"));
    
    orders.addElement(order);
    order = new DimensionMember("Ascending", DefaultBuilderContext.getIntlString("rankAscending"));
    
    orders.addElement(order);
    
    for (int index = 0; index < orders.size(); index++) {
      combo.addItem(orders.elementAt(index), 2, null);
    }
    combo.initializeContents();
    
    updateWithinParameters();
    return true;
  }
  
  /**
   * Only the dimension and rank order are loaded here. The hierarchy, level, within-level and
   * measure combos stay empty until fireOperandUpdate(3) runs, for example from updateData(true).
   */
  protected boolean initStepViewData()
  {
    boolean result = false;
    
    CalcStep step = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (step == null) {
      return false;
    }
    if (!(step instanceof RankStep)) {
      return false;
    }
    result = initOperand(3);
    if (!result) {
      return result;
    }
    return initOperand(14);
  }
  
  /**
   * Each combo is created only while its field is null, so repeated calls keep the existing combos
   * and do not attach the listener twice. The context's popup item count becomes the non-sticky
   * limit that initOperandData uses.
   */
  protected boolean initStepViewMembers()
  {
    CalcBuilderContext context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null) {
      return false;
    }
    if (this.m_cboDimension == null)
    {
      this.m_cboDimension = new BuilderCombo();
      this.m_cboDimension.setEnabled(true);
      this.m_cboDimension.setEditable(false);
      this.m_cboDimension.setNonStickyItemCount(context.getPopupItemCount());
      this.m_cboDimension.addUserListener(this.m_cboListener);
    }
    if (this.m_cboHierarchy == null)
    {
      this.m_cboHierarchy = new BuilderCombo();
      this.m_cboHierarchy.setEnabled(true);
      this.m_cboHierarchy.setEditable(false);
      this.m_cboHierarchy.setNonStickyItemCount(context.getPopupItemCount());
      this.m_cboHierarchy.addUserListener(this.m_cboListener);
    }
    if (this.m_cboLevel == null)
    {
      this.m_cboLevel = new BuilderCombo();
      this.m_cboLevel.setEnabled(true);
      this.m_cboLevel.setEditable(false);
      this.m_cboLevel.setNonStickyItemCount(context.getPopupItemCount());
      this.m_cboLevel.addUserListener(this.m_cboListener);
    }
    if (this.m_cboWithinLevel == null)
    {
      this.m_cboWithinLevel = new BuilderCombo();
      this.m_cboWithinLevel.setEnabled(true);
      this.m_cboWithinLevel.setEditable(false);
      this.m_cboWithinLevel.setNonStickyItemCount(context.getPopupItemCount());
      this.m_cboWithinLevel.addUserListener(this.m_cboListener);
    }
    if (this.m_cboMeasure == null)
    {
      this.m_cboMeasure = new BuilderCombo();
      this.m_cboMeasure.setEnabled(true);
      this.m_cboMeasure.setEditable(false);
      this.m_cboMeasure.setNonStickyItemCount(context.getPopupItemCount());
      this.m_cboMeasure.addUserListener(this.m_cboListener);
    }
    if (this.m_cboRankOrder == null)
    {
      this.m_cboRankOrder = new BuilderCombo();
      this.m_cboRankOrder.setEnabled(true);
      this.m_cboRankOrder.setEditable(false);
      this.m_cboRankOrder.setNonStickyItemCount(context.getPopupItemCount());
      this.m_cboRankOrder.addUserListener(this.m_cboListener);
    }
    return true;
  }
  
  /**
   * Stacks five rows vertically, each left-aligned with a 5-pixel empty border above and below;
   * any row builder returning null aborts with false. These builders create the radio buttons that
   * updateWithinParameters uses, so the data loaders must run after this.
   */
  protected boolean initStepViewUI()
  {
    if (!super.initStepViewUI()) {
      return false;
    }
    setAlignmentX(0.0F);
    setLayout(new BoxLayout(this, 1));
    
    JComponent dimensionHierarchyPanel = getDimensionHierarchyPanel();
    if (dimensionHierarchyPanel == null) {
      return false;
    }
    dimensionHierarchyPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
    dimensionHierarchyPanel.setAlignmentX(0.0F);
    
    JComponent levelPanel = getLevelPanel();
    if (levelPanel == null) {
      return false;
    }
    levelPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
    levelPanel.setAlignmentX(0.0F);
    
    JComponent withinPanel = getWithinPanel();
    if (withinPanel == null) {
      return false;
    }
    withinPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
    withinPanel.setAlignmentX(0.0F);
    
    JComponent measurePanel = getMeasurePanel();
    if (measurePanel == null) {
      return false;
    }
    measurePanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
    measurePanel.setAlignmentX(0.0F);
    
    JComponent rankOrderPanel = getRankOrderPanel();
    if (rankOrderPanel == null) {
      return false;
    }
    rankOrderPanel.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
    rankOrderPanel.setAlignmentX(0.0F);
    
    add(dimensionHierarchyPanel);
    
    add(levelPanel);
    
    add(withinPanel);
    
    add(measurePanel);
    
    add(rankOrderPanel);
    
    Vector labels = new Vector();
    
    labels.addElement(this.m_lblDimension);
    labels.addElement(this.m_lblLevel);
    labels.addElement(this.m_lblWithin);
    labels.addElement(this.m_lblMeasure);
    labels.addElement(this.m_lblRankOrder);
    
    Utils.updateComponentWidth(labels);
    
    return true;
  }
  
  /**
   * Offers the levels that come before the selected level in the selected hierarchy. Example:
   * Year, Quarter, Month with Month selected gives Year and Quarter. With no level selected the
   * full list is used, and with "AllLevels" the filter returns null, which empties the combo.
   */
  protected boolean initWithinLevelData()
  {
    Vector levels = null;
    Vector withinLevels = null;
    
    CalcBuilderContext context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null) {
      return false;
    }
    BuilderCombo combo = getOperandCombo(10);
    if (combo == null) {
      return false;
    }
    String dimension = getSelectedItem(3);
    String hierarchy = getSelectedItem(7);
    
    if ((dimension != null) && (dimension.length() > 0) && (hierarchy != null) && (hierarchy.length() > 0))
    {
      levels = new Vector();
      DataUtils.getLevels(context.getMetadataManager(), dimension, hierarchy, context.getDisplayLabelType(), levels);
    }
    String level = getSelectedItem(4);
    
    withinLevels = filterWithinLevels(levels, level, false);
    
    setInitializing(true);
    if (withinLevels == null) {
      combo.flushContents();
    } else {
      initOperandData(withinLevels, 10, false);
    }
    setInitializing(false);
    updateWithinParameters();
    return true;
  }
  
  /**
   * Ignores events while the initializing flag is set. When "more" is chosen, it opens a chooser
   * that fits the operand: measure members, dimensions other than the measure dimension, or the
   * hierarchies or levels of the current selection. Operands with no chooser leave the member
   * null. A null result reselects index 0. A member already in the list is selected, and any other
   * member replaces the non-sticky item. Dependent combos are then reloaded.
   */
  protected void processComboEvent(ActionEvent event)
  {
    DimensionMember member = null;
    int operand = -1;
    int index = -1;
    String measureDimensionId = null;
    if (isInitializing()) {
      return;
    }
    CalcBuilderContext context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (context == null) {
      return;
    }
    if (CalcBuilderUtils.toCalcStep(getPanelContent()) == null) {
      return;
    }
    operand = getOperandType(event.getSource());
    if (operand == -1) {
      return;
    }
    BuilderCombo combo = getOperandCombo(operand);
    if (combo == null) {
      return;
    }
    String defaultItem = combo.isValidDefaultItem(combo.getSelectedItem());
    if ((defaultItem != null) && (defaultItem.equalsIgnoreCase("more")))
    {
      DimensionMember measureDimension;
      if (operand == 2)
      {
        measureDimension = DataUtils.getMeasureDimension("", context.getMetadataManager(), context.getDisplayLabelType());
        
        if (measureDimension != null) {
          measureDimensionId = measureDimension.getDimMemberID();
        }
        if (measureDimensionId == null) {
          return;
        }
        member = Utils.showMemberListDialog(context, measureDimensionId, null, context.getDisplayLabelType(), null, null, this, null, null);
      }
      else if (operand == 3)
      {
        measureDimension = DataUtils.getMeasureDimension("", context.getMetadataManager(), context.getDisplayLabelType());
        
        if (measureDimension != null)
        {
          Vector excluded = new Vector();
          excluded.addElement(measureDimension.getDimMemberID());
          
          member = CalcBuilderUtils.showDimensions(context.getMetadataManager(), context.getDisplayLabelType(), this, context.getParentFrame(), DefaultBuilderContext.getIntlString("titleChooseDim"), null, excluded);
        }
      }
      else if (operand == 7)
      {
        member = CalcBuilderUtils.showHierarchies(context.getMetadataManager(), getSelectedItem(3), context.getDisplayLabelType(), this, context.getParentFrame(), DefaultBuilderContext.getIntlString("titleChooseHierarchy"), DefaultBuilderContext.getIntlString("descriptionChooseHierarchy"), null);
      }
      else if ((operand == 4) || (operand == 10))
      {
        member = CalcBuilderUtils.showLevels(context.getMetadataManager(), getSelectedItem(3), getSelectedItem(7), context.getDisplayLabelType(), this, context.getParentFrame(), DefaultBuilderContext.getIntlString("titleChooseLevel"), DefaultBuilderContext.getIntlString("descriptionChooseLevel"), null);
      }
      if (member == null)
      {
        setInitializing(true);
        combo.setSelectedIndex(0);
        setInitializing(false);
      }
      else
      {
        Vector userObjects = combo.getListUserObjects(2);
        
        index = Utils.getSelectedIndex(userObjects, member.getDimMemberID());
        if (index < 0)
        {
          combo.replaceNonStickyItem(member, null);
        }
        else
        {
          setInitializing(true);
          combo.setSelectedIndex(index);
          setInitializing(false);
        }
      }
    }
    fireOperandUpdate(operand);
  }
  
  /**
   * Stores a value under the step setter for the operand, passing a null value through; unknown
   * codes and non-RankStep content return false.
   */
  protected boolean setOperandValue(CalcStep step, int operand, CalcValue calcValue)
  {
    if ((step == null) || (!(step instanceof RankStep))) {
      return false;
    }
    boolean result = false;
    switch (operand)
    {
    case 3: 
      ((RankStep)step).setRankDimension(calcValue);
      result = true;
      
      break;
    case 7: 
      ((RankStep)step).setRankHierarchy(calcValue);
      result = true;
      
      break;
    case 4: 
      ((RankStep)step).setRankLevel(calcValue);
      result = true;
      
      break;
    case 9: 
      ((RankStep)step).setRankWithinType(calcValue);
      result = true;
      
      break;
    case 8: 
      ((RankStep)step).setRankWithin(calcValue);
      result = true;
      
      break;
    case 2: 
      ((RankStep)step).setRankMeasure(calcValue);
      result = true;
      
      break;
    case 14: 
      ((RankStep)step).setRankOrder(calcValue);
      result = true;
      
      break;
    default: 
      result = false;
      
      break;
    }
    return result;
  }
  
  /**
   * An empty combo is left as it is and reports success. A null or empty id selects the default
   * index. An id missing from the list is resolved through getOperandItem and shown by replacing
   * the non-sticky item; if it cannot be resolved, the selection is unchanged but true is still
   * returned.
   */
  protected boolean setSelectedItem(int operand, String id)
  {
    int index = -1;
    
    CalcStep step = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (step == null) {
      return false;
    }
    if (!(step instanceof RankStep)) {
      return false;
    }
    BuilderCombo combo = getOperandCombo(operand);
    if (combo == null) {
      return false;
    }
    if (combo.getItemCount() == 0) {
      return true;
    }
    if ((id == null) || (id.length() == 0))
    {
      combo.setSelectedIndex(getDefaultSelectedIndex(operand));
    }
    else
    {
      Vector userObjects = combo.getListUserObjects(2);
      index = Utils.getSelectedIndex(userObjects, id);
      if (index >= 0)
      {
        combo.setSelectedIndex(index);
      }
      else
      {
        DimensionMember member = getOperandItem(operand, id, "dimName");
        if (member != null) {
          combo.replaceNonStickyItem(member, null);
        }
      }
    }
    return true;
  }
  
  /**
   * Loading from the step is wrapped in the initializing flag so the new selection is not handled
   * as a user event; operands without a combo are skipped. Writing builds the value from the
   * current selection and ignores the result of setOperandValue.
   */
  protected boolean updateOperand(int operand, boolean fromStep)
  {
    String item = null;
    CalcValue calcValue = null;
    
    CalcStep step = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (step == null) {
      return false;
    }
    if (!(step instanceof RankStep)) {
      return false;
    }
    BuilderCombo combo = getOperandCombo(operand);
    if (fromStep)
    {
      if (combo == null) {
        return true;
      }
      setInitializing(true);
      
      calcValue = getOperandValue(step, operand);
      if (calcValue != null) {
        item = getOperandValue(calcValue);
      }
      setSelectedItem(operand, item);
      setInitializing(false);
    }
    else
    {
      String dimension = getSelectedItem(3);
      item = getSelectedItem(operand);
      
      calcValue = buildOperandValue(operand, item, dimension);
      
      setOperandValue(step, operand, calcValue);
    }
    return true;
  }
  
  /**
   * When loading, a missing or "Total" type selects Total, "Parent" selects Parent, and "Level"
   * selects Level and restores the within-level combo from operand 8; any other text leaves the
   * buttons as they are. When writing, a selected dimension is required. Total and Parent store
   * the same string value as both the within type (9) and the within value (8), and Level stores
   * the type "Level" plus a QDR for the within level. If no button is selected, nothing is written
   * but true is returned.
   */
  protected boolean updateWithinOperand(boolean fromStep)
  {
    CalcStep step = CalcBuilderUtils.toCalcStep(getPanelContent());
    if (step == null) {
      return false;
    }
    if (!(step instanceof RankStep)) {
      return false;
    }
    if (fromStep)
    {
      CalcValue calcValue = getOperandValue(step, 9);
      String withinType = getOperandValue(calcValue);
      
      if (getOperandCombo(10) == null) {
        return false;
      }
      if (withinType == null) {
        this.m_btnWithinTotal.setSelected(true);
      } else if (withinType.equalsIgnoreCase("Total")) {
        this.m_btnWithinTotal.setSelected(true);
      } else if (withinType.equalsIgnoreCase("Parent")) {
        this.m_btnWithinParent.setSelected(true);
      } else if (withinType.equalsIgnoreCase("Level")) {
        this.m_btnWithinLevel.setSelected(true);
        
        calcValue = getOperandValue(step, 8);
        
        String withinLevel = getOperandValue(calcValue);
        setSelectedItem(10, withinLevel);
      }
      updateWithinParameters();
    }
    else
    {
      String dimension = getSelectedItem(3);
      if ((dimension == null) || (dimension.length() == 0)) {
        return false;
      }
      if (this.m_btnWithinTotal.isSelected())
      {
        CalcValue calcValue = buildOperandValue(9, "Total", dimension);
        
        setOperandValue(step, 8, calcValue);
        setOperandValue(step, 9, calcValue);
      }
      else if (this.m_btnWithinParent.isSelected())
      {
        CalcValue calcValue = buildOperandValue(9, "Parent", dimension);
        
        setOperandValue(step, 8, calcValue);
        setOperandValue(step, 9, calcValue);
      }
      else if (this.m_btnWithinLevel.isSelected())
      {
        String withinLevel = getSelectedItem(10);
        
        setOperandValue(step, 9, buildOperandValue(9, "Level", dimension));
        setOperandValue(step, 8, buildOperandValue(8, withinLevel, dimension));
      }
    }
    return true;
  }
  
  /**
   * Within-by-level is offered only when a specific level is selected and the within-level combo
   * has entries. Whenever that option becomes unavailable while selected, the choice moves to
   * Total. The within-level combo is enabled only when its button is both enabled and selected.
   */
  protected void updateWithinParameters()
  {
    String level = getSelectedItem(4);
    if (level == null)
    {
      if (this.m_btnWithinLevel.isSelected()) {
        this.m_btnWithinTotal.setSelected(true);
      }
      this.m_btnWithinLevel.setEnabled(false);
      this.m_cboWithinLevel.setEnabled(false);
      return;
    }
    if (level.equalsIgnoreCase("AllLevels"))
    {
      if (this.m_btnWithinLevel.isSelected()) {
        this.m_btnWithinTotal.setSelected(true);
      }
      this.m_btnWithinLevel.setEnabled(false);
      this.m_cboWithinLevel.setEnabled(false);
      return;
    }
    if (this.m_cboWithinLevel.getItemCount() > 0)
    {
      this.m_btnWithinLevel.setEnabled(true);
    }
    else
    {
      if (this.m_btnWithinLevel.isSelected()) {
        this.m_btnWithinTotal.setSelected(true);
      }
      this.m_btnWithinLevel.setEnabled(false);
    }
    boolean enabled = false;
    if ((this.m_btnWithinLevel.isEnabled()) && (this.m_btnWithinLevel.isSelected())) {
      enabled = true;
    }
    this.m_cboWithinLevel.setEnabled(enabled);
  }
  
  // Keeps the levels that come before the given level; the level itself only if includeLevel is set.
  private Vector filterWithinLevels(Vector levels, String level, boolean includeLevel)
  {
    String id = null;
    DimensionMember member = null;
    // With no level to cut at, the input is returned unchanged, even if it is null.
    if ((level == null) || (level.length() == 0)) {
      return levels;
    }
    if ((levels == null) || (levels.size() == 0)) {
      return levels;
    }
    Vector filtered = new Vector();
    for (int index = 0; index < levels.size(); index++)
    {
      member = (DimensionMember)levels.elementAt(index);
      if (member != null)
      {
        id = member.getDimMemberID();
        if ((id != null) && (id.length() != 0))
        {
          // For "AllLevels" every member is skipped, so the result is empty and becomes null
          // below.
          if (level.equalsIgnoreCase("AllLevels")) {
            continue;
          }
          // The match ignores case and stops the scan. Example: Year, Quarter, Month with
          // "quarter" and includeLevel false gives just Year.
          if (level.equalsIgnoreCase(id))
          {
            if (includeLevel) {
              filtered.addElement(member);
            }
            break;
          }
          filtered.addElement(member);
        }
      }
    }
    // An empty result is returned as null so initWithinLevelData empties the within-level combo.
    if (filtered.size() == 0) {
      return null;
    }
    return filtered;
  }
  
  /**
   * Each reload uses the selection left by the one before it, in the order hierarchy, level,
   * within level, measure, and the chain stops at the first false.
   */
  private boolean fireDimensionUpdate()
  {
    boolean result = initOperand(7);
    if (!result) {
      return result;
    }
    result = initOperand(4);
    if (!result) {
      return result;
    }
    result = initOperand(10);
    if (!result) {
      return result;
    }
    return initOperand(2);
  }
  
  /**
   * The measure list is not reloaded here because it depends only on the dimension.
   */
  private boolean fireHierarchyUpdate()
  {
    boolean result = initOperand(4);
    if (!result) {
      return result;
    }
    return initOperand(10);
  }
  
  /**
   * Only the within-level list depends on the level, so it is the only list reloaded.
   */
  private boolean fireLevelUpdate()
  {
    boolean result = initOperand(10);
    if (!result) {
      return result;
    }
    return result;
  }
  
  /**
   * Forwards radio button clicks so the within-level combo is enabled only while its button is
   * selected.
   */
  private class WithinButtonListener
    implements ActionListener
  {
    WithinButtonListener() {}
    
    public void actionPerformed(ActionEvent event)
    {
      RankStepView.this.updateWithinParameters();
    }
  }
  
  /**
   * Forwards combo actions to processComboEvent, which skips those raised while the initializing
   * flag is set.
   */
  private class ComboListener
    implements ActionListener
  {
    ComboListener() {}
    
    public void actionPerformed(ActionEvent event)
    {
      RankStepView.this.processComboEvent(event);
    }
  }
}
