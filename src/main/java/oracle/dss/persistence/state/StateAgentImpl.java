/*
 * Holds one persisted object's state and links to child agents through aggregates. Its attributes
 * are stored as a PersistableAttributes and converted to and from JNDI directory attributes under
 * fixed ids, so getAttributes and attributesToPersistableAttributes must keep the same ids and
 * value types. clone copies the whole tree of agents reached through aggregates, with one identity
 * map per call so an agent reached twice is copied once.
 */
package oracle.dss.persistence.state;

import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttributes;

import oracle.dss.persistence.PSRConstants;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;


public final class StateAgentImpl implements StateAgent, Cloneable, PSRConstants {
	private Object			m_stateObject;
	/**
	 * Aggregates in insertion order; starts empty and is exposed live through getAggregateVector.
	 */
	private Vector			m_aggregates;
	/**
	 * Null until set; getAttributes, isNamedObject, getOID and clone read it without a check, so
	 * they throw NullPointerException before it is set.
	 */
	private PersistableAttributes	m_attributes;
	private	String			m_XMLStream;
	private	Object			m_ref;
	private	Object                  m_resolver;
	private	boolean			m_clientReq;
	/**
	 * Transient, so a deserialized agent has no persistable object; clone does not copy it either.
	 */
	private transient Persistable	m_persistable;

	public StateAgentImpl() {
		m_clientReq = true;
		m_aggregates = new Vector();
	}

	public void setXMLStream(String XMLStream) {
		m_XMLStream = XMLStream;
	}
	
	public String getXMLStream() {
		return m_XMLStream;
	}

	public void addAggregate(StateAggregate obj) {
		m_aggregates.addElement(obj);
	}

	public void resetAggregates() {
		m_aggregates.removeAllElements();
	}

	/**
	 * Returns a new array snapshot that later adds or resets leave unchanged, unlike
	 * getAggregateVector.
	 */
	public StateAggregate[] getAggregates() {
		StateAggregate[] value = new StateAggregate[m_aggregates.size()];
		m_aggregates.copyInto(value);
		return value;
	}
	
	public Vector getAggregateVector() {
		return m_aggregates;
	}

	public PersistableAttributes getPersistableAttributes() {
		return m_attributes;
	}

	public void setPersistableAttributes(PersistableAttributes attrs) {
		m_attributes = attrs;
	}

	/**
	 * Each null field is left out rather than stored as null. user_visible is always added as a
	 * Boolean, and version is added as an Integer only when the type version is marked used. If
	 * every other field is null and version is unused, user-visible false gives exactly one entry,
	 * user_visible.
	 */
	public javax.naming.directory.Attributes getAttributes() {
		BasicAttributes attrs = new BasicAttributes();
		
		if (m_attributes.getOID() != null)
			attrs.put("object_id", m_attributes.getOID());
		attrs.put("user_visible", new Boolean(m_attributes.getUserVisible()));
		if (m_attributes.getTimeDateCreated() != null)
			attrs.put("time_date_created", m_attributes.getTimeDateCreated());
		if (m_attributes.getTimeDateModified() != null)
			attrs.put("time_date_modified", m_attributes.getTimeDateModified());
		if (m_attributes.getCreatedBy() != null)
			attrs.put("created_by", m_attributes.getCreatedBy());
		if (m_attributes.getModifiedBy() != null)
			attrs.put("modified_by", m_attributes.getModifiedBy());
		if (m_attributes.getObjectName() != null)
			attrs.put("object_name", m_attributes.getObjectName());
		if (m_attributes.getObjectFullPathName() != null)
			attrs.put("obj_fullpath_name", m_attributes.getObjectFullPathName());
		if (m_attributes.getDescription() != null)
			attrs.put("description", m_attributes.getDescription());
		if (m_attributes.getKeywords() != null)
			attrs.put("keywords", m_attributes.getKeywords());
		if (m_attributes.getApplication() != null)
			attrs.put("application", m_attributes.getApplication());
		if (m_attributes.getDatabase() != null)
			attrs.put("database", m_attributes.getDatabase());
		if (m_attributes.getApplicationSubType() != null)
			attrs.put("application_subtype1", m_attributes.getApplicationSubType());
		if (m_attributes.getObjectType() != null)
			attrs.put("object_type", m_attributes.getObjectType());
		if (m_attributes.isObjectTypeVersionUsed())
			attrs.put("version", new Integer(m_attributes.getObjectTypeVersion()));
		if (m_attributes.getTitle() != null)
			attrs.put("title", m_attributes.getTitle());
		if (m_attributes.getCompSubType1() != null)
			attrs.put("comp_subtype1", m_attributes.getCompSubType1());
		if (m_attributes.getCompSubType2() != null)
			attrs.put("comp_subtype2", m_attributes.getCompSubType2());
		if (m_attributes.getCompSubType3() != null)
			attrs.put("comp_subtype3", m_attributes.getCompSubType3());

		return attrs;
	}

	/**
	 * Yields null both when the attribute is missing and when reading it throws NamingException
	 * (after printing the trace), so callers cannot tell these apart.
	 */
	private static Object attrHelper(javax.naming.directory.Attributes attrs,  String name) {
		try {
			Attribute a = attrs.get(name);
			if (a == null)
				return null;
			else
				return a.get();
		} catch (NamingException e) {
			e.printStackTrace();
			return null;
		}
	}

	public void setAttributes(javax.naming.directory.Attributes attrs) {
		m_attributes = attributesToPersistableAttributes(attrs);
	}

	/**
	 * Each id is read back with a cast to the type getAttributes stores, so a String under version
	 * fails with ClassCastException. The eight core values go to the constructor, with a missing
	 * user_visible becoming false. Optional fields are set only when present.
	 */
	public static PersistableAttributes attributesToPersistableAttributes(javax.naming.directory.Attributes attrs) {
		String objectName = (String) attrHelper(attrs, "object_name");
		String objectId =  (String) attrHelper(attrs, "object_id");
		String fullPath = (String) attrHelper(attrs, "obj_fullpath_name");
		Date cd =  (Date) attrHelper(attrs, "time_date_created");
		Date md = (Date) attrHelper(attrs, "time_date_modified");
		String cb = (String) attrHelper(attrs, "created_by");
		String mb =  (String) attrHelper(attrs, "modified_by");
		Boolean uv = (Boolean) attrHelper(attrs, "user_visible");
		boolean id = false;
		if (uv != null)
			id = uv.booleanValue();

		PersistableAttributes attributes = new PersistableAttributes(objectName, objectId, cd, md, cb, mb, id, fullPath);

		String descr = (String) attrHelper(attrs, "description");
		if (descr != null)
			attributes.setDescription(descr);

		String keywords = (String) attrHelper(attrs, "keywords");
		if (keywords != null)
			attributes.setKeywords(keywords);

		String application = (String) attrHelper(attrs, "application");
		if (application != null)
			attributes.setApplication(application);

		String database = (String) attrHelper(attrs, "database");
		if (database != null)
			attributes.setDatabase(database);

		String appSubType =  (String) attrHelper(attrs, "application_subtype1");
		if (appSubType != null)
			attributes.setApplicationSubType(appSubType);

		String objectType =  (String) attrHelper(attrs, "object_type");
		if (objectType != null)
			attributes.setObjectType(objectType);

		Integer version =  (Integer) attrHelper(attrs, "version");
		if (version  != null)
			attributes.setObjectTypeVersion(version.intValue());

		String title =  (String) attrHelper(attrs, "title");
		if (title != null)
			attributes.setTitle(title);

		String compSubType1 =  (String) attrHelper(attrs, "comp_subtype1");
		if (compSubType1 != null)
			attributes.setCompSubType1(compSubType1);

		String compSubType2 =  (String) attrHelper(attrs, "comp_subtype2");
		if (compSubType2 != null)
			attributes.setCompSubType2(compSubType2);
		
		String compSubType3 =  (String) attrHelper(attrs, "comp_subtype3");
		if (compSubType3 != null)
			attributes.setCompSubType3(compSubType3);

		return attributes;
	}

	public Persistable getPersistable() {
		return m_persistable;
	}

	public void setPersistable(Persistable pObj) {
		m_persistable = pObj;
	}

	public Object getReference() {
		return m_ref;
	}

	public void setReference(Object ref) {
		m_ref = ref;
	}

	public Object getReferenceResolver() {
		return m_resolver;
	}
	
	public void  setReferenceResolver(Object resolver) {
		m_resolver = resolver;
	}
	
	public boolean isClientRequest() {
		return m_clientReq;
	}

	public void setClientRequest(boolean request) {
		m_clientReq = request;
	}

	public Object getStateObject() {
		return m_stateObject;
	}

	public void setStateObject( Object obj ) {
		m_stateObject = obj;
	}

	public boolean isNamedObject() {
		return m_attributes.getUserVisible();
	}

	public String getOID() {
		return m_attributes.getOID();
	}

	/**
	 * Locks only this agent while its children are cloned, and starts a fresh map for each call.
	 */
	public synchronized Object clone() {
		return cloneStateAgent( new Hashtable(10) );
	}

	private Object cloneStateAgent(Hashtable map) {
		// Keys use Object identity, since equals is not overridden, so a child shared by two
		// aggregates returns the copy already made in this call.
		StateAgentImpl map_clone = (StateAgentImpl)map.get(this);
		if (map_clone != null)
			return map_clone;

		StateAgentImpl clone = new StateAgentImpl();

		// The copy shares the state object, reference, resolver and XML text and clones only the
		// attributes. It keeps the constructor's client-request value of true.
		clone.setStateObject(getStateObject()); 
		clone.setPersistableAttributes((PersistableAttributes) getPersistableAttributes().clone());
		clone.setReference(getReference());
		clone.setReferenceResolver(getReferenceResolver());
		clone.setXMLStream(getXMLStream());

 		for (int j = 0; j < m_aggregates.size(); j++) {
 			StateAggregate oldAgg = (StateAggregate) m_aggregates.elementAt(j);
			// The copy gets a new aggregate with itself as parent and a recursively cloned child,
			// and the aggregate info is shared. Children must be StateAgentImpl, or the cast
			// fails.
			StateAggregate aGG = new StateAggregateImpl();
			StateAgentImpl child = (StateAgentImpl)oldAgg.getChild();			
			aGG.setParent(clone);
			aGG.setChild((StateAgent)child.cloneStateAgent(map));
			aGG.setAggregateInfo(oldAgg.getAggregateInfo());
			clone.addAggregate( aGG );
 		}

		map.put(this, clone);
		return clone;
	}
}
