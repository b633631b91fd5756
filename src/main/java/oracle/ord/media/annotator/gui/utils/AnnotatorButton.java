package oracle.ord.media.annotator.gui.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/** This class represents the buttons used by the Annotator.*/
public class AnnotatorButton extends JButton
{
	/**
	 * Holds the most recently added listener; every action listener registered on this button
	 * calls whichever listener is stored here when the button is pressed.
	 */
	private AnnotatorButtonListener m_abl;
	
	/** Creates an extended button, using the icon of the specified path, with the specified
	 * tool tip text and adds the specified listener. */
	public AnnotatorButton(String szPath, String szTip, AnnotatorButtonListener abl)
	{
		super(new ImageIcon(szPath));

		m_abl = abl;
		addMouseListener(new AnnotatorButton.ButtonStyleChanger(this));

		if (abl != null)
		{
			addButtonListener(abl);
		}

		setToolTipText(szTip);
		// Buttons start disabled, so callers must enable them; the rollover border only appears on
		// enabled buttons.
		setEnabled(false);
		setBorderPainted(false);
	}
	
	/** Adds an action listener to the button so that a default action can be executed at each button
	 * press. */
	public void addButtonListener(AnnotatorButtonListener abl)
	{
		m_abl = abl;
		
		// Each call registers one more ActionListener, so calling this twice makes one press call
		// buttonPressed twice.
		this.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				JButton source = (JButton) e.getSource();
				m_abl.buttonPressed();
			}
		});
	}
	
	// Shows the button's border while the mouse is over an enabled button and hides it when the mouse leaves.

	private static class ButtonStyleChanger extends MouseAdapter 
	{
		private AnnotatorButton owner;
		
      ButtonStyleChanger(AnnotatorButton button) 
		{
         owner = button;
      }

      public void mouseEntered(MouseEvent e) 
		{
         JButton button = (JButton) e.getComponent();

         if (button.isEnabled())
			{
				button.setBorderPainted(true);
			}
      }

      public void mouseExited(MouseEvent e) 
		{
         JButton button = (JButton) e.getComponent();
         // The border is hidden whatever the enabled state, so a button disabled while hovered
         // still loses its border on exit.
         button.setBorderPainted(false);
      }
   }
}
