package oracle.dss.dataSource.common;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SortSpec;
import oracle.dss.selection.sortStep.ConditionSortStep;
import oracle.dss.selection.sortStep.MemberSortStep;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TopBottomStep;
import oracle.dss.selection.step.TopBottomSumStep;

/**
 * StepAnalyzer provides some static methods for analyzing steps.   It splits
 * steps into groups separated by operators and also decides which steps make up the hierarchical part.
 */
public class StepAnalyzer
{
	
    /**
	 * Split the steps of the given Selection object into groups.
	 * 
	 * @param selection The <code>Selection</code> object to analyze.
	 * @return The set of Step groups as <code>Vector</code> of <code>Vectors</code> of <code>Step</code> objects.
     */
    public static Vector getStepGroups(Selection selection)
    {
		Vector stepGroups = new Vector();
		Vector group;

		// if there are hierarchical steps, then there can be only one set 
		Vector v = getSteps(selection, true);
		if (isHierarchical(v)) {
			stepGroups.addElement(v);
			return stepGroups;
		}

		Step step;
		group = new Vector();
		int j = selection.getStepCount();
		for (int i = 0; i < j; i++)
		{
			step = selection.getStep(i);
			if(step.isEnabled()) {
			    switch(step.getAction())
			    {
				    // Actions 0 and 1 close the current group and open a new one. Actions 2 and 3
				    // join the current group and every group already closed. Example: actions
				    // 0,2,1,3 give [[s0,s2,s3],[s1,s3]]. Disabled steps and other actions are
				    // ignored.
				    case 0:
				    case 1:
					    if (group.size() > 0) {
						    stepGroups.addElement(group);
					    }
					    group = new Vector();
					    group.addElement(step);
					    break;
    
				    case 2:
				    case 3:
					    // we'll simply add the step to each group
					    group.addElement(step);
					    // distribute the step over all of the step groups
					    stepGroups = _distributeStep(stepGroups, step);
					    break;

				    default:
					    break;
			    }
		    }
		}
		// Steps of action 2 or 3 that come before any action 0 or 1 collect in the initial group,
		// which is kept only if non-empty.
		if (group.size() > 0) {
			Vector tmp = group;
			stepGroups.addElement(tmp);
		}
		return stepGroups;
	}

	/**
	 * Interleave the step with each Vector specified.
	 * @param stepGroups The <code>Vector</code> of <code>Vectors</code> into which the step is interleaved.
	 * @param newStep The step to be interleaved.
	 * @return <code>Vector</code> of <code>Vectors</code>
	 */
	private static Vector _distributeStep(Vector stepGroups, Step newStep) {
		Enumeration enumeration = stepGroups.elements();
		Vector step = null;
		while (enumeration.hasMoreElements()) {
			step = (Vector)enumeration.nextElement();
			step.addElement(newStep);
		}
		return stepGroups;
	}

	/**
	 * Determine whether or not a Vector of steps 
	 * can be easily drilled down.  
	 * @param stepGroups  - a Vector of Step objects
	 * @return - true if the hierarchical condition steps use at most one level, else false
	 * 
	 */
	public static boolean isDrillable(Vector stepGroups) {
		
		// Hierarchical sets are drillable at once. Otherwise only condition steps among the
		// hierarchical ones are checked.
		if (isHierarchical(stepGroups)) {
			return true;
		}
		
		Vector levels = new Vector();
		Enumeration e = _findHierarchicalSteps(stepGroups).elements();
		Step stp = null;
		Vector lvls = null;
		
		while (e.hasMoreElements()) {
			stp = (Step)e.nextElement();
			if (stp instanceof ConditionStep) {
				lvls = ((ConditionStep)stp).getLevels();
				// A condition step with null levels makes the set undrillable. Empty levels are
				// skipped. More than one level in a step, or more than one distinct level across
				// steps (compared by equals), also fails.
				if (lvls == null)
					return false;

				if (lvls == null || lvls.size() <= 0)
					continue;
				else if (lvls.size() > 1) 
					return false;
				else if (levels.indexOf(lvls.elementAt(0)) == -1) 
					levels.addElement(lvls.elementAt(0));
				if (levels.size() > 1) 
					return false;
			}
		}
		return true;
	}
	
	
	/**
	 * Return true if the step has a hierarchy and is not a member step.
	 * 
	 * @param step
	 * @return
	 */
	private static boolean _isHierarchical(Step step) {
		// Member steps and member sort steps never count as hierarchical, even when they have a
		// hierarchy.
		if (step.getHierarchy() != null) {
			if (!(step instanceof MemberStep) && 
					!(step instanceof MemberSortStep)) {
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Return a <code>Vector</code> of a list of hierarchical steps from an original list of steps.
	 * 
	 * @param allSteps
	 * @return
	 */
	private static Vector _findHierarchicalSteps(Vector allSteps) {
		Vector h = new Vector();
		Step step = null;
		for (int i = 0; i < allSteps.size(); i++) {
			step = (Step)allSteps.elementAt(i);
			if (_isHierarchical(step)) {
				h.addElement(step);
			}
		}
		return h;
	}

	/**
	 * Return true if the steps contain hierarchical steps and none of those
	 * is a sorting step, else false.
	 * @param allSteps - the Steps to examine
     * @return boolean
	 */
	public static boolean isHierarchical(Vector allSteps) {
		
		// An empty or non-hierarchical list yields false. One top/bottom, top/bottom-sum or
		// condition sort step among the hierarchical ones also yields false.
		Vector h = _findHierarchicalSteps(allSteps);
		if (h.size() == 0)
			return false;
		else // see if it contains sorting steps.
		{
			Enumeration e = h.elements();
			Step step = null;
			
			// a sorting step among the hierarchical ones means the set
			// is not hierarchical
			while (e.hasMoreElements()) {
				step = (Step)e.nextElement();
				if (_isSortingType(step))
					return false;
			}

		}
		return true;
	}

	/**
	 * Return true if the step is a sorting type step else false. 
     * 
	 * @param step - The step to be examined.
	 * @return boolean
     */
	private static boolean _isSortingType(Step step) {
		if (step instanceof TopBottomStep ||
			step instanceof TopBottomSumStep ||
			step instanceof ConditionSortStep) 
			return true;

		return false;
	}
	
    /**
     * Find the index of the first enabled step in a selection whose action
     * is not a refine action.
     * 
	 * @param selection The <code>Selection</code> object of interest.
	 * @return the index of the step, or -1 if there is none
     */
    public static int getFirstStep(Selection selection)
    {
	    Step step;
		int j = selection.getStepCount();
	    for (int i=0; i<j; i++)
	    {
		    step = selection.getStep(i);
		    // Null steps, disabled steps and actions 2 and 3 are skipped, matching the refine
		    // actions that getStepGroups distributes.
		    if ((step != null) && 
		    	(step.getAction() != 3) && 
		    	(step.getAction() != 2) &&
                (step.isEnabled())) {
			    return i;
		    }
	    }
	    return -1;
    }
    
    
    /**
     * Returns the steps (and optionally the sort criteria) in order.
     * 
	 * @param selection A <code>Selection</code> object to analyze.
	 * @param includeSortCriteria <code>true</code> if sort criteria is to be included
	 */
	public static Vector getSteps(Selection selection, boolean includeSortCriteria) {
		// Order is fixed: selection steps, then condition sort steps, then member sort steps. Sort
		// steps are added only when a SortSpec exists.
		Vector allSteps = new Vector();
		int j = selection.getStepCount();
		for(int i=0;i<j;i++)
			allSteps.addElement((Object) selection.getStep(i));
		// if includeSortCriteria is true, then the vector will contain
	//the sort criteria as well.  
        SortSpec sortSpec = selection.getSortSpec();
        if ( sortSpec != null && includeSortCriteria) {
			int l = sortSpec.getConditionSortStepCount();
            for(int i=0;i<l;i++)
                allSteps.addElement((Object) sortSpec.getConditionSortStepAt(i));

			int k = sortSpec.getMemberSortStepCount();
            for(int i=0;i<k;i++)
                allSteps.addElement((Object) sortSpec.getMemberSortStepAt(i));
		}
		return allSteps;
	}
}
