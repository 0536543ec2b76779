package unnamed;

/**
 * Stand-in for the dynamic-animation base whose state SpringPhysics reports (androidx
 * dynamicanimation is not in the build): a position and a velocity.
 */
public class AnimationBase {

    public static class MotionState {
        public float value;
        public float velocity;
    }
}
