/*
 * Holds a sort specification made of two ordered lists of sort steps: condition steps and member
 * steps. The object registers itself as a property change listener on each step it holds and
 * re-fires their changes as its own. It also fires list-size events whenever a list grows or
 * shrinks. Besides the current lists it keeps a base snapshot, taken by setBaseState, and the base
 * indexes of steps removed since then. getState uses these to save only what differs from the
 * base, and setState rebuilds the current lists from that saved data. getXML and setXML write and
 * read the full step lists.
 */
package oracle.dss.selection;

import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.sortStep.ConditionSortStep;
import oracle.dss.selection.sortStep.MemberSortStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;

public class SortSpec extends Specification {
    // XML stuff
    private static final String   XML_NAME = "SortSpecification";

    // Property names
    private static final String CONDITION_SORT_STEPS_PROPERTY =
        "ConditionSortSteps";
    private static final String MEMBER_SORT_STEPS_PROPERTY = "MemberSortSteps";

    /**
     * Current condition steps in sort order; removeAllConditionSortSteps and setState can set it
     * to null, and every reader treats null as an empty list.
     */
    private Vector m_vConditionSortSteps = new Vector();
    private Vector m_vMemberSortSteps = new Vector();
    /**
     * Copy of the condition list taken by setBaseState; null when no base has been set or the list
     * was null at that time.
     */
    private Vector m_baseConditionSortSteps;
    private Vector m_baseMemberSortSteps;
    /**
     * Integer base indexes of condition steps removed since the last setBaseState; setBaseState
     * resets it to null and getState saves it under the RC key.
     */
    private Vector m_removedConditionSortSteps;
    private Vector m_removedMemberSortSteps;

    // state variables
    private static final String STATE_NAME = "SS";
    /**
     * Keys under the SS state node: C and M hold per-step state containers, and RC and RM hold the
     * removed base indexes as string properties.
     */
    private static final String CONDITION_SORT_STEPS_STATE = "C";
    private static final String MEMBER_SORT_STEPS_STATE = "M";
    private static final String REMOVED_CONDITION_SORT_STEPS_STATE = "RC";
    private static final String REMOVED_MEMBER_SORT_STEPS_STATE = "RM";


    /**
     * The copy gets clones of only the two current lists, made by Utility.cloneVector; its base
     * snapshots and removed-index lists stay unset, and it has its own property support with no
     * listeners.
     */
    public Object clone() throws CloneNotSupportedException {
        SortSpec ss = new SortSpec();

        if (m_vConditionSortSteps != null) {
            ss.m_vConditionSortSteps = Utility.cloneVector(
                m_vConditionSortSteps);
        }

        if (m_vMemberSortSteps != null) {
            ss.m_vMemberSortSteps = Utility.cloneVector(m_vMemberSortSteps);
        }

        // Registers the copy as listener on the cloned steps so that changes to those steps are
        // re-fired by the copy.
        ss._listenToSteps();

        return ss;
    }

    /**
     * Makes this spec a listener on every step in both lists; a null element in either list would
     * fail the cast-and-call, since there is no null check here.
     */
    private void _listenToSteps() {
        if (m_vConditionSortSteps != null) {
            Enumeration enum1 = m_vConditionSortSteps.elements();
            Step sse;

            while (enum1.hasMoreElements()) {
                sse = (Step)enum1.nextElement();
                sse.addPropertyChangeListener(this);
            }
        }

        if (m_vMemberSortSteps != null) {
            Enumeration enum2 = m_vMemberSortSteps.elements();
            Step mse;

            while (enum2.hasMoreElements()) {
                mse = (Step)enum2.nextElement();
                mse.addPropertyChangeListener(this);
            }
        }
    }

    /**
     * Two specs are equal when both current lists match under Utility.compareVectors; base
     * snapshots and removed indexes are not compared.
     */
    public boolean equals(Object compare) {
        if ((compare != null) && (compare instanceof SortSpec)) {
            SortSpec ss = (SortSpec)compare;

            if (Utility.compareVectors(m_vConditionSortSteps,
                                       ss.m_vConditionSortSteps) &&
                    Utility.compareVectors(m_vMemberSortSteps,
                                           ss.m_vMemberSortSteps)) {
                return true;
            }
        }

        return false;
    }

    public int getConditionSortStepCount() {
        int count = 0;

        if (m_vConditionSortSteps != null) {
            count = m_vConditionSortSteps.size();
        }

        return count;
    }

    /**
     * Returns null when the list is null; otherwise Vector.elementAt throws
     * ArrayIndexOutOfBoundsException for an index outside 0 to count minus 1.
     */
    public ConditionSortStep getConditionSortStepAt(int i) {
        ConditionSortStep sse = null;

        if (m_vConditionSortSteps != null) {
            sse = (ConditionSortStep)m_vConditionSortSteps.elementAt(i);
        }

        return sse;
    }

    /**
     * Uses Vector.indexOf, so the position comes from the step's equals method, and -1 means not
     * found or no list.
     */
    public int getConditionSortStepPos(ConditionSortStep sse) {
        int pos = -1;

        if (m_vConditionSortSteps != null) {
            pos = m_vConditionSortSteps.indexOf((Object)sse);
        }

        return pos;
    }

    /**
     * Creates the list on demand, registers this spec as the step's listener, appends the step and
     * fires the old and new size; for example, adding to a list of 2 fires ConditionSortSteps with
     * 2 and 3.
     */
    public void addConditionSortStep(ConditionSortStep sse) {
        int oldLength = 0;

        if (m_vConditionSortSteps == null) {
            m_vConditionSortSteps = new Vector();
            oldLength = 0;
        } else {
            oldLength = m_vConditionSortSteps.size();
        }

        if (sse != null) {
            sse.addPropertyChangeListener(this);
        }

        m_vConditionSortSteps.addElement(sse);
        m_propSupport.firePropertyChange(CONDITION_SORT_STEPS_PROPERTY,
                                         new Integer(oldLength),
                                         new Integer(m_vConditionSortSteps.size()));
    }

    /**
     * Same as add but places the step at index i; i must be between 0 and the current size, or
     * Vector throws ArrayIndexOutOfBoundsException.
     */
    public void insertConditionSortStepAt(ConditionSortStep sse, int i) {
        int oldLength = 0;

        if (m_vConditionSortSteps == null) {
            m_vConditionSortSteps = new Vector();
            oldLength = 0;
        } else {
            oldLength = m_vConditionSortSteps.size();
        }

        if (sse != null) {
            sse.addPropertyChangeListener(this);
        }

        m_vConditionSortSteps.insertElementAt(sse, i);
        m_propSupport.firePropertyChange(CONDITION_SORT_STEPS_PROPERTY,
                                         new Integer(oldLength),
                                         new Integer(m_vConditionSortSteps.size()));
    }

    /**
     * Stops listening to the step before removal and returns whether the list held it; no size
     * event fires when it was absent.
     */
    public boolean removeConditionSortStep(ConditionSortStep sse) {
        if (m_vConditionSortSteps == null) {
            return false;
        }

        int oldLength = m_vConditionSortSteps.size();

        if (sse != null) {
            sse.removePropertyChangeListener(this);
        }

        boolean contained = m_vConditionSortSteps.removeElement(sse);

        if (contained) {
            // A step that came from the base snapshot carries its base position; recording it lets
            // getState and setState drop that base entry again.
            int baseIdx = sse.getBaseIndex();

            // A base index of -1 is treated as a step with no base position, so nothing is
            // recorded for it.
            if (baseIdx != -1) {
                if (m_removedConditionSortSteps == null) {
                    m_removedConditionSortSteps = new Vector();
                }

                m_removedConditionSortSteps.addElement(new Integer(baseIdx));
            }

            m_propSupport.firePropertyChange(CONDITION_SORT_STEPS_PROPERTY,
                                             new Integer(oldLength),
                                             new Integer(m_vConditionSortSteps.size()));
        }

        return contained;
    }

    /**
     * Each step goes through removeConditionSortStep, so each one is unlistened and has its base
     * index recorded, and each removal fires its own size event before the final one.
     */
    public void removeAllConditionSortSteps() {
        int oldLength = 0;

        if (m_vConditionSortSteps != null) {
            oldLength = m_vConditionSortSteps.size();

            // Iterate over a copy, since removal shifts the vector's elements
            Enumeration enum1 = ((Vector)m_vConditionSortSteps.clone()).elements();

            while (enum1.hasMoreElements()) {
                removeConditionSortStep((ConditionSortStep)enum1.nextElement());
            }
        }

        // The list becomes null rather than empty; later adds recreate it.
        m_vConditionSortSteps = null;
        // Fires a final event from the original size to 0; with no list beforehand it reports 0 to
        // 0.
        m_propSupport.firePropertyChange(CONDITION_SORT_STEPS_PROPERTY,
                                         new Integer(oldLength),
                                         new Integer(0));
    }

    /**
     * Member-step accessors and mutators mirror the condition-step ones, using
     * MEMBER_SORT_STEPS_PROPERTY for events and the member removed-index list.
     */
    public int getMemberSortStepCount() {
        int count = 0;

        if (m_vMemberSortSteps != null) {
            count = m_vMemberSortSteps.size();
        }

        return count;
    }

    public MemberSortStep getMemberSortStepAt(int i) {
        MemberSortStep mse = null;

        if (m_vMemberSortSteps != null) {
            mse = (MemberSortStep)m_vMemberSortSteps.elementAt(i);
        }

        return mse;
    }

    public int getMemberSortStepPos(MemberSortStep mse) {
        int pos = -1;

        if (m_vMemberSortSteps != null) {
            pos = m_vMemberSortSteps.indexOf((Object)mse);
        }

        return pos;
    }

    public void addMemberSortStep(MemberSortStep mse) {
        int oldLength = 0;

        if (m_vMemberSortSteps == null) {
            m_vMemberSortSteps = new Vector();
            oldLength = 0;
        } else {
            oldLength = m_vMemberSortSteps.size();
        }

        if (mse != null) {
            mse.addPropertyChangeListener(this);
        }

        m_vMemberSortSteps.addElement(mse);
        m_propSupport.firePropertyChange(MEMBER_SORT_STEPS_PROPERTY,
                                         new Integer(oldLength),
                                         new Integer(m_vMemberSortSteps.size()));
    }

    public void insertMemberSortStepAt(MemberSortStep mse, int i) {
        int oldLength = 0;

        if (m_vMemberSortSteps == null) {
            m_vMemberSortSteps = new Vector();
            oldLength = 0;
        } else {
            oldLength = m_vMemberSortSteps.size();
        }

        if (mse != null) {
            mse.addPropertyChangeListener(this);
        }

        m_vMemberSortSteps.insertElementAt(mse, i);
        m_propSupport.firePropertyChange(MEMBER_SORT_STEPS_PROPERTY,
                                         new Integer(oldLength),
                                         new Integer(m_vMemberSortSteps.size()));
    }

    /**
     * For example, removing a base step with base index 3 from a list of 4 appends Integer 3 to
     * the removed list and fires MemberSortSteps with 4 and 3.
     */
    public boolean removeMemberSortStep(MemberSortStep mse) {
        if (m_vMemberSortSteps == null) {
            return false;
        }

        int oldLength = m_vMemberSortSteps.size();

        if (mse != null) {
            mse.removePropertyChangeListener(this);
        }

        boolean contained = m_vMemberSortSteps.removeElement(mse);

        if (contained) {
            int baseIdx = mse.getBaseIndex();

            if (baseIdx != -1) {
                if (m_removedMemberSortSteps == null) {
                    m_removedMemberSortSteps = new Vector();
                }

                m_removedMemberSortSteps.addElement(new Integer(baseIdx));
            }

            m_propSupport.firePropertyChange(MEMBER_SORT_STEPS_PROPERTY,
                                             new Integer(oldLength),
                                             new Integer(m_vMemberSortSteps.size()));
        }

        return contained;
    }

    /**
     * Removes each member step through removeMemberSortStep, which fires one event per step; the
     * list stays as an empty vector, and no final event fires.
     */
    public void removeAllMemberSortSteps() {
        if (m_vMemberSortSteps != null) {
            int oldLength = m_vMemberSortSteps.size();

            // Iterate over a copy, since removal shifts the vector's elements
            Enumeration enum1 = ((Vector)m_vMemberSortSteps.clone()).elements();

            while (enum1.hasMoreElements()) {
                removeMemberSortStep((MemberSortStep)enum1.nextElement());
            }
        }
    }

    /**
     * Passes a step's change on to this spec's listeners under the name SortSpec, keeping the old
     * and new values and handing the step's own property name to PropertySupport as a fourth
     * argument.
     */
    public void propertyChange(PropertyChangeEvent pce) {
        m_propSupport.firePropertyChange("SortSpec",
                                         pce.getOldValue(), pce.getNewValue(),
                                         pce.getPropertyName());
    }

    /**
     * Writes both containers, even when empty, each holding the XML node of every step in list
     * order; a null step in a list would fail at getXML.
     */
    public Object getXML(XMLContext cntxt) {
        ObjectNode sortSpecNode = new ObjectNode(XML_NAME);

        ContainerNode assignmentsNode = new ContainerNode(CONDITION_SORT_STEPS_PROPERTY);

        for (int i = 0; i < getConditionSortStepCount(); i++) {
            ObjectNode objectNode = (ObjectNode)getConditionSortStepAt(i).getXML(cntxt);
            assignmentsNode.addContainedObject(objectNode);
        }

        sortSpecNode.addContainer(assignmentsNode);

        ContainerNode rulesNode = new ContainerNode(MEMBER_SORT_STEPS_PROPERTY);

        for (int i = 0; i < getMemberSortStepCount(); i++) {
            ObjectNode objectNode2 = (ObjectNode)getMemberSortStepAt(i).getXML(cntxt);
            rulesNode.addContainedObject(objectNode2);
        }

        sortSpecNode.addContainer(rulesNode);

        return sortSpecNode;
    }

    /**
     * Appends the steps read from XML to the current lists rather than replacing them, so each
     * added step is listened to and fires a size event; both containers must be present in the
     * node.
     */
    public void setXML(XMLContext cntxt, Object obj) {
        ObjectNode sortSpecNode = (ObjectNode)obj;
        Enumeration enum11 = sortSpecNode.getContainer(CONDITION_SORT_STEPS_PROPERTY)
                                         .getContainedObject();

        while (enum11.hasMoreElements()) {
            ObjectNode objectNode = (ObjectNode)enum11.nextElement();
            ConditionSortStep entry = new ConditionSortStep();
            entry.setXML(cntxt, objectNode);
            addConditionSortStep(entry);
        }

        Enumeration enum2 = sortSpecNode.getContainer(MEMBER_SORT_STEPS_PROPERTY)
                                        .getContainedObject();

        while (enum2.hasMoreElements()) {
            ObjectNode objectNode2 = (ObjectNode)enum2.nextElement();
            MemberSortStep entry2 = new MemberSortStep();
            entry2.setXML(cntxt, objectNode2);
            addMemberSortStep(entry2);
        }
    }

    public String getTagName() {
        return XML_NAME;
    }

    public String getStateName() {
        return STATE_NAME;
    }

    /**
     * Restores the current lists from the base snapshots and the saved state; setBaseState must
     * have run first, since saved state is relative to it.
     */
    public void setState(ObjectNode stateRoot) {
        Vector removed = null;
        ContainerNode containNode = null;

        // Removed base indexes for condition steps, as saved by getState under RC.
        removed = oracle.dss.selection.Selection.retrieveVector(stateRoot, REMOVED_CONDITION_SORT_STEPS_STATE);
        containNode = null;

        if (stateRoot != null) {
            containNode = (ContainerNode)stateRoot.getContainer(CONDITION_SORT_STEPS_STATE);
        }

        // Saved per-step state exists, so Selection.applyStepsState builds the list from the base
        // snapshot, the removed indexes and the step states; steps in the new list are not
        // registered as listeners here.
        if (containNode != null) {
            m_vConditionSortSteps = oracle.dss.selection.Selection.applyStepsState(containNode,
                                                                                   m_baseConditionSortSteps,
                                                                                   removed);
        } else if (!Utility.compareVectors(m_baseConditionSortSteps,
                                           m_vConditionSortSteps)) {
            // With no saved state the list returns to the base: a fresh clone of the snapshot, or
            // null when the base is null.
            m_vConditionSortSteps = null;

            if (m_baseConditionSortSteps != null) {
                try {
                    m_vConditionSortSteps = Utility.cloneVector(m_baseConditionSortSteps);
                } catch (CloneNotSupportedException e) {
                    // If cloning fails, the stack trace is printed and the list is left null.
                    e.printStackTrace();
                }
            }
        }

        removed = oracle.dss.selection.Selection.retrieveVector(stateRoot, REMOVED_MEMBER_SORT_STEPS_STATE);
        containNode = null;

        if (stateRoot != null) {
            containNode = (ContainerNode)stateRoot.getContainer(MEMBER_SORT_STEPS_STATE);
        }

        if (containNode != null) {
            m_vMemberSortSteps = oracle.dss.selection.Selection.applyStepsState(containNode,
                                                                                m_baseMemberSortSteps,
                                                                                removed);
        } else if (!Utility.compareVectors(m_baseMemberSortSteps,
                                           m_vMemberSortSteps)) {
            m_vMemberSortSteps = null;

            if (m_baseMemberSortSteps != null) {
                try {
                    m_vMemberSortSteps = Utility.cloneVector(m_baseMemberSortSteps);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }
    } // setState()

    /**
     * Saves only what differs from the base, returning null when nothing does, so a caller can
     * skip storing an unchanged spec.
     */
    public ObjectNode getState() {
        ObjectNode stateRoot = new ObjectNode(this.getStateName());

        // Stays true while there is no change from the base state to save
        boolean nothing = true;

        if ((m_removedConditionSortSteps != null) &&
                (m_removedConditionSortSteps.size() > 0)) {
            stateRoot.addProperty(REMOVED_CONDITION_SORT_STEPS_STATE,
                                  oracle.dss.selection.Selection.convertToString(m_removedConditionSortSteps));
            nothing = false;
        }

        // When the list differs from the base, the whole current list is saved, with each step
        // asked for its state at its current index.
        if (!Utility.compareVectors(m_baseConditionSortSteps,
                                    m_vConditionSortSteps)) {
            ContainerNode containerNode = new ContainerNode(CONDITION_SORT_STEPS_STATE);

            for (int i = 0; i < getConditionSortStepCount(); i++) {
                ConditionSortStep step = getConditionSortStepAt(i);
                ObjectNode objectNode = step.getState(i);

                // A step may return null from getState, and it is then left out of the container.
                if (objectNode != null) {
                    containerNode.addContainedObject(objectNode);
                }
            }

            stateRoot.addContainer(containerNode);
            nothing = false;
        }

        if ((m_removedMemberSortSteps != null) &&
                (m_removedMemberSortSteps.size() > 0)) {
            stateRoot.addProperty(REMOVED_MEMBER_SORT_STEPS_STATE,
                                  oracle.dss.selection.Selection.convertToString(m_removedMemberSortSteps));
            nothing = false;
        }

        if (!Utility.compareVectors(m_baseMemberSortSteps,
                                    m_vMemberSortSteps)) {
            ContainerNode containerNode = new ContainerNode(MEMBER_SORT_STEPS_STATE);

            for (int i = 0; i < getMemberSortStepCount(); i++) {
                MemberSortStep step = getMemberSortStepAt(i);
                ObjectNode objectNode = step.getState(i);

                if (objectNode != null) {
                    containerNode.addContainedObject(objectNode);
                }
            }

            stateRoot.addContainer(containerNode);
            nothing = false;
        }

        return (nothing) ? null : stateRoot;
    } // getState()

    /**
     * Takes the current lists as the new base. Each step gets its list index as its base index
     * before the list is cloned into the snapshot. The removed-index lists are then cleared, so
     * later removals are counted from this point.
     */
    public void setBaseState() {
        m_baseConditionSortSteps = null;

        if (m_vConditionSortSteps != null) {
            for (int i = 0; i < m_vConditionSortSteps.size(); i++) {
                ConditionSortStep step = getConditionSortStepAt(i);

                if (step != null) {
                    step.setBaseState(i);
                }
            }

            try {
                // A failed clone leaves the base snapshot null, and getState then treats the whole
                // list as changed.
                m_baseConditionSortSteps = Utility.cloneVector(m_vConditionSortSteps);
            } catch (CloneNotSupportedException e) {
            }
        }

        m_removedConditionSortSteps = null;

        m_baseMemberSortSteps = null;

        if (m_vMemberSortSteps != null) {
            for (int i = 0; i < m_vMemberSortSteps.size(); i++) {
                MemberSortStep step = getMemberSortStepAt(i);

                if (step != null) {
                    step.setBaseState(i);
                }
            }

            try {
                m_baseMemberSortSteps = Utility.cloneVector(m_vMemberSortSteps);
            } catch (CloneNotSupportedException e) {
            }
        }

        m_removedMemberSortSteps = null;
    }
}
