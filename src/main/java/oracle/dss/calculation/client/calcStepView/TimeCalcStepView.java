/*
 * A Swing panel that edits the one measure operand (operand id 2) of a TimeCalcStep through a
 * combo box and, when the context allows, a multiple-measures button. initStepViewMembers must run
 * before initStepViewUI, because getMeasurePanel lays out the combo that it creates.
 * initStepViewData then fills the combo, either from the context's measure context or from all
 * measures. updateData copies the measure in either direction: from the step into the combo
 * selection, or from the selected member into the step as a QDR-typed CalcValue. Combo actions
 * reach processComboEvent, and the shared initializing flag keeps programmatic selection changes
 * from being handled as user actions.
 */
package oracle.dss.calculation.client.calcStepView;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import oracle.dss.calculation.client.calcBuilder.CalcBuilderContext;
import oracle.dss.calculation.client.calcBuilder.CalcBuilderUtils;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.BuilderCombo;
import oracle.dss.datautil.gui.BuilderContext;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.StandardButton;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.TimeCalcStep;
import oracle.dss.util.QDR;

/**
 * This class supports all calculation steps of type TimeCalcStep
 *
 *
 */

public class TimeCalcStepView extends DefaultCalcStepView implements StepView
{

  /**
   * Horizontal gap of 30 pixels that initStepViewUI places before the measure row, so the row sits
   * indented under the title label.
   */
  protected static final Dimension PANEL_INDENT 	= new Dimension(30, 0);

  /**
   * Combo for operand 2; created once in initStepViewMembers and reused by the layout, fill,
   * selection and event code.
   */
  protected BuilderCombo 	m_cboMeasure;

  /**
   * One listener instance, added to the measure combo, that routes every combo action to
   * processComboEvent.
   */
  protected ComboListener 	m_cboListener	= new ComboListener();
  protected JLabel             	m_lblMeasure;
  /**
   * Stays null unless the context reports multi-measure visible, so the layout code checks it
   * before use.
   */
  protected StandardButton     	m_btnMultiMeasure;

  // cached class objects, resolved lazily by loadClass
  static Class qdrClass;
  /**
   * Cached String class used by getOperandValue to recognise String-typed operands; filled on
   * first use through loadClass.
   */
  static Class stringClass;

  public TimeCalcStepView()
  {
  }

  /**
   * Delegates to updateOperand for operand 2; toDest true shows the step's measure in the combo,
   * false stores the combo selection into the step.
   */
  public boolean updateData (boolean toDest)
  {
    return updateOperand(2, toDest);
  }

  /**
   * Returns null when there is no calc-builder context, no operand string, no metadata manager, no
   * measure dimension or an operand id other than 2. Otherwise the result wraps a QDR whose type
   * is the QDR class.
   */
  protected CalcValue buildOperandValue(int operandId, String strOperand)
  {
    CalcBuilderContext cbCntxt = null;
    CalcValue calcOperand = null;
    QDR qdrOperand = null;
    DimensionMember dmemOperand = null;

    cbCntxt = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if(cbCntxt == null)
    	return null;

    if(strOperand == null)
    	return null;

    if(cbCntxt.getMetadataManager() == null)
    	return null;

    switch(operandId)
    {
      case 2:
	dmemOperand = DataUtils.getMeasureDimension("", cbCntxt.getMetadataManager(),
	                               "dimName");
	if(dmemOperand == null)
		return null;
	// The QDR is built from the measure dimension's member ID and then gets one pair mapping that
	// ID to the selected member string.
	qdrOperand = new QDR(dmemOperand.getDimMemberID());
	qdrOperand.addDimMemberPair(dmemOperand.getDimMemberID(), strOperand);
	// Typing the value with the cached QDR class is what lets getOperandValue(CalcValue) take its
	// QDR branch when reading it back.
	calcOperand =
	  new CalcValue(qdrOperand,
		        qdrClass!=null?qdrClass:(qdrClass=loadClass("oracle.dss.util.QDR")));
	break;
      default:
    }

    return calcOperand;
  }

  /**
   * Only the "more" entry (matched case-insensitively) on operand 2 counts as an action; a null
   * item or any other combo gives false.
   */
  protected boolean canPerformAction (int comboId, String strMenuItem)
  {

    if(strMenuItem == null)
    	return false;

    if(strMenuItem.equalsIgnoreCase("more"))
    {
      switch(comboId)
      {
        case 2:
	  return true;			// perform "more" action for this combo
        default:
      }
    }
    return false;
  }

  /**
   * Both branches give 0, so every operand type defaults to the first combo entry; setSelectedItem
   * uses this when the step has no operand.
   */
  protected int getDefaultSelectedIndex(int operType)
  {
    int index = -1;

    switch(operType)
    {
      case 2:
        index = 0;
        break;
      default:
        index = 0;
        break;
    }

    return index;
  }

  /**
   * Builds a horizontal row of label, 20-pixel gap and combo, and returns null when there is no
   * calc-builder context.
   */
  protected JPanel getMeasurePanel()
  {
    JPanel panel				= null;
    BuilderContext cntxt			= null;
    Dimension dim				= null;

    cntxt = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if(cntxt == null)
    {
    	return null;
    }

    dim = cntxt.getSize();
    // Falls back to this view's own preferred size when the context reports no size.
    if(dim == null)
    	dim = getPreferredSize();

    // panel to add for this row
    panel = new JPanel();
    panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));

    // label for the measure combo
    m_lblMeasure = new JLabel(DefaultBuilderContext.getIntlString("MeasureLbl"), SwingConstants.LEFT);
    m_lblMeasure.setAlignmentX(0.5f);

    m_cboMeasure.setAlignmentX(0.5f);

    // set the combo size
    if(dim != null)
    {
      // The combo takes a quarter of the width and keeps its natural height; for a width of 800 it
      // becomes 200 pixels wide. Minimum and maximum are pinned to the same size so BoxLayout does
      // not stretch it.
      m_cboMeasure.setPreferredSize(new Dimension((dim.width / 4), m_cboMeasure.getPreferredSize().height));
      m_cboMeasure.setMinimumSize(m_cboMeasure.getPreferredSize());
      m_cboMeasure.setMaximumSize(m_cboMeasure.getPreferredSize());
    }

    // add the components into the panel
    panel.add(m_lblMeasure);
    panel.add(Box.createRigidArea(new Dimension(20, 0)));
    panel.add(m_cboMeasure);

    return panel;
  }

  /**
   * Maps operand 2 to the measure combo and any other id to null; callers treat null as an
   * unsupported operand.
   */
  protected BuilderCombo getOperandCombo (int operandId)
  {
    BuilderCombo combo = null;

    switch(operandId)
    {
      case 2:    combo = m_cboMeasure; 	break;
      default:
    }

    return combo;
  }

  /**
   * Looks up a display DimensionMember for a member ID through the metadata manager, using the
   * context's label type; setSelectedItem uses it to add a member missing from the list.
   */
  private DimensionMember getOperandItem (int operandId, String dimMemberID, String dimMemberValue)
  {
    DimensionMember dmem 	= null;
    CalcBuilderContext cbCntxt 	= null;

    cbCntxt = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if(cbCntxt == null)
    	return null;

    switch (operandId)
    {
      case 2:
        dmem =
          DataUtils.getMeasureLabel(cbCntxt.getMetadataManager(),
                                     dimMemberValue,
                                     cbCntxt.getDisplayLabelType(),
                                     dimMemberID);
        break;
      default:
    }

    return dmem;
  }

  /**
   * Returns -1 for any source other than the measure combo, which makes processComboEvent ignore
   * the event.
   */
  protected int getOperandType (Object eventSrc)
  {
    if(eventSrc == m_cboMeasure)
	return 2;

    return -1;
  }

  /**
   * Reads the measure operand from the step, giving null for a null or non-TimeCalcStep step or
   * for an unknown operand id.
   */
  protected CalcValue getOperandValue (CalcStep calcStep, int operandId)
  {

    if((calcStep == null) || (!(calcStep instanceof TimeCalcStep)))
    	return null;

    switch(operandId)
    {
      case 2:
	return ((TimeCalcStep)calcStep).getMeasure();
      default:
    }

    return null;
  }

  /**
   * For a QDR value, returns the member it holds for its measure dimension; for a String value,
   * returns the string itself. Other types give null.
   */
  protected String getOperandValue (CalcValue calcOperand)
  {
    QDR qdrOperand 	= null;
    String strMeas	= null;
    String strOperand 	= null;

    if(calcOperand == null)
	return null;

    if((qdrClass!=null?qdrClass:(qdrClass=loadClass("oracle.dss.util.QDR"))) == calcOperand.getType())
    {
      qdrOperand = (QDR)(calcOperand.getValue());
      strMeas = qdrOperand.getMeasureDim();
      if(strMeas == null)
	      return null;
      strOperand = qdrOperand.getDimMember(strMeas).toString();
      // An empty member is treated as no operand, so setSelectedItem falls back to the default
      // index.
      if(strOperand == null || strOperand.length() == 0)
      	      return null;

      // copy the string to return
      return new String(strOperand);
    }
    else if((stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String"))) == calcOperand.getType())
    {
      // copy the string to return
      return new String((String)calcOperand.getValue());
    }
    return null;
  }

  /**
   * Returns the member ID of the selected combo entry, or null when there is no combo or no
   * selection.
   */
  protected String getSelectedItem (int operType)
  {
    BuilderCombo combo = null;
    DimensionMember dmem = null;

    combo = getOperandCombo(operType);
    if(combo == null)
	    return null;

    try
    {
      // Any exception while reading or casting the selection is swallowed and turned into a null
      // result.
      dmem = (DimensionMember)combo.getSelectedItem();
    }
    catch (Exception e)
    {
      return null;
    }

    if(dmem == null)
	    return null;

    return dmem.getDimMemberID();
  }

  /**
   * Tries the context's measure context first (the sticky case); if that lookup fails or adds
   * nothing, it falls back to all measures from the metadata manager. flagSticky records which
   * source filled memVector.
   */
  protected boolean initMeasureData ()
  {
    CalcBuilderContext cbCntxt	= null;
    boolean flagSticky				= false;	// does the data come from sticky
    boolean flagResult				= false;
    Vector memVector 				= null;

    // get context
    cbCntxt = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if(cbCntxt == null)
    	return false;

    // create the vector
    memVector = new Vector();

    // Now try to get the measures from the existing calculation , if any.
    flagSticky = true;
    // The measure labels are filled into the same vector that the fallback reuses, so the size
    // check below decides whether the sticky data is usable.
    Vector vecMeas = cbCntxt.getMeasureContext();
    if(vecMeas != null && vecMeas.size()>0)
    {
      flagResult = DataUtils.getMeasuresLabel(cbCntxt.getMetadataManager(),
                                              "dimName",
	                                      cbCntxt.getDisplayLabelType(),
                                              vecMeas, memVector);
    }

    // no sticky data
    if((flagResult == false) || (memVector.size() == 0))
    {
      // Sticky data is rejected here, so initOperandData decides from the combo's capacity whether
      // to add "more".
      flagSticky = false;
      flagResult =
        DataUtils.getMeasures(cbCntxt.getMetadataManager(),
                               cbCntxt.getDisplayLabelType(),
                               memVector);
    }

    if(flagResult == false)
    {
      return false;
    }

    if(memVector.size() == 0)
    	return false;

    // fill up the combo with initial sticky data
    setInitializing(true);
    // The initializing flag stays set while the combo is filled, so the action events it fires are
    // ignored by processComboEvent.
    flagResult = initOperandData(memVector, 2, flagSticky);
    setInitializing(false);

    return flagResult;
  }

  /**
   * Unknown operand ids leave the result true, so they never fail initialisation.
   */
  protected boolean initOperand (int operandId)
  {

    boolean result = true;

    switch(operandId)
    {
      case 2:
        result = initMeasureData();
        break;
      default:
    }

    return result;
  }

  /**
   * Clears the combo and then adds at most the combo's non-sticky item count of entries from
   * listData. With a count of 5 and 8 measures, the first 5 are added; with 3 measures, all 3 are
   * added. A "more" entry follows, and initializeContents is called last.
   */
  protected boolean initOperandData (Vector listData, int operandId, boolean sticky)
  {

    Object curObj = null;
    BuilderCombo combo = null;
    int startIndex = -1;
    int itementry = -1;

    if((listData == null) || (listData.size() == 0))
    	return false;

    // get the combo component
    combo = getOperandCombo(operandId);
    if(combo == null)
	    return false;

    // sticky items
    combo.flushContents();

    // add sticky items first
    startIndex = combo.getNonStickyItemCount();

    // Clamps the count so elementAt never reads past the end of the list.
    if(startIndex > listData.size())
    	startIndex = listData.size();


    for (int i = 0; i < startIndex; i++)
    {
      curObj = listData.elementAt(i);
      // Data items are added with category 2, which is the same category that
      // getListUserObjects(2) searches later.
      combo.addItem(curObj, 2, null);
    }

    // add more...
    boolean flagAdd = false;
    // Sticky data always gets a "more" entry; otherwise the combo decides whether the list has
    // more items than it can show.
    if(sticky)
    {
      // add more item
      flagAdd = true;
    }
    else
      // there is still room for more items
      flagAdd = combo.canAddItemToCombo(listData, "more");

    if(flagAdd)
    {
      // itementry is still -1 at this point, so "more" is always added with category 1, apart from
      // the data items.
      if(itementry == -1)
      	itementry = 1;
      combo.addItem("more",itementry, null);
    }

    // initialize the contents
    combo.initializeContents();

    return true;
  }

  /**
   * Fails unless the panel content is a TimeCalcStep, then fills the measure combo.
   */
  protected boolean initStepViewData ()
  {
    CalcStep calcStep 	= null;

    // verify the calculation step
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if(calcStep == null)
        return false;

    if(!(calcStep instanceof TimeCalcStep))
    	return false;

    // initialize each operand fields of this calculation view
   if(!initOperand(2))
      return false;

    // done
    return true;
  }

  /**
   * Base members are set up first. The combo and button are created only while null, so repeated
   * calls keep the existing components and do not add their listeners twice.
   */
  protected boolean initStepViewMembers ()
  {
    CalcBuilderContext cbCntxt 	= null;

    // make sure we got the context
    cbCntxt = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if(cbCntxt == null)
    	return false;

    // initialize the base members
    if(!super.initStepViewMembers())
    	return false;

    if (m_cboMeasure == null)
    {
      // measure combo box
      m_cboMeasure = new BuilderCombo();
      m_cboMeasure.setEnabled(true);
      m_cboMeasure.setEditable(false);
      // The context's popup item count becomes the cap that initOperandData uses for the number of
      // data entries.
      m_cboMeasure.setNonStickyItemCount(cbCntxt.getPopupItemCount());
      m_cboMeasure.addUserListener(m_cboListener);
    }

    if (m_btnMultiMeasure == null)
    {
      // multiple measures button, only when enabled in the context
      if(cbCntxt.getMultiMeasureVisible())
      {
	m_btnMultiMeasure = new StandardButton(DefaultBuilderContext.getIntlString("btnMultiMeas"));
	m_btnMultiMeasure.addActionListener(new MultiMeasureListener());
      }
    }

    return true;
  }

  /**
   * Stacks vertically: a title label, a 4-pixel gap, and an indented row holding the measure panel
   * and the optional button behind a 10-pixel gap. Returns false when the base setup fails or the
   * measure panel cannot be built.
   */
  protected boolean initStepViewUI ()
  {
    JPanel pnlMeasure 				= null;
    JPanel pnlRow 			= null;
    JLabel lblOper 				= null;
    boolean bRet				= false;

    // make sure we really have a context
    bRet = super.initStepViewUI();
    if(!bRet)
    	return bRet;

    setAlignmentX(0.0f);
    // The view lays out itself vertically; its children are aligned left by their 0.0 alignment.
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    // title label for the step type
    lblOper = new JLabel(getMeasureTitle(), SwingConstants.LEFT);
    lblOper.setAlignmentX(0.0f);

    // measure panel
    pnlMeasure = getMeasurePanel();
    if(pnlMeasure == null)
	    return false;

    pnlMeasure.setAlignmentY(0.5f);
    if(m_btnMultiMeasure != null)
     m_btnMultiMeasure.setAlignmentY(0.5f);

    // indented row panel
    pnlRow = new JPanel();
    pnlRow.setLayout(new BoxLayout(pnlRow, BoxLayout.X_AXIS));
    pnlRow.setAlignmentX(0.0f);
    pnlRow.add(Box.createRigidArea(PANEL_INDENT));
    pnlRow.add(pnlMeasure);
    if(m_btnMultiMeasure != null)
    {
      pnlRow.add(Box.createRigidArea(new Dimension(10,0)));
      pnlRow.add(m_btnMultiMeasure);
    }

    // add all the components in this view
    add(lblOper);
    add(Box.createRigidArea(new Dimension(0, 4)));
    add(pnlRow);

    return true;
  }

  /**
   * Maps the step type code to a resource key for the title. Codes 604 and 605 share one key, and
   * any unlisted code gives a null title.
   */
  protected String getMeasureTitle ()
  {
    String keyLabel			= null;
    CalcStep calcStep 	= null;
    int iStepType			= -1;

    // verify the calculation step
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if(calcStep == null)
    	return null;

    iStepType = calcStep.getType();
    switch(iStepType)
    {
      case 600:
        keyLabel="LagTitle";
        break;
      case 601:
        keyLabel="LagPercentTitle";
        break;
      case 602:
        keyLabel="LagDifferenceTitle";
        break;
      case 603:
        keyLabel="LeadTitle";
        break;
      case 604:
      case 605:
        keyLabel="yearToDateTitle";
        break;
      case 608:
        keyLabel="MovingAvgTitle";
        break;
      case 609:
        keyLabel="MovingMinTitle";
        break;
      case 610:
        keyLabel="MovingMaxTitle";
        break;
      case 611:
        keyLabel="MovingTotalTitle";
        break;
      case 612:
        keyLabel="cumulativeTotalTitle";
        break;
      default:
    }

    if(keyLabel != null)
    {
      return DefaultBuilderContext.getIntlString(keyLabel);
    }

    // done
    return null;
  }

  /**
   * Acts only when the "more" entry is chosen outside initialisation. It opens a member list
   * dialog on the measure dimension, then selects the chosen member if it is listed or adds it to
   * the non-sticky part if it is not.
   */
  protected void processComboEvent (ActionEvent event)
  {
    int operId		 			= -1;
    BuilderCombo combo 			= null;
    String strOper				= null;
    DimensionMember dmem  		= null;
    CalcStep calcStep			= null;
    String dimMember       		= null;
    int rc						= -1;
    CalcBuilderContext cbCntxt 	= null;

    // are we initializing?
    if(isInitializing())
    	return;

    // do we really have a context?
    cbCntxt = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if(cbCntxt == null)
    	return;

    // Get the calculation step, make sure it still exists!
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if(calcStep == null)
    	return;		// error

    // get the type of operand that generated the event
    operId = getOperandType(event.getSource());
    if(operId == -1)
    	return;

    // get the combo
    combo = getOperandCombo(operId);
    if(combo == null)
    	return;

    // is this an action?
    strOper = combo.isValidDefaultItem(combo.getSelectedItem());
    if((strOper != null) && strOper.equalsIgnoreCase("more"))
    {
      dmem = null;

      // can the combo box handle this particular action?
      if(canPerformAction(operId, strOper))
      {
        switch(operId)
        {
          case 2:
            // The measure dimension's member ID becomes the root of the member list dialog;
            // without it the event is dropped.
            dmem = DataUtils.getMeasureDimension(null,
                                                 cbCntxt.getMetadataManager(),
	                                         cbCntxt.getDisplayLabelType());
            if(dmem != null)
              dimMember = dmem.getDimMemberID();
            break;
          default:
        }
        if(dimMember==null)
      	  return;
        dmem = Utils.showMemberListDialog(cbCntxt,
	                                        dimMember,
                                        	null,
                                        	cbCntxt.getDisplayLabelType(),
                                        	null,
                                        	null,
                                        	this,
                                        	null,
                                        	null);

        // A null result from the dialog is taken as cancel, and the combo goes back to its first
        // entry without triggering another event.
        if(dmem == null)		// user hit cancel
        {
          // reset the selection to the default
          setInitializing(true);
          combo.setSelectedIndex(0);
          setInitializing(false);
          return;
        }

        // is this item in the list?
        rc = Utils.getSelectedIndex(combo.getListUserObjects(2), dmem.getDimMemberID());

        // if not, add it to the combo
        if(rc < 0)
        {

          // Returns straight after adding the member, without changing the selected index here.
          combo.replaceNonStickyItem(dmem,null);
          return;
        }

        // reset the selection index of the combo
        // needs to check the initialization flag
        setInitializing(true);
        // Selecting inside the initializing flag stops this programmatic change from re-entering
        // processComboEvent.
        combo.setSelectedIndex(rc);
        setInitializing(false);
      }
    }
  }

  /**
   * Stores calcOperand as given, including null when buildOperandValue could not build one;
   * returns false for a non-TimeCalcStep or an unknown operand id.
   */
  protected boolean setOperandValue (CalcStep calcStep, int operandId, CalcValue calcOperand)
  {

    if((calcStep == null) || (!(calcStep instanceof TimeCalcStep)))
    	return false;

    switch(operandId)
    {
      case 2:
        ((TimeCalcStep)calcStep).setMeasure(calcOperand);
        return true;
      default:
    }

    return false;
  }

  /**
   * An empty or null item selects the default index. A listed item is selected directly, and an
   * unlisted one is looked up and added to the non-sticky part of the combo.
   */
  protected boolean setSelectedItem (int operType, String opItem)
  {
    BuilderCombo combo 			= null;
    DimensionMember dmem		= null;
    int index					= -1;
    int defIndex				= -1;
    CalcStep calcStep			= null;

    // verify the calculation step
    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if(calcStep == null)
    	return false;

    if(!(calcStep instanceof TimeCalcStep))
    	return false;

    // get the combo, make sure we have it
    combo = getOperandCombo(operType);
    if(combo == null)
    	return false;

    // is there an operand?
    if((opItem == null) || (opItem.length() == 0))
    {
      // no, set the default item
      defIndex = getDefaultSelectedIndex(operType);
      combo.setSelectedIndex(defIndex);
    }
    else
    {
      // we have an operand, find its index in the combo
      index = Utils.getSelectedIndex(combo.getListUserObjects(2), opItem);
      if(index >= 0)
      {
        combo.setSelectedIndex(index);	// success
      }
      else
      {
        // internal error or backend changed underneath
        // add the item in the non-sticky portion
        dmem =
          getOperandItem(operType, opItem,
                         "dimName");
        // The added member is not selected here; a lookup that finds nothing leaves the combo
        // unchanged, and the call still returns true.
        if(dmem != null)
        {
          combo.replaceNonStickyItem(dmem,null);	// add the item
        }
      }
    }

    // success
    return true;
  }


  /**
   * Needs a context and a TimeCalcStep panel content, or returns false. A missing combo on the
   * toDest path still counts as success.
   */
  protected boolean updateOperand (int operandId, boolean toDest)
  {
    CalcBuilderContext cbCntxt 	= null;
    CalcStep calcStep 	= null;
    BuilderCombo combo 		= null;
    CalcValue calcOperand 	= null;
    String strValue			= null;

    // make sure we really have a context
    cbCntxt = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if(cbCntxt == null)
    	return false;

    calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    if(calcStep == null)
    	return false;		// error

    if(!(calcStep instanceof TimeCalcStep))
    	return false;

    // do we have a combo?
    combo = getOperandCombo(operandId);

    if(toDest)
    {
      // do we have the combo?
      if(combo == null)
      	      return true;

      // set the flag so that the event will be handled properly
      setInitializing(true);
      // The flag set just above keeps the selection change made by setSelectedItem from being
      // handled as a user action.
      calcOperand = getOperandValue(calcStep, operandId);
      strValue = null;
      // retrieve a string representation for the item
      if(calcOperand != null)
        strValue = getOperandValue(calcOperand);

      // set the combo box selection
      setSelectedItem(operandId, strValue);

      // done
      setInitializing(false);
    }
    else
    {
      // build the calculation operand
      calcOperand =
        buildOperandValue(operandId, getSelectedItem(operandId));

      // store the operand
      setOperandValue(calcStep, operandId, calcOperand);
    }

    // done
    return true;
  }

  /**
   * Opens the multiple-measures dialog for the current step, parented to the enclosing dialog, and
   * returns its result; it returns false without a context or step.
   */
  protected boolean processMultiMeasureSelection()
  {
  CalcStep calcStep		= null;
  CalcBuilderContext context	= null;
  boolean flagResult		= false;

   //check the context
   context = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
   if(context == null)
   	      return false;

   //verify the calculation step
   calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
   if(calcStep == null)
   	      return false;


   flagResult = CalcBuilderUtils.showMultiMeasures(context, calcStep, Utils.findParentDialog(this),null);

    return flagResult;
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class surfaces as an
   * Error rather than a checked exception; callers store the result in the static caches.
   */
  static Class loadClass(String className)
  {
    try
    {
       return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
       throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * This class is a utility class that handles the action for the measure
   * combo box.
   *
   *
   */
  private class ComboListener implements ActionListener
  {
    /**
     * Every action from the measure combo, including those fired while filling it, passes through
     * here; processComboEvent filters them by the initializing flag.
     */
    public void actionPerformed(ActionEvent event)
    {
      processComboEvent(event);
    }
  }

  private class MultiMeasureListener implements ActionListener
  {
    /**
     * Runs the multiple-measures dialog on button press; its boolean result is not used here.
     */
    public void actionPerformed(ActionEvent event)
    {
      processMultiMeasureSelection();
    }
  }
}
