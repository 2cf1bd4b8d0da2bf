/*
 * Empty base type that Agency extends, with no fields or methods.
 */
package norrotec.com.imachinetool.data.bean;

public class Actor {
}
