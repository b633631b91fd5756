/*
 * Lets the user edit a two-operand relationship calculation step, showing each operand as a label
 * next to a dropdown of dimension members or measures. Setup runs in stages. initStepViewMembers
 * creates both combos, initStepViewUI lays out the two rows, and initStepViewData fills both
 * combos from the step's dimension or from the measures. updateData then copies values either from
 * the step into the combos or from the combos into the step, one operand at a time, with index 0
 * for the left operand and 1 for the right. The inherited initializing flag is raised around
 * programmatic combo changes so the listener ignores them. Each user selection is written back to
 * the step at once.
 */
package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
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
import oracle.dss.datautil.gui.GuiContext;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RelationshipCalcStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.QDR;

public class RelationshipCalcStepView extends DefaultCalcStepView implements StepView {
	/**
	 * Updates both operands. When mustUpdate is true the combo boxes are set
	 * from the step, otherwise the step is set from the combo boxes.
	 * 
	 * @return false if either operand could not be updated, true otherwise.
	 */
	public boolean updateData(boolean mustUpdate) {
		// Operand 0 is the left operand. If it fails, the right operand is not touched at all.
		int i = 0;
		boolean bResult = updateOperand(i, mustUpdate);
		if (!bResult) {
			return bResult;
		}
		bResult = updateOperand(1, mustUpdate);
		if (!bResult) {
			return bResult;
		}
		return true;
	}

	/**
	 * Needs both combos to exist already, so initStepViewMembers must run first. Returns false
	 * when the panel content is not a RelationshipCalcStep or has no dimension name.
	 */
	public boolean initStepViewData() {
		Step step = null;
		CalcBuilderContext calcBuilderContext = null;
		String strDimName = null;
		boolean bResult = false;
		if (m_cboLeftOperand == null || m_cboRightOperand == null) {
			return false;
		}
		step = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (step == null) {
			return false;
		}
		calcBuilderContext = CalcBuilderUtils
				.toCalcBuilderContext(getBuilderContext());
		if (calcBuilderContext == null) {
			return false;
		}
		if (!(step instanceof RelationshipCalcStep)) {
			return false;
		}
		strDimName = new String();
		strDimName = step.getDimension();
		if (strDimName == null || strDimName.length() == 0) {
			return false;
		}

		// Kept in a field because buildOperandValue and getOperandValue later pick their QDR
		// layout from it, so it must be set before any updateData call.
		this.m_bIsMeasDim = DataUtils.isMeasureDimension(null, calcBuilderContext.getMetadataManager(), strDimName);
		if (this.m_bIsMeasDim) {
			bResult = initMeasDimData();
		} else {
			bResult = initDimensionData(strDimName);
		}
		return bResult;
	}

	/**
	 * The operand panel builders size the combo fields directly, so those combos must already have
	 * been created by initStepViewMembers.
	 */
	public boolean initStepViewUI() {
		JComponent compLeft = null;
		JComponent compRight = null;
		boolean bResult = super.initStepViewUI();
		if( !bResult ){
			return bResult;
		}
		setAlignmentX(Component.LEFT_ALIGNMENT);
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		compLeft = getLeftOperandPanel();
		compLeft.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		compLeft.setAlignmentX(Component.LEFT_ALIGNMENT);
		compRight = getRightOperandPanel();
		compRight.setBorder(BorderFactory.createEmptyBorder(2, 0, 2, 0));
		compRight.setAlignmentX(Component.LEFT_ALIGNMENT);
		add(compLeft);
		add(compRight);
		// Runs after both panels are built because each builder creates its label. With either
		// label still null this call does nothing.
		updateLabelSize();
		return true;
	}

	/**
	 * Get the default selected index for specified operand.
	 * 
	 * @param iOperand
	 *            The specified operand.
	 * @return the default selected index.
	 */
	protected int getDefaultSelectedIndex(int iOperand) {
		// Works with combo indexes, not member IDs. It is used only when the step holds no value
		// for the operand.
		BuilderCombo cboOperand;
		cboOperand = null;
		// get the specified combo box.
		cboOperand = getOperandCombo(iOperand);
		if (cboOperand == null) {
			return 0;
		}
		if (iOperand == 0) {
			return 0;
		} else if (iOperand == 1) {
			// The right operand defaults to the second loaded member when there is one, so a new
			// step compares two different members. For example, with loaded members A, B and C,
			// left gets index 0 and right gets index 1. With only A loaded, both get 0.
			if (cboOperand.getListUserObjects(2)
					.size() > 1)
				return 1;
			else
				return 0;
		}
		return 0;
	}

	/**
	 * Builds one row: label, a 4-pixel gap, the combo, then glue that takes the spare width.
	 * Returns null when the builder context is not a CalcBuilderContext.
	 */
	protected JPanel getLeftOperandPanel() {
		BuilderContext bc = null;
		String strTemp = null;
		Dimension size = null;
		JPanel pnl = null;
		String strLeftTitle = null;
		bc = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (bc == null) {
			return null;
		}
		strTemp = new String();
		size = bc.getSize();
		if (size == null) {
			size = getPreferredSize();
		}
		pnl = new JPanel();
		pnl.setLayout(new BoxLayout(pnl, BoxLayout.X_AXIS));
		strLeftTitle = getLeftOperandTitle();
		// A new label is created on every call and replaces the field, which updateLabelSize later
		// resizes.
		m_lblLeftOperand = new JLabel(strLeftTitle, SwingConstants.LEFT);
		// The combo is fixed at one third of the builder context width, or of this view's
		// preferred width when the context has no size. For example, a width of 600 gives a
		// 200-pixel combo. Minimum and maximum are pinned to that size so BoxLayout cannot stretch
		// it.
		m_cboLeftOperand.setPreferredSize(new Dimension(size.width / 3,
				m_cboLeftOperand.getPreferredSize().height));
		m_cboLeftOperand.setMinimumSize(m_cboLeftOperand.getPreferredSize());
		m_cboLeftOperand.setMaximumSize(m_cboLeftOperand.getPreferredSize());
		pnl.add(m_lblLeftOperand);
		pnl.add(Box.createRigidArea(new Dimension(4, 0)));
		pnl.add(m_cboLeftOperand);
		pnl.add(Box.createHorizontalGlue());
		return pnl;
	}

	/**
	 * Each listed step type code selects a resource key. Any other type leaves the key null, so
	 * the title is null and the label is blank.
	 */
	protected String getLeftOperandTitle() {
		CalcStep step = null;
		String strKey = null;
		String strTitle = null;
		step = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (step == null) {
			return null;
		}
		switch (step.getType()) {
		case 500:
			strKey = "DifferenceLeftOp";
			break;
		case 502:
			strKey = "PercentDiffLeftOp";
			break;
		case 503:
			strKey = "PercentMarkupLeftOp";
			break;
		case 504:
			strKey = "PercentVarianceLeftOp";
			break;
		case 506:
			strKey = "RatioLeftOp";
			break;
		case 508:
			strKey = "VarianceLeftOp";
			break;
		}
		if (strKey != null && strKey.length() > 0) {
			strTitle = DefaultBuilderContext.getIntlString(strKey);
		}
		return strTitle;
	}

	/**
	 * Mirrors getLeftOperandPanel for the right operand, with the same one-third width rule and
	 * fixed combo size.
	 */
	protected JPanel getRightOperandPanel() {
		BuilderContext bc = null;
		String strTemp = null;
		Dimension size = null;
		JPanel pnl = null;
		String strRightTitle = null;
		bc = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
		if (bc == null) {
			return null;
		}
		strTemp = new String();
		size = bc.getSize();
		if (size == null) {
			size = getPreferredSize();
		}
		pnl = new JPanel();
		pnl.setLayout(new BoxLayout(pnl, BoxLayout.X_AXIS));
		strRightTitle = getRightOperandTitle();
		m_lblRightOperand = new JLabel(strRightTitle, SwingConstants.LEFT);
		m_cboRightOperand.setPreferredSize(new Dimension(size.width / 3,
				m_cboRightOperand.getPreferredSize().height));
		m_cboRightOperand.setMinimumSize(m_cboRightOperand.getPreferredSize());
		m_cboRightOperand.setMaximumSize(m_cboRightOperand.getPreferredSize());
		pnl.add(m_lblRightOperand);
		pnl.add(Box.createRigidArea(new Dimension(4, 0)));
		pnl.add(m_cboRightOperand);
		pnl.add(Box.createHorizontalGlue());
		return pnl;
	}

	/**
	 * Same type-code mapping as getLeftOperandTitle, but with the right-operand resource keys.
	 */
	protected String getRightOperandTitle() {
		CalcStep step = null;
		String strKey = null;
		String strTitle = null;
		step = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (step == null) {
			return null;
		}
		switch (step.getType()) {
		case 500:
			strKey = "DifferenceRightOp";
			break;
		case 502:
			strKey = "PercentDiffRightOp";
			break;
		case 503:
			strKey = "PercentMarkupRightOp";
			break;
		case 504:
			strKey = "PercentVarianceRightOp";
			break;
		case 506:
			strKey = "RatioRightOp";
			break;
		case 508:
			strKey = "VarianceRightOp";
			break;
		}
		if (strKey != null && strKey.length() > 0) {
			strTitle = DefaultBuilderContext.getIntlString(strKey);
		}
		return strTitle;
	}

	/**
	 * Returns false before calling the superclass when the context is missing. Combos are created
	 * only when absent, so a repeated call keeps the existing combos and does not add a second
	 * listener.
	 */
	protected boolean initStepViewMembers() {
		CalcBuilderContext calcBuilderContext = null;
		calcBuilderContext = CalcBuilderUtils
				.toCalcBuilderContext(getBuilderContext());
		if (calcBuilderContext == null) {
			return false;
		}
		super.initStepViewMembers();
		if (m_cboLeftOperand == null) {
			m_cboLeftOperand = new BuilderCombo();
			m_cboLeftOperand.setEnabled(true);
			m_cboLeftOperand.setEditable(isLeftOperandEditable());
			// The popup item count becomes the combo's non-sticky limit, which initOperandData
			// uses as the cap on preloaded members.
			m_cboLeftOperand.setNonStickyItemCount(calcBuilderContext
					.getPopupItemCount());
			m_cboLeftOperand.addUserListener(new DimMemberComboListener());
		}
		if (m_cboRightOperand == null) {
			m_cboRightOperand = new BuilderCombo();
			m_cboRightOperand.setEnabled(true);
			m_cboRightOperand.setEditable(isRightOperandEditable());
			m_cboRightOperand.setNonStickyItemCount(calcBuilderContext
					.getPopupItemCount());
			m_cboRightOperand.addUserListener(new DimMemberComboListener());
		}
		return true;
	}

	/**
	 * Subclasses may override these two hooks. By default both combos only allow picking from the
	 * list.
	 */
	protected boolean isLeftOperandEditable() {
		return false;
	}

	protected boolean isRightOperandEditable() {
		return false;
	}

	/**
	 * Update the width of the label to fit the larger font size
	 */
	protected void updateLabelSize() {
		// Gives both labels the width of the wider text so the two combos start at the same x
		// position. For example, texts measuring 80 and 95 pixels make both labels 95 wide.
		// Pinning minimum and maximum keeps BoxLayout from changing that width.
		int w = -1;
		if (m_lblLeftOperand == null || m_lblRightOperand == null) {
			return;
		}
		w = Math
				.max(
						getToolkit()
								.getFontMetrics(m_lblLeftOperand.getFont())
								.stringWidth(m_lblLeftOperand.getText()),
						getToolkit()
								.getFontMetrics(m_lblRightOperand.getFont())
								.stringWidth(m_lblRightOperand.getText()));
		m_lblLeftOperand.setPreferredSize(new Dimension(w, m_lblLeftOperand
				.getPreferredSize().height));
		m_lblLeftOperand
				.setMinimumSize(m_lblLeftOperand.getPreferredSize());
		m_lblLeftOperand
				.setMaximumSize(m_lblLeftOperand.getPreferredSize());
		m_lblRightOperand.setPreferredSize(m_lblLeftOperand
				.getPreferredSize());
		m_lblRightOperand.setMinimumSize(m_lblLeftOperand.getPreferredSize());
		m_lblRightOperand.setMaximumSize(m_lblLeftOperand.getPreferredSize());
	}

	/**
	 * Wraps a member ID in a QDR inside a CalcValue typed as QDR. Returns null when the context is
	 * missing, dimName is null, or the ID is empty. For a measure dimension the QDR is keyed by
	 * the measure dimension's member ID, with the measure as the member. Otherwise the pair is
	 * dimName to the ID.
	 */
	private CalcValue buildOperandValue( String dimName, String dimMemberID ){
		GuiContext context = null;
		Object value = null;
		CalcValue calcValue = null;
		QDR qdr = null;
		DimensionMember dm = null;
		String strMeasDim = null;
		context = CalcBuilderUtils.toCalcBuilderContext( getBuilderContext() );
		if( context == null ){
			return null;
		}
		if( dimName == null || dimMemberID == null || dimMemberID.length() == 0 ){
			return null;
		}
		qdr = null;
		if( this.m_bIsMeasDim ){
			dm = DataUtils.getMeasureDimension( null, context.getMetadataManager(), "dimName" );
			if( dm == null ){
				return null;
			}	
			strMeasDim = dm.getDimMemberID();
			if( strMeasDim == null || strMeasDim.length() == 0 ){
				return null;
			}	
			qdr = new QDR( strMeasDim );
			qdr.addDimMemberPair( strMeasDim, dimMemberID );
		}else{
			qdr = new QDR();
			qdr.addDimMemberPair( dimName, dimMemberID );
		}
		value = qdr;
		// qdrClass caches the Class object after the first lookup through class$.
		calcValue = new CalcValue( value, ((qdrClass != null)?qdrClass:(qdrClass = class$("oracle.dss.util.QDR"))) );
		return calcValue;
	}	

	/**
	 * Reads back the member ID that buildOperandValue stored. Returns null unless the value's type
	 * is the QDR class. In the measure case it takes the member of the QDR's measure dimension,
	 * and falls through to null when there is none. Otherwise it takes the first enumerated
	 * dimension and returns its member's data as a String.
	 */
	private String getOperandValue( CalcValue calcValue ){
		QDR qdr = null;
		Object mo = null;
		Enumeration e = null;
		String strDimID = null;
		String strTemp = null;;
		if( calcValue == null ){
			return null;
		}
		if( calcValue.getType() != ((qdrClass != null)?qdrClass:(qdrClass = class$("oracle.dss.util.QDR"))) ){
			return null;
		}
		qdr = (QDR)calcValue.getValue();
		if( qdr == null ){
			return null;
		}
		if( m_bIsMeasDim ){
			strDimID = qdr.getMeasureDim();
			if( strDimID != null ){
				mo = qdr.getDimMember( strDimID );
				strTemp = mo.toString();
				return strTemp;
			}	
		}else{
			e = qdr.getDimensions();
			strDimID = (String)e.nextElement();
			strTemp = (String)qdr.getDimMember( strDimID ).getData();
			return strTemp;
		}	
		return null;
	}	

	/**
	 * Maps 0 and 1 to the left and right combos. Any other index gives null, which every caller
	 * treats as failure.
	 */
	private BuilderCombo getOperandCombo( int iWhich ){
		switch( iWhich ){
		case 0:
			return m_cboLeftOperand;
		case 1:
			return m_cboRightOperand;
		default:
			return null;
		}
	}

	/**
	 * The inverse of getOperandCombo, matched by identity. The listener ignores events from any
	 * other source, which give -1.
	 */
	private int getOperandType( Object object ){
		if( object == m_cboLeftOperand ){
			return 0;
		}
		if( object == m_cboRightOperand ){
			return 1;
		}
		return -1;
	}	

	/**
	 * Reads the stored operand from the step. Returns null for a step of another type or an index
	 * other than 0 or 1.
	 */
	private CalcValue getOperandValue( CalcStep step, int iWhich ){
		RelationshipCalcStep rcStep = null;
		if( step == null || !(step instanceof RelationshipCalcStep) ){
			return null;
		}
		rcStep = (RelationshipCalcStep)step;
		switch( iWhich ){
		case 0:
			return rcStep.getLeftOperand();
		case 1:
			return rcStep.getRightOperand();
		default:
			return null;
		}
	}

	/**
	 * Returns the ID of the selected member. A selection that is null or cannot be cast to
	 * DimensionMember makes this return null instead of throwing.
	 */
	private String getSelectedDimMember( int iWhich ){
		BuilderCombo cb = null;
		DimensionMember dm = null;
		String strID = null;
		cb = getOperandCombo( iWhich );
		if( cb == null ){
			return null;
		}
		try{
			dm = (DimensionMember)cb.getSelectedItem();
		}catch( Exception e ){
			return null;
		}
		if( dm == null ){
			return null;
		}
		strID = dm.getDimMemberID();
		return strID;
	}	

	/**
	 * Loads members of the named dimension through the query context, using the context's label
	 * type. Fails when the lookup fails or finds no members.
	 */
	private boolean initDimensionData(String strDimName) {
		CalcBuilderContext calcBuilderContext = null;
		Vector vtMembers = null;
		boolean bResult = false;
		calcBuilderContext = CalcBuilderUtils
				.toCalcBuilderContext(getBuilderContext());
		if (calcBuilderContext == null) {
			return false;
		}
		vtMembers = new Vector();
		bResult = DataUtils.getDimensionMembers(calcBuilderContext
				.getQueryContext(), strDimName, null, null,
				calcBuilderContext.getDisplayLabelType(), vtMembers);
		if (!bResult || vtMembers.size() == 0) {
			return false;
		}
		// Suppresses listener reactions while both combos are refilled. The flag is reset on every
		// exit path after this point.
		setInitializing(true);
		//
		// Load operands
		//
		bResult = initOperandData(vtMembers, 0, false);
		if (!bResult) {
			setInitializing(false);
			return bResult;
		}
		bResult = initOperandData(vtMembers, 1, false);
		if (!bResult) {
			setInitializing(false);
			return bResult;
		}
		setInitializing(false);
		return true;
	}

	/**
	 * First tries labels for only the measures in the measure context. bRes stays true only when
	 * that list came back non-empty. Otherwise it falls back to all measures and bRes becomes
	 * false.
	 */
	private boolean initMeasDimData() {
		CalcBuilderContext calcBuilderContext = null;
		Vector vtMeasures = null;
		boolean bResult = false;
		boolean bRes = false;
		calcBuilderContext = CalcBuilderUtils
				.toCalcBuilderContext(getBuilderContext());
		if (calcBuilderContext == null) {
			return false;
		}
		bResult = false;
		vtMeasures = new Vector();
		bRes = true;
		Vector measureContext = calcBuilderContext.getMeasureContext();
		if (measureContext != null && measureContext.size() > 0) {
			bResult = DataUtils.getMeasuresLabel(calcBuilderContext
					.getMetadataManager(), "dimName",
					calcBuilderContext.getDisplayLabelType(), measureContext,
					vtMeasures);
		}
		if (!bResult || vtMeasures.size() == 0) {
			bRes = false;
			bResult = DataUtils.getMeasures(calcBuilderContext
					.getMetadataManager(), calcBuilderContext
					.getDisplayLabelType(), vtMeasures);
		}
		// Both sources failing or returning nothing leaves the combos untouched.
		if (!bResult || vtMeasures.size() == 0) {
			return false;
		}
		setInitializing(true);
		//
		// Load operands
		//
		bResult = initOperandData(vtMeasures, 0, bRes);
		if (!bResult) {
			setInitializing(false);
			return bResult;
		}
		bResult = initOperandData(vtMeasures, 1, bRes);
		if (!bResult) {
			setInitializing(false);
			return bResult;
		}
		setInitializing(false);
		return true;
	}

	/**
	 * Clears the combo, then puts at most the non-sticky limit of items into list 2. For example,
	 * a limit of 10 with 25 members loads the first 10, and a limit of 10 with 3 members loads all
	 * 3. The "more" entry goes into list 1.
	 */
	private boolean initOperandData( Vector vtMembers, int iWhich, boolean bRes ){
		BuilderCombo cb = null;
		int iMemCount = 0;
		int iStickyItemCount = -1;
		int i = 0;
		Object mo = null;
		iMemCount = 0;
		if( vtMembers == null || vtMembers.size() == 0 ){
			return false;
		}
		cb = getOperandCombo( iWhich );
		if( cb == null ){
			return false;
		}
		cb.flushContents();
		iStickyItemCount = cb.getNonStickyItemCount();
		iMemCount = Math.min( iStickyItemCount, vtMembers.size() );
		// members go into list 2, the "more" entry into list 1
		for( i=0; i<iMemCount; i++ ){
			mo = vtMembers.elementAt( i );
			cb.addItem( mo, 2, null );
		}
		boolean bCanAdd = true;
		// For a measure-context list, "more" is always offered. Otherwise the combo decides from
		// the full member list whether the entry is added.
		if ( bRes )
			bCanAdd = true;
		else
			bCanAdd = cb.canAddItemToCombo( vtMembers, "more" );
		if( bCanAdd ){
			cb.addItem( "more", 1, null );
		}
		// Runs after both lists are filled so the combo is built from their final contents.
		cb.initializeContents();
		return true;
	}

	/**
	 * Writes the operand into the step. Returns false for a null value, a step of another type, or
	 * an index other than 0 or 1.
	 */
	private boolean setOperandValue( CalcStep step, int iWhich, CalcValue calcValue ){
		RelationshipCalcStep rcStep = null;
		if( step == null || !(step instanceof RelationshipCalcStep) ){
			return false;
		}
		if( calcValue == null ){
			return false;
		}
		rcStep = (RelationshipCalcStep)step;
		switch( iWhich ){
		case 0:
			rcStep.setLeftOperand( calcValue );
			break;
		case 1:
			rcStep.setRightOperand( calcValue );
			break;
		default:
			return false;
		}
		return true;
	}	

	/**
	 * Fails for an empty combo. With bDoUpdate true it copies the step's value into the combo.
	 * With bDoUpdate false it copies the combo's selection into the step.
	 */
	private boolean updateOperand(int iWhich, boolean bDoUpdate) {
		CalcBuilderContext calcBuilderContext = null;
		CalcStep objStep = null;
		BuilderCombo cboOperand = null;
		int iMemberCount = -1;
		int iCurrSelIndex = -1;
		int iDefaultSelIndex = -1;
		CalcValue pvData = null;
		DimensionMember dm = null;
		String strMemberID = null;
		calcBuilderContext = CalcBuilderUtils
				.toCalcBuilderContext(getBuilderContext());
		if (calcBuilderContext == null) {
			return false;
		}
		objStep = CalcBuilderUtils.toCalcStep(getPanelContent());
		if (objStep == null) {
			return false;
		}
		if (!(objStep instanceof RelationshipCalcStep)) {
			return false;
		}
		cboOperand = getOperandCombo(iWhich);
		if (cboOperand == null) {
			return false;
		}
		iMemberCount = cboOperand.getItemCount();
		if (iMemberCount == 0) {
			return false;
		}
		if (bDoUpdate) {
			setInitializing(true);
			// Computed before the step value is read so it is ready when the step has no operand
			// stored.
			iDefaultSelIndex = getDefaultSelectedIndex(iWhich);
			pvData = getOperandValue(objStep, iWhich);
			strMemberID = getOperandValue( pvData );
			if (strMemberID != null && strMemberID.length() != 0) {
				// Only list 2 is searched, so "more" is never matched.
				iCurrSelIndex = Utils.getSelectedIndex(cboOperand
						.getListUserObjects(2),
						strMemberID);
				if (iCurrSelIndex >= 0) {
					cboOperand.setSelectedIndex(iCurrSelIndex);
				}
				else {
					// A stored member that was not among the preloaded items is looked up by ID
					// and put into the combo's non-sticky area. If the lookup returns null, the
					// selection stays as it is.
					dm = DataUtils.getDimensionMemberLabel(calcBuilderContext
							.getQueryContext(), "dimName",
							calcBuilderContext.getDisplayLabelType(),
							objStep.getDimension(), strMemberID );
					if (dm != null) {
						cboOperand.replaceNonStickyItem(dm, null);
					}
				}
			}
			else {
				cboOperand.setSelectedIndex(iDefaultSelIndex);
			}
			setInitializing(false);
		} else {
			//
			// Set Operand
			// Get the selected member from the combo
			//
			pvData = buildOperandValue( objStep.getDimension(), getSelectedDimMember( iWhich ) );
			if( pvData != null ){
				setOperandValue( objStep, iWhich, pvData );
			}
		}
		return true;
	}

	/**
	 * Resolves a class by name. A ClassNotFoundException is turned into NoClassDefFoundError, so
	 * callers need no checked-exception handling.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	/**
	 * One instance is attached to each combo. It finds which operand changed from the event
	 * source.
	 */
	private class DimMemberComboListener implements ActionListener {
		public void actionPerformed(ActionEvent actionevent) {
			CalcBuilderContext calcBuilderContext = null;
			Step step = null;
			BuilderCombo cb = null;
			DimensionMember dm = null;
			int iOperandType = -1;
			int iSelIndex = -1;
			String strObject = null;
			// Ignores events raised while the view itself is changing selections.
			if (isInitializing()) {
				return;
			}
			calcBuilderContext = CalcBuilderUtils
					.toCalcBuilderContext(getBuilderContext());
			if (calcBuilderContext == null) {
				return;
			}
			step = CalcBuilderUtils.toCalcStep(getPanelContent());
			if (step == null) {
				return;
			}
			iOperandType = getOperandType(actionevent.getSource());
			if (iOperandType == -1) {
				return;
			}
			cb = getOperandCombo(iOperandType);
			if (cb == null) {
				return;
			}
			// Choosing "more" opens the member list dialog for the step's dimension, preselecting
			// the member currently chosen in this combo.
			strObject = cb.isValidDefaultItem(cb.getSelectedItem());
			if (strObject != null
					&& strObject.equalsIgnoreCase("more")) {
				dm = Utils.showMemberListDialog(calcBuilderContext, step
						.getDimension(), null, calcBuilderContext
						.getDisplayLabelType(), null, null, getContainer(),
						null, getSelectedDimMember( iOperandType ) );
				// If the dialog returns no member, the first item is selected again with the
				// listener suppressed.
				if (dm == null) {
					setInitializing(true);
					cb.setSelectedIndex(0);
					setInitializing(false);
				} else {
					// A chosen member that is already loaded is simply selected. One that is not
					// loaded is added as a non-sticky item.
					iSelIndex = Utils.getSelectedIndex(cb
							.getListUserObjects(2),
							dm.getDimMemberID());
					if (iSelIndex < 0) {
						cb.replaceNonStickyItem(dm, null);
					} else {
						setInitializing(true);
							cb.setSelectedIndex(iSelIndex);
						setInitializing(false);
					}
				}
			}
			// Every user change ends by writing the combo's current selection into the step.
			updateOperand(iOperandType, false);
		}

		DimMemberComboListener() {
		}
	}

	protected BuilderCombo m_cboLeftOperand;
	protected BuilderCombo m_cboRightOperand;
	protected JLabel m_lblLeftOperand;
	protected JLabel m_lblRightOperand;
	/**
	 * Set by initStepViewData. It decides both which list is loaded and how operand values are
	 * encoded.
	 */
	protected boolean m_bIsMeasDim = false;
	/**
	 * Filled lazily on first use by buildOperandValue or getOperandValue.
	 */
	static Class qdrClass;
}
