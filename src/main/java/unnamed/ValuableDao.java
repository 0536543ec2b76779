/*
 * Maps rows of the "actions" SQLite table to Valuable objects and back. Reading works in three
 * layers: cursorToValuableListing reads the few columns a list needs, and cursorToValuableChecksum
 * adds code, secret, price and currency. cursorToValuable then builds the full type-specific
 * subclass, adding venue, organizer, barcode, link and child rows fetched through other DAOs'
 * database helpers. valuableToContentValues is the reverse mapping and is used by updateValuable,
 * which, like deleteWithChildren, calls clearCache after writing. computeChecksum hashes the code,
 * status and checksum columns of all rows, and getInstance hands out one shared instance.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cz.dalrenix.eticket.exception.JsonUnknownEnumException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Inherits context and getDbHelper from BaseDao2. Queries on the actions table go through
 * getDbHelper, while venue, organizer, barcode and promo lookups use the helpers of their own DAO
 * singletons.
 */
public class ValuableDao extends BaseDao2 {

    /**
     * Holds the single shared DAO once getInstance has created it; it stays null until the first
     * call.
     */
    public static ValuableDao instance;

    public ValuableDao(Context context) {
        super(context);
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists. The
     * inner test, inside the class lock, stops two threads that both saw null from each building a
     * DAO. Only the context of the first call is kept; contexts passed later are ignored.
     */
    public static ValuableDao getInstance(Context context) {
        if (instance == null) {
            synchronized (ValuableDao.class) {
                if (instance == null) {
                    instance = new ValuableDao(context);
                }
            }
        }
        return instance;
    }


    /**
     * Clearing the cache means running ActionSyncer's sync. updateValuable and deleteWithChildren
     * call it after changing the table.
     * The app's own change is then kept as the checksum that ChecksumService checks.
     */
    public static void clearCache(Context context) {
        ActionSyncer.getInstance(context).sync();
        // One writer at a time computes and stores the checksum, so the last one stored counts every row.
        synchronized (DatabaseSecurityManagerNonRoot.class) {
            new DatabaseSecurityManagerNonRoot(context).storeDeviceId();
        }
    }

    /**
     * Adds code, secret, price and currency from the same row to the listing fields, so the cursor
     * must contain those columns as well as the listing ones. Returns null exactly when
     * cursorToValuableListing does, so cursorToValuable's single null check covers date, status
     * and type problems.
     */
    public static ValuableChecksum cursorToValuableChecksum(Cursor cursor) {
        ValuableParams valuableParams = cursorToValuableListing(cursor);
        if (valuableParams == null) {
            return null;
        }
        String code = cursor.getString(cursor.getColumnIndex("code"));
        ValuableChecksum valuable = new ValuableChecksum(valuableParams.status, valuableParams.name, valuableParams.date, valuableParams.imageId, valuableParams.type, code);
        valuable.id = valuableParams.id;
        valuable.secret = cursor.getString(cursor.getColumnIndex("secret"));
        // price is a nullable field (valuableToContentValues tests it for null), so a NULL column
        // leaves it unset instead of becoming 0.0 from getDouble. currency follows the same rule
        // below.
        if (!cursor.isNull(cursor.getColumnIndex("price"))) {
            valuable.price = cursor.getDouble(cursor.getColumnIndex("price"));
        }

        if (!cursor.isNull(cursor.getColumnIndex("currency"))) {
            valuable.currency = cursor.getString(cursor.getColumnIndex("currency"));
        }
        return valuable;
    }


    /**
     * Gets only required data from cursor for show in listing (status, name, type, image, date)
     */
    public static ValuableParams cursorToValuableListing(Cursor cursor) {
        // The whole read sits in this try, so a missing column, a date string that fails to parse
        // or any other exception is logged and ends in the same null as the explicit early
        // returns. Callers need only a null check.
        try {
            String type = cursor.getString(cursor.getColumnIndex("type"));
            String name = cursor.getString(cursor.getColumnIndex("name"));
            String imageId = cursor.isNull(cursor.getColumnIndex("image_id")) ? null : cursor.getString(cursor.getColumnIndex("image_id"));
            String dateStr = cursor.getString(cursor.getColumnIndex("date"));
            // A row without a date is skipped before parsing, so every listing entry has a
            // non-null date.
            if (dateStr == null) {
                return null;
            }
            Date date = DateFormatter.parseDateTime(dateStr);
            ValuableStatus2 status = ValuableStatus2.fromString(cursor.getString(cursor.getColumnIndex("status")));
            ValuableType tempType = ValuableType.fromString(type);

            // If fromString yields null for the status or the type, the row counts as unreadable.
            // No ValuableParams is built with a null status or type, which the switch in
            // cursorToValuable depends on.
            if (status == null || tempType == null)
                return null;


            // The local row id is stored on the params, and later on the valuable, because
            // updates, child lookups and barcode lookups all key on _id.
            long dbId = cursor.getLong(cursor.getColumnIndex("_id"));


            ValuableParams valuableParams = new ValuableParams(
                    status,
                    name,
                    date,
                    imageId,
                    tempType);

            valuableParams.id = dbId;

            DateFormatter.toDateTimeJsonString(valuableParams.date);

            return valuableParams;
        } catch (Exception e) {
            Log2.logException(e);
        }
        return null;
    }

    /**
     * Builds one hash over the whole table. It starts from a fixed prefix and the Android ID from
     * DeviceInfo, then appends each row's code, status and checksum strings, in queryAll order,
     * with no separator. Example: rows (code "A", status "s1", checksum "c1") and (code "B",
     * status "s2", checksum "c2") append "As1c1Bs2c2" after the prefix and ID, and HashUtils.hash
     * receives that whole string. Changing any of those columns, adding or removing a row, or a
     * different row order gives a different hash. StringBuilder appends a NULL column as the text
     * "null".
     */
    public String computeChecksum() {
        StringBuilder checksum = StringHelper.newBuilderWithString("x?!:--(23BB8");
        checksum.append(DeviceInfo.loadAndroidId(context, true));

        // queryAll has no ORDER BY, so rows arrive in whatever order SQLite returns for a plain
        // table scan.
        Cursor cursor = queryAll();

        while (cursor.moveToNext()) {
            checksum.append(cursor.getString(cursor.getColumnIndex("code")));
            checksum.append(cursor.getString(cursor.getColumnIndex("status")));
            checksum.append(cursor.getString(cursor.getColumnIndex("checksum")));

        }
        cursor.close();

        return HashUtils.hash(checksum.toString());
    }

    /**
     * Maps a full actions row to the subclass chosen by its type. The cursor must carry every
     * column read below, so it has to come from a query with no projection; the reduced projection
     * in getAllValuables cannot be passed here. Returns null when the listing fields cannot be
     * read, a scratch card's game cannot be read or the type has no case.
     */
    public Valuable cursorToValuable(Cursor cursor) {
        // Going through the checksum layer applies the listing checks on date, status and type to
        // every full read as well. Rows failing them yield null here rather than a half-built
        // object.
        ValuableChecksum valuableChecksum = cursorToValuableChecksum(cursor);
        if (valuableChecksum == null) {
            return null;
        }
        // can_return counts any non-zero value as true, whereas is_cashback_request_sent and the
        // other flags below count only exactly 1. valuableToContentValues writes 1 or 0 for
        // can_return.
        boolean canReturn = cursor.getInt(cursor.getColumnIndex("can_return")) != 0;
        long dbId = valuableChecksum.id;
        boolean isCashbackSent = cursor.getInt(cursor.getColumnIndex("is_cashback_request_sent")) == 1;
        ValuableSubtype subtype = null;
        // subtype stays null when the column is NULL, and the assignment after the switch then
        // leaves the subclass's own subtype untouched.
        if (!cursor.isNull(cursor.getColumnIndex("subtype"))) {
            try {
                subtype = ValuableSubtype.fromJson(cursor.getString(cursor.getColumnIndex("subtype")));
            } catch (JsonUnknownEnumException e) {
                // Unknown subtype falls back to standard
                subtype = ValuableSubtype.STANDARD;
            }
        }

        JsonMapper jsonMapper = new JsonMapper();
        // Parsed once for two uses: it goes to the COUPON_AI and LOYALTY_CARD constructors, and it
        // is also assigned to neuralNetwork for every type further down.
        NetworkConfig networkConfig = cursor.isNull(cursor.getColumnIndex("neural_network_json")) ? null :
                jsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("neural_network_json")), NetworkConfig.class);

        Valuable valuable = null;
        // Picks the concrete subclass from the type read by cursorToValuableListing. The cases
        // read only the fields their constructor needs; shared fields are set on the result after
        // the switch.
        switch (valuableChecksum.type) {
            case COUPON_AI:
                valuable = new CouponAiValuable(
                        valuableChecksum.status,
                        valuableChecksum.code,
                        valuableChecksum.name,
                        valuableChecksum.date,
                        canReturn,
                        valuableChecksum.imageId,
                        networkConfig
                );
                break;
            case COUPON:
                valuable = new CouponValuable(
                        valuableChecksum.status,
                        valuableChecksum.code,
                        valuableChecksum.name,
                        valuableChecksum.date,
                        canReturn,
                        valuableChecksum.imageId
                );
                break;
            // A reservation's items are the rows whose parent_valuable_id equals this row's _id.
            // Each is mapped by a recursive call to this method while the outer cursor is still
            // open, so nested reservations load their own children in turn. A child that maps to
            // null is still added, so items may hold null entries, in the order queryChildren
            // returns them.
            case RESERVATION: {
                String shoppingItemId = cursor.getString(cursor.getColumnIndex("shopping_item_id"));
                String reservationId = cursor.isNull(cursor.getColumnIndex("reservation_id")) ? null :
                        cursor.getString(cursor.getColumnIndex("reservation_id"));
                Cursor items = queryChildren(dbId);
                List<Valuable> itemsToAdd = new ArrayList<>();
                while (items.moveToNext()) {
                    Valuable itemToAdd = cursorToValuable(items);
                    itemsToAdd.add(itemToAdd);
                }
                items.close();
                ReservationValuable reservationValuable = new ReservationValuable(
                        valuableChecksum.status,
                        valuableChecksum.code,
                        valuableChecksum.name,
                        valuableChecksum.date,
                        canReturn,
                        valuableChecksum.imageId,
                        shoppingItemId,
                        reservationId
                );
                reservationValuable.items = itemsToAdd;
                valuable = reservationValuable;
                break;
            }
            case PRODUCT:
                valuable = new ProductValuable(
                        valuableChecksum.status,
                        valuableChecksum.code,
                        valuableChecksum.name,
                        valuableChecksum.date,
                        canReturn,
                        valuableChecksum.imageId
                );
                break;
            case TICKET:
                valuable = new TicketValuable(
                        valuableChecksum.status,
                        valuableChecksum.code,
                        valuableChecksum.name,
                        valuableChecksum.date,
                        canReturn,
                        valuableChecksum.imageId
                );
                break;
            case LOYALTY_CARD:
                // The column is spelled "loayalty_card_json" here and in valuableToContentValues.
                // Both must keep the same spelling or loyalty card data would not round-trip.
                LoyaltyCard loyaltyCard = jsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("loayalty_card_json")), LoyaltyCard.class);
                valuable = new LoyaltyCardValuable(
                        valuableChecksum.status,
                        valuableChecksum.code,
                        valuableChecksum.name,
                        valuableChecksum.date,
                        canReturn,
                        valuableChecksum.imageId,
                        networkConfig,
                        loyaltyCard
                );

                break;
            case INFO: {
                // INFO rows split on subtype: only INFO_CASHBACK gets the cashback variant with
                // the is_cashback_request_sent flag. Unlike the other types, neither info
                // constructor takes canReturn.
                if (subtype == ValuableSubtype.INFO_CASHBACK) {
                    valuable = new InfoCashbackValuable(
                            valuableChecksum.status,
                            valuableChecksum.code,
                            valuableChecksum.name,
                            valuableChecksum.date,
                            valuableChecksum.imageId,
                            isCashbackSent);
                } else {
                    valuable = new InfoValuable(
                            valuableChecksum.status,
                            valuableChecksum.code,
                            valuableChecksum.name,
                            valuableChecksum.date,
                            valuableChecksum.imageId
                    );
                }
                break;
            }

            case CASHBACK:
                valuable = new CashbackValuable(valuableChecksum.status,
                        valuableChecksum.code,
                        valuableChecksum.name,
                        valuableChecksum.date,
                        canReturn,
                        valuableChecksum.imageId, isCashbackSent);
                break;
            case SCRATCH_CARD:
                // putScratchCardJson stores the game encrypted, and it is decrypted here with the
                // cipher from the same ScratchCardCipher.forValuable(context) call. If the
                // decrypted text does not map to a game, both texts are logged and the whole
                // valuable is null, so callers that skip nulls, such as updateValidValuables,
                // leave the row out.
                String encryptedJson = cursor.getString(cursor.getColumnIndex("scratch_card_json"));
                String game = ScratchCardCipher.forValuable(context).decrypt(encryptedJson);
                ScratchCardGame scratchCardGame = jsonMapper.fromJson(game, ScratchCardGame.class);
                if (scratchCardGame == null) {
                    Log2.logError("Crash when decrypting scratch card game for valuable: " + dbId + ", decryted scratch card game json: " + game + ", encrypted scratch card game json: " + encryptedJson);
                    return null;
                }
                // shuffleCards runs on every load, before the game is handed to the
                // ScratchCardValuable.
                scratchCardGame.shuffleCards();
                valuable = new ScratchCardValuable(valuableChecksum.status,
                        valuableChecksum.code,
                        valuableChecksum.name,
                        valuableChecksum.date,
                        canReturn,
                        valuableChecksum.imageId, scratchCardGame);
                break;
            // Any type without a case above is logged by name and gives null, like an unreadable
            // row.
            default:
                Log2.logError("cursorToValuable: Unknown type for valuable: " + valuableChecksum.name);
                return null;
        }

        // A non-null subtype from the row replaces whatever the constructor set; an unknown
        // subtype string has already become STANDARD by this point.
        if (subtype != null) {
            valuable.subtype = subtype;
        }

        valuable.secret = valuableChecksum.secret;
        valuable.price = valuableChecksum.price;
        valuable.currency = valuableChecksum.currency;
        valuable.actionOffer = cursor.getInt(cursor.getColumnIndex("action_offer")) == 1;
        valuable.id = dbId;

        // A location needs both coordinates; if either column is NULL, no location is set. gps_x
        // holds latitude and gps_y longitude, matching what valuableToContentValues writes.
        if (cursor.isNull(cursor.getColumnIndex("gps_x")) || cursor.isNull(cursor.getColumnIndex("gps_y"))) {
            valuable.setLocation(null, null);
        } else {
            valuable.setLocation(cursor.getDouble(cursor.getColumnIndex("gps_x")), cursor.getDouble(cursor.getColumnIndex("gps_y")));
        }

        valuable.placeWeb = cursor.getString(cursor.getColumnIndex("place_web"));
        valuable.organizerName = cursor.getString(cursor.getColumnIndex("organizer_name"));
        valuable.place = cursor.getString(cursor.getColumnIndex("place"));
        valuable.seat = cursor.getString(cursor.getColumnIndex("seat"));
        valuable.description = cursor.getString(cursor.getColumnIndex("description"));
        valuable.downloaded = DateFormatter.parseDateTime(cursor.getString(cursor.getColumnIndex("downloaded")));

        if (!cursor.isNull(cursor.getColumnIndex("date_from"))) {
            String dateString = cursor.getString(cursor.getColumnIndex("date_from"));
            if (dateString == null) {
                valuable.dateFrom = null;
            } else {
                valuable.dateFrom = DateFormatter.parseDateTime(dateString);
            }
        }

        if (!cursor.isNull(cursor.getColumnIndex("date_update"))) {
            String dateString = cursor.getString(cursor.getColumnIndex("date_update"));
            if (dateString == null) {
                valuable.dateUpdate = null;
            } else {
                valuable.dateUpdate = DateFormatter.parseDateTime(dateString);
            }
        }

        if (!cursor.isNull(cursor.getColumnIndex("image_url_share"))) {
            String imageUrlShare = cursor.getString(cursor.getColumnIndex("image_url_share"));
        }

        if (!cursor.isNull(cursor.getColumnIndex("info_fulltext"))) {
            valuable.fulltext = cursor.getString(cursor.getColumnIndex("info_fulltext"));
        }

        if (!cursor.isNull(cursor.getColumnIndex("promo_code"))) {
            valuable.eshopCode = cursor.getString(cursor.getColumnIndex("promo_code"));
        }

        // Starts from the links stored for this valuable in ReferenceTracker, then appends one
        // link each for the non-empty web, facebook, terms and organizer_web columns.
        LinkList links = ReferenceTracker.getInstance(context).getLinks(dbId, LinkEntityType.VALUABLE);//All links, we create links list manually.

        if (!cursor.isNull(cursor.getColumnIndex("validation_date"))) {
            valuable.validationDate = DateFormatter.parseDateTime(cursor.getString(cursor.getColumnIndex("validation_date")));
        }

        // These four columns are looked up defensively: an index of -1 means the cursor lacks the
        // column, and that link is just skipped. Every other column read in this method must be
        // present.
        int webIndex = cursor.getColumnIndex("web");
        if (webIndex != -1 && !cursor.isNull(webIndex)) {
            String web = cursor.getString(webIndex);
            if (!web.isEmpty()) {
                links.add(new ValuableLink(dbId, ValuableLink.LinkType.WWW, web, null));
            }
        }
        int facebookIndex = cursor.getColumnIndex("facebook");
        if (facebookIndex != -1 && !cursor.isNull(facebookIndex)) {
            String facebook = cursor.getString(facebookIndex);
            if (!facebook.isEmpty()) {
                links.add(new ValuableLink(dbId, ValuableLink.LinkType.FB, facebook, null));
            }
        }
        int termsIndex = cursor.getColumnIndex("terms");
        if (termsIndex != -1 && !cursor.isNull(termsIndex)) {
            String terms = cursor.getString(termsIndex);
            if (!terms.isEmpty()) {
                links.add(new ValuableLink(dbId, ValuableLink.LinkType.TERMS, terms, null));
            }
        }
        int organizerLinkIndex = cursor.getColumnIndex("organizer_web");
        if (organizerLinkIndex != -1 && !cursor.isNull(organizerLinkIndex)) {
            String organizerLink = cursor.getString(organizerLinkIndex);
            if (!organizerLink.isEmpty()) {
                links.add(new ValuableLink(dbId, ValuableLink.LinkType.ORGANIZER, organizerLink, null));
            }
        }
        valuable.links = links;

        Long venueId = cursor.getLong(cursor.getColumnIndex("venue_id"));
        BaseDao2 venueDao = VenueDao.getInstance(context);

        Venue venue;
        if (venueId == null) {
            venue = null;
        } else {
            // The venue is looked up by its local _id in the "venue" table through VenueDao's
            // helper. When no row matches, the valuable gets no venue.
            Cursor venueCursor = venueDao.getDbHelper().getReadableDatabase()
                    .query("venue", null, "_id=?", new String[]{venueId.toString()}, null, null, null);
            if (venueCursor.moveToFirst()) {
                String venueName = venueCursor.getString(venueCursor.getColumnIndex("name"));
                // The Venue is built from the remote "id" column, while the local _id goes into
                // venue.id below. valuableToContentValues writes venue.id back to venue_id, so the
                // link between the tables stays on local ids.
                int venueRemoteId = venueCursor.getInt(venueCursor.getColumnIndex("id"));
                venue = new Venue(venueRemoteId, venueName);
                venue.phone = venueCursor.getString(venueCursor.getColumnIndex("phone"));
                venue.postal = venueCursor.getString(venueCursor.getColumnIndex("postal"));
                venue.city = venueCursor.getString(venueCursor.getColumnIndex("city"));
                venue.cityId = venueCursor.getInt(venueCursor.getColumnIndex("city_id"));
                venue.setStreetNumber(venueCursor.getString(venueCursor.getColumnIndex("street_number")));
                venue.setStreet(venueCursor.getString(venueCursor.getColumnIndex("street")));
                venue.country = venueCursor.getString(venueCursor.getColumnIndex("country"));
                venue.setCountryId(venueCursor.getString(venueCursor.getColumnIndex("country_id")));
                venue.imageLink = venueCursor.getString(venueCursor.getColumnIndex("image_link"));
                if (!venueCursor.isNull(venueCursor.getColumnIndex("radius"))) {
                    venue.radius = venueCursor.getInt(venueCursor.getColumnIndex("radius"));
                }
                // The venue location is set only when both gps_lat and gps_long are present;
                // otherwise it is cleared explicitly.
                if (!venueCursor.isNull(venueCursor.getColumnIndex("gps_lat"))
                        && !venueCursor.isNull(venueCursor.getColumnIndex("gps_long"))) {
                    venue.setLocation(venueCursor.getDouble(venueCursor.getColumnIndex("gps_lat")),
                            venueCursor.getDouble(venueCursor.getColumnIndex("gps_long")));
                } else {
                    venue.location = null;
                }
                long venueDbId = venueCursor.getLong(venueCursor.getColumnIndex("_id"));
                venue.id = venueDbId;
                venue.links = ReferenceTracker.getInstance(venueDao.context).getLinks(venueDbId, LinkEntityType.VENUE);
            } else {
                venue = null;
            }
            venueCursor.close();
        }
        valuable.venue = venue;

        // The organizer is looked up only when organizer_id is set; a NULL column leaves
        // valuable.organizer as the subclass constructed it.
        if (!cursor.isNull(cursor.getColumnIndex("organizer_id"))) {
            Long organizerId = cursor.getLong(cursor.getColumnIndex("organizer_id"));
            BaseDao2 organizerDao = OrganizerDao.getInstance(context);
            Cursor organizerCursor = organizerDao.getDbHelper().getReadableDatabase()
                    .query("organizer", null, "_id = ?", new String[]{String.valueOf(organizerId)}, null, null, null);
            ValuableOrganizer organizer;
            if (organizerCursor.getCount() > 0) {
                organizerCursor.moveToFirst();
                String organizerName = organizerCursor.getString(organizerCursor.getColumnIndex("name"));
                try {
                    // If ImageType.fromString rejects the image_type, it throws
                    // JsonUnknownEnumException and the organizer is dropped entirely, even though
                    // its row exists. Of the links stored for the organizer's id, only those of
                    // type ORGANIZER are kept.
                    OrganizerInfo.ImageType imageType = OrganizerInfo.ImageType.fromString(organizerCursor.getString(organizerCursor.getColumnIndex("image_type")));
                    List<ValuableLink> organizerLinks = ReferenceTracker.getInstance(organizerDao.context)
                            .getLinks(organizerId, LinkEntityType.ORGANIZER).getOfType(ValuableLink.LinkType.ORGANIZER);
                    String logoImageId = organizerCursor.getString(organizerCursor.getColumnIndex("image_id_logo"));
                    String watermarkImageId = organizerCursor.getString(organizerCursor.getColumnIndex("image_id_watermark"));
                    organizer = new ValuableOrganizer(organizerName, imageType, organizerLinks, logoImageId, watermarkImageId);
                    // Keeping the local id lets valuableToContentValues write organizer_id back;
                    // without it the next update would store NULL there.
                    organizer.id = organizerId;
                } catch (JsonUnknownEnumException e) {
                    organizer = null;
                }
            } else {
                organizer = null;
            }
            organizerCursor.close();
            valuable.organizer = organizer;
        }

        if (!cursor.isNull(cursor.getColumnIndex("parent_valuable_id"))) {
            valuable.parentId = cursor.getLong(cursor.getColumnIndex("parent_valuable_id"));
        }

        if (!cursor.isNull(cursor.getColumnIndex("image_name_id"))) {
            valuable.nameImage = cursor.getString(cursor.getColumnIndex("image_name_id"));
        }

        BaseDao2 barcodeDao = BarcodeDatabaseHelper.getInstance(context);
        ArrayList<Barcode> barcodes = new ArrayList<>();
        // Barcodes come from the "barcode" table by valuable_id, in the order the query returns
        // them. hide_time and show_time stay null when their columns are NULL rather than becoming
        // 0.
        Cursor barcodeCursor = barcodeDao.getDbHelper().getReadableDatabase()
                .query("barcode", null, "valuable_id=?", new String[]{String.valueOf(dbId)}, null, null, null);
        while (barcodeCursor.moveToNext()) {
            String value = barcodeCursor.getString(barcodeCursor.getColumnIndex("value"));
            BarcodeType barcodeType = BarcodeType.fromJson(barcodeCursor.getString(barcodeCursor.getColumnIndex("type")));
            Integer hideTime = !barcodeCursor.isNull(barcodeCursor.getColumnIndex("hide_time"))
                    ? Integer.valueOf(barcodeCursor.getInt(barcodeCursor.getColumnIndex("hide_time"))) : null;
            Integer showTime = !barcodeCursor.isNull(barcodeCursor.getColumnIndex("show_time"))
                    ? Integer.valueOf(barcodeCursor.getInt(barcodeCursor.getColumnIndex("show_time"))) : null;
            Barcode barcode = new Barcode(value, barcodeType);
            barcode.hideTime = hideTime;
            barcode.showTime = showTime;
            barcodes.add(barcode);
        }
        barcodeCursor.close();
        // An empty result is stored as null, so code reading barcodes must test for null, not for
        // an empty list.
        valuable.barcodes = barcodes.isEmpty() ? null : barcodes;

        if (!cursor.isNull(cursor.getColumnIndex("can_refund_before"))) {
            String string = cursor.getString(cursor.getColumnIndex("can_refund_before"));
            valuable.refundBefore = string == null ? null : DateFormatter.parseDateTime(string);
        }

        if (!cursor.isNull(cursor.getColumnIndex("barcode_logo_image_id"))) {
            valuable.codeSetImage = cursor.getString(cursor.getColumnIndex("barcode_logo_image_id"));
        }

        if (!cursor.isNull(cursor.getColumnIndex("invalidation_delay_seconds"))) {
            valuable.invalidationDelay = cursor.getInt(cursor.getColumnIndex("invalidation_delay_seconds"));
        }


        if (!cursor.isNull(cursor.getColumnIndex("tip_id_given"))) {
            // tip_id_given is read into displayOrder, and valuableToContentValues writes
            // displayOrder back to the same column.
            valuable.displayOrder = cursor.getInt(cursor.getColumnIndex("tip_id_given"));
        }

        if (!cursor.isNull(cursor.getColumnIndex("tip_json"))) {
            // Arrays.asList gives a fixed-size list backed by the parsed array. Adding to or
            // removing from tips later throws UnsupportedOperationException; replacing elements
            // works.
            valuable.tips = Arrays.asList(jsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("tip_json")), ValuableTip[].class));
        }

        // getInt returns 0 for a NULL detail_visit_counter, so retryCount starts at 0 for rows
        // that never stored one. valuableToContentValues writes retryCount back to this column.
        Integer detailVisitData = cursor.getInt(cursor.getColumnIndex("detail_visit_counter"));
        valuable.retryCount = detailVisitData == null ? 0 : detailVisitData;

        // Shopping promo categories are read but not assigned to the valuable
        BaseDao2 shoppingPromoDao = ShoppingPromoDao.getInstance(context);
        Cursor promoCursor = shoppingPromoDao.getDbHelper().getReadableDatabase()
                .query("shopping_promo_valuable", null, "valuable_id=?", new String[]{String.valueOf(dbId)}, null, null, null);
        if (promoCursor.getCount() >= 1) {
            List<ShoppingCategory> promotionControlValues = new ArrayList<>();
            while (promoCursor.moveToNext()) {
                ShoppingCategory category;
                // Promo rows without category_id_string produce no category.
                if (!promoCursor.isNull(promoCursor.getColumnIndex("category_id_string"))) {
                    String categoryId = promoCursor.getString(promoCursor.getColumnIndex("category_id_string"));
                    Date validFrom = !promoCursor.isNull(promoCursor.getColumnIndex("valid_from"))
                            ? DateFormatter.parseDateTime(promoCursor.getString(promoCursor.getColumnIndex("valid_from"))) : null;
                    Date validTo = !promoCursor.isNull(promoCursor.getColumnIndex("valid_to"))
                            ? DateFormatter.parseDateTime(promoCursor.getString(promoCursor.getColumnIndex("valid_to"))) : null;
                    String promoTitle = promoCursor.getString(promoCursor.getColumnIndex("promo_title"));
                    String backgroundImageId = promoCursor.getString(promoCursor.getColumnIndex("IMAGE_BACKGROUND_ID"));
                    category = new ShoppingCategory(categoryId, promoTitle, validFrom, validTo, backgroundImageId);
                } else {
                    category = null;
                }
                if (category != null) {
                    promotionControlValues.add(category);
                }
            }
            promotionControlValues.isEmpty();
        }
        promoCursor.close();

        // is_locked maps to flagged, and use_valuable_prompt_shown (below) maps to hidden;
        // valuableToContentValues writes both back as 1 or 0.
        valuable.flagged = cursor.getInt(cursor.getColumnIndex("is_locked")) == 1;

        valuable.neuralNetwork = networkConfig;

        // The anonymous TypeToken subclass passes the full generic type
        // ArrayList<ValuableVariant2> to fromJsonType, which a class literal cannot express
        // because of erasure. scripts and scanStatuses below are read the same way.
        if (!cursor.isNull(cursor.getColumnIndex("variants_json_array")))
            valuable.variants = jsonMapper.fromJsonType(cursor.getString(cursor.getColumnIndex("variants_json_array")), new TypeToken<ArrayList<ValuableVariant2>>() {
            }.getType());
        if (!cursor.isNull(cursor.getColumnIndex("variants_all_text"))) {
            valuable.variantsLinkText = cursor.getString(cursor.getColumnIndex("variants_all_text"));
        }
        if (!cursor.isNull(cursor.getColumnIndex("variants_title"))) {
            valuable.variantsTitle = cursor.getString(cursor.getColumnIndex("variants_title"));
        }

        if (!cursor.isNull(cursor.getColumnIndex("variants_text"))) {
            valuable.variantsText = cursor.getString(cursor.getColumnIndex("variants_text"));
        }

        if (!cursor.isNull(cursor.getColumnIndex("variants_checksum"))) {
            valuable.variantsChecksum = cursor.getString(cursor.getColumnIndex("variants_checksum"));
        }

        if (!cursor.isNull(cursor.getColumnIndex("kate_scripts_json_array"))) {
            valuable.scripts = jsonMapper.fromJsonType(cursor.getString(cursor.getColumnIndex("kate_scripts_json_array")), new TypeToken<ArrayList<KateScript>>() {
            }.getType());
        }

        if (!cursor.isNull(cursor.getColumnIndex("chain_id"))) {
            valuable.chainId = cursor.getString(cursor.getColumnIndex("chain_id"));
        }

        if (!cursor.isNull(cursor.getColumnIndex("chain_id_offset"))) {
            // chain_id_offset is read into nextPlayOffset, and valuableToContentValues writes it
            // back from the same field.
            valuable.nextPlayOffset = cursor.getInt(cursor.getColumnIndex("chain_id_offset"));
        }

        if (!cursor.isNull(cursor.getColumnIndex("valid_scans_required"))) {
            valuable.validScansRequired = cursor.getInt(cursor.getColumnIndex("valid_scans_required"));
        }

        if (!cursor.isNull(cursor.getColumnIndex("max_scan_count"))) {
            valuable.maxScanCount = cursor.getInt(cursor.getColumnIndex("max_scan_count"));
        }

        if (!cursor.isNull(cursor.getColumnIndex("scan_status_json_array"))) {
            valuable.scanStatuses = jsonMapper.fromJsonType(cursor.getString(cursor.getColumnIndex("scan_status_json_array")), new TypeToken<ArrayList<ScanStatus>>() {
            }.getType());
        }

        valuable.hidden = cursor.getInt(cursor.getColumnIndex("use_valuable_prompt_shown")) != 0;

        if (!cursor.isNull(cursor.getColumnIndex("variant_id_chosen"))) {
            valuable.selectedVariantId = cursor.getInt(cursor.getColumnIndex("variant_id_chosen"));
        }

        if (!cursor.isNull(cursor.getColumnIndex("geofence_config_json"))) {
            valuable.geofencing = jsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("geofence_config_json")), Geofencing.class);
        }

        if (!cursor.isNull(cursor.getColumnIndex("geofence_state_json"))) {
            valuable.geofenceState = jsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("geofence_state_json")), GeofenceState.class);
        }

        if (!cursor.isNull(cursor.getColumnIndex("share_content_json"))) {
            valuable.sharingContent = jsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("share_content_json")), SharingContent.class);
        }

        if (!cursor.isNull(cursor.getColumnIndex("analytics_json"))) {
            valuable.analytics = jsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("analytics_json")), Analytics.class);
        }

        if (!cursor.isNull(cursor.getColumnIndex("wizard_json"))) {
            valuable.wizard = jsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("wizard_json")), Wizard.class);
        }

        if (!cursor.isNull(cursor.getColumnIndex("texts_json"))) {
            valuable.texts = jsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("texts_json")), Texts.class);
        }

        if (!cursor.isNull(cursor.getColumnIndex("sender_json"))) {
            valuable.sender = jsonMapper.fromJson(cursor.getString(cursor.getColumnIndex("sender_json")), Sender.class);
        }

        // Like the other plain flags, is_gift_card must be exactly 1 to count as true.
        valuable.isGiftCard = cursor.getInt(cursor.getColumnIndex("is_gift_card")) == 1;

        return valuable;
    }

    /**
     * Serializes the game to JSON and encrypts it before storing, which is why cursorToValuable
     * decrypts before parsing; both directions call ScratchCardCipher.forValuable(context). Used
     * by valuableToContentValues and by updateScratchCard.
     */
    public final void putScratchCardJson(ScratchCardValuable valuable, ContentValues values) {
        String json = new JsonMapper().toJson(valuable.game);
        values.put("scratch_card_json", ScratchCardCipher.forValuable(context).encrypt(json));
    }

    /**
     * Removes the row and, recursively, every row whose parent_valuable_id chains back to it. The
     * parent is deleted before its children are queried; the children are still found by their own
     * parent_valuable_id value. clearCache runs at the end of every call, recursive ones included,
     * so a parent with two childless children triggers three syncs.
     */
    public void deleteWithChildren(long dbId) {
        SQLiteDatabase db = getDbHelper().getWritableDatabase();
        db.delete("actions", "_id=?", new String[]{String.valueOf(dbId)});
        Cursor children = queryChildren(dbId);
        while (children.moveToNext()) {
            deleteWithChildren(children.getLong(children.getColumnIndex("_id")));
        }
        children.close();
        clearCache(context);
    }

    /**
     * Checks for any row with exactly this code; several matching rows count the same as one. Only
     * the count is read, never the row data.
     */
    public boolean existsByCode(String code) {
        SQLiteDatabase db = getDbHelper().getReadableDatabase();
        Cursor cursor = db.query("actions", null, "code = ?", new String[]{String.valueOf(code)}, null, null, null);
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    /**
     * Finds VALID rows of seven types dated after the epoch and before now, and maps each in full.
     * It keeps those for which isCurrent is true and calls expireInternal on each, passing the
     * widget flag through. INFO and TICKET rows are not in the type list.
     */
    public void updateValidValuables(boolean widget) {
        Calendar calendarMin = Calendar.getInstance();
        // setTimeInMillis(0) makes the lower bound the epoch, so only rows dated at or before it
        // are excluded. The upper bound is the moment of the call.
        calendarMin.setTimeInMillis(0);

        Calendar calendarMax = Calendar.getInstance();

        List<Valuable> validValuables = new ArrayList<>();

        String minDateString = DateFormatter.toDateTimeJsonString(calendarMin.getTime());
        String maxDateString = DateFormatter.toDateTimeJsonString(calendarMax.getTime());

        SQLiteDatabase db = getDbHelper().getReadableDatabase();
        // date is compared as text, so the bounds order correctly only as far as the strings from
        // toDateTimeJsonString sort in time order; both the bounds and the stored dates come from
        // that formatter. The ten arguments bind in order: status, the seven types, then the
        // minimum and maximum dates.
        Cursor validCursor = db.query(
                "actions",
                null,
                "status=? AND (type=? OR type=? OR type=? OR type=? OR type=? OR type=? OR type=?" +
                        " ) AND date> ? AND date< ?",
                new String[]{ValuableStatus2.VALID.toString(),
                        ValuableType.LOYALTY_CARD.toString(),
                        ValuableType.COUPON.toString(),
                        ValuableType.COUPON_AI.toString(),
                        ValuableType.PRODUCT.toString(),
                        ValuableType.RESERVATION.toString(),
                        ValuableType.SCRATCH_CARD.toString(),
                        ValuableType.CASHBACK.toString(),
                        minDateString,
                        maxDateString},
                null,
                null,
                null,
                null);

        // A row that cannot be mapped is skipped rather than stopping the run.
        while (validCursor.moveToNext()) {
            Valuable valuable = cursorToValuable(validCursor);
            if (valuable != null && valuable.isCurrent()) {
                validValuables.add(valuable);
            }
        }
        validCursor.close();

        // expireInternal runs only after the query cursor is closed, so whatever it does to the
        // table happens with no read cursor open on it.
        for (Valuable currentValuable : validValuables) {
            currentValuable.expireInternal(context, widget);
        }
    }

    /**
     * A null or empty code returns null without a query. If several rows share the code, only the
     * first one returned is mapped.
     */
    public Valuable getByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        SQLiteDatabase db = getDbHelper().getReadableDatabase();
        Cursor cursor = db.query("actions", null, "code = ?", new String[]{String.valueOf(code)}, null, null, null);


        Valuable valuable = null;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            valuable = cursorToValuable(cursor);
        }
        cursor.close();
        return valuable;
    }

    /**
     * A null id returns null without a query. Otherwise the row with that _id is mapped in full;
     * the result is null if no row exists or the row cannot be mapped.
     */
    public Valuable getById(Long dbId) {
        if (dbId == null) {
            return null;
        }
        SQLiteDatabase db = getDbHelper().getReadableDatabase();
        Cursor cursor = db.query("actions", null, "_id = ?", new String[]{String.valueOf(dbId)}, null, null, null);


        Valuable valuable = null;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            valuable = cursorToValuable(cursor);
        }
        cursor.close();
        return valuable;
    }

    /**
     * Fields fall into two groups. Some are always written, using putNull when the field is null
     * (date_from, currency, price, validation_date, location, venue, organizer, fulltext,
     * image_id), so an update clears them. The rest are put only when non-null; because an update
     * changes only the keys present, setting such a field to null keeps the old column value.
     */
    public final ContentValues valuableToContentValues(Valuable valuable, Boolean setCurrentDate) {
        ContentValues values = new ContentValues();
        JsonMapper jsonMapper = new JsonMapper();
        // Only loyalty cards, reservations and scratch cards have type-specific columns. Other
        // types write nothing here and go straight on to the shared columns.
        switch (valuable.type) {
            case LOYALTY_CARD:
                values.put("loayalty_card_json", jsonMapper.toJson(((LoyaltyCardValuable) valuable).loyaltyCard));
                break;

            case RESERVATION:
                ReservationValuable reservationValuable = ((ReservationValuable) valuable);
                values.put("shopping_item_id", reservationValuable.shoppingItemId);
                String reservationId = reservationValuable.reservationId;
                // reservation_id is left out when null, so an update keeps any previously stored
                // id.
                if (reservationId != null) {
                    values.put("reservation_id", reservationId);
                }
                break;

            case SCRATCH_CARD:
                putScratchCardJson((ScratchCardValuable) valuable, values);
                break;
        }

        if (valuable instanceof CashbackRequest) {
            values.put("is_cashback_request_sent", ((CashbackRequest) valuable).isRequestSent());
        }

        values.put("name", valuable.name);
        values.put("code", valuable.code);
        values.put("place", valuable.place);
        values.put("place_web", valuable.placeWeb);
        values.put("date", DateFormatter.toDateTimeJsonString(valuable.date));
        // When an organizer is set, its name takes precedence over the plain organizerName field.
        values.put("organizer_name", valuable.organizer == null ? valuable.organizerName : valuable.organizer.name);
        values.put("status", valuable.status.toString());
        values.put("type", valuable.type.toString());
        values.put("secret", valuable.secret);
        values.put("seat", valuable.seat);
        values.put("description", valuable.description);
        // The stored checksum comes from the valuable itself and is one of the three per-row
        // values that computeChecksum hashes.
        values.put("checksum", valuable.getChecksum(context));
        values.put("action_offer", valuable.actionOffer ? 1 : 0);
        values.put("can_return", valuable.canReturn ? 1 : 0);

        // When setCurrentDate is true, date_update gets the valuable's own date; when false, it
        // gets the current time. A null setCurrentDate throws NullPointerException on unboxing.
        values.put("date_update", DateFormatter.toDateTimeJsonString(setCurrentDate ? valuable.date : new Date()));

        // group_id is derived from the valuable by
        // DatabaseSql.ValuableGroup.getGroupIdForValuable; cursorToValuable does not read it back.
        values.put("group_id", DatabaseSql.ValuableGroup.getGroupIdForValuable(valuable).getDbId());

        if (valuable.dateFrom == null)
            values.putNull("date_from");
        else
            values.put("date_from", DateFormatter.toDateTimeJsonString(valuable.dateFrom));

        if (valuable.currency == null)
            values.putNull("currency");
        else
            values.put("currency", valuable.currency);

        if (valuable.price == null)
            values.putNull("price");
        else
            values.put("price", valuable.price);

        if (valuable.validationDate == null)
            values.putNull("validation_date");
        else
            values.put("validation_date", DateFormatter.toDateTimeJsonString(valuable.validationDate));

        if (valuable.location == null) {
            values.putNull("gps_x");
            values.putNull("gps_y");
        } else {
            // latitude goes to gps_x and longitude to gps_y, the pairing cursorToValuable relies
            // on.
            values.put("gps_x", valuable.location.latitude);
            values.put("gps_y", valuable.location.longitude);
        }


        Venue venue = valuable.getVenue();
        if (venue == null) {
            values.putNull("venue_id");
        } else {
            // venue.id is the local venue row id set in cursorToValuable, not the remote id passed
            // to the Venue constructor.
            values.put("venue_id", venue.id);
        }

        if (valuable.organizer == null || valuable.organizer.id == null) {
            values.putNull("organizer_id");
        } else {
            values.put("organizer_id", valuable.organizer.id);
        }

        // An empty fulltext is stored as NULL, so it reads back as null rather than as an empty
        // string.
        if (valuable.fulltext == null || valuable.fulltext.isEmpty()) {
            values.putNull("info_fulltext");
        } else {
            values.put("info_fulltext", valuable.fulltext);
        }

        // subtype is dereferenced without a null check, so a valuable must carry a subtype before
        // it is saved.
        values.put("subtype", valuable.subtype.toString());

        if (valuable.eshopCode != null) {
            values.put("promo_code", valuable.eshopCode);
        }

        if (valuable.imageId == null) {
            values.putNull("image_id");
        } else {
            values.put("image_id", valuable.imageId);
        }

        if (valuable.parentId != null) {
            values.put("parent_valuable_id", valuable.parentId);
        }
        if (valuable.nameImage != null) {
            values.put("image_name_id", valuable.nameImage);
        }

        if (valuable.refundBefore != null) {
            values.put("can_refund_before", DateFormatter.toDateTimeJsonString(valuable.refundBefore));
        }

        if (valuable.codeSetImage != null) {
            values.put("barcode_logo_image_id", valuable.codeSetImage);
        }

        if (valuable.invalidationDelay != null) {
            values.put("invalidation_delay_seconds", valuable.invalidationDelay);
        }

        if (valuable.displayOrder != null) {
            values.put("tip_id_given", valuable.displayOrder);
        }

        if (valuable.tips != null) {
            // Tips are written as an array, matching the ValuableTip[] that cursorToValuable
            // parses.
            values.put("tip_json", jsonMapper.toJson(valuable.tips.toArray(new ValuableTip[valuable.tips.size()])));
        }

        // retryCount is stored in detail_visit_counter, the column cursorToValuable reads it from.
        values.put("detail_visit_counter", valuable.retryCount);

        values.put("is_locked", valuable.flagged ? 1 : 0);

        if (valuable.neuralNetwork != null) {
            values.put("neural_network_json", jsonMapper.toJson(valuable.neuralNetwork));
        }

        if (valuable.variants != null) {
            values.put("variants_json_array", jsonMapper.toJson(valuable.variants));
        }

        if (valuable.variantsTitle != null) {
            values.put("variants_title", valuable.variantsTitle);
        }

        if (valuable.variantsText != null) {
            values.put("variants_text", valuable.variantsText);
        }

        if (valuable.variantsLinkText != null) {
            values.put("variants_all_text", valuable.variantsLinkText);
        }

        if (valuable.variantsChecksum != null) {
            values.put("variants_checksum", valuable.variantsChecksum);
        }

        if (valuable.scripts != null) {
            values.put("kate_scripts_json_array", jsonMapper.toJson(valuable.scripts));
        }

        if (valuable.chainId != null) {
            values.put("chain_id", valuable.chainId);
        }

        if (valuable.nextPlayOffset != null) {
            values.put("chain_id_offset", valuable.nextPlayOffset);
        }

        if (valuable.validScansRequired != null) {
            values.put("valid_scans_required", valuable.validScansRequired);
        }

        // Unlike the scan fields around it, max_scan_count is put without a null check.
        values.put("max_scan_count", valuable.maxScanCount);

        if (valuable.scanStatuses != null) {
            values.put("scan_status_json_array", jsonMapper.toJson(valuable.scanStatuses));
        }

        values.put("use_valuable_prompt_shown", valuable.hidden ? 1 : 0);

        // The condition tests getSelectedVariant, but the value written is selectedVariantId.
        if (valuable.getSelectedVariant() != null) {
            values.put("variant_id_chosen", valuable.selectedVariantId);
        }

        if (valuable.geofencing != null) {
            values.put("geofence_config_json", jsonMapper.toJson(valuable.geofencing));
        }

        if (valuable.geofenceState != null) {
            values.put("geofence_state_json", jsonMapper.toJson(valuable.geofenceState));
        }

        if (valuable.sharingContent != null) {
            values.put("share_content_json", jsonMapper.toJson(valuable.sharingContent));
        }

        if (valuable.analytics != null) {
            values.put("analytics_json", jsonMapper.toJson(valuable.analytics));
        }

        if (valuable.texts != null) {
            values.put("texts_json", jsonMapper.toJson(valuable.texts));
        }

        if (valuable.sender != null) {
            values.put("sender_json", jsonMapper.toJson(valuable.sender));
        }

        values.put("is_gift_card", valuable.isGiftCard ? 1 : 0);

        if (valuable.wizard != null) {
            values.put("wizard_json", jsonMapper.toJson(valuable.wizard));
        }

        return values;
    }

    /**
     * Returns every column of every row in no defined order. The caller owns the cursor and must
     * close it, as computeChecksum does.
     */
    public Cursor queryAll() {
        SQLiteDatabase db = getDbHelper().getReadableDatabase();
        return db.query("actions", null, null, null, null, null, null);
    }

    /**
     * Returns a full-column cursor over the direct children of one row, which the caller must
     * close. With no projection, each row can go straight to cursorToValuable.
     */
    public final Cursor queryChildren(long parentId) {
        SQLiteDatabase db = getDbHelper().getReadableDatabase();
        Cursor children = db.query(
                "actions", null,
                "parent_valuable_id = ?",
                new String[]{String.valueOf(parentId)},
                null, null, null);

        return children;
    }

    /**
     * Reads only the code column, using the database handed in rather than getDbHelper, so it runs
     * on whatever connection the caller already holds. Codes come in table order and may include
     * null.
     */
    public List<String> getAllCodes(SQLiteDatabase db) {
        List<String> codes = new ArrayList<>();
        Cursor cursor = db.query(
                "actions",
                new String[]{"code"},
                null,
                null,
                null,
                null,
                null);

        while (cursor.moveToNext()) {
            codes.add(cursor.getString(cursor.getColumnIndex("code")));
        }
        cursor.close();

        return codes;
    }

    /**
     * Builds lightweight list entries for top-level, fully downloaded rows of six types, newest
     * downloaded first. The projection holds only the columns read here, so these rows go through
     * cursorToValuableListing and the base Valuable constructor, never through cursorToValuable.
     * The entries therefore carry no type-specific data.
     */
    public List<Valuable> getAllValuables() {
        List<Valuable> valuables = new ArrayList<>();
        String[] columns = new String[]{"code", "status", "type", "_id", "name", "image_id", "date",
                "validation_date", "downloaded", "price", "sender_json", "is_gift_card"};
        Cursor cursor = getDbHelper().getReadableDatabase().query(
                "actions",
                columns,
                "parent_valuable_id IS NULL AND " +
                        "is_completely_downloaded = 1" + " AND (" +
                        "type =\"" + ValuableType.LOYALTY_CARD.toString() + "\"" +
                        " OR type =\"" + ValuableType.INFO.toString() + "\"" +
                        " OR type =\"" + ValuableType.COUPON.toString() + "\"" +
                        " OR type =\"" + ValuableType.COUPON_AI.toString() + "\"" +
                        " OR type =\"" + ValuableType.CASHBACK.toString() + "\"" +
                        " OR type =\"" + ValuableType.SCRATCH_CARD.toString() + "\"" +
                        ")",
                null,
                null,
                null,
                "downloaded DESC");

        while (cursor.moveToNext()) {
            ValuableParams valuableParams = cursorToValuableListing(cursor);
            Valuable valuable;
            // A row that fails the listing read is still added as null, so the result has one
            // entry per matching row and callers must skip null entries.
            if (valuableParams == null) {
                valuable = null;
            } else {
                String code = cursor.getString(cursor.getColumnIndex("code"));

                valuable = new Valuable(valuableParams, code);

                if (!cursor.isNull(cursor.getColumnIndex("price"))) {
                    valuable.price = cursor.getDouble(cursor.getColumnIndex("price"));
                }
                valuable.id = valuableParams.id;
                valuable.downloaded = DateFormatter.parseDateTime(cursor.getString(cursor.getColumnIndex("downloaded")));
                if (!cursor.isNull(cursor.getColumnIndex("validation_date"))) {
                    valuable.validationDate = DateFormatter.parseDateTime(cursor.getString(cursor.getColumnIndex("validation_date")));
                }

                if (!cursor.isNull(cursor.getColumnIndex("sender_json"))) {
                    String json = cursor.getString(cursor.getColumnIndex("sender_json"));
                    valuable.sender = new JsonMapper().fromJson(json, Sender.class);
                }

                valuable.isGiftCard = cursor.getInt(cursor.getColumnIndex("is_gift_card")) == 1;
            }

            valuables.add(valuable);
        }
        cursor.close();
        return valuables;
    }

    /**
     * Writes every column that valuableToContentValues produces to the row with valuable.id, then
     * calls clearCache so the sync and device id storage run after the change.
     */
    public void updateValuable(Valuable valuable, Boolean setCurrentDate) {
        ContentValues values = valuableToContentValues(valuable, setCurrentDate);
        SQLiteDatabase db = getDbHelper().getWritableDatabase();
        db.update("actions", values, "_id=?", new String[]{String.valueOf(valuable.id)});
        clearCache(context);
    }

    /**
     * Rewrites only geofence_state_json. Unlike updateValuable, it does not call clearCache and
     * leaves checksum and date_update as they were.
     */
    public void updateGeofenceState(long dbId, GeofenceState geofenceState) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("geofence_state_json", new JsonMapper().toJson(geofenceState));
        SQLiteDatabase db = getDbHelper().getWritableDatabase();
        db.update("actions", contentValues, "_id=?", new String[]{String.valueOf(dbId)});
    }

    /**
     * Re-encrypts and stores only the scratch card game, again without calling clearCache or
     * touching any other column.
     */
    public void updateScratchCard(ScratchCardValuable scratchCardValuable) {
        ContentValues contentValues = new ContentValues();
        putScratchCardJson(scratchCardValuable, contentValues);
        SQLiteDatabase db = getDbHelper().getWritableDatabase();
        db.update("actions", contentValues,
                "_id=?", new String[]{String.valueOf(scratchCardValuable.id)});
    }
}
