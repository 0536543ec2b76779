package unnamed;

import android.content.Context;

import cz.dalrenix.eticket.CoolTicketApplication;
import cz.dalrenix.eticket.v3.base.data.database.repository.ValuableRepository;
import cz.dalrenix.eticket.v3.base.network.AutoDownloadResponse;
import cz.dalrenix.eticket.v3.base.network.RetrofitClient;

/**
 * Downloads one valuable by its code at once, through the valuable repository's autodownload
 * download, which stores it, reports the download's action done and moves on to the next queued
 * one. Not put on the queue: the next reply, which lists only the server's pending autodownloads,
 * would replace it.
 */
public final class AutoDownloader {
    /** Read by DownloadNextAutodownloadAction; a download starts at once, so there is nothing to guard. */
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
        repository.downloadAutodownload(new AutoDownloadResponse(code, name, downloadLink, isGift), new ValuableAction(code));
    }
}
