package oracle.dss.dataSource.common;

public class StepEvaluatorException extends QueryException {
	
	/**
	 * The name of the class that threw this exception.
	 */
	protected String m_className;

	/**
	 * 	Constructor for StepEvaluatorException.
	 */
	public StepEvaluatorException(String message, String className, Throwable t) { 
		super(message, t);
		// Stored as given, so the getter returns whatever the thrower passed, null included.
		m_className = className;
    }

	public String getStepEvaluatorClassName() {
		return m_className;
	}
}
