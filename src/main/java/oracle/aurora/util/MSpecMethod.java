package oracle.aurora.util;

import java.lang.reflect.Method;

/** A link of the list of maximally specific candidate methods (see JRIExtensions). */
class MSpecMethod {
  Method method;
  MSpecMethod next;

  MSpecMethod(Method method, MSpecMethod next) {
    this.method = method;
    this.next = next;
  }
}
