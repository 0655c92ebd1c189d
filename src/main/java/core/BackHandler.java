/*
 * Lets a posted page take over back and close requests; handleClose returns false unless a page
 * overrides it.
 */
package core;

/**
 * A posted page's answer to back: true when it handled back itself, false to let the launcher
 * close the page.
 */
public interface BackHandler {
    boolean handleBack();

    default boolean handleClose() {
        return false;
    }
}
