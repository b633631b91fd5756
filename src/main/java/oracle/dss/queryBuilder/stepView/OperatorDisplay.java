/*
 * Pairs an operator's symbol with its display text; toString returns the display text, so a combo
 * box lists the text while callers read the symbol.
 */
package oracle.dss.queryBuilder.stepView;

/**
 * An operator as a step view shows it: its symbol (as in the step description) and its
 * display text (as in the combo box).
 */
public class OperatorDisplay
{
	private String m_symbol;
	private String m_display;

	public OperatorDisplay(String symbol, String display)
	{
		m_symbol = symbol;
		m_display = display;
	}

	public String getSymbol()
	{
		return m_symbol;
	}

	public String toString()
	{
		return m_display;
	}
}
