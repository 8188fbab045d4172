/*
 * Has no fields or methods; an instance carries only its type.
 */
package com.zenmeto.distribution.custom;

public class RefrushHomeEvent {
}
