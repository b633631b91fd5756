/*
 * Base for selection specifications such as sort specs. It gives each one a PropertySupport
 * through which subclasses fire events, along with add and remove wrappers for outside listeners.
 * It also holds a swappable metadata printer. Subclasses must supply cloning, XML reading and
 * writing, a tag name, and handling of change events from the objects they listen to.
 */
package oracle.dss.selection;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

import oracle.dss.util.VectorClone;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.persistence.XMLizable;

public abstract class Specification implements Serializable, Cloneable,
                                              VectorClone,
                                              XMLizable, PropertyChangeListener {


    // MetadataPrinter component
    protected transient MetadataPrinter m_metadataPrinter =
        new DefaultMetadataPrinter();

    /**
     * Created with this object as the event source; subclasses fire their own events through it.
     */
    protected PropertySupport m_propSupport = new PropertySupport(this);

    /**
     * Passing null puts back a new DefaultMetadataPrinter, so the field is not left null by this
     * method.
     */
    public void setMetadataPrinter(MetadataPrinter mp) {
        if (mp != null) {
            m_metadataPrinter = mp;
        } else {
            m_metadataPrinter = new DefaultMetadataPrinter();
        }
    }

    public abstract Object clone()
        throws CloneNotSupportedException;

    // PropertySupport wrappers
    public void addPropertyChangeListener(PropertyChangeListener pcl) {
        m_propSupport.addPropertyChangeListener(pcl);
    }

    public void removePropertyChangeListener(PropertyChangeListener pcl) {
        m_propSupport.removePropertyChangeListener(pcl);
    }

    public void removeAllPropertyChangeListeners() {
        m_propSupport.removeAllPropertyChangeListeners();
    }

    // XML abstract methods
    public abstract Object getXML(XMLContext xmlContext);

    public abstract void setXML(XMLContext xmlContext, Object xml);

    public abstract String getTagName();

    public abstract void propertyChange(PropertyChangeEvent pce);
}
