package unnamed;

/**
 * The neural network a valuable is scanned with ("neural_network"): the model's id and URL, the
 * URL of its labels, and the image shown for it.
 */
public class NetworkConfig {
    public String id;
    public String url;
    public String labels_url;
    public ImageRef image;

    public ImageRef getImage() {
        return image;
    }

    public String getId() {
        return id;
    }

    /** The name the model file is kept under in the network's folder. */
    public String getModelPath() {
        return "model.tflite";
    }

    /** The name the labels file is kept under in the network's folder. */
    public String getLabelsPath() {
        return "labels.txt";
    }

    @Override
    public String toString() {
        return "NetworkConfig{id=" + id + ", url=" + url + '}';
    }
}
