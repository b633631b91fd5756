// Stand-in for the management console SDK (client.guiComponent.validation): ValidationObject
package oracle.sysman.emSDK.client.guiComponent.validation;

import java.util.Vector;

/**
 * Result of validating a page or task display: the problems found; none means valid.
 */
public class ValidationObject
{
  private Vector m_problems = new Vector();

  public ValidationObject()
  {
  }

  public void addOneValidationProblem(ValidationProblem problem)
  {
    m_problems.addElement(problem);
  }

  public ValidationProblem[] getValidationProblems()
  {
    ValidationProblem[] p = new ValidationProblem[m_problems.size()];
    m_problems.copyInto(p);
    return p;
  }

  public boolean isValid()
  {
    return m_problems.isEmpty();
  }
}
