/*
 * Names the numeric ICE status codes as int constants, each equal to the number in its name, so
 * code can write ICE403 instead of 403. The ICEStatusRsrcBundle classes key their messages by the
 * decimal text of these values, so a code is mapped to its message by turning it into a string
 * with String.valueOf and looking that string up.
 */
package oracle.syndication;

/**
 * Defines the status codes which may be used in {@link ICEStatus} objects.
 */
public interface ICEStatusCode {
  /**
   * Going by the messages the bundles give them, codes 200 to 202 report success, the 3xx codes
   * report payload errors, 4xx request errors, 5xx responder errors and 6xx flow conditions.
   */
  public static final int ICE200 = 200;
  public static final int ICE201 = 201;
  public static final int ICE202 = 202;
  public static final int ICE300 = 300;
  public static final int ICE301 = 301;
  public static final int ICE302 = 302;
  public static final int ICE303 = 303;
  public static final int ICE320 = 320;
  public static final int ICE331 = 331;
  public static final int ICE390 = 390;
  public static final int ICE391 = 391;
  public static final int ICE400 = 400;
  public static final int ICE401 = 401;
  public static final int ICE402 = 402;
  public static final int ICE403 = 403;
  public static final int ICE405 = 405;
  public static final int ICE406 = 406;
  public static final int ICE407 = 407;
  public static final int ICE408 = 408;
  public static final int ICE409 = 409;
  public static final int ICE410 = 410;
  public static final int ICE411 = 411;
  public static final int ICE412 = 412;
  public static final int ICE413 = 413;
  public static final int ICE414 = 414;
  public static final int ICE420 = 420;
  public static final int ICE422 = 422;
  public static final int ICE430 = 430;
  public static final int ICE431 = 431;
  public static final int ICE440 = 440;
  public static final int ICE441 = 441;
  public static final int ICE442 = 442;
  public static final int ICE500 = 500;
  public static final int ICE501 = 501;
  public static final int ICE503 = 503;
  public static final int ICE601 = 601;
  public static final int ICE602 = 602;
  public static final int ICE603 = 603;
  public static final int ICE604 = 604;
  /**
   * ICEMAX lies above every code from 200 to 604 and below 701, and no bundle table has a message
   * for it.
   */
  public static final int ICEMAX = 699;
  
  /**
   * None of the ICEStatusRsrcBundle tables has keys 701 to 714, so asking a bundle for one of
   * these messages finds nothing.
   */
  public static final int ICE701 = 701;
  public static final int ICE702 = 702;
  public static final int ICE703 = 703;
  public static final int ICE704 = 704;
  public static final int ICE705 = 705;
  public static final int ICE706 = 706;
  public static final int ICE707 = 707;
  public static final int ICE708 = 708;
  public static final int ICE709 = 709;
  public static final int ICE710 = 710;
  public static final int ICE711 = 711;
  public static final int ICE712 = 712;
  public static final int ICE713 = 713;
  public static final int ICE714 = 714;
}
