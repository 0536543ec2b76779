/*
 * Keeps a record of a valuable given to a friend, with the valuable's own fields copied in.
 * fromValuable builds the record from a Valuable, a Friend and the message. It starts with a null
 * id and the status "gifted". After construction only id, status and statusInfo change, each
 * through its setter. The friend and texts are copied into GiftedValuableFriend and
 * GiftedValuableTexts, so the record keeps no reference to the Friend or to the valuable's texts
 * object.
 */
package cz.dalrenix.eticket.v3.base.data.database.entity;

import android.content.Context;

import cz.dalrenix.eticket.CoolTicketApplication;
import cz.dalrenix.eticket.v3.base.data.domain.Friend;

import java.util.Date;

import unnamed.Valuable;

/**
 * A valuable the user gave to a friend: what is left of it after the valuable itself is deleted,
 * with the friend, the message, and the status the server reports for it.
 */
public class GiftedValuableEntity {
    /**
     * fromValuable leaves this null; setId is the only way to give it a value after construction.
     */
    private Long id;
    /**
     * The id of the Valuable the gift was made from (valuable.id); it is kept apart from id.
     */
    private final long originalValuableId;
    private final String valuableCode;
    private final String name;
    private final String title;
    private final String subtitle;
    /**
     * Epoch millis of the valuable's date; 0 when the valuable had none.
     */
    private final long date;
    /**
     * Epoch millis of the valuable's download, or of the moment fromValuable ran when the download
     * time was null.
     */
    private final long downloadDate;
    private final GiftedValuableFriend friend;
    private final GiftedValuableTexts texts;
    private final String imageAbsolutePath;
    /**
     * Not final: starts as "gifted" from fromValuable and is replaced through setStatus.
     */
    private String status;
    private final String message;
    /**
     * Null from fromValuable until setStatusInfo stores the scan details.
     */
    private GiftedValuableStatusInfo statusInfo;

    public GiftedValuableEntity(Long id, long originalValuableId, String valuableCode, String name, String title, String subtitle,
                                long date, long downloadDate, GiftedValuableFriend friend, GiftedValuableTexts texts,
                                String imageAbsolutePath, String status, String message, GiftedValuableStatusInfo statusInfo) {
        this.id = id;
        this.originalValuableId = originalValuableId;
        this.valuableCode = valuableCode;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.downloadDate = downloadDate;
        this.friend = friend;
        this.texts = texts;
        this.imageAbsolutePath = imageAbsolutePath;
        this.status = status;
        this.message = message;
        this.statusInfo = statusInfo;
    }

    /**
     * The gift of a stored valuable; its status starts as "gifted" until the server reports
     * another.
     */
    public static GiftedValuableEntity fromValuable(Valuable valuable, Friend friend, String message) {
        // The application context, needed only by valuable.getImagePath below.
        Context context = CoolTicketApplication.Companion.getAppContext();
        // The valuable's texts title wins and its name is the fallback, e.g. texts null or
        // texts.title null gives name as the title.
        String title = valuable.texts != null && valuable.texts.title != null ? valuable.texts.title : valuable.name;
        // A null friend or null texts gives a null field instead of an empty copy; statusInfo
        // starts null.
        return new GiftedValuableEntity(null, valuable.id, valuable.code, valuable.name, title, valuable.getDisplayText(),
                valuable.date == null ? 0 : valuable.date.getTime(),
                valuable.downloaded == null ? new Date().getTime() : valuable.downloaded.getTime(),
                friend == null ? null : new GiftedValuableFriend(friend.getId(), friend.getNickname(), friend.getAvatarUrl()),
                valuable.texts == null ? null : new GiftedValuableTexts(valuable.texts.title, valuable.texts.description),
                valuable.getImagePath(context), "gifted", message, null);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getOriginalValuableId() {
        return originalValuableId;
    }

    public String getValuableCode() {
        return valuableCode;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public long getDate() {
        return date;
    }

    public long getDownloadDate() {
        return downloadDate;
    }

    public GiftedValuableFriend getFriend() {
        return friend;
    }

    public GiftedValuableTexts getTexts() {
        return texts;
    }

    public String getImageAbsolutePath() {
        return imageAbsolutePath;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public GiftedValuableStatusInfo getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(GiftedValuableStatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }
}
