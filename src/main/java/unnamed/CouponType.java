package unnamed;

/**
 * A coupon the app offers the user on its own.
 */
public enum CouponType {
    FIRST_ACTION_COUPON
}
