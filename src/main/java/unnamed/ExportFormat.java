/*
 * Lists export formats with their file extensions; toString yields the extension, such as ".json",
 * for use in file names.
 */
package unnamed;

public enum ExportFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    ExportFormat(final String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
