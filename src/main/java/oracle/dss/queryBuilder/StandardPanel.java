/*
 * Base JPanel for query builder pages. getCenterComponents returns no components by default, and
 * getCenterComponent stacks any given components from top to bottom in a new panel.
 */
package oracle.dss.queryBuilder;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * A panel of the query builder's dialogs. Subclasses give their center components; by default
 * they are stacked vertically.
 */
public class StandardPanel extends JPanel
{
	public StandardPanel()
	{
	}

	public StandardPanel(LayoutManager layout)
	{
		super(layout);
	}

	public Component[] getCenterComponents()
	{
		return new Component[0];
	}

	public Component getCenterComponent(Component[] components)
	{
		// A new panel is built on each call, and an empty array gives an empty panel.
		JPanel pnl = new JPanel();
		pnl.setLayout(new BoxLayout(pnl, BoxLayout.Y_AXIS));
		for (int i = 0; i < components.length; i++)
			pnl.add(components[i]);
		return pnl;
	}
}
