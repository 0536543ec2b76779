package unnamed;

import android.content.Context;

import cz.dalrenix.eticket.CoolTicketApplication;
import cz.dalrenix.eticket.v3.base.data.database.repository.ValuableRepository;
import cz.dalrenix.eticket.v3.base.network.AutoDownloadResponse;
import cz.dalrenix.eticket.v3.base.network.RetrofitClient;

/**
 * Downloads one valuable by its code: puts it on the valuable repository's autodownload queue,
 * whose download stores it and moves on to the next queued one.
 */
public final class AutoDownloader {
    /** Guards the autodownload queue while a download is added. */
    public static final Object lock = new Object();

    private final String name;
    private final String code;
    private final boolean isGift;

    /** Both callers pass false as the fourth argument; the download path here has no use for it. */
    public AutoDownloader(Context context, String name, String code, boolean unused, boolean isGift) {
        this.name = name;
        this.code = code;
        this.isGift = isGift;
    }

    public void start() {
        if (code == null || code.isEmpty()) {
            return;
        }
        ValuableRepository repository = CoolTicketApplication.Companion.getValuableRepository();
        String downloadLink = RetrofitClient.INSTANCE.baseUrl() + "v3/valuable/download/" + code;
        synchronized (lock) {
            repository.getAutodownloads().put(code, new AutoDownloadResponse(code, name, downloadLink, isGift));
        }
        repository.downloadNextAutodownload();
    }
}
