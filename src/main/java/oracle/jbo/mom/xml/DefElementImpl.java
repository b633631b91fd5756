/*
 * DOM element type created for definition files; it adds nothing beyond its JboElementImpl
 * superclass and its name.
 */
package oracle.jbo.mom.xml;

import oracle.jbo.server.xml.JboElementImpl;

/** Element of a definition file read by the definition manager. */
public class DefElementImpl extends JboElementImpl {
    public DefElementImpl(String name) {
        super(name);
    }
}
