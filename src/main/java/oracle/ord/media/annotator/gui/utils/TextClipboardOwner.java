/*
 * Acts as the clipboard owner for one text component and clears that component's selection when
 * another owner takes the clipboard.
 */
package oracle.ord.media.annotator.gui.utils;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;

import javax.swing.text.JTextComponent;

/**
 * Clipboard owner of the text of one text component; losing ownership
 * drops the component's selection.
 */
public class TextClipboardOwner implements ClipboardOwner
{
	private JTextComponent m_jtc;

	public TextClipboardOwner(JTextComponent jtc)
	{
		m_jtc = jtc;
	}

	public JTextComponent getTextComponent()
	{
		return m_jtc;
	}

	public void lostOwnership(Clipboard clipboard, Transferable contents)
	{
		// Collapsing the selection to the caret removes the highlight without moving the caret; a
		// caret at 7 gives select(7, 7).
		int iCaret = m_jtc.getCaretPosition();
		m_jtc.select(iCaret, iCaret);
	}
}
