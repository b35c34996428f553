/*
 * Stand-in for the media picker library's answer (not served here): d() tells whether a picture
 * came back, b() gives its path.
 */
package com.quexin.pickmedialib.b;

public class a {

    private final String path;

    public a(String path) {
        this.path = path;
    }

    public boolean d() {
        return path != null;
    }

    public String b() {
        return path;
    }
}
