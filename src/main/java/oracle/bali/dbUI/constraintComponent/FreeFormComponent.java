/*
 * A panel around one text field: initState writes a constraint's SQL text into it, and
 * getDataConstraint turns the trimmed text back into a FreeFormDataConstraint.
 */
package oracle.bali.dbUI.constraintComponent;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraint.FreeFormDataConstraint;
import oracle.bali.dbUI.db.DataDescriptor;

/**
 * Edits a constraint typed as text.
 */
public class FreeFormComponent extends JPanel implements ConstraintComponent
{
  public FreeFormComponent()
  {
    super(new BorderLayout());
    add(_text, BorderLayout.CENTER);
    // Fires only when Enter triggers the field's action, not on each keystroke; a null old value
    // means Component never suppresses the event.
    _text.addActionListener(e -> firePropertyChange("dataConstraint", null, getDataConstraint()));
  }

  public Component getComponent() { return this; }

  /** The text as a constraint, or null when it is empty. */
  public DataConstraint getDataConstraint()
  {
    String s = _text.getText().trim();
    return s.isEmpty() ? null : new FreeFormDataConstraint(s);
  }

  public void initState(DataDescriptor descriptor, DataConstraint constraint)
  {
    // Any constraint shows as its SQL text and comes back free-form.
    _text.setText((constraint == null) ? "" : constraint.toSQL());
  }

  private final JTextField _text = new JTextField(20);
}
