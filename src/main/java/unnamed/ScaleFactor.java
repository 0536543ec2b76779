/*
 * A pair of horizontal and vertical scale factors with a compact text form.
 */
package unnamed;

public class ScaleFactor {
    /**
     * Both factors default to 1.0, which leaves sizes unchanged.
     */
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public ScaleFactor() {
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.scaleX);
        stringBuilder.append("x");
        stringBuilder.append(this.scaleY);
        return stringBuilder.toString();
    }
}
