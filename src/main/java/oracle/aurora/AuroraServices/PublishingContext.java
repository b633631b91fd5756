/*
 * Extends the CosNaming context with set_attributes, taking the same owner and three lists as
 * PublishedObject.
 */
package oracle.aurora.AuroraServices;

/**
 * A directory of the session namespace: a naming context whose entries are published objects
 * and contexts, with the same attributes as a published object.
 */
public interface PublishingContext extends org.omg.CosNaming.NamingContext
{
	public void set_attributes (String owner, String[] read, String[] write, String[] execute);
}
