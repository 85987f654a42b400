package unnamed;

/**
 * A parallax step: pages closer to the center than thresh move at 1/factor of the swipe speed.
 */
public final class TransformPoint {

    public final float thresh;
    public final float factor;

    /**
     * Both fields are final, so a point cannot change once it is built.
     */
    public TransformPoint(float thresh, float factor) {
        this.thresh = thresh;
        this.factor = factor;
    }
}
