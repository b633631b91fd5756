/*
 * Keeps a form's parameters in the order they were added and switches their bindings on or off
 * together; bind and unbind both visit them in that order.
 */
package oracle.aurora.ncomp.jsp.build;

import java.util.Vector;

/**
 * The parameters of one build form. They are bound while the form's body is parsed, and
 * unbound around an escape, whose innards are ordinary code.
 */
class BuildConfiguration {
    private Vector parameters = new Vector();

    void add(BuildParameter p) {
        parameters.addElement(p);
    }

    void bindParameterReifiers() {
        for (int i = 0; i < parameters.size(); i++) {
            ((BuildParameter)parameters.elementAt(i)).bind();
        }
    }

    void unbindParameterReifiers() {
        for (int i = 0; i < parameters.size(); i++) {
            ((BuildParameter)parameters.elementAt(i)).unbind();
        }
    }
}
