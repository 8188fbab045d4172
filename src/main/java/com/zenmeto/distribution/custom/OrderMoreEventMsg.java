/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.zenmeto.distribution.custom;

public class OrderMoreEventMsg {

}
