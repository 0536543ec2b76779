package cz.dalrenix.eticket.v3.base.data.domain;

import cz.dalrenix.eticket.v3.network.ImageApiDTO;
import cz.dalrenix.eticket.v3.network.response.ContestResponse;
import cz.dalrenix.eticket.v3.network.response.RestrictionResponse;
import cz.dalrenix.eticket.v3.network.response.ShoppingOfferResponse;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import com.squareup.moshi.JsonAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.DateFormats;
import unnamed.DateTimeFormatter;
import unnamed.Log2;
import unnamed.MoshiProvider;

public class Offer implements Serializable {
    private static final long serialVersionUID = 123L;

    public static final Companion Companion = new Companion(null);

    private final String buttonTitle;

    private Long countdown;

    private final String currency;

    private Date endDate;

    private final String id;
    private boolean isContest;
    private boolean isLoading;

    private final String shoppingCode;

    private final String shoppingId;

    private Date startDate;

    private final String title;

    private final Double price;

    private final String subtitle;

    private final List<RestrictionResponse> restrictions;

    private final String image;

    private final ObjectType objectType;

    private double limit;

    private static final JsonAdapter<Offer> jsonAdapter = MoshiProvider.moshi().adapter(Offer.class);

    public Offer(String id, String title, String subtitle, String image, Double price, String currency, String shoppingId, String shoppingCode, double limit, List<RestrictionResponse> restrictions, boolean isLoading, Long countdown, boolean isContest, Date startDate, Date endDate, String buttonTitle, ObjectType objectType) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.price = price;
        this.currency = currency;
        this.shoppingId = shoppingId;
        this.shoppingCode = shoppingCode;
        this.limit = limit;
        this.restrictions = restrictions;
        this.isLoading = isLoading;
        this.countdown = countdown;
        this.isContest = isContest;
        this.startDate = startDate;
        this.endDate = endDate;
        this.buttonTitle = buttonTitle;
        this.objectType = objectType;
    }

    // Bits of mask mark the arguments that take their default value
    public Offer(String id, String title, String subtitle, String image, Double price, String currency, String shoppingId, String shoppingCode, double limit, List restrictions, boolean isLoading, Long countdown, boolean isContest, Date startDate, Date endDate, String buttonTitle, ObjectType objectType, int mask, DefaultConstructorMarker marker) {
        this(id, title, (mask & 4) != 0 ? null : subtitle, (mask & 8) != 0 ? null : image, (mask & 16) != 0 ? null : price, (mask & 32) != 0 ? null : currency, (mask & 64) != 0 ? null : shoppingId, (mask & 128) != 0 ? null : shoppingCode, (mask & 256) != 0 ? Double.MAX_VALUE : limit, (mask & 512) != 0 ? Collections.emptyList() : restrictions, (mask & 1024) != 0 ? false : isLoading, (mask & 2048) != 0 ? null : countdown, (mask & 4096) != 0 ? false : isContest, (mask & 8192) != 0 ? null : startDate, (mask & 16384) != 0 ? null : endDate, (mask & 32768) != 0 ? null : buttonTitle, (mask & 65536) != 0 ? ObjectType.COUPON_CASHBACK : objectType);
    }

    public final Offer createCopy() {
        JsonAdapter<Offer> adapter = jsonAdapter;
        Offer offerFromJson = adapter.fromJsonValue(adapter.toJsonValue(this));
        Intrinsics.checkNotNull(offerFromJson);
        return offerFromJson;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Offer)) {
            return false;
        }
        if (!Intrinsics.areEqual(getId(), ((Offer) other).getId())) {
            return false;
        }
        if (!Intrinsics.areEqual(getTitle(), ((Offer) other).getTitle())) {
            return false;
        }
        if (!Intrinsics.areEqual(getSubtitle(), ((Offer) other).getSubtitle())) {
            return false;
        }
        if (!Intrinsics.areEqual(getImage(), ((Offer) other).getImage())) {
            return false;
        }
        Double price = getPrice();
        Double otherPrice = ((Offer) other).getPrice();
        if (!(price == null ? otherPrice == null : otherPrice != null && price.doubleValue() == otherPrice.doubleValue()) || (!Intrinsics.areEqual(getCurrency(), ((Offer) other).getCurrency()))) {
            return false;
        }
        if (!Intrinsics.areEqual(getShoppingId(), ((Offer) other).getShoppingId())) {
            return false;
        }
        if (!Intrinsics.areEqual(getShoppingCode(), ((Offer) other).getShoppingCode())) {
            return false;
        }
        if (getLimit() != ((Offer) other).getLimit()) {
            return false;
        }
        if (!Intrinsics.areEqual(getRestrictions(), ((Offer) other).getRestrictions()) || this.isLoading != ((Offer) other).isLoading) {
            return false;
        }
        if (Intrinsics.areEqual(getCountdown(), ((Offer) other).getCountdown()) && Intrinsics.areEqual(getButtonTitle(), ((Offer) other).getButtonTitle())) {
            return true;
        }
        return false;
    }

    public String getButtonTitle() {
        return this.buttonTitle;
    }

    public Long getCountdown() {
        return this.countdown;
    }

    public String getCurrency() {
        return this.currency;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public double getLimit() {
        return this.limit;
    }

    public final Integer getMinAge() {
        int minAge = Integer.MAX_VALUE;
        List<RestrictionResponse> restrictions = getRestrictions();
        Iterator it = (restrictions == null ? Collections.emptyList() : restrictions).iterator();
        while (it.hasNext()) {
            Number min_age = ((RestrictionResponse) it.next()).getMin_age();
            if (min_age != null) {
                int age = min_age.intValue();
                if (age < minAge) {
                    minAge = age;
                }
            }
        }
        if (minAge == Integer.MAX_VALUE) {
            return null;
        }
        return Integer.valueOf(minAge);
    }

    public ObjectType getObjectType() {
        return this.objectType;
    }

    public Double getPrice() {
        return this.price;
    }

    public List<RestrictionResponse> getRestrictions() {
        return this.restrictions;
    }

    public String getShoppingCode() {
        return this.shoppingCode;
    }

    public String getShoppingId() {
        return this.shoppingId;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result1 = ((getId().hashCode() * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31;
        String subtitle = getSubtitle();
        int result2 = (result1 + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        String image = getImage();
        int result3 = (result2 + (image != null ? image.hashCode() : 0)) * 31;
        Double price = getPrice();
        int result4 = (((((((((((result3 + (price != null ? price.hashCode() : 0)) * 31) + (getCurrency() != null ? getCurrency().hashCode() : 0)) * 31) + (getShoppingId() != null ? getShoppingId().hashCode() : 0)) * 31) + (getShoppingCode() != null ? getShoppingCode().hashCode() : 0)) * 31) + Double.hashCode(getLimit())) * 31) + (getRestrictions() != null ? getRestrictions().hashCode() : 0)) * 31;
        int result5 = (result4 + Boolean.hashCode(this.isLoading)) * 31;
        Long countdown = getCountdown();
        int result6 = (result5 + (countdown != null ? countdown.hashCode() : 0)) * 31;
        String buttonTitle = getButtonTitle();
        return result6 + (buttonTitle != null ? buttonTitle.hashCode() : 0);
    }

    public final boolean isAvailable() {
        if (this.isContest) {
            Date startDate = this.startDate;
            Date endDate = this.endDate;
            // A contest is available once started and until its end date has passed
            boolean started = startDate == null || startDate.getTime() <= System.currentTimeMillis();
            return started && endDate != null && endDate.getTime() > System.currentTimeMillis();
        }
        return getLimit() > 0.0d;
    }

    public final boolean isContest() {
        return this.isContest;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void setContest(boolean isContest) {
        this.isContest = isContest;
    }

    public void setCountdown(Long countdown) {
        this.countdown = countdown;
    }

    public final void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override // java.lang.Object
    public String toString() {
        String title = getTitle();
        return title == null ? super.toString() : title;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Offer fromApi(ShoppingOfferResponse response) {
            Date date;
            Intrinsics.checkNotNullParameter(response, "response");
            String id = response.getId();
            String name = response.getName();
            String subtitle = response.getSubtitle();
            ImageApiDTO image = response.getImage();
            String source = image != null ? image.getSource() : null;
            Double price = response.getPrice();
            String shopping_id = response.getShopping_id();
            String download_code = response.getDownload_code();
            Double limit = response.getLimit();
            if (limit == null) {
                limit = Double.MAX_VALUE;
            }
            double limitValue = limit;
            String currency = response.getCurrency();
            List<RestrictionResponse> restrictions = response.getRestrictions();
            String countdown = response.getCountdown();
            Long countdownMillis = null;
            if (countdown != null) {
                Locale locale = DateFormats.locale;
                SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
                SimpleDateFormat isoMillisDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
                isoMillisDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                SimpleDateFormat serverTFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                SimpleDateFormat baseServerDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                try {
                    date = serverDateFormat.parse(countdown);
                } catch (Exception e) {
                    try {
                        date = isoMillisDateFormat.parse(countdown);
                    } catch (Exception e2) {
                        try {
                            date = serverTFormat.parse(countdown);
                        } catch (Exception e3) {
                            try {
                                date = baseServerDateFormat.parse(countdown);
                            } catch (Exception e4) {
                                Log2.logException(e4);
                                date = null;
                            }
                        }
                    }
                }
            } else {
                date = null;
            }
            if (date != null) {
                countdownMillis = Long.valueOf(date.getTime());
            }
            return new Offer(id, name, subtitle, source, price, currency, shopping_id, download_code, limitValue, restrictions, false, countdownMillis, false, null, null, response.getBtn_get_title(), ObjectType.Companion.fromKey(response.getObject_type()), 25600, null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Offer fromProduct(Product product) {
            Intrinsics.checkNotNullParameter(product, "product");
            String id = product.getId();
            if (id == null) {
                id = "";
            }
            return new Offer(id, product.getTitle(), null, product.getImage(), null, null, null, null, 0.0, null, false, null, false, null, null, null, null, 131060, null);
        }

        public final Offer fromApi(ContestResponse response) {
            Intrinsics.checkNotNullParameter(response, "response");
            String id = response.getId();
            String name = response.getName();
            String additional_title = response.getAdditional_title();
            ImageApiDTO image_top_offer = response.getImage_top_offer();
            String source = image_top_offer != null ? image_top_offer.getSource() : null;
            Double price = response.getPrice();
            String shopping_id = response.getShopping_id();
            String download_code = response.getDownload_code();
            Double limit = response.getLimit();
            double limitValue = limit != null ? limit.doubleValue() : Double.MAX_VALUE;
            String currency = response.getCurrency();
            List<RestrictionResponse> restrictions = response.getRestrictions();
            DateTimeFormatter dateTimeFormatter = DateTimeFormatter.instance;
            Date date = dateTimeFormatter.parseDate(response.getCountdown());
            Long countdownMillis = date != null ? Long.valueOf(date.getTime()) : null;
            Date startDate = dateTimeFormatter.parseDate(response.getDate_add());
            Date endDate = dateTimeFormatter.parseDate(response.getDate_end());
            return new Offer(id, name, additional_title, source, price, currency, shopping_id, download_code, limitValue, restrictions, false, countdownMillis, true, startDate, endDate, response.getBtn_get_title(), null, 66560, null);
        }

        public final JsonAdapter<Offer> getJsonAdapter() {
            return Offer.jsonAdapter;
        }
    }
}
