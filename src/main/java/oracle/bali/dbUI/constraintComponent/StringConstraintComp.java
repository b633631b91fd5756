/*
 * Pairs a condition combo box with a value field and builds from them a comparison or BETWEEN
 * constraint on the descriptor from initState. Every combo action and document edit fires
 * "dataConstraint" with a freshly built constraint, so listeners see each keystroke. The protected
 * hooks map combo indexes to condition numbers and build values, so subclasses can change the
 * conditions offered.
 */
package oracle.bali.dbUI.constraintComponent;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.bali.dbUI.constraint.DCCollectionExpression;
import oracle.bali.dbUI.constraint.DCComparisonExpression;
import oracle.bali.dbUI.constraint.DCConstant;
import oracle.bali.dbUI.constraint.DCVariable;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.db.DataDescriptor;

/**
 * Edits "descriptor condition value": conditions 1 =, 2 <>, 3 <, 4 <=, 5 >, 6 >=, 7 LIKE and
 * 8 BETWEEN (two values, "a and b"). Subclasses may offer other conditions through the hooks.
 */
public class StringConstraintComp extends JPanel implements ConstraintComponent
{
  /**
   * The two-value condition; it is the last combo entry and exists only while BETWEEN is allowed.
   */
  public static final int CONDITION_BETWEEN = 8;

  public StringConstraintComp()
  {
    super(new FlowLayout(FlowLayout.LEADING, 2, 0));
    _choice = new JComboBox();
    _value = new JTextField(10);
    add(_choice);
    add(_value);
    // Filled before the listeners are attached, so the initial selection fires no change.
    _fillChoice();
    _choice.addActionListener(e -> _changed());
    _value.getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e) { _changed(); }
      public void removeUpdate(DocumentEvent e) { _changed(); }
      public void changedUpdate(DocumentEvent e) { _changed(); }
    });
  }

  public Component getComponent() { return this; }

  public Component getValueComponent() { return _value; }

  public void setValueWidth(int width)
  {
    _value.setPreferredSize(new Dimension(width, _value.getPreferredSize().height));
    revalidate();
  }

  public boolean isBetweenAllowed() { return _between; }

  /**
   * Refilling with the listener attached may fire a change, and the selection returns to the first
   * entry, "=".
   */
  public void setBetweenAllowed(boolean allowed) { _between = allowed; _fillChoice(); }

  /**
   * Index i maps to condition i + 1, so an empty selection, index -1, reads as condition 0.
   */
  public int getTestCondition() { return convertSelectionToCondition(_choice.getSelectedIndex()); }

  public void setTestCondition(int condition)
  {
    // With BETWEEN off only 1 to 7 pass; with it on, 1 to 8.
    if (!isConditionValid(condition)) throw new IllegalArgumentException("condition " + condition);
    _choice.setSelectedIndex(convertConditionToSelection(condition));
  }

  public DataConstraint getDataConstraint() { return getDataConstraint(_descriptor, getTestCondition()); }

  public void initState(DataDescriptor descriptor, DataConstraint constraint)
  {
    // Stored first because parsing selects a condition, which fires a change that builds the
    // constraint from this descriptor.
    _descriptor = descriptor;
    parseConstraint(constraint);
  }

  /** Shows the condition and value of a constraint made by getDataConstraint. */
  protected void parseConstraint(DataConstraint constraint)
  {
    // A constraint of any other class, or null, leaves the condition and text as they were.
    if (constraint instanceof DCComparisonExpression)
    {
      DCComparisonExpression e = (DCComparisonExpression)constraint;
      setTestCondition(e.getOperand());
      // Only a constant operand at index 1 is copied; otherwise the earlier text stays.
      if (e.getConstraint(1) instanceof DCConstant)
        _value.setText(String.valueOf(((DCConstant)e.getConstraint(1)).getValue()));
    }
  }

  // hooks for subclasses

  protected String[] getChoiceValues(Locale locale)
  {
    // Entry i is condition i + 1; the locale is ignored here.
    return new String[] { "=", "<>", "<", "<=", ">", ">=", "like", "between" };
  }

  protected int getItemCount() { return _between ? 8 : 7; }

  protected int convertConditionToSelection(int condition) { return condition - 1; }

  protected int convertSelectionToCondition(int selection) { return selection + 1; }

  protected boolean isConditionValid(int condition)
  {
    return condition >= 1 && condition <= (_between ? CONDITION_BETWEEN : 7);
  }

  /** The constraint of the descriptor, the condition and the typed value; null without a value. */
  protected DataConstraint getDataConstraint(DataDescriptor descriptor, int condition)
  {
    DataConstraint value = getValueDataConstraint(getValueComponent(), descriptor, condition);
    if (value == null || descriptor == null) return null;
    if (condition == CONDITION_BETWEEN)
    {
      // Splits once on "and" in any case with whitespace around it: "10 AND 20" gives "10" and
      // "20", while "10-20" yields one part and so null.
      String[] ends = _value.getText().split("(?i)\\s+and\\s+", 2);
      if (ends.length < 2) return null;
      // Each end becomes its own typed constant; the whole-text value above only decided that text
      // was present.
      return new DCCollectionExpression(new DCVariable(descriptor),
        new DataConstraint[] { _constant(descriptor, ends[0]), _constant(descriptor, ends[1]) }, 3);
    }
    return new DCComparisonExpression(new DCVariable(descriptor), value, condition);
  }

  /** The value typed, as a constant of the descriptor's type; null when empty. */
  protected DataConstraint getValueDataConstraint(Component component, DataDescriptor descriptor, int condition)
  {
    String text = (component instanceof JTextField) ? ((JTextField)component).getText().trim() : "";
    return text.isEmpty() ? null : _constant(descriptor, text);
  }

  private static DCConstant _constant(DataDescriptor d, String text)
  {
    text = text.trim();
    // A numeric descriptor tries a Double, even for integer types: "42" becomes 42.0, while "abc"
    // stays a text constant.
    if (d != null && d.getDataType() != null && Number.class.isAssignableFrom(d.getDataType()))
    {
      try { return new DCConstant(Double.valueOf(text)); } catch (NumberFormatException e) { /* keep text */ }
    }
    return new DCConstant(text);
  }

  private void _fillChoice()
  {
    String[] names = getChoiceValues(getLocale());
    _choice.removeAllItems();
    for (int i = 0; i < Math.min(getItemCount(), names.length); i++) _choice.addItem(names[i]);
  }

  private void _changed()
  {
    firePropertyChange("dataConstraint", null, getDataConstraint());
  }

  private final JComboBox _choice;
  private final JTextField _value;
  private boolean _between = true;
  /**
   * Null until initState, and while null getDataConstraint returns null.
   */
  private DataDescriptor _descriptor;
}
