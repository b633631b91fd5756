/*
 * Turns a graph of Persistable objects into a tree of StateAgent records and back again. Saving
 * writes each object's attributes and XML onto an agent. It then recurses into the object's
 * components through the StateHandler that HandlerRegistry returns for the child's object type, or
 * through this handler when none is registered, and links parent and child agents with
 * StateAggregate entries. Loading asks the ObjectFactory for an instance and then restores XML,
 * attributes and components the same way. Two Hashtables give an object reached twice in one walk
 * a single agent, or an agent a single instance; a call made with clientRequest true clears the
 * map it used when it finishes.
 */
package oracle.dss.persistence.persistencemanager.server;

import java.util.Hashtable;

import oracle.dss.bicontext.BINamingException;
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
import oracle.jbo.ComponentObject;

public class DefaultStateHandler implements StateHandler
{
  private ErrorHandler m_eh;
  /**
   * Filled during a save walk and emptied when a client-request save finishes; nested calls pass
   * clientRequest false, so the map lasts for the whole walk. Lookups use the persistable's equals
   * and hashCode.
   */
  private Hashtable m_agents; // key is persistable, value is agent
  /**
   * Reverse cache used by recreatePersistableFromStateAgent, emptied at the end of a
   * client-request load.
   */
  private Hashtable m_persistables; // key is agent, value is persistable
  
  public DefaultStateHandler(ErrorHandler eh)
  {
    m_eh = eh;
    m_agents = new Hashtable(10);
    m_persistables = new Hashtable(10);
  }

  /**
   * Writes the same string as both the agent's state object and its XML stream; a null string
   * leaves both unset and only logs a warning.
   */
  protected void saveXML(Persistable p, StateAgent agent, StateObjectManager manager) throws Exception
  {
    String xmlString = p.getXMLAsString();
    if (xmlString != null)
    {
        ((StateAgentImpl)agent).setStateObject(xmlString);
        agent.setXMLStream(xmlString);
    }
    else
    {
      m_eh.log(this.getClass().getName(), "saveXML", "Warning: XML string is empty");
    }
  }
  
  protected void saveAttributes(Persistable p, StateAgent agent)
  {
    // The agent's current attributes are passed in so the persistable can fill or update that
    // object rather than build new ones.
    agent.setPersistableAttributes(p.getPersistableAttributes(agent.getPersistableAttributes()));
  }

  protected void loadAttributes(Persistable p, StateAgent agent)
  {
    PersistableAttributes attributes = agent.getPersistableAttributes();
    // Null attributes leave the persistable's own attributes as they are.
    if (attributes != null)
      p.setPersistableAttributes(attributes);
  }

  /**
   * Each child is saved through its own handler with a null context and clientRequest false, so it
   * gets a new or cached agent and the caches are not cleared partway through. The sequence info
   * kept on each StateAggregate lets loadAggregates rebuild the AggregateInfo with the same value.
   */
  protected void saveAggregates(Persistable p, StateAgent agent, HandlerRegistry handlerRegistry, StateObjectManager manager) throws Exception
  {
    AggregateInfo[] aggs = p.getPersistableComponents();
    if ( (aggs != null) && (aggs.length > 0) )
    {
      for (int i=0; i<aggs.length; i++)
      {
        Persistable child = aggs[i].getPersistable();

        StateHandler sh = handlerRegistry.lookup(child.getPersistableAttributes(null).getObjectType());
        if (sh == null)
          sh = this;

        StateAgent childAgent = sh.createStateAgentForPersistable(handlerRegistry, child, manager, null, false); // recursion
        // create a StateAggregate linking the child into the parent here!
        StateAggregate sa = new StateAggregateImpl();
        sa.setParent(agent);
        sa.setChild(childAgent);
        sa.setAggregateInfo(aggs[i].getSequenceInfo());
        ((StateAgentImpl)agent).addAggregate(sa);
      }

    }
  }
  
  protected void loadXML(Persistable p, StateAgent agent) throws Exception
  {
    // A null stream leaves the persistable untouched; otherwise any exception from setXMLAsString
    // propagates to the caller.
    if (agent.getXMLStream() == null)
    {
      m_eh.log("Warning: XML string is empty", this.getClass().getName(), "loadXML");
    }
    else
    {
      m_eh.trace(("XML stream: " + agent.getXMLStream()), this.getClass().getName(), "loadXML");
      // might throw exception
      p.setXMLAsString(agent.getXMLStream());
    }
  }

  protected void loadAggregates(Persistable p, StateAgent agent, HandlerRegistry handlerRegistry, StateObjectManager manager, ObjectFactory objectFactory, Object context) throws Exception
  {
    m_eh.trace(("loading aggregate for: " + p), this.getClass().getName(), "loadAggregates");

    AggregateInfo[] ai = null;
    StateAggregate[] aggs = agent.getAggregates();
    // ai is filled index for index with aggs, so child i keeps the sequence info stored with
    // aggregate i; an agent with no aggregates yields an empty array.
    ai = new AggregateInfo[aggs.length];

    // recreate each child through its state handler
    for (int i=0; i<aggs.length; i++)
    {
      StateAgent childAgent = aggs[i].getChild();
      int seqInfo = aggs[i].getAggregateInfo();
      StateHandler sh = handlerRegistry.lookup(childAgent.getPersistableAttributes().getObjectType());
      if (sh == null)
        sh = this;
      // Children are always recreated as non-client requests, so only the outermost call clears
      // the reverse cache.
      childAgent.setClientRequest(false);
      Persistable child = sh.recreatePersistableFromStateAgent(handlerRegistry, childAgent, manager, objectFactory, context, false); // recursion
      ai[i] = new AggregateInfo(child, seqInfo);
    }

    m_eh.trace(("setting the aggregates for: " + p), this.getClass().getName(), "loadAggregates");
    p.setPersistableComponents(ai);
  }

  public StateAgent createStateAgentForPersistable(HandlerRegistry handlerRegistry,
                                                   Persistable persistable,
                                                   StateObjectManager stateObjectManager,
                                                   Object context,
                                                   boolean clientRequest) throws Exception
  {
    // A non-null context must be a StateAgent and marks a feedback instance whose XML is merged
    // with the persistable's; a null context builds or reuses a plain agent.
    StateAgent stateAgent = (StateAgent)context;
    if (stateAgent == null)
    {
      // Reusing the cached agent means an object shared by two parents is saved once, and both
      // StateAggregates point at the same agent.
      stateAgent = (StateAgent)m_agents.get(persistable);
      if (stateAgent == null)
      {
        // reuse the cached agent for a persistable that was already saved
        stateAgent = new StateAgentImpl();
        // Registered before the children are saved, so a component that leads back to this
        // persistable finds the agent instead of recursing again.
        m_agents.put(persistable, stateAgent);
        saveAttributes(persistable, stateAgent);
        // isNamedObject is read from the attributes that saveAttributes just stored; a named
        // object reached by a nested save skips its XML, while a client request always stores it.
        if (stateAgent.isNamedObject() && !clientRequest)
        {
          m_eh.trace("Named object detected: " + persistable.getClass().getName(), this.getClass().getName(), "createStateAgentForPersistable");
        }
        else
        {
          saveXML(persistable, stateAgent, stateObjectManager);
        }
        saveAggregates(persistable, stateAgent, handlerRegistry, stateObjectManager);
        // Cleared only after the whole subtree is saved; the nested calls from saveAggregates
        // never reach here with true.
        if (clientRequest)
          m_agents.clear(); // only save what you need along with feedback
        return stateAgent;
      }
      else
      {
        return stateAgent;
      }
    }
    else // merge in changes here, the stateAgent is a feedback instance
    {
      StateAgent feedbackAgent = (StateAgent)m_agents.get(persistable);
      if (feedbackAgent == null)
      {
        m_agents.put(persistable, stateAgent);

        // stateAgent is feedback, child is pure client request
        String merged = merge(((StateAgentImpl)stateAgent).getXMLStream(), persistable.getXMLAsString());
        ((StateAgentImpl)stateAgent).setStateObject(merged);
        stateAgent.setXMLStream(merged);
        saveAttributes(persistable, stateAgent);
        saveAggregates(persistable, stateAgent, handlerRegistry, stateObjectManager);
        if (clientRequest)
          m_agents.clear(); // only save what you need along with feedback
        return stateAgent;
      }
      else
      {
        // The passed agent is ignored here; the agent already registered for this persistable is
        // returned and nothing is saved.
        return feedbackAgent; // record the same feedback each time around
      }
    }
  }

  public Persistable recreatePersistableFromStateAgent(HandlerRegistry handlerRegistry,
                                                       StateAgent a,
                                                       StateObjectManager stateObjectManager,
                                                       ObjectFactory objectFactory,
                                                       Object context,
                                                       boolean clientRequest) throws Exception
  {
    // A cached instance is returned before the factory is asked, so an agent reached twice yields
    // the same object.
    Persistable p = (Persistable)m_persistables.get(a);
    if (p != null)
      return p;

    long time = System.currentTimeMillis();

    // context is cast to Hashtable, so it must be a Hashtable or null.
    p = objectFactory.getObjectInstance(a, (Hashtable)context); // recursion on load aggregates

    if (p != null)
    {
      long time2 = System.currentTimeMillis();
      m_eh.trace("object materialization of type = " + a.getPersistableAttributes().getObjectType() + " takes " + (time2 - time) + "ms ", getClass().getName(), "lookup");
      // Cached before XML and components are loaded, so a child that refers back to this agent
      // gets this instance rather than a new one.
      m_persistables.put(a, p);
      if (p instanceof Referenceable)
      {
        Referenceable r = (Referenceable)p;
        Reference ref = r.getReference();
        // A null reference is accepted only when the object need not resolve on load; otherwise
        // loading stops with a BINamingException whose message comes from the persistence common
        // resource bundle.
        if (ref != null || !r.mustResolveOnLoad())
          a.setReference(ref);
        else // throw new exception
        {
          BINamingException nme = new BINamingException(persistenceCommonBundleClass != null ? persistenceCommonBundleClass : (persistenceCommonBundleClass = loadClass("oracle.dss.persistence.resource.PersistenceCommonBundle")), "14065", null, null);
          throw nme;
        }
      }
      else if (p instanceof ComponentObject)
      {
        // A ComponentObject that is not Referenceable is stored as its own reference.
        a.setReference(p);
      }
      // XML is loaded first, then attributes, then components, each from this agent.
      loadXML(p, a);
      loadAttributes(p, a);
      loadAggregates(p, a, handlerRegistry, stateObjectManager, objectFactory, context);
    }
    else
    {
      // When the factory returns no instance, the children are still walked so that any the
      // factory can build are made and cached. Each child agent takes the parent agent's
      // client-request flag, and null is returned.
      StateAggregate[] aggs = a.getAggregates();
      // walk aggregates to create Persistables if need be
      for (int i=0; i<aggs.length; i++)
      {
        StateAgent childAgent = aggs[i].getChild();

        // propagate the client request flag
        childAgent.setClientRequest(a.isClientRequest());

        recreatePersistableFromStateAgent(handlerRegistry, childAgent, stateObjectManager, objectFactory, context, false); // recursion
      }
    }
    // A client request clears the cache, whether or not the factory returned an object.
    if (clientRequest)
    {
      m_persistables.clear();
    }
    return p;
  }

  /**
   * Merge a client XML document with a server XML document.
   * Here is the format of the merged XML document.
   * &lt;?xml version="1.0"?&gt;
   * &lt;mergedXML&gt;
   * &lt;clientXML&gt;
   * &lt;the client XML document&gt;
   * &lt;/clientXML&gt;
   * &lt;serverXML&gt;
   * &lt;the server XML document&gt;
   * &lt;/serverXML&gt;
   * &lt;/mergedXML&gt;
   * @param clientXML the client XML document
   * @param serverXML the server XML document
   */
  protected static String merge(String clientXML, String serverXML)
  {
    // Returns the other side unchanged when one side is null, and null when both are. For example,
    // merge("<a/>", "<b/>") gives <?xml
    // version="1.0"?><mergedXML><clientXML><a/></clientXML><serverXML><b/></serverXML></mergedXML>.
    if (clientXML == null)
      return serverXML;
    if (serverXML == null)
      return clientXML;

    StringBuffer sb = new StringBuffer("<?xml version=\"1.0\"?><mergedXML>");
    try
    {
      sb.append("<clientXML>");
      sb.append(clientXML);
      sb.append("</clientXML>");
      sb.append("<serverXML>");
      sb.append(serverXML);
      sb.append("</serverXML>");
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    sb.append("</mergedXML>");
    return sb.toString();
  }

  protected static Object[] split(Object mergedXML)
  {
    // Returns the given object at both indices; the merged text is not parsed back into its parts.
    return new Object[] {mergedXML, mergedXML};
  }

  /**
   * Turns a ClassNotFoundException into a NoClassDefFoundError, an unchecked Error, so callers
   * such as the bundle lookup in recreatePersistableFromStateAgent need not declare it.
   */
  static Class loadClass(String name)
  {
    Class cls;
    try 
    {
      cls = Class.forName(name);
    }
    catch (ClassNotFoundException cfne)
    {
      // Class does not exist, turn it into a runtime error.
      throw new NoClassDefFoundError(cfne.getMessage());
    }
    return cls;
  }

  /**
   * Null until the first BINamingException raised during loading needs the bundle class, then
   * reused.
   */
  static Class persistenceCommonBundleClass = null;

}
