/*
 * Gathers the parameter key names for requests as string constants, so every caller uses one
 * spelling. The keys cover user identity and login, device details, products, cart and orders,
 * addresses, dates and paging, payment, ratings, referrals, offers and credit. Each one is a
 * compile-time constant that the compiler copies into the classes using it, so a changed value
 * takes effect only once those classes are recompiled.
 */
package com.PelmeLix.ZamitOne.rest;

public class ParaName {
    /**
     * KEY_ID is the bare "id" key, while more specific ids have their own keys, such as
     * KEY_USER_ID, KEY_PRODUCT_ID or KEY_CART_ID.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_SOCIAL_ID = "social_id";
    public static final String KEY_FIRST_NAME = "first_name";
    public static final String KEY_LAST_NAME = "last_name";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_PROFILE_PICTURE = "profile_picture";
    /**
     * Device keys, kept apart from the user keys above.
     */
    public static final String KEY_DEVICE_ID = "device_id";
    public static final String KEY_DEVICE_TYPE = "device_type";
    public static final String KEY_DEVICE_TOKEN = "device_token";
    public static final String KEY_SLOT = "slot";
    public static final String KEY_PRODUCT_ID = "product_id";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_START_DATE = "start_date";
    public static final String KEY_END_DATE = "end_date";
    public static final String KEY_CATEGORY_ID = "category_id";
    public static final String KEY_CART_ITEM_ID = "cart_item_id";
    public static final String KEY_PRODUCT_VARIATION_ID = "product_variation_id";
    public static final String KEY_CART_ID = "cart_id";
    public static final String KEY_ORDER_ID = "order_id";
    /**
     * "state" here and "state_id" in KEY_STATE_ID are distinct keys, so using the wrong constant
     * sends a different parameter name.
     */
    public static final String KEY_STATE = "state";
    public static final String KEY_CODE = "code";
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_TYPE = "type";
    public static final String KEY_ITEM_ID = "item_id";


    /**
     * Address fields, where the state is referenced by its id key.
     */
    public static final String KEY_ADDRESS_ID = "address_id";
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_APARTMENT = "apartment";
    public static final String KEY_CITY = "city";
    public static final String KEY_STATE_ID = "state_id";
    public static final String KEY_ZIPCODE = "zipcode";

    /**
     * KEY_DATE and KEY_NEW_DATE are separate keys with different names.
     */
    public static final String KEY_DATE = "date";
    public static final String KEY_CODE_ID = "code_id";
    /**
     * Paging key for list requests.
     */
    public static final String KEY_PAGE_NO = "page_no";
    public static final String KEY_PAYMENT_METHOD = "payment_method";

    public static final String KEY_RATE = "rate";
    public static final String KEY_TEXT = "text";
    /**
     * "mobile_number" differs from KEY_MOBILE ("mobile"), and KEY_NEW_PASSWORD differs from
     * KEY_PASSWORD, so each request must use the spelling its endpoint expects.
     */
    public static final String KEY_MOBILE_NUMBER = "mobile_number";
    public static final String KEY_NEW_PASSWORD = "new_password";
    public static final String KEY_NEW_DATE = "new_date";
    public static final String KEY_REFERRAL_CODE = "referral_code";
    /**
     * "order_no" is a different key from KEY_ORDER_ID ("order_id").
     */
    public static final String KEY_ORDER_NO = "order_no";

    public static final String KEY_OFFER_ID = "offer_id";
    public static final String KEY_TOP_OFFER = "top_offer";

    /**
     * Credit key, the last constant in this set.
     */
    public static final String KEY_CREDIT = "credit";
}
