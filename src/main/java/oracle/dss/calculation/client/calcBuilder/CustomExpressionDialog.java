package oracle.dss.calculation.client.calcBuilder;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;

import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.selection.calcStep.CalcStep;

/**
 *<p><strong>CustomExpressionDialog</strong> extends {@link StandardDialog}.</p>
 */
public class CustomExpressionDialog extends StandardDialog 
{
	/**
	 * <p>CustomExpressionDialog constructor.</p>
     * <p>Creates <code>CustomExpressionDialog</code> supplying the frame, title, and modality. This dialog launches a panel, which when invoked, shows the formula expression of a custom calculation.</p>
     * @param parent a <code>Frame</code> value.
	 * @param title a <code>String</code> value.
	 * @param modal a <code>boolean</code> value.
	 */
	public CustomExpressionDialog(Frame parent, String title, boolean modal)
	{
		super(parent, title, modal);

		// A null or empty title falls back to the localized default dialog title.
		if (title == null || title.length() == 0)
			setTitle(DefaultBuilderContext.getIntlString("formulaDlgTitle"));

		// The panel is created once here and reused by every later showCustomExpression call.
		m_customExpressionPanel = new CustomExpressionPanel();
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
		m_customExpressionPanel.setBuilderContext(builderContext);
	}	

	/**
	 * <p>Sets the {@link CalcStep}, which is represented by a root node.</p>
	 * @param calcStep a <code>CalcStep</code> value.
	 */

	public void setCalcStep(CalcStep calcStep)
	{
		m_customExpressionPanel.setCalcStep(calcStep);

	}
	/**
	 * <p>Invokes a dialog that shows the expression of the custom calculation.</p>
	 * @param sender a <code>Component</code> value.
	 * @return a <code>boolean</code> value.
	 */
	public boolean showCustomExpression(Component sender)
	{
		// bCentered records whether this method itself switched the sender to the wait cursor, so
		// only that change is undone afterwards.
		boolean bCentered = false;
		Cursor c = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);

		if (sender != null && sender.getCursor() != c)
		{
			sender.setCursor(c);
			bCentered = true;
		}
		
		// Runs while the wait cursor shows; the cursor is restored below whether this succeeds or
		// fails.
		boolean bReturn = m_customExpressionPanel.initialize();
		
		if (sender != null && bCentered)
		{
			c = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
			sender.setCursor(c);
		}	
		
		// On failure the dialog is never shown and the caller gets false.
		if (!bReturn)
			return bReturn;

		setPanel(m_customExpressionPanel);
		// The size is fixed before centering so the position is computed from the final 410 by 190
		// size.
		setSize(new Dimension(FORMULADIALOG_WIDTH, FORMULADIALOG_HEIGHT));
		Utils.centerComponent(this, sender);
		show();

		return true;
	}

	/**
	 * <code>FORMULADIALOG_WIDTH</code> of type int
	 */
	private static final int FORMULADIALOG_WIDTH = 410;
	/**
	 * <code>FORMULADIALOG_HEIGHT</code> of type int
	 */
	private static final int FORMULADIALOG_HEIGHT = 190;

	/**
	 * <code>m_customExpressionPanel</code> of type CustomExpressionPanel
	 */
	private CustomExpressionPanel m_customExpressionPanel;

}
