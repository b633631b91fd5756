/*
 * Wraps a replaceable text field in a transparent panel, with a percent check box on its east side
 * that stays hidden until setPercentVisible is called. Text, focus listeners and the enabled state
 * go straight to the current field. A focus listener added before setTxtField swaps the field
 * therefore stays on the old field.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.BorderLayout;
import java.awt.event.FocusListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.dss.datautil.gui.DefaultBuilderContext;

/**
 * A text field of a step description, with an optional "percent" check box beside it.
 */
public class HyperLinkField extends JPanel implements HyperLinkControl
{
	private JTextField m_txtField;
	/**
	 * Created with the panel and kept across field replacements; only the text field is swapped.
	 */
	private JCheckBox m_chkPercent = new JCheckBox(DefaultBuilderContext.getIntlString("strPercent"));
	private boolean m_hyperLink = true;

	public HyperLinkField()
	{
		this(new JTextField(8));
	}

	public HyperLinkField(JTextField field)
	{
		super(new BorderLayout());
		setOpaque(false);
		m_chkPercent.setVisible(false);
		m_chkPercent.setOpaque(false);
		add(m_chkPercent, BorderLayout.EAST);
		setTxtField(field);
	}

	public JTextField getTxtField()
	{
		return m_txtField;
	}

	public void setTxtField(JTextField field)
	{
		// Removes the previous field first, so at most one field holds the CENTER position; the
		// constructor's call finds none.
		if (m_txtField != null)
			remove(m_txtField);
		m_txtField = field;
		add(field, BorderLayout.CENTER);
		revalidate();
	}

	/** Focus changes of the text field reach the listener, with the field as source. */
	public void addFieldFocusListener(FocusListener l)
	{
		m_txtField.addFocusListener(l);
	}

	public void setText(String text)
	{
		m_txtField.setText(text);
	}

	public boolean isPercent()
	{
		return m_chkPercent.isSelected();
	}

	public void setPercent(boolean percent)
	{
		m_chkPercent.setSelected(percent);
	}

	public void setPercentVisible(boolean visible)
	{
		m_chkPercent.setVisible(visible);
	}

	/**
	 * Passes the state to both children, because disabling a JPanel alone does not disable the
	 * components inside it.
	 */
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		m_txtField.setEnabled(enabled);
		m_chkPercent.setEnabled(enabled);
	}

	public void setHyperLink(boolean hyperLink)
	{
		m_hyperLink = hyperLink;
	}

	public boolean isHyperLink()
	{
		return m_hyperLink;
	}
}
