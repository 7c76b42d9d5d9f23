/*
 * Draws a random string of the requested length from letters and digits with a shared SecureRandom
 * at construction, and keeps it as both the shown challenge and the expected answer. getCaptcha
 * and checkAnswer read that one value, so a fresh challenge always needs a new instance.
 */
package com.PelmeLix.ZamitOne.Util;

import java.security.SecureRandom;

/**
 * A text captcha for the login screens: it makes a random challenge of the given length, drawn
 * from the characters its TextOptions allow, and checks a typed answer against it. The login
 * screens show getCaptcha() in a TextView and make a new instance for every new challenge.
 */
public class TextCaptchaNew {

    /**
     * Which characters a challenge is made of.
     */
    public enum TextOptions {
        NUMBERS_AND_LETTERS
    }

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final String NUMBERS = "0123456789";

    private static final SecureRandom random = new SecureRandom();

    /**
     * The size of the area the challenge is shown in, as the callers give it.
     */
    protected final int width;
    protected final int height;
    private final String answer;

    public TextCaptchaNew(int width, int height, int length, TextOptions options) {
        this.width = width;
        this.height = height;
        // 52 letters plus 10 digits make 62 characters, each picked with probability 1/62; a
        // length of 6 gives 62^6, about 5.7 × 10^10 possible challenges.
        String characters = LETTERS + NUMBERS;
        // length must be zero or more; a negative value makes the StringBuilder constructor throw.
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(characters.charAt(random.nextInt(characters.length())));
        }
        this.answer = builder.toString();
    }

    /**
     * The challenge text to show to the user.
     */
    public String getCaptcha() {
        return answer;
    }

    /**
     * True when the typed text is exactly the challenge, letter case included.
     */
    public boolean checkAnswer(String ans) {
        return ans != null && ans.equals(answer);
    }
}
