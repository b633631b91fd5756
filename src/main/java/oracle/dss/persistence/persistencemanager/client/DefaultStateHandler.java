package oracle.dss.persistence.persistencemanager.client;

import java.util.Hashtable;

import javax.naming.directory.Attributes;

import oracle.dss.appmodule.client.JboContainer;
import oracle.dss.persistence.persistencemanager.common.HandlerRegistry;
import oracle.dss.persistence.persistencemanager.common.ObjectFactory;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.persistence.persistencemanager.common.StateObjectManager;
import oracle.dss.persistence.state.StateAgent;
import oracle.dss.persistence.state.StateAgentImpl;
import oracle.dss.persistence.state.StateAggregate;
import oracle.dss.persistence.state.StateAggregateImpl;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.Reference;
import oracle.dss.util.persistence.Referenceable;

/**
 * DefaultStateHandler saves persistable objects onto StateAgents and
 * recreates them from StateAgents.
 */
public class DefaultStateHandler implements StateHandler
{
	/**
	 * Reports warnings and traces for this handler; the constructor does not check it for null,
	 * and every save and load path uses it.
	 */
	private ErrorHandler	m_eh;

	//
	// keep critical information to avoid infinite loop and duplicate
	// child reference, persistable object, etc.
	//
	private Hashtable m_agents;
	/**
	 * Maps each state agent to the object rebuilt from it. m_agents maps the other way, from each
	 * persistable to its agent.
	 */
	private Hashtable m_persistables;

	public		DefaultStateHandler(ErrorHandler eh)
	{
		m_eh = eh;
		m_agents = new Hashtable(10);
		m_persistables = new Hashtable(10);
	}

	/**
		* saveXML loads the XML stream from the ELO and save on the StateAgent.
	  * @param p the persistable object
		* @param sa
		* @param pm
		*/
	protected void saveXML(Persistable p, StateAgent sa, StateObjectManager pm)
		throws Exception
	{
		// A null XML string is logged and skipped, so the agent keeps no state object and no XML
		// stream.
		String xml = p.getXMLAsString();

		if (xml == null)
		{
			m_eh.log("Warning: XML string is empty", getClass().getName(), "saveXML");
			return;
		}

		// set the StateObject for old persistence
		((StateAgentImpl)sa).setStateObject(xml);
		// set the XML stream for XMLPersistence
		sa.setXMLStream(xml);
	}

	/**
		* loadXML restores the XML stream from the StateAgent to ELO.
	  * @param p the persistable object
		* @param sa
		*/
	protected void loadXML(Persistable p, StateAgent sa, StateObjectManager pm)
		throws Exception
	{
		String xml = sa.getXMLStream();

		// A null stream leaves the object's XML unchanged. The attributes and aggregates are still
		// loaded afterwards.
		if (xml == null)
		{
			m_eh.log("Warning: XML string is empty", getClass().getName(), "loadXML");
			return;
		}

		m_eh.trace("XML stream: "+xml, getClass().getName(), "loadXML");
		p.setXMLAsString(xml);
	}

	/**
		* saveAttributes extract the attributes from ELO and save it on the
	  * state agent
	  * @param p the persistable object
		* @param sa
		* @param attrs destination attributes
		*/
	protected void saveAttributes(Persistable p, StateAgent sa,
		Attributes attrs)
	{
		PersistableAttributes pas = null;
		// Without destination attributes, null is passed through, and the persistable supplies its
		// attributes from that.
		if (attrs != null)
		{
			pas =
				StateAgentImpl.attributesToPersistableAttributes(attrs);
		}

		sa.setPersistableAttributes(p.getPersistableAttributes(pas));
	}

	protected void loadAttributes(Persistable p, StateAgent sa)
	{
		// we just set the persistable attributes onto this object. There
		// is no other manipulation at this point
		PersistableAttributes pa = sa.getPersistableAttributes();

		// Null attributes on the agent leave the object's current attributes in place.
		if (pa != null)
			p.setPersistableAttributes(pa);
	}

	public void saveAggregates(Persistable p, StateAgent sa, HandlerRegistry hr,
		StateObjectManager pm)
		throws Exception
	{
	
		// check whether to add a named reference for later resolution.
		if (p instanceof JboContainer)
		{
			// push the oracle.jbo.ComponentObject
			sa.setReference( ((JboContainer)p).getComponentObject() );
		}
		// retain location information on this agent.
		else if (p instanceof Referenceable)
		{
			Referenceable ref = (Referenceable) p;
			sa.setReference(ref.getReference());
			Object referenceResolver = ref.getReferenceResolver();
			// A container resolver is replaced by its component object, the same unwrapping used
			// for JboContainer objects above.
			if (referenceResolver instanceof JboContainer)
				referenceResolver = (Object)((JboContainer)referenceResolver).getComponentObject();
			sa.setReferenceResolver(referenceResolver);
		}
		AggregateInfo[] components = p.getPersistableComponents();

		// The reference is already set on the agent, so an object without components still saves
		// its location.
		if (components == null || components.length <= 0)
			return;

		for (int i = 0; i < components.length; i++)
		{
			Persistable eco = components[i].getPersistable();
			// find the appropriate handler for this component.
			StateHandler hnd =
				hr.lookup(eco.getPersistableAttributes(null).getObjectType());

			// fall back to this handler if none is registered
			if (hnd == null)
				hnd = this;

			// The nested call always passes false for xmlFlag. This keeps m_agents filled for the
			// whole walk, so a component reached twice gets the same agent and a cycle ends.
			StateAgent rsa = hnd.createStateAgentForPersistable(hr, eco, pm,
				null, false);

			StateAggregate sag = new StateAggregateImpl();
			// set the parent
			sag.setParent(sa);
			// set the child object.
			sag.setChild(rsa);

			// The sequence info travels with the aggregate, so loadAggregates can rebuild each
			// AggregateInfo in the same slot.
			sag.setAggregateInfo(components[i].getSequenceInfo());

			// add the aggregate.
			((StateAgentImpl)sa).addAggregate(sag);
		}
	}

	public void loadAggregates(Persistable p, StateAgent sa, HandlerRegistry hr,
			StateObjectManager pm, ObjectFactory ofc, Object env)
			throws Exception
	{
		m_eh.trace("loading aggregate for: "+p, getClass().getName(), "loadAggregate");

		// getAggregates must not return null here. The components array matches the aggregates one
		// for one and in the same order.
		StateAggregate[] aggs = sa.getAggregates();
		AggregateInfo[] components =
			new AggregateInfo[aggs.length];

		for (int i = 0; i < aggs.length; i++)
		{
			int sq;
			StateAgent child = aggs[i].getChild();
			sq = aggs[i].getAggregateInfo();

			// Passing false keeps m_persistables across the walk, so children shared by several
			// parents become one object.
			Persistable ep =
				recreatePersistableFromStateAgent(hr, child, pm, ofc,
					env, false);

			components[i] = new AggregateInfo(ep, sq);
		}

		m_eh.trace("setting aggregate for: "+p, getClass().getName(),
			"loadAggregate");

		p.setPersistableComponents(components);
	}

	public StateAgent createStateAgentForPersistable(HandlerRegistry hr,
		 Persistable p, StateObjectManager pm, Object attrs, boolean xmlFlag)
		 throws Exception
	{
		// A persistable already in the table returns its agent at once, before anything is saved
		// again.
		StateAgent sa = (StateAgent)m_agents.get(p);

		if (sa == null)
		{
			sa = new StateAgentImpl();
			m_eh.trace("Created a new StateAgent = "+sa, getClass().getName(),
				"createStateAgentForPersistable");
			// The agent is registered before saveAggregates recurses, so a component that points
			// back here gets this partly built agent rather than looping.
			m_agents.put(p, sa);

			saveAttributes(p, sa, (Attributes)attrs);

			// we only call save XML if this is not a named object or if we are
			// forcing the call.
			if (!sa.isNamedObject() || xmlFlag)
				saveXML(p, sa, pm);

			saveAggregates(p, sa, hr, pm);

			// at the end of the outer call, clear the agent hash table.
			if (xmlFlag)
				m_agents.clear();
		}
		else
		{
			// existing agent
			m_eh.trace("Returning an existing StateAgent = "+sa,
				getClass().getName(), "createStateAgentForPersistable");
		}

		return sa;
	}

	public Persistable recreatePersistableFromStateAgent(HandlerRegistry hr,
			StateAgent sa, StateObjectManager pm, ObjectFactory ofc, Object env,
			boolean xmlFlag)
			throws Exception
	{
			Persistable p = null;

			// On the outer call an object already attached to the agent is reused and detached, so
			// the agent no longer holds it.
			if (xmlFlag)
			{
				// use the object already held by the agent, if any.
				if (sa.getPersistable() != null)
				{
					p = sa.getPersistable();
					sa.setPersistable(null);
				}
			}
			else
			{
				// Nested calls return a cached object without loading it again. This keeps shared
				// children single and stops cycles.
				p = (Persistable)m_persistables.get(sa);
				if (p != null)
				{
					m_eh.trace("Returning an existing object: "+p,
						getClass().getName(), "recreatePersistableFromStateAgent");
					return p;
				}
			}

			if (p == null)
			{
				long st = System.currentTimeMillis();
				// env must be a Hashtable or null, because of this cast. The factory may return
				// null, and then nothing is loaded and null is returned.
				p = ofc.getObjectInstance(sa, (Hashtable)env);
				m_eh.trace("object materialization of type = "+
					sa.getPersistableAttributes().getObjectType()+" takes "+
					(System.currentTimeMillis()-st)+"ms ", getClass().getName(),
					"lookup");
			}

			if (p != null)
			{
				// set / cache the object
				m_persistables.put(sa, p);
	
				if (xmlFlag)
				{
					// init the object
					p.initialize((Hashtable)env);
				}

				// load the reference Object
				if (p instanceof Referenceable)
				{
					Reference ref = (Reference)sa.getReference();
					((Referenceable)p).setReference(ref);
				}

				// Order: XML first, then attributes, then children. Each of the later steps can
				// overwrite what the earlier ones set.
				loadXML(p, sa, pm);
		
				loadAttributes(p, sa);
		
				loadAggregates(p, sa, hr, pm, ofc, env);
			}

			// at the end of the outer call, clear the object hash table.
			if (xmlFlag)
				m_persistables.clear();

			return p;
	}
}
