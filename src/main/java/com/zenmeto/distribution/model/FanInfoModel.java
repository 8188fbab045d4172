/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.zenmeto.distribution.model;

public class FanInfoModel {
}
