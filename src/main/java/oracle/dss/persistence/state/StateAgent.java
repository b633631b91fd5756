/*
 * Declares the serializable contract for one persisted object's state: its XML text, its aggregate
 * links, its attributes in both the persistence and the JNDI directory form, and the live
 * persistable object, reference, resolver and client-request flag used while storing or loading
 * it.
 */
package oracle.dss.persistence.state;

import java.io.Serializable;

import javax.naming.directory.Attributes;

import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;

public interface StateAgent extends Serializable {

	public String getXMLStream();

	public void setXMLStream(String xmlStream);

	public StateAggregate[] getAggregates();

	public PersistableAttributes getPersistableAttributes();

	public void setPersistableAttributes(PersistableAttributes attributes);

	public Attributes getAttributes();

	public void setAttributes(Attributes attrs);

	public Persistable getPersistable();

	public void setPersistable(Persistable object);

	public Object getReference();

	public void setReference(Object ref);

	public Object getReferenceResolver();

	public void setReferenceResolver(Object resolver);

	public boolean isClientRequest();

	public void setClientRequest( boolean clientRequest );

	public boolean isNamedObject();

	public String getOID();
}
