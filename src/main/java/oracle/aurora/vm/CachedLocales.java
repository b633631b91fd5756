package oracle.aurora.vm;

import java.util.Locale;

/** Locale data kept between calls, by locale. */
public interface CachedLocales {
  Object get(Locale loc);
  Object put(Locale loc, Object obj);
}
