/*
 * Stand-in for the media picker library's request (not served here): K sets how many items may be
 * picked, J how many must come back, H asks for images only.
 */
package com.quexin.pickmedialib.a;

public class c {

    public int max = 1;
    public int min = 1;
    public String mimeType = "*/*";

    public void K(int max) {
        this.max = max;
    }

    public void J(int min) {
        this.min = min;
    }

    public void H() {
        mimeType = "image/*";
    }
}
