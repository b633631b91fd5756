/*
 * Keeps one replaceable process-wide factory and builds a constraint editor chosen by the
 * constraint's class, initializing it before handing it back.
 */
package oracle.bali.dbUI.constraintComponent;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraint.FreeFormDataConstraint;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;

/**
 * Makes the component that edits a constraint: free-form text for a FreeFormDataConstraint, a
 * condition and value otherwise.
 */
public class ConstraintCompFactory
{
  public static ConstraintCompFactory getConstraintCompFactory()
  {
    return _sDefault;
  }

  public static void setConstraintCompFactory(ConstraintCompFactory factory)
  {
    // Null installs a fresh default, so the getter never returns null.
    _sDefault = (factory == null) ? new ConstraintCompFactory() : factory;
  }

  public ConstraintComponent createConstraintComponent(DataDescriptorProvider provider,
                                                       DataDescriptor descriptor,
                                                       DataConstraint constraint)
  {
    // A null constraint gets the condition-and-value editor.
    ConstraintComponent comp = (constraint instanceof FreeFormDataConstraint) ?
      (ConstraintComponent)new FreeFormComponent() : new StringConstraintComp();
    // The provider argument goes unused; only the descriptor and constraint reach the editor.
    comp.initState(descriptor, constraint);
    return comp;
  }

  private static ConstraintCompFactory _sDefault = new ConstraintCompFactory();
}
