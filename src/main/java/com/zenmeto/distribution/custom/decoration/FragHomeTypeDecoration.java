package com.zenmeto.distribution.custom.decoration;

/**
 * The even cell spacing of {@link HomeTypeDecoration}, around the cells of the video grid.
 */
public class FragHomeTypeDecoration extends HomeTypeDecoration {

    /**
     * Adds nothing; only the name differs from HomeTypeDecoration.
     */
    public FragHomeTypeDecoration(int space) {
        super(space);
    }
}
