package oracle.dss.selection.step;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Pattern;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * <p>
 * Use <code>DrillStep</code> to describe drill-down and drill-up operations
 * on a hierarchy of a view.
 *
 * <p>
 * The step keeps a list of drill down targets, together with their parents,
 * the parents used in the query and their blocks, and a list of drill up
 * targets together with their blocks.
 *
 * @see DrillStepType
 */
public class DrillStep extends Step implements DrillStepType {

    /**
     * Specifies drill direction.
     */
    public static final int DRILL_DOWN = 0;

    /**
     * Specifies drill direction.
     */
    public static final int DRILL_UP = 1;

    // Private data
    private static String VIEW_CLASS_NAME = null;
    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.DrillStepEvaluator";
    private static final String XML_NAME              = "DrillStep";
    private static final String DRILL_DOWN_LIST_PROPERTY    = "DrillDownTargets";
    private static final String DRILL_DOWN_BLOCKS_PROPERTY  = "DrillDownBlocks";
    private static final String DRILL_UP_LIST_PROPERTY      = "DrillUpTargets";
    private static final String DRILL_UP_BLOCKS_PROPERTY    = "DrillUpBlocks";
    private static final String TARGET_PROPERTY      = "Target";
    private static final String PARENTS_LIST_PROPERTY   = "TargetParents";
    private static final String BLOCKS_PROPERTY      = "Block";
    private static final String PARENT_PROPERTY      = "Parent";
    private static final String QUERY_PARENTS_LIST_PROPERTY   = "QueryParents";
    private static final String QUERY_PARENT_PROPERTY      = "QueryParent";

    // protected data

    /**
     * Block tied to this step (if any).
     */
    protected int m_block = -1;

    /**
     * List of the targets in the drill down
     */
    protected Vector m_vDrillDownTargets = new Vector();

    /**
     * List of the targets parents in the drill down
     */
    protected Vector m_vTargetsParents = new Vector();

    /**
     * List of the drill parents that were used in the query
     */
    protected Vector m_vQueryParents = new Vector();
    
    /**
     * Block numbers corresponding to the drill down targets
     */
    protected Vector m_vDrillDownBlocks = new Vector();

    /**
     * List of the targets in the drill up
     */
    protected Vector m_vDrillUpTargets = new Vector();

    /**
     * Block numbers corresponding to the drill up targets
     */
    protected Vector m_vDrillUpBlocks = new Vector();

    private Vector m_baseDrillDownTargets;
    private Vector m_baseDrillDownBlocks;
    private Vector m_baseTargetsParents;       
    private Vector m_baseQueryParents;
    private Vector m_baseDrillUpTargets;
    private Vector m_baseDrillUpBlocks;
    
    private final static String STEP_STATE = "DS";
    private final static String DRILL_DOWN_STATE = "D";
    private final static String DRILL_UP_STATE = "U";
    private final static String ADDED_TARGETS_STATE = "A";
    private final static String REMOVED_TARGETS_STATE = "R";
    private final static String TARGET_STATE = "T";

    /**
     * The state string has a drill-down section and a drill-up section, separated by "~". In each
     * section, entries are joined by "+" and the fields of one entry by "*". Removed targets come
     * before added ones, which setState relies on. For example, adding only down target C (block
     * 3, parent B) and up target X (block 1) gives "C*3*B~+X*1". Target, parent and query parent
     * names must not contain any of the three delimiters, or setState will split them.
     */
    protected final static String LIST_DELIMITER = "*";
    protected final static String STATE_LIST_DELIMITER = "+";
    protected final static String DOWN_UP_DELIMITER = "~";
	
    /**
     * Creates an empty DrillStep.
     */
    public DrillStep(){
    }

    /**
     * Creates a DrillStep for a view.
     *
     * @param viewName The name of the view for which this step applies.
     */
    public DrillStep(String viewName) {
        super(viewName);
    }

    /**
     * Creates a DrillStep for a view and a hierarchy.
     *
     * @param viewName for the view for which this step applies
     * @param hierarchyName the hierarchy on which the drill is performed
     */
    public DrillStep(String viewName, String hierarchyName) {
        super(viewName);
        setHierarchy(hierarchyName);
    }

    /**
     * Creates a DrillStep with drill down and drill up targets.
     *
     * @param viewName for the view for which this step applies
     * @param hierarchyName the hierarchy on which the drill is performed
     * @param drillDownTargets List of the drill down target nodes
     * @param parents List of the parents of the drill down targets
     * @param queryParents List of the drill parents used in the query
     * @param drillUpTargets List of the drill up target nodes
     */
    public DrillStep(String viewName, String hierarchyName, Vector drillDownTargets, Vector parents, Vector queryParents, Vector drillUpTargets) {
        super(viewName);
        setHierarchy(hierarchyName);
        // Blocks are not set here, so the block lists stay empty while the target lists may not.
        setDrillDownTargets(drillDownTargets);
        setTargetsParents(parents);
        setQueryParents(queryParents);
        setDrillUpTargets(drillUpTargets);
    }

    /**
     * Creates a DrillStep that drills in one direction.
     *
     * @param viewName for the view for which this step applies
     * @param hierarchyName the hierarchy on which the drill is performed
     * @param type Specifies drill down (0) or drill up (1)
     * @param targets List of the target nodes for this step
     * @param parents List of the parents of the targets (drill down only)
     * @param queryParents List of the drill parents used in the query (drill down only)
     */
    public DrillStep(String viewName, String hierarchyName, int type, Vector targets, Vector parents, Vector queryParents) throws InvalidStepArgException {
        super(viewName);
        setHierarchy(hierarchyName);
        // A type other than DRILL_DOWN or DRILL_UP leaves both target lists empty.
        if (type == DRILL_DOWN) {
            setDrillDownTargets(targets);
            setTargetsParents(parents);
            setQueryParents(queryParents);
        } else if (type == DRILL_UP) {
            setDrillUpTargets(targets);
        }
    }

    /**
     * Set the Block related to this step.
     */
    public void setDrillBlock(int b){
        m_block = b;
    }

    /**
     * Get the Block related to this step, if any. Returns -1 if not set.
     */
    public int getDrillBlock(){
        return m_block;
    }

    /**
     * Gives a string representation of the drill step.
     */
    public String toString() {
        String buf = super.toString();
        String delim = ",";
        buf += "\nDrill down targets: "
                + convertVectorToString(m_vDrillDownTargets, delim);
        buf += "\nTargets' parents: "
                + convertVectorToString(m_vTargetsParents, delim);
        buf += "\nTargets' query parents: "
                + convertVectorToString(m_vQueryParents, delim);
        buf += "\nDrill down blocks: "
                + convertVectorToString(m_vDrillDownBlocks, delim);
        buf += "\nDrill up targets: "
                + convertVectorToString(m_vDrillUpTargets, delim);
        buf += "\nDrill up blocks: "
                + convertVectorToString(m_vDrillUpBlocks, delim);
        return buf;
    }
	
	public Vector getMeasureDependencyIDs(String dependency) {
		return null;
	}
	

    /**
     * Add a target node to the list of drill down targets
     *
     * @param target node to be added
     * @param parent of the target node
     * @param block corresponding to the target node
     * @param queryParent drill parent used in the query
     */
    public void addDrillDownTarget(String target, String parent, int block, String queryParent) {
        // If the vectors are not set, create a new one
        if (m_vDrillDownTargets == null) {
            m_vDrillDownTargets = new Vector();
        }

        if (m_vTargetsParents == null) {
            m_vTargetsParents = new Vector();
        }

        if (m_vQueryParents == null) {
            m_vQueryParents = new Vector();
        }

        if (m_vDrillDownBlocks == null){
            m_vDrillDownBlocks = new Vector();
        }

        // check if target is already in the list
        int index = m_vDrillDownTargets.indexOf(target);

        // if found, replace parent, query parent and block
        if (index >= 0) {
            m_vTargetsParents.setElementAt(parent, index);
            m_vQueryParents.setElementAt(queryParent, index);
            m_vDrillDownBlocks.setElementAt(new Integer(block), index);
        } else { // if not found, add target and parent at the end
            m_vDrillDownTargets.addElement(target);
            m_propSupport.firePropertyChange(DRILL_DOWN_LIST_PROPERTY,
                    null, m_vDrillDownTargets);
            m_vTargetsParents.addElement(parent);
            m_vQueryParents.addElement(queryParent);
            m_vDrillDownBlocks.addElement(new Integer(block));
        }
        m_propSupport.firePropertyChange(PARENTS_LIST_PROPERTY, null,
                m_vTargetsParents);
    }

    /**
     * Remove a target node from the list of the drill down targets
     *
     * @param target the target node to be removed
     * @return true if a target has been removed from the list
     */
    public boolean removeDrillDownTarget(String target) {
        if (m_vDrillDownTargets != null){
            int index = m_vDrillDownTargets.indexOf(target);
            if (index >= 0) {
                m_vDrillDownTargets.removeElementAt(index);
                // The size checks allow parallel lists that are shorter than the targets list, for
                // example when the targets were set on their own.
                if (m_vTargetsParents.size() > index)
                    m_vTargetsParents.removeElementAt(index);
                if (m_vQueryParents.size() > index)
                    m_vQueryParents.removeElementAt(index);
                if (m_vDrillDownBlocks.size() > index)
                    m_vDrillDownBlocks.removeElementAt(index);
                m_propSupport.firePropertyChange(DRILL_DOWN_LIST_PROPERTY,
                        null, m_vDrillDownTargets);
                m_propSupport.firePropertyChange(PARENTS_LIST_PROPERTY,
                        null, m_vTargetsParents);
                m_propSupport.firePropertyChange(QUERY_PARENTS_LIST_PROPERTY,
                        null, m_vQueryParents);
                return true;
            }
        }
        return false;
    }

    /**
     * Return the list of drill down targets
     *
     * @return a <code>Vector</code> of drill down target strings.
     */
    public Vector getDrillDownTargets() {
        return m_vDrillDownTargets;
    }

    /**
     * Set the list of drill down targets, overwriting the previous list.
     * Use this method if you have a list of target nodes.
     */
    public void setDrillDownTargets(Vector drillDownTargets) {
        // The list is stored by reference, so later changes to the caller's Vector change this
        // step. An event fires only when the lists differ.
        if (!Utility.compareVectors(m_vDrillDownTargets, drillDownTargets)) {
            Vector oldval = m_vDrillDownTargets;
            m_vDrillDownTargets = drillDownTargets;
            m_propSupport.firePropertyChange(DRILL_DOWN_LIST_PROPERTY, oldval,
                    m_vDrillDownTargets);
        }
    }

    /**
     * Add a target node to the list of drill up targets.
     *
     * @param target node to be added
     * @param block corresponding to the target node
     */
    public void addDrillUpTarget(String target, int block) {
        // If the vectors are not set, create a new one
        if (m_vDrillUpTargets == null) {
            m_vDrillUpTargets = new Vector();
        }
        if (m_vDrillUpBlocks == null){
            m_vDrillUpBlocks = new Vector();
        }

        // check if target is already in the list
        int index = m_vDrillUpTargets.indexOf(target);

        // if in the list, replace the block; otherwise add the target at the end of list
        if (index >= 0){
            m_vDrillUpBlocks.setElementAt(new Integer(block), index);
        } else {
            m_vDrillUpTargets.addElement(target);
            m_vDrillUpBlocks.addElement(new Integer(block));
        }
        m_propSupport.firePropertyChange(DRILL_UP_LIST_PROPERTY, null,
                m_vDrillUpTargets);
    }

    /**
     * Remove a target node from the list of the drill up targets
     *
     * @param target the target node to be removed
     * @return true if a target has been removed from the list
     */
    public boolean removeDrillUpTarget(String target) {
        if (m_vDrillUpTargets != null){
            int index = m_vDrillUpTargets.indexOf(target);
            if (index >= 0) {
                m_vDrillUpTargets.removeElementAt(index);
                // Unlike the drill-down case, this assumes m_vDrillUpBlocks is non-null and has an
                // entry at index. Otherwise Vector throws.
                m_vDrillUpBlocks.removeElementAt(index);
                m_propSupport.firePropertyChange(DRILL_UP_LIST_PROPERTY, null,
                        m_vDrillUpTargets);
                return true;
            }
        }
        return false;
    }

    /**
     * Return the list of drill up targets
     */
    public Vector getDrillUpTargets() {
        return m_vDrillUpTargets;
    }

    /**
     * Set the list of drill up targets, overwriting the previous list.
     * Use this method if you have a list of target nodes.
     */
    public void setDrillUpTargets(Vector drillUpTargets) {
        if (!Utility.compareVectors(m_vDrillUpTargets, drillUpTargets)) {
            Vector oldval = m_vDrillUpTargets;
            m_vDrillUpTargets = drillUpTargets;
            m_propSupport.firePropertyChange(DRILL_UP_LIST_PROPERTY, oldval,
                    m_vDrillUpTargets);
        }
    }

    /**
     * Set the list of blocks corresponding to targets to be drilled down
     *
     * @param blocks list of blocks corresponding to the drill down targets
     */
    public void setDrillDownBlocks(Vector blocks) {
        m_vDrillDownBlocks = blocks;
    }

    /**
     * Return the list of blocks corresponding to targets to be drilled down
     */
    public Vector getDrillDownBlocks() {
        return m_vDrillDownBlocks;
    }

    /**
     * Set the list of blocks corresponding to targets to be drilled up
     *
     * @param blocks list of blocks corresponding to the drill up targets
     */
    public void setDrillUpBlocks(Vector blocks) {
        m_vDrillUpBlocks = blocks;
    }

    /**
     * Return the list of blocks corresponding to targets to be drilled up
     */
    public Vector getDrillUpBlocks() {
        return m_vDrillUpBlocks;
    }

    /**
     * Returns true if the step has neither drill down nor drill up targets.
     */
    public boolean isEmpty() {

        // A null list counts as empty.
        if ((getDrillDownTargets() == null ||
                getDrillDownTargets().size() == 0 ) &&
                (getDrillUpTargets() == null  ||
                getDrillUpTargets().size() == 0 ))
            return true;
        else
            return false;
    }

    /**
     * Clone the step so that it may be safely manipulated without change
     * to the original.
     */
    public Object clone() throws CloneNotSupportedException {
        // Notifications are suppressed while the copied lists are installed on the clone, so
        // building the copy fires no change events on either step.
        m_propSupport.setNoNotification(true);
        DrillStep clone = (DrillStep) super.clone();
        m_propSupport.setNoNotification(true);
        clone.m_propSupport.setNoNotification(true);

        if ( m_vDrillDownTargets != null ) {
            // Each list is copied as a new Vector whose String and Integer elements are shared.
            // This is harmless because those elements cannot change.
            clone.m_vDrillDownTargets = (Vector)m_vDrillDownTargets.clone();
        }
        if ( m_vDrillDownBlocks != null ) {
            clone.setDrillDownBlocks( (Vector)m_vDrillDownBlocks.clone() );
        }
        if ( m_vTargetsParents != null ) {
            clone.setTargetsParents( (Vector)m_vTargetsParents.clone() );
        }
        if ( m_vQueryParents != null ) {
            clone.setQueryParents( (Vector)m_vQueryParents.clone() );
        }
        if ( m_vDrillUpTargets != null ) {
            clone.m_vDrillUpTargets = (Vector)m_vDrillUpTargets.clone();
        }
        if ( m_vDrillUpBlocks != null ) {
            clone.setDrillUpBlocks( (Vector)m_vDrillUpBlocks.clone() );
        }
        m_propSupport.setNoNotification(false);
        clone.m_propSupport.setNoNotification(false);
        return clone;

    }

    /**
     * Get the sub-step corresponding to the block.
     *
     * @return the sub-step, or null if the step could not be cloned
     */
    public DrillStep getDrillStepForBlock(int block) {
        m_propSupport.setNoNotification(true);
        DrillStep step = null;
        try {
            step = (DrillStep) super.clone();
        } catch (CloneNotSupportedException e) {
            // A step that cannot be cloned yields null.
            return step;
        }
        m_propSupport.setNoNotification(true);
        step.m_propSupport.setNoNotification(true);
        step.m_vDrillDownTargets = new Vector();
        step.m_vTargetsParents = new Vector();
        step.m_vQueryParents = new Vector();
        step.m_vDrillUpTargets = new Vector();
        step.m_vDrillDownBlocks = new Vector();
        step.m_vDrillUpBlocks = new Vector();
        Integer blockInt = new Integer(block);
        if (m_vDrillDownTargets != null) {
            for (int i = 0; i < m_vDrillDownTargets.size(); i++) {
                // Entries are picked by block through parallel indexes, so m_vDrillDownBlocks must
                // be at least as long as the targets list. The same holds for m_vDrillUpBlocks
                // below.
                if (blockInt.equals(m_vDrillDownBlocks.elementAt(i))) {
                    step.m_vDrillDownTargets.addElement(m_vDrillDownTargets.elementAt(i));
                    step.m_vTargetsParents.addElement(m_vTargetsParents.elementAt(i));
                    step.m_vQueryParents.addElement(m_vQueryParents.elementAt(i));
                    step.m_vDrillDownBlocks.addElement(blockInt);
                }
            }
        }
        if (m_vDrillUpTargets != null) {
            for (int i = 0; i < m_vDrillUpTargets.size(); i++) {
                if (blockInt.equals(m_vDrillUpBlocks.elementAt(i))) {
                    step.m_vDrillUpTargets.addElement(m_vDrillUpTargets.elementAt(i));
                    step.m_vDrillUpBlocks.addElement(blockInt);
                }
            }
        }
        m_propSupport.setNoNotification(false);
        step.m_propSupport.setNoNotification(false);
        return step;
    }

    /**
     * Set the list of the targets' parents
     */
    public void setTargetsParents(Vector targetsParents) {
        // The parents list is stored without comparison, so an event always fires. Its length is
        // not checked against the targets.
        Vector oldval = m_vTargetsParents;
        m_vTargetsParents = targetsParents;
        m_propSupport.firePropertyChange(PARENTS_LIST_PROPERTY, oldval,
                m_vTargetsParents);
    }

    /**
     * Return the list of the targets' parents
     */
    public Vector getTargetsParents() {
        return m_vTargetsParents;
    }

    /**
     * Set the list of the drill parents that were used in the query
     */
    public void setQueryParents(Vector queryParents) {
        Vector oldval = m_vQueryParents;
        m_vQueryParents = queryParents;
        m_propSupport.firePropertyChange(QUERY_PARENTS_LIST_PROPERTY, oldval,
                m_vQueryParents);
    }

    /**
     * Return the list of the drill parents that were used in the query
     */
    public Vector getQueryParents() {
        return m_vQueryParents;
    }

    /**
     * Return the parent of the target node
     *
     * @return parent of the input target node; null if not found
     */
    public String getTargetParent(String target) {
        // This assumes m_vDrillDownTargets is non-null. A target whose parent entry is missing
        // yields null.
        int i = m_vDrillDownTargets.indexOf(target);
        if (i >= 0 && i < m_vTargetsParents.size()) {
            return (String) m_vTargetsParents.elementAt(i);
        }
        return null;
    }
    
    public String getViewClassName() {
        return VIEW_CLASS_NAME;
    }
    
	public Class getEvaluatorClass() throws SelectionException {
		return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
	}

    /**
     * Set the Step based on the information passed in.  The direction of the drill
     * needs to be specified.  Using that, the target, parent and block (where applicable)
     * can be added to either the Drill Down Targets if direction is DRILL_DOWN
     * or the Drill Up targets if direction is DRILL_UP.
     *
     * @param target target on which the drill operation is performed
     * @param parent common parent of the targets
     * @param direction either DRILL_DOWN or DRILL_UP
     * @param block corresponding to target
     * @param queryParent drill parent used in the query
     *
     * @return true if a target was removed from the opposite list
     */
    public boolean drill(String target, String parent, int direction, int block, String queryParent) {
        // Any direction other than DRILL_DOWN or DRILL_UP changes nothing and returns false.
        if (direction == DRILL_DOWN)
            return _drillDown(target, parent, block, queryParent);
        else if (direction == DRILL_UP)
            return _drillUp(target, block);
        return false;
    }

    /**
     * Remove the target and its children (recursively) from the drill down
     * targets. If the target itself was not a drill down target, it is added
     * to the drill up targets.
     */
    private boolean _drillUp(String target, int block) {

        boolean isDrillDownRemoved = false;
        Vector vToBeRemoved = new Vector();

        // Remove from the drill down list
        if (m_vDrillDownTargets != null){
            // Descendants are collected even when the target itself is not a drill-down target.
            // For example, with down targets A (parent R), B (parent A) and C (parent B), drilling
            // up R removes A, B and C, adds R as a drill-up target, and returns false. Drilling up
            // A instead removes A, B and C and returns true.
            if (m_vDrillDownTargets.contains(target)){
                vToBeRemoved.addElement(target);
                isDrillDownRemoved = true;
            }

            // Recursively collect the child nodes of the drill up list
            // to be removed
            _collectChildDrillDownTargets(target, vToBeRemoved);

            // Now remove all children from drill down list
            Enumeration e = vToBeRemoved.elements();
            // Removal happens after collection because removeDrillDownTarget shifts the lists that
            // _collectChildDrillDownTargets iterates.
            while (e.hasMoreElements()) {
                removeDrillDownTarget((String) e.nextElement());
            }
        }
        if (!isDrillDownRemoved)
            addDrillUpTarget(target, block);
        return isDrillDownRemoved ;
    }

    /**
     * This method drills back down the target and removes it from the drill up list.
     *
     */
    private boolean _drillDown(String target, String parent, int block, String queryParent) {
        int index= 0;
        // The target is first taken off the drill-up list and then added or updated as a
        // drill-down target, so it is never on both lists.
        boolean isDrillUpRemoved = removeDrillUpTarget(target);
        addDrillDownTarget(target, parent, block, queryParent);
        return isDrillUpRemoved;
    }

    /**
     * Insert all the nodes that are the children (recursively) of the drill up node
     * to the list of all the drill down targets to be removed.
     */
    private void _collectChildDrillDownTargets(String parentNode,
            Vector vToBeRemoved) {

        // Recursion depth equals the length of the parent chain below parentNode. Only the
        // drill-down target list is searched, so nodes that are not targets break the chain.
        Enumeration en = m_vDrillDownTargets.elements();
        while (en.hasMoreElements()) {
            String target = (String) en.nextElement();
            // Skipping targets already collected ends the recursion when parent links form a
            // cycle, such as a target recorded as its own parent, and keeps a target from being
            // collected twice.
            if (!vToBeRemoved.contains(target)) {
                String parent = getTargetParent(target);
                if (parent != null && parent.equals(parentNode)) {
                    vToBeRemoved.addElement(target);
                    _collectChildDrillDownTargets(target, vToBeRemoved);
                }
            }
        }
    }

    /**
     * Return the XML object representing this step's data.
     *
     * @param context XML representation context
     */
    public Object getXML(XMLContext context) {
        ObjectNode xml = (ObjectNode) super.getXML(context);
        // Drill-down and drill-up targets share the Target property name but live in separate
        // containers.
        storeVector(xml, getDrillDownTargets(), DRILL_DOWN_LIST_PROPERTY, TARGET_PROPERTY);
        storeVector(xml, getTargetsParents(), PARENTS_LIST_PROPERTY, PARENT_PROPERTY);
        storeVector(xml, getQueryParents(), QUERY_PARENTS_LIST_PROPERTY, QUERY_PARENT_PROPERTY);
        storeVector(xml, m_vDrillDownBlocks, DRILL_DOWN_BLOCKS_PROPERTY,
                BLOCKS_PROPERTY);
        storeVector(xml, getDrillUpTargets(), DRILL_UP_LIST_PROPERTY, TARGET_PROPERTY);
        storeVector(xml, m_vDrillUpBlocks, DRILL_UP_BLOCKS_PROPERTY,
                BLOCKS_PROPERTY);
        return xml;
    }

    /**
     * Restore the state of the step based on a previous call to getXML
     *
     * @param context XML representation context
     * @param xml XML object to be used to restore the state of the object
     */
    public void setXML(XMLContext context, Object xml) {
        super.setXML(context, xml);
        ObjectNode node = (ObjectNode) xml;
        setDrillDownTargets(retrieveVector(node, DRILL_DOWN_LIST_PROPERTY, TARGET_PROPERTY));
        setTargetsParents(retrieveVector(node, PARENTS_LIST_PROPERTY, PARENT_PROPERTY));
        setQueryParents(retrieveVector(node, QUERY_PARENTS_LIST_PROPERTY, QUERY_PARENT_PROPERTY));
        // Block lists are assigned directly, without events. They are null when the container is
        // absent from the XML.
        m_vDrillDownBlocks = retrieveIntVector(node, DRILL_DOWN_BLOCKS_PROPERTY,
                BLOCKS_PROPERTY);
        setDrillUpTargets(retrieveVector(node, DRILL_UP_LIST_PROPERTY, TARGET_PROPERTY));
        m_vDrillUpBlocks = retrieveIntVector(node, DRILL_UP_BLOCKS_PROPERTY,
                BLOCKS_PROPERTY);
    }

    /**
     * Return a string to be used in constructing the XML document.
     */
    public String getTagName() {
        return XML_NAME;
    }

    /*
     * Get the string representing the state of this step compared
     * against the last base state that was saved.
     *
     * @return a string representing the state, or null if nothing changed
     */
    public String getState(){
        String target = null;
        Object val = null;
        Integer b  = null;
        String parent = null;
        String queryParent = null;
        int index = -1;

        boolean changed = false;
        StringBuffer buf = new StringBuffer();

        // Drill down targets from current state
        Vector currentDown = diffVectors(m_vDrillDownTargets, m_baseDrillDownTargets);
        // Drill down targets from base state that are no longer in the current state
        Vector baseDown = diffVectors(m_baseDrillDownTargets, m_vDrillDownTargets);

        if (baseDown!=null && baseDown.size()>0){
            Enumeration en = baseDown.elements();
            while (en.hasMoreElements()){
                buf.append((String)en.nextElement());
                buf.append(STATE_LIST_DELIMITER);
            }

        // if it's in the base list but not the current list
        changed = true;

        }
        if (currentDown!=null && currentDown.size() >0){
            Enumeration en = currentDown.elements();
            while (en.hasMoreElements()){
                target = (String)en.nextElement();

                index = m_vDrillDownTargets.indexOf(target);

                // Try to get the block for the target
                b = null;
                // The parallel lists may be shorter than the targets list, so each field is read
                // only when its index exists.
                if (m_vDrillDownBlocks!=null && index>-1 && index<m_vDrillDownBlocks.size())
                    b = (Integer)m_vDrillDownBlocks.elementAt(index);

                // Try to get the target's parent
                parent = null;
                if (m_vTargetsParents!=null && index>-1 && index<m_vTargetsParents.size())
                    parent = (String)m_vTargetsParents.elementAt(index);

                // Try to get the query parent
                queryParent = null;
                if (m_vQueryParents!=null && index>-1 && index<m_vQueryParents.size())
                    queryParent = (String)m_vQueryParents.elementAt(index);

                buf.append(target);
                buf.append(LIST_DELIMITER);
                // A missing block leaves the field empty, as in "X*" for an entry without a block.
                if (b != null)
                    buf.append(b.toString());
                if (parent != null){
                    buf.append(LIST_DELIMITER);
                    buf.append(parent);
                }
                // When the parent is absent, "*" is written twice, so the query parent still
                // follows the third delimiter. For example, "X*2**Q".
                if (queryParent != null) {
                    if (parent == null)
                        buf.append(LIST_DELIMITER);
                    buf.append(LIST_DELIMITER);
                    buf.append(queryParent);
                }
                if (en.hasMoreElements())
                    buf.append(STATE_LIST_DELIMITER);
            }
            changed = true;
        }

        // Drill up targets from current state
        currentDown = diffVectors(m_vDrillUpTargets, m_baseDrillUpTargets);
        // Drill up targets from base state that are no longer in the current state
        baseDown = diffVectors(m_baseDrillUpTargets, m_vDrillUpTargets);

        if ( (baseDown!=null && baseDown.size()>0)
          || (currentDown!=null && currentDown.size() >0) ) {
            // "~" is written only when the drill-up section has something, so a string with no "~"
            // holds drill-down changes only.
            buf.append(DOWN_UP_DELIMITER);
        }

        if (baseDown!=null && baseDown.size()>0){
            Enumeration en = baseDown.elements();
            while (en.hasMoreElements()){
                buf.append((String)en.nextElement());
                if (en.hasMoreElements())
                    buf.append(STATE_LIST_DELIMITER);
            }

            // if it's in the base list but not the current list
            changed = true;

        }
        if (currentDown!=null && currentDown.size() >0){
            buf.append(STATE_LIST_DELIMITER);
            Enumeration en = currentDown.elements();
            while (en.hasMoreElements()){
                target = (String)en.nextElement();

                index = m_vDrillUpTargets.indexOf(target);

                // Try to get the block for the target
                b = null;
                if (m_vDrillUpBlocks!=null && index>-1 && index<m_vDrillUpBlocks.size())
                    b = (Integer)m_vDrillUpBlocks.elementAt(index);

                buf.append(target);
                buf.append(LIST_DELIMITER);
                if (b != null)
                    buf.append(b.toString());
                if (en.hasMoreElements())
                    buf.append(STATE_LIST_DELIMITER);
            }
            changed = true;
        }

        if (changed) {
            return buf.toString();
        } else {
            return null;
        }

    }

    /*
     * Restore the step from a state string produced by getState,
     * starting from the saved base state.
     */
    public void setState(String value){

        String drillDownState = null;
        String drillUpState = null;

        Object val = null;
        Integer b  = null;
        String parent = null;
        String queryParent = null;

        int index = -1;

        boolean don = true;

        // states are the same so there is nothing to do 
        if ( Utility.compareObj(value, getState()) )
            return;

        if ( value != null && value.length() > 0 ) {
            // separate string into drill down state and drill up state
            index = value.indexOf(DOWN_UP_DELIMITER);
            if (index > -1) {
                drillDownState = value.substring(0, index);
                drillUpState = value.substring( index + 1 );
            } else {
                drillDownState = value;
            }
        }

        // apply the drill down state
        setDrillDownTargets( cloneVector(m_baseDrillDownTargets) );
        // Each list is reset to a copy of its base snapshot before the entries are replayed. The
        // result therefore depends only on the base and the string, and the copies keep the
        // snapshot itself unchanged. If setBaseState was never called, the lists become null and
        // addDrillDownTarget recreates them.
        setDrillDownBlocks( cloneVector(m_baseDrillDownBlocks) );
        setTargetsParents( cloneVector(m_baseTargetsParents) );
        setQueryParents( cloneVector(m_baseQueryParents) );

        StringTokenizer tokenizer;
        if ( drillDownState != null && drillDownState.length() > 0 ) { 
            tokenizer = new StringTokenizer(drillDownState, STATE_LIST_DELIMITER);
            while ( tokenizer.hasMoreTokens() ) {
                String targetEntry = tokenizer.nextToken();
                String[] nodeTokens = targetEntry.split(Pattern.quote(LIST_DELIMITER), -1);
                if ( nodeTokens.length > 0 ) {
                    String targetNode = nodeTokens[0];
                    // leading entries are removals until one is not found
                    if ( don ) {
                        don = removeDrillDownTarget(targetNode);
                    }
                    if ( !don ) {
                        int blockValue = -1;
                        if ( nodeTokens.length > 1 && nodeTokens[1].length() > 0 ) {   
                            // A block field that is not an integer throws NumberFormatException
                            // out of setState, leaving the lists partly rebuilt.
                            blockValue = Integer.parseInt( nodeTokens[1] );
                        }
                        String parentValue = null;
                        if ( nodeTokens.length > 2 && nodeTokens[2].length() > 0 ) {
                            parentValue = nodeTokens[2];
                        }
                        String queryParentValue = null;
                        if ( nodeTokens.length > 3 && nodeTokens[3].length() > 0 ) {
                            queryParentValue = nodeTokens[3];
                        }
                        addDrillDownTarget(targetNode, parentValue, blockValue, queryParentValue);
                    }
                }
            }
        }

        // apply the drill up state
        setDrillUpTargets( cloneVector(m_baseDrillUpTargets) );
        setDrillUpBlocks( cloneVector(m_baseDrillUpBlocks) );

        boolean dun = true;

        if ( drillUpState != null && drillUpState.length() > 0 ) { 
            tokenizer = new StringTokenizer(drillUpState, STATE_LIST_DELIMITER);
            while ( tokenizer.hasMoreTokens() ) {
                String targetEntry = tokenizer.nextToken();
                StringTokenizer nodeTokens = new StringTokenizer(targetEntry, LIST_DELIMITER);
                if ( nodeTokens.hasMoreTokens() ) {
                    String targetNode = nodeTokens.nextToken();
                    if ( dun ) {
                        dun = removeDrillUpTarget(targetNode);
                    }
                    if ( !dun ) {
                        int blockValue = -1;
                        if ( nodeTokens.hasMoreTokens() ) {   
                            blockValue = Integer.parseInt( nodeTokens.nextToken() );
                        }
                        addDrillUpTarget(targetNode, blockValue );
                    }
                }
            }
        }
    }

    /**
     * Saves the current values as the base state against which
     * the state string is computed.
     */
    public void setBaseState(int type) {
        super.setBaseState(type);
        // Copies are stored so that later edits to the live lists do not move the base that
        // getState compares against.
        m_baseDrillDownTargets = cloneVector(m_vDrillDownTargets);
        m_baseDrillDownBlocks =  cloneVector(m_vDrillDownBlocks);
        m_baseTargetsParents =  cloneVector(m_vTargetsParents);
        m_baseQueryParents =  cloneVector(m_vQueryParents);
        m_baseDrillUpTargets =  cloneVector(m_vDrillUpTargets);
        m_baseDrillUpBlocks =  cloneVector(m_vDrillUpBlocks);
    }

    /**
     * Return the name used to identify this step in the state vector
     *
     * @return String representing the step in the state vector
     */
    public String getStateName(){
        return STEP_STATE;
    }


    private String _dumpState(){

        String s = "\nBase State: Drill down: " + m_baseDrillDownTargets +
                             "; drill up: " + m_baseDrillUpTargets;

        s+= "\nCurrent State: Drill down: " + m_vDrillDownTargets +
                             "; drill up: " + m_vDrillUpTargets;

        return s;
    }

    /**
     * This makes a shallow copy, and a null list stays null.
     */
    protected Vector cloneVector(Vector v){
        Vector vClone = null;
        if ( v != null )
            vClone = (Vector)v.clone();
        return vClone;
    }

    /**
     * Retrieve the values of the properties stored under a container node
     * into a Vector of Integers.
     *
     * @return the values, or null if the container is not found
     */
    protected Vector retrieveIntVector (ObjectNode document, String containerName, String propertyName) {
        Vector vector = null;
        ContainerNode container = document.getContainer(containerName);
        // A missing container gives null, while a container with no properties gives an empty
        // Vector.
        if (container != null) {
            vector = new Vector();

            Enumeration propertyNodes = container.getPropertyNodes(propertyName);

            while (propertyNodes.hasMoreElements()) {
                PropertyNode p = (PropertyNode)propertyNodes.nextElement();
                // A value that is not an integer throws NumberFormatException.
                vector.addElement( new Integer( p.getValueAsString() ) );
            }
        }
        return vector;
    }
}
