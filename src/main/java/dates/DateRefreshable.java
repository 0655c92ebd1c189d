/*
 * A one-method callback interface; implementers act when refreshDate is called.
 */
package dates;

public interface DateRefreshable {
    void refreshDate();
}
