package oracle.dss.customPane;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.TextAction;

/**
 * The CustomEditorKit class extends StyledEditorKit to use a CustomDocument,
 * and to deal with CustomDocument specific actions.
 */
public class CustomEditorKit extends StyledEditorKit
{
    /**
     * The name of the action that is invoked when the enter/return key is pressed.
     *
     * @see EnterKeyPressedAction
     */
    public static final String enterKeyPressedAction = "enterKeyPressed";

    /**
     * The name of the action that moves the caret to the next token.
     *
     * @see NextTokenAction
     */
    public static final String nextTokenAction = "caret-next-token";

    /**
     * The name of the action that moves the caret to the previous token.
     *
     * @see PreviousTokenAction
     */
    public static final String previousTokenAction = "caret-previous-token";

    /**
     * The name of the action that redoes the last undone edit.
     *
     * @see RedoCustomDocAction
     */
    public static final String redoCustomDocAction = "redoCustomDocAction";

    /**
     * The name of the action that undoes the last edit.
     *
     * @see UndoCustomDocAction
     */
    public static final String undoCustomDocAction = "undoCustomDocAction";

    /**
     * Returns a new CustomDocument.
     */
    public Document createDefaultDocument ()
    {
        // Documents created by this kit are CustomDocuments, which the actions below require
        // before they do anything.
        return new CustomDocument ();
    }

    /**
     * Returns an array of actions supported by this editor. Returns
     * the union of the original actions supported by StyledEditorKit
     * and the actions defined in CustomEditorKit.
     *
     * @see StyledEditorKit
     * @see #getCustPaneActions
     * @return array of actions.
     */
    public Action [] getActions ()
    {
        // augmentList lets an action from getCustPaneActions replace a StyledEditorKit action that
        // has the same name.
        return TextAction.augmentList (
                    super.getActions (), getCustPaneActions ()
                );
    }

    /**
     * Returns the list of actions for the CustomEditorKit.
     *
     * @see #m_customActions
     */
    public Action[] getCustPaneActions ()
    {
        // Returns the shared static array itself, so a change to it affects every kit instance.
        return m_customActions;
    }

    /**
     * The action for the enter/return key handling.
     */
    static class EnterKeyPressedAction extends TextAction
    {
        EnterKeyPressedAction ()
        {
            super ( enterKeyPressedAction );
        }

        /**
         * Overrides the TextAction actionPerformed method to notify
         * the CustomDocument that the enter key was pressed.
         */
        public void actionPerformed ( ActionEvent evt )
        {
	    CustomDocument custDoc = null;
            JTextComponent target = null;
            int caret = -1;

            target = getTextComponent ( evt );
            // Nothing happens unless the source is a CustomPane whose document is a
            // CustomDocument.
            if ( target == null || evt == null )
            {
                return;
            }
            if ( ( target instanceof CustomPane) == false )
            {
                return;
            }

	    custDoc = ( ( CustomPane ) target ).getCustomDocument ();
	    // This also rejects a null document, since instanceof is false for null.
	    if ( ( custDoc instanceof CustomDocument ) == false )
	    {
		return;
	    }

            caret = target.getCaretPosition ();
            // A negative caret produces a beep instead of an event.
            if ( caret < 0 )
            {
                target.getToolkit ().beep ();
                return;
            }
            custDoc.enterKeyPressed ( caret );
        }

    }   // class EnterKeyPressedAction


    /**
     * The action that moves the caret to the next token.
     */
    static class NextTokenAction extends TextAction
    {
        NextTokenAction ()
        {
            super ( nextTokenAction );
        }

        /**
         * Overrides the action.
         */
        public void actionPerformed ( ActionEvent evt )
        {
	    CustomDocument custDoc = null;
            JTextComponent target = null;
            int caret = -1;
            int offset = -1;
            Component comp = null;

            target = getTextComponent ( evt );
            if ( target == null || evt == null )
            {
                return;
            }
            if ( ( target instanceof CustomPane) == false )
            {
                return;
            }

	    custDoc = ( ( CustomPane ) target ).getCustomDocument ();
	    if ( ( custDoc instanceof CustomDocument ) == false )
	    {
		return;
	    }

            caret = target.getCaretPosition ();
            offset = custDoc.getNextTokenLoc ( caret );
            // Negative means no character element was found at the caret. Focus then moves on to
            // the next focusable component, with a beep only if there is none.
            if ( offset < 0 )
            {
                comp = target.getNextFocusableComponent ();
                if ( comp != null )
                {
                    comp.requestFocus ();
                    return;
                }
                target.getToolkit ().beep ();
                return;
            }
            // At either end of the document the location is 0 or the length, so the caret lands on
            // that boundary.
            target.setCaretPosition ( offset );
        }
    }   // class NextTokenAction

    /**
     * The action that moves the caret to the previous token.
     */
    static class PreviousTokenAction extends TextAction
    {
        PreviousTokenAction ()
        {
            super ( previousTokenAction );
        }

        /**
         * Overrides the action.
         */
        public void actionPerformed ( ActionEvent evt )
        {
	    CustomDocument custDoc = null;
            JTextComponent target = null;
            int caret = -1;
            int offset = -1;
            Component comp = null;

            target = getTextComponent ( evt );
            if ( target == null || evt == null )
            {
                return;
            }
            if ( ( target instanceof CustomPane) == false )
            {
                return;
            }

	    custDoc = ( ( CustomPane ) target ).getCustomDocument ();
	    if ( ( custDoc instanceof CustomDocument ) == false )
	    {
		return;
	    }

            caret = target.getCaretPosition ();
            offset = custDoc.getPrevTokenLoc ( caret );
            if ( offset < 0 )
            {
                // This also hands focus to the next focusable component, not to a previous one.
                comp = target.getNextFocusableComponent ();
                if ( comp != null )
                {
                    comp.requestFocus ();
                    return;
                }
                target.getToolkit ().beep ();
                return;
            }
            target.setCaretPosition ( offset );
        }
    }   // class PreviousTokenAction

    static class UndoCustomDocAction extends TextAction
    {
        public UndoCustomDocAction ()
        {
            super ( undoCustomDocAction );
        }

        /**
         * Overrides the action.
         */
        public void actionPerformed ( ActionEvent evt )
        {
	    CustomDocument custDoc = null;
            JTextComponent target = null;

            target = getTextComponent ( evt );
            if ( target == null || evt == null )
            {
                return;
            }
            // Undo and redo do nothing on read-only or disabled panes. The enter and token-move
            // actions have no such check.
            if ( target.isEditable () == false || target.isEnabled () ==false )
            {
                return;
            }
            if ( ( target instanceof CustomPane) == false )
            {
                return;
            }

	    custDoc = ( ( CustomPane ) target ).getCustomDocument ();
	    if ( ( custDoc instanceof CustomDocument ) == false )
	    {
		return;
	    }

            custDoc.undo ();
        }
    }   // class UndoCustomDocAction

    static class RedoCustomDocAction extends TextAction
    {
        public RedoCustomDocAction ()
        {
            super ( redoCustomDocAction );
        }

        /**
         * Overrides the action.
         */
        public void actionPerformed ( ActionEvent evt )
        {
	    CustomDocument custDoc = null;
            JTextComponent target = null;

            target = getTextComponent ( evt );
            if ( target == null || evt == null )
            {
                return;
            }
            // Same editable and enabled check as for undo.
            if ( target.isEditable () == false || target.isEnabled () ==false )
            {
                return;
            }
            if ( ( target instanceof CustomPane) == false )
            {
                return;
            }

	    custDoc = ( ( CustomPane ) target ).getCustomDocument ();
	    if ( ( custDoc instanceof CustomDocument ) == false )
	    {
		return;
	    }

            custDoc.redo ();
        }
    }   // class RedoCustomDocAction

    /**
     * A single set shared by every kit instance. The action names come from the public constants
     * above.
     */
    static private final Action m_customActions[] = {
	new EnterKeyPressedAction (),
	new NextTokenAction (),
	new PreviousTokenAction (),
	new RedoCustomDocAction (),
	new UndoCustomDocAction ()
    };

}
