package oracle.jbo.common;

import java.util.ListResourceBundle;

/** Base of the message bundles of the runtime and of the components built on it. */
public abstract class CheckedListResourceBundle extends ListResourceBundle {
}
