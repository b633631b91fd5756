package oracle.dss.queryBuilder.stepView;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TwoMeasNumRangeStep;

/**
 * A concrete class that gathers all of the user interface elements needed to modify
 * a comparison condition in which the first measure I is compared to the second measure II
 * to a certain percentage or absolute value.
 * For a detailed discussion on general terms such as "control", "field", "step"
 * and "view", see {@link StepView}.
 */
public class TwoMeasNumRangeStepView extends TwoMeasConditionStepView
{
	/**
	 *  The combo box used to select the range operator.
	 */
	private HyperLinkCombo m_rangeOpEditor;				// control 3
	/**
	 * The link that allows certain percentage or absolute value to be entered.
	 */
	private HyperLinkField m_rangeNumEditor;			// control 4
	
	/**
	 * The text field that provides number range information.
	 */
	private NumberTextField m_numberEditor;
	/**
	 * An array containing all of the possible values for the range operator.
	 */
	private static String[] m_rangeOpItems;


	/**
	 * The action listener class for the range operator combo box.
	 */
	private class ComboListener implements ItemListener
	{
		/**
		 * The selected index becomes the range operator code, so m_rangeOpItems must stay in
		 * operator order.
		 */
		public void itemStateChanged(ItemEvent e)
		{
			if (e.getStateChange() == ItemEvent.SELECTED)
			{
				HyperLinkCombo combo = (HyperLinkCombo) e.getSource();
				String item = (String) e.getItem();
				int index = combo.getSelectedIndex();
				try {
					((TwoMeasNumRangeStep)m_step).setRangeOperator(index);
				} catch (InvalidStepArgException isse) {
					// A rejected operator is reported through the error handler, and the listener
					// then goes on to update the field text.
					m_queryBuilder.getErrorHandler().error(isse, this.getClass().getName(), "itemStateChanged");
				}
				updateFieldDesc(RANGE_OPERATOR, item);
				if (combo.isHyperLink())
					generateDesc();
			}
		}
	}

	/**
	 * The action listener class for the absolute or percent field .
	 */
	private static class FieldListener extends FocusAdapter
	{
		/**
		 * This static class reaches the view through this explicit reference instead of an
		 * enclosing instance.
		 */
		private TwoMeasNumRangeStepView view;
		/**
		 * Consume the focus event when the field loses focus.
		 * A value is saved only if the text is parsable by the <code>NumberTextField</code>
		 * according to pre-defined format of precision, nullable, value range etc.
		 */
		public void focusLost(FocusEvent e)
		{
			NumberTextField field = (NumberTextField)e.getSource();
			// getNumber yields null for empty or unparsable text; in that case the step keeps its
			// previous offset and percent flag.
			Number value = field.getNumber();
			TwoMeasNumRangeStep step = (TwoMeasNumRangeStep)view.m_step;

			// If the number editor is empty, the value matches null.
			if (value != null)
			{
				// The cast holds because the editor's data type is set to Float in
				// initConditionControls.
				step.setOffsetNum((Float)value);
				// The percent flag is saved only together with a valid number.
				step.setPercent(view.m_rangeNumEditor.isPercent());

				view.updateFieldDesc(RANGE_NUM, view.getFieldDesc(RANGE_NUM, view.m_step));
				view.generateDesc();
			}
		}
		
		FieldListener(TwoMeasNumRangeStepView view)
		{
			this.view = view;
		}
	}

	/**
	 * The default constructor.
	 */
	public TwoMeasNumRangeStepView(QueryBuilder queryBuilder)
	{
		super(queryBuilder);
		registerField(RANGE_OPERATOR);
		registerField(RANGE_NUM);
	}

	/**
	 * A string used to display order of conditions.
	 */
	private static String m_strTwoMeasNumRangeOrder = DefaultBuilderContext.getIntlString("orderTwoMeasNumRange");
	/**
	 * A string which provides information about this step.
	 */
	private static String m_strStepDesc;

	/**
	 * These constants are field keys for registerField, registerControl and updateFieldDesc.
	 */
	public static final String RANGE_OPERATOR = "WITHIN";
	public static final String RANGE_NUM = "15";

	static
	{
		String op0Text = DefaultBuilderContext.getIntlString("twoMeasNumRangeOp0");
		String op1Text = DefaultBuilderContext.getIntlString("twoMeasNumRangeOp1");
		// Index 0 and 1 here are the operator codes used by setRangeOperator and getFieldDesc.
		m_rangeOpItems = new String [] { op0Text, op1Text };

		m_strStepDesc = DefaultBuilderContext.getIntlString("introTwoMeasNumRangeDlg");
		// m_strPercent is a static field inherited from a superclass, so loading this class sets
		// it for every class sharing that field.
		m_strPercent = DefaultBuilderContext.getIntlString("twoMeasNumRangePercent");
	}

	/**
	 * Initializes GUI controls for the condition text.
	 */
	protected void initConditionControls()
	{
		super.initConditionControls();

		// the range operator
		m_rangeOpEditor = new HyperLinkCombo(m_rangeOpItems);
		m_rangeOpEditor.addItemListener(new ComboListener());

		// the percent
		m_numberEditor = new NumberTextField(5);
		m_numberEditor.setDataType(Float.class);
		// Only non-negative offsets can be entered.
		m_numberEditor.setSigned(false);

		m_rangeNumEditor = new HyperLinkField(m_numberEditor);
		m_rangeNumEditor.addFieldFocusListener(new FieldListener(this));
		m_rangeNumEditor.setPercentVisible(true);


		registerControl(RANGE_OPERATOR, m_rangeOpEditor);
		registerControl(RANGE_NUM, m_rangeNumEditor);
	}

	/**
	 * Updates all of the user interface controls based on the present
	 * state of the step.
	 */
	protected void updateControls()
	{
		super.updateControls();

		String op = getFieldDesc(RANGE_OPERATOR, m_step);
		// The operator is set silently so that syncing from the step is not treated as a user
		// edit.
		m_rangeOpEditor.setSelectedItemSilently(op);
		updateFieldDesc(RANGE_OPERATOR, op);

		Float offsetNum = ((TwoMeasNumRangeStep)m_step).getOffsetNum();
		// A null offset leaves the text already in the field.
		if (offsetNum != null)
			m_rangeNumEditor.setText(offsetNum.toString());

		m_rangeNumEditor.setPercent(((TwoMeasNumRangeStep)m_step).isPercent());
		updateFieldDesc(RANGE_NUM, getFieldDesc(RANGE_NUM, m_step));
	}

	/**
	 * Gets the message that describes how all of the significant
	 * components of this condition should be ordered within the
	 * description.
	 * @return the message that describes how all of the significant
	 * components of this condition should be ordered within the
	 *  description.
	 */
	protected String getConditionOrder()
	{
		return m_strTwoMeasNumRangeOrder;
	}

	/**
	 * Generates a full field description from a field and a step.  This is
	 * needed a special text representation of the field has to be shown
	 * in the control other than toString()'s return value.
	 * @param field the field which the description is generated for
	 * @param step the step to retrieve the contents to create the description
	 * @return a full field description
	 */
	protected String getFieldDesc(String field, Step step)
	{
		String desc = null;
		TwoMeasNumRangeStep twoStep = (TwoMeasNumRangeStep)step;

		if (field.equals(RANGE_OPERATOR))
		{
			int type = twoStep.getRangeOperator();
			// An operator code past the end of the array leaves the description null.
			if(type < m_rangeOpItems.length)
			desc = m_rangeOpItems[type];
		}
		else if (field.equals(RANGE_NUM))
		{
			Float offsetNum = twoStep.getOffsetNum();
			if (offsetNum != null)
				desc = offsetNum.toString();
			if (twoStep.isPercent()) {
				desc += m_strPercent;
			}
		}

		else
			desc = super.getFieldDesc(field, step);
		return desc;
	}

	// Only numeric measure types are supported.
	protected boolean isSupportedMeasureType(String typeStr)
	{
		// Matching is exact and case-sensitive; for example "Long" or "float" returns false.
		if (typeStr.equals("Integer") || typeStr.equals("Short") || typeStr.equals("Float") || typeStr.equals("Double"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Gets the description about the step.
	 * @return the description about the step.
	 */
	protected String getStepDescription()
	{
		return m_strStepDesc;
	}
}
