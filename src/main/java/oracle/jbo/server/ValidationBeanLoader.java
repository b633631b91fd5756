/*
 * Turns a validation bean element into a live object. loadFromXML picks the first bean element
 * under a parent, and loadValidatorBean instantiates its class and applies each NamedData child as
 * a bean property through the class's BeanInfo. raiseException builds and throws the validation
 * failure of a validation method.
 */
package oracle.jbo.server;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.util.ArrayList;

import oracle.jbo.JboException;
import oracle.jbo.ValidationException;
import oracle.jbo.common.JBOClass;
import oracle.jbo.server.rules.JbiValidator;
import oracle.jbo.server.util.JboNamedData;
import oracle.jbo.server.util.VetoableChangeListener;
import oracle.jbo.server.xml.JTXMLTags;
import oracle.jbo.server.xml.JboElementImpl;

/**
 * Loads custom validation beans from their XML element (class in BeanClass, bean properties in
 * NamedData children) and raises the failures of validation methods.
 */
class ValidationBeanLoader {
    static VetoableChangeListener loadValidatorBean(JboElementImpl ele) {
        String className = ele.readString("BeanClass"); //$NON-NLS-1$
        // Name is the fallback when BeanClass is absent.
        if (className == null) className = ele.readString("Name"); //$NON-NLS-1$
        try {
            Class c = JBOClass.forName(className);
            // The bean class needs a public no-argument constructor.
            Object bean = c.newInstance();
            BeanInfo info = Introspector.getBeanInfo(c);
            ArrayList data = ele.getChildrenList(JTXMLTags.NAMED_DATA);
            // Properties are applied in document order; with no NamedData children the bean keeps
            // its defaults.
            for (int i = 0; data != null && i < data.size(); i++) {
                JboNamedData nd = new JboNamedData();
                nd.loadFromXMLFile((JboElementImpl) data.get(i));
                nd.setBeanProperty(info, bean);
            }
            return (VetoableChangeListener) bean;
        } catch (JboException e) {
            // A JboException passes through unchanged, so its own message is kept. Every other
            // failure, including a bean that is not a VetoableChangeListener, is wrapped in an
            // exception naming the class.
            throw e;
        } catch (Exception e) {
            JboException je = new JboException("Cannot load validation bean " + className); //$NON-NLS-1$
            je.addToDetails(e);
            throw je;
        }
    }

    /** The validation bean declared under a domain element, or null. */
    static JbiValidator loadFromXML(JboElementImpl elem) {
        ArrayList beans = elem.getChildrenList(JTXMLTags.VALIDATION_BEAN);
        if (beans == null || beans.size() == 0) return null;
        // Only the first bean element is used, and it must also be a JbiValidator.
        return (JbiValidator) loadValidatorBean((JboElementImpl) beans.get(0));
    }

    /** Throws message code (e.g. 27012: object, key, method) with the cause as detail. */
    static void raiseException(Class bundle, String code, EntityImpl row, AttributeDefImpl attr,
                               Object source, String methodName, Exception cause) {
        // The message parameters are the entity definition name, the row's primary key, the method
        // name, and the attribute name (null when there is no attribute).
        ValidationException ve = new ValidationException(bundle, code, new Object[] {
            row.getEntityDef().getName(), row.getPrimaryKey(), methodName,
            attr == null ? null : attr.getName() });
        ve.addToDetails(cause);
        throw ve;
    }
}
