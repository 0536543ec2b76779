package cz.dalrenix.eticket.entity.object_recognition;

/**
 * A valuable's neural network cannot be used: its model or labels file is missing or unreadable.
 */
public class InvalidNeuralNetworkException extends Exception {
    public InvalidNeuralNetworkException(String message) {
        super(message);
    }
}
