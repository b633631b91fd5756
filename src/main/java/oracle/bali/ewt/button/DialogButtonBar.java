package oracle.bali.ewt.button;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.swing.JComponent;

import oracle.bali.ewt.LWComponent;

/**
 * A simple container supporting panels of Button Bars. Its layout
 * is fixed to a DialogBarLayout.
 */
public class DialogButtonBar extends LWComponent
  implements Accessible
{
  public DialogButtonBar()
  {
    // Goes through super because the overriding setLayout always throws; the layout is fixed here.
    super.setLayout(new DialogBarLayout(this));
    setOpaque(false);

    // Enable accessibility support for arrow keys
    ArrowKeyHandler.registerActions(this);
  }

  //
  // LWComponent overrides
  //

  /**
   * Specializes addImpl to set the leftmost and rightmost button
   * client properties based on the constraint.
   */
  protected void addImpl(Component comp,
                         Object   constraint,
                         int      index)
  {
    // Other components are added without the edge client properties.
    if(comp instanceof JComponent)
    {
      JComponent button = (JComponent) comp;

      // Set "LeftmostButton" and "RightmostButton" based on constraint:
      // Set leftmost to false to signal _that_ the button is not leftmost
      Boolean wantLeftmost = CONSTRAINT_NEXT.equals(constraint) ?
                                     Boolean.FALSE : Boolean.TRUE;
      // Only a Next button is marked not leftmost and only a Back button not rightmost. Every
      // other constraint, including null, sets both to TRUE.
      button.putClientProperty(PushButton.LEFTMOST_BUTTON_KEY,
                               wantLeftmost);
      // Matched by equals, so any Integer equal to 4, not just this constant, counts as Back.
      Boolean wantRightmost = CONSTRAINT_BACK.equals(constraint) ?
                                       Boolean.FALSE : Boolean.TRUE;
      button.putClientProperty(PushButton.RIGHTMOST_BUTTON_KEY,
                               wantRightmost);
    }

    super.addImpl(comp, constraint, index);
  }

  
  /**
   * Do not permit setting a Layout Manager.
   */
  public void setLayout(LayoutManager layout)
  {
    // Throws for every argument, null or the current layout included.
    throw new IllegalArgumentException("Layout not settable");
  }

    //----------------<Accessibility Support>----------------//
    public AccessibleContext getAccessibleContext() 
    {
        if (accessibleContext == null)
        {
            accessibleContext = new AccessibleDialogButtonBar(this);
        }
        return accessibleContext;
    }

    /**
     * Reports the bar to assistive technology as a plain panel.
     */
    protected static class AccessibleDialogButtonBar extends JComponent.AccessibleJComponent
    {
        protected AccessibleDialogButtonBar(DialogButtonBar petBar)
        {
            // Qualified superclass call supplying the bar as the enclosing JComponent instance.
            petBar.super();
            this.buttonBar = petBar;
        }

        public AccessibleRole getAccessibleRole()
        {
            return AccessibleRole.PANEL;
        }

        private final DialogButtonBar buttonBar;
    }
    //----------------</Accessibility Support>----------------//

  /** Constraint passed in to add() that identifies a component as 
   * the Help button
   */
  public static final Object CONSTRAINT_HELP = new Integer(0);

  /** Constraint passed in to add() that identifies a component as 
   * the Yes button
   */
  public static final Object CONSTRAINT_YES  = new Integer(1);

  /** Constraint passed in to add() that identifies a component as 
   * the No button
   */
  public static final Object CONSTRAINT_NO   = new Integer(2);

  /** Constraint passed in to add() that identifies a component as 
   * the Cancel button
   */
  public static final Object CONSTRAINT_CANCEL = new Integer(3);

  /** Constraint passed in to add() that identifies a component as 
   * the Back button
   */
  public static final Object CONSTRAINT_BACK = new Integer(4);

  /** Constraint passed in to add() that identifies a component as 
   * the Next button
   */
  public static final Object CONSTRAINT_NEXT = new Integer(5);

  /** Constraint passed in to add() that identifies a component as 
   * the Finish button
   */
  public static final Object CONSTRAINT_FINISH = new Integer(6);

  /** Constraint passed in to add() that identifies a component as 
   * the Apply button
   */
  public static final Object CONSTRAINT_APPLY = new Integer(7);

  /** Constraint passed in to add() that identifies a component as 
   * just a spacer
   */
  public static final Object CONSTRAINT_NULL = new Integer(8);
}
