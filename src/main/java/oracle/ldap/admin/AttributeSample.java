/*
 * Attribute subclass whose registerMessages keeps everything the superclass registers and then
 * unregisters sixteen of those property ids. The result is an Attribute that carries a smaller set
 * of properties.
 */
package oracle.ldap.admin;

/**
 * 
 * Sample Attribute with the per-attribute properties unregistered.
 * 
 */

public class AttributeSample extends Attribute
{

    public void registerMessages()
    {
        // Runs before the removals so that they act on the full set the superclass registers.
        super.registerMessages();
        unregisterProp(1060883);
		unregisterProp(1060866);
		unregisterProp(269496329);
		unregisterProp(4206619);
		unregisterProp(8466448);
		unregisterProp(1060871);
		unregisterProp(1060870);
		unregisterProp(1060872);
		unregisterProp(1060867);
		unregisterProp(2109444);
		unregisterProp(8400913);
		unregisterProp(8466444);
		unregisterProp(1060869);
		unregisterProp(8466452);
		unregisterProp(8466453);
		unregisterProp(1060865);
    }
}
