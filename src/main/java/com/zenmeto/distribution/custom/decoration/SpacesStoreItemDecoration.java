package com.zenmeto.distribution.custom.decoration;

/**
 * The goods grid spacing of {@link GoodsListDecoration}, under the name the recommended-goods screen uses.
 */
public class SpacesStoreItemDecoration extends GoodsListDecoration {

    /**
     * Adds nothing; it has the same spacing as GoodsListDecoration under another name.
     */
    public SpacesStoreItemDecoration(int space) {
        super(space);
    }
}
