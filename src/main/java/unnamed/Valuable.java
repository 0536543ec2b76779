/*
 * Turns one server JSON object into a typed valuable, stores it, and later moves it through use,
 * expiry, scan counting and deletion. parseValuable builds the subclass for the "type" field and
 * fills optional fields. It waits until six image slots are cached, then checks them. It inserts
 * the organizer, venue, valuable, link, barcode and shopping-promo records, recurses into
 * reservation items, and only then marks the valuable row complete. The instance methods change
 * status and persist it through ValuableDao, report through ValuableActionRegistry, and clean up
 * geofences when a valuable expires or is deleted.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;

import cz.dalrenix.eticket.exception.CacheImageNoConnectionException;
import cz.dalrenix.eticket.exception.CacheImageNoHashException;
import cz.dalrenix.eticket.exception.JsonCompulsoryMissingException;
import cz.dalrenix.eticket.exception.JsonUnknownEnumException;
import cz.dalrenix.eticket.exception.ValuableAlreadyExistException;
import cz.dalrenix.eticket.v3.network.response.Avatar;
import cz.dalrenix.eticket.v3.network.response.ValuableSenderResponse;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Valuable extends ValuableBase {
    public static final String TAG = Valuable.class.getSimpleName();
    /**
     * Final. The params constructor always sets it to false; the other constructor takes it from
     * its caller.
     */
    public final boolean restored;
    /**
     * parseValuable sets this to the reservation's row id on each item it parses from that
     * reservation's "items" array.
     */
    public Long parentId = null;
    @Deprecated
    public String legacyLink;
    public Date dateFrom = null;
    public Date dateUpdate = null;
    /**
     * Defaults to the moment the object is built, not to any time read from JSON.
     */
    public Date createdAt = new Date();
    public Venue venue = null;
    public boolean actionOffer = false;
    public Date usedAt = null;
    public LinkList links = new LinkList();
    public ValuableOrganizer organizer = null;
    public String fulltext = null;
    public ValuableSubtype subtype = ValuableSubtype.STANDARD;
    public String eshopCode = null;
    public String nameImage = null;
    public Date refundBefore = null;
    public String codeSetImage = null;
    /**
     * May be null; getInvalidationDelay then returns 300 instead.
     */
    public Integer invalidationDelay = null;
    public List<ValuableTip> tips = null;
    public Integer displayOrder = null;
    public Integer retryCount = 0;
    public NetworkConfig neuralNetwork = null;
    /**
     * parseValuable sets this to true for the CASHBACK_PHOTO subtype or any neural network. It
     * sets it back to false when the parsed scan statuses already reach the scan limit.
     */
    public Boolean flagged = false;
    public List<ValuableVariant2> variants = null;
    public boolean hidden = false;
    /**
     * Matched against each variant's id by getSelectedVariant; null means no variant is selected.
     */
    public Integer selectedVariantId = null;
    public Geofencing geofencing = null;
    /**
     * parseValuable creates an empty state whenever geofencing is present. updateGeofences reads
     * its geofence list.
     */
    public GeofenceState geofenceState = null;
    public SharingContent sharingContent = null;
    public Analytics analytics = null;
    public Texts texts = null;
    public Sender sender = null;
    public boolean isGiftCard = false;
    public ArrayList<Barcode> barcodes = null;
    public String description;
    public String variantsTitle;
    public String variantsText;
    public String variantsLinkText;
    public String variantsChecksum;
    public List<KateScript> scripts;
    public String chainId;
    public Integer nextPlayOffset;
    /**
     * When null, isScanLimitReached treats a single OK scan as the limit, and isAlmostComplete is
     * always false.
     */
    public Integer validScansRequired;
    /** The valuable's id in its issuer's system ("external_id"), sent with its geofence events. */
    public String externalId;
    /** How many scans may be made in all; null: no such limit. */
    public Integer maxScanCount;
    /**
     * Null until parsed from "scan_status" or until addScanStatus creates the list; the count
     * methods treat null as zero scans.
     */
    public List<ScanStatus> scanStatuses;
    @Deprecated
    public LatLng location;
    public String seat;
    @Deprecated
    public String legacyText;
    @Deprecated
    public String legacyTitle;
    public Wizard wizard = null;

    /**
     * Passes deviceOrigCode as the last base-class argument, the slot the other constructor fills
     * with code.
     */
    public Valuable(ValuableParams params, String deviceOrigCode) {
		super(params.status, params.name, params.date, params.imageId, params.type, deviceOrigCode);
		this.restored = false;
	}
	
	public Valuable(ValuableType type, ValuableStatus2 status, String code, String name, Date date, boolean restored, String image) {
        super(status, name, date, image, type, code);
        this.restored = restored;
	}

	/**
	 * Null and "" are both false; a string of spaces counts as text.
	 */
	public static boolean hasText(String value) {
		return (value != null) && !value.isEmpty();
	}

    /**
     * Builds, caches and stores one valuable, and returns it with its database id set. Records are
     * written one after another as parsing goes on. An exception thrown partway can leave earlier
     * inserts, such as the organizer row or a valuable row still marked is_completely_downloaded =
     * 0. Reservations call this method again for each of their items.
     */
    public static Valuable parseValuable(Context appContext, JSONObject json) throws CacheImageNoConnectionException, CacheImageNoHashException, ValuableAlreadyExistException, JSONException {
        JsonMapper mapper = new JsonMapper();
        String type = JsonUtils.getString(json, "type");
        String name = JsonUtils.getString(json, "name");
        String code = JsonUtils.getString(json, "code");
        String date = JsonUtils.getString(json, "date");
        String statusStr = JsonUtils.getString(json, "status");
        ValuableStatus2 status = ValuableStatus2.fromString(statusStr);
        Boolean canReturn = JsonUtils.getBoolean(json, "can_return");
        // org.json's getJSONObject throws JSONException when the key is missing, so an absent
        // "image" or "organizer" object fails here, before the compulsory-field check below.
        JSONObject imageJson = json.getJSONObject("image");
        String image = new ImageRef(imageJson).getId();
        JSONObject organizerJson = json.getJSONObject("organizer");

        Valuable valuable;

        // All eight values must be non-null; image is the id ImageRef reads, and status is
        // whatever fromString returned for the raw string.
        if (type == null ||
                name == null ||
                code == null ||
                date == null ||
                status == null ||
                image == null ||
                organizerJson == null ||
                canReturn == null) {
            // compulsory fields not present
            throw new JsonCompulsoryMissingException("Valuable tag missing");
        }

        // Parsed only after the null check, so the date parser never receives null.
        Date dateDate = DateFormatter.parseDateTime(date);
        ValuableDao valuableDao = ValuableDao.getInstance(appContext);
        // Rejects a code that is already stored, before any subclass is built or any row is
        // written.
        if (valuableDao.existsByCode(code)) {
            throw new ValuableAlreadyExistException();
        } else if (ValuableType.TICKET.equalsName(type)) {
            valuable = new TicketValuable(status, code, name, dateDate, canReturn, image);
        } else if (ValuableType.COUPON.equalsName(type)) {
            valuable = new CouponValuable(status, code, name, dateDate, canReturn, image);
        } else if (ValuableType.PRODUCT.equalsName(type)) {
            valuable = new ProductValuable(status, code, name, dateDate, canReturn, image);
        } else if (ValuableType.RESERVATION.equalsName(type)) {
            // shopping_item_id is read with getString, which throws when it is missing;
            // reservation_id goes through JsonUtils and may stay null.
            String shoppingItemId = json.getString("shopping_item_id");
            String reservationId = JsonUtils.getString(json, "reservation_id");
            valuable = new ReservationValuable(status, code, name, dateDate, canReturn, image, shoppingItemId, reservationId);
        } else if (ValuableType.SCRATCH_CARD.equalsName(type)) {
            // The row size, the daily scratch allowance, the info text, the fields and the prizes
            // are all required; each get call throws JSONException when its key is missing.
            JSONObject scratchCardJson = json.getJSONObject("scratch_card");
            int fieldCount = scratchCardJson.getInt("fields_per_row");
            int scratchesPerDay = scratchCardJson.getInt("scratches_allowed");
            String infoText = scratchCardJson.getString("info_text");

            { // Scratch fields
                JSONArray fieldsJson = scratchCardJson.getJSONArray("fields");
                ArrayList<ScratchField> scratchFields = new ArrayList<>();
                for (int i = 0; i < fieldsJson.length(); i++) {
                    JSONObject fieldJson = fieldsJson.getJSONObject(i);
                    int id = fieldJson.getInt("id");
                    JSONObject symbolJson = fieldJson.getJSONObject("symbol");
                    ScratchSymbol symbol = ScratchSymbol.parse(appContext, symbolJson);
                    // ScratchField
                    ImageRef imageRef = new ImageRef(fieldJson.getJSONObject("background_image"));
                    // Each field's background is cached blocking, one field at a time. A failed
                    // download turns into a JSONException naming the field id, which aborts the
                    // whole parse.
                    try {
                        ImageCache.getInstance(appContext).cacheBlocking(imageRef);
                    } catch (CacheImageNoHashException | CacheImageNoConnectionException e) {
                        throw new JSONException(StringHelper.appendExceptionMessage(e,
                                StringHelper.newBuilderWithValues("Cannot download image for scratchField: ", id, ", e: ")));
                    }
                    ScratchField scratchField = new ScratchField(false, id, symbol, imageRef.getId());
                    scratchFields.add(scratchField);
                }
                // A scratch card needs at least one field; an empty "fields" array throws.
                if (scratchFields.isEmpty()) {
                    throw new JsonCompulsoryMissingException("No fields in scratch card");
                }

                { // Scratch prizes
                    JSONArray prizesJson = scratchCardJson.getJSONArray("prizes");
                    ArrayList<ScratchPrize> scratchPrizes = new ArrayList<>();
                    for (int i = 0; i < prizesJson.length(); i++) {
                        JSONObject prizeJson = prizesJson.getJSONObject(i);
                        boolean isBooby = prizeJson.getBoolean("is_booby");
                        String title = prizeJson.getString("title");
                        int id = prizeJson.getInt("id");

                        ScratchPrize scratchPrize;
                        // A booby prize carries only id and title; every other prize also needs
                        // "count" and "symbol".
                        if (isBooby) {
                            scratchPrize = new ScratchPrize(id, title);
                        } else {
                            int count = prizeJson.getInt("count");
                            JSONObject symbolJson = prizeJson.getJSONObject("symbol");
                            ScratchSymbol symbol = ScratchSymbol.parse(appContext, symbolJson);
                            scratchPrize = new ScratchPrize(id, title, count, symbol);
                        }
                        scratchPrizes.add(scratchPrize);
                    }
                    // A scratch card needs at least one prize; an empty "prizes" array throws.
                    if (scratchPrizes.isEmpty()) {
                        throw new JsonCompulsoryMissingException("No prizes in scratch card");
                    }

                    // Scratch card data
                    ScratchCardData scratchCardData = new ScratchCardData(fieldCount, scratchFields, scratchPrizes,
                            scratchesPerDay, infoText);

                    // Scratch card game
                    ScratchCardGame scratchCardGame = new ScratchCardGame(scratchCardData,
                            new ScratchCardLogic());

                    // Valuable
                    valuable = new ScratchCardValuable(status, code, name, dateDate, canReturn, image,
                            scratchCardGame);
                }
            }
        } else if (ValuableType.INFO.equalsName(type)) {
            // Unlike the other types, InfoValuable is built without the canReturn value.
            valuable = new InfoValuable(status, code, name, dateDate, image);
        } else if (ValuableType.CASHBACK.equalsName(type)) {
            valuable = new CashbackValuable(status, code, name, dateDate, canReturn, image, false);
        } else if (ValuableType.COUPON_AI.equalsName(type)) {
            // A missing neural network is reported as JsonUnknownEnumException with the code. The
            // LOYALTY_CARD branch below has no such check, so a missing key there throws
            // JSONException from getJSONObject.
            if (!json.has("neural_network")) {
                throw new JsonUnknownEnumException(StringHelper.concatStrings("Coupon AI has no neural network: ", code));
            }
            NetworkConfig network = mapper.fromJson(json.getJSONObject("neural_network").toString(),
                    NetworkConfig.class);
            valuable = new CouponAiValuable(status, code, name, dateDate, canReturn, image, network);
        } else if (ValuableType.LOYALTY_CARD.equalsName(type)) {
            NetworkConfig network = mapper.fromJson(json.getJSONObject("neural_network").toString(),
                    NetworkConfig.class);
            LoyaltyCard card = mapper.fromJson(json.getJSONObject("loyalty_card").toString(),
                    LoyaltyCard.class);
            valuable = new LoyaltyCardValuable(status, code, name, dateDate, canReturn, image, network,
                    card);
        } else {
            throw new JsonUnknownEnumException("Invalid ticket type");
        }
        /*
            optional
         */
        String secret = JsonUtils.getString(json, "secret");
        valuable.secret = secret;

        Double price = null;
        // isNull is true for a missing key or a JSON null. A value that getDouble cannot convert
        // also leaves price null instead of failing the parse.
        if (!json.isNull("price")) {
            try {
                price = json.getDouble("price");
            } catch (JSONException e) {
                price = null;
            }
        }
        valuable.price = price;

        String currency = JsonUtils.getString(json, "currency");
        valuable.currency = currency;

        String seat = JsonUtils.getString(json, "seat");
        valuable.seat = seat;

        Boolean actionOffer = JsonUtils.getBoolean(json, "is_action_offer");
        // When "is_action_offer" is absent, the field keeps its default of false.
        if (actionOffer != null) valuable.actionOffer = actionOffer;

        String description = JsonUtils.getString(json, "description");
        valuable.description = description;

        JSONObject venueJson = JsonUtils.getJsonObject(json, "venue");
        if (venueJson != null) {
            valuable.venue = Venue.parse(venueJson);
        }

        { // organizer
            String tag = ValuableOrganizer.TAG;

            // The organizer's name and image_type are read with getString, which throws when
            // either is missing.
            String name1 = organizerJson.getString("name");

            OrganizerInfo.ImageType imageType = null;
            String imageTypeStr = organizerJson.getString("image_type");
            imageType = OrganizerInfo.ImageType.fromString(imageTypeStr);

            String imageId = new ImageRef(organizerJson.getJSONObject("image")).getId();

            JSONArray linksJson = organizerJson.getJSONArray("links");
            ArrayList<ValuableLink> valuableLinks = new ArrayList<>();

            // Organizer links are parsed one at a time; a link that throws JSONException is
            // dropped and the rest are kept.
            for (int i = 0; i < linksJson.length(); i++) {
                JSONObject linkJson = linksJson.getJSONObject(i);
                try {
                    ValuableLink link = ValuableLink.parse(linkJson);
                    valuableLinks.add(link);
                } catch (JSONException e) {
                    // links that cannot be parsed are skipped
                }
            }

            if (name1 == null || imageId == null) {
                throw new JsonCompulsoryMissingException(
                        "Name or logo is missing in Organizer entity");
            }

            String watermarkId = null;
            // The watermark is optional; watermarkId stays null without it, and the image check
            // further down then skips it.
            if (organizerJson.has("watermark")) {
                ImageRef watermarkImageRef = new ImageRef(organizerJson.getJSONObject(
                        "watermark"));
                watermarkId = watermarkImageRef.getId();
            }

            ValuableOrganizer x = new ValuableOrganizer(name1, imageType, valuableLinks, imageId,
                    watermarkId);

            { // db
                // The organizer row is inserted now, before the images are cached and before the
                // valuable row exists. Its generated id goes into x.id and is the key under which
                // the links are tracked.
                BaseDao2 organizerDao = OrganizerDao.getInstance(appContext);

                ContentValues values = new ContentValues();
                values.put("name", x.name);
                values.put("image_type", x.imageType.getName());
                values.put("image_id_logo", x.logoId);
                values.put("image_id_watermark", x.watermarkId);

                // insertOrThrow raises SQLException when the insert fails, instead of returning
                // -1.
                long id = organizerDao.getDbHelper().getWritableDatabase().insertOrThrow("organizer", null, values);
                x.id = id;
                ReferenceTracker.getInstance(organizerDao.context).track(x.links, id,
                        LinkEntityType.ORGANIZER);
            }
            valuable.organizer = x;
        }

        String dateFrom = JsonUtils.getString(json, "date_from");
        // An absent "date_from" leaves dateFrom null, and isBeforeDateFrom is then false.
        if (dateFrom == null) {
            valuable.dateFrom = null;
        } else {
            valuable.dateFrom = DateFormatter.parseDateTime(dateFrom);
        }

        String fulltext = JsonUtils.getString(json, "fulltext");
        valuable.fulltext = fulltext;

        valuable.externalId = JsonUtils.getString(json, "external_id");
        String subtype = JsonUtils.getString(json, "subtype");
        if (subtype != null) {
            valuable.subtype = ValuableSubtype.fromJson(subtype);
            // Only the CASHBACK_PHOTO subtype sets the flag here; the scan-status check further
            // down can still clear it.
            if (valuable.subtype == ValuableSubtype.CASHBACK_PHOTO) {
                valuable.flagged = true;
            }
        }

        String eshopCode = JsonUtils.getString(json, "eshop_code");
        valuable.eshopCode = eshopCode;

        if (json.has("name_image")) {
            JSONObject imageNameJSON = json.getJSONObject("name_image");
            ImageRef imageNameRef = new ImageRef(imageNameJSON);
            String nameImageKey = imageNameRef.getId();
            valuable.nameImage = nameImageKey;
        }

        String refundBefore = JsonUtils.getString(json, "can_refund_before");
        // Null when "can_refund_before" is absent; otherwise it is parsed the same way as the
        // other dates.
        valuable.refundBefore = refundBefore != null ? DateFormatter.parseDateTime(refundBefore) : null;

        // shopping categories
        String categoriesLog = "getShoppingCategories() called with: appContext = [" + appContext + "], json = [" + json + "]";
        JSONArray categoriesJson;
        // A missing, null or non-array value yields null. An empty array also ends as null because
        // the list is built only for a length of at least 1.
        if (!json.isNull("shopping_categories")) {
            try {
                categoriesJson = json.getJSONArray("shopping_categories");
            } catch (JSONException e) {
                categoriesJson = null;
            }
        } else {
            categoriesJson = null;
        }
        List<ShoppingCategory> shoppingCategories;
        if (categoriesJson != null && categoriesJson.length() >= 1) {
            shoppingCategories = new ArrayList<>();
            for (int i = 0; i < categoriesJson.length(); i++) {
                JSONObject categoryJson = categoriesJson.getJSONObject(i);
                try {
                    // A category whose image cannot be cached is skipped; the others are kept. The
                    // list is saved only after the valuable row has an id.
                    shoppingCategories.add(ShoppingCategory.parse(appContext, categoryJson));
                } catch (CacheImageNoHashException | CacheImageNoConnectionException e) {
                    String m = "getShoppingCategories: " + e;
                }
            }
        } else {
            shoppingCategories = null;
        }
        if (shoppingCategories != null) {
            shoppingCategories.size();
        }

        // Only the image id is stored here; the image itself is cached with the others further
        // down.
        if (json.has("code_set_image")) {
            valuable.codeSetImage = new ImageRef(json.getJSONObject("code_set_image")).getId();
        }

		/* Invalidation delay */
        Integer invalidationDelay = JsonUtils.getInteger(json, "invalidation_delay");
        valuable.invalidationDelay = invalidationDelay;

		/* Tips */
        if (json.has("available_tips")) {
            JSONArray tipJsonArray = json.getJSONArray("available_tips");
            // tips stays null for an empty array. Each tip needs id, amount and currency, and
            // amount is narrowed from double to float.
            if (tipJsonArray.length() > 0) {
                ArrayList<ValuableTip> tips = new ArrayList<ValuableTip>();
                for (int j = 0; j < tipJsonArray.length(); j++) {
                    JSONObject tipJson = tipJsonArray.getJSONObject(j);
                    int id = tipJson.getInt("id");
                    float amount = (float) tipJson.getDouble("amount");
                    String currency2 = tipJson.getString("currency");
                    ValuableTip valuableTip = new ValuableTip(id, amount, currency2);
                    tips.add(valuableTip);
                }
                valuable.tips = tips;
            }
        }

        // Applies to any type that carries "neural_network", so COUPON_AI and LOYALTY_CARD get the
        // config both in their constructor and in this field. It sets flagged to true before the
        // scan-status check.
        if (json.has("neural_network")) {
            NetworkConfig network = mapper.fromJson(json.getJSONObject("neural_network").toString(), NetworkConfig.class);
            valuable.neuralNetwork = network;
            valuable.flagged = true;
        }

        if (json.has("variants")) {
            // The TypeToken keeps the generic element type, so Gson builds ValuableVariant2
            // objects instead of generic maps; "scripts" and "scan_status" below use the same
            // approach.
            Type listType = new TypeToken<ArrayList<ValuableVariant2>>() {
            }.getType();
            String value = json.getJSONArray("variants").toString();
            valuable.variants = mapper.fromJsonType(value, listType);
        }

        valuable.variantsTitle = JsonUtils.getString(json, "variants_title");
        valuable.variantsText = JsonUtils.getString(json, "variants_text");
        valuable.variantsLinkText = JsonUtils.getString(json, "variants_link_text");
        valuable.variantsChecksum = JsonUtils.getString(json, "variants_checksum");

        if (json.has("scripts")) {
            Type listType = new TypeToken<ArrayList<KateScript>>() {
            }.getType();
            String value = json.getJSONArray("scripts").toString();
            valuable.scripts = mapper.fromJsonType(value, listType);
        }

        valuable.chainId = JsonUtils.getString(json, "chain_id");
        valuable.nextPlayOffset = JsonUtils.getInteger(json, "next_play_offset");
        // validScansRequired must be set before the scan-status check below, because
        // isScanLimitReached reads it.
        valuable.validScansRequired = JsonUtils.getInteger(json, "valid_scans_required");
        valuable.maxScanCount = JsonUtils.getInteger(json, "max_scan_count");
        if (json.has("scan_status")) {
            Type listType = new TypeToken<ArrayList<ScanStatus>>() {
            }.getType();
            String value = json.getJSONArray("scan_status").toString();
            valuable.scanStatuses = mapper.fromJsonType(value, listType);
            // Runs after the subtype and neural-network steps, so reaching the limit overrides
            // their flag. Example: validScansRequired 2 with two OK statuses reaches the limit,
            // and flagged becomes false.
            if (valuable.isScanLimitReached()) {
                valuable.flagged = false;
            }
        }

        // Both present and non-null are required; a fresh GeofenceState accompanies each parsed
        // geofencing config.
        if (json.has("geofencing") && !json.isNull("geofencing")) {
            valuable.geofencing = mapper.fromJson(json.getJSONObject("geofencing").toString(),
                    Geofencing.class);
            valuable.geofenceState = new GeofenceState();
        }
        if (json.has("sharing_content") && !json.isNull("sharing_content")) {
            valuable.sharingContent = mapper.fromJson(json.getJSONObject("sharing_content").toString(),
                    SharingContent.class);
        }
        if (json.has("analytics")) {
            valuable.analytics = mapper.fromJson(json.getJSONObject("analytics").toString(),
                    Analytics.class);
        }
        if (json.has("wizard")) {
            json.getJSONObject("wizard").toString();
            valuable.wizard = mapper.fromJson(json.getJSONObject("wizard").toString(), Wizard.class);
        }
        if (json.has("texts")) {
            json.getJSONObject("texts").toString();
            Texts sampleTexts = mapper.fromJson(json.getJSONObject("texts").toString(), Texts.class);
            String textsLog = "setTexts() called with: mTexts = [" + sampleTexts + "]";
            valuable.texts = sampleTexts;
        }
        if (json.has("sender")) {
            json.getJSONObject("sender").toString();
            ValuableSenderResponse senderApi = mapper.fromJson(json.getJSONObject("sender").toString(), ValuableSenderResponse.class);
            Sender senderInternal = null;
            // Converts the API sender into the internal Sender; the avatar source is null when the
            // response has no avatar.
            if (senderApi != null) {
                Avatar avatarApi;
                senderInternal = new Sender(senderApi.getId(), senderApi.getNickname(),
                        (avatarApi = senderApi.getAvatar()) != null ? avatarApi.getSource() : null);
            }
            valuable.sender = senderInternal;
        }
        {
            Sender sender = valuable.sender;
            // The recipient message is kept only when a sender was parsed, which is why this block
            // comes after the sender block.
            if (json.has("message_for_recipient") && sender != null) {
                String messageForRecipient = JsonUtils.getString(json, "message_for_recipient");
                sender.setMessage(messageForRecipient);
            }
        }
        if (json.has("is_gift_card")) {
            Boolean isGiftCard = JsonUtils.getBoolean(json, "is_gift_card");
            // A null or false value leaves isGiftCard false.
            valuable.isGiftCard = isGiftCard != null && isGiftCard;
        }

		/* Cache images, the latch waits for all six of them */
        final CountDownLatch latch = new CountDownLatch(6);
        LatchCallback longCallback = new LatchCallback(latch);

        {
            JSONObject organizer = json.getJSONObject("organizer");
            // A missing watermark counts down directly, so the latch does not wait for an image
            // that was never requested.
            if (!organizer.has("watermark")) {
                longCallback.countDown();
            } else {
                JSONObject watermarkJson = organizer.getJSONObject("watermark");
                ImageRef watermarkImage = new ImageRef(watermarkJson);
                ImageCache.getInstance(appContext).cacheImage(watermarkImage, longCallback);
            }
        }

        JSONObject organizer = json.getJSONObject("organizer");
        JSONObject imageJson2 = organizer.getJSONObject("image");
        ImageRef imageRef = new ImageRef(imageJson2);
        // The organizer logo and the main image below are always requested, because both are
        // compulsory.
        ImageCache.getInstance(appContext).cacheImage(imageRef, longCallback);

        {
            JSONObject json3 = json.getJSONObject("image");
            ImageRef imageRef3 = new ImageRef(json3);
            ImageCache.getInstance(appContext).cacheImage(imageRef3, longCallback);
        }

        if (!json.has("name_image")) {
            longCallback.countDown();
        } else {
            JSONObject nameImage22 = json.getJSONObject("name_image");
            ImageRef nameImageRef3 = new ImageRef(nameImage22);
            ImageCache.getInstance(appContext).cacheImage(nameImageRef3, longCallback);
        }

        if (!json.has("code_set_image")) {
            longCallback.countDown();
        } else {
            JSONObject codeImage22 = json.getJSONObject("code_set_image");
            ImageRef codeImageRef3 = new ImageRef(codeImage22);
            ImageCache.getInstance(appContext).cacheImage(codeImageRef3, longCallback);
        }

        if (valuable.neuralNetwork == null) {
            longCallback.countDown();
        } else {
            ImageRef imageRef2 = valuable.neuralNetwork.getImage();
            ImageCache.getInstance(appContext).cacheImage(imageRef2, longCallback);
        }
        try {
            // An interrupt ends the wait early and is swallowed; the check below then decides
            // whether the parse continues.
            latch.await();
        } catch (InterruptedException e) { }

        {
            // The organizer is always set by this point, so the null branch does not apply after
            // the organizer block above.
            String watermarkImageKey = valuable.organizer == null ? null :
                    valuable.organizer.watermarkId;
            // The main image and the logo must be cached. The name, watermark, code-set and
            // network images are checked only when their ids exist; the watermark is checked
            // through getFile rather than contains.
            if ((ImageCache.getInstance(appContext).contains(valuable.imageId) &&
                    ImageCache.getInstance(appContext).contains(valuable.organizer.logoId) &&
                    (valuable.nameImage == null ||
                            ImageCache.getInstance(appContext).contains(valuable.nameImage)) &&
                    (watermarkImageKey == null ||
                            ImageCache.getInstance(appContext).getFile(watermarkImageKey) != null) &&
                    (valuable.codeSetImage == null ||
                            ImageCache.getInstance(appContext).contains(valuable.codeSetImage)) &&
                    (valuable.neuralNetwork == null ||
                            ImageCache.getInstance(appContext).contains(
                                    valuable.neuralNetwork.getImage().getId()))
            ) == false) {
                // Thrown after the organizer row has been inserted but before the valuable row is
                // written.
                throw new CacheImageNoConnectionException(
                        StringHelper.newBuilderWithString("Cannot download valuable images " +
                                "for code: ").append(valuable.code).toString());
            }
        }

        // save to db
        ValuableDao dao = ValuableDao.getInstance(appContext);
        valuable.toString();

        Venue venue = valuable.getVenue();
        if (venue != null) {
            // The venue row goes in before the valuable row; its generated id replaces venue.id
            // and is the key under which its links are tracked.
            BaseDao2 venueDao = VenueDao.getInstance(dao.context);

            ContentValues values = new ContentValues();
            values.put("id", venue.getId());
            values.put("name", venue.name);
            values.put("country", venue.country);
            // country_id and city_id are both filled from venue.locationId.
            values.put("country_id", venue.locationId);
            values.put("city", venue.city);
            values.put("city_id", venue.locationId);
            values.put("street", venue.street);
            values.put("street_number", venue.streetNumber);
            values.put("image_link", venue.imageLink);
            values.put("postal", venue.postal);
            values.put("phone", venue.phone);
            values.put("radius", venue.radius);

            Location gps = venue.location;
            // A venue without a location stores NULL in both GPS columns.
            if (gps == null) {
                values.putNull("gps_lat");
                values.putNull("gps_long");
            } else {
                values.put("gps_lat", gps.getLatitude());
                values.put("gps_long", venue.location.getLongitude());
            }

            long id = venueDao.getDbHelper().getWritableDatabase().insertOrThrow("venue", null, values);
            venue.id = id;
            StringHelper.newBuilderWithString("Venue saved: db ID:").append(venue.id).append(" name: ")
                    .append(venue.name).toString();
            ReferenceTracker.getInstance(venueDao.context).track(venue.links.getLinks(), id, LinkEntityType.VENUE);
        }

        ContentValues valuableValues = dao.valuableToContentValues(valuable, false);
        // The row is first stored as not completely downloaded; the flag is set to 1 only at the
        // end of this method.
        valuableValues.put("is_completely_downloaded", 0);
        // The generated row id becomes valuable.id. The links, barcodes, shopping promos and
        // reservation items written below are all keyed by it.
        valuable.id = dao.getDbHelper().getWritableDatabase().insertOrThrow("actions", null, valuableValues);
        ValuableDao.clearCache(dao.context);

        // save links
        if (json.has("links")) {
            // Unlike the organizer links, a valuable link that fails to parse throws here, after
            // the valuable row already exists.
            JSONArray linkArrayJson = json.getJSONArray("links");
            LinkList linkList = new LinkList();
            if (linkArrayJson != null) {
                for (int j = 0; j < linkArrayJson.length(); j++) {
                    JSONObject linkJson = linkArrayJson.getJSONObject(j);
                    ValuableLink link = ValuableLink.parse(linkJson);
                    linkList.add(link);
                }
            }
            valuable.links = linkList;
            for (ValuableLink link : linkList.getLinks()) {
                ReferenceTracker.getInstance(appContext).trackLink(link, valuable.id, LinkEntityType.VALUABLE);
            }
        }

        // save barcodes
        Long valuableId = valuable.id;
        String barcodesLog = "saveBarcodes() called with: context = [" + appContext + "], valuableId = [" + valuableId + "], json = [" + json + "]";
        if (json.has("barcodes")) {
            ArrayList<Barcode> barcodes = new ArrayList<Barcode>();
            JSONArray jsonArray = json.getJSONArray("barcodes");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject barcodeJson = jsonArray.getJSONObject(i);
                // Each barcode needs "type" and "data"; the show and hide times are optional and
                // may stay null.
                String typeStr = barcodeJson.getString("type");
                String data = barcodeJson.getString("data");
                Integer securityShowTime = JsonUtils.getInteger(barcodeJson,
                        "security_show_time");
                Integer securityHideTime = JsonUtils.getInteger(barcodeJson,
                        "security_hide_time");
                Barcode barcode = new Barcode(data, BarcodeType.fromJson(typeStr));
                barcode.showTime = securityShowTime;
                barcode.hideTime = securityHideTime;
                barcodes.add(barcode);
            }
            // Barcodes are written only after all of them have parsed, so a bad entry saves none
            // of them.
            if (!barcodes.isEmpty()) {
                BaseDao2 barcodeDao = BarcodeDatabaseHelper.getInstance(appContext);
                for (Barcode barcode : barcodes) {
                    BarcodeDatabaseHelper.saveBarcode(barcodeDao.getDbHelper().getWritableDatabase(), barcode, valuableId);
                }
            }
        }

        // save shopping categories
        BaseDao2 shoppingPromoDao = ShoppingPromoDao.getInstance(appContext);
        Long valuableId1 = valuable.id;
        String l = "save() called with: categories = [" + shoppingCategories + "], " +
                "valuableId = [" + valuableId1 + "]";
        // Uses the list filtered during parsing. Null entries are skipped, and missing validity
        // dates are stored as NULL.
        if (shoppingCategories != null) {
            for (ShoppingCategory category : shoppingCategories) {
                String r = "save() called with: category = " +
                        "[" + category + "], " +
                        "valuableId = [" + valuableId1 + "]";
                if (category == null) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("category_id_string", category.categoryIdString);
                values.put("IMAGE_BACKGROUND_ID", category.imageBackgroundId);
                values.put("promo_title", category.promoTitle);
                Date validTo = category.validTo;
                values.put("valid_to", (validTo == null ? null : DateFormatter.toDateTimeJsonString(validTo)));
                Date validFrom = category.validFrom;
                values.put("valid_from", (validFrom == null ? null : DateFormatter.toDateTimeJsonString(validFrom)));
                values.put("valuable_id", valuableId1);
                shoppingPromoDao.getDbHelper().getWritableDatabase().insertOrThrow("shopping_promo_valuable", null, values);
            }
        }

        if (valuable instanceof ReservationValuable) {
            // shopping items
            ReservationValuable reservation = (ReservationValuable) valuable;

            // getJSONArray throws when "items" is missing, so a reservation needs that key.
            JSONArray itemsArray = json.getJSONArray("items");
            if (itemsArray != null) {
                ArrayList<Valuable> items = new ArrayList<Valuable>();
                for (int j = 0; j < itemsArray.length(); j++) {
                    JSONObject itemJson = itemsArray.getJSONObject(j);
                    // Each item goes through this whole method: the duplicate check, image
                    // caching, its own row and its own completion mark. The item's row is then
                    // updated with parentId pointing at this reservation.
                    Valuable item = parseValuable(appContext, itemJson);
                    item.parentId = valuable.id;
                    ValuableDao.getInstance(appContext).updateValuable(item, false);
                    items.add(item);
                }
                // items is assigned only when at least one item was parsed.
                if (items.size() > 0) {
                    reservation.items = items;
                }
            }
        }

        { // mark database item as completely downloaded
            BaseDao2 downloadedDao = ValuableDao.getInstance(appContext);
            long valuableRowId = valuable.id;
            ContentValues values = new ContentValues();
            // Reached only when every step above succeeded, so a row still at 0 means the parse
            // stopped partway.
            values.put("is_completely_downloaded", 1);
            downloadedDao.getDbHelper().getWritableDatabase().update("actions", values, "_id=?",
                    new String[]{String.valueOf(valuableRowId)});
        }

        return valuable;
    }

    /**
     * Only for VALID valuables: the expiry date minus now. The result is negative once the date
     * has passed; any other status returns -1. Example: a date ten minutes ahead gives 600000.
     */
    public long getRemainingMillis() {
        if (status == ValuableStatus2.VALID) {
            return date.getTime() - (new Date()).getTime();
        }

        return -1;
    }

    public Venue getVenue() {return venue;}

    /** The valuable's stored image, or null when it has none. */
    public java.io.File getImageFile(Context context) {
        return imageId == null ? null : ImageCache.getInstance(context).getFile(imageId);
    }

    /**
     * Marks valuable as used
     */
    public void use(Context context, UseValuableAction.ValidationMethod validationMethod) {
        // An overdue valuable is expired, and nothing else happens. Otherwise it is marked used
        // and saved, a UseValuableAction is stored and sent, and the registered action, if any, is
        // reported as VALIDATED.
        boolean isExpired = this.expireIfOverdue(context);

        if (!isExpired) {
            this.markUsed();
            ValuableDao.getInstance(context).updateValuable(this, false);
            (new UseValuableAction(this.code, validationMethod, false))
                    .saveAndTrySend(context);
            ValuableAction v = ValuableActionRegistry.getInstance(context)
                    .getByValuableId(this.id);
            if (v != null) {
                v.report(context, ValuableAction.ActionEvent.VALIDATED);
            }
        }
    }

    public boolean isBeforeDateFrom() {
        // A null dateFrom is compared as 0, so the result is false.
        return StringHelper.currentTimeMillis() < (dateFrom == null ? 0 : dateFrom.getTime());
    }

    public boolean isUpcoming() {
        // True only when a start date exists, that date is still ahead, and the status is VALID.
        return (dateFrom != null &&
                isBeforeDateFrom() && status == ValuableStatus2.VALID);
    }

    /**
     * Only OK scans count; NEED_CHECK scans do not. Example: 3 required with 2 OK gives false; no
     * requirement with 1 OK gives true.
     */
    public boolean isScanLimitReached() {
        return (validScansRequired != null && getOkCount() >= validScansRequired) ||
                (validScansRequired == null && getOkCount() >= 1);
    }

    /**
     * True with either the legacy text or a venue; the legacy location coordinates are not
     * considered.
     */
    public boolean hasLocation() {return hasText(legacyText) || venue != null;}

    /**
     * Enough scans exist in total, counting OK and NEED_CHECK, but too few are OK. Example: 2
     * required with 1 OK and 1 NEED_CHECK gives true.
     */
    public boolean isAlmostComplete() {
        return (validScansRequired != null &&
                getScanTotal()>=validScansRequired &&
                getOkCount() < validScansRequired);
    }

    @Deprecated
    public void setLocation(Double latitude, Double longitude) {
        // A missing coordinate clears the location instead of building a partial LatLng.
        if (latitude == null || longitude == null) {
            this.location = null;
        } else {
            this.location = new LatLng(latitude, longitude);
        }
    }

    /**
     * Returns whether the status actually changed; usedAt is stamped only on a change.
     */
    public boolean markUsed() {
        return setStatus(ValuableStatus2.USED, true);
    }

    @SuppressLint("CheckResult")
    public final void updateGeofences(Context appContext) {
        List<GeofenceEntry> fences =
                geofenceState == null ? null : geofenceState.getGeofences();
        if (fences != null && !fences.isEmpty()) {
            AwarenessFenceHelper helper = AwarenessFenceHelper.Companion.getInstance(appContext);
            FenceHelperSingle single = new FenceHelperSingle(helper);
            single.flatMapCompletable(new FenceRemovalFunction<>(this)).compose(ScheduledCallFactory.INSTANCE)
                    .subscribe(() -> Objects.requireNonNull(this), new GeofenceErrorConsumer(this));
        }
    }

    public void addScanStatus(ScanStatus scanStatus) {
        // Creates the list on first use, so a valuable parsed without "scan_status" can still
        // record scans.
        if (scanStatuses == null) {
            scanStatuses = new ArrayList<>();
        }
        scanStatuses.add(scanStatus);
    }

    /**
     * The status is always assigned; usedAt is set only when triggerDate is true and the status
     * differs. Example: VALID to USED with true stamps usedAt and returns true, while USED to USED
     * returns false and keeps the old stamp.
     */
    public final boolean setStatus(ValuableStatus2 status, boolean triggerDate) {
        boolean isChanged = false;
        if (this.status != status) {
            isChanged = true;
        }

        this.status = status;

        if (triggerDate && isChanged) {
            this.usedAt = new Date();
        }

        return isChanged;
    }

    /**
     * Deletes this valuable's row with its children, then its venue and links, organizer row,
     * barcodes, links and shopping promos. It then removes images unless keepImages is set,
     * deletes the organizer image files and reports actionEvent. It broadcasts unless the event is
     * REFUNDED, then updates geofences. The analytics store is checked last, so a store that was
     * never set up throws after all the deletions are done.
     */
    public void delete2(Context appContext,
                        ValuableAction.ActionEvent actionEvent,
                        boolean keepImages
    ) {
        ValuableDao.getInstance(appContext).deleteWithChildren(this.id);

        Venue venue = this.venue;
        if (venue != null) {
            BaseDao2 venueDao = VenueDao.getInstance(appContext);
            Long venueId = venue.id;
            // A venue that was never inserted has no id, so no row is deleted; its links are still
            // removed.
            if (venueId != null) {
                String.valueOf(venueId);
                venueDao.getDbHelper().getWritableDatabase().delete("venue", "id=?",
                        new String[]{String.valueOf(venueId)});
            }
            venue.links.delete(appContext);
        }

        OrganizerInfo o = this.organizer;
        if (o != null && o.id != null) {
            BaseDao2 organizerDao = OrganizerDao.getInstance(appContext);
            Long organizerId = this.organizer.id;
            if (organizerId != null) {
                organizerDao.getDbHelper().getWritableDatabase().delete("organizer", "_id=?",
                        new String[]{String.valueOf(organizerId)});
            }
        }

        BaseDao2 barcodeDao = BarcodeDatabaseHelper.getInstance(appContext);
        Long barcodeValuableId = this.id;
        barcodeDao.getDbHelper().getWritableDatabase().delete("barcode", "valuable_id=?",
                new String[]{String.valueOf(barcodeValuableId)});
        this.links.delete(appContext);

        BaseDao2 shoppingPromoDao = ShoppingPromoDao.getInstance(appContext);
        Long promoValuableId = this.id;
        String string = "deleteAllForValuable() called with: valuableId = [" + promoValuableId + "]";
        shoppingPromoDao.getDbHelper().getWritableDatabase().delete("shopping_promo_valuable", "valuable_id=?",
                new String[]{String.valueOf(promoValuableId)});

        if (!keepImages) {
            ImageFileCache.getInstance(appContext).deleteImages(this.id);
        }

        OrganizerInfo o1 = this.organizer;
        if (o1 != null && o1.id != null) {
            ImageFileCache cache = ImageFileCache.getInstance(appContext);
            Long organizerId = this.organizer.id;
            // The organizer's cached image and thumbnail are files named by the organizer row id,
            // inside the image and thumbnail directories.
            File imgFile = new File(new File(cache.imageDir, String.valueOf(organizerId)).getAbsolutePath());
            File imgFile2 = new File(new File(cache.thumbDir, String.valueOf(organizerId)).getAbsolutePath());
            cache.deleteFile(imgFile);
            cache.deleteFile(imgFile2);
        }

        ValuableAction v = ValuableActionRegistry.getInstance(appContext).getByValuableId(this.id);
        if (v != null) {
            v.report(appContext, actionEvent);
        }

        // Refunds are not broadcast; every other event sends "valuable_deleted" with the row id as
        // "valuable_id".
        if (actionEvent != ValuableAction.ActionEvent.REFUNDED) {
            long deletedId = this.id;
            int flags = IntentFlags.flags;
            String notifyLog = "notifyValuableDeleted() called with: context = [" + appContext + "]";
            Intent intent = new Intent("valuable_deleted");
            intent.putExtra("valuable_id", deletedId);
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
        }

        updateGeofences(appContext);
        GeofenceAnalyticsStore store = GeofenceAnalyticsProvider.store;
        if (store == null) {
            throw new IllegalStateException("GeofenceAnalyticsProvider: Method setup() must be called first.");
        }
        store.events().flatMapCompletable(new GeofenceAnalytics.ValuableRemovedFunction<>(this)).subscribe();
    }

    public void expire(Context appContext) {
        // Treats the expiry as requested, so the expiry record is sent immediately instead of only
        // being stored.
        expireInternal(appContext, true);
    }

    public void expireInternal(Context appContext, boolean isRequested) {
        // An expiry record is made only for a valuable that was never used. It is sent at once
        // when requested; otherwise it is only written to the database.
        if (usedAt == null) {
            LogRecord logExpiry;
            logExpiry = (new ExpiryTask(this.code));
            if (isRequested) {
                logExpiry.saveAndTrySend(appContext);
            } else {
                logExpiry.saveToDatabase(appContext);
            }
        }

        // triggerDate is false, so expiring never sets usedAt.
        this.setStatus(ValuableStatus2.EXPIRED, false);

        // An id of -1 means the valuable has no row, so the database update is skipped; the report
        // and notifications still run.
        if (id != -1) {
            ValuableDao.getInstance(appContext).updateValuable(this, false);
        }
        ValuableAction v = ValuableActionRegistry.getInstance(appContext).getByValuableId(id);
        if (v != null) {
            v.report(appContext, ValuableAction.ActionEvent.EXPIRED);
        }

        updateGeofences(appContext);
        IntentFlags.notifyChanged(appContext);
    }

    public boolean expireIfOverdue(Context appContext) {
        // Only a VALID valuable whose date has passed expires; any other status returns false and
        // nothing changes.
        boolean isExpired = (this.status == ValuableStatus2.VALID &&
                this.date.before(new Date()));

        if (isExpired) {
            expire(appContext);
        }

        return isExpired;
    }

    public ValuableVariant2 getSelectedVariant() {
        // Returns the first variant whose id matches, and null when no variant is selected, the
        // list is null, or nothing matches.
        if (selectedVariantId != null && variants != null) {
            for (ValuableVariant2 variant : variants) {
                if (variant.getId() == selectedVariantId) return variant;
            }
        }
        return null;
    }

    public String getDisplayText() {
        // Tickets show the seat first and fall back to the description; other types do the
        // reverse. Example: a coupon with an empty description shows its seat.
        if (type == ValuableType.TICKET) {
            if (hasText(seat)) return seat;
            return description;
        } else {
            if (hasText(description)) return description;
            return seat;
        }
    }

    /**
     * Reads the full image from the path returned by getImagePath, passing no requested width or
     * height.
     */
    public Bitmap getOriginalBitmap(Context context) {
        String string = "getDiskOriginalImage() called with: context = [" + context + "]";
        String imagePath = getImagePath(context);
        String string2 = "getDiskImage() called with: context = [" + context + "], path = [" + imagePath + "], reqWidth = [" + null + "], reqHeight = [" + null + "]";
        Integer width = null;
        Integer height = null;
        return ImageFileCache.getInstance(context).getDiskBitmap(imagePath, width, height);
    }

	public Integer getInvalidationDelay() {
		// A missing delay is logged and replaced by 300.
		if (this.invalidationDelay == null) {
			Log2.log(TAG + ": Invalidation delay id null for: " + this.code);
			return 5 * 60;
		} else {
			return this.invalidationDelay;
		}
	}

	/**
	 * @return the script with the given name or null if there is none
	 */
	public KateScript getScript(String scriptName) {
		if (this.scripts == null) {
			Log2.log(StringHelper.newBuilderWithString("No Kate scripts for valuable code: ").append(this.code).toString());
			return null;
		}

		for (KateScript script : this.scripts) {
			if (scriptName.equals(script.getScriptId())) {
				return script;
			}
		}

		Log2.log(StringHelper.newBuilderWithStrings("No Kate script for name: [", scriptName, "] for valuable code: ")
				.append(this.code).toString());

		return null;
	}

	public List<ValuableLink> getFbLinks() {
		return links.getByType(ValuableLink.LinkType.FB);
	}

	public List<ValuableLink> getWwwLinks() {
		return links.getByType(ValuableLink.LinkType.WWW);
	}

	public int getNeedCheckCount() {
		return countScans(ScanState.Status.NEED_CHECK);
	}

	public int getOkCount() {
		return countScans(ScanState.Status.OK);
	}

	/**
	 * The total counts only OK and NEED_CHECK scans; scans in any other state are left out.
	 */
	public int getScanTotal() {
		int okCount = getOkCount();
		int needCheckCount = getNeedCheckCount();
        return (okCount + needCheckCount);
    }

	/**
	 * Counts scan statuses whose state equals the given one; a null list counts as zero.
	 */
	public final int countScans(ScanState.Status field) {
		String str = "getScanStatusCount() called with: status = [" + field + "]";
		List<ScanStatus> statuses = this.scanStatuses;
		int count = 0;
		if (statuses != null) {
			for (ScanStatus status : statuses) {
				if (status.getState().equals(field)) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Returns a new list on each call holding the codes of OK scans, and an empty list when there
	 * are no statuses.
	 */
	public List<String> getScansValid() {
		List<String> barcodes = new ArrayList<String>();
		if (this.scanStatuses == null) {
			return barcodes;
		}

		for (ScanStatus status : this.scanStatuses) {
			if (status.getState() == ScanState.Status.OK) {
				barcodes.add(status.getCode());
			}
		}

		String t = "getScansValid() returned: " + barcodes;

		return barcodes;
	}
}
