/*
 * Holds one shop list entry: a name, an int image identifier and a price kept as text. The
 * constructor sets all three, and the setters can replace them later.
 */
package com.PelmeLix.ZamitOne.Model.ShopData;

public class ShopRecyclerViewItem {
    private String Itemname;
    private int itemImageId;
    private String productPrice;

    public ShopRecyclerViewItem(String itemname,int imageId,String price){
        Itemname = itemname;
        itemImageId = imageId;
        productPrice = price;
    }

    public String getItemname() {
        return Itemname;
    }

    public void setItemname(String itemname) {
        Itemname = itemname;
    }

    public int getItemImageId() {
        return itemImageId;
    }

    public void setItemImageId(int itemImageId) {
        this.itemImageId = itemImageId;
    }

    /**
     * getPrice and setPrice read and write the productPrice field.
     */
    public String getPrice() {
        return productPrice;
    }

    public void setPrice(String price) {
        this.productPrice = price;
    }
}
