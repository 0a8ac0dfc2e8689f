/*
 * Declares an empty class with no fields or methods.
 */
package uni.dcloud.uniplugin.dialog;

public class LiveMoreBean {
}
