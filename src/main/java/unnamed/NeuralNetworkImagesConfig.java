/*
 * Deprecated log record whose type is fixed to NEURAL_NETWORK_IMAGES.
 */
package unnamed;

@Deprecated
public class NeuralNetworkImagesConfig extends LogRecord {
    public NeuralNetworkImagesConfig() {
        super(LogRecord.LogType.NEURAL_NETWORK_IMAGES);
    }
}
