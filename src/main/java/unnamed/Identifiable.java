package unnamed;

public interface Identifiable {
    int getNumber();
}
