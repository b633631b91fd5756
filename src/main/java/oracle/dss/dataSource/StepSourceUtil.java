package oracle.dss.dataSource;

import java.lang.reflect.Constructor;

import oracle.dss.dataSource.common.StepEvaluatorException;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.Source;

/**
 * Provides utilities for evaluating steps. 
 *
 */

public class StepSourceUtil
{

    /**
     * evalClass must have a public constructor taking (DataProvider, QueryServer, Step,
     * QueryMultiStepTemplate) in that order. A missing constructor is reported as a
     * StepEvaluatorException. Any failure during construction, including an exception thrown by
     * the constructor itself, is also wrapped in a StepEvaluatorException.
     */
    public static StepEvaluator getEvaluatorInstance(Class evalClass, QueryServer qs, Step step, QueryMultiStepTemplate multiStep)
        throws StepEvaluatorException, NoSuchMethodException
    {
            Constructor con = null;

            try
            {
                // The parameter classes are loaded by name on first use and cached in the static
                // fields. Two concurrent first calls only load the same class twice.
                con = evalClass.getConstructor(dataProviderClass != null ? dataProviderClass: (dataProviderClass = loadClass("oracle.olapi.data.source.DataProvider")),
                                               queryServerClass != null ? queryServerClass: (queryServerClass = loadClass("oracle.dss.dataSource.QueryServer")),
                                               stepClass != null ? stepClass: (stepClass = loadClass("oracle.dss.selection.step.Step")),
                                               queryMultiStepTemplateClass != null ? queryMultiStepTemplateClass: (queryMultiStepTemplateClass = loadClass("oracle.dss.dataSource.QueryMultiStepTemplate")));
            }
            catch (NoSuchMethodException nsme)
            {
                throw new StepEvaluatorException(nsme.getMessage(), evalClass.getName(), nsme);
            }

            try
            {
                return (StepEvaluator) con.newInstance(qs.getConnectionImpl().getDataProvider(), qs, step, multiStep);
            }
            catch (Exception e)
            {
                throw new StepEvaluatorException(e.getMessage(), evalClass.getName(), e);
            }
    }

    /**
     * Gets a class name of an evaluator that corresponds to this
     * type and passes the Step as one of the parameters to the constructor.
     *
     * @param qs QueryServer owner of the cube
     * @param step The step.
     *
     * @return The evaluator.
     */
    protected static StepEvaluator getStepEvaluator(QueryServer qs, Step step, QueryMultiStepTemplate multiStep) throws SelectionException
    {
        // Errors from getEvaluatorClass and from construction are passed to the error handler and
        // never thrown from here. The caller gets null instead.
        Class evalClass = null;
        try
        {
            evalClass = step.getEvaluatorClass();
        }
        catch (SelectionException se)
        {
            qs.getErrorHandler().error(se, "StepSourceUtil",
                        "getStepEvaluator");
        }

        if(evalClass == null)
            return null;

        /*
         * Use java reflection to create the evaluator instance.
         */
        try
        {
            StepEvaluator eval = getEvaluatorInstance(evalClass, qs, step, multiStep);
            return eval;
        }
        catch(Exception e)
        {
            qs.getErrorHandler().error(e, "StepSourceUtil",
                        "getStepEvaluator");
        }
        return null;
    }

    /**
     * Evaluates a step. This method will instantiate a StepEvaluator based on the Step
     * type and return its Source.
     *
     * @param qs QueryServer owner of the cube
     * @param step The Step
     * @param multiStep The multi-step template the step belongs to.
     *
     * @return The Step Source.
     */
    public static Source evaluateStep(QueryServer qs, Step step, QueryMultiStepTemplate multiStep)
    {
        Source result = null;
        if(step != null)
        {
            try
            {
                // If no evaluator can be created, the null makes getSource throw. The catch
                // reports that, and null is returned.
                StepEvaluator eval = getStepEvaluator(qs, step, multiStep);
                result = eval.getSource();
            }
            catch(Exception e)
            {
                qs.getErrorHandler().error(e, "StepSourceUtil",
                            "evaluateStep");
            }
        }
        return result;
    }

    /**
     * A missing class becomes a NoClassDefFoundError. That is an Error, so the catch (Exception)
     * blocks above do not intercept it.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // Raise an error if the class isn't found
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Lazily filled caches for loadClass, shared by all callers.
     */
    static Class dataProviderClass= null;
    static Class queryServerClass = null;
    static Class stepClass = null;
    static Class queryMultiStepTemplateClass = null;
}
