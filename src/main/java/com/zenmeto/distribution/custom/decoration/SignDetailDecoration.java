package com.zenmeto.distribution.custom.decoration;

/**
 * The even cell spacing of {@link HomeTypeDecoration}, between the day cells of the sign-in grid.
 */
public class SignDetailDecoration extends HomeTypeDecoration {

    /**
     * Adds nothing; only the name differs from HomeTypeDecoration.
     */
    public SignDetailDecoration(int space) {
        super(space);
    }
}
