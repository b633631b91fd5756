package oracle.aurora.util.tools;

/**
  This class represents an error thrown by Tool code but not
  declared to be thrown. Often one can use it to wrap an arbitrary
  Throwable and declare an exception but it's normally better to throw
  an ToolException, even if wrapping one.
 */
public class ToolError extends Error {
  //our chain exception, if any
  private Throwable chain= null;
/**
  Creates an error with the given message.
 */
public ToolError(String why){
  super(why);
}
/**
 Creates an error with the given message.
 @param	chain	an exception which is the cause of this error
 */
public ToolError(String why, Throwable chain){
  // The chain is kept only in this field and is not passed to the superclass, so getCause() does
  // not return it.
  super(why);
  this.chain = chain;
}
/**
 Creates an error whose message is the cause's description.
 @param	chain	an exception which is the cause of this error
 */
public ToolError(Throwable chain){
  // A null chain throws NullPointerException here.
  super(chain.toString());
  this.chain = chain;
}
public Throwable getChain(){
  return chain;
}
}
