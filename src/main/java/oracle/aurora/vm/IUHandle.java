package oracle.aurora.vm;

/** A handle on a stored object (source, class or resource) as the VM sees it. */
public interface IUHandle {
  int type();
  String name();
}
