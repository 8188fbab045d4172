/*
 * Has no fields or methods; the type itself is the content.
 */
package com.zenmeto.distribution.event;

public class PayEvent {
}
