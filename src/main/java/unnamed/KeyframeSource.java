/*
 * Contract for something that exposes keyframes, a hidden flag and a keyframe animation.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public interface KeyframeSource<K, A> {
    List<Keyframe<K>> getKeyPaths();
    boolean isHidden();

    BaseKeyframeAnimation<K, A> getKeyframes();
}
