/*
 * Mutable holder of two ints and a title; the constructor and setTitle both reject a null title,
 * so getTitle never returns null.
 */
package com.welnoren.phone.security.model;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionDTO {
    private int imageNumber;
    private String title;
    private int image;

    public DescriptionDTO(int imageNumber, String title, int image) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.imageNumber = imageNumber;
        this.title = title;
        this.image = image;
    }

    public final int getImage() {
        return this.image;
    }

    public final int getImageNumber() {
        return this.imageNumber;
    }

    public final String getTitle() {
        return this.title;
    }



    public final void setImage(int image) {
        this.image = image;
    }

    public final void setImageNumber(int imageNumber) {
        this.imageNumber = imageNumber;
    }

    public final void setTitle(String title) {
        // A null value throws here before the field changes, which keeps the non-null title rule.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
