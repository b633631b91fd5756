package oracle.dss.dataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * This template is a series of StepTemplates which restricts data. Since it's a DualSourceTemplate it, itself is 
 * considered a single template, when its actual a set templates chained together. Its source is the source of the
 * last contained step, or the base source if there are no steps.
 */
public class MultiStepTemplate extends DualSourceTemplate
{
  /**
   * Starts with no steps, so the source is the base itself.
   */
  public MultiStepTemplate(Source base, DataProvider dp)
  {
    super(new MultiStepTemplateGenerator(dp),
          new MultiStepTemplateState(base),
          dp);
  }
  
  public MultiStepTemplate(MultiStepTemplateGenerator defGen, MultiStepTemplateGenerator defStateGen, MultiStepTemplateState defState, DataProvider dp)
  {
    super(defGen, defStateGen, defState, dp);
  }

  public MultiStepTemplate(MultiStepTemplateGenerator defGen, MultiStepTemplateState defState, DataProvider dp)
  {
    super(defGen, defState, dp);
  }
  
  /**
   * Adds a template at the index, udates the internal table of templates, and sets the current state.
   * 
   * @param	index	the index to put the new template at
   * @param	template	the template to insert
   * 
   * @exception		AlreadyUsedException	thrown when a template to insert is already being used (i.e. another multistep contains the same insteance)
   * 
   * @see #addStep(StepTemplate)
   * @see #removeStep(int)
   * @see #removeStep(StepTemplate)
   */
  public void addStep(int index, StepTemplate template) throws AlreadyUsedException
  {
    // A non-null base means the template is already linked into a chain. Only unlinked templates
    // are accepted, so one instance never sits in two chains.
    if(template.getBase() != null)
      throw new AlreadyUsedException("A step template may not be added to a multistep while its base is not null (which in most cases indicated use by another multistep.");
    
    MultiStepTemplateState newState = (MultiStepTemplateState)getCurrentState();
    newState.steps.add(index, template);
    // Read after the insert, so position index now holds the new template.
    List steps = getSteps();
    
    //update its base
    if(index == 0)
      template.setBase(newState.base);
    else
      template.setBase(((StepTemplate)steps.get(index - 1)).getSource());
    
    //update the next base
    if(index < steps.size())
      ((StepTemplate)steps.get(index + 1)).setBase(template.getSource());
    
    // The state is written back only after the chain has been relinked.
    setCurrentState(newState);
  }
  
  /**
   * Adds a template at the end of all the other ones, udates the internal table of templates, and sets the current state.
   * 
   * @param	template	the template to insert
   * 
   * @exception		AlreadyUsedException	thrown when a template to insert is already being used (i.e. another multistep contains the same insteance)
   * 
   * @see #addStep(int, StepTemplate)
   * @see #removeStep(int)
   * @see #removeStep(StepTemplate)
   */
  public void addStep(StepTemplate template) throws AlreadyUsedException
  {
    // Appends after the last step. On an empty multistep this inserts at 0 and links to the base.
    addStep(((MultiStepTemplateState)getCurrentState()).steps.size(), template);
  }
  
  /**
   * Remvoes a template at the index, udates the internal table of templates, and sets the current state.
   * 
   * @param	index	the index of the item to remove
   * 
   * @return The removed item
   * 
   * @see #addStep(int, StepTemplate)
   * @see #addStep(StepTemplate)
   * @see #removeStep(StepTemplate)
   */
  public StepTemplate removeStep(int index)
  {
    MultiStepTemplateState newState = (MultiStepTemplateState)getCurrentState();
    StepTemplate ret = (StepTemplate)newState.steps.remove(index);
    // Read after the removal, so position index now holds the step that followed the removed one.
    List steps = getSteps();
    
    //update the next base
    if(index < steps.size())
    {
      // Relinks that successor to the removed step's predecessor, or to the base when the first
      // step was removed. For example, removing step 1 of A,B,C sets C's base to A's source. The
      // removed step keeps its old base.
      if(index == 0)
        ((StepTemplate)steps.get(index)).setBase(newState.base);
      else
        ((StepTemplate)steps.get(index)).setBase(((StepTemplate)steps.get(index - 1)).getSource());
    }
      
    setCurrentState(newState);
    return ret;
  }

  /**
   * Remvoes a given template, udates the internal table of templates, and sets the current state.
   * 
   * @param	template	the template to remove
   *
   * @return <code>true</code> if the multistep contained the specified step and the step 
   *         was successfully removed; if not, <code>false</code> is returned
   * @see #addStep(int, StepTemplate)
   * @see #addStep(StepTemplate)
   * @see #removeStep(int)
   */
  public boolean removeStep(StepTemplate template)
  {
    MultiStepTemplateState newState = (MultiStepTemplateState)getCurrentState();
    // Matching uses equals on the steps.
    int index = ((ArrayList)newState.steps).indexOf(template);
    // When the step is absent, the state is left untouched.
    if(index == -1)
      return false; //should be an exception? right now just ignoring.

    // Does the relinking and sets the state.
    removeStep(index);
    setCurrentState(newState);
    return true;
  }
  
  /**
   * Returns the StepTemplate's contained in this Template
   * 
   * @return The steps in this MultiStepTemplate
   */
  public List getSteps()
  {
    // Read-only view. Changes must go through addStep or removeStep so the bases stay chained.
    return Collections.unmodifiableList(((MultiStepTemplateState)getCurrentState()).steps);
  }
  
   /**
   * Returns the StepTemplate contained at that index in this Template
   * 
   * @return This steps in this MultiStepTemplate at the specified index
   */
  public StepTemplate getStep(int idx)
  {
    return (StepTemplate)((MultiStepTemplateState)getCurrentState()).steps.get(idx);
  }
  
  /**
   * Holds the base and the ordered steps.
   */
  protected static class MultiStepTemplateState implements MetadataState
  {
    public Source base;
    public ArrayList steps;
  
    public MultiStepTemplateState(Source base)
    {
      steps = new ArrayList();
    
      this.base = base;
    }
    
    public MultiStepTemplateState(Source base, List steps)
    {
      // The list is copied, so editing a clone's steps leaves the original list alone. The
      // StepTemplate objects themselves are shared.
      this.steps = new ArrayList(steps);
      this.base = base;
    }
    
    public Object clone()
    {
      return new MultiStepTemplateState(base, steps);
    }
  }
  
  protected static class MultiStepTemplateGenerator extends BaseTemplateGenerator
  {
    public MultiStepTemplateGenerator(DataProvider dp)
    {
      super(dp);
    }
    
    /**
     * Result is the last step's source, or the base when there are no steps.
     */
    public Source generateSource(MetadataState state)
    {
      MultiStepTemplateState mstate = (MultiStepTemplateState)state;
      
      if(mstate.steps.size() == 0)
        return mstate.base;
        
      return ((StepTemplate)mstate.steps.get(mstate.steps.size() - 1)).getSource();
    }
  }
}
