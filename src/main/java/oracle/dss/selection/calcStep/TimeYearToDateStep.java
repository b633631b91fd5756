/*
 * Defines a year-to-date time calculation step that adds no operands of its own, so clone and XML
 * persistence come entirely from TimeCalcStep. It supplies only its view and evaluator class names
 * and an equals that checks the type before deferring to the superclass.
 */
package oracle.dss.selection.calcStep;

import java.io.Serializable;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.persistence.Persistable;

public class TimeYearToDateStep extends TimeCalcStep implements Cloneable, Persistable, Serializable {

    private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.TimeYearToDateStepView";

    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.TimeCalcStepEvaluator";

    public TimeYearToDateStep() {
        super();
    }

    public boolean equals(Object obj) {
        if (obj != null && obj instanceof TimeYearToDateStep) {
            TimeYearToDateStep step = (TimeYearToDateStep) obj;
            // Two steps of this type are equal exactly when their inherited state is equal.
            if (super.equals(obj)) {
                return true;
            }
        }
        return false;
    }

    public Class getEvaluatorClass() throws SelectionException {
        return _getEvaluatorClass(getEvaluatorClassName());
    }

    public String getEvaluatorClassName() {
        return EVALUATOR_CLASS_NAME;
    }

    public String getViewClassName() {
        return VIEW_CLASS_NAME;
    }
}
