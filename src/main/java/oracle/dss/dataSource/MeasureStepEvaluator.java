package oracle.dss.dataSource;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataSource.common.QueryManagerCommon;
import oracle.dss.dataSource.common.StepEvaluatorException;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.metadataManager.common.MetadataManagerServices;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.NullStep;
import oracle.dss.selection.step.Step;

/**
 * Evaluates the selection's steps in order into a Vector of measure unique IDs. Action 0 clears
 * the list and then adds, 1 adds, 2 keeps only the step's members already in the list, and 3
 * removes.
 */
public class MeasureStepEvaluator
{  

  protected QueryManagerCommon m_qmc;
  protected MetadataManagerServices m_metadataManager;
  protected Selection m_sel;

  /**
  * Constructor for the Evaluator class.
  *
  * @param sel              Selection object
  * @param metadataManager  metadata manager
  * @param qmc              query manager
  */
  public MeasureStepEvaluator(Selection sel, MetadataManagerServices metadataManager, QueryManagerCommon qmc)
  {
    m_sel = sel;
    m_metadataManager = metadataManager;
    m_qmc = qmc;
  }

  /**
  * Returns a list of objects.  The list contains the unique IDs of the selected measures.
  *
  * @exception StepEvaluatorException
  *              Exception thrown when a step is of an unsupported type
  * @exception MetadataManagerException
  *              Exception thrown by the metadata manager
  */
  public Vector getList() throws StepEvaluatorException, MetadataManagerException
  {
    return _evaluate(false);
  }

  // common evaluation method to do work for both getCumulativeList() and getList()
  private Vector _evaluate(boolean cls) throws StepEvaluatorException, MetadataManagerException
  {
    // Stays null when there is no selection. A selection with no steps yields an empty Vector.
    Vector v = null;
    if(m_sel != null)
    {
      v = new Vector();
      int count = m_sel.getStepCount();
      Step step;
      Vector members;
      Object member;
      Enumeration memberEnum;
      int action;
      MemberStep memberStep;
      AllStep allStep;
      NullStep nullStep;
      Vector mems;
      Object toRemove;
      for(int i=0;i<count;i++)
      {
        step = m_sel.getStep(i);
        if(step != null)
        {
          action = step.getAction();
          // Only the plain list is cleared here. The cumulative list keeps every ID added by any
          // step, because it applies only the adding actions and skips the clear, intersect and
          // remove.
          if((action == 0) && !cls)
            v.removeAllElements();
          if(step instanceof MemberStep)
          {
            memberStep = (MemberStep)step;
            members = memberStep.getMembers();
            if(members != null)
            {
              switch(action)
              {
                case 0:
                  // fall through
                case 1:
                  memberEnum = members.elements();
                  while(memberEnum.hasMoreElements())
                  {
                    member = memberEnum.nextElement();
                    _addItem(v,member);
                  }
                  break;
                case 2:
                  if(!cls)
                  {
                    memberEnum = null;
                    memberEnum = members.elements();
                    mems = new Vector();
                    while(memberEnum.hasMoreElements())
                    {
                      member = memberEnum.nextElement();
                      // The result follows the step's member order, not the order of the earlier
                      // list.
                      if(v.contains(member))
                        mems.addElement(member);
                    }
                    v = mems;
                  }
                  break;
                case 3:
                {
                  if(cls)
                    break;
                  memberEnum = members.elements();
                  while(memberEnum.hasMoreElements())
                  {
                    toRemove = memberEnum.nextElement();
                    // One removal is enough because _addItem never stores an ID twice.
                    v.removeElement(toRemove);
                  }
                  break;
                }
                default:
              } // end switch(action)
            } // end if(members != null)
          } else if(step instanceof AllStep) {
            allStep = (AllStep)step;
            switch(action)
            {
              case 0:
                // fall through
              case 1:
                _fillListWithAllMeasures(v);
                break;
              case 3:
                // Removing "all" from the plain list leaves it empty.
                if(!cls)
                  v.removeAllElements();
                break;
              default:
            }
          } else if(step instanceof NullStep) {
            nullStep = (NullStep)step;
            switch(action)
            {
              case 2:
                // Intersecting with a null step leaves nothing in the plain list.
                if(!cls)
                  v.removeAllElements();
                break;
              default:
            }
          } else {
            // Any other step type ends evaluation, and the list built so far is not returned.
            throw new StepEvaluatorException(MessageFormat.format(m_qmc.getResourceString("Could not invoke evaluator: "), new String[]{step.getClass().getName()}), step.getClass().getName(), null);
          }
        }
      } // end for(int i=0;i<count;i++)
    }
    return v;
  }

  /**
  * Returns a cumulative list of objects.  The list contains the unique IDs of the selected measures.
  *
  * @exception StepEvaluatorException
  *              Exception thrown when a step is of an unsupported type
  * @exception MetadataManagerException
  *              Exception thrown by the metadata manager
  */
  public Vector getCumulativeList() throws StepEvaluatorException, MetadataManagerException
  {
    return _evaluate(true);
  }

  /**
   * Keeps the list free of duplicates. Each add scans the whole list.
   */
  private void _addItem(Vector v, Object o)
  {
    if(!v.contains(o))
      v.addElement(o);
  }

  private void _fillListWithAllMeasures(Vector v) throws MetadataManagerException
  {
    // get all measures, add unique ID to the list
    MDMeasure[] mdMeas = m_metadataManager.getMeasures();
    // With no measures available, the list is left unchanged.
    if(mdMeas == null)
      return;
    for(int i=0;i<mdMeas.length;i++)
      _addItem(v,mdMeas[i].getUniqueID());
  }
}
