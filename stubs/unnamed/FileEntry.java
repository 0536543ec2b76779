package unnamed;

/** Stand-in for an inlined Crashlytics internal: a file of a crash report, its name and contents. */
public final class FileEntry {
    public final String filename;
    public final byte[] contents;
    public final String mimeType;

    public FileEntry(String filename, byte[] contents, String mimeType) {
        this.filename = filename;
        this.contents = contents;
        this.mimeType = mimeType;
    }
}
