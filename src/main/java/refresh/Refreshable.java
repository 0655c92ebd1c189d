/*
 * Contract with one method for updating a battery display on request; it holds no state.
 */
package refresh;

public interface Refreshable {
    void updateBattery();
}
