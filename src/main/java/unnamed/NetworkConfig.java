package unnamed;

/**
 * The neural network a valuable is scanned with ("neural_network"): the model's id and URL, and
 * the image shown for it.
 */
public class NetworkConfig {
    public String id;
    public String url;
    public ImageRef image;

    public ImageRef getImage() {
        return image;
    }
}
