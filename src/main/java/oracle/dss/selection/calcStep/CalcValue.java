package oracle.dss.selection.calcStep;

import oracle.dss.util.Parameter;

//
//  A CalcValue stores the value associated with
//  a property in a CalcStep and also the type of the value.
//

public class CalcValue extends Parameter {

  // Constructors
  public CalcValue() {
    super();
  }

  public CalcValue(Object value, Class type) {
    super(value, type);
  }

  /**
   * Passing null yields an empty CalcValue. The value object is shared, not copied.
   */
  public CalcValue(CalcValue value) {
    super();
    if (value != null) {
      setValue(value.getValue());
      setType(value.getType());
    }
  }
}
