/*
 * A combo box that can show its closed value as an underlined link, and that lets callers replace
 * its items or change the selection without firing item events. The item setters swap in a fresh
 * DefaultComboBoxModel. The silent setters detach every ItemListener, make the change and then
 * reattach the same listeners in their original order.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * A combo box of a step description. As a hyperlink it shows its value as underlined blue text
 * without a border; its items can be changed or selected silently, without item events.
 */
public class HyperLinkCombo extends JComboBox implements HyperLinkControl
{
	private boolean m_hyperLink;

	/**
	 * Starts in hyperlink mode, so every constructor installs the link renderer and the empty
	 * border.
	 */
	public HyperLinkCombo()
	{
		setHyperLink(true);
	}

	public HyperLinkCombo(Object[] items)
	{
		this();
		setItems(items);
	}

	public HyperLinkCombo(Vector items)
	{
		this();
		setItems(items);
	}

	public void setItems(Object[] items)
	{
		setModel(new DefaultComboBoxModel(items));
	}

	public void setItems(Vector items)
	{
		setModel(new DefaultComboBoxModel(items));
	}

	/**
	 * Only ItemListeners are detached; ActionListeners stay attached and still hear the change.
	 */
	public void setSelectedIndexSilently(int index)
	{
		ItemListener[] l = removeListeners();
		setSelectedIndex(index);
		addListeners(l);
	}

	public void setSelectedItemSilently(Object item)
	{
		ItemListener[] l = removeListeners();
		setSelectedItem(item);
		addListeners(l);
	}

	private ItemListener[] removeListeners()
	{
		ItemListener[] l = getItemListeners();
		for (int i = 0; i < l.length; i++)
			removeItemListener(l[i]);
		return l;
	}

	private void addListeners(ItemListener[] l)
	{
		for (int i = 0; i < l.length; i++)
			addItemListener(l[i]);
	}

	public void setHyperLink(boolean hyperLink)
	{
		m_hyperLink = hyperLink;
		setBorder(hyperLink ? BorderFactory.createEmptyBorder() : null);
		// A new renderer is installed on each call; it reads m_hyperLink at paint time, so the
		// flag alone decides the styling.
		setRenderer(new DefaultListCellRenderer()
		{
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus)
			{
				// The superclass call sets the plain text, colors, font and enabled state from the
				// list before the link styling overrides them.
				super.getListCellRendererComponent(list, value, index, selected, focus);
				// the closed combo (index -1) shows its value as a link
				if (m_hyperLink && index < 0 && value != null)
				{
					setText("<html><u>" + value + "</u></html>");
					// isEnabled is the renderer's own state, which the superclass call copied from
					// the list, so a disabled combo shows its link gray.
					setForeground(isEnabled() ? Color.blue : Color.gray);
				}
				return this;
			}
		});
	}

	public boolean isHyperLink()
	{
		return m_hyperLink;
	}
}
