package com.zenmeto.distribution.utils.launch.Bean;

import java.io.Serializable;

/**
 * Payment data of an order for the WeChat mini-program launcher.
 */
public class OrderModel implements Serializable {
}
