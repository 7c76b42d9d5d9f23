/*
 * Immutable value for one gift card row: the constructor sets all four fields once and there are
 * no setters. The image field has no getter either.
 */
package com.PelmeLix.ZamitOne.models;

/**
 * One gift card of the offers screen: its image, name, price range and discount text.
 */
public class GiftCardItemModel {

    /** The card's image; the screen passes "" for every card. */
    private String image;
    private String name;
    private String price;
    private String discount;

    public GiftCardItemModel(String image, String name, String price, String discount) {
        this.image = image;
        this.name = name;
        this.price = price;
        this.discount = discount;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscount() {
        return discount;
    }
}
