// Stand-in for the AndroidSlidingUpPanel library (SlidingUpPanelLayout.PanelState), which can't be had here.
package d8;

/** Where SlidingUpPanelLayout's panel stands. */
public enum c_2 {
    EXPANDED,
    COLLAPSED
}
