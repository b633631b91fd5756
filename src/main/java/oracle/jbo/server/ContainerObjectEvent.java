/*
 * Event whose source is the container and which carries the component. getComponentObject casts
 * that component, so a component of another type throws ClassCastException there.
 */
package oracle.jbo.server;

import java.util.EventObject;

import oracle.jbo.ComponentObject;

/** A component was added to or removed from a container. */
public class ContainerObjectEvent extends EventObject {
    private Object mComponent;

    public ContainerObjectEvent(Object container, Object component) {
        super(container);
        mComponent = component;
    }

    public ComponentObject getComponentObject() {
        return (ComponentObject) mComponent;
    }
}
