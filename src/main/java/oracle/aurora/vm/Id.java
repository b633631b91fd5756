package oracle.aurora.vm;

/** An identity known to the VM: a user or role with a name and a number. */
public interface Id {
  Id[] getGroups();
  String getName();
  long getNumber();
  boolean inGroup(Id group);
  Class lookupClass(String classname) throws ClassNotFoundException;
}
