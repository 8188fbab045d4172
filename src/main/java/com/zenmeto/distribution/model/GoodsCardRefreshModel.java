/*
 * Serializable class with no fields or methods; instances carry no data.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

public class GoodsCardRefreshModel implements Serializable {
}
