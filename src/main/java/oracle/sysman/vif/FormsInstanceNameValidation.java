/*
 * Validation of an instance name field. Subclasses give the instance type and the reactions to an
 * empty or duplicate name, and validate decides which one applies.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.TextField;

/**
 * Checks the name of an instance on a general page: it must be given, and no other instance of
 * the type may have it on the node. The page says what to show for each failure.
 */
public abstract class FormsInstanceNameValidation implements ValidationObject
{
  protected FormsPropPageBase m_page;
  protected TextField         m_name;

  public FormsInstanceNameValidation(FormsPropPageBase page, TextField name)
  {
    m_page = page;
    m_name = name;
  }

  public abstract int getInstanceType();

  public abstract void nameIsNotUnique();

  public abstract void nameIsNull();

  public Component getComponent()
  {
    return m_name;
  }

  public boolean validate()
  {
    // The name is trimmed first, so a name of only spaces counts as empty and surrounding spaces
    // never reach the uniqueness check.
    String name = m_name.getText().trim();
    if (name.length() == 0)
    {
      nameIsNull();
      return false;
    }
    FormsBaseInstanceNode node = m_page.getNode();
    FormsBaseInstanceData data = node == null ? null : node.data();
    // the edited instance keeps its own name
    if (data != null && name.equals(data.label))
      return true;
    // For a page without a node or data, null is passed as the node to compare against.
    if (!FormsPropPageBase.isInstanceLabelUnique(name, data == null ? null : data.node,
                                                 getInstanceType()))
    {
      nameIsNotUnique();
      return false;
    }
    return true;
  }
}
