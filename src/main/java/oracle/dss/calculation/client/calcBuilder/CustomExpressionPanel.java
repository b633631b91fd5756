package oracle.dss.calculation.client.calcBuilder;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextPane;

import oracle.dss.calculation.parser.gui.CalcParser;
import oracle.dss.selection.calcStep.CalcStep;

/**
 *<p>Panel that is part of {@link CustomExpressionDialog} to display the formula expression of a custom calculation.</p>
 */
public class CustomExpressionPanel extends JPanel 
{
	/**
	 * Default Constructor.
	 */
	public CustomExpressionPanel()
	{
		super();
	}

	/**
	 * <p>Sets the {@link CalcBuilderContext}, which may be used by application developer to specify a HELP id for a panel. The context must contain information about:</p>
	 * <ul>
	 *  <li>Locale of the caller.</li>
	 *  <li>Type of the dialog or window for the caller, modal or modeless</li>
	 *  <li>Mode, tabbed or wizard</li>
	 *  <li>Whether custom expression is enabled.</li>
	 * </ul>
	 * @param builderContext a <code>CalcBuilderContext</code> value.
	 */
	public void setBuilderContext(CalcBuilderContext builderContext)
	{
		m_builderContext = builderContext;
	}

	/**
	 * <p>Sets the {@link CalcStep}, which is represented by a root node.</p>
	 * @param calcStep a <code>CalcStep</code> value.
	 */
	public void setCalcStep(CalcStep calcStep)
	{
		m_calcStep = calcStep;
	}

	/**
	 * <p>Initializes the panel contents.</p>
	 * @return a <code>boolean</code> value.
	 */
	public boolean initialize()
	{
		// Both the context and the step must be set first; otherwise nothing is built and false is
		// returned.
		if (m_builderContext == null || m_calcStep == null)
			return false;
			
		// Components are built only on the first successful call; later calls only refresh the
		// text.
		if (!m_bInitialized)
		{
			if (!initContents())
			{
				// A failed build leaves no partial children, and m_bInitialized stays false so the
				// next call retries.
				removeAll();
				return false;
			}

			m_bInitialized = true;
		}

		// Runs on every call so the text follows the step most recently passed to setCalcStep.
		return updateFormula();
	}

	/**
	 * <p>Initializes the panel's graphic components.</p>
	 * @return a <code>boolean</code> value.
	 */
	private boolean initContents()
	{
		setLayout(new BorderLayout());

		m_formulaPane = new JTextPane();
		m_formulaPane.setEditable(false);
		add(m_formulaPane,BorderLayout.CENTER);

		return true;
	}

	/**
	 * <p>Updates the formula expression of the custom calculation.</p>
	 * @return a <code>boolean</code> value.
	 */
	private boolean updateFormula()
	{
		if (m_calcStep == null || m_builderContext == null || m_formulaPane == null)
			return false;

		CalcParser parser = CalcBuilderUtils.createCalcParser(m_builderContext);
		String strFormula = parser.toString(m_calcStep, m_builderContext.getDisplayLabelType());

		// An empty rendering counts as failure and the text already in the pane is left as it was.
		if (strFormula == null || strFormula.length() == 0)
			return false;

		m_formulaPane.setText( strFormula);
		
		return true;
	}

	private JTextPane m_formulaPane;
	private CalcBuilderContext m_builderContext;
	/**
	 * <code>m_calcStep</code> of type CalcStep
	 */
	private CalcStep m_calcStep;
	private boolean m_bInitialized = false;

}
