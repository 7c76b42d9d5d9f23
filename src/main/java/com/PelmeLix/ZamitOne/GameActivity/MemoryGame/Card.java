/*
 * Stores the given ImageView reference, not a copy, so changing the button changes the card on the
 * board.
 */
package com.PelmeLix.ZamitOne.GameActivity.MemoryGame;

import android.widget.ImageView;

/**
 * A turned card: its button on the board and its column (x) and row (y) in the cards grid.
 */
public class Card {

    public ImageView button;
    public int x;
    public int y;

    public Card(ImageView button, int x, int y) {
        this.button = button;
        this.x = x;
        this.y = y;
    }
}
