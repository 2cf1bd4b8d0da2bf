/*
 * Pairs each constant with the SimpleDateFormat pattern string that DateUtil parses with.
 */
package norrotec.com.imachinetool.tools;

public enum DatePattern {

  yyMMddHHmmss("yy-MM-dd HH:mm:ss"),
  MMdd("MM-dd");

  public final String value;

  DatePattern(String value) {
    this.value = value;
  }
}
