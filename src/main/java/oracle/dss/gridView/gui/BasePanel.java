package oracle.dss.gridView.gui;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.border.BorderAdapter;
import oracle.bali.ewt.painter.SeparatorBorderPainter;
import oracle.dss.gridView.UIGridView;

/** The base panel includes a label and a separator at the top
 * of the panel, and defines an abstract apply method which all sub-classes
 * must implement
 */
public abstract class BasePanel extends JPanel
{
	protected UIGridView m_gridView;
	protected JPanel m_mainPanel;
	protected JLabel m_label;

	public BasePanel(UIGridView gridView)
	{
		// Children are stacked top to bottom, and BoxLayout positions each one by its alignmentX.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		m_gridView = gridView;

		m_label = new JLabel();
		// Every child is left-aligned; in a Y_AXIS BoxLayout, mixed alignments would push children
		// sideways against each other.
		m_label.setAlignmentX(JPanel.LEFT_ALIGNMENT);
		add(m_label);
		
		// Leaves a 3 px gap under the title and a 6 px gap under the separator before the main
		// panel.
		add(Box.createRigidArea(new Dimension(0, 3)));
		add(createSeparator());
		add(Box.createRigidArea(new Dimension(0, 6)));

		m_mainPanel = new JPanel();
		m_mainPanel.setAlignmentX(JPanel.LEFT_ALIGNMENT);
		add(m_mainPanel);

		// Glue takes up any extra height, so the title, separator and main panel stay at the top.
		add(Box.createGlue());
	}

	/** implemented by subclasses to perform all actions
	 * to apply the chages made to the UI
	 */
	abstract public boolean apply();

  /**
   * The separator is 2 px tall and as wide as the screen, so it spans any dialog. Minimum and
   * maximum equal the preferred size, so BoxLayout never stretches it vertically.
   */
  public LWComponent createSeparator()
  {
    LWComponent sep = new LWComponent();
    ((JComponent)sep).setBorder(new BorderAdapter(new SeparatorBorderPainter(1, false, 0)));
    ((JComponent)sep).setPreferredSize(new Dimension(
      this.getToolkit().getScreenSize().width, 2));
    ((JComponent)sep).setMinimumSize(((JComponent)sep).getPreferredSize());
    ((JComponent)sep).setMaximumSize(((JComponent)sep).getPreferredSize());				
    ((JComponent)sep).setAlignmentX(JPanel.LEFT_ALIGNMENT);
    return sep;
  }

	/** Sets the label for the dialog
	 */
	public void setTitleText(String labelText)
	{
		m_label.setText(labelText);
		m_label.setHorizontalAlignment(SwingConstants.LEFT);
	}

	/** Sets the grid view for the sub-classes
	 */
	public void setGridView(UIGridView gridView)
	{
		// A null argument is ignored and the current grid view is kept.
		if (gridView != null) m_gridView = gridView;
	}
  
  /**
   * Does nothing here; subclasses may override it.
   */
  public void setFocusComponent()
  {
    
  }
}
